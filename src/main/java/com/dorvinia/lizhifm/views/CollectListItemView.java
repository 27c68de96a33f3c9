/*
 * Renders one collected-program row. bind fills in the name, date header, cover, play position,
 * and radio name with duration, using the Radio passed in and the storages reached through
 * LizhiCore. updateMarkState then sets the play-flag icon and the colour of the number. In edit
 * mode a check box replaces the play controls, and ItemCheckChangeListener reports its toggles
 * with programId. As a SelectPlayOnClickListener the row starts playback of its program and
 * supplies the source JSON for it, both relying on the programId that bind sets.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.EventJsonUtils;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.adapters.DownloadCursorAdapter;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Radio;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.storage.AccountStorage;

import java.text.SimpleDateFormat;

public final class CollectListItemView extends LinearLayout implements ProgramPlayOrPauseView.SelectPlayOnClickListener {
    public CheckBox selectBox;
    long programId;
    boolean isChecked;
    private View playControlLayout;
    private ImageView coverView;
    private TextView infoText;
    private boolean isEditMode;
    /**
     * Holds radio.selected from the last bind; onPlayRequested passes it to updateMarkState.
     */
    private boolean isOffline;
    private TextView nameText;
    private TextView noText;
    private TextView playPosText;
    private GeneralTitleView titleView;
    private ImageView playFlagView;

    /**
     * Inflates the row layout into this LinearLayout and caches the child views. A null listener
     * means check toggles are not reported.
     */
    public CollectListItemView(Context context, DownloadCursorAdapter.ItemSelectionListener listener) {
        super(context);
        setOrientation(LinearLayout.VERTICAL);
        inflate(getContext(), R.layout.view_collect_list_item, this);
        playControlLayout = findViewById(R.id.play_control_layout);
        coverView = (ImageView) findViewById(R.id.download_program_img_cover);
        selectBox = (CheckBox) findViewById(R.id.download_program_img_select);
        nameText = (TextView) findViewById(R.id.download_program_name);
        infoText = (TextView) findViewById(R.id.download_program_info);
        playPosText = (TextView) findViewById(R.id.download_program_play_pos);
        noText = (TextView) findViewById(R.id.download_program_no_txt);
        titleView = (GeneralTitleView) findViewById(R.id.download_list_item_title);
        playFlagView = (ImageView) findViewById(R.id.img_play_flag);

        this.selectBox.setOnCheckedChangeListener(new ItemCheckChangeListener(this, listener));
    }

    /**
     * Does nothing in edit mode, where bind hides the play flag. Otherwise, a program with any
     * stored play position, or one that is marked, gets the first colour and a hidden flag. An
     * unplayed, unmarked program shows the flag with the second colour.
     */
    private void updateMarkState(boolean ismarked) {
        if (!this.isEditMode) {
            Integer pos = LizhiCore.getStorage().playPositionStorage.getProgramPosition(this.programId);
            Logger.error("CollectProgramStorage pos=%s,ismarked=%s", pos, ismarked);
            if (pos != null || ismarked) {
                this.noText.setTextColor(getResources().getColor(R.color.color_a6a29c));
                this.playFlagView.setVisibility(View.INVISIBLE);
                return;
            }
            this.playFlagView.setVisibility(View.VISIBLE);
            this.noText.setTextColor(getResources().getColor(R.color.color_423c35));
        }
    }

    @Override
    public final String getProgramSource(long programId) {
        // Looks the program up by id in programStorage and tags the JSON with the "collect"
        // source.
        return EventJsonUtils.buildTrackPlayJson("collect", LizhiCore.getStorage().programStorage.getProgram(programId));
    }

    /**
     * selectCount is shown as the row number, so 3 gives "No.3"; isTitleVisible shows or hides the
     * date header.
     */
    public final void bind(Radio radio, boolean isEditMode, boolean isChecked, boolean isTitleVisible, int selectCount) {
        this.isEditMode = isEditMode;
        this.isChecked = isChecked;
        this.programId = radio.id;
        this.nameText.setText(radio.name);
        GeneralTitleView generalTitleView = this.titleView;
        Resources resources = getResources();
        int i = R.string.collect_data;
        Object[] objArr = new Object[1];
        // radio.sequence is formatted as a yyyy-MM-dd date for the header.
        objArr[0] = new SimpleDateFormat("yyyy-MM-dd").format(Long.valueOf(radio.sequence));
        generalTitleView.setTitle(String.format(resources.getString(i), objArr));
        this.isOffline = radio.selected;
        this.titleView.setVisibility(isTitleVisible ? View.VISIBLE: View.GONE);
        this.noText.setText("No." + String.valueOf(selectCount));
        // The default cover is set first. It stays when no URL is found, replacing any image from
        // an earlier bind.
        this.coverView.setImageResource(R.drawable.ic_default_radio_cover);
        String extra = "";
        // radio.extra is used as the cover URL. When it is empty, the thumbnail of the Radio2
        // looked up by radio.fileSize is used instead, with each link of that chain checked for
        // null.
        if (FormatUtils.isNullOrEmpty(radio.extra)) {
            Radio2 radiov = LizhiCore.getStorage().radioStorage.getRadio(radio.fileSize);
            if (!(radiov == null || radiov.cover == null || radiov.cover.thumb == null || radiov.cover.thumb.url == null)) {
                extra = radiov.cover.thumb.url;
            }
        } else {
            extra = radio.extra;
        }
        if (!FormatUtils.isNullOrEmpty(extra)) {
            ImageLoader.getInstance().displayImage(extra, this.coverView);
        }
        Integer pos = LizhiCore.getStorage().playPositionStorage.getProgramPosition(this.programId);
        // The stored position decides the label. None means unheard, a negative value means
        // finished, and a positive value is milliseconds shown as minutes and seconds.
        if (pos == null) {
            this.playPosText.setText(R.string.program_unlistener);
        } else if (pos.intValue() < 0) {
            this.playPosText.setText(R.string.program_play_pos_finish);
        } else if (pos.intValue() == 0) {
            long pid=this.programId;
            int playStatus = LizhiCore.getPlayer().getPlayState();
            Program playProgram = PlayListManager.getPlayList().getCurrentProgram();
            boolean isPlayingOrPause = false;
            // A zero position shows a blank label while this program is the playlist's current one
            // and the player state is 0, 2 or 3. Otherwise it shows 00'00''.
            if (playProgram != null && playProgram.programId == pid && (playStatus == 3 || playStatus == 2 || playStatus == 0) ) {
                isPlayingOrPause = true;
            }
            if (isPlayingOrPause) {
            	 this.playPosText.setText("");
            } else {
            	 this.playPosText.setText(getContext().getString(R.string.program_play_pos) + "00'00''");
            }
        } else if (pos.intValue() > 0) {
            // Example: 125000 ms is 125 s, shown as 02'05''.
            this.playPosText.setText(getContext().getString(R.string.program_play_pos) + String.format("%02d'%02d''", new Object[]{Integer.valueOf((pos.intValue() / 1000) / 60), Integer.valueOf((pos.intValue() / 1000) % 60)}));
        }
        updateMarkState(radio.selected);
        AccountStorage accountStorage = LizhiCore.getStorage().accountStorage;
        // The rest of bind needs a logged-in uid; without one, the info text, edit-mode controls
        // and check box keep their earlier state.
        if (accountStorage.hasUid()) {
            Radio primn = LizhiCore.getStorage().collectProgramStorage.getCollectedProgram(accountStorage.getUid(), this.programId);
            // primn.fileSize keys the Radio2 lookup, and primn.type is printed as minutes and
            // seconds, so 185 gives 03'05''.
            Radio2 radio2 = LizhiCore.getStorage().radioStorage.getRadio(primn.fileSize);
            if (radio2 != null) {
                // The info text is set only when primn.updateTime equals the current uid or names
                // a user found in userStorage; otherwise it keeps its earlier text.
                if (accountStorage.hasUid() && accountStorage.getUid() == primn.updateTime) {
                    this.infoText.setText(radio2.name + "    " + String.format("%02d'%02d''", new Object[]{Integer.valueOf(primn.type / 60), Integer.valueOf(primn.type % 60)}));
                } else if (LizhiCore.getStorage().userStorage.getUser(primn.updateTime) != null) {
                    this.infoText.setText(radio2.name + "    " + String.format("%02d'%02d''", new Object[]{Integer.valueOf(primn.type / 60), Integer.valueOf(primn.type % 60)}));
                }
            }
            if (this.isEditMode) {
                this.selectBox.setVisibility(View.VISIBLE);
                this.playControlLayout.setVisibility(View.GONE);
                this.playFlagView.setVisibility(View.INVISIBLE);
            } else {
                this.selectBox.setVisibility(View.GONE);
                this.playControlLayout.setVisibility(View.VISIBLE);
                AccountStorage accountStorage2 = LizhiCore.getStorage().accountStorage;
                if (!accountStorage2.hasUid()) {
                    return;
                }
                updateMarkState(LizhiCore.getStorage().collectProgramStorage.getCollectedProgram(accountStorage2.getUid(), this.programId).selected);
            }
            // setChecked fires ItemCheckChangeListener only when the state actually changes, so
            // binding a row whose box differs reports that change to the listener.
            if (this.isChecked) {
                this.selectBox.setChecked(true);
            } else {
                this.selectBox.setChecked(false);
            }
        }
    }

    @Override
    public final void onPlayRequested(ProgramPlayOrPauseView view) {
        // Starts playback of this row's program through PlayListManager with fixed options, then
        // refreshes the mark from the value saved at bind.
        PlayListManager.selectPlayWithOptions(4, 3L, this.programId, false, 8, 0, "");
        updateMarkState(this.isOffline);
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
