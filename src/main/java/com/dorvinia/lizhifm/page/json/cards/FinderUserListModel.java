/*
 * Grid module that lays out chat groups as square cells and opens a group's home screen when one
 * is tapped. The cell side is computed from the screen width once, when the adapter is built. A
 * click looks up the tapped id among the locally stored groups, and both the navigation and its
 * analytics event happen only for a group found there.
 */
package com.dorvinia.lizhifm.page.json.cards;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import com.analytics.agent.Analytics;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.dorvinia.lizhifm.EventJsonUtils;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.activities.adapters.IdListAdapter;
import com.dorvinia.lizhifm.activities.adapters.SnsGridAdapter;
import com.dorvinia.lizhifm.activities.sns.SNSHomeActivity;
import com.dorvinia.lizhifm.model.ChatGroup;
import com.dorvinia.lizhifm.util.DisplayUtils;

/**
 * 小组列表模块
 */
public class FinderUserListModel extends GridListModule {

    @Override
    protected final IdListAdapter createAdapter(Activity context) {
        // Takes the screen width left after the row padding and the gaps between columns, and
        // splits it evenly. For example, 720px with 60px of padding and gaps over 3 columns gives
        // 220px per cell; integer division drops any remainder.
        int chatSide = (DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, rowPaddingLeft + rowPaddingRight + colMargin * (cols - 1))) / cols;

        return new SnsGridAdapter(context, requestFactory.id, chatSide, chatSide);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        // Guards against clicks that arrive while the adapter is empty.
        if (adapter.getCount() > 0) {
            long groupId = adapter.getItemId(position);
            ChatGroup cg = LizhiCore.getAccountStorage().chatGroupStorage.getSnsById(groupId);
            if (cg != null) {
                page.startActivity(SNSHomeActivity.createIntent(page.getActivity(), groupId, cg.createTime));

                Analytics.onEvent(page.getActivity(), "EVENT_FINDER_MODULE_CLICK",
                        EventJsonUtils.buildSnsPositionJson(page.getPageName(), getType(), groupId, position));
            }
        }
        NBSEventTraceEngine.onItemClickExit();
    }

}
