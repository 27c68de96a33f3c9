// Stand-in for the animation library's ViewPropertyAnimator (nineoldandroids) as called under the name
// com.g.c.ViewPropertyAnimator: the same animator as com.g.c.b_2.
package com.g.c;

import android.view.View;

public final class ViewPropertyAnimator extends b_2 {
    private ViewPropertyAnimator(View view) {
        super(view);
    }

    public static ViewPropertyAnimator animate(View view) {
        return new ViewPropertyAnimator(view);
    }
}
