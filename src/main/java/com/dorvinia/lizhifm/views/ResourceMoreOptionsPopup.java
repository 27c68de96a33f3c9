/*
 * Popup whose options are built from resource names derived from an integer id. Clicks reach
 * OnOptionSelectedListener as just the chosen id, through OptionClickForwarder.
 */
package com.dorvinia.lizhifm.views;

import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.util.ResourceHelper;

public final class ResourceMoreOptionsPopup extends MoreOptionsPopup {
    public interface OnOptionSelectedListener {
        void onOptionSelected(int id);
    }

    ResourceMoreOptionsPopup.OnOptionSelectedListener listener;

    public ResourceMoreOptionsPopup(BaseActivity baseActivity, ResourceMoreOptionsPopup.OnOptionSelectedListener listener) {
        super(baseActivity);
        // Instance initializers run after super() and before this line, so itemClickListener is
        // already set here. The listener assigned next is read only when a click happens.
        this.setItemClickListener(itemClickListener);
        this.listener = listener;
    }

    public int selectedIndex;

    public final PopupOption buildOption(int id) {
        String iconName = "@drawable/more_popup_btn_selector_" + id;
        String txtName = "@string/more_popub_text_" + id;
        int iconId = ResourceHelper.getResourceId(activity, iconName);
        int textId = ResourceHelper.getResourceId(activity, txtName);
        return new PopupOption(id, iconId, activity.getResources().getString(textId));
    }

    private OnOptionClickListener itemClickListener = new OptionClickForwarder(this);
}
