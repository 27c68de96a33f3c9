// Stand-in for the animation library's AnimatorSet (nineoldandroids) as called under the name
// com.g.a.AnimatorSet: the same set as com.g.a.c_2.
package com.g.a;

public final class AnimatorSet extends c_2 {
}
