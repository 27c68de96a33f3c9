/*
 * Handles taps on the radio's label text. When the tapped view's tag is an Album2, which bindLabel
 * sets, it opens FMRadioListActivity with that album's name and id and the arguments 5, 0L and
 * FMInfoActivity.navSourceRecommend.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.content.Intent;
import android.view.View;

import com.dorvinia.lizhifm.model.Album2;

final class RadioTagClickListener implements View.OnClickListener {
    final RadioIntroView introView;

    RadioTagClickListener(RadioIntroView radioIntroView) {
        this.introView = radioIntroView;
    }

    @Override
    public final void onClick(View v) {
        if ((v.getTag() != null) && (v.getTag() instanceof Album2)) {
            Album2 album = (Album2) v.getTag();
            Intent intent = FMRadioListActivity.createIntent(introView.getContext(), 5, album.name, album.id, 0L, FMInfoActivity.navSourceRecommend);
            introView.getContext().startActivity(intent);
        }
    }
}
