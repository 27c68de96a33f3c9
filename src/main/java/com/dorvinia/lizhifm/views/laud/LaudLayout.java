package com.dorvinia.lizhifm.views.laud;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The laud (like) button of one item: it shows the state as selected or not; the item view's own click
 * (which checks the sign-in and the network first) flips it and tells the listener the item's id and
 * the new state.
 */
public class LaudLayout extends FrameLayout {
    private long id;
    private boolean lauded;
    private OnLaudCheckedListener listener;

    public LaudLayout(Context context) {
        this(context, null);
    }

    public LaudLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnLaudCheckedListener(OnLaudCheckedListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the state of the given item without telling the listener.
     */
    public void setLaudState(long id, boolean lauded) {
        this.id = id;
        this.lauded = lauded;
        setSelected(lauded);
    }

    /**
     * Flips the state and tells the listener; the item views call it once a laud is allowed.
     */
    public void requestLaud() {
        setLaudState(id, !lauded);
        if (listener != null)
            listener.onLaudChecked(id, lauded);
    }

    public interface OnLaudCheckedListener {
        void onLaudChecked(long id, boolean laud);
    }
}
