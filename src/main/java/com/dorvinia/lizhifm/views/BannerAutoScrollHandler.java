/*
 * Runs a BannerView's automatic paging by simulating a swipe on its pager through delayed messages
 * to itself. Message 1 checks whether a next page should follow and starts a fake drag. Message 2
 * drags a tenth of the pager's width every 20 ms, with the distance so far in arg1, then ends the
 * drag and queues message 1 again after intervalSeconds unless paused is set. BannerView starts,
 * stops and interrupts this chain by removing and posting these same two codes.
 */
package com.dorvinia.lizhifm.views;

import android.os.Handler;
import android.os.Message;

final class BannerAutoScrollHandler extends Handler {
    final BannerView banner;

    BannerAutoScrollHandler(BannerView banner) {
        this.banner = banner;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            // 1: start a fake drag towards the next page
            case 1:
                // A non-looping banner stops on its last page, and userScrolled, once set, stops
                // every later cycle.
                if (banner.userScrolled || banner.data.getChildren().size() <= 1 || !(banner.loop || banner.viewPager.getCurrentItem() < banner.data.getChildren().size() - 1)) {
                    banner.stopScroll();
                    break;
                } else {
                    // If the drag cannot start, it is retried after a full interval.
                    if (!(banner.viewPager != null ? banner.viewPager.beginFakeDrag() : false)) {
                        if (!banner.paused) {
                            sendEmptyMessageDelayed(1, (long) (banner.intervalSeconds * 1000.0));
                        }
                        break;
                    }
                    sendEmptyMessageDelayed(2, 20);
                    break;
                }
            // 2: move the fake drag one step further; arg1 holds the distance dragged so far
            case 2:
                int duration = banner.viewPager.getMeasuredWidth() / 10;
                if (banner.viewPager != null && banner.viewPager.isFakeDragging()) {
                    try {
                        float f;
                        // Each step moves left by width/10 - 1 and the final one by width/10:
                        // width 1000 gives nine steps of 99 and one of 100.
                        if (msg.arg1 + duration >= banner.viewPager.getWidth()) {
                            f = -duration;
                        } else {
                            f = -(duration - 1);
                        }
                        banner.viewPager.fakeDragBy(f);
                    } catch (Exception e) {
                        break;
                    }
                    msg.arg1 += duration;
                    if (msg.arg1 < banner.viewPager.getWidth()) {
                        sendMessageDelayed(obtainMessage(2, msg.arg1, 0), 20);
                        break;
                    }
                    banner.viewPager.endFakeDrag();
                    if (!banner.paused) {
                        sendEmptyMessageDelayed(1, (long) (banner.intervalSeconds * 1000.0));
                        break;
                    }
                }
                break;
        }
    }
}
