/*
 * Shows one album page, switching between a radio grid and a program list according to the album's
 * stored status or the server's reply. onCreate reads the arguments and registers this fragment on
 * the shared scene queue for several opcodes, and onDestroy removes the same ones. onCreateView
 * builds both lists with one shared header and empty view, shows cached album info, then sends a
 * group info request and the first group data request. Replies arrive in onSceneEnd, where opcodes
 * 54 and 55 are only acted on when the scene is the one this fragment last sent, and the loading
 * and lastPage flags decide whether onLoadMore sends another page request.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.account.LoginFlowActivity;
import com.dorvinia.lizhifm.activities.adapters.ProgramListAdapter;
import com.dorvinia.lizhifm.activities.adapters.RadioItemListAdapter;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.ProgramDraft;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.IdListTypeRequest;
import com.dorvinia.lizhifm.network.response.ResponseReaderCharlie;
import com.dorvinia.lizhifm.network.response.ResponseReaderCollect;
import com.dorvinia.lizhifm.network.response.ResponseReaderEcho;
import com.dorvinia.lizhifm.network.response.ResponseReaderFoxtrot;
import com.dorvinia.lizhifm.network.response.ResponseUnlaudProgram;
import com.dorvinia.lizhifm.network.response.ResponseReaderMike;
import com.dorvinia.lizhifm.network.scene.BatchCollectScene;
import com.dorvinia.lizhifm.network.scene.FeedBackScene;
import com.dorvinia.lizhifm.network.scene.GroupDataScene;
import com.dorvinia.lizhifm.network.scene.GroupInfoScene;
import com.dorvinia.lizhifm.network.scene.MomentLaudScene;
import com.dorvinia.lizhifm.network.scene.RadioFavoriteScene;
import com.dorvinia.lizhifm.proto.MessageProto;
import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.proto.Messages;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.share.ShareManager2;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.ToastUtils;
import com.dorvinia.lizhifm.util.storage.SpecialDao;
import com.dorvinia.lizhifm.views.Header;
import com.dorvinia.lizhifm.views.ProgramListItemView2;
import com.dorvinia.lizhifm.views.swipeviews.SwipeLoadListGrid;
import com.dorvinia.lizhifm.views.swipeviews.SwipeLoadListView;

import java.util.List;

/**
 * 专辑页面
 */
public final class FMSpecialFragment extends BaseFragment implements NetworkListener2, Header.OnHeadClickListener, ProgramListItemView2.ProgramOptions, SwipeLoadListView.OnLoadMoreListener {

    //swipelistView的header
    private View headerContainer;
    /**
     * Cover image of the album; handleGroupInfo resizes it to the screen width when a cover is
     * stored.
     */
    private ImageView coverView;
    private TextView introView;
    //没有数据时候的view
    private View emptyView;
    /**
     * Set just before a group data request is sent and cleared by any opcode 55 reply; while it is
     * true, requestGroupData sends nothing.
     */
    private boolean loading;
    /**
     * Set from the paging fields of a group data reply; once it is true, requestGroupData sends
     * nothing, including from onLoadMore and the retry tap.
     */
    private boolean lastPage;
    private LinearLayout headerLayout;
    /**
     * Page name reported by getPageName; stays null when the fragment has no arguments.
     */
    private String title;
    private View rootView;
    /**
     * Album id from the arguments (0 if absent); package-visible because the item click listener
     * passes it on.
     */
    long actionId;
    /**
     * Argument value handed to handleGroupInfo at start; only 4 makes it show cached album info.
     */
    private int type;
    /**
     * Passed unchanged into every GroupDataScene this fragment sends.
     */
    private int groupType;
    /**
     * Package-visible so the retry listener can hide it before re-requesting.
     */
    View emptyLayout;
    /**
     * Package-visible because the radio click listener reads item ids from it.
     */
    RadioItemListAdapter radioAdapter;
    private ProgramListAdapter programAdapter;
    private SwipeLoadListView programListView;
    private SwipeLoadListGrid radioListView;
    /**
     * Last group info scene sent; opcode 54 replies are matched against it by identity, so replies
     * to other scenes of the same opcode are ignored.
     */
    private GroupInfoScene radioRequest;
    /**
     * Last group data scene sent; opcode 55 replies take the data branch only when they are this
     * exact scene.
     */
    private GroupDataScene programRequest;

    @Override
    public String getPageName() {
        return title;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle argument = getArguments();
        if (argument != null) {
            // getLong falls back to 0, the int getters to 0 and getString to null, so a missing
            // key does not throw.
            actionId = argument.getLong("actionId", 0);
            type = argument.getInt("type");
            title = argument.getString("title");
            groupType = argument.getInt("groupType");
        }

        //注册网络监听
        LizhiCore.getNetSceneQueue().addListener(54, this);
        LizhiCore.getNetSceneQueue().addListener(55, this);
        LizhiCore.getNetSceneQueue().addListener(145, this);
        LizhiCore.getNetSceneQueue().addListener(146, this);
        LizhiCore.getNetSceneQueue().addListener(47, this);
        LizhiCore.getNetSceneQueue().addListener(8, this);

        LizhiCore.getNetSceneQueue().addListener(58, this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_fmspecial, container, false);
        radioListView = (SwipeLoadListGrid) rootView.findViewById(R.id.fm_special_radio_listview);
        radioListView.applyDefaultGridSpacing(getActivity());
        programListView = (SwipeLoadListView) rootView.findViewById(R.id.fm_special_program_listview);
        radioListView.setOnLoadingListener(this);
        programListView.setOnLoadingListener(this);
        // Inflated with no parent so it can be attached as a list header below.
        emptyView = getActivity().getLayoutInflater().inflate(R.layout.list_empty_view, null);
        emptyLayout = emptyView.findViewById(R.id.layout_list_empty);

        headerLayout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.activity_fmspecial_list_header, null);
        headerContainer = headerLayout.findViewById(R.id.fm_special_list_header);
        coverView = (ImageView) headerLayout.findViewById(R.id.fm_special_cover);
        introView = (TextView) headerLayout.findViewById(R.id.fm_special_intro);

        // The same header view is added to both lists; only one list is visible at a time. Passing
        // false keeps headers from being clickable rows.
        programListView.addHeaderView(headerLayout, null, false);
        radioListView.addHeaderView(headerLayout, null, false);

        // The empty view is added as a second header rather than as the list's empty view, so it
        // sits under the album header and is toggled through emptyLayout.
        programListView.addHeaderView(emptyView, null, false);
        radioListView.addHeaderView(emptyView, null, false);

        // Both stay hidden until album info is found or a load fails.
        headerContainer.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);

        // Lets links in the HTML intro be tapped, with valid URLs swapped for in-app spans.
        introView.setMovementMethod(new InnerWebLinkMovementMethod(this));

        // Built after actionId and type are read in onCreate, since it takes both.
        programAdapter = new ProgramListAdapter(getActivity(), actionId, this, type, 0, null);
        radioAdapter = new RadioItemListAdapter(getActivity());

        radioListView.setAdapter(radioAdapter);
        programListView.setAdapter(programAdapter);

        // Tapping the failed-load area hides it and sends both requests again.
        emptyView.setOnClickListener(new EmptyViewClickListener2(this));

        programListView.setOnItemClickListener(new ProgramItemClickListener(this));
        radioListView.setOnItemClickListener(new RadioItemClickListener(this));

        //显示专辑信息
        handleGroupInfo(type);
        requestGroupInfo();
        requestGroupData();
        return rootView;
    }

    //显示专辑信息
    private void handleGroupInfo(int type) {
        // Only type 4 does anything; every other value leaves the page unchanged.
        switch (type) {
            case 4: {
                //专辑
                ProgramDraft special = LizhiCore.getAccountStorage().specialStorage.getSpecial(actionId);
                if (special != null) {
                    // Stored status 3 shows the program list and status 1 the radio grid; any
                    // other status keeps the current visibility.
                    if (special.status == 3) {
                        //节目
                        setListVisibility(false, true);
                    } else if (special.status == 1) {
                        //fm
                        setListVisibility(true, false);
                        // Cached radio ids of this album (list kind 1) fill the grid before the
                        // network reply; an empty list adds nothing.
                        List<Long> fmIds = LizhiCore.getAccountStorage().groupListStorage.getListIds(actionId, 1);
                        if (fmIds.size() > 0) {
                            radioAdapter.addRadioIds(fmIds);
                        }
                    }
                }
                // The album is read a second time, here through the DAO with a null check, to fill
                // the header.
                SpecialDao specialDA = LizhiCore.getAccountStorage().specialStorage;
                if (specialDA != null) {
                    //专辑
                    ProgramDraft specialInfo = specialDA.getSpecial(actionId);
                    if (specialInfo != null) {
                        // The header becomes visible only when the album is stored locally.
                        headerContainer.setVisibility(View.VISIBLE);
                        if (specialInfo.cover != null && specialInfo.cover.original != null) {
                            ImageLoader.getInstance().displayImage(specialInfo.cover.original.url, coverView);
                            LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) coverView.getLayoutParams();
                            imageParams.width = DisplayUtils.getScreenWidth(this.getActivity());
                            // Height keeps a 640:244 ratio with integer division; a 1080 px wide
                            // screen gives 1080 * 244 / 640 = 411 px.
                            imageParams.height = imageParams.width * 244 / 640;
                            coverView.setLayoutParams(imageParams);
                            coverView.invalidate();
                        }
                        if (!FormatUtils.isNullOrEmpty(specialInfo.intro)) {
                            // Html.fromHtml treats plain newlines as whitespace, so they are
                            // turned into <br/> to keep the intro's line breaks.
                            specialInfo.intro = specialInfo.intro.replace("\n", "<br/>");
                        }
                        // A null intro shows empty text instead of being passed to Html.fromHtml.
                        introView.setText(specialInfo.intro != null ? Html.fromHtml(specialInfo.intro) : "");
                        if (specialInfo.name != null) {
                            // The title bar belongs to the host activity; if it has no header view
                            // the name is simply not shown.
                            Header header = (Header) getActivity().findViewById(R.id.header);
                            if (header != null) {
                                header.setTitle(specialInfo.name);
                            }
                        }
                        programAdapter.setTotalCount(specialInfo.type, false);
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    private void setListVisibility(boolean isRadio, boolean isPro) {
        // Shows one list and hides the other; every caller in this class passes opposite flags.
        radioListView.setVisibility(isRadio ? View.VISIBLE : View.GONE);
        programListView.setVisibility(isPro ? View.VISIBLE : View.GONE);
    }

    // 请求专辑详细信息
    final void requestGroupInfo() {
        // The new scene replaces the stored one, so only the newest request's reply is handled;
        // nothing stops repeat sends.
        radioRequest = new GroupInfoScene(actionId, null);
        LizhiCore.getNetSceneQueue().send(radioRequest);
    }

    // 请求专辑下的电台和节目
    final void requestGroupData() {
        // Guard against overlapping or useless requests; loading is set before sending so
        // load-more events during the request are dropped.
        if (!lastPage && !loading) {
            loading = true;
            programRequest = new GroupDataScene(this.actionId, 10, null, groupType, 0);
            LizhiCore.getNetSceneQueue().send(programRequest);
        }
    }

    @Override
    public void onSceneEnd(int type, int errCode, String errMsg, NetworkScene scene) {
        // A null scene has no opcode and is ignored.
        if (scene == null) {
            return;
        }
        // Dispatch uses the scene's opcode; the type parameter is the result kind checked in each
        // case.
        switch (scene.getOpCode()) {
            case 54:
                // A reply counts as successful when type is 0 or 4 and errCode is below 247;
                // anything else is ignored for group info.
                if ((type == 0 || type == 4) && errCode < 247) {
                    if (scene == radioRequest) {
                        MessageProtos2.ProfileInfo pbRes = ((ResponseReaderFoxtrot) ((GroupInfoScene) scene).packet.getResponse()).response;
                        if ((pbRes != null) && pbRes.hasCode()) {
                            // Result codes 0 and 1 both redraw from the reply's version field as
                            // the page type, so only version 4 changes the display; other codes do
                            // nothing.
                            switch (pbRes.code) {
                                case 0:
                                    Logger.debug("devuser REQUEST_GROUP_INFO rcode=0,type=%s", Integer.valueOf(pbRes.version));
                                    handleGroupInfo(pbRes.version);
                                    break;
                                case 1:
                                    Logger.debug("devuser REQUEST_GROUP_INFO rcode=1,type=%s", Integer.valueOf(pbRes.version));
                                    handleGroupInfo(pbRes.version);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }
                break;
            case 55:
                if (((type == 0 || type == 4) && errCode < 247)) {
                    if (scene == programRequest) {
                        // pbResp.type is the result code and pbResp.count picks the layout: 1 for
                        // the radio grid, 2 or 3 for the program list.
                        MessageProtos2.PlaylistMessage pbResp = ((ResponseReaderEcho) ((GroupDataScene) scene).packet.getResponse()).response;
                        if ((pbResp != null) && pbResp.hasType()) {
                            switch (pbResp.type) {
                                case 0:
                                    Logger.debug("REQUEST_GROUP_DATA rcode=0,type=%s", Integer.valueOf(pbResp.count));
                                    switch (pbResp.count) {
                                        case 1:
                                            setListVisibility(true, false);
                                            radioAdapter.setCategoryId(actionId);
                                            // For radios the size field marks the last page: 1
                                            // ends paging and turns off load-more on the grid.
                                            if (pbResp.size == 1) {
                                                Logger.debug("REQUEST_GROUP_DATA 1");
                                                lastPage = true;
                                                radioListView.setCanLoadMore(false);
                                            } else {
                                                lastPage = false;
                                            }
                                            break;
                                        case 2:
                                            setListVisibility(false, true);
                                            Logger.debug("REQUEST_GROUP_DATA 2 count=%s,pbResp.getIsLastPage()=%s",
                                                    Integer.valueOf(pbResp.getProgramIdsCount()), Integer.valueOf(pbResp.size));

                                            // For programs an empty id list in the reply ends
                                            // paging; otherwise more pages may be requested.
                                            if (pbResp.getProgramIdsCount() == 0) {
                                                Logger.debug("REQUEST_GROUP_DATA 2");
                                                programListView.setCanLoadMore(false);
                                                lastPage = true;
                                            } else {
                                                lastPage = false;
                                            }
                                            // The program list is redrawn for both program
                                            // layouts.
                                            programAdapter.notifyDataSetChanged();
                                            break;
                                        case 3:
                                            setListVisibility(false, true);
                                            Logger.debug("REQUEST_GROUP_DATA 3 count=%s,pbResp.getIsLastPage()=%s",
                                                    Integer.valueOf(pbResp.getProgramIdsCount()), Integer.valueOf(pbResp.size));
                                            if (pbResp.getProgramIdsCount() == 0) {
                                                Logger.debug("REQUEST_GROUP_DATA 3");
                                                lastPage = true;
                                                programListView.setCanLoadMore(false);
                                            } else
                                                lastPage = false;
                                            programAdapter.notifyDataSetChanged();
                                            break;
                                        default:
                                            break;
                                    }
                                    break;
                                // With result code 1 the layout falls back on the stored album
                                // status: 1 radio grid, 2 or 3 program list, where an empty id
                                // list in the reply ends paging.
                                case 1:
                                    //请求电台或者节目列表出错,判断专辑类型，处理各自的业务逻辑
                                    ProgramDraft special = LizhiCore.getAccountStorage().specialStorage.getSpecial(actionId);
                                    // Without a stored album nothing is switched; the loading flag
                                    // and load-more indicators are still reset after the switch.
                                    if (special != null) {
                                        Logger.info("REQUEST_GROUP_DATA rcode=1,pbResp.type=%s,special.type=%s ActionId=%s",
                                                pbResp.count, special.status, actionId);
                                        switch (special.status) {
                                            case 1:
                                                //fm
                                                setListVisibility(true, false);
                                                if (pbResp.getRadioIdsCount() == 0) {
                                                    lastPage = true;
                                                    radioListView.setCanLoadMore(false);
                                                } else
                                                    lastPage = false;
                                                radioAdapter.setCategoryId(actionId);

                                                break;
                                            case 2:
                                                //节目
                                                setListVisibility(false, true);
                                                if (pbResp.getProgramIdsCount() == 0) {
                                                    lastPage = true;
                                                    programListView.setCanLoadMore(false);
                                                } else
                                                    lastPage = false;
                                                programAdapter.notifyDataSetChanged();
                                                break;
                                            case 3:
                                                setListVisibility(false, true);
                                                if (pbResp.getProgramIdsCount() == 0) {
                                                    lastPage = true;
                                                    programListView.setCanLoadMore(false);
                                                } else
                                                    lastPage = false;
                                                programAdapter.notifyDataSetChanged();
                                                break;
                                            default:
                                                break;
                                        }
                                    } else {
                                        //本地没有专辑信息时不切换列表，仅重置加载状态
                                        break;
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                } else {
                    // On a failed reply with nothing loaded in either list, the retry layout is
                    // shown and load-more is turned off on both lists.
                    if (radioAdapter.getCount() == 0 && programAdapter.getCount() == 0) {
                        loading = false;
                        emptyLayout.setVisibility(View.VISIBLE);
                        programListView.setCanLoadMore(false);
                        radioListView.setCanLoadMore(false);
                    } else {
                        // Otherwise existing rows stay and a load error toast is shown.
                        boolean isEmpty = radioAdapter.getCount() == 0 && programAdapter.getCount() == 0;
                        ToastUtils.showLoadError(this.getActivity(), isEmpty, type, errCode, scene);
                    }
                }
                // Runs for every opcode 55 reply, so the next page can be requested.
                loading = false;
                // Both lists are finished because either one may be the visible list that started
                // the load.
                programListView.finishLoadMore();
                radioListView.finishLoadMore();
                break;
            case 145: {
                // A radio favorite reply with status 0 or 2 posts an update notification keyed by
                // the radio id; other statuses stay silent, and a failed request shows a network
                // error.
                if ((type == 0 || type == 4) && errCode < 247) {
                    RadioFavoriteScene rfs = (RadioFavoriteScene) scene;
                    Messages.Status status = ((ResponseReaderMike) rfs.request.getResponse()).response;
                    if ((status != null) && status.hasStatus()) {
                        switch (status.status) {
                            case 0:
                            case 2:
                                LizhiCore.getNotificationCenter().postNotification(Program.updateProgramLaudKey(rfs.radioId), null);
                                break;
                            default:
                                break;
                        }
                    }
                } else {
                    ToastUtils.showNetError(this.getActivity(), type, errCode, scene);
                }
                break;
            }
            case 146: {//移动端 节目点赞
                // A program laud reply with sequence 0 or 2 posts an update notification keyed by
                // the program id; other values stay silent.
                if ((type == 0 || type == 4) && errCode < 247) {
                    MomentLaudScene mls = (MomentLaudScene) scene;
                    Messages.Receipt status = ((ResponseUnlaudProgram) mls.netRequest.getResponse()).response;
                    if ((status != null) && status.hasSequence()) {
                        switch (status.sequence) {
                            case 0:
                            case 2:
                                LizhiCore.getNotificationCenter().postNotification(Program.updateProgramLaudKey(mls.programId), null);
                                break;
                            default:
                                break;
                        }
                    }
                } else {
                    ToastUtils.showNetError(this.getActivity(), type, errCode, scene);
                }
                break;
            }
            case 58: {//网络返回  批量收藏回复
                ((LoginFlowActivity) this.getActivity()).dismissProgressDialog();
                BatchCollectScene collectScene = (BatchCollectScene) scene;
                if ((type == 0 || type == 4) && errCode < 247) {
                    MessageProtos2.LongListMessage longListMessage = ((ResponseReaderCollect) collectScene.request.getResponse()).response;
                    IdListTypeRequest reqCollect = (IdListTypeRequest) collectScene.request.getRequest();
                    if ((longListMessage != null) && longListMessage.hasValue()) {
                        switch (longListMessage.value) {//{ 0 = 成功, 1 = 节目ID不存在, 2 = 收藏已达上限}
                            case 0:
                                // The request's type chooses the message: 1 means added to
                                // favorites, 0 means removed; any other type shows no toast.
                                if (reqCollect.type == 1)
                                    ToastUtils.showToast(this.getActivity(), this.getResources().getString(R.string.collect_program_success));
                                else if (reqCollect.type == 0)
                                    ToastUtils.showToast(this.getActivity(), this.getResources().getString(R.string.remove_collect_program_success));
                                break;
                            case 1:
                                ToastUtils.showToast(this.getActivity(), this.getResources().getString(R.string.program_id_not_exist));
                                break;
                            case 2:
                                ToastUtils.showToast(this.getActivity(), this.getResources().getString(R.string.collect_program_max));
                                break;
                            default:
                                break;

                        }
                    }
                } else {
                    ToastUtils.showNetError(this.getActivity(), type, errCode, scene);
                }
                break;
            }
            case 8:
                // Unlike the other cases, errCode is not checked; a reply of another result type
                // shows nothing.
                if (type == 0 || type == 4) {
                    MessageProto.FlagInfo info = ((ResponseReaderCharlie) ((FeedBackScene) scene).request.getResponse()).response;
                    if (info != null && info.hasCount()) {
                        // Count 0 shows the report-success toast and any other count the failure
                        // toast; a missing or empty reply shows a network error.
                        switch (info.count) {
                            case 0:
                                ToastUtils.showToast(this.getActivity(), this.getString(R.string.denounce_program_success));
                                break;
                            default:
                                ToastUtils.showToast(this.getActivity(), this.getString(R.string.denounce_program_failure));
                                break;
                        }
                    } else {
                        ToastUtils.showNetError(this.getActivity(), type, errCode, scene);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onHeadClick() {
        // Scrolls the program list to the top when the title bar is tapped.
        programListView.smoothScrollToPosition(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes exactly the opcodes registered in onCreate so the shared queue stops calling
        // this fragment.
        LizhiCore.getNetSceneQueue().removeListener(54, this);
        LizhiCore.getNetSceneQueue().removeListener(55, this);
        LizhiCore.getNetSceneQueue().removeListener(145, this);
        LizhiCore.getNetSceneQueue().removeListener(146, this);
        LizhiCore.getNetSceneQueue().removeListener(47, this);
        LizhiCore.getNetSceneQueue().removeListener(8, this);
        LizhiCore.getNetSceneQueue().removeListener(58, this);
        // Clears the share callback so the share manager no longer calls into this page.
        ShareManager2.getManager().setCallback(null);
    }

    @Override
    public void onLoadMore() {
        Logger.debug("FMSpecialFragment onLoadMore");
        // Both lists report here; requestGroupData drops the call while a request is pending or
        // after the last page.
        requestGroupData();
    }

}
