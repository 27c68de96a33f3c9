/*
 * Shows the current programme's radio title, host name and programme name in two stacked
 * CarFMRadioInfoItem children inflated from a layout, with the back one hidden at first.
 * setForwardProgramInfo and setBackwardProgramInfo both fill an item through setRadioInfoItem,
 * which reads radio and user records from the account storage held by LizhiCore. On each size
 * change, onSizeChanged rebuilds eight 200 ms translations sized to the view: horizontal ones for
 * programme changes and vertical ones for switches. playAnimation starts one of them on a given
 * item. swapInfoViews only exchanges the two references; it changes no visibility and starts no
 * animation.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.model.UserInfo;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.storage.AccountStorage;

/**
 * 车载版电台信息视图
 *
 */
public class CarFMRadioInfoView extends FrameLayout {

    /**
     * Two stacked items whose roles flip on swapInfoViews(); the field named frontInfoView is whichever
     * one currently shows, so callers must re-read both fields after a swap.
     */
    public CarFMRadioInfoItem frontInfoView;
    public CarFMRadioInfoItem backInfoView;
    //view width
    private int viewWidth;
    //view height
    private int viewHeight;

    /**
     * All eight slide animations stay null until the first onSizeChanged, so playAnimation
     * skips them before layout.
     */
    public TranslateAnimation programNextInAnimation;
    /**
     * "Next" pair: the incoming item starts one full width to the right and slides to 0, while the
     * outgoing one moves from 0 to one width left. For example, a width of 480 gives 480→0 and
     * 0→-480.
     */
    public TranslateAnimation programNextOutAnimation;

    /**
     * "Prev" pair mirrors the next pair: the incoming item comes in from one width left and the
     * outgoing one leaves one width right.
     */
    public TranslateAnimation programPrevInAnimation;
    public TranslateAnimation programPrevOutAnimation;

    /**
     * "Switch" pairs move on Y instead: the next item comes in from one full height below and the
     * outgoing one leaves one height upward.
     */
    public TranslateAnimation switchNextInAnimation;
    public TranslateAnimation switchNextOutAnimation;

    /**
     * Reverse of the switch-next pair: the incoming item comes in from above and the outgoing one
     * leaves downward.
     */
    public TranslateAnimation switchPrevInAnimation;
    public TranslateAnimation switchPrevOutAnimation;

    public CarFMRadioInfoView(Context context) {
        this(context, null);
    }

    public CarFMRadioInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // inflate attaches the layout's children to this frame, so the findViewById calls below
        // only work after it.
        inflate(context, R.layout.view_car_fm_radioinfo, this);

        frontInfoView = (CarFMRadioInfoItem) findViewById(R.id.fm_radioinfo_item1);
        backInfoView = (CarFMRadioInfoItem) findViewById(R.id.fm_radioinfo_item2);
        //默认item2不显示
        backInfoView.setVisibility(View.INVISIBLE);

        frontInfoView.setTextViewsCanMarquee(true);
        backInfoView.setTextViewsCanMarquee(true);
    }

    /**
     * 安全地播放动画
     *
     * @param view      要播放的View
     * @param animation 动画
     */
    public static void playAnimation(View view, TranslateAnimation animation) {
        // Returns without effect if either argument is null, so callers may pass an item or
        // animation that is not ready yet.
        if (view == null || animation == null) return;
        view.startAnimation(animation);
    }

    /**
     * Fills one item with three strings: title is the radio name, subtitle is the host name,
     * content is the programme name. A programme with a positive radioId takes the radio from
     * account storage and its host from the first id in listenerIds, looked up as a user; any
     * lookup that misses leaves its string empty. A programme with radioId <= 0 shows the no-radio
     * text and treats sequence as the host's user id. A null item does nothing; a null programme
     * or programmeId <= 0 blanks all three fields.
     */
    private void setRadioInfoItem(CarFMRadioInfoItem viewItem, Program programInfo) {
        // Logged at error level; a null programme logs id 0.
        Logger.error("luoying [setRadioInfoItem] programId = %s, radioId = %s", (programInfo != null) ? programInfo.programId : 0L, PlayListManager.getPlayList().getRadioId());
        String jockeyName = "";
        String name = "";
        String programName = "";
        if (viewItem != null) {
            if (programInfo != null && programInfo.programId > 0) {// 有节目显示节目信息
                Radio2 radio = null;
                if (programInfo != null) {
                    if (programInfo.radioId > 0) {
                        radio = LizhiCore.getAccountStorage().storage.getRadio(programInfo.radioId);
                        if (radio != null) {
                            name = FormatUtils.nullToEmpty(radio.name);
                            // Only the first id of listenerIds is used, and only when it is
                            // positive.
                            if (radio.listenerIds != null && radio.listenerIds.size() > 0) {
                                long jockeyNum = radio.listenerIds.get(0);
                                if (jockeyNum > 0) {
                                    UserInfo jockey;
                                    jockey = LizhiCore.getAccountStorage().userStorage.getUser(jockeyNum);
                                    if (jockey != null) {
                                        jockeyName = FormatUtils.nullToEmpty(jockey.name);
                                    }
                                }
                            }
                        }
                    } else {
                        name = getContext().getString(R.string.fmradio_no_radio);
                        AccountStorage user = LizhiCore.getAccountStorage().accountStorage;
                        // When the logged-in account is that host, the name comes from the
                        // account's own stored value under key 2, with the no-jockey text as
                        // fallback, instead of the shared user storage.
                        if (user.hasUid() && user.getUid() == programInfo.sequence) {
                            jockeyName = user.get(2, getContext().getString(R.string.fmradio_no_jockey));
                        } else {
                            UserInfo tmp = LizhiCore.getAccountStorage().userStorage.getUser(programInfo.sequence);
                            if (tmp != null) {
                                // A null name here still ends up empty, because the subtitle below
                                // goes through nullToEmpty.
                                jockeyName = tmp.name;
                            } else {
                                jockeyName = getContext().getString(R.string.fmradio_no_jockey);
                            }
                        }
                    }
                }
                programName = programInfo.name;
                String subTitle = FormatUtils.nullToEmpty(jockeyName);
                String content = FormatUtils.nullToEmpty(programName);

                //设置标题
                viewItem.setTitle(name);

                //设置子标题
                viewItem.setSubTitle(subTitle);

                //设置具体内容
                viewItem.setContent(content);

            } else {// 没有节目，则显示空信息
                viewItem.setTitle("");
                viewItem.setSubTitle("");
                viewItem.setContent("");
            }
        }
    }

    /**
     * After the swap, the item last filled by setBackwardProgramInfo becomes frontInfoView, and
     * the next setBackwardProgramInfo call writes to the other item.
     */
    public final void swapInfoViews() {
        CarFMRadioInfoItem tmp;
        tmp = frontInfoView;
        frontInfoView = backInfoView;
        backInfoView = tmp;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The animations are rebuilt on every size change, so slide distances always equal the
        // current width and height.
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = w;
        this.viewHeight = h;

        programNextInAnimation = new TranslateAnimation(viewWidth, 0, 0, 0);
        programNextInAnimation.setDuration(200);
        programNextOutAnimation = new TranslateAnimation(0, -viewWidth, 0, 0);
        programNextOutAnimation.setDuration(200);

        programPrevInAnimation = new TranslateAnimation(-viewWidth, 0, 0, 0);
        programPrevInAnimation.setDuration(200);
        programPrevOutAnimation = new TranslateAnimation(0, viewWidth, 0, 0);
        programPrevOutAnimation.setDuration(200);

        switchNextInAnimation = new TranslateAnimation(0, 0, viewHeight, 0);
        switchNextInAnimation.setDuration(200);
        switchNextOutAnimation = new TranslateAnimation(0, 0, 0, -viewHeight);
        switchNextOutAnimation.setDuration(200);

        switchPrevInAnimation = new TranslateAnimation(0, 0, -viewHeight, 0);
        switchPrevInAnimation.setDuration(200);
        switchPrevOutAnimation = new TranslateAnimation(0, 0, 0, viewHeight);
        switchPrevOutAnimation.setDuration(200);
    }

    /**
     * 设置backward条目的节目信息
     *
     * @param programInfo 节目信息
     */
    public void setBackwardProgramInfo(Program programInfo) {
        // Empty programmes are passed through, so a null or id <= 0 programme clears the back
        // item.
        setRadioInfoItem(backInfoView, programInfo);
    }

    public void setForwardProgramInfo(Program programInfo) {
        // Unlike the backward setter, empty programmes are ignored here, leaving the front item's
        // current text unchanged.
        if (programInfo == null || programInfo.programId <= 0) {
            return;
        }
        setRadioInfoItem(frontInfoView, programInfo);
    }
}
