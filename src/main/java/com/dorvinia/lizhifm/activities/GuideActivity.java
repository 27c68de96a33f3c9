/*
 * Shows a swipeable sequence of guide images passed in the starting intent's extras and fits its
 * controls to the guide type. onCreate reads the image array and the type, sets which of the
 * indicator, skip, record-cancel, notice and enter controls are visible, then connects an
 * IndicatorViewPager to the GuidePagerAdapter held in a field. It turns the show-guide-page
 * setting off through SettingsPrefs and gives each button a listener object that receives this
 * activity. A result from request 16 with code 1002 opens the draft list.
 */
package com.dorvinia.lizhifm.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.fm.DraftListActivity;
import com.dorvinia.lizhifm.util.SettingsPrefs;
import com.dorvinia.lizhifm.views.DrawableCenterTextView;
import com.dorvinia.lizhifm.views.tabs.indicator.FixedIndicatorView;
import com.dorvinia.lizhifm.views.tabs.indicator.IndicatorViewPager;

public class GuideActivity extends BaseActivity {

    private IndicatorViewPager indicatorManager;
    LayoutInflater inflater;

    /**
     * 要显示的图片id列表
     */
    int[] imageResIds;

    /**
     * Read with getInt, so a missing type gives 0; that matches no case and leaves every control
     * as the layout defines it.
     */
    int guideType;

    DrawableCenterTextView cancelView;
    ImageView recordCancelView;
    TextView noticeView;
    Button goInButton;
    FixedIndicatorView indicatorView;

    boolean pageReached;

    /**
     * The first settled page is handled once: later settles see pageReached set.
     */
    static void handlePageSettled(GuideActivity activity) {
        activity.pageReached = true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 16 with result 1002 does anything here, opening DraftListActivity; every
        // other result is ignored.
        switch (requestCode) {
            case 16:
                if (resultCode == 1002) {
                    startActivity(DraftListActivity.createIntent(this));
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseLayout(R.layout.activity_guide, false);

        // The intent must carry extras, and types 1 to 3 need a non-null images array, because its
        // length is read below.
        imageResIds = getIntent().getExtras().getIntArray("images");
        guideType = getIntent().getExtras().getInt("type");
        ViewPager aViewPager = (ViewPager) findViewById(R.id.guide_viewPager);
        indicatorView = (FixedIndicatorView) findViewById(R.id.guide_indicator);
        cancelView = (DrawableCenterTextView) findViewById(R.id.guide_cancel);
        recordCancelView = (ImageView) findViewById(R.id.guide_record_cancel);
        noticeView = (TextView) findViewById(R.id.guide_notice);
        goInButton = (Button) findViewById(R.id.guide_go_in);

        // Type 2 shows only the record-cancel control and logs the record-guide page event. Types
        // 1 and 3 are handled the same way: skip and enter are shown, and notice is hidden. In all
        // three, the indicator shows only for more than one image, so a single image hides it.
        switch (guideType) {
            case 2:
                if (imageResIds.length > 1) {
                    indicatorView.setVisibility(View.VISIBLE);
                } else {
                    indicatorView.setVisibility(View.GONE);
                }
                recordCancelView.setVisibility(View.VISIBLE);
                cancelView.setVisibility(View.GONE);
                goInButton.setVisibility(View.GONE);
                noticeView.setVisibility(View.GONE);
                Analytics.onEvent(GuideActivity.this, "EVENT_RECORD_GUIDE_PAGE1");
                break;

            case 1:
                cancelView.setVisibility(View.VISIBLE);
                recordCancelView.setVisibility(View.GONE);
                if (imageResIds.length > 1) {
                    indicatorView.setVisibility(View.VISIBLE);
                    goInButton.setVisibility(View.VISIBLE);
                } else {
                    indicatorView.setVisibility(View.GONE);
                    goInButton.setVisibility(View.VISIBLE);
                }
                noticeView.setVisibility(View.GONE);
                break;

            case 3:
                cancelView.setVisibility(View.VISIBLE);
                recordCancelView.setVisibility(View.GONE);
                if (imageResIds.length > 1) {
                    indicatorView.setVisibility(View.VISIBLE);
                    goInButton.setVisibility(View.VISIBLE);
                } else {
                    indicatorView.setVisibility(View.GONE);
                    goInButton.setVisibility(View.VISIBLE);
                }
                noticeView.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        indicatorManager = new IndicatorViewPager(this, indicatorView, aViewPager);
        inflater = LayoutInflater.from(getApplicationContext());

        // The field initializer has already run before onCreate, so pageChangeListener is non-null
        // here, and the one provider supplies both the pager and the indicator adapters.
        indicatorManager.adapterProvider = pageChangeListener;
        indicatorManager.viewPager.setAdapter(pageChangeListener.getPagerAdapter());
        indicatorManager.indicator.setAdapter(pageChangeListener.getIndicatorAdapter());
        indicatorManager.onPageChangeListener = new GuidePageChangeListener(this);

        SettingsPrefs.setShowGuidePage(false);

        cancelView.setOnClickListener(new GuideJumpClickListener(this));
        recordCancelView.setOnClickListener(new GuideRecordExcClickListener(this));
        goInButton.setOnClickListener(new GuideGoInClickListener(this));
    }

    /**
     * Holds the GuidePagerAdapter built with this activity; page changes go to the
     * GuidePageChangeListener set in onCreate.
     */
    private IndicatorViewPager.AdapterProvider pageChangeListener = new GuidePagerAdapter(this);
}
