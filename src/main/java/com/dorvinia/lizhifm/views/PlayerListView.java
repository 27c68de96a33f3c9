/*
 * Shows the current play list in a ListView with a loading footer and starts playback of a tapped
 * program. refreshList copies the items from PlayListManager into the inner adapter. The adapter's
 * getView marks the current program with an animated playing indicator in place of its duration.
 * Taps go through onItemClick, which asks PlayListManager to switch only when a different program
 * was chosen, and scroll events go to a separate listener that receives this view.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.analytics.agent.Analytics;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;

public class PlayerListView extends FrameLayout implements AdapterView.OnItemClickListener {
    private ListView listView;
    PlayerListAdapter adapter;
    View loadingFooter;
    private int selectedIndex = -1;
    int scrollState = AbsListView.OnScrollListener.SCROLL_STATE_IDLE;

    public PlayerListView(Context context) {
        this(context, null);
    }

    public PlayerListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(context, R.layout.view_player_list, this);

        listView = (ListView) findViewById(R.id.play_list);
        // The footer is inflated without a parent, added as the list footer, and hidden until
        // refreshList finds the last program not yet reached.
        loadingFooter = inflate(context, R.layout.view_list_footer_loading, null);
        listView.addFooterView(loadingFooter);
        loadingFooter.setVisibility(GONE);

        adapter = new PlayerListAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        listView.setOnScrollListener(new PlayerListScrollListener(this));
    }

    /**
     * Rebuilds the adapter's list from scratch on each call, so the rows match the play list at
     * that moment.
     */
    public final void refreshList() {
        PlayerListAdapter listAdapter = adapter;
        listAdapter.items.clear();

        listAdapter.items.addAll(PlayListManager.getPlayList().getItems());

        // An empty play list still shows the current program alone if there is one; with neither,
        // the list stays empty.
        if (listAdapter.items.isEmpty()) {
            Program currentProgram = PlayListManager.getPlayList().getCurrentProgram();
            if (currentProgram != null) {
                listAdapter.items.add(currentProgram);
            }
        }
        listAdapter.notifyDataSetChanged();

        // The footer stays visible as long as the last program has not been reached.
        if (PlayListManager.isLastProgramReached()) {
            loadingFooter.setVisibility(GONE);
        } else {
            loadingFooter.setVisibility(VISIBLE);
        }
    }

    /**
     * Redraws only when the position changes; passing the same position again does nothing.
     */
    public final void setSelectedPosition(int position) {
        if (selectedIndex != position) {
            selectedIndex = position;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Backs the list with its own copy of the programs, and uses program ids as item ids.
     */
    final class PlayerListAdapter extends BaseAdapter {
        List<Program> items = new ArrayList<Program>();

        public PlayerListAdapter() {
        }

        @Override
        public final int getCount() {
            return items.size();
        }

        @Override
        public final Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public final long getItemId(int position) {
            return items.get(position).programId;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            PlayingListItemView lizhiViewPagerPlayItemView;
            // Rows are recycled, and a reused view still carries the previous row's state, which
            // is why each branch below sets every visibility and the animation explicitly.
            if (convertView == null) {
                lizhiViewPagerPlayItemView = new PlayingListItemView(parent.getContext());
            } else {
                lizhiViewPagerPlayItemView = (PlayingListItemView) convertView;
            }

            Program program = items.get(position);

            lizhiViewPagerPlayItemView.programNameView.setText(program.name);

            // Radio details come from account storage; if none are stored, the radio text is left
            // as it was, which on a recycled row is the earlier row's text.
            Radio2 radioInfo = LizhiCore.getAccountStorage().storage.getRadio(program.radioId);

            if (radioInfo != null) {
                String info;
                // When hasFlag8 is true only the name is shown; otherwise the waveband is
                // prefixed, so waveband 97.4 and name "City" give "FM97.4 City".
                if (radioInfo.hasFlag8()) {
                    info = radioInfo.name;
                } else {
                    info = "FM" + radioInfo.waveband + " " + radioInfo.name;
                }
                lizhiViewPagerPlayItemView.radioInfoView.setText(info);
            }

            lizhiViewPagerPlayItemView.durationView.setText(FormatUtils.formatDuration(program.duration));
            Program currentProgram = PlayListManager.getPlayList().getCurrentProgram();
            // The row whose program id matches the current program swaps its duration for the
            // playing indicator.
            if (currentProgram != null && currentProgram.programId == program.programId) {
                lizhiViewPagerPlayItemView.durationView.setVisibility(GONE);
                lizhiViewPagerPlayItemView.playingSpecView.setVisibility(VISIBLE);

                // The animation runs only while playing and is started only when not already
                // running, so repeated redraws do not restart it.
                if (PlayListManager.isPlaying()) {
                    if (!lizhiViewPagerPlayItemView.animationDrawable.isRunning()) {
                        lizhiViewPagerPlayItemView.animationDrawable.start();
                    }
                } else {
                    lizhiViewPagerPlayItemView.stopAnimation();
                }

            } else {
                lizhiViewPagerPlayItemView.stopAnimation();
                lizhiViewPagerPlayItemView.durationView.setVisibility(VISIBLE);
                lizhiViewPagerPlayItemView.playingSpecView.setVisibility(GONE);
            }
            return lizhiViewPagerPlayItemView;
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        // Reads from the parent's adapter, which includes the footer; the footer position does not
        // yield a Program, so the instanceof check skips it.
        Object selectedItem = parent.getAdapter().getItem(position);
        // The event is tracked on every tap, footer included.
        Analytics.trackEvent(this.getContext(), "EVENT_FM_PLAYER_LIST_PLAY");
        if (selectedItem != null && selectedItem instanceof Program) {
            Program selectedProgram = (Program) selectedItem;

            Program currentProgram = PlayListManager.getPlayList().getCurrentProgram();
            // Tapping the program that is already current does nothing; any other program starts
            // through PlayListManager with the play list's own type, radio id and loading state.
            if (currentProgram == null || currentProgram.programId != selectedProgram.programId) {
                PlayListManager.selectPlayWithOptions(
                        PlayListManager.getPlayList().getType(),
                        PlayListManager.getPlayList().getRadioId(),
                        selectedProgram.programId,
                        PlayListManager.getPlayList().isLoading(), 3,
                        0, "");
            }
        }
        NBSEventTraceEngine.onItemClickExit();
    }
}
