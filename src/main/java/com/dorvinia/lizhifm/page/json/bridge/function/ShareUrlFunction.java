/*
 * Lets a page share a web link. handle requires url, title, desc and image-url to be non-empty; if
 * they are, it registers this object as the share manager's callback and shows a panel built from
 * them, and if not, it fails at once with platform none. Text edited in the panel feeds the share
 * parameters. Whichever of onSuccess, onCancel or onError fires unregisters this object if it is
 * still registered, then reports the platform title and a status.
 */
package com.dorvinia.lizhifm.page.json.bridge.function;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.share.ShareContent;
import com.dorvinia.lizhifm.share.ShareManager;
import com.dorvinia.lizhifm.share.ShareManager2;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareUrlFunction extends BridgeFunction implements ShareManager.ShareCallback
{
    /**
     * Share content backed by an inflated edit view, which holds a title label and a text box
     * prefilled with the description for the user to edit.
     */
    private final class ShareUrlPanel implements ShareContent
    {
        /**
         * Filled on the first getView or getParams call and reused after that.
         */
        private HashMap<String, String> params = new HashMap<String, String>();
        
        private View panel;
        
        private String url;
        
        private String title;
        
        private String desc;
        
        private String imageUrl;
        
        private TextView titleView;
        
        private EditText contentInput;
        
        public ShareUrlPanel(BaseActivity activity, String url, String title, String desc, String imageUrl) {
            this.url = url;
            this.title = title;
            this.desc = desc;
            this.imageUrl = imageUrl;
            
            panel = View.inflate(activity, R.layout.view_edit_share_url, null);
            titleView = (TextView) panel.findViewById(R.id.edit_share_text_url_title);
            contentInput = (EditText) panel.findViewById(R.id.edit_share_input_content);
        }
        
        /**
         * show is true only when the view is being handed out, so the label and input are set only
         * then. The map entries are the same either way, and "text" starts out equal to desc.
         */
        private void fillShareParams(boolean show) {
            if (show) {
                titleView.setText(title);
                contentInput.setText(desc);
            }
            
            params.put("keysharetype", "keyshareurl");
            params.put("SHARE_TYPE", "web");
            params.put("title", title);
            params.put("titleUrl", url);
            params.put("comment", desc);
            params.put("text", desc);
            params.put("imageUrl", imageUrl);
            params.put("url", url);
            params.put("radioIntro", url);
            params.put("site", AppContextHolder.getContext().getString(R.string.app_name));
            params.put("siteUrl", AppContextHolder.getContext().getString(R.string.website));
            params.put("id", "0");
        }
        
        @Override
        public final View getView() {
            fillShareParams(true);
            return panel;
        }
        
        @Override
        public final void onShared() {
            return;
        }
        
        @Override
        public final HashMap<String, String> getParams(int shareTo) {
            // An empty map means getView has not run yet, so defaults are filled without touching
            // the views. Otherwise "text" is overwritten with the current input, so the user's
            // edits replace the description.
            if (params.isEmpty()) {
                fillShareParams(false);
            }
            else {
                params.put("text", contentInput.getText().toString());
            }
            
            return params;
        }
        
        /**
         * The title and URL are carried in the params map, not through these getters.
         */
        @Override
        public final String getTitle() {
            return null;
        }
        
        @Override
        public final String getUrl() {
            return null;
        }
    }

    @Override
    public final void handle(BaseActivity activity, JSONObject jsonInput) throws JSONException{
        
        String url = jsonInput.getString("url");
        String title = jsonInput.getString("title");
        String desc = jsonInput.getString("desc");
        String imageUrl = jsonInput.getString("image-url");

        // TextUtils.isEmpty is true for null or "", so any blank field fails. A missing key has
        // already thrown JSONException at getString.
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(title) && !TextUtils.isEmpty(desc) && !TextUtils.isEmpty(imageUrl)) {
            // 注册分享回调
            ShareManager2.getManager().setCallback(this);
            
            ShareUrlPanel panel = new ShareUrlPanel(activity, url, title, desc, imageUrl);
            ShareManager2.getManager().showPanel(activity, panel, true);
        }
        else {
            sendResult("{\"platform\":\"none\", \"status\":\"failed\"}");
        }
    }

    @Override
    public final void onSuccess(int type, ShareContent content, String msg) {

        // The manager's callback is cleared only if it still points here, so a newer registration
        // is kept.
        if (ShareManager2.getManager().getCallback() == this) {
            ShareManager2.getManager().setCallback(null);
        }
        
        // The platform name is the title of the share item whose id equals type.
        sendResult("{\"platform\":\"" + ShareManager2.getManager().getItemById(type).getTitle() + "\", \"status\":\"success\"}");
    }

    @Override
    public final void onCancel(int type, ShareContent content, String msg) {

        if (ShareManager2.getManager().getCallback() == this) {
            ShareManager2.getManager().setCallback(null);
        }
        
        // A type of zero or less means no platform was picked, so the reply is {"platform":"none",
        // "status":"canceled"}.
        sendResult("{\"platform\":\"" + (type > 0 ? ShareManager2.getManager().getItemById(type).getTitle() : "none") + "\", \"status\":\"canceled\"}");
    }

    @Override
    public final void onError(int type, ShareContent content, String msg) {

        if (ShareManager2.getManager().getCallback() == this) {
            ShareManager2.getManager().setCallback(null);
        }
        
        sendResult("{\"platform\":\"" + (type > 0 ? ShareManager2.getManager().getItemById(type).getTitle() : "none") + "\", \"status\":\"failed\"}");
    }
}
