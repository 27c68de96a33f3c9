/*
 * Base for share contents that use the program edit layout. The constructor inflates the layout,
 * finds the cover, the three labels and the text box that subclasses fill, and creates the extras
 * map they store parameters in. Title and URL default to null. The final onShared detaches the
 * view, drops the context and clears extras once sharing is done.
 */
package com.dorvinia.lizhifm.share.content;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.share.ShareContent;

import java.util.HashMap;

public abstract class ShareContentView implements ShareContent {

    protected Context context;
    protected View rootView;
    protected ImageView coverView;
    protected TextView radioNameView;
    protected TextView jacketNameView;
    protected TextView programNameView;
    protected EditText contentInput;
    /**
     * The parameters handed to platforms; subclasses treat an empty map as not yet filled.
     */
    protected HashMap<String, String> extras;

    public ShareContentView(Context context) {
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.view_edit_share_program, null);
        coverView = (ImageView) rootView.findViewById(R.id.edit_share_cover);
        radioNameView = (TextView) rootView.findViewById(R.id.edit_share_text_radio_name);
        jacketNameView = (TextView) rootView.findViewById(R.id.edit_share_text_jacket_name);
        programNameView = (TextView) rootView.findViewById(R.id.edit_share_text_program_name);
        contentInput = (EditText) rootView.findViewById(R.id.edit_share_input_content);

        extras = new HashMap<>();
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getUrl() {
        return null;
    }

    @Override
    public final void onShared() {
        // Subclasses read context when they fill data, so nothing should fill after this point.
        context = null;
        // A view that keeps its parent cannot be attached anywhere else, so it is removed here; a
        // failure is only logged.
        if (rootView != null && rootView.getParent() != null) {
            try {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            } catch (Exception e) {
                Logger.error(e);
            }
        }
        if (extras != null) {
            extras.clear();
        }
    }
}
