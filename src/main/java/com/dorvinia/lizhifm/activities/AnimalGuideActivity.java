package com.dorvinia.lizhifm.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.dorvinia.lizhifm.R;

/**
 * The first-run guide, started under request code 10 by EntryPointActivity (on the launcher path,
 * while "show_guide_page" is set) and by AboutActivity: the guide pages of type 1, whose go-in
 * button fades in and closes it with RESULT_OK, and whose skip button closes it with no result.
 */
public class AnimalGuideActivity extends GuideActivity {

    static void finishGuide(AnimalGuideActivity activity) {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Started without extras: the pages and the type that GuideActivity reads are set here.
        getIntent().putExtra("images", new int[] { R.drawable.guide_image_1, R.drawable.guide_image_2, R.drawable.guide_image_3 });
        getIntent().putExtra("type", 1);
        super.onCreate(savedInstanceState);
        goInButton.setOnClickListener(new CommentGuideConfirmListener(this));
        cancelView.setOnClickListener(new CommentGuidePassListener(this));
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        animation.setAnimationListener(new GuideAnimationListener(this, goInButton));
        goInButton.startAnimation(animation);
    }
}
