/*
 * Backs a RecyclerView with a header at position 0, a footer at the last position, and one program
 * row for each id in between, taken from a private copy of the program id list. Podcast data and
 * programs are read from account storage by id. refreshPodcast keeps programCount in step with the
 * podcast's program total, which the header title and expanded rows use. Each bound program row is
 * moved onto the notification keys of its new program. collapsed changes the total passed to rows
 * and, through programStorage.isAllLoaded, whether the footer shows.
 */
package com.dorvinia.lizhifm.activities.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.views.ListLoadingFooterView;
import com.dorvinia.lizhifm.views.ProgramListItemView;
import com.dorvinia.lizhifm.views.SectionTitleView;

import java.util.ArrayList;
import java.util.List;

public final class PrivatePodcastAdapter extends RecyclerView.Adapter {
    /**
     * Stays null until radioStorage returns the podcast, then keeps the last one found.
     */
    private Radio2 podcast;
    private int programCount;
    /**
     * Replaced each time a header holder is created; every such holder wraps the same headerView.
     */
    private ItemHolder headerHolder;
    public boolean collapsed = false;
    private Context context;
    public long podcastId;
    private List<Long> programIds;
    private ProgramListItemView.OnProgramListItemListener itemListener;
    private View headerView;
    /**
     * Created once here and returned for every footer request, so the footer is a single shared
     * view.
     */
    private ItemHolder footerHolder;

    public PrivatePodcastAdapter(Context context, View headerView, long podcastId, ProgramListItemView.OnProgramListItemListener itemListener) {
        this.context = context;
        this.podcastId = podcastId;
        this.programIds = null;
        this.itemListener = itemListener;
        this.headerView = headerView;
        ListLoadingFooterView footerView = new ListLoadingFooterView(context);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        footerView.setLayoutParams(layoutParams);
        this.footerHolder = new ItemHolder(footerView);
        this.refreshPodcast();
    }

    private boolean isLastPosition(int position) {
        // With three ids the count is 5 and the last position is 4.
        return position == this.getItemCount() -1;
    }

    public final void refreshPodcast() {
        Radio2 radio2 = LizhiCore.getAccountStorage().radioStorage.getRadio(this.podcastId);
        // A missing podcast leaves the earlier podcast and programCount in place.
        if (radio2 != null) {
            this.podcast = radio2;
            this.programCount = this.podcast.programs;
        }
    }

    public final void setProgramIds(List<Long> programList) {
        if (programList == null) {
            programList = new ArrayList<>();
        }
        // The list is copied, and null becomes empty, which makes getItemCount 0, so even the
        // header and footer go away.
        this.programIds = new ArrayList<>(programList);
        this.notifyDataSetChanged();
    }

    public final void setFooterVisible(boolean hidden) {
        if (this.footerHolder != null) {
            View view = this.footerHolder.itemView;
            int visibility = 0;
            // A true argument hides the footer with GONE (8); false shows it with VISIBLE (0).
            if (hidden) visibility = 8;
            view.setVisibility(visibility);
        }
    }

    public final void updateTitle() {
        if (this.headerView instanceof SectionTitleView) {
            // Refreshing first makes the title use the podcast's stored program total, which can
            // differ from the number of loaded ids.
            this.refreshPodcast();
            ((SectionTitleView) this.headerView).setTitle(String.format(this.context.getString(R.string.my_private_podcast_title_program_count), new Object[]{ Integer.valueOf(this.programCount)}));
        }
    }

    public final void setCollapsed(boolean collapsed) {
        // Setting the same value again does nothing, including no footer update.
        if (this.collapsed != collapsed) {
            this.collapsed = collapsed;
            this.refreshPodcast();
            // Once programStorage reports every program loaded for this mode, the footer is
            // hidden.
            this.setFooterVisible(LizhiCore.getAccountStorage().programStorage.isAllLoaded(this.podcastId, this.collapsed));
        }
    }

    public final int getProgramCount() {
        int programCount = 0;
        if (this.programIds != null && !this.programIds.isEmpty()) {
            programCount = this.programIds.size();
        }
        return programCount;
    }

    // One header row and one footer row surround the programs
    @Override
    public final int getItemCount() {
        int itemCount = 0;
        if (this.programIds != null && !this.programIds.isEmpty()) {
            itemCount = this.programIds.size() + 2;
        }
        return itemCount;
    }

    @Override
    public final int getItemViewType(int position) {
        // With a count of 5, position 0 is type 0, positions 1 to 3 are type 1, and position 4 is
        // type 2.
        return position == 0 ? 0 : (this.isLastPosition(position) ? 2 : 1);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        // Header and footer rows have nothing to bind.
        if (position != 0 && !this.isLastPosition(position)) {
            // Position 1 maps to the first id, hence the minus one.
            long programId = this.programIds.get(position - 1);
            // An id of 0 or below, or an id with no stored program, leaves the row's previous
            // content unchanged.
            if (programId > 0L) {
                if (this.podcast == null) {
                    this.podcast = LizhiCore.getAccountStorage().radioStorage.getRadio(this.podcastId);
                }

                Program program = LizhiCore.getAccountStorage().programStorage.getProgram(programId);
                if (program != null) {
                    ((ProgramListItemView) itemHolder.itemView).setRadio(this.podcast);
                    ProgramListItemView programItemView = (ProgramListItemView) itemHolder.itemView;
                    // Collapsed rows get a total of 0 instead of the podcast's program count.
                    int totalCount = this.collapsed ? 0 : this.programCount;
                    // The recycled row first stops observing its old program's keys; otherwise
                    // updates for that program would still reach it.
                    if (programItemView.programInfo != null) {
                        LizhiCore.getNotificationCenter().removeObserver(Program.updateProgramKey(programItemView.programInfo.programId), programItemView);
                        LizhiCore.getNotificationCenter().removeObserver(Program.updateProgramLaudKey(programItemView.programInfo.programId), programItemView);
                        LizhiCore.getNotificationCenter().removeObserver(Program.updateProgramPropertyKey(programItemView.programInfo.programId), programItemView);
                        LizhiCore.getNotificationCenter().removeObserver("program_download_finish", programItemView);
                    }

                    // These fields are set before refreshView and before the new observers are
                    // added.
                    programItemView.programInfo = program;
                    programItemView.position = position;
                    programItemView.totalCount = totalCount;
                    programItemView.refreshView();
                    if (programItemView.programInfo != null) {
                        LizhiCore.getNotificationCenter().addObserver(Program.updateProgramKey(programItemView.programInfo.programId), programItemView);
                        LizhiCore.getNotificationCenter().addObserver(Program.updateProgramLaudKey(programItemView.programInfo.programId), programItemView);
                        LizhiCore.getNotificationCenter().addObserver(Program.updateProgramPropertyKey(programItemView.programInfo.programId), programItemView);
                        LizhiCore.getNotificationCenter().addObserver("program_download_finish", programItemView);
                    }
                }
            }
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemHolder createButton = null;
        if (viewType == 0) {
            this.headerHolder = new ItemHolder(this.headerView);
            createButton = this.headerHolder;
        } else if (viewType == 2) {
            createButton = this.footerHolder;
        } else {
            // Program rows are new ProgramListItemView instances that carry the shared item
            // listener.
            ProgramListItemView programListItemView = new ProgramListItemView(parent.getContext());
            programListItemView.setOnProgramListItemListener(this.itemListener);
            createButton = new ItemHolder(programListItemView);
        }
        return createButton;
    }

    /**
     * Wraps header, footer and program views; its itemView field holds the same view as the
     * inherited one.
     */
    final class ItemHolder extends RecyclerView.ViewHolder {

        View itemView;

        public ItemHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }
}
