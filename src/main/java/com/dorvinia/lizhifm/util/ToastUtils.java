/*
 * Shows toasts through one private show method that every public variant ends in. The plain
 * variants differ only in length and gravity. The network-error variants all route through
 * showNetError, which decides from errType and errCode whether to toast a fixed network-failure
 * string. showToastSafe is the one entry point that moves to the main thread first; the others
 * show on the calling thread.
 */
package com.dorvinia.lizhifm.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.network.NetworkScene;

/**
 * Toasts of the app: plain messages, and the error shown when a network scene ends without success
 * (success is errType 0 or 4 with errCode below 247).
 */
public final class ToastUtils {

    /**
     * The default is a short toast in the platform's default position.
     */
    public static void show(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_SHORT, false);
    }

    public static void showToast(Context context, CharSequence text) {
        show(context, text);
    }

    public static void showShort(Context context, CharSequence text) {
        show(context, text);
    }

    public static void showShortToast(Context context, CharSequence text) {
        show(context, text);
    }

    public static void showTip(Context context, CharSequence text) {
        show(context, text);
    }

    public static void showTipToast(Context context, CharSequence text) {
        show(context, text);
    }

    public static void showMessage(Context context, CharSequence text) {
        show(context, text);
    }

    public static void showSuccessToast(Context context, CharSequence text) {
        show(context, text);
    }

    public static void showError(Context context, CharSequence text) {
        show(context, text);
    }

    public static void showLong(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_LONG, false);
    }

    public static void showLongToast(Context context, CharSequence text) {
        showLong(context, text);
    }

    /**
     * Same short toast, but moved to the screen centre with no offset.
     */
    public static void showCenteredToast(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_SHORT, true);
    }

    /** Shows the toast from any thread: it is posted to the main thread. */
    public static void showToastSafe(final Context context, final CharSequence text) {
        // Posting defers the work until the main looper runs it, so a null context or text is only
        // dropped at that point.
        LizhiApplicationDelegate.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                show(context, text);
            }
        });
    }

    /**
     * A null context or text returns quietly, so callers need no checks. The toast is built on the
     * application context rather than the caller's.
     */
    private static void show(Context context, CharSequence text, int duration, boolean centered) {
        if (context == null || text == null) {
            return;
        }
        Toast toast = Toast.makeText(context.getApplicationContext(), text, duration);
        if (centered) {
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.show();
    }

    /**
     * Shows the network error for a scene that ended with errType and errCode; nothing when the
     * scene succeeded. longToast keeps the toast on screen longer.
     */
    public static void showNetError(Context context, boolean longToast, int errType, int errCode, NetworkScene scene) {
        // Success returns before anything else. For example, errType 0 or 4 with errCode 246 shows
        // nothing, while errType 0 with errCode 247, or errType 2 with any code, falls through to
        // the toast.
        if ((errType == 0 || errType == 4) && errCode < 247) {
            return;
        }
        // context is checked only after the success test, because getString below needs it.
        if (context == null) {
            return;
        }
        // The text is always the same network_fail string: errType and errCode only decide whether
        // it appears, and longToast picks LENGTH_LONG over LENGTH_SHORT.
        show(context, context.getString(R.string.network_fail), longToast ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT, false);
    }

    /**
     * Every overload without longToast passes false, which gives a short toast.
     */
    public static void showNetError(Context context, int errType, int errCode, NetworkScene scene) {
        showNetError(context, false, errType, errCode, scene);
    }

    public static void showNetworkError(Context context, boolean longToast, int errType, int errCode, NetworkScene scene) {
        showNetError(context, longToast, errType, errCode, scene);
    }

    public static void showNetworkError(Context context, int errType, int errCode, NetworkScene scene) {
        showNetError(context, false, errType, errCode, scene);
    }

    public static void showErrorToast(Context context, boolean longToast, int errType, int errCode, NetworkScene scene) {
        showNetError(context, longToast, errType, errCode, scene);
    }

    public static void showErrorToast(Context context, int errType, int errCode, NetworkScene scene) {
        showNetError(context, false, errType, errCode, scene);
    }

    public static void showSceneError(Context context, boolean longToast, int errType, int errCode, NetworkScene scene) {
        showNetError(context, longToast, errType, errCode, scene);
    }

    public static void showSceneError(Context context, int errType, int errCode, NetworkScene scene) {
        showNetError(context, false, errType, errCode, scene);
    }

    public static void showError(Context context, boolean longToast, int errType, int errCode, NetworkScene scene) {
        showNetError(context, longToast, errType, errCode, scene);
    }

    public static void showLoadError(Context context, boolean longToast, int errType, int errCode, NetworkScene scene) {
        showNetError(context, longToast, errType, errCode, scene);
    }
}
