/*
 * Lets the user pick programs of a radio for an album. One container holds the full program list
 * and the selected/search list, and switching shows one fragment while hiding the other. The picks
 * live in checkedPrograms, a TreeMap keyed by program id. It is seeded from the intent or from the
 * album's stored programs, then updated by the ItemSelectionListener callbacks. programListType
 * decides whether a click returns one program id at once (types 1 and 4) or toggles membership
 * (types 2 and 5). On submit, onlyForPrograms either sends an album update scene, whose result
 * comes back through onSceneEnd for op 62, or hands the selection straight back with setResult.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.account.LoginFlowActivity;
import com.dorvinia.lizhifm.activities.adapters.DownloadCursorAdapter;
import com.dorvinia.lizhifm.activities.fm.fragment.RadioProgramListFragment;
import com.dorvinia.lizhifm.activities.fm.fragment.SearchProgramListFragment;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.RecordRequest;
import com.dorvinia.lizhifm.network.response.UpdateAlbumResponse;
import com.dorvinia.lizhifm.network.scene.ITRequestUpdateAlbumScene;
import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.util.ToastUtils;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.views.Header;

import java.util.ArrayList;
import java.util.TreeMap;

/**
 * 专辑(节目)管理,fragment切换
 */
public class AlbumProgramActivity extends LoginFlowActivity
        implements DownloadCursorAdapter.ItemSelectionListener, NetworkListener2 {

    /** 专辑ID */
    long albumId;

    private Header header;

    private RadioProgramListFragment programListFragment; // 节目列表
    /**
     * Created with fragment_type 5 and the list type as arguments, and given this activity as its
     * listConfig.
     */
    SearchProgramListFragment selectedProgramsFragment; // 已选列表

    /** 当前播客ID */
    private long radioId;
    /** 已选节目列表 */
    TreeMap<Long, Program> checkedPrograms;
    /** search */
    EditText searchInput;
    Button searchClearButton;
    /**
     * When true, submitting sends an update request for the album; when false, the picked programs
     * are only returned to the caller.
     */
    boolean onlyForPrograms;
    /**
     * Read from kProgramListType with default 3. Types 1 and 4 return a single program id on the
     * first check, 2 and 5 toggle entries in checkedPrograms, and any other value makes
     * onCheckedChanged do nothing.
     */
    private int programListType;

    /**
     * Packs the arguments under the keys that onCreate reads back. A null or empty program list
     * makes onCreate fall back to the album's stored programs.
     */
    public static Intent createIntent(Context context, long albumId, long radioId, ArrayList<Program> checkedPrograms, boolean onlyForPrograms, int programListType) {
        IntentBuilder intentBuilder = new IntentBuilder(context, AlbumProgramActivity.class);
        intentBuilder.putLong("kAlbumId", albumId);
        intentBuilder.putLong("kRadioId", radioId);
        intentBuilder.putSerializable("kProgramList",checkedPrograms);
        intentBuilder.putBoolean("kIsOnlyForPrograms",onlyForPrograms);
        intentBuilder.putInt("kProgramListType", programListType);
        return intentBuilder.intent;
    }

    /**
     * Holds the update scene sent by submitSelectedPrograms. onSceneEnd compares by identity, so
     * only this scene's result is acted on.
     */
    ITRequestUpdateAlbumScene addProgramsTask;

    /**
     * 切换fragment
     * 0 切到节目列表
     * 1 切到已选列表
     */
    private void switchFragment(int index) {
        // Both fragments sit in the same container, so each switch shows one and hides the other
        // in a single transaction. An index other than 0 or 1 changes nothing.
        switch (index) {
            case 0:
                getSupportFragmentManager().beginTransaction().show(programListFragment).hide(selectedProgramsFragment).commit();
                break;
            case 1:
                getSupportFragmentManager().beginTransaction().show(selectedProgramsFragment).hide(programListFragment).commit();
                break;
        }
    }

    /**
     * 提交已选节目：仅更新节目时请求服务器更新专辑，否则把已选节目返回给调用方
     */
    static void submitSelectedPrograms(AlbumProgramActivity activity) {
        // Ids come out in the TreeMap's key order, which is set by the comparator given in
        // onCreate.
        ArrayList<Long> programIds = new ArrayList<>(activity.checkedPrograms.keySet());
        if (activity.onlyForPrograms) {
            long albumId = activity.albumId;
            AccountStorage accountStorage = LizhiCore.getStorage().accountStorage;
            // Without a session no request is sent, no dialog appears and the activity stays open.
            if (accountStorage.hasSession()) {
                // The user id is read from account storage key 10, with 0 as the default.
                long userId = accountStorage.get(10, Long.valueOf(0L)).longValue();
                // The last argument, 2, is the flag that onSceneEnd reads back from the request to
                // pick the update-success branch that returns the selection.
                activity.addProgramsTask = new ITRequestUpdateAlbumScene(albumId, userId, null, null, null, programIds, 2);
                LizhiCore.getNetSceneQueue().send(activity.addProgramsTask);
                // The progress dialog is cancelable and its listener holds the activity.
                // onSceneEnd dismisses the dialog when an op 62 result arrives.
                activity.showProgressDialog("", true, new AlbumProgramSubmitCancelListener(activity));
            }
        } else {
            // The launching intent is reused as the result, so the caller gets back its original
            // extras along with select_programs.
            Intent intent = activity.getIntent();
            intent.putExtra("select_programs", new ArrayList<Program>(activity.checkedPrograms.values()));
            activity.setResult(RESULT_OK, intent);
            activity.finish();
        }
    }

    static void showFragment(AlbumProgramActivity activity, int index) {
        activity.switchFragment(index);
    }

    static String getSearchKeyword(AlbumProgramActivity activity) {
        // Returns null, not an empty string, when the search field is not bound; otherwise it
        // returns the trimmed text.
        return activity.searchInput != null ? activity.searchInput.getText().toString().trim() : null;
    }

    @Override
    public final void onSceneEnd(int errType, int errCode, String errMsg, NetworkScene scene) {
        String string = "EditAlbumActivity end " + "errType=%s,errCode=%s";
        Logger.error(string, errType, errCode);
        // A null scene is ignored after logging, since its op is needed to route the result.
        if (scene == null) {
            return;
        }

        switch (scene.getOp()) {
            case 62:
                dismissProgressDialog();
                // The progress dialog is dismissed for any op 62 result, but the body runs only
                // for the scene this activity sent.
                if (addProgramsTask == scene) {
                    // Success means errType 0 or 4 with errCode below 247. For example, errType 4
                    // with errCode 10 is accepted, while errType 0 with errCode 247 goes to
                    // openWithCallback.
                    if ((errType == 0 || errType == 4) && errCode < 247) {
                        ITRequestUpdateAlbumScene itRequestUpdateAlbumScene = (ITRequestUpdateAlbumScene) scene;
                        UpdateAlbumResponse response = (UpdateAlbumResponse) itRequestUpdateAlbumScene.request.getResponse();
                        MessageProtos2.Detail detail = response.response;
                        RecordRequest recordRequest = (RecordRequest) itRequestUpdateAlbumScene.request
								.getRequest();
                        // A missing detail, or one without a type, leaves the activity open with
                        // no message.
                        if (detail != null) {
                            if (detail.hasType()) {
                                switch (detail.type) {
                                    case 0:
                                        // flag is the value given when the scene was built;
                                        // submitSelectedPrograms passes 2, which leads to the
                                        // branch that sets RESULT_OK with the selection.
                                        if (recordRequest.flag == 1) {
                                            ToastUtils.showLongToast(this,
                                                    getResources().getString(R.string.album_add_success));
                                        } else if (recordRequest.flag == 2) {
                                            ToastUtils.showLongToast(this, getResources().getString(R.string.album_update_success));
                                            final Intent intent = getIntent();
                                            intent.putExtra(
                                                    "select_programs",
                                                    new ArrayList<Program>(checkedPrograms.values()));
                                            Logger.debug("dev  mCheckedProgramItems count = %s",checkedPrograms.size());
                                            setResult(RESULT_OK, intent);
                                        } else if (recordRequest.flag == 0) {
                                            ToastUtils.showLongToast(this, getResources().getString(R.string.album_delete_success));
                                        }
                                        // Every type 0 result closes the activity, but only flag 2
                                        // sets a result before closing.
                                        finish();
                                        break;
                                    // Types 1 and 2 show an error toast and keep the activity open
                                    // so the selection can be changed.
                                    case 1:
                                        ToastUtils.showLongToast(this, getResources().getString(R.string.add_album_err_name));
                                        break;
                                    case 2:
                                        ToastUtils.showLongToast(this, getResources().getString(R.string.add_album_err_max_program_count));
                                        break;
                                }
                            }
                        }
                    } else {
                        openWithCallback(errType, errCode, scene);
                    }
                }
                break;
        }
    }

    /**
     * 节目被选中 or 取消选中
     * @param isChecked 当前节目被选中 or 取消选中
     * @param programId 当前节目id
     */
    @Override
    public final void onCheckedChanged(boolean isChecked, long programId) {
    	// In types 1 and 4 isChecked is not looked at: the clicked id is returned as program_id
    	// and the activity finishes at once.
    	switch(programListType) {
            case 1:
            case 4:
                Intent intent = getIntent();
                intent.putExtra("program_id", programId);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case 2:
            case 5:
                if (isChecked) {
                    // The Program stored under the id is taken from local storage, and the map
                    // keeps whatever that lookup returns.
                    checkedPrograms.put(programId, LizhiCore.getStorage().programStorage.getProgram(programId));
                } else {
                    checkedPrograms.remove(programId);
                }
                // The title shows the count, so three selected programs put 3 into the count
                // pattern. At zero it falls back to the plain add-program title.
                if(checkedPrograms.size() > 0) {
                    header.setTitle(String.format(getResources().getString(R.string.add_album_add_program_count), checkedPrograms.size()));
                } else {
                    header.setTitle(getResources().getString(R.string.add_album_add_program));
                }
        }
    }

    /**
     * 返回当前节目是否被选中
     */
    @Override
    public final boolean isChecked(long programId) {
        return checkedPrograms.containsKey(programId);
    }

    /**
     * 返回已选中节目的数量
     */
    @Override
    public final int getCheckedCount() {
        return checkedPrograms.size();
    }

    /**
     * 返回当前节目是否正在播放
     */
    @Override
    public final boolean isPlaying(long programId) {
        // Always false, so lists using this listener never mark a program as playing.
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseLayout(R.layout.activity_album_program, false);

        // Missing ids default to 0, and a missing list type defaults to 3, which onCheckedChanged
        // ignores.
        albumId = getIntent().getLongExtra("kAlbumId", 0);
        radioId = getIntent().getLongExtra("kRadioId", 0);
        ArrayList<Program> programs = (ArrayList<Program>)getIntent().getSerializableExtra("kProgramList");
        onlyForPrograms = getIntent().getBooleanExtra("kIsOnlyForPrograms", false);
        programListType = getIntent().getIntExtra("kProgramListType", 3);
        // The comparator is given the activity and fixes the order in which ids are later
        // submitted.
        checkedPrograms = new TreeMap<Long, Program>(new AlbumProgramTimeComparator(this));
        // A missing or empty list from the intent is replaced by the album's programs from local
        // storage, so an existing album opens with its current programs checked.
        if (programs == null || programs.size() == 0) {
            programs = new ArrayList<Program>(LizhiCore.getStorage().programStorage.getProgramsByGroup(albumId, false));
        }

        if (programs != null && programs.size() > 0) {
            for (Program program : programs) {
                // Entries are keyed by programId, so if the list repeats an id, the last Program
                // for that id is kept.
                checkedPrograms.put(program.programId, program);
            }
        }

        header = (Header) findViewById(R.id.header);

        // Only the toggling types 2 and 5 show a count title, and only when something is
        // preselected; otherwise the layout's title stays.
        if(programListType == 2 || programListType == 5) {
            if (checkedPrograms.size() > 0) {
                header.setTitle(String.format(getResources().getString(R.string.add_album_add_program_count), checkedPrograms.size()));
            }
        }

        // Single-pick types hide the right button, since one click already returns the result.
        if(programListType == 1 || programListType == 4) {
            header.setRightBtnShown(false);
        }
        searchInput = (EditText) findViewById(R.id.album_program_search_input_content);
        searchClearButton = (Button) findViewById(R.id.fmradio_album_program_search_btn_del);
        // On recreation the restored fragments are removed before new ones are added under the
        // same tags, so the container never holds two of either.
        if (savedInstanceState != null) {
            RadioProgramListFragment oldList = (RadioProgramListFragment) getSupportFragmentManager().findFragmentByTag("program_list");
            if (oldList != null) {
                getSupportFragmentManager().beginTransaction().remove(oldList).commit();
            }
            SearchProgramListFragment oldSelected = (SearchProgramListFragment) getSupportFragmentManager().findFragmentByTag("selected_programs");
            if (oldSelected != null) {
                getSupportFragmentManager().beginTransaction().remove(oldSelected).commit();
            }
        }
        programListFragment = RadioProgramListFragment.newInstance(radioId, programListType, this);

        getSupportFragmentManager().beginTransaction().add(R.id.fmradio_ambum_program_fragment, programListFragment, "program_list").commit();

        selectedProgramsFragment = new SearchProgramListFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("fragment_radio_id", radioId);
        bundle.putInt("fragment_type", 5);
        bundle.putInt("program_list_model", programListType);
        selectedProgramsFragment.setArguments(bundle);

        // The activity reference is set as a field, since the Bundle above carries only plain
        // values.
        selectedProgramsFragment.listConfig = this;

        getSupportFragmentManager().beginTransaction().add(R.id.fmradio_ambum_program_fragment, selectedProgramsFragment, "selected_programs").commit();

        header.setLeftButtonOnClickListener(new AlbumProgramCancelClickListener(this));
        header.setRightButtonOnClickListener(new AlbumProgramClickListener(this));
        searchInput.addTextChangedListener(new AlbumProgramSearchWatcher(this));
        searchClearButton.setOnClickListener(new AlbumProgramClearClickListener(this));
        searchInput.setOnFocusChangeListener(new AlbumProgramFocusChangeListener(this));
        // Starts on the full program list; the selected list stays hidden until switchFragment(1).
        switchFragment(0);
        // Registered here and removed in onDestroy, so op 62 results reach this activity only
        // while it exists.
        LizhiCore.getNetSceneQueue().addSceneEndListener(62, this);
    }
    @Override
    protected void onDestroy() {
        LizhiCore.getNetSceneQueue().removeSceneEndListener(62, this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean res = true;
        // Back does not close directly. It opens a confirm dialog with a runnable holding the
        // activity, and returning true consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showConfirmDialog(getResources().getString(R.string.album_select_program_cancel_title),
                    getResources().getString(R.string.album_select_program_cancel_content),
                    new AlbumProgramFinishRunnable(this));
        } else {
            res = super.onKeyDown(keyCode, event);
        }

        return res;
    }
}
