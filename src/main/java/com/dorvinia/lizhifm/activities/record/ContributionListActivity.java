/*
 * Shows the signed-in user's contributions from local storage and refreshes them with a network
 * request. onCreate fills the adapter from the local contribution store, sends the first request,
 * and registers for scene type 88 and the "pub_program_success" notification; onDestroy removes
 * both registrations. The isLoading and isAllLoaded flags gate sendRequestContributionListScene,
 * so only one request runs at a time and none is sent after the last page. onSceneEnd acts only on
 * the scene this activity created: on success it re-reads local storage, then updates the empty
 * view and the load-more state.
 */
package com.dorvinia.lizhifm.activities.record;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.activities.adapters.MaterialListAdapter;
import com.dorvinia.lizhifm.activities.moments.views.MaterialListItemView;
import com.dorvinia.lizhifm.model.Radio3;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.response.UserGroupDataResponse;
import com.dorvinia.lizhifm.network.scene.UserGroupDataScene;
import com.dorvinia.lizhifm.notification.NotificationObserver;
import com.dorvinia.lizhifm.proto.MessageProto2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.util.ToastUtils;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.views.Header;
import com.dorvinia.lizhifm.views.swipeviews.SwipeLoadListView;
import com.dorvinia.lizhifm.views.swipeviews.SwipeRefreshLoadListViewLayout;

import java.util.List;

public class ContributionListActivity extends BaseActivity implements MaterialListItemView.MaterialListener, NotificationObserver, NetworkListener2, SwipeRefreshLoadListViewLayout.OnRefreshLoadListener {
    /**
     * Shown in place of contributionList when the adapter holds no rows after a response.
     */
    private TextView emptyView;
    private SwipeLoadListView contributionList;
    private MaterialListAdapter adapter;
    /**
     * True from sending a request until its onSceneEnd, so overlapping requests are not sent.
     */
    private boolean isLoading;
    /**
     * Set when a response's total equals 1; cleared by onStateChanged or by a response with any
     * other total.
     */
    private boolean isAllLoaded;
    /**
     * Kept so onSceneEnd can ignore type-88 scenes that this activity did not send.
     */
    private UserGroupDataScene contributionRequest;

    public static Intent createIntent(Context context) {
        return (new IntentBuilder(context, ContributionListActivity.class)).intent;
    }

    /**
     * Sends nothing while a request is in flight, after the last page, or when no uid is stored.
     * Otherwise it queues a new scene and marks loading, so a second onLoadMore before the reply
     * does nothing.
     */
    private void sendRequestContributionListScene() {
        Logger.error("ContributionListActivity sendRequestContributionListScene mIsLoadingContributions=%s,mIsLoadAllContributions=%s", new Object[]{this.isLoading, this.isAllLoaded});
        if (!this.isLoading && !this.isAllLoaded) {
            AccountStorage store = LizhiCore.getAccountStorage().store;
            if (store.hasUid()) {
                Logger.error("yks ContributionListActivity sendRequestContributionListScene");
                this.contributionRequest = new UserGroupDataScene(store.getUid(), 10, 6);
                LizhiCore.getNetSceneQueue().add(this.contributionRequest);
                this.isLoading = true;
            }
        }

    }

    /**
     * Clears isAllLoaded first so the request goes out even after the last page was reached; it is
     * still skipped if a request is already loading.
     */
    public final void onStateChanged() {
        Logger.error("ContributionListActivity onItemDelete");
        this.isAllLoaded = false;
        this.sendRequestContributionListScene();
    }

    public final void onSceneEnd(int errType, int errCode, String errMsg, NetworkScene scene) {
        Logger.error("ContributionListActivity end errType=%s,errCode=%s,errMsg=%s", new Object[]{errType, errCode, errMsg});
        if (scene != null) {
            switch(scene.getType()) {
            case 88:
                // Identity check: other type-88 scenes from the shared queue also reach this
                // listener and must not change the flags.
                if (scene == this.contributionRequest) {
                    // Cleared before the result checks so that a failed request does not block
                    // later loads.
                    this.isLoading = false;
                    // Success is errType 0 or 4 with errCode below 247; any other pair is passed
                    // to openWithCallback.
                    if((errType == 0 || errType == 4) && errCode < 247) {
                        MessageProto2.ItemList pbResp = ((UserGroupDataResponse) ((UserGroupDataScene) scene).request.getResponse()).response;
                        // A missing body or type leaves the list and the load-more state
                        // unchanged.
                        if (pbResp != null && pbResp.hasType()) {
                            switch(pbResp.type) {
                                case 0:
                                case 1:
                                    AccountStorage store = LizhiCore.getAccountStorage().store;
                                    if (store.hasUid()) {
                                        // The list is read back from local storage rather than
                                        // from the response, using kind 0 as onCreate does.
                                        List<Radio3> list = LizhiCore.getAccountStorage().contributionDao.listContributionsByOwner(store.getUid(), 0);
                                        this.adapter.setMaterials(list);
                                        if (this.adapter.getCount() != 0) {
                                            this.emptyView.setVisibility(View.GONE);
                                            this.contributionList.setVisibility(View.VISIBLE);
                                            break;
                                        }
                                    }

                                    // Reached when no uid is stored or when the reloaded list is
                                    // empty.
                                    this.emptyView.setVisibility(View.VISIBLE);
                                    this.contributionList.setVisibility(View.GONE);
                                    break;
                                // Type 2 only shows a toast and leaves the list as it was.
                                case 2:
                                    String errorText = this.getResources().getString(R.string.user_group_data_user_error);
                                    ToastUtils.show(this, errorText);
                            }

                            Logger.debug("yks pbResp.getIsLastPage() = %s", new Object[]{pbResp.total});
                            // total is used as a last-page flag. For example, total 1 sets
                            // isAllLoaded and turns off load-more, so a later onLoadMore sends
                            // nothing until onStateChanged runs; any other value turns load-more
                            // back on.
                            if (pbResp.total == 1) {
                                this.isAllLoaded = true;
                                this.contributionList.setCanLoadMore(false);
                            } else {
                                this.isAllLoaded = false;
                                this.contributionList.setCanLoadMore(true);
                            }
                        }
                    } else {
                        this.openWithCallback(errType, errCode, scene);
                    }

                    // Ends the load-more indicator for this activity's scene on both success and
                    // failure.
                    this.contributionList.finishLoadMore();
                }
            default:
                break;
            }
        }

    }

    public final void onNotification(String key, Object data) {
        if("pub_program_success".equals(key)) {
            ;
        }

    }

    public Context getObserverContext() {
        return this;
    }

    public final void onLoadMore() {
        this.sendRequestContributionListScene();
    }

    public final void onRefresh2() {
    }

    /**
     * Result 1001 from request code 16 is passed to this activity's caller, and this screen closes
     * as well.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 16:
                switch (resultCode) {
                    case 1001:
                        this.setResult(1001);
                        this.finish();
                        break;
                default:
                }
        }

    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_contribution);
        Header header = (Header) this.findViewById(R.id.header);
        this.contributionList = (SwipeLoadListView) this.findViewById(R.id.material_list);
        this.contributionList.setOnLoadingListener(this);
        this.contributionList.setCanLoadMore(true);
        // Mode 0 with a null second argument, unlike MaterialListActivity, which passes mode 1 or
        // 2 and itself.
        this.adapter = new MaterialListAdapter(this, null, this, 0);
        this.contributionList.setAdapter(this.adapter);
        this.emptyView = (TextView) this.findViewById(R.id.material_list_empty);
        header.setLeftButtonOnClickListener(new FinishOnClickListener(this));
        AccountStorage store = LizhiCore.getAccountStorage().store;
        // Local rows appear at once, before the reply arrives; without a uid the adapter is left
        // as it was constructed.
        if (store.hasUid()) {
            List<Radio3> list = LizhiCore.getAccountStorage().contributionDao.listContributionsByOwner(store.getUid(), 0);
            this.adapter.setMaterials(list);
        }

        this.sendRequestContributionListScene();
        // Registered here and removed in onDestroy, so scene results are no longer delivered to
        // this activity after it is destroyed.
        LizhiCore.getNetSceneQueue().addListener(88, this);
        LizhiCore.getNotificationCenter().addObserver("pub_program_success", this);
    }

    protected void onDestroy() {
        super.onDestroy();
        LizhiCore.getNetSceneQueue().removeListener(88, this);
        LizhiCore.getNotificationCenter().removeObserver("pub_program_success", this);
    }
}
