/*
 * Card that advertises a newer app version; it is shown only when the installed version is older
 * and the user has not snoozed it. parseJson fills the text fields, onAttach prepares the update
 * helper, and createView inflates the card once. createView also wires three listeners that share
 * contentView and updateUtil: one expands the content text, one snoozes the card through the hide
 * link, and one starts the update check.
 */
package com.dorvinia.lizhifm.page.json.cards;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.page.json.JsonPageFragment;
import com.dorvinia.lizhifm.util.AppInfoUtils;
import com.dorvinia.lizhifm.util.UpdateVersionUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class NewVersionItem extends JsonComponent {

    private String title;
    private String subTitle;
    private String content;
    /**
     * Defaults to empty so that the bold version span built in createView always has a string to
     * wrap.
     */
    private String versionName = "";
    /**
     * Stays 0 when the JSON lacks the key, so any installed version code of 0 or more hides the
     * card.
     */
    private int versionCode;
    private String hideText;
    private String url;
    /**
     * Built once by createView and then reused; the hide listeners animate this view out and then
     * set it to GONE.
     */
    View contentView;

    /**
     * Created in onAttach; UpdateClickListener registers it as a scene-end listener and then calls
     * its version check.
     */
    UpdateVersionUtil updateUtil;

    public NewVersionItem() {
        super(null);
    }

    @Override
    protected final void onAttach(JsonPageFragment page) {
        updateUtil = new UpdateVersionUtil((BaseActivity) page.getActivity(), LizhiCore.getConfig().getValue(26, 16), true, null);
    }

    @Override
    public final void parseJson(JSONObject json) throws JSONException {
        super.parseJson(json);
        if (json.has("title")) {
            title = json.getString("title");
        }

        if (json.has("subTitle")) {
            subTitle = json.getString("subTitle");
        }

        if (json.has("content")) {
            content = json.getString("content");
        }

        if (json.has("versionName")) {
            versionName = json.getString("versionName");
        }

        if (json.has("versionCode")) {
            versionCode = json.getInt("versionCode");
        }

        if (json.has("hideText")) {
            hideText = json.getString("hideText");
        }

        if (json.has("url")) {
            url = json.getString("url");
        }

    }

    @Override
    public final View createView() {
        // Returning the cached view stops later calls from inflating a second card and wiring its
        // listeners again.
        if (contentView != null) {
            return contentView;
        }

        int visibility = View.VISIBLE;

        // The card is hidden when the installed code is not below the advertised one, for example
        // installed 120 against versionCode 120. With 119 installed, the snooze time decides.
        if (AppInfoUtils.getVersionCode(AppContextHolder.getContext()) >= versionCode) {
            visibility = View.GONE;
        } else {
            long nextShowTime = AppContextHolder.getPreferences().getLong("new_version_next_show_time", 0);
            // The hide link stores a future time under this key, and the card stays hidden until
            // that time has passed.
            if (nextShowTime > System.currentTimeMillis()) {
                visibility = View.GONE;
            }

        }

        contentView = LayoutInflater.from(page.getActivity()).inflate(R.layout.new_version, null);
        ((TextView) contentView.findViewById(R.id.new_version_title)).setText(title);
        ((TextView) contentView.findViewById(R.id.new_version_subtitle)).setText(subTitle);
        ((TextView) contentView.findViewById(R.id.new_version_content)).setText(content);

        // The content is built as the server text, a newline, a red notice string, and then the
        // version name in red bold, all in one TextView.
        SpannableString spannableString = new SpannableString(page.getString(R.string.new_version_text));
        spannableString.setSpan(new ForegroundColorSpan(page.getActivity().getResources().getColor(R.color.color_fe5353)), 0,
                spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) contentView.findViewById(R.id.new_version_content)).append("\n");
        ((TextView) contentView.findViewById(R.id.new_version_content)).append(spannableString);

        SpannableString spannableVersionCodeString = new SpannableString(versionName);
        spannableVersionCodeString.setSpan(new ForegroundColorSpan(page.getActivity().getResources().getColor(R.color.color_fe5353)), 0,
                spannableVersionCodeString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableVersionCodeString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0,
                spannableVersionCodeString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ((TextView) contentView.findViewById(R.id.new_version_content)).append(spannableVersionCodeString);

        // Without hide text, the hide link's text is left unset and it gets no click listener.
        if (!TextUtils.isEmpty(hideText)) {
            ((TextView) contentView.findViewById(R.id.new_version_hide_text)).setText(hideText);
            contentView.findViewById(R.id.new_version_hide_text).setOnClickListener(new VersionHideClickListener(this));
        }
        final TextView contentText = (TextView) contentView.findViewById(R.id.new_version_content);

        final TextView expandText = (TextView) contentView.findViewById(R.id.new_version_expand_or_contract_text);
        final ImageView expandImage = (ImageView) contentView.findViewById(R.id.new_version_expand_or_contract_image);
        View expand = contentView.findViewById(R.id.new_version_expand_or_contract_layout);
        expand.setOnClickListener(new ExpandClickListener(this, contentText, expandText, expandImage));

        contentView.findViewById(R.id.new_version_update_btn).setOnClickListener(new UpdateClickListener(this));

        contentView.setVisibility(visibility);

        // The card starts collapsed, which stores the false tag that ExpandClickListener needs in
        // order to expand on the first tap.
        applyExpandState(contentText, expandText, expandImage, false);

        return contentView;
    }

    /**
     * Switches between one ellipsized line and the full text, and records the state as a Boolean
     * tag on contentText. ExpandClickListener reads that tag to choose the next state, and the
     * label and arrow image change to match.
     */
    static void applyExpandState(final TextView contentText, final TextView expandText, final ImageView expandImage,
                                 final boolean isExpand) {
        contentText.setSingleLine(!isExpand);
        contentText.setEllipsize(TextUtils.TruncateAt.END);
        contentText.setTag(isExpand);
        expandText.setText(isExpand ? R.string.new_version_contract_text : R.string.new_version_expand_text);
        expandImage.setImageResource(isExpand ? R.drawable.new_version_contract_selector : R.drawable.new_version_expand_selector);
    }

    @Override
    protected final void onReleaseView() {
    }
}
