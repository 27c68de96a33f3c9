/*
 * Parses a titled list of program entries from JSON and renders them as rows stacked in a
 * RelativeLayout, with handling for row clicks and play buttons. parseJson fills title and items,
 * and createView builds the view once, skipping entries that lack a program, radio or jockey. Row
 * clicks go to ProgramClickListener, and play requests arrive in onPlayRequested with the row
 * index as the button's tag. Both paths call reportClick to save the entry before playing or
 * opening it, then log an analytics click event.
 */
package com.dorvinia.lizhifm.page.json.cards;

import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.EventJsonUtils;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.model.UserInfo;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.views.GeneralTitleView;
import com.dorvinia.lizhifm.views.ProgramPlayOrPauseView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Use this class to render program lists.
 */
public class ProgramListComponent
		extends JsonComponent
		implements ProgramPlayOrPauseView.SelectPlayOnClickListener
{
	protected ProgramEntry[] items = new ProgramEntry[0];
	protected String title;
	/**
	 * Maps each shown program id to its row view; refilled when the view is built.
	 */
	protected Map<Long, View> viewsById = new HashMap<Long, View>();
	private View view;

	@Override protected final void onReleaseView()
	{
	}

	@Override public final String getProgramSource(long id)
	{
		// Looks the program up in account storage by id and wraps it in play-tracking JSON tagged
		// "finder".
		return EventJsonUtils.buildTrackPlayJson("finder", LizhiCore.getAccountStorage().programStorage.getProgram(id));
	}

	private int buildItemId(int position)
	{
		// Packs the title hash into the high bits and the position into the low bits, then masks
		// to 28 bits so the id is never negative. For example, a hash of 0x00012345 and position 2
		// give 0x23450002 & 0x0fffffff = 0x03450002. title must be set, or hashCode throws.
		return (((title.hashCode() << 16) | position) & 0xfffffff);
	}

	static void reportClick(ProgramEntry entry)
	{
		// Radio, program and jockey are stored, so the player finds the program.
		LizhiCore.getAccountStorage().radioStorage.insertRadio(entry.radio);
		LizhiCore.getAccountStorage().programStorage.saveProgram(entry.program);
		LizhiCore.getAccountStorage().userStorage.addUser(entry.jockey);
	}

	@Override public final void onPlayRequested(ProgramPlayOrPauseView selectPlayBtn)
	{
		Integer pos = (Integer) selectPlayBtn.getTag();
		// A missing, non-Integer-free or out-of-range tag makes the request a silent no-op.
		if (items == null || pos == null || pos < 0 || pos >= items.length)
		{
			return;
		}

		ProgramEntry previewProgram = items[pos];

		// report
		reportClick(previewProgram);
		PlayListManager.selectPlay(0, previewProgram.radio.id, previewProgram.program.programId);

		FragmentActivity activity = page.getActivity();
		Analytics.onEvent(activity, "EVENT_FINDER_MODULE_CLICK",
				EventJsonUtils.buildFinderProgramJson(
						page.getPageName(),
						getType(),
						title,
						previewProgram.radio.id,
						previewProgram.program.programId,
						pos,
						index,
						"playProgram")
		);
	}

	/**
	 * Holds one parsed list entry. The constructor reads each optional key, and a JSONException is
	 * logged rather than thrown, leaving the entry with the fields read so far.
	 */
	final class ProgramEntry
	{
		int listenerCount;
		Program program;
		UserInfo jockey;
		Radio2 radio;

		public ProgramEntry(JSONObject json)
		{
			try
			{
				if (json.has("listener"))
				{
					listenerCount = json.getInt("listener");
				}

				if (json.has("program"))
				{
					program = Program.fromJson(json.getJSONObject("program"));
				}

				if (json.has("jockey"))
				{
					jockey = UserInfo.fromJson(json.getJSONObject("jockey"));
				}

				if (json.has("radio"))
				{
					radio = Radio2.parseJson(json.getJSONObject("radio"));
				}

				// When all three parts are present they are cross-linked: the program gets the
				// jockey id as sequence and the radio id, the radio's listener list is reset to
				// just the jockey id, and the jockey's tag list to just the radio id. A list that
				// is null or not an ArrayList is replaced first, so clear and add work on an
				// ArrayList.
				if (null != radio && null != program && null != jockey)
				{
					program.sequence = jockey.id;
					program.radioId = radio.id;
					if (null == radio.listenerIds || !(radio.listenerIds instanceof ArrayList))
					{
						radio.listenerIds = new ArrayList<Long>();
					}
					radio.listenerIds.clear();
					radio.listenerIds.add(jockey.id);

					if (null == jockey.tagIds || !(jockey.tagIds instanceof ArrayList))
					{
						jockey.tagIds = new ArrayList<Long>();
					}
					jockey.tagIds.clear();
					jockey.tagIds.add(radio.id);
				}
			}
			catch (JSONException e)
			{
				Logger.error(e);
			}
		}
	}

	public ProgramListComponent()
	{
		super(null);
	}

	@Override public final void parseJson(JSONObject dataJson) throws JSONException
	{
		super.parseJson(dataJson);

		if (dataJson.has("name"))
		{
			title = dataJson.getString("name");
		}

		if (dataJson.has("items"))
		{
			JSONArray itemsJson = dataJson.getJSONArray("items");
			// An empty items array leaves the previous items in place.
			if (itemsJson.length() > 0)
			{
				items = new ProgramEntry[itemsJson.length()];
				for (int i = 0; i < itemsJson.length(); ++i)
				{
					JSONObject itemObj = itemsJson.getJSONObject(i);
					items[i] = new ProgramEntry(itemObj);
				}
			}
		}
	}

	@Override public final View createView()
	{
		if (null != view)
		{
			return view;
		}

		final FragmentActivity activity = page.getActivity();
		LayoutInflater inflater = LayoutInflater.from(activity);
		view = inflater.inflate(R.layout.view_component, null);

		GeneralTitleView titleView = (GeneralTitleView) view.findViewById(R.id.general_title);
		titleView.setTitle(title);
		RelativeLayout container = (RelativeLayout) view.findViewById(R.id.content_container);

		View itemView;
		RelativeLayout.LayoutParams itemLayout;
		ImageView coverImage;
		viewsById.clear();

		ProgramEntry pi;
		// Vertical gap of 24 dp between consecutive rows.
		int spacing = DisplayUtils.dpToPx(activity, 24f);
		// -1 means no row has been added yet, so the first row gets no BELOW rule.
		int prevId = -1;
		for (int i = 0; i < items.length; ++i)
		{
			pi = items[i];
			if (pi.program != null && pi.radio != null && pi.jockey != null)
			{
				itemView = inflater.inflate(R.layout.view_program_list_item, container, false);
				// The tag is the index into items, not the count of shown rows, so it still
				// matches items when earlier entries were skipped.
				itemView.setTag(i);
				// Each row needs an id so the next row can anchor itself BELOW it.
				itemView.setId(buildItemId(i));
				itemView.setPadding(0, 0, 0, 0);

				// map the program id to its item view
				viewsById.put(pi.program.programId, itemView);

				// Each row is placed below the last row that was actually added; skipped entries
				// are passed over.
				if (prevId != -1)
				{
					// Inflating with the container as parent gives RelativeLayout.LayoutParams,
					// which makes this cast hold.
					itemLayout = (RelativeLayout.LayoutParams) itemView.getLayoutParams();
					itemLayout.addRule(RelativeLayout.BELOW, prevId);
					itemLayout.topMargin = spacing;
				}

				itemView.findViewById(R.id.program_list_item_no_txt).setVisibility(View.GONE);

				((TextView) itemView.findViewById(R.id.program_item_text_name)).setText(pi.program.name);

				// set duration
				((TextView) itemView.findViewById(R.id.program_item_duration_txt)).setText(
						String.format("%02d'%02d''", pi.program.duration / 60, pi.program.duration % 60));

				// set comment count
				((TextView) itemView.findViewById(R.id.program_item_comments_txt))
						.setText(FormatUtils.formatCompactNumber(pi.program.comments));

				itemView.findViewById(R.id.program_list_item_download_status_img).setVisibility(View.GONE);
				itemView.findViewById(R.id.img_hq_flag).setVisibility(pi.program.hasPlayUrl() ? View.VISIBLE : View.GONE);
				// set play count
				((TextView) itemView.findViewById(R.id.program_item_play_count_txt))
						.setText(FormatUtils.formatCompactNumber(pi.program.replayCount));

				// set cover
				String coverUrl = null;
				// The program's own image is preferred, then the radio cover; if neither has a
				// URL, nothing is loaded into the cover view.
				if (pi.program.image != null && pi.program.image.original != null && pi.program.image.original.url != null)
				{
					coverUrl = pi.program.image.original.url;
				}
				else if (pi.radio != null && pi.radio.cover != null && pi.radio.cover.original != null
						&& pi.radio.cover.original.url != null)
				{
					coverUrl = pi.radio.cover.original.url;
				}

				coverImage = (ImageView) itemView.findViewById(R.id.program_list_item_img_cover);
				if (coverUrl != null)
				{
					ImageLoader.getInstance().display(coverUrl, coverImage);
				}

				// set top and left margins to zero
				((ViewGroup.MarginLayoutParams) coverImage.getLayoutParams()).leftMargin = 0;
				((ViewGroup.MarginLayoutParams) coverImage.getLayoutParams()).topMargin = 0;

				itemView.setOnClickListener(new ProgramClickListener(this, pi));
				container.addView(itemView);
				// Updated only for rows actually added, so the chain skips over dropped entries.
				prevId = itemView.getId();
			}
		}

		return view;
	}
}
