/*
 * Click handler on the about screen that opens AnimalGuideActivity for a result with request code
 * 10, so any result comes back to AboutActivity's onActivityResult under that code.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.content.Intent;
import android.view.View;

import com.dorvinia.lizhifm.activities.AnimalGuideActivity;

final class AboutAnimalGuideListener
        implements View.OnClickListener {
    final AboutActivity aboutActivity;

    AboutAnimalGuideListener(AboutActivity activity) {
        aboutActivity = activity;
    }

    @Override
    public final void onClick(View view) {
        aboutActivity.startActivityForResult(new Intent(aboutActivity, AnimalGuideActivity.class), 10);
    }
}
