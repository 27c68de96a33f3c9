// Stand-in for the animation library's Animator (nineoldandroids) as called under the name
// com.animation.core.Animator2: the library's own Animator, so Animator2.AnimatorListener is its listener.
package com.animation.core;

public abstract class Animator2 extends com.nineoldandroids.animation.Animator {
}
