/*
 * Deletes the photo at the listener's stored position when the delete confirmation runs this task;
 * the item is read from the panel at that moment, not when the dialog opened.
 */
package com.dorvinia.lizhifm.activities.profile;

final class DeleteImageTask implements Runnable {
    final PortraitOptionsListener listener;

    DeleteImageTask(PortraitOptionsListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        UserProfileActivity activity = listener.activity;
        if (activity.portraitPanel != null) {
            UserProfileActivity.deleteGalleryImage(activity, activity.portraitPanel.getItemAt(listener.position));
        }
    }
}
