package com.dorvinia.lizhifm.interest;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.Button;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;

/**
 * Interest screen of the first start: the title fades in and rises, then the header leaves, the
 * twelve pictures settle into their grid and the bottom bar comes in. Up to five pictures can be
 * chosen; confirm saves them, skip goes on without.
 */
public class InterestActivity extends BaseActivity {
    MainLayout mainLayout;
    PicContainer picContainer;
    BottomLayout bottomLayout;
    Button confirmButton;
    Button skipButton;
    int selectedCount;

    public static Intent createIntent(Context context) {
        return new Intent(context, InterestActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseLayout(R.layout.activity_interest, false);
        mainLayout = (MainLayout) findViewById(R.id.interest_main_layout);
        picContainer = (PicContainer) findViewById(R.id.interest_pic_container);
        bottomLayout = (BottomLayout) findViewById(R.id.interest_bottom_layout);
        confirmButton = (Button) findViewById(R.id.interest_confirm_btn);
        skipButton = (Button) findViewById(R.id.interest_skip_btn);

        mainLayout.setOnMainLayoutListener(new MainLayoutListener(this));
        picContainer.setOnPicLayoutListener(new PicSelectionListener(this));
        confirmButton.setOnClickListener(new InterestConfirmClickListener(this));
        skipButton.setOnClickListener(new InterestSkipClickListener(this));
        confirmButton.setEnabled(false);

        // The title rises by titleMargin while it fades in; its end listener then moves the margin
        // by the same amount and starts the rest of the sequence.
        AnimationSet titleAnimation = new AnimationSet(true);
        titleAnimation.addAnimation(new AlphaAnimation(0.0f, 1.0f));
        titleAnimation.addAnimation(new TranslateAnimation(0.0f, 0.0f, 0.0f, -mainLayout.titleMargin));
        titleAnimation.setDuration(1000L);
        titleAnimation.setAnimationListener(mainLayout.animationListener);
        mainLayout.titleView.startAnimation(titleAnimation);
    }

}
