/*
 * Keeps the search fragments in step with the header's search box. fragmentType picks the target:
 * 1 means the radio list fragment, 2 and 3 the program list fragment, and other values are
 * ignored. Non-empty text starts a search with the header's content. Cleared text resets the
 * fragment with an empty keyword, cancels any pending network request and hides the loading and
 * empty views.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.activities.adapters.DownloadCursorAdapter;
import com.dorvinia.lizhifm.activities.fm.fragment.SearchProgramListFragment;
import com.dorvinia.lizhifm.activities.fm.fragment.SearchRadioListFragment;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.views.Header;

final class FMSearchHeaderListener implements Header.OnSearchOptionsListener {
    final FMSearchActivity activity;

    FMSearchHeaderListener(FMSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSearchTextChanged(CharSequence text) {
        if (text != null && text.length() > 0) {
            switch (this.activity.fragmentType) {
                case 1:
                    this.activity.radioListFragment.resetSearch(this.activity.header.getSearchContent(), true);
                    break;
                case 2:
                case 3:
                    // Cases 2 and 3 share this branch; falling into default does nothing more.
                    this.activity.programListFragment.startSearch(this.activity.header.getSearchContent(), true);
                default:
            }
        } else {
            // Clearing path: reset first, then tear down any request still running.
            switch (this.activity.fragmentType) {
                case 1:
                    this.activity.radioListFragment.resetSearch("", true);
                    SearchRadioListFragment radioFragment = this.activity.radioListFragment;
                    // With no loadingView all view cleanup is skipped, though the empty-keyword
                    // reset above has already run.
                    if (radioFragment.loadingView != null) {
                        if (radioFragment.searchRequest != null) {
                            // Cancelled through the shared queue, and the loading flag is cleared
                            // so the fragment no longer counts as loading.
                            LizhiCore.getNetSceneQueue().cancel(radioFragment.searchRequest);
                            radioFragment.loading = false;
                            radioFragment.loadingView.setVisibility(View.GONE);
                        }
                        // Hidden again outside the request check, so the loading view is also
                        // hidden when no request was pending.
                        radioFragment.loadingView.setVisibility(View.GONE);
                        // Refreshes the list so it reflects the reset.
                        radioFragment.adapter.notifyDataSetChanged();
                        radioFragment.emptyView.setVisibility(View.GONE);
                    }
                    break;
                case 2:
                case 3:
                    this.activity.programListFragment.startSearch("", true);
                    SearchProgramListFragment programFragment = this.activity.programListFragment;
                    if (programFragment.loadingView != null) {
                        // Same teardown as the radio branch, here for the program fragment's
                        // request.
                        if (programFragment.searchRequest != null) {
                            Logger.error("SearchProgramListFragment cancleSearchScene");
                            programFragment.isLoading = false;
                            LizhiCore.getNetSceneQueue().cancel(programFragment.searchRequest);
                            programFragment.loadingView.setVisibility(View.GONE);
                        }

                        programFragment.loadingView.setVisibility(View.GONE);
                        // Only a DownloadCursorAdapter is notified; other adapter types are left
                        // unchanged.
                        if (programFragment.adapter instanceof DownloadCursorAdapter) {
                            ((DownloadCursorAdapter) programFragment.adapter).notifyDataSetChanged();
                        }

                        // Hiding the empty view leaves a cleared search with neither results nor a
                        // placeholder.
                        programFragment.emptyView.setVisibility(View.GONE);
                    }
                default:
            }
        }
    }

    @Override
    public final boolean onSearchSubmitted(String s) {
        return false;
    }
}
