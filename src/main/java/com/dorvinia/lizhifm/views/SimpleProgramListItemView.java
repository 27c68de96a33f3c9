/*
 * A list row that shows one program's name, duration and creation date, with a check box whose
 * visibility and state depend on a display mode fixed at construction. setProgram fills the row
 * and, when a selection listener is set, asks it whether the program is checked and mirrors the
 * answer into the check box. User toggles go back out through ProgramCheckedChangeListener with
 * the program id. The listener must be set before setProgram for the first state to show, and
 * mProgram must be non-null before renderCheckBoxStatus or a toggle runs.
 */
package com.dorvinia.lizhifm.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.format.DateFormat;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.adapters.DownloadCursorAdapter;
import com.dorvinia.lizhifm.model.Download;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.model.UserInfo;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;

public final class SimpleProgramListItemView extends LinearLayout
{
    private CheckBox selectCheckBox;
    private ImageView downloadIcon;
    private MarqueeControlTextView nameView;
    private TextView durationView;
    private TextView timeView;
    /**
     * Read by ProgramCheckedChangeListener for the program id; only setProgram assigns it.
     */
    public Program mProgram;
    public UserInfo mJockey;
    public Radio2 mRadio;
    private int mDisplayMode;
    /**
     * Package-private so ProgramCheckedChangeListener can reach it; while it is null, toggles are
     * not reported.
     */
    DownloadCursorAdapter.ItemSelectionListener programListener;
    private int mIndex;

    private SimpleProgramListItemView(Context context)
    {
        super(context, null);
        this.setOrientation(VERTICAL);
        inflate(context, R.layout.view_simple_program_list_item, this);
        
        setBackgroundResource(R.drawable.lizhi_list_item_selector);

        selectCheckBox = (CheckBox) findViewById(R.id.simple_program_img_select);
        downloadIcon = (ImageView) findViewById(R.id.simple_program_img_download);
        nameView = (MarqueeControlTextView) findViewById(R.id.simple_program_item_text_name);
        durationView = (TextView) findViewById(R.id.simple_program_item_text_duration);
        timeView = (TextView) findViewById(R.id.simple_program_item_text_time);
        // setChecked in renderCheckBoxStatus also fires this listener when the state actually
        // changes, so restoring a state reports it back to the selection listener too.
        selectCheckBox.setOnCheckedChangeListener(new ProgramCheckedChangeListener(this));
    }

    public SimpleProgramListItemView(Context context, int index, int displayMode)
    {
        this(context);
        mIndex = index;
        mDisplayMode = displayMode;
    }

    @SuppressLint({"DefaultLocale", "SimpleDateFormat"})
    public final void setProgram(Program program)
    {
        mProgram = program;
        if (mProgram != null)
        {
            if (program.hasImageTextFlag())
            {
                // Programs that have the image-text flag are dimmed to 20% opacity. The alpha is
                // set in both branches so a later setProgram call on the same view doesn't keep
                // the old value.
                nameView.setAlpha(0.2f);
            } else
            {
                nameView.setAlpha(1f);
            }
            nameView.setText(FormatUtils.nullToEmpty(program.name));
            // duration is in seconds: 125 becomes 02'05''. Minutes are not capped at 59, so 3725
            // becomes 62'05''.
            durationView.setText(String.format("%02d'%02d''", program.duration / 60, program.duration % 60));
            // createTime is in seconds and is converted to milliseconds; the 1000L literal keeps
            // the product in long arithmetic.
            timeView.setText(DateFormat.format("yyyy-MM-dd", program.createTime * 1000L));
            // Modes 3 and 4 hide the check box, 5 shows it, and 6 shows either the check box or a
            // download icon; any other mode leaves visibility untouched.
            switch(mDisplayMode)
            {
            case 3:
            case 4:
            	selectCheckBox.setVisibility(GONE);
            	break;
            case 5:
            	selectCheckBox.setVisibility(VISIBLE);
            	break;
            case 6:
    			// Programs already in download storage show the download icon in place of the
    			// check box, so they cannot be picked again from this row.
    			Download download = LizhiCore.getAccountStorage().downloadStorage.getDownload(program.programId);
        		if (download != null)
    			{
        			downloadIcon.setVisibility(VISIBLE);
    				selectCheckBox.setVisibility(GONE);
    			} else
    			{
    				downloadIcon.setVisibility(GONE);
    				selectCheckBox.setVisibility(VISIBLE);
    			}
            	// Mode 6 also hides the time and duration texts set above.
            	timeView.setVisibility(GONE);
                durationView.setVisibility(GONE);
            	break;
            }
            if (programListener != null)
            {
                renderCheckBoxStatus(programListener.isChecked(program.programId));
            }
        }
    }

    /**
     * 设置状态
     * @param isChecked
     */
    public final void renderCheckBoxStatus(boolean isChecked)
    {
        Logger.error("SimpleProgramListItem renderCheckBoxStatus isChecked = %s,mProgram.id=%s", isChecked, mProgram.programId);
        // Looked up on every call, although only mode 6 uses the result.
        Download download = LizhiCore.getAccountStorage().downloadStorage.getDownload(mProgram.programId);
        switch(mDisplayMode)
        {
        case 6:
        	// In mode 6, already downloaded rows keep their check box as it is; setProgram has
        	// hidden it.
        	if (download == null)
            {
    			if(isChecked)
    			{
    				selectCheckBox.setChecked(true);
    			} else
    			{
    				selectCheckBox.setChecked(false);
    			}
            }
    		break;
    	// Every other mode copies isChecked directly, even where the check box is hidden.
    	default:
    		if(isChecked)
    		{
    			selectCheckBox.setChecked(true);
    		} else
    		{
    			selectCheckBox.setChecked(false);
    		}
        }
    }
    
    /**
     * Call before setProgram so the first render can read the checked state from this listener.
     */
    public final void setFragmentProgramListener(DownloadCursorAdapter.ItemSelectionListener listener)
    {
        programListener = listener;
    }

    public final void setJockey(UserInfo userInfo)
    {
        mJockey = userInfo;
    }

    public final void setRadio(Radio2 radio2)
    {
        mRadio = radio2;
    }

}
