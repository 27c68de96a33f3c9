/*
 * Lists the programs of one radio, taken from the "radio_id" extra, with a loading footer under
 * the list. loadPrograms queues a GroupDataScene for 10 programs. The command-55 completion for
 * the same radio then decides whether more pages exist, refreshes the adapter and hides the
 * footer. isLoading and noMoreData keep requests to one at a time and stop them at the end. Play
 * list changes are sent on as "play_program_change" notifications carrying the program id, and
 * onDestroy removes every listener added here plus any observers tied to this context.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.audioengine.PlayerController;
import com.dorvinia.lizhifm.audioengine.PlayerListener;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.model.PlayingProgramData;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.FmListRequest;
import com.dorvinia.lizhifm.network.response.ResponseReaderEcho;
import com.dorvinia.lizhifm.network.scene.GroupDataScene;
import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.subApp.templates.adapter.ProgramListAdapter2;
import com.dorvinia.lizhifm.subApp.views.ListFooterLoadingView;
import com.dorvinia.lizhifm.util.IntentBuilder;

public class SubTemplate23ProgramListActivity extends BaseActivity implements
        PlayerListener, PlayListManager.PlaybackCallback, NetworkListener2 {

    private ImageView backButton, playControlButton;

    private ListView listView;

    private ListFooterLoadingView footerView;

    private TextView titleView;

    private ProgramListAdapter2 adapter;

    private boolean isLoading, noMoreData;

    private long radioId;

    public static Intent newIntent(Context context, long radioId) {
        IntentBuilder builder = new IntentBuilder(context,
                SubTemplate23ProgramListActivity.class);
        builder.putLong("radio_id", radioId);
        return builder.intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseLayout(R.layout.aa_check_template23_program_list_activity, false);
        // A missing extra gives 0, and loadPrograms then never sends a request.
        radioId = getIntent().getLongExtra("radio_id", 0);
        // Registered before loadPrograms runs at the end of onCreate, so the first reply has a
        // receiver.
        LizhiCore.getNetSceneQueue().addListener(55, this);
        backButton = (ImageView) findViewById(R.id.img_back);
        playControlButton = (ImageView) findViewById(R.id.img_play_control);
        titleView = (TextView) findViewById(R.id.txt_title);
        listView = (ListView) findViewById(R.id.list_view);
        footerView = new ListFooterLoadingView(this);
        // The footer stays hidden until a load starts.
        footerView.setVisibility(View.GONE);
        listView.addFooterView(footerView);
        adapter = new ProgramListAdapter2(this, radioId);
        listView.setAdapter(adapter);
        Radio2 radio = LizhiCore.getAccountStorage().radioStorage.getRadio(radioId);
        if (null != radio) {
            titleView.setText(radio.name);
        }
        backButton
                .setOnClickListener(new SubTemplate23ProgramListCloseListener(
                        this));
        playControlButton
                .setOnClickListener(new SubTemplate23ProgramListPlayControlListener(
                        this));
        listView.setOnScrollListener(new SubTemplate23ProgramListScrollListener(
                this));
        loadPrograms();
        PlayListManager.addListener(this);
        PlayerController.getInstance().addListener(this);
    }

    @Override
    public final void onPlayingProgramChanged(PlayingProgramData arg0, boolean arg1) {

    }

    @Override
    public final void onProgressChanged(String arg0, float arg1) {

    }

    @Override
    public final void onPlayerEvent(String arg0, int arg1) {

    }

    @Override
    public final void onPlayStateChanged(String arg0, int arg1, long arg2, boolean arg3) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LizhiCore.getNetSceneQueue().removeListener(55, this);
        PlayListManager.removeListener(this);
        LizhiCore.getNotificationCenter().removeObserversForContext(this);
        PlayerController.getInstance().removeListener(this);
    }

    final void loadPrograms() {
        // Returns without a request when the id is not positive, the last page has been reached,
        // or a request is still outstanding.
        if (0 >= radioId || noMoreData || isLoading) {
            return;
        }
        // Set before enqueueing and cleared in onSceneEnd, so repeated scroll triggers add no
        // duplicate requests.
        isLoading = true;
        footerView.setVisibility(View.VISIBLE);
        adapter.getCount();
        if (0 < radioId) {
            GroupDataScene getGroupDataScene = new GroupDataScene(radioId, 10,
                    null, 1, radioId);
            LizhiCore.getNetSceneQueue().enqueue(getGroupDataScene);
        }
    }

    @Override
    public final void onSceneEnd(int type, int code, String msg, NetworkScene scene) {
        if (null != scene) {
            switch (scene.getCmdId()) {
                case 55:
                    if ((type == 0 || type == 4) && code < 247) {
                        GroupDataScene groupScene = (GroupDataScene) scene;
                        MessageProtos2.PlaylistMessage list = ((ResponseReaderEcho) groupScene.packet
                                .getResponseReader()).response;
                        // A reply for another radio leaves the switch here, skipping the footer
                        // and isLoading reset below.
                        if (((FmListRequest) groupScene.packet.getRequest()).id != radioId) {
                            break;
                        }
                        if (null != list && list.hasType()) {
                            switch (list.type) {
                                case 0:
                                    FmListRequest request = (FmListRequest) groupScene.packet
                                            .getRequest();
                                    // Example: with a limit of 10, a reply of 7 items sets
                                    // noMoreData and stops further loads, while a full page of 10
                                    // allows another.
                                    if (list.getItemsCount() < request.limit) {
                                        noMoreData = true;
                                    } else {
                                        noMoreData = false;
                                    }
                                    adapter.notifyDataSetChanged();
                                    break;
                                default:
                            }
                        }
                    }
                    // Also reached for failed results, so a failed request hides the footer and
                    // allows a new attempt.
                    footerView.setVisibility(View.GONE);
                    isLoading = false;
                    break;
                default:
            }
        }
    }

    @Override
    public final void onPlayOrderChanged(int playMode) {

    }

    @Override
    public final void onChanged(boolean arg0, Program arg1, int arg2) {
        // Passes the new program's id to observers under "play_program_change".
        LizhiCore.getNotificationCenter().notifyObservers(
                "play_program_change", arg1.programId);
    }

    @Override
    public final void onProgramChanged(boolean arg0, long arg1, Program arg2, int arg3) {
        // Both play list callbacks take the same path.
        onChanged(arg0, arg2, arg3);
    }

    @Override
    public final void onPlayerError(String arg0, int arg1) {

    }
}
