/*
 * Builds the navigation header from a layout: a user icon, a search button, a tab bar, an
 * unread-message badge with a fallback "new" dot, and a network-status bar. The constructor
 * inflates the layout, looks up the children, attaches tab and network-help click listeners, then
 * calls refreshUserIcon and renderMsgInfo so the header shows the current account state at once.
 * Both refresh methods read the shared account storage from LizhiCore and can be called again
 * whenever that state changes. Callers attach further click listeners and the ViewPager through
 * the setters.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.model.UserInfo;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.views.tablayout.TabLayout;

/**
 * NavHeaderView
 */
public class NavHeaderView extends LinearLayout {
    private UserIconImageView userIcon;
    private TextView searchImage;
    private TabLayout tabLayout;
    private View newIcon;
    private TextView updateCountText;
    private View netUnconnectedView;

    /**
     * Mirrors the visibility last set through setNetUnconnectedStatusVisibility; it starts false
     * whatever the layout declares for the status view.
     */
    private boolean netUnconnectedVisible = false;

    int lastTabIndex;
    NavHeaderTabListener navHeaderTabListener;

    public NavHeaderView(Context context) {
        this(context, null);
    }

    public NavHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        // Inflating with this view as root attaches the layout's views as children, so the
        // findViewById calls below can find them.
        inflate(getContext(), R.layout.view_nav_header, this);

        userIcon = (UserIconImageView) findViewById(R.id.header_user_icon);
        searchImage = (TextView) findViewById(R.id.nav_header_search_img);
        tabLayout = (TabLayout) findViewById(R.id.header_tab_layout);
        newIcon = findViewById(R.id.nav_header_new_icon);
        updateCountText = (TextView) findViewById(R.id.nav_header_txt_update_count);
        netUnconnectedView = findViewById(R.id.net_unconnected_status_view);

        tabLayout.setOnTabItemClickListener(new NavTabClickListener(this));

        netUnconnectedView.setOnClickListener(
                new NetHelpClickListener(this)
        );

        // These calls come after every child lookup, since both methods write into the found
        // views.
        refreshUserIcon();
        renderMsgInfo();
    }

    /**
     * Sums six separate unread counters of the logged-in account, for example 2 + 0 + 3 + 0 + 1 +
     * 0 = 6; renderMsgInfo only calls it once a uid exists.
     */
    private int getUnReadMsgCount() {
        int iBard = LizhiCore.getAccountStorage().connection.getUnreadCount();
        int activityCount = LizhiCore.getAccountStorage().programCommentStore.getUnreadCount();
        int msgChatCount = LizhiCore.getAccountStorage().friendMsgStorage.countUnread();
        int msgChatGroupCount = LizhiCore.getAccountStorage().snsMessageStore.getUnreadCount();
        int newMobileContacts = LizhiCore.getAccountStorage().momentMsgDao.countMessages(
                LizhiCore.getAccountStorage().session.getUid(), new int[]{0, 1}, false);
        int notification = LizhiCore.getAccountStorage().notificationStorage.getUnreadCount();
        int count = iBard + activityCount + msgChatCount + msgChatGroupCount + newMobileContacts + notification;
        Logger.debug("dbg getUnReadMsgCount = %s", count);
        return count;
    }

    public final void refreshUserIcon() {
        AccountStorage accountStorage = LizhiCore.getAccountStorage().session;
        // With no uid, or with no stored user for that uid, the default cover is shown instead of
        // an avatar.
        if (!accountStorage.hasUid()) {
            userIcon.showDefaultCover();
        } else {
            UserInfo user = LizhiCore.getAccountStorage().userStorage.getUser(accountStorage.getUid());
            if (user == null) {
                userIcon.showDefaultCover();
            } else {
                if (userIcon != null) {
                    userIcon.setUser(user);
                }
            }
        }
    }

    public final void setTabHint(boolean show) {
        if (tabLayout != null) {
            // Forwards to the tab at index 3; nothing happens if the tab layout was not found.
            tabLayout.showTabHint(3, show);
        }
    }

    public final void renderMsgInfo() {
        // Both views come from the inflated layout; the method does nothing if either lookup
        // failed.
        if (updateCountText == null || newIcon == null) {
            return;
        }

        AccountStorage accountStorage = LizhiCore.getAccountStorage().session;

        // Logged out, the count badge is hidden and the dot only shows whether the config reports
        // a new version above 0.
        if (!accountStorage.hasUid()) {
            updateCountText.setVisibility(GONE);
            if (LizhiCore.getConfig().getNewVersion() > 0) {
                newIcon.setVisibility(VISIBLE);
            } else {
                newIcon.setVisibility(GONE);
            }

            return;
        }

        int count = getUnReadMsgCount();
        int loginType = accountStorage.getLoginType();
        Logger.debug("dbg renderMsgInfo unReadMsgCount = %s", count);
        // The badge and the dot never show together: a positive count shows the badge and hides
        // the dot.
        if (count > 0) {
            updateCountText.setVisibility(VISIBLE);
            newIcon.setVisibility(GONE);
            // Counts are capped at two digits, so 150 shows as "99", and 99 also shows as "99".
            if (count < 100) {
                updateCountText.setText(String.valueOf(count));
            } else {
                updateCountText.setText(String.valueOf("99"));
            }
        } else {
            updateCountText.setVisibility(GONE);

            // With no unread messages, the dot depends only on the login type being positive.
            if (loginType > 0) {
                newIcon.setVisibility(VISIBLE);
            } else {
                newIcon.setVisibility(GONE);
            }
        }
    }


    public boolean getNetUnconnectedVisibility() {
        return netUnconnectedVisible;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setGoMyListener(OnClickListener l) {
        if (userIcon != null) {
            userIcon.setOnClickListener(l);
        }
    }

    public void setNetUnconnectedStatusVisibility(boolean visibility) {
        // Only a real change touches the view, so a first call with false leaves the status view
        // at its layout visibility.
        if (netUnconnectedVisible != visibility) {
            netUnconnectedVisible = visibility;
            if (visibility) {
                netUnconnectedView.setVisibility(View.VISIBLE);
            } else {
                netUnconnectedView.setVisibility(GONE);
            }
        }

    }

    public void setOnNavHeaderTabListener(NavHeaderTabListener l) {
        navHeaderTabListener = l;
    }

    /**
     * header实现此接口用于通知tab的改变或者tab被重复选定
     */
    public interface NavHeaderTabListener {
        void onTabSelected(int position);

        void onTabReselected(int position);
    }

    public void setSearchClickListener(OnClickListener l) {
        if (searchImage != null) {
            searchImage.setOnClickListener(l);
        }
    }

    /**
     * set TabLayout related viewpager
     *
     * @param vp
     */
    public void setViewPager(ViewPager vp) {
        // Binds the tab bar to the pager through the tab layout; does nothing if the tab layout
        // was not found.
        if (tabLayout != null) {
            tabLayout.setupWithViewPager(vp);
        }
    }

}
