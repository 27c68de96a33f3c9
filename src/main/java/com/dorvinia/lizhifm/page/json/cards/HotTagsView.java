/*
 * Shows five tag tiles, one large and four small, each with an image and a name taken from a JSON
 * "items" array. parseJson fills the tags array. createView sizes the five frames from the screen
 * width and binds tags[0] to tags[4] through bindHotTag. bindHotTag attaches a HotTagClickListener
 * to tiles whose tag has a positive id. The built view is cached, so tags parsed after the first
 * createView never appear.
 */
package com.dorvinia.lizhifm.page.json.cards;

import android.app.Activity;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.ImageInfo;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.util.FormatUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HotTagsView extends JsonComponent {
    /**
     * Sized five from the start so createView can read indices 0 to 4 before any JSON arrives;
     * unfilled slots stay null.
     */
    private HotTagEntry[] tags = new HotTagEntry[5];
    private View hotTagsView;

    public HotTagsView() {
        this((byte) 0);
    }

    private HotTagsView(byte marker) {
        super(null);
    }

    @Override
    public final View createView() {
        if (this.hotTagsView != null) {
            return this.hotTagsView;
        }

        final Activity context = this.page.getActivity();

        this.hotTagsView = LayoutInflater.from(context).inflate(R.layout.view_hot_tags, null);

        // The component's dp margins become pixel margins on the root view's layout params.
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        lp.leftMargin = DisplayUtils.dpToPx(context, this.marginLeft);
        lp.topMargin = DisplayUtils.dpToPx(context, this.marginTop);
        lp.rightMargin = DisplayUtils.dpToPx(context, this.marginRight);
        lp.bottomMargin = DisplayUtils.dpToPx(context, this.marginBottom);
        this.hotTagsView.setLayoutParams(lp);

        Resources res = context.getResources();
        // Width left inside the left and right margins; every tile size below derives from it.
        int screenWidth = DisplayUtils.getScreenWidth(context) -
                DisplayUtils.dpToPx(context, this.marginLeft + this.marginRight);
        int margin = res.getDimensionPixelSize(R.dimen.hot_tag_margin);

        // Example: with 1000 px available and a 20 px hot_tag_margin, the large tile is (1000 -
        // 20) / 2 = 490 px and each small tile is (490 - 20) / 2 = 235 px, so two small tiles plus
        // one margin span the large tile. Integer division drops any odd pixel.
        int firstTwoRowsLength = (screenWidth - margin) / 2;
        int lastThreeRowsLength = (firstTwoRowsLength - margin) / 2;

        setSquareSize(this.hotTagsView.findViewById(R.id.hotTag_frame_1), firstTwoRowsLength);
        setSquareSize(this.hotTagsView.findViewById(R.id.hotTag_frame_2), lastThreeRowsLength);
        setSquareSize(this.hotTagsView.findViewById(R.id.hotTag_frame_3), lastThreeRowsLength);
        setSquareSize(this.hotTagsView.findViewById(R.id.hotTag_frame_4), lastThreeRowsLength);
        setSquareSize(this.hotTagsView.findViewById(R.id.hotTag_frame_5), lastThreeRowsLength);

        // Exactly five tags are indexed; missing entries are null and skipped. Sizes
        // are in dp: the first letter is larger than the rest.
        bindHotTag((ImageView)this.hotTagsView.findViewById(R.id.hotTag_image_1), (TextView)this.hotTagsView.findViewById(R.id.hotTag_name_1), this.tags[0], 36, 24);
        bindHotTag((ImageView)this.hotTagsView.findViewById(R.id.hotTag_image_2), (TextView)this.hotTagsView.findViewById(R.id.hotTag_name_2), this.tags[1], 18, 12);
        bindHotTag((ImageView)this.hotTagsView.findViewById(R.id.hotTag_image_3), (TextView)this.hotTagsView.findViewById(R.id.hotTag_name_3), this.tags[2], 18, 12);
        bindHotTag((ImageView)this.hotTagsView.findViewById(R.id.hotTag_image_4), (TextView)this.hotTagsView.findViewById(R.id.hotTag_name_4), this.tags[3], 18, 12);
        bindHotTag((ImageView)this.hotTagsView.findViewById(R.id.hotTag_image_5), (TextView)this.hotTagsView.findViewById(R.id.hotTag_name_5), this.tags[4], 18, 12);


        return this.hotTagsView;
    }

    @Override
    protected final void onReleaseView() {
    }

    @Override
    public final void parseJson(JSONObject data) throws JSONException {
        super.parseJson(data);

        if (data.has("items")) {
            JSONArray items = data.getJSONArray("items");
            if (items.length() > 0) {
                // At least five slots are allocated so indices 0 to 4 stay valid with fewer items:
                // two items give [a, b, null, null, null]. Items past the fifth are stored but
                // never bound by createView.
                this.tags = new HotTagEntry[Math.max(5, items.length())];

                for (int i = 0; i < items.length(); i++) {
                    this.tags[i] = new HotTagEntry(items.getJSONObject(i));
                }
            }
        }
    }

    /**
     * Absent keys keep the defaults: tagId 0 and a null name and photo. A JSONException is logged,
     * and fields parsed before it are kept.
     */
    final class HotTagEntry {
        long tagId;
        String tagName;
        ImageInfo photo;

        public HotTagEntry(JSONObject data) {
            try {
                if (data.has("tagId")) {
                    this.tagId = data.getLong("tagId");
                }

                if (data.has("tagName")) {
                    this.tagName = data.getString("tagName");
                }

                if (data.has("photo")) {
                    this.photo = ImageInfo.fromJson(data.getJSONObject("photo"));
                }
            } catch (JSONException e) {
                Logger.exception(e);
            }
        }
    }

    /**
     * Forces the frame to a square with the given side in pixels. It reuses the view's existing
     * layout params, which the inflated layout supplies.
     */
    private static void setSquareSize(View v, int length) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        lp.height = length;
        lp.width = length;

        v.setLayoutParams(lp);
    }

    private void bindHotTag(ImageView icon, TextView title, HotTagEntry tag, int biggerChar, int smallerChar) {
        // Null slots from a short items list are skipped, leaving that tile as inflated.
        if (tag == null) {
            return;
        }
        if (tag.photo != null && tag.photo.thumb != null && tag.photo.thumb.url != null) {
            ImageLoader.getInstance().displayImage(tag.photo.thumb.url, icon);
        }

        if (!FormatUtils.isEmptyString(tag.tagName)) {
            SpannableString ss = new SpannableString(tag.tagName);
            // The first character gets the larger dp size and the rest the smaller one; a
            // one-letter name gets only the large span. For "Rock" with 36 and 24, "R" is 36 dp
            // and "ock" is 24 dp.
            ss.setSpan(new AbsoluteSizeSpan(biggerChar, true), 0, 1, 33);
            if (tag.tagName.length() > 1) {
                ss.setSpan(new AbsoluteSizeSpan(smallerChar, true), 1, tag.tagName.length(), 33);
            }
            title.setText(ss);
        }

        // Only tags with a positive id become clickable, because the list screen is opened with
        // that id. A tag without "tagId" stays at 0 and gets no listener.
        if (tag.tagId > 0) {
            icon.setOnClickListener(new HotTagClickListener(this, tag));
        }
    }
}
