/*
 * Adapts two lists into one draft list, with local uploads at the top and programs below them,
 * each shown as a DraftProgramItemView. Positions 0 to uploads.size()-1 map to uploads and the
 * rest map to programs. getCount, getItem and getView all rely on this order.
 */
package com.dorvinia.lizhifm.activities.drafts.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dorvinia.lizhifm.activities.drafts.view.DraftProgramItemView;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Upload;

import java.util.ArrayList;
import java.util.List;

public final class DraftListAdapter extends BaseAdapter {
    private Context context;
    private List<Program> programs = new ArrayList<Program>();
    /**
     * Public and changed directly by callers; unlike setPrograms, nothing here calls
     * notifyDataSetChanged after such a change.
     */
    public List<Upload> uploads = new ArrayList<Upload>();
    private DraftProgramItemView.DraftItemListener listener;

    public DraftListAdapter(Context context, DraftProgramItemView.DraftItemListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Replaces the program list with ps; null or empty clears it. The list is copied, so later
     * changes to ps don't reach the adapter.
     */
    public final void setPrograms(List<Program> ps) {
        programs.clear();
        if (ps != null && ps.size() > 0) {
            programs.addAll(ps);
        }
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return programs.size() + uploads.size();
    }

    @Override
    public final Object getItem(int position) {
        // Positions past the uploads are shifted down by uploads.size(); for example, with 2
        // uploads and 3 programs, position 3 returns programs.get(1), and positions below 0 or
        // from 5 up return null.
        if (position < 0 || position >= uploads.size()) {
            if (position >= uploads.size() && position < uploads.size() + programs.size()) {
                return programs.get(position - uploads.size());
            }
            return null;
        }
        return uploads.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        DraftProgramItemView itemView = null;
        // Only newly created rows get the listener; a recycled convertView is assumed to be a
        // DraftProgramItemView that already has one.
        if (convertView == null) {
            itemView = new DraftProgramItemView(context);
            itemView.setListener(listener);
        } else {
            itemView = (DraftProgramItemView) convertView;
        }
        if (getItem(position) instanceof Program) {
            Program p = (Program) getItem(position);
            // The first program row (position == uploads.size()) and the first upload row
            // (position 0) show a section title; the others don't.
            if (position == uploads.size()) {
                itemView.bindProgram(p, true);
            } else {
                itemView.bindProgram(p, false);
            }
        } else if (getItem(position) instanceof Upload) {
            Upload u = (Upload) getItem(position);
            if (position == 0) {
                itemView.bindUpload(u, true);
            } else {
                itemView.bindUpload(u, false);
            }
        }
        return itemView;
    }
}
