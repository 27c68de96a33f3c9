/*
 * List row for one recorded material. It lets the user play or pause the material and reports a
 * selection to a registered listener. Tapping the row or the add button builds a SongInfo from
 * material and passes it to the listener together with the material's radioId. Playback goes
 * through the shared play list: if the current play list and program already match this material,
 * the audio engine toggles; otherwise a play list is selected for it.
 */
package com.dorvinia.lizhifm.activities.moments.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.EventJsonUtils;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Radio3;
import com.dorvinia.lizhifm.model.SongInfo;
import com.dorvinia.lizhifm.views.ProgramPlayOrPauseView;

public final class RecordMaterialListItemView extends LinearLayout implements View.OnClickListener,
		ProgramPlayOrPauseView.SelectPlayOnClickListener {
	public interface RecordMaterialListener {
		void onMaterialSelected(SongInfo info, long radioId);
	}

    public Radio3 material;
	public ImageView portraitView;
	public TextView nameView;
	public TextView timeView;
	private ImageView addButton;

    public ProgramPlayOrPauseView playPauseView;
    public TextView programNameView;
    public TextView createTimeView;
    public TextView durationView;

    private Context context;
    
    private RecordMaterialListener listener;

	public RecordMaterialListItemView(Context context) {
		super(context, null);
		this.context = context;
		inflate(context, R.layout.view_record_material_list_item, this);
		portraitView = (ImageView) findViewById(R.id.material_user_image);
		nameView = (TextView) findViewById(R.id.material_user_name);
		timeView = (TextView) findViewById(R.id.material_time);
		addButton = (ImageView) findViewById(R.id.add_material);

		playPauseView = (ProgramPlayOrPauseView) findViewById(R.id.material_program_playorpause);
		programNameView = (TextView) findViewById(R.id.material_program_name);
		createTimeView = (TextView) findViewById(R.id.material_program_create_time);
		durationView = (TextView) findViewById(R.id.material_program_duration);

		setOnClickListener(this);
		addButton.setOnClickListener(this);

		playPauseView.setOnSelectPlayOnClickListener(this);
	}
	
	/**
	 * material must be set before any click, since it is read even when no listener is registered.
	 */
	private void notifyListener() {
		SongInfo info = SongInfo.fromDownloadTask(material);
		if (listener != null) {
			listener.onMaterialSelected(info, material.radioId);
		}
	}

	@Override
	public String getProgramSource(long programId) {
		// Uses the given program id, with fixed 0L and false arguments.
		return EventJsonUtils.buildPlaySourceJson("metrial", programId, 0L, false);
	}

	@Override
    public void onPlayRequested(ProgramPlayOrPauseView playOrPauseView) {
        // toggle playback if this material is already current, otherwise load its play list
        Program p = PlayListManager.getPlayList().getCurrentProgram();
        // The material's radioId is compared with the current program's programId, so in this play
        // list it serves as the program id; selectPlay receives the same value.
        if (PlayListManager.getPlayList().getRadioId() == 5L && p != null && p.programId == material.radioId) {
            LizhiCore.getAudioEngine().playOrPause();
        } else {
        	PlayListManager.selectPlay(7, 5L, material.radioId);
        }
    }
	
	@Override
	public void onClick(View v) {
      if (v == this) {
      	notifyListener();
      } else if (v.getId() == R.id.add_material) {
      	notifyListener();
      }
	}

	public void setRecordMaterialListener(RecordMaterialListener listener) {
		this.listener = listener;
	}
}
