/*
 * Supplies share data for an album. fillShareData derives names, the cover URL and the share texts
 * from the album, its radio and the user records, optionally writes them into the inherited edit
 * view, and stores the platform parameters in extras. getView fills both the view and extras. On
 * first use getParams fills extras without touching the view; after that it takes the current text
 * from the input box, so the user's edits are what gets shared.
 */
package com.dorvinia.lizhifm.share.content;

import android.content.Context;
import android.view.View;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.Album;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.model.UserInfo;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.storage.AccountStorage;

import java.util.HashMap;

public final class AlbumShareContent extends ShareContentView {

    private Album album;

    public AlbumShareContent(Context context, Album album) {
        super(context);
        this.album = album;
    }

    /**
     * Does nothing when album is null and leaves extras empty, so getParams returns an empty map
     * and tries again on its next call.
     */
    private void fillShareData(boolean fillView) {

        if (album != null) {
            String albumName = FormatUtils.nullToEmpty(album.name);
            String radioName = "";
            AccountStorage accountStorage = LizhiCore.getAccountStorage().store;
            long userId = 0;

            Radio2 radio2 = album.radio;
            if (radio2 != null) {
                radioName = radio2.name;
            }

            if (radio2 != null && radio2.listenerIds != null && !radio2.listenerIds.isEmpty()) {
                // The radio's first listener id is used as the user named in the text; with no
                // radio or no listeners it stays 0.
                userId = radio2.listenerIds.get(0);
            }

            boolean isUser = false;
            String userName = "";
            // A userId of 0 never passes this test. When the id matches the logged-in account, the
            // account's own name entry is used and the user-format text is chosen; otherwise the
            // name comes from the stored user record, or stays empty if no record is found.
            if (accountStorage.hasUid() && userId != 0 && userId == accountStorage.getUid()) {
                userName = FormatUtils.nullToEmpty((String) accountStorage.get(2));
                isUser = true;
            } else {
                UserInfo userInfo = LizhiCore.getAccountStorage().userStorage.getUser(userId);
                if (userInfo != null) {
                    userName = FormatUtils.nullToEmpty(userInfo.name);
                }
            }

            // the radio's waveband is read but the album texts are built without it
            String wavebandName = "";
            if (radio2 != null) {
                FormatUtils.nullToEmpty(radio2.waveband);
            }

            String coverUrl = "";

            // The album cover takes priority. The radio cover is tried only when coverUrl is null
            // afterwards, that is, when the album has a cover whose original url is null; with no
            // album cover at all, coverUrl stays "".
            if (album.cover != null && album.cover.original != null) {
                coverUrl = album.cover.original.url;
            }

            if (coverUrl == null && radio2 != null && radio2.cover != null && radio2.cover.original != null) {
                coverUrl = FormatUtils.nullToEmpty(radio2.cover.original.url);
            }
            String jacketName;
            String programName = albumName;
            String text;

            // The views get swapped roles: the jacket label shows this user title, the radio-name
            // view shows the album name, and the program-name view shows the radio title.
            String titleText = String.format(context.getString(R.string.fmradio_jacker_title), userName);
            jacketName = titleText;

            String radioTitle = String.format(context.getString(R.string.fmradio_radio_title), radioName);

            if (isUser) {
                text = context.getString(R.string.share_album_user_text_format, albumName, FormatUtils.isEmptyString(wavebandName) ? "" : "FM" + wavebandName, radioName);
            } else {
                text = context.getString(R.string.share_album_audience_text_format, userName, albumName, FormatUtils.isEmptyString(wavebandName) ? "" : "FM" + wavebandName, radioName);
            }

            if (fillView) {
                ImageLoader.getInstance().displayImage(coverUrl, coverView);
                radioNameView.setText(programName);
                jacketNameView.setText(jacketName);
                programNameView.setText(radioTitle);
                contentInput.setText(text);
            }

            // ShareCallbackHandler reads keysharetype, id and url back for its analytics event, so
            // id must stay parseable as a long.
            extras.put("keysharetype", "keysharealbum");
            extras.put("SHARE_TYPE", "web");
            extras.put("title", context.getString(R.string.share_album_title, albumName));
            // Both titleUrl and url are taken from the album's tagsText field.
            extras.put("titleUrl", album.tagsText);
            extras.put("comment", String.format(context.getString(R.string.share_album_annotation_format), FormatUtils.isEmptyString(wavebandName) ? "" : "FM" + wavebandName, radioName));
            extras.put("text", text);
            extras.put("imageUrl", coverUrl);
            extras.put("url", album.tagsText);
            extras.put("site", context.getString(R.string.app_name));
            extras.put("siteUrl", context.getString(R.string.website));
            extras.put("id", String.valueOf(album.id));
            extras.put("radioIntro", album.intro);
        }
    }

    @Override
    public final View getView() {
        fillShareData(true);
        return rootView;
    }

    @Override
    public final HashMap<String, String> getParams(int platformId) {
        // An empty extras means no fill has happened yet; otherwise only the text is refreshed,
        // and the other parameters keep the values from the first fill.
        if (extras.isEmpty()) {
            fillShareData(false);
        } else {
            String text = contentInput.getText().toString();
            extras.put("text", text);
        }

        // A copy is returned, so changes made by callers never reach the stored parameters.
        return new HashMap<>(extras);
    }
}
