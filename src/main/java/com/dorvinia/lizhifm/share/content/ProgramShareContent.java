/*
 * Share content for a program, built on ShareContentView's edit layout. fillShareData resolves the
 * program, its user (found through the sequence field) and its radio from account storage, and
 * from them builds labels, the share text and audio parameters such as the stream URLs.
 * ShareCallbackHandler recognises this type and uses programId to report the share and to update
 * the share count. getParams drops the image for platform id 1. friendShare makes getTitle and
 * getUrl return the program name and a resource string.
 */
package com.dorvinia.lizhifm.share.content;

import android.content.Context;
import android.view.View;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.model.UserInfo;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.storage.AccountStorage;

import java.util.HashMap;

public final class ProgramShareContent extends ShareContentView {

    /**
     * Public because ShareCallbackHandler reads it to build its ShareResult.
     */
    public long programId;
    /**
     * Changes only what getTitle and getUrl return.
     */
    private boolean friendShare;

    public ProgramShareContent(Context context, long programId) {
        this(context, programId, false);
    }

    public ProgramShareContent(Context context, long programId, boolean friendShare) {
        super(context);
        this.programId = programId;
        this.friendShare = friendShare;
    }

    /**
     * @param fillView 是否填充view
     */
    private void fillShareData(boolean fillView) {
        // A non-positive id, or a program missing from storage, leaves extras empty.
        if (programId > 0) {
            Program program = LizhiCore.getAccountStorage().programStorage.getProgram(programId);

            if (program != null) {
                String programName = FormatUtils.nullToEmpty(program.name);
                String radioName = "";
                String wavebandName = "";
                String coverUrl = "";
                String intro = "";
                String userName = "";
                String titleText;
                String jacketName;
                String programTitle;
                String text;

                // The program's sequence field is used as a user id here: when it matches the
                // logged-in account, the account's own name entry is used; otherwise the name
                // comes from the stored user record.
                if (program.sequence > 0) {
                    AccountStorage accountStorage = LizhiCore.getAccountStorage().store;
                    if (accountStorage.hasUid() && program.sequence == accountStorage.getUid()) {
                        userName = FormatUtils.nullToEmpty((String) accountStorage.get(2));
                    } else {
                        UserInfo userInfo = LizhiCore.getAccountStorage().userStorage.getUser(program.sequence);
                        if (userInfo != null) {
                            userName = FormatUtils.nullToEmpty(userInfo.name);
                        }
                    }
                }

                // Radio name, waveband, cover and intro stay empty when the radio is not stored;
                // intro may also be null if the radio has none.
                if (program.radioId > 0) {
                    Radio2 radio = LizhiCore.getAccountStorage().radioStorage.getRadio(program.radioId);
                    if (radio != null) {
                        radioName = FormatUtils.nullToEmpty(radio.name);
                        wavebandName = FormatUtils.nullToEmpty(radio.waveband);

                        if (radio.cover != null && radio.cover.original != null) {
                            coverUrl = FormatUtils.nullToEmpty(radio.cover.original.url);
                        }
                        intro = radio.intro;
                    }
                }

                // titleText is used twice: first for the jacket label with the user name, then for
                // the program label.
                titleText = String.format(context.getString(R.string.fmradio_jacker_title), userName);
                jacketName = titleText;

                titleText = String.format(context.getString(R.string.fmradio_program_title), programName);
                programTitle = titleText;

                // The same ownership test as above picks the text format, and both formats get an
                // empty string as their last argument. Example: waveband "101.5" with radio "X"
                // gives "FM101.5 X", while an empty waveband gives " X" with a leading space; the
                // comment parameter is built the same way.
                if (LizhiCore.getAccountStorage().store.hasUid() && program.sequence == LizhiCore.getAccountStorage().store.getUid()) {
                    text = context.getString(R.string.share_text_format_my,
                            programName,
                            (FormatUtils.isEmptyString(wavebandName) ? "" : "FM" + wavebandName) + " " + radioName,
                            "");
                } else {
                    text = context.getString(R.string.share_text_format2,
                            userName,
                            programName,
                            (FormatUtils.isEmptyString(wavebandName) ? "" : "FM" + wavebandName) + " " + radioName,
                            "");
                }

                if (fillView) {
                    // 设置分享界面的view
                    ImageLoader.getInstance().displayImage(coverUrl, coverView);
                    radioNameView.setText(radioName);
                    jacketNameView.setText(jacketName);
                    programNameView.setText(programTitle);
                    contentInput.setText(text);
                }

                // 设置分享类型
                extras.put("keysharetype", "keyshareprogram");
                // 设置分享媒体的类型
                extras.put("SHARE_TYPE", "audio");
                // 设置分享标题
                extras.put("title", program.name);
                // 设置分享页面的url
                extras.put("titleUrl", program.shareUrl);
                // 设置分享的特殊注释
                extras.put("comment", (FormatUtils.isEmptyString(wavebandName) ? "" : "FM" + wavebandName) + " " + radioName);
                // 设置分享的文本
                extras.put("text", text);
                // 设置分享图片
                extras.put("imageUrl", coverUrl);
                // 设置分享页面的url
                extras.put("url", program.shareUrl);
                // 设置分享音频的低码流地址
                extras.put("musicUrl", (program.track != null && program.track.lowBand != null) ? FormatUtils.nullToEmpty(program.track.lowBand.file) : "");
                // 设置分享音频的高码流地址
                extras.put("musicUrlHigh", (program.track != null && program.track.highBand != null) ? FormatUtils.nullToEmpty(program.track.highBand.file) : "");
                // 设置分享音频的标题
                extras.put("musicTitle", program.name);
                // 设置分享音频的作者
                extras.put("musicAuthor", userName);
                // 设置电台的简介
                extras.put("radioIntro", FormatUtils.isEmptyString(intro) ? String.format(context.getString(R.string.share_default_text_format), radioName, userName) : intro);
                // 设置站点的名称
                extras.put("site", context.getString(R.string.app_name));
                // 设置站点的url
                extras.put("siteUrl", context.getString(R.string.website));
                // id is programId itself, so the analytics callback can parse it as a long.
                extras.put("id", String.valueOf(programId));
            }
        }
    }

    @Override
    public final View getView() {
        // 取到分享数据
        fillShareData(true);
        // 返回一个view
        return rootView;
    }

    @Override
    public final HashMap<String, String> getParams(int platformId) {
        if (extras.isEmpty()) {
            // 取到分享数据
            fillShareData(false);
        } else {
            String text = contentInput.getText().toString();
            // 取到输入内容后，填到分享内容里面
            extras.put("text", text);
        }

        // The copy is made first, so removing imageUrl for one platform does not drop it from
        // extras for later calls.
        HashMap<String, String> map = new HashMap<>(extras);

        // 平台1不带图片参数
        if (platformId == 1) {
            map.remove("imageUrl");
        }

        return map;
    }

    @Override
    public final String getTitle() {
        // Without friendShare, or when the program is not stored, no title is given.
        if (friendShare) {
            Program program = LizhiCore.getAccountStorage().programStorage.getProgram(programId);
            if (program != null) {
                return program.name;
            }
        }
        return null;
    }

    @Override
    public final String getUrl() {
        if (friendShare) {
            // This reads context, so it must not be called after onShared has cleared it.
            return context.getString(R.string.share_to_friend_listen);
        }
        return null;
    }
}
