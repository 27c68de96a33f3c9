/*
 * Builds page sections into RelativeLayout containers. populateColumns inflates one cell per
 * Radio2 and chains the cells into a grid with relative rules, routing each cell's click to the
 * caller's OnItemClickListener through RadioItemClickListener. bindLayout parses a program bundle
 * from JSON into one program view whose click opens the program screen through
 * ProgramClickListener.
 */
package com.dorvinia.lizhifm.page.json.view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.views.MomentProgramView;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.model.bundle.BundleJsonParser;
import com.dorvinia.lizhifm.views.SnsProgramPartView;

import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

public final class PageLayoutHelper {

    public static final class ItemViewHolder {
        public LinearLayout container;
        public ImageView cover;
        public TextView channel;
        public TextView name;
        public TextView count;
        public TextView badge;

    }

    /**
     * Receives the radio's id and its index in the array given to populateColumns.
     */
    public static interface OnItemClickListener {
        void onItemClick(long id, int index);
    }

    /**
     * Cells anchor to each other by view id, so the same index must give the same id on every
     * call. It keeps bits 16 to 27 of the radio id and adds i + 1; for id 0x12345678 and i 2 that
     * is 0x2340000 + 3.
     */
    private static int getViewId(Radio2[] radios, int i) {
        return (int) (0xFFF0000 & radios[i].id) + (i + 1);
    }

    /**
     * Places column cells per row, left to right, into reference. Width is split evenly after the
     * gaps: width 720, margin 10 and 3 columns give (720 - 20) / 3 = 233 pixels per cell.
     */
    public static void populateColumns(
            Activity context,
            int column,
            int margin,
            int width,
            Radio2[] radios,
            RelativeLayout reference,
            PageLayoutHelper.OnItemClickListener listener,
            HashSet<View> reportV) {

        // maxId: longest name in the current row, secMaxId: longest name in the previous row
        int maxId = 0, secMaxId = 0;
        int cWidth;
        // calculate column width
        cWidth = (width - margin * (column - 1)) / column;

        LayoutInflater inflater = LayoutInflater.from(context);

        for(int i=0; i < radios.length; i++) {
            Radio2 r = radios[i];
            View childView = inflater.inflate(R.layout.radio_list_col_item, reference, false);
            childView.setId(getViewId(radios,i));

            RelativeLayout.LayoutParams l = (RelativeLayout.LayoutParams) childView.getLayoutParams();

            l.width = cWidth;
            if(i % column != 0) { // not the first column
                l.addRule(RelativeLayout.RIGHT_OF, getViewId(radios,i-1));
                l.leftMargin = margin;
                if(r.name.length() > radios[maxId].name.length()){
                    maxId=i;
                }
            }else{ // the first column starts a new row
                secMaxId=maxId;
                maxId=i;
            }

            // Every cell below the first row goes under the previous row's longest-name cell, not
            // the cell above it. With 3 columns and first-row names of lengths 4, 9 and 6, cells
            // 3, 4 and 5 all go below cell 1.
            if(i >= column) { // except the first line
                l.addRule(RelativeLayout.BELOW, getViewId(radios, secMaxId));
                l.topMargin = margin;
            }

            childView.setLayoutParams(l);

            ImageView radio_cover = (ImageView) childView.findViewById(R.id.radio_cover);
            ViewGroup.LayoutParams params = radio_cover.getLayoutParams();
            params.width = cWidth;
            params.height = cWidth;
            radio_cover.setLayoutParams(params);
            if(r.cover != null && r.cover.original != null) {
                ImageLoader.getInstance().displayImage(r.cover.original.url,radio_cover);
            }

            TextView channel = (TextView) childView.findViewById(R.id.radio_channel);
            TextView name = (TextView) childView.findViewById(R.id.radio_name);
            channel.setText(r.hasFlag8() ? "" : "FM" + r.waveband);
            name.setText(r.name);

            View radio_cover_s = childView.findViewById(R.id.radio_cover_s);
            // The overlay reuses the cover's params object, so it gets the same square size.
            radio_cover_s.setLayoutParams(params);

            childView.setOnClickListener(new RadioItemClickListener(listener, r, i));
            // When reportV is given, each cell is tagged with its index and collected into it.
            if(reportV != null) {
                childView.setTag(R.id.tag_for_page_view_report, i);
                reportV.add(childView);
            }
            reference.addView(childView);
        }
    }

    /**
     * Parsing runs before the container is changed. The first child is reused when it is a
     * MomentProgramView; otherwise the container is cleared and a fresh SnsProgramPartView is
     * added.
     */
    public static void bindLayout(Context context, RelativeLayout container,JSONObject json)throws JSONException{
        BundleJsonParser.ResultBundle result = new BundleJsonParser.ResultBundle();
        BundleJsonParser.parse(json, result);
        SnsProgramPartView snsPart = null;
        if(container.getChildCount() > 0 && container.getChildAt(0) instanceof MomentProgramView) {
            snsPart = (SnsProgramPartView) container.getChildAt(0);
        } else {
            container.removeAllViews();
            snsPart = new SnsProgramPartView(context);
            RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            rlp.bottomMargin = 0;
            snsPart.setLayoutParams(rlp);
            container.addView(snsPart);
        }
        snsPart.bindProgram(result.radio, result.jockey, result.program);
        snsPart.setOnClickListener(new ProgramClickListener(result,context));

    }
}
