/*
 * Fills podcast category rows from a cursor: newView creates a PodcastCategoryItemView, and
 * bindView writes the program count, the name and the cover into it.
 */
package com.dorvinia.lizhifm.activities.adapters;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.views.PodcastCategoryItemView;

public final class PodcastCursorAdapter extends CursorAdapter
{
    public PodcastCursorAdapter(Context context, Cursor c)
    {
        super(context, c, true);
    }

    @Override
    public final void bindView(View view, Context context, Cursor cursor)
    {
        PodcastCategoryItemView podcastCategoryItemView = (PodcastCategoryItemView) view;
        // Empty or missing input leaves the recycled view as it was.
        if (podcastCategoryItemView == null || cursor == null || cursor.getCount() == 0)
            return;

        // bind each data to view
        podcastCategoryItemView.countView.setText(String.format(
                podcastCategoryItemView.context
                        .getString(R.string.download_podcast_list_item_program_count),
                cursor.getInt(0)));

        // The count is read from column 0 by position, while name and cover are looked up by
        // column name, so the query has to put the count first.
        podcastCategoryItemView.nameView.setText(cursor.getString(cursor.getColumnIndex("name")));
        // The default cover is set first, so a recycled row does not keep the previous category's
        // image while the new one loads or when no path exists.
        podcastCategoryItemView.coverImage.setImageDrawable(podcastCategoryItemView.context
                .getResources().getDrawable(R.drawable.ic_default_radio_cover));
        String cover_t_file = cursor.getString(cursor.getColumnIndex("cover_t_file"));
        if (!FormatUtils.isNullOrEmpty(cover_t_file))
            ImageLoader.getInstance().display(cover_t_file, podcastCategoryItemView.coverImage);
    }

    @Override
    public final View newView(Context context, Cursor cursor, ViewGroup parent)
    {
        return new PodcastCategoryItemView(context);
    }

}
