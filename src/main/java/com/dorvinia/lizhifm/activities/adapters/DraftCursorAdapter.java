/*
 * Shows upload drafts from a cursor, and reports a single placeholder row when the cursor has no
 * rows. getCount, getItem, getItemId and getView each check super.getCount() for zero and then
 * answer for the placeholder: a message string, a fixed id and a centered TextView built on the
 * spot. When rows exist, newView builds DraftListItemView rows and bindView fills them from an
 * Upload read off the cursor.
 */
package com.dorvinia.lizhifm.activities.adapters;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.CursorAdapter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.fm.ActivityListCallback;
import com.dorvinia.lizhifm.model.Upload;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.util.storage.UploadStorage;
import com.dorvinia.lizhifm.views.DraftListItemView;

public final class DraftCursorAdapter extends CursorAdapter
{
    private Context context;
    private ActivityListCallback draftListener;

    public DraftCursorAdapter(Context context, Cursor c)
    {
        this(context, c, 0);
        // Set here because the private constructor does not store the context.
        this.context = context;
    }

    /**
     * @param c Is expected to have a column called _id
     */
    private DraftCursorAdapter(Context context, Cursor c, int flags)
    {
        // Flags 0 turns off both auto-requery and content-observer registration.
        super(context, c, flags);
    }

    @Override
    public final void bindView(View view, Context context, Cursor cursor)
    {
        Upload upload = new Upload();
        LizhiCore.getAccountStorage();
        UploadStorage.fillUpload(upload, cursor);
        if (view instanceof DraftListItemView)
            ((DraftListItemView) view).renderUploadItemView(upload);
    }

    @Override
    public final int getCount()
    {
        // An empty cursor counts as one row, so the list can show the no-drafts message.
        return super.getCount() == 0 ? 1 : super.getCount();
    }

    @Override
    public final Object getItem(int position)
    {
        return super.getCount() == 0 ? context.getString(R.string.no_drafts) : super
                .getItem(position);
    }

    @Override
    public final long getItemId(int position)
    {
        return super.getCount() == 0 ? 2131166145L : super.getItemId(position);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent)
    {
        if (super.getCount() == 0)
        {
            TextView textView = new TextView(context);
            textView.setTextColor(context.getResources().getColor(R.color.color_423c35));
            textView.setGravity(Gravity.CENTER_HORIZONTAL);
            textView.setTextSize(16f);
            textView.setPadding(0, DisplayUtils.dpToPx(context, 24.0f), 0, 0);
            textView.setText(context.getString(R.string.no_drafts));
            return textView;
        }
        else
        {
            // A recycled placeholder, whose class is exactly TextView, is dropped so CursorAdapter
            // builds a fresh draft row instead of reusing the message view; comparing getClass
            // still lets TextView subclasses be reused.
            if (convertView != null && convertView.getClass() == TextView.class)
                convertView = null;
            return super.getView(position, convertView, parent);
        }
    }

    @Override
    public final View newView(Context context, Cursor cursor, ViewGroup parent)
    {
        DraftListItemView draftListItemView = new DraftListItemView(context);
        draftListItemView.setDraftListListener(draftListener);
        return draftListItemView;
    }
}
