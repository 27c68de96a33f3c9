/*
 * Hosts the downloaded list inside a ViewPager and owns the Edit/Finish toggle above it. Taps on
 * the toggle and requests from the list fragment both go through setEditMode. That method asks the
 * current page whether it can edit, then pushes the result into the list fragment, its adapter and
 * the activity's bottom menu. The list fragment reports emptiness back through setEmptyState,
 * which swaps the content for an ad view when a stored flag allows it. Download error
 * notifications registered in onCreate raise a confirm dialog while this fragment is visible.
 */
package com.dorvinia.lizhifm.subApp.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.fm.fragment.BaseFragment;
import com.dorvinia.lizhifm.dialogs.DialogFactory;
import com.dorvinia.lizhifm.notification.NotificationObserver;
import com.dorvinia.lizhifm.subApp.activitys.SubMainActivity;
import com.dorvinia.lizhifm.subApp.adapter.TabFragmentAdapter;
import com.dorvinia.lizhifm.subApp.model.PlatformInfo;
import com.dorvinia.lizhifm.subApp.views.AdLayout;

import java.util.ArrayList;
import java.util.List;

public final class DownloadListContainerFragment extends BaseFragment implements NotificationObserver, DownloadedListFragment.EmptyStateListener {
    /**
     * Index of the page last reported by PageChangeListener; setEditMode treats only page 0 as
     * editable.
     */
    int currentPage = 0;
    private ViewPager viewPager;

    private View contentLayout; // 包含按钮的内容体
    private AdLayout emptyView;// 显示推荐APP

    DownloadedListFragment downloadedListFragment; // 下载列表

    private TextView editTextView;
    /**
     * Container's copy of the mode, which drives the toggle text; syncEditMode copies it from the
     * list fragment.
     */
    boolean editMode;

    /**
     * Handed to the list fragment as its callback, so MarkPlayedClickListener and FragmentHandler
     * can flip edit mode through setEditMode.
     */
    private EditListener editCallback = new EditToggleCallback(this);
    private Dialog errorDialog;

    /**
     * Refreshed from the stored flag in onResume; while it is false, setEmptyState never shows the
     * empty ad view.
     */
    private boolean svmAdEnabled = false;

    public interface EditListener {
        void onEditRequested();
    }

    /**
     * 同步mode用
     */
    final void syncEditMode() {
        editMode = downloadedListFragment.editMode;
        updateEditText();
    }

    /**
     * 更新编辑框的显示内容
     */
    private void updateEditText() {
        if (editMode) {
            editTextView.setText(getResources().getString(R.string.sub_download_list_finish));
        } else {
            editTextView.setText(getResources().getString(R.string.sub_download_list_edit));
        }
    }

    /**
     * Resolves the requested mode against the current page. Example: mode true with an empty
     * adapter takes the else branch, which clears all selections and hides the menu, so editMode
     * ends false and the text reads edit. A null adapter changes nothing on the page and also
     * yields false; the adapter is assigned only in the list fragment's onCreateView.
     */
    final void setEditMode(boolean mode) {
        boolean pageCanEdit; // 判断该页面是否可以编辑
        switch (currentPage) {
            case 0: {
                DownloadedListFragment fragment = downloadedListFragment;
                if (fragment.adapter == null) {
                    pageCanEdit = false;
                } else {
                    fragment.updateButtons();
                    if (mode && fragment.adapter.getCount() > 0) {
                        fragment.adapter.setEditMode(true);
                        ((SubMainActivity) fragment.getActivity()).onShowMenuView(fragment.bottomMenuView);
                        fragment.selectAllCheckBox.setChecked(false);
                        fragment.editMode = true;
                        pageCanEdit = true;
                    } else {
                        fragment.adapter.setEditMode(false);
                        ((SubMainActivity) fragment.getActivity()).hideMenu();
                        fragment.editMode = false;
                        fragment.selectAllCheckBox.setChecked(false);
                        fragment.adapter.selectAll(false);
                        pageCanEdit = false;
                    }
                }
                break;
            }
            default:
                pageCanEdit = false;
                break;
        }
        if (!pageCanEdit || !mode) { // mode为false||不可编辑
            mode = false;
        }
        // The stored mode is true only when true was asked for and the page accepted it.
        editMode = mode;
        updateEditText();
    }

    @Override
    public final void onNotification(String tag, Object object) {
        if ("downloadProgramNetworkError".equals(tag) && isAdded() && isVisible()) {
            // The dialog is created once and reused for both tags, so its title and text come from
            // whichever error arrived first. A newly created dialog is shown at once, so the
            // isShowing check below skips it.
            if (errorDialog == null) {
                errorDialog = DialogFactory.showConfirmDialog(getActivity(),
                        getResources().getString(R.string.download_error_title),
                        getResources().getString(R.string.download_error_content));
                errorDialog.show();
            }

            if (!errorDialog.isShowing()) {
                errorDialog.show();
            }

        } else if ("downloadProgramIOError".equals(tag) && isAdded() && isVisible()) {
            if (errorDialog == null) {
                errorDialog = DialogFactory.showConfirmDialog(getActivity(),
                        getResources().getString(R.string.download_io_error_title),
                        getResources().getString(R.string.download_io_error_content));
                errorDialog.show();
            }

            if (!errorDialog.isShowing()) {
                errorDialog.show();
            }
        }
    }

    @Override
    public final void setEmptyState(boolean state) {
        // The ad view replaces the content only when the flag is on and the list reported empty;
        // if either is false, the content shows.
        if (!svmAdEnabled || state == false) {
            emptyView.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final Context getObserverContext() {
        return getActivity();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onDestroy removes observers by the activity, the same context getObserverContext
        // reports.
        LizhiCore.getNotificationCenter().addObserver("downloadProgramIOError", this);
        LizhiCore.getNotificationCenter().addObserver("downloadProgramNetworkError", this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.sub_download_list_framgment, container, false);
        emptyView = (AdLayout) layout.findViewById(R.id.downloaded_list_empty_view);
        contentLayout = layout.findViewById(R.id.content_layout);

        editTextView = (TextView) layout.findViewById(R.id.sub_download_list_edit_text);
        editTextView.setText(R.string.sub_download_list_edit);

        viewPager = (ViewPager) layout.findViewById(R.id.sub_download_list_viewpager);
        List<Fragment> fragments = new ArrayList<Fragment>();
        // The list fragment is wired before it is paged in: listener receives empty-state changes
        // and callback receives edit toggles.
        downloadedListFragment = new DownloadedListFragment();
        downloadedListFragment.listener = this;
        downloadedListFragment.callback = editCallback;
        fragments.add(downloadedListFragment);

        TabFragmentAdapter adapter = new TabFragmentAdapter(getActivity().getSupportFragmentManager(), viewPager, fragments);
        // Page changes reach PageChangeListener, which updates currentPage and resyncs the toggle.
        adapter.listener = new PageChangeListener(this);
        viewPager.setCurrentItem(0, true);

        editTextView.setOnClickListener(new EditClickListener(this));
        // 同步mode用
        syncEditMode();
        return layout;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        LizhiCore.getNotificationCenter().removeObserversForContext(getActivity());
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reapplying the stored mode re-shows or hides the activity menu and clears the select-all
        // box as the fragment returns.
        setEditMode(editMode);

        // Flag 3 is read with default false; setEmptyState uses this value on its next call.
        svmAdEnabled = LizhiCore.getAccountStorage().subKeyValueDao.isFlagSet(3, false);

        if (svmAdEnabled) {
            PlatformInfo platformInfo = LizhiCore.getAccountStorage().pushAppStorage.getFirstAvailablePushApp();
            emptyView.setPushApp(platformInfo);
        }
    }
}
