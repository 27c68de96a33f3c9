/*
 * Fetches the groups a user has joined and lists them. onCreate reads the arguments, registers for
 * scene 217 and enqueues a UserSnsListScene for userId. onCreateView builds a header above a
 * ListView backed by SnsAdapter. onSceneEnd turns a first-page reply into ChatGroups for the
 * adapter, or shows a network error toast. The adapter is made by whichever of onCreateView and
 * onSceneEnd runs first, so a reply that arrives before the view exists is kept.
 */
package com.dorvinia.lizhifm.activities.sns;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.activities.fm.fragment.BaseFragment;
import com.dorvinia.lizhifm.activities.profile.views.JoinedSnsItemView;
import com.dorvinia.lizhifm.model.ChatGroup;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.response.ResponseReaderJuliet;
import com.dorvinia.lizhifm.network.scene.UserSnsListScene;
import com.dorvinia.lizhifm.proto.ProtoMessages2.PageInfo;
import com.dorvinia.lizhifm.util.ToastUtils;
import com.dorvinia.lizhifm.util.storage.SnsStore;
import com.dorvinia.lizhifm.views.Header;

import java.util.ArrayList;
import java.util.List;

/**
 * Every group a user has joined, fetched with scene 217. The arguments are "type", "user_id" and
 * "back_type"; back_type 1 means the fragment fills its own activity, so back finishes it.
 * Tapping a group opens its home.
 */
public final class SNSListFragment extends BaseFragment implements NetworkListener2 {
    /**
     * Holds back_type; it is 0 when no arguments are given.
     */
    int mode;
    int type;
    long userId;
    SnsAdapter adapter;
    private UserSnsListScene snsRequest;

    /**
     * Opens the group's home screen.
     */
    static void onItemSelected(SNSListFragment fragment, ChatGroup chatGroup) {
        // A null group, or an id of 0 or less, opens nothing.
        if (chatGroup != null && chatGroup.id > 0) {
            fragment.startActivity(SNSHomeActivity.createIntent(fragment.getActivity(), chatGroup.id, 0L));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, type, userId and mode stay 0, and the request below is still sent
        // with userId 0.
        Bundle args = getArguments();
        if (args != null) {
            this.type = args.getInt("type");
            this.userId = args.getLong("user_id");
            this.mode = args.getInt("back_type");
        }
        // The listener is added before the request is enqueued. It hears every scene reported
        // under 217, which is why onSceneEnd checks the scene's identity.
        LizhiCore.getNetSceneQueue().addListener(217, this);
        this.snsRequest = new UserSnsListScene(this.userId);
        LizhiCore.getNetSceneQueue().enqueue(this.snsRequest);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        // Clicks on empty space are consumed so they do not reach a screen underneath.
        root.setOnClickListener(new NoOpClickListener(this));
        Header header = new Header(getActivity());
        header.setLeftButtonOnClickListener(new FragmentBackClickListener(this));
        root.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ListView listView = new ListView(getActivity());
        // Reuses an adapter kept from an earlier view, or one already filled by onSceneEnd, so
        // fetched groups survive a rebuilt view.
        if (this.adapter == null) {
            this.adapter = new SnsAdapter();
        }
        listView.setAdapter(this.adapter);
        listView.setOnItemClickListener(new FragmentItemClickListener(this));
        // A height of 0 with weight 1 lets the list take all the space under the header.
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f));
        return root;
    }

    @Override
    public final void onDestroy() {
        // Undoes both steps of onCreate: the 217 listener is removed and the pending request is
        // cancelled.
        LizhiCore.getNetSceneQueue().removeListener(217, this);
        if (this.snsRequest != null) {
            LizhiCore.getNetSceneQueue().cancel(this.snsRequest);
        }
        super.onDestroy();
    }

    @Override
    public final void onSceneEnd(int errType, int errCode, String errMsg, NetworkScene scene) {
        // Only this fragment's own request counts; other 217 scenes are ignored.
        if (scene == null || scene != this.snsRequest) {
            return;
        }
        // Success means errType 0 or 4 with errCode below 247. For example, errType 4 with errCode
        // 0 fills the list, while errType 4 with errCode 250 shows the toast.
        if ((errType == 0 || errType == 4) && errCode < 247) {
            ResponseReaderJuliet reader = (ResponseReaderJuliet) this.snsRequest.request.getResponse();
            // A reply with no response, or with a pageIndex other than 0, changes nothing and
            // shows no toast.
            if (reader != null && reader.response != null && reader.response.pageIndex == 0) {
                List<ChatGroup> groups = new ArrayList<ChatGroup>();
                for (PageInfo pageInfo : reader.response.items) {
                    groups.add(SnsStore.fromSimpleSns(pageInfo));
                }
                if (this.adapter == null) {
                    this.adapter = new SnsAdapter();
                }
                // The new list replaces the old one wholesale, and notifyDataSetChanged makes the
                // ListView redraw.
                this.adapter.setGroups(groups);
            }
        } else if (getActivity() != null) {
            // getActivity is null once the fragment is detached, and then no toast is shown.
            ToastUtils.showNetError(getActivity(), errType, errCode, scene);
        }
    }

    /**
     * One JoinedSnsItemView per group.
     */
    final class SnsAdapter extends BaseAdapter {
        /**
         * Starts empty, so the list shows no rows until a reply arrives.
         */
        private List<ChatGroup> groups = new ArrayList<ChatGroup>();

        final void setGroups(List<ChatGroup> groups) {
            this.groups = groups;
            notifyDataSetChanged();
        }

        @Override
        public final int getCount() {
            return groups != null ? groups.size() : 0;
        }

        @Override
        public final Object getItem(int position) {
            // Positions out of range give null rather than throwing.
            return (groups != null && position >= 0 && position < groups.size()) ? groups.get(position) : null;
        }

        @Override
        public final long getItemId(int position) {
            ChatGroup group = (ChatGroup) getItem(position);
            return group != null ? group.id : 0L;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused only when it is a JoinedSnsItemView; anything else is
            // replaced by a new one.
            JoinedSnsItemView itemView = convertView instanceof JoinedSnsItemView ? (JoinedSnsItemView) convertView
                    : new JoinedSnsItemView(parent.getContext());
            itemView.setSns((ChatGroup) getItem(position));
            return itemView;
        }
    }
}
