package com.dorvinia.lizhifm.views.laud;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The laud (like) button of one item: a tap flips its state, shows it as selected or not, and tells
 * the listener the item's id and the new state.
 */
public class LaudLayout extends FrameLayout implements View.OnClickListener {
    private long id;
    private boolean lauded;
    private OnLaudCheckedListener listener;

    public LaudLayout(Context context) {
        this(context, null);
    }

    public LaudLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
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


    @Override
    public void onClick(View v) {
        requestLaud();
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
