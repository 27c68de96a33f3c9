/*
 * Opens GuideActivity with three guide images after logging the guide event.
 */
package com.dorvinia.lizhifm.activities.record;

import android.content.Intent;
import android.view.View;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.GuideActivity;

final class GuideClickListener implements View.OnClickListener
{
    final RecordActivity activity;
    
    GuideClickListener(final RecordActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        Analytics.logEvent(this.activity, "EVENT_RECORD_GUIDE");
        final Intent intent = new Intent(this.activity, GuideActivity.class);
        // The three drawable ids go as an int array under "images", alongside an int "type" of 2.
        intent.putExtra("images", new int[] { R.drawable.guide_image_1, R.drawable.guide_image_2, R.drawable.guide_image_3 });
        intent.putExtra("type", 2);
        this.activity.startActivity(intent);
    }
}
