/*
 * Builds the sub app's bottom navigation bar with home, download, history and setting tabs plus a
 * see-more view, each wired to its own click listener in onCreateView. Tab indices 1 to 4 are
 * shared between highlightTab and the OnTabSelectedListener stored in homeListener. Each tab
 * listener calls homeListener first and then highlightTab. The home tab is highlighted whenever
 * the view is created. highlightTab may only run after onCreateView, because it uses the text
 * views found there.
 */
package com.dorvinia.lizhifm.subApp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.fm.fragment.BaseFragment;

public class NavibarFragment extends BaseFragment {
    private LinearLayout downloadLayout;
    private TextView downloadText;
    /**
     * May stay null; every tab listener checks it before calling onTabSelected.
     */
    public OnTabSelectedListener homeListener;
    private LinearLayout historyLayout;
    private TextView historyText;
    private LinearLayout homePageLayout;
    private TextView homePageText;
    private View seeMoreView;
    private LinearLayout settingLayout;
    private TextView settingText;
    
    /**
     * Receives the tab index chosen by the listeners created in onCreateView: 1 for home, 2 for
     * download, 3 for history and 4 for setting.
     */
    public interface OnTabSelectedListener {
        void onTabSelected(int i);
    }

    /**
     * Gives the tab matching data the selected colour and the other three tabs the unselected
     * colour. Index 4, or any other value, falls to default and changes nothing. So after going to
     * history (3) and then setting (4), history still shows as selected.
     */
    public final void highlightTab(int data) {
        switch (data) {
            case 1:
                this.homePageText.setTextColor(getResources().getColor(R.color.sub_navibar_selected_color));
                this.downloadText.setTextColor(getResources().getColor(R.color.sub_navibar_unselected_color));
                this.historyText.setTextColor(getResources().getColor(R.color.sub_navibar_unselected_color));
                this.settingText.setTextColor(getResources().getColor(R.color.sub_navibar_unselected_color));
                return;
            case 2:
                this.homePageText.setTextColor(getResources().getColor(R.color.sub_navibar_unselected_color));
                this.downloadText.setTextColor(getResources().getColor(R.color.sub_navibar_selected_color));
                this.historyText.setTextColor(getResources().getColor(R.color.sub_navibar_unselected_color));
                this.settingText.setTextColor(getResources().getColor(R.color.sub_navibar_unselected_color));
                return;
            case 3:
                this.homePageText.setTextColor(getResources().getColor(R.color.sub_navibar_unselected_color));
                this.downloadText.setTextColor(getResources().getColor(R.color.sub_navibar_unselected_color));
                this.historyText.setTextColor(getResources().getColor(R.color.sub_navibar_selected_color));
                this.settingText.setTextColor(getResources().getColor(R.color.sub_navibar_unselected_color));
                return;
            default:
        }
    }
    
    public void onCreate(Bundle data) {
        super.onCreate(data);
    }
    
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle data) {
        // attachToRoot is false, so the inflated view is returned for the fragment framework to
        // attach.
        View view = inflater.inflate(R.layout.sub_fragment_navibar, container, false);
        this.homePageLayout = (LinearLayout) view.findViewById(R.id.sub_navibar_home_page_layout);
        this.downloadLayout = (LinearLayout) view.findViewById(R.id.sub_navibar_download_layout);
        this.historyLayout = (LinearLayout) view.findViewById(R.id.sub_navibar_history_layout);
        this.settingLayout = (LinearLayout) view.findViewById(R.id.sub_navibar_setting_layout);
        this.settingText = (TextView) view.findViewById(R.id.sub_home_setting_img);
        this.homePageText = (TextView) view.findViewById(R.id.sub_main_home_page_text);
        this.downloadText = (TextView) view.findViewById(R.id.sub_main_download_text);
        this.historyText = (TextView) view.findViewById(R.id.sub_main_history_text);
        this.seeMoreView = view.findViewById(R.id.to_see_more);
        this.homePageLayout.setOnClickListener(new NavibarHomeClickListener(this));
        this.downloadLayout.setOnClickListener(new NavibarDownloadClickListener(this));
        this.historyLayout.setOnClickListener(new HistoryClickListener(this));
        this.settingLayout.setOnClickListener(new SettingClickListener(this));
        // Unlike the four tabs, the see-more view opens the intent built by
        // ShortcutHelper.createRadioIntent and does not switch tabs.
        this.seeMoreView.setOnClickListener(new ShareClickListener(this));
        // Marks home as the starting tab on every view creation; homeListener is not called for
        // this.
        highlightTab(1);
        return view;
    }
}
