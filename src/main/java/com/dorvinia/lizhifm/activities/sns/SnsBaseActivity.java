/*
 * Base for SNS screens that counts them in a static field and clears the comment and feed caches
 * once the last one finishes.
 */
package com.dorvinia.lizhifm.activities.sns;

import android.os.Bundle;

import com.dorvinia.lizhifm.activities.account.LoginFlowActivity;
import com.dorvinia.lizhifm.activities.sns.cache.CommentListCache;
import com.dorvinia.lizhifm.activities.sns.cache.FeedCache;

public class SnsBaseActivity extends LoginFlowActivity
{
    /**
     * Shared by all SNS screens: with two open it is 2; finishing one leaves 1 and keeps the
     * caches, and finishing the other reaches 0 and clears them.
     */
    private static int activeCount = 0;

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        ++activeCount;
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // A pause without finishing, such as moving to another screen, leaves the count unchanged.
        if (isFinishing()) {
            --activeCount;
            // the last finishing SNS screen drops the shared caches
            if (activeCount <= 0) {
                CommentListCache.clearAll();
                FeedCache.getInstance();
                synchronized (FeedCache.instance.lock) {
                    FeedCache.instance.feeds.clear();
                }
            }
        }
    }
}
