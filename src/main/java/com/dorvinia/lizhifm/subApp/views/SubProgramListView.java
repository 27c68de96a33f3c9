/*
 * Lists one radio's programs with a count header and a loading footer. setRadioId installs the
 * footer and adapter, then starts the first page load and fills the count. loadMore enqueues a
 * data scene; its result arrives through onSceneEnd, which sets isLastPage from the page size,
 * refreshes the adapter, hides the footer and clears the loading flag so the next page can be
 * requested.
 */
package com.dorvinia.lizhifm.subApp.views;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.FmListRequest;
import com.dorvinia.lizhifm.network.request.FmPageRequest;
import com.dorvinia.lizhifm.network.response.ResponseReaderEcho;
import com.dorvinia.lizhifm.network.response.ResponseReaderFoxtrot;
import com.dorvinia.lizhifm.network.scene.GroupDataScene;
import com.dorvinia.lizhifm.network.scene.GroupInfoScene;
import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.subApp.templates.adapter.ProgramListAdapter;
import com.dorvinia.lizhifm.views.ListLoadingFooterView;

/**
 * 模板19中电台的节目列表
 */
public final class SubProgramListView extends LinearLayout implements NetworkListener2, SubStretchHeaderView.ContentViewCallback {
	private long radioId;
	/**
	 * Set from each page result; once true, loadMore stops requesting.
	 */
	private boolean isLastPage;
	/**
	 * Guards against enqueuing a second request before the first result returns.
	 */
	private boolean loading;
	private ProgramListAdapter adapter;
	ListView listView;
	private TextView countView;
	private ListLoadingFooterView footerView;
	/**
	 * Only returned by isContentOnTop; this class never writes it, so anything that changes it
	 * must do so through the package-private field.
	 */
	boolean headerVisible = false;

	public SubProgramListView(Context context) {
		super(context, null);
		setOrientation(LinearLayout.VERTICAL);
		inflate(context, R.layout.view_template19_programlist_item, this);
		countView = (TextView)findViewById(R.id.program_count);
		listView = (ListView)findViewById(R.id.list_view);
		listView.setOnScrollListener(new ListTopScrollListener(this));

		listView.setOnItemClickListener(new HeaderAwareItemClickListener(this));

		// Registers for command 55 results, the data scenes that loadMore enqueues.
		LizhiCore.getNetSceneQueue().addListener(55, this);
	}

	/**
	 * 更新节目数量，从radio 模型从读取
	 */
	private void updateProgramCount() {
		Radio2 radio = LizhiCore.getAccountStorage().radioStorage.findRadio(radioId);
		if (radio != null && countView != null) {
			// The format string takes the radio's program count; nothing is shown when the radio
			// is not in storage.
			countView.setText(String.format(getResources().getString(R.string.sub_check_19_program_count), radio.programs));
		}
	}

	/**
	 * 加载数据
	 */
	final void loadMore() {
		// Requires a positive radio id, so loading does nothing until setRadioId has run;
		// footerView and adapter also exist only after it.
		if (radioId > 0) {
			if (!isLastPage) {
				if (!loading) {
					loading = true;
					footerView.setVisibility(View.VISIBLE);
					int start = adapter.getCount();
					if (radioId > 0) {
						GroupDataScene dataScene = new GroupDataScene(radioId, 10, null, 1, radioId, false);
						LizhiCore.getNetSceneQueue().enqueue(dataScene);
					}
				}
			}
		}
	}

	/**
	 * 网络请求的回调
	 * @param errType 错误类型
	 * @param errCode 错误码
	 * @param message 错误的信息
	 * @param scene 场景
	 */
	@Override
	public final void onSceneEnd(int errType, int errCode, String message, NetworkScene scene) {
		if (scene != null) {
			int cmd = scene.getCmdId();
			switch (cmd) {
				case 54:
					// A result counts as usable only when errType is 0 or 4 and errCode is below
					// 247.
					if ((errType == 0 || errType == 4) && errCode < 247) {
						GroupInfoScene infoScene = (GroupInfoScene) scene;
						MessageProtos2.ProfileInfo profile = ((ResponseReaderFoxtrot) infoScene.packet.getResponse()).response;
						FmPageRequest request = (FmPageRequest) infoScene.packet.getRequest();
						// Ignores profile results for any other radio.
						if (request.id == radioId) {
							if (profile != null && profile.hasCode()) {
								// Only profile code 0 refreshes the count; other codes leave it
								// unchanged.
								switch (profile.code) {
									case 0:
										updateProgramCount();
										break;
									default:
										break;
								}
							}
						}
					}
					break;
				case 55:
					if ((errType == 0 || errType == 4) && errCode < 247) {
						GroupDataScene dataScene = (GroupDataScene) scene;
						MessageProtos2.PlaylistMessage playlistInfo = ((ResponseReaderEcho) dataScene.packet.getResponse()).response;
						FmListRequest request = (FmListRequest) dataScene.packet.getRequest();
						// 其他电台的请求结果，不改变当前的加载状态
						if (request.id != radioId) {
							break;
						}
						if (playlistInfo != null && playlistInfo.hasType()) {
							switch (playlistInfo.type) {
								case 0:
									request = (FmListRequest) dataScene.packet.getRequest();
									// 返回条数少于请求数量即已到最后一页
									if (playlistInfo.getItemsCount() < request.limit) {
										isLastPage = true;
									} else {
										isLastPage = false;
									}
									// Refreshes the list after a successful page so new items
									// appear.
									adapter.notifyDataSetChanged();
									break;
								default:
									break;
							}
						}
					}
					// Reached for failed and successful results alike, so the footer hides and
					// loading clears either way; only a result for another radio skips this
					// through the early break.
					footerView.setVisibility(View.GONE);
					loading = false;
					break;
				default:
					break;
			}
		}
	}

	@Override
	public final boolean isContentOnTop() {
		return headerVisible;
	}

	/**
	 * Builds the footer and adapter before loading, because loadMore uses both.
	 */
	public final void setRadioId(long radioId) {
		this.radioId = radioId;
		footerView  = new ListLoadingFooterView(getContext());
		footerView.setVisibility(View.GONE);
		listView.addFooterView(footerView);
		adapter = new ProgramListAdapter(getContext(), this.radioId);
		listView.setAdapter(adapter);
		//加载节目
		loadMore();
		updateProgramCount();
	}
}
