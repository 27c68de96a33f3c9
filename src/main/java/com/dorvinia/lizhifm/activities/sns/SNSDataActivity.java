/*
 * Shows the detail page of one circle, whose id comes from the "sns_id" extra. On create it reads
 * the cached ChatGroup from FeedCache, fills the radio line and intro text, adds one
 * avatar-and-name row per non-null member, and shows or hides the exit button by the current
 * user's role. It registers for network command 219 in onCreate and unregisters in onDestroy.
 * onSceneEnd handles those results, dismissing the progress dialog, showing a toast or dialog, and
 * setting RESULT_OK on success.
 */
package com.dorvinia.lizhifm.activities.sns;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.sns.cache.FeedCache;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.ChatGroup;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.model.User;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.response.ExitSnsResponse;
import com.dorvinia.lizhifm.network.scene.ExitSnsScene;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.util.ToastUtils;
import com.dorvinia.lizhifm.views.Header;

import java.util.List;

/**
 * S圈详情activity
 * 
 */
public class SNSDataActivity extends SnsBaseActivity implements NetworkListener2 {
	long snsId;
	
	private Header header;

	private LinearLayout belongRadioLayout;
	private TextView belongRadioInfo;
	private TextView dataInfo;
	
	private LinearLayout managerLayout;
	
	private Button exitButton;
	
	/**
	 * Adds FLAG_ACTIVITY_NEW_TASK when the context is not an Activity, because Android needs a new
	 * task to start an activity from such a context.
	 */
	public static Intent createIntent(Context context,  long snsId){
		IntentBuilder builder = new IntentBuilder(context, SNSDataActivity.class);
		builder.putLong("sns_id",  snsId);
		if(!(context instanceof Activity)){
			builder.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		return builder.intent;
	}
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sns_data);
		
		// A missing extra yields 0, so the cache lookup below then runs with id 0.
		snsId = getIntent().getLongExtra("sns_id", 0);
		
		header = (Header) findViewById(R.id.header);
		belongRadioLayout = (LinearLayout) findViewById(R.id.sns_belone_radio_layout);
		belongRadioInfo = (TextView) findViewById(R.id.sns_belone_radio_info);
		dataInfo = (TextView) findViewById(R.id.sns_data_info);
		managerLayout = (LinearLayout) findViewById(R.id.sns_data_manager_layout);
		exitButton = (Button) findViewById(R.id.sns_data_exit);
		
		header.setLeftButtonOnClickListener(new SNSDataBackClickListener(this));
		belongRadioLayout.setOnClickListener(new RadioInfoClickListener(this));
		exitButton.setOnClickListener(new LogoutClickListener(this));
		
		// The lookup passes 0 as the second key. If nothing is cached, none of the views are
		// filled, the exit button keeps its layout default, and only the listener below is
		// registered.
		ChatGroup chatGroup = FeedCache.getFeed(snsId, 0);
		if (chatGroup != null) {
			Radio2 radio2 = LizhiCore.getAccountStorage().storage.getRadio(chatGroup.createTime);
			if (radio2 != null){
				belongRadioInfo.setText(getString(R.string.sns_belone_radio_info, radio2.waveband, radio2.name));
			}
			dataInfo.setText(chatGroup.intro);
			List<User> members = chatGroup.members;
			// Null members produce no view, so the null check below skips them. Each row is
			// inflated without a parent, which is why layout params are given explicitly to
			// addView.
			for (int i = 0; i < members.size(); i++) {
				User user = members.get(i);
				View view = null;
				if (user != null) {
					view = LayoutInflater.from(this).inflate(
							R.layout.view_sns_data_userinfo, null);
					ImageView avatar = (ImageView) view.findViewById(R.id.fans_head);
					ImageLoader.getInstance().load(
							user.portrait.original.url,
							avatar);
					avatar.setOnClickListener(new UserProfileClickListener(this, user));
					((TextView) view.findViewById(R.id.fans_name))
							.setText(user.name);
				}
				if (view != null) {
					managerLayout.addView(view, new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT,
							LinearLayout.LayoutParams.WRAP_CONTENT));
				}
			}
			
			long uid = LizhiCore.getAccountStorage().store.getUid();
			int role = LizhiCore.getAccountStorage().memberStorage.getRole(uid, chatGroup.id);
			// roles 0 and 1 cannot leave the circle
			if (role == 0 || role == 1) {
				exitButton.setVisibility(View.GONE);
			} else {
				exitButton.setVisibility(View.VISIBLE);
			}
		}

		// Paired with removeListener in onDestroy, so callbacks stop once the activity is gone.
		LizhiCore.getNetSceneQueue().addListener(219, this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		LizhiCore.getNetSceneQueue().removeListener(219, this);
	}
	
	@Override
	public final void onSceneEnd(int errType, int errCode, String errMsg, NetworkScene scene) {
		// A null scene carries no command id and is ignored.
		if (scene == null) {
			return;
		}
		switch (scene.getCmdId()) {
			case 219:
				dismissProgressDialog();
				ExitSnsScene exitSnsScene = (ExitSnsScene) scene;
				// Only errType 0 or 4 reaches the response. Even then, an errCode of 247 or more
				// goes to openWithCallback, as do all other errTypes. For example, errType 4 with
				// errCode 10 reads the response code.
				if(errType == 0 || errType == 4){
					if(errCode >= 247){
						openWithCallback(errType, errCode, scene);
					}else{
						ExitSnsResponse response = (ExitSnsResponse) exitSnsScene.request.getResponse();
						
						// With a null response, or a code other than 0, 1 or 2, the only visible
						// effect is the dismissed progress dialog.
						if (response != null) {
							switch (response.response.code) {
							case 0:
								ToastUtils.show(this, getString(R.string.exit_sns_success));
								// The calling home screen refreshes its feed list.
								setResult(Activity.RESULT_OK);
								// After a successful exit the button is hidden, so it cannot be
								// pressed again on this screen.
								if (exitButton != null) {
									exitButton.setVisibility(View.GONE);
								}
								break;
							case 1:
								ToastUtils.show(this, getString(R.string.join_sns_banned));
								break;
							case 2:
								showMessageDialog(getString(R.string.tips), getString(R.string.send_comment_ban_notice));
								break;
							}
						}
					}
				}else{
					openWithCallback(errType, errCode, scene);
				}
		}
	}


}
