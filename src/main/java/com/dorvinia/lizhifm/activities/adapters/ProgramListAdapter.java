/*
 * ListView adapter that shows programs for a radio, a special, an album or a fetched list, chosen
 * by listType, in one of several row layouts chosen by viewMode. For listTypes 3, 4 and 9 with a
 * positive radioId, every notifyDataSetChanged call reloads the programs list from the program
 * store using radioId and the loading flag. addItems, setItems and clearItems call the base notify
 * directly, so their changes are not replaced by that reload. totalCount is kept apart from the
 * list size and passed to each detailed row. updateTotalCount reads it from the special, album or
 * radio store and never lets it fall below the current count, unless loading forces it to 0.
 */
package com.dorvinia.lizhifm.activities.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.Album;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.ProgramDraft;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.model.UserInfo;
import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.views.ProgramListItemView2;
import com.dorvinia.lizhifm.views.SimpleProgramListItemView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ProgramListAdapter extends BaseAdapter
{
	// Map radioIds to radio data
	public Map<Long, ProtoMessages2.Item> radioMap = new HashMap<Long, ProtoMessages2.Item>(); 
	/**
	 * This is the backing list read by getCount, getItem and getItemId. addItems keeps duplicates
	 * out through Program equality.
	 */
	public List<Program> programs = new ArrayList<Program>();
	private Context context;
	private DownloadCursorAdapter.ItemSelectionListener listener;
	
    private ProgramListItemView2.ProgramOptions programOptions;

	/**
	 * Selects the data source. Types 3, 4 and 9 load by group from the program store. Types 8 and
	 * 10, plus 13 for simple rows, use programs added by callers, with radio data taken from
	 * radioMap.
	 */
	private int listType;
	/**
	 * Passed as the second argument of getProgramsByGroup, and forces totalCount to 0 in
	 * updateTotalCount. It changes only through setReverseOrder.
	 */
	private boolean loading = false;
	private long radioId;
	private int totalCount;
	/**
	 * 0 selects ProgramListItemView2 rows, and 3, 4, 5 and 6 select SimpleProgramListItemView
	 * rows. Any other value makes getView return null.
	 */
	private int viewMode;
	
	public ProgramListAdapter(Context context, long radioId, ProgramListItemView2.ProgramOptions programOptions, int listType, int viewMode, DownloadCursorAdapter.ItemSelectionListener listener) 
	{
		this.context = context;
		this.radioId = radioId;
		this.listType = listType;
		this.viewMode = viewMode;
		this.listener = listener;
		
		// A radio list reads the store only for a positive radioId, while lists 4 and 9 read it
		// for any id.
		if (listType == 3) 
		{
			if (radioId > 0) 
			{
				programs.addAll(LizhiCore.getInstance().programStore.getProgramsByGroup(radioId, loading));
			}
		} 
		else if (listType == 4 || listType == 9) 
		{
			programs.addAll(LizhiCore.getInstance().programStore.getProgramsByGroup(radioId, loading));
		}

		this.programOptions = programOptions;
		// This must follow the initial load, since updateTotalCount raises totalCount to at least
		// getCount().
		updateTotalCount();
	}

	
	public void updateTotalCount() 
	{
		if (loading) 
		{
			totalCount = 0;
		} 
		else 
		{
			switch (listType) 
			{
				case 4:
				{
					ProgramDraft programDraft = LizhiCore.getInstance().specialStorage.getSpecial(radioId);
					if (programDraft != null) 
					{
						// For a special, the total is read from the draft's type field.
						totalCount = programDraft.type;
					}
					break;
				}
				case 9:
				{
					Album album = LizhiCore.getInstance().albumStore.getAlbum(radioId);
					if (album != null) 
					{
						totalCount = album.programCount;	
					}
					break;
				}
				case 3: 
				{
					Radio2 radio2 = LizhiCore.getInstance().radioStore.getRadio(radioId);
					if (radio2 != null) 
					{
						totalCount = radio2.programs;
					}
					break;
				}
			}

			// The stored count can be lower than the loaded list. For example, a radio reporting
			// 20 programs while 25 are loaded gives 25. If the store has no entry, the previous
			// totalCount is kept and the same floor still applies.
			if (totalCount < getCount()) 
			{
				totalCount = getCount();
			}
		}
	}

	public void setTotalCount(int totalCount, boolean force) 
	{
		// A positive count is replaced only when force is true. When it is replaced, the override
		// of notifyDataSetChanged also reloads the list for types 3, 4 and 9.
		if (this.totalCount <= 0 || force) 
		{ 
			this.totalCount = totalCount;
			notifyDataSetChanged();
		}
	}

	public void addItems(List<ProtoMessages2.Event> items) 
	{
		for (ProtoMessages2.Event item : items) 
		{
			Program program = new Program();
			Logger.error("jdoe ProgramListAdapter addItems");
			// Each event becomes a fresh Program, and contains relies on Program equality to skip
			// ones already present.
			program.updateFromProto(item); 
			if (!programs.contains(program)) 
			{
				programs.add(program); 
			}
		}
		// The base notify is used so that the appended items are not replaced by a store reload.
		super.notifyDataSetChanged();
	}
	
	public void setReverseOrder(boolean isLoading) 
	{
		// The flag is updated before updateTotalCount, so switching to true zeroes the total
		// before the list is reloaded and redrawn. A repeated value does nothing.
		if (isLoading != loading) 
		{
			loading = isLoading;
			updateTotalCount();
			notifyDataSetChanged();
		}
	}
	
	public void clearItems() 
	{
		programs.clear();
		super.notifyDataSetChanged();
	}
	
	public void setItems(List<Program> items) 
	{
		// A null argument leaves the current programs as they are, while an empty list clears
		// them.
		if (items != null) 
		{
			programs.clear();
		
			if (items != null && items.size() > 0) 
			{
		 		programs.addAll(items);
			}
			super.notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() 
	{
		return programs.size();
	}

	@Override
	public Object getItem(int position) 
	{
		// A position past the end gives null, and getItemId gives 0 for it.
		return position < getCount()? programs.get(position) : null;
	}

	@Override
	public long getItemId(int position) 
	{
		return position < getCount()? programs.get(position).programId : 0;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{ 
		View view = null; 
		
		if (viewMode == 0) 
		{
			ProgramListItemView2 programListItemView = null;
			// A recycled row has its program, radio and jockey references cleared before it is
			// rebound, so no data from the previous position stays attached to it.
			if (convertView instanceof ProgramListItemView2) 
			{
				programListItemView = (ProgramListItemView2) convertView;
				programListItemView.program = null;
				programListItemView.radio = null;
				programListItemView.jockey = null;
        	}

			if (programListItemView == null) 
			{
				programListItemView = new ProgramListItemView2(context, listType);
			}
			view = programListItemView;
			
			Program program = null;
			Radio2 radio2 = null;
			// Group lists bind the program store's copy of the program, fetched by the id held in
			// the list. If the store returns null, the row keeps its cleared references.
			long id = getItemId(position);
			
			if (listType == 3
				|| listType == 4
				|| listType == 9) 
			{
				program = LizhiCore.getInstance().programStore.getProgram(id);
				if (program != null) 
				{
					radio2 = LizhiCore.getInstance().radioStore.getRadio(program.radioId);
					programListItemView.setRadio(radio2);
					programListItemView.setProgramAt(program, position, totalCount); 
				}
			}
			else if (listType == 8
				|| listType == 10) 
			{
				program = (Program) getItem(position);
				radio2 = new Radio2();
				
				// For fetched lists, the radio comes from radioMap keyed by the program's radioId.
				// Its first nested item, when present, supplies the jockey.
				ProtoMessages2.Item radioItem = radioMap.get(program.radioId);
				UserInfo userInfo = new UserInfo();
				if (radioItem.getItemsCount() > 0)
				{
				    userInfo.fromProto(radioItem.items.get(0));
				}
				radio2.copyFromProto(radioItem);
				
				if (program != null) 
				{
					programListItemView.setJockey(userInfo);
					programListItemView.setRadio(radio2);
					// These rows pass 0 as the total instead of totalCount.
					programListItemView.setProgramAt(program, position, 0);
				}
			}
			
			programListItemView.setProgramOptions(programOptions);
		}
		else if (viewMode == 4 
				|| viewMode == 5 
				|| viewMode == 3
				|| viewMode == 6
				)
		{
			SimpleProgramListItemView simpleProgramLIstItemView = null;
			Radio2 radio2 = null;
			if (convertView instanceof SimpleProgramListItemView) 
			{
				simpleProgramLIstItemView = ((SimpleProgramListItemView)convertView);
				simpleProgramLIstItemView.mProgram = null;
				simpleProgramLIstItemView.mRadio = null;
				simpleProgramLIstItemView.mJockey = null;
        	}
			
			if (simpleProgramLIstItemView == null) 
			{
				simpleProgramLIstItemView = new SimpleProgramListItemView(context, listType, viewMode);
			}
			view = simpleProgramLIstItemView;
			
	        Program program = (Program) getItem(position);
	        if (listType == 3
					|| listType == 4
					|| listType == 9) 
			{
				if (program != null) 
				{
					radio2 = LizhiCore.getInstance().radioStore.getRadio(program.radioId);
					if (listener != null) 
					{
						simpleProgramLIstItemView.setFragmentProgramListener(listener);
					}
					simpleProgramLIstItemView.setRadio(radio2);
					simpleProgramLIstItemView.setProgram(program);
					
				}
	        	
	        } 
			else if (listType == 8
					|| listType == 10
					|| listType == 13) 
	        {
	        	radio2 = new Radio2();
	        	
	        	ProtoMessages2.Item radioItem = radioMap.get(program.radioId);
	        	UserInfo userInfo = new UserInfo();
	        	if (radioItem.getItemsCount()>0)
	        	{
	        	   userInfo.fromProto(radioItem.items.get(0));	
	        	}
				radio2.copyFromProto(radioItem);
				
				if (program != null) 
				{
					if (listener != null) 
					{
						simpleProgramLIstItemView.setFragmentProgramListener(listener);
					}
					simpleProgramLIstItemView.setJockey(userInfo);
					simpleProgramLIstItemView.setRadio(radio2);
					simpleProgramLIstItemView.setProgram(program);
				}
	        }
	        
	        // Simple rows get 16dp side padding, converted to pixels for the device density, and
	        // no vertical padding.
	        int padding = DisplayUtils.dpToPx(context, 16.0f);
	        simpleProgramLIstItemView.setPadding(padding, 0, padding, 0);
		}
		
		return view;
	}
	
	@Override
	public void notifyDataSetChanged()
	{
		// The reload happens before the base notify so that views read the refreshed list. Every
		// other combination keeps the programs as callers set them.
		if ((radioId > 0 && listType == 3)) {
			programs.clear();
			programs.addAll(LizhiCore.getInstance().programStore.getProgramsByGroup(radioId, loading));
		} else if (radioId > 0 && (listType == 4||listType == 9)) {
			programs.clear();
			programs.addAll(LizhiCore.getInstance().programStore.getProgramsByGroup(radioId,loading));
		}
		super.notifyDataSetChanged();
	}

}
