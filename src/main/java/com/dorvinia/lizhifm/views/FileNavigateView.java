/*
 * Shows the current folder's absolute path with a back button, and toggles a drop-down list of its
 * ancestor folders when the path is tapped. setCurPath sets the folder, closes the drop-down and
 * hides the back button at a root directory. Opening the drop-down walks parent folders up to a
 * root as judged by FileSelectFragment.isRootDir. It then adds one FileNavItemView per ancestor,
 * indented by depth. Taps on the back button or on an ancestor go to the optional
 * OnFileNavigateViewListener, and an ancestor tap also closes the drop-down.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.record.fragments.FileSelectFragment;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.DisplayUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 文件导航视图
 * 
 */
public class FileNavigateView extends LinearLayout implements View.OnClickListener {

    // 导航条目距离左边的间距
    private static final int itemIndent = DisplayUtils.dpToPx(AppContextHolder.getContext(), 10);
    // 导航条目的高度
    private static final int itemHeight = DisplayUtils.dpToPx(AppContextHolder.getContext(), 42);

    // 回退按钮
    private View backButton;

    // 当前文件夹显示文本
    private TextView pathText;

    // 路径容器
    private LinearLayout pathContainer;

    // 箭头图标
    private IconFontTextView arrowIcon;

    // 当前文件夹
    private File currentFile;

    // 上下文
    private Context context;

    // 监听器
    private OnFileNavigateViewListener listener;

    public FileNavigateView(Context context) {
        this(context, null);
    }

    /**
     * The back button and the path text route to this view's onClick; ancestor item views created
     * later register the same handler.
     */
    public FileNavigateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOrientation(LinearLayout.VERTICAL);
        inflate(context, R.layout.view_file_navigation, this);
        backButton = findViewById(R.id.ic_back);
        pathText = (TextView) findViewById(R.id.txt_curent_path);
        pathContainer = (LinearLayout) findViewById(R.id.path_container);
        arrowIcon = (IconFontTextView) findViewById(R.id.ic_arrow);
        backButton.setOnClickListener(this);
        pathText.setOnClickListener(this);
    }

    /**
     * 隐藏路径容器
     */
    private void hidePathContainer() {
        pathContainer.setVisibility(GONE);
    }

    @Override
    public void onClick(View view) {
        // The trace engine's enter and exit calls bracket every path through this method,
        // including the early return on a null view.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        if (view == null) {
            NBSEventTraceEngine.onClickEventExit();
            return;
        }
        int id = view.getId();
        if (id == R.id.ic_back) {
            if (listener != null) {
                listener.onBackClick();
            }
        } else if (id == R.id.txt_curent_path) {
            // The path text toggles the container: a hidden container is shown and rebuilt, and a
            // visible one is hidden.
            if (pathContainer.getVisibility() != VISIBLE) {
                pathContainer.setVisibility(VISIBLE);
                if (currentFile != null) {
                    List<NavItem> paths = new ArrayList<FileNavigateView.NavItem>();
                    if (currentFile != null) {
                        // The current folder itself is not listed, only its ancestors. For
                        // example, if /sdcard is the root and the current folder is /sdcard/a/b,
                        // the walk collects a and then /sdcard. It breaks at the root, and the
                        // reverse yields [/sdcard, a]. When the current folder is the root, the
                        // list stays empty.
                        if (!FileSelectFragment.isRootDir(currentFile)) {
                            File currentFile = this.currentFile.getParentFile();
                            while (true) {
                                NavItem item = new NavItem(currentFile.getName(),
                                        currentFile);
                                paths.add(item);
                                if (FileSelectFragment.isRootDir(currentFile)) {
                                    Logger.debug("dbg break while when atTop");
                                    break;
                                }
                                currentFile = currentFile.getParentFile();
                                Logger.debug("dbg addPath : " + item.toString());
                            }
                            Collections.reverse(paths);
                        } else {
                            Logger.debug("dbg curPath isAtTop now");
                        }
                    }
                    // Old children are removed first, so reopening the drop-down does not
                    // duplicate entries.
                    pathContainer.removeAllViews();
                    for (int i = 0; i < paths.size(); i++) {
                        FileNavItemView itemView = new FileNavItemView(context);
                        itemView.setNavItem(paths.get(i));
                        LayoutParams params = new LayoutParams(
                                LayoutParams.MATCH_PARENT, itemHeight);
                        // The left margin grows with depth: index 0 gets 10 dp, index 1 gets 20
                        // dp, and so on, producing a staircase layout.
                        params.setMargins((i + 1) * itemIndent, 0, 0, 0);
                        // Item taps reach the FileNavItemView branch of onClick.
                        itemView.setOnClickListener(this);
                        pathContainer.addView(itemView, params);
                    }
                }
            } else {
                hidePathContainer();
            }
        } else if (view instanceof FileNavItemView) {
            if (listener != null) {
                FileNavItemView itemView = (FileNavItemView) view;
                listener.onFileSelected(itemView.getNavItemFile());
            }
            // The drop-down closes even when no listener is set.
            hidePathContainer();
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * 设置当前文件夹
     * 
     * @param dir
     */
    public void setCurPath(File dir) {
        // Setting a folder always closes the drop-down. At a root the back button becomes
        // INVISIBLE, so it keeps its layout space, and the arrow is disabled.
        currentFile = dir;
        hidePathContainer();
        if (currentFile == null) {
            pathText.setText("");
        } else {
            pathText.setText(currentFile.getAbsolutePath());
        }
        if (FileSelectFragment.isRootDir(currentFile)) {
            backButton.setVisibility(View.INVISIBLE);
            arrowIcon.setEnabled(false);
        } else {
            backButton.setVisibility(View.VISIBLE);
            arrowIcon.setEnabled(true);
        }
    }

    /**
     * 设置监听器
     * 
     * @param listener
     */
    public void setOnFileNavigateViewListener(OnFileNavigateViewListener listener) {
        this.listener = listener;
    }

    /**
     * 导航条目
     * 
     */
    public static final class NavItem {

        /**
         * name is the text shown for the entry, and file is the folder passed to onFileSelected
         * when the entry is tapped.
         */
        String name;
        File file;

        /**
         * 构造函数
         * 
         * @param name
         *            名称
         * @param file
         *            对于的文件
         */
        public NavItem(String name, File file) {
            this.name = name;
            this.file = file;
        }

        @Override
        public final String toString() {
            // Used for debug logging of ancestor entries; a null file is printed as "null".
            String fileInfo = null;
            if (file == null) {
                fileInfo = "null";
            } else {
                fileInfo = file.getAbsoluteFile().toString();
            }
            return String.format("name = %s filePath = %s", name, fileInfo);
        }
    }

    /**
     * 文件导航视图监听器
     * 
     */
    public static interface OnFileNavigateViewListener {
        /**
         * 选中文件夹回调
         * 
         * @param dir
         */
        public void onFileSelected(File dir);

        /**
         * 返回上一级目录按钮点击回调
         */
        public void onBackClick();
    }
}
