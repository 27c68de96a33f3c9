/*
 * Lists audio files found on device storage and lets the user pick one, filtering by name as they
 * type. onCreate sets up the shared ScanManager and starts a handler thread and a single-thread
 * executor. onCreateView builds the list and starts a scan when no songs are cached. The scan runs
 * as a ScanTask on the executor: each batch of file paths becomes SongInfo entries on the handler
 * thread, progress messages go to the main thread, and UpdateListRunnable then shows either the
 * list or the empty view. onDestroy stops the thread and detaches the listeners once.
 */
package com.dorvinia.lizhifm.activities.record.fragments;

import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.adapters.SongListAdapter;
import com.dorvinia.lizhifm.activities.fm.fragment.BaseFragmentScrollListener;
import com.dorvinia.lizhifm.model.SongInfo;
import com.dorvinia.lizhifm.util.scan.ScanManager;
import com.dorvinia.lizhifm.views.LZViews.LZEmptyView;
import com.dorvinia.lizhifm.views.swipeviews.SwipeLoadListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class LocalMaterialFragment extends BaseMaterialFragment implements ScanManager.PathListener, ScanManager.ResultListener {
    /**
     * Static, so songs from one scan carry over into later instances of the fragment and let
     * onCreateView skip rescanning. The scan handler thread fills it, and the adapter and search
     * read it.
     */
    static List<SongInfo> allSongs = new ArrayList<>();
    EditText searchInput;
    LZEmptyView emptyView;
    /**
     * Reused buffer for search matches. SearchRunnable clears and refills it, and hands it to the
     * adapter only when the search key is not empty.
     */
    List<SongInfo> filteredSongs = new ArrayList<>();
    /**
     * The pending delayed search, kept so SearchTextWatcher can cancel it. It is set back to null
     * once the search runs.
     */
    Runnable searchRunnable = null;
    private HandlerThread scanThread;
    /**
     * A single looper processes the posted batches and the finish step in the order they were
     * posted, so the finish step runs after every batch queued before it.
     */
    Handler scanHandler;
    /**
     * True from startScan until the user cancels or UpdateListRunnable runs.
     */
    public boolean scanning;
    MediaMetadataRetriever retriever;
    ScanManager scanner;
    /**
     * Single-thread executor that runs ScanTask. Each onCreate replaces it with a new one.
     */
    private static ExecutorService executor;
    /**
     * Makes onDestroy's cleanup run only once.
     */
    private boolean destroyed;

    @Override
    protected final void onSongSelected(SongInfo songInfo) {
        super.onSongSelected(songInfo);
        Analytics.onEvent(this.getActivity(), "EVENT_RECORD_LOCAL_MUSIC_SUCCESS");
    }

    @Override
    public final void onPathFound(String path) {
        LizhiApplicationDelegate.mainHandler.post(new ScanProgressRunnable(this, path));
    }

    @Override
    public final void onResult(Map<String, List<String>> results) {
        this.scanHandler.post(new ScanResultsRunnable(this, results));
    }

    public final void startScan() {
        this.scanning = true;
        // Clearing first makes every scan a full rebuild, and the progress count starts at zero.
        allSongs.clear();
        // Cancelling the dialog runs ScanCancelRunnable, which clears the scanner's enabled flag
        // so the ScanTask loop stops before the next directory.
        this.showProgressDialog(this.getString(R.string.tips_scan_content), new ScanCancelRunnable(this));
        executor.execute(new ScanTask(this));
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.scanner = ScanManager.getInstance();
        // ScanManager is a shared instance, so these settings and listeners apply to every user of
        // it. Limit 3 caps recursion depth, since ScanTask compares it with each entry's depth.
        this.scanner.includeCacheDirs = false;
        this.scanner.includeHidden = false;
        this.scanner.limit = 3;
        this.scanner.resultListener = this;
        this.scanner.pathListener = this;
        this.scanThread = new HandlerThread("scan scdcard");
        this.scanThread.start();
        // The handler is bound to the thread's looper, so this must come after start().
        this.scanHandler = new Handler(this.scanThread.getLooper());
        executor = Executors.newSingleThreadExecutor();
        // One retriever, owned by this fragment, is shared by every parseFromFile call on the scan
        // handler thread and released in onDestroy.
        this.retriever = new MediaMetadataRetriever();
    }

    @Override
    @Nullable
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_song, (ViewGroup) null);
        this.listView = (SwipeLoadListView) view.findViewById(R.id.music_list);
        this.listView.setCanLoadMore(false);

        this.adapter = new SongListAdapter(this.getActivity());
        // The adapter starts on the shared static list, so songs from an earlier scan show at
        // once.
        this.adapter.setData(allSongs);
        this.listView.setAdapter(this.adapter);

        this.listView.setOnScrollListener(new BaseFragmentScrollListener(this));

        this.searchInput = (EditText) view.findViewById(R.id.songs_search_input_content);
        this.emptyView = (LZEmptyView) view.findViewById(R.id.lz_empty_view);
        this.bindItemClick();
        this.searchInput.addTextChangedListener(new SearchTextWatcher(this));

        this.emptyView.setOnClickListener(new AssignPathClickListener(this));

        if (allSongs == null || allSongs.size() == 0) {
            this.startScan();
        }

        return view;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (!this.destroyed) {
            // Quitting the looper drops any batch or finish step still queued, so
            // UpdateListRunnable may never run.
            this.scanThread.quit();
            if (this.scanner != null && this.scanner.enabled) {
                // Clearing enabled ends the ScanTask loop. Nulling the listeners stops a
                // still-running scan from posting back into this fragment.
                this.scanner.enabled = false;
            }

            if (this.scanner != null) {
                this.scanner.resultListener = null;
                this.scanner.pathListener = null;
            }

            if (this.retriever != null) {
                try { this.retriever.release(); } catch (java.io.IOException e) { e.printStackTrace(); }
            }

            this.destroyed = true;
        }
    }
}
