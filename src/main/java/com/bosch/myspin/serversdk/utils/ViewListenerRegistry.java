package com.bosch.myspin.serversdk.utils;

import android.view.View;
import android.view.View.OnFocusChangeListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup.OnHierarchyChangeListener;

import java.util.WeakHashMap;

/**
 * The ViewListenerRegistry stores and delivers listener objects for views.
 */
public class ViewListenerRegistry {
    /**
     * Created on the first getInstance() call and shared from then on.
     */
    private static ViewListenerRegistry instance = null;

    /**
     * Keys are weak, so an entry goes once its view is no longer strongly reachable elsewhere.
     * Values are strong: a listener that references its own view keeps that entry alive.
     */
    private WeakHashMap<View, OnTouchListener> touchListeners = new WeakHashMap<View, OnTouchListener>();
    private WeakHashMap<View, OnFocusChangeListener> focusChangeListeners =
            new WeakHashMap<View, OnFocusChangeListener>();
    private WeakHashMap<View, OnHierarchyChangeListener> hierarchyChangeListeners =
            new WeakHashMap<View, OnHierarchyChangeListener>();

    /**
     * Only reachable through getInstance().
     */
    private ViewListenerRegistry() {
    }

    /**
     * Get the singleton instance
     * @return The instance
     */
    public static ViewListenerRegistry getInstance () {
        if (null == instance) {
            instance = new ViewListenerRegistry();
        }
        return instance;
    }

    /**
     * Set the touchListener for the given view
     * @param view the View
     * @param l the TouchListener to be called
     */
    public void setTouchListener (View view, OnTouchListener l) {
        // One listener per view; a second call replaces the first, and null stores null, which
        // reads the same as none.
        touchListeners.put(view, l);
    }

    /**
     * Get the touchListener for the given view
     * @param view the View
     * @return the TouchListener or null if none is set
     */
    public OnTouchListener getTouchListener (View view) {
        return touchListeners.get(view);
    }

    /**
     * Set a focusChangeListener on the given View
     * @param view the View
     * @param l the focusChangeListener to be called
     */
    public void setFocusChangeListener (View view, OnFocusChangeListener l) {
        // Replaces any earlier focus listener for this view.
        focusChangeListeners.put(view, l);
    }

    /**
     * Get the focusChangeListener for the given view
     * @param view the View
     * @return the focusChangeListener or null if none is set
     */
    public OnFocusChangeListener getFocusChangeListener (View view) {
        return focusChangeListeners.get(view);
    }

    /**
     * Sets the hierarchyChangeListener given as input param
     *
     * @param view The view on which to set the HierarchyChangeListener
     * @param listener The listener for watching the views hierarchy
     */
    public void setHierarchyChangeListener(View view, OnHierarchyChangeListener listener) {
        // Replaces any earlier hierarchy listener for this view.
        hierarchyChangeListeners.put(view, listener);
    }

    /**
     * Get the hierarchyChangeListener for the given view
     * @param view the View
     * @return the hierarchyChangeListener or null if none is set
     */
    public OnHierarchyChangeListener getHierarchyChangeListener (View view) {
        return hierarchyChangeListeners.get(view);
    }


}
