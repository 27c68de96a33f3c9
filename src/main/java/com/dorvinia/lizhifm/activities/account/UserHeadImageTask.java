/*
 * Runnable that loads the photo item's original image URL into the given view through the shared
 * ImageLoader. The view must be an ImageView, since run casts it, and each link of the photo chain
 * must be non-null.
 */
package com.dorvinia.lizhifm.activities.account;

import android.view.View;
import android.widget.ImageView;

import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.PhotoItem;

final class UserHeadImageTask implements Runnable {
    final UserHeadActivity activity;
    final PhotoItem user;
    final View headView;

    UserHeadImageTask(UserHeadActivity activity, PhotoItem photoItem, View view) {
        this.activity = activity;
        this.user = photoItem;
        this.headView = view;
    }

    @Override
    public final void run() {
        ImageLoader.getInstance().display(user.photo.original.url, (ImageView) headView);
    }
}
