/*
 * Shows a user's photos in a full-screen pager, reading the user and the gallery list from
 * LizhiCore's account storage. userId, start position and showOne come from the intent built by
 * intentFor, or from saved state after recreation, and showOne keeps only the first photo. The
 * activity also serves as the image-load listener and the save callback: a finished load is
 * matched to its PhotoItem and handed to UserHeadImageTask, and a successful save posts
 * ShowSavePathRunnable.
 */
package com.dorvinia.lizhifm.activities.account;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.dialogs.DialogFactory;
import com.dorvinia.lizhifm.dialogs.LoadingDialog;
import com.dorvinia.lizhifm.imageloader.core.listener.ImageLoadListener;
import com.dorvinia.lizhifm.model.PhotoItem;
import com.dorvinia.lizhifm.model.UserInfo;
import com.dorvinia.lizhifm.util.BitmapUtils.ImageSaveCallback;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.views.LZViewPager;
import com.dorvinia.lizhifm.views.tabs.indicator.IndicatorViewPager;

import java.util.ArrayList;
import java.util.List;

public class UserHeadActivity extends BaseActivity implements ImageLoadListener,ImageSaveCallback
{
	LZViewPager pager;
	TextView pageText;
	private long userId;
    /**
     * Starts empty so the size checks hold when the user is not found; onCreate either adds one
     * photo to it or replaces it with the stored list.
     */
    List<PhotoItem> items = new ArrayList<PhotoItem>();
	private boolean showOne;
	private int position;
	LoadingDialog moreDialog;
	/**
	 * Created during construction with this activity; onCreate sets its pager adapter on pager.
	 */
	private IndicatorViewPager.AdapterProvider tabAdapterProvider = new UserHeadPagerAdapter(this);
	
	/**
	 * userId is added only when positive, so otherwise onCreate reads 0; position and showOne are
	 * always added.
	 */
	public static Intent intentFor(Context context, long userId,int position,boolean showOne)
	{
		IntentBuilder builder = new IntentBuilder(context, UserHeadActivity.class);
		if (userId > 0)
        {
            builder.putLong("key_user_id", userId);
        }
		builder.putInt("key_user_head_position", position);
		builder.putBoolean("key_user_show_one", showOne);
		return builder.intent;
	}

	// 首次使用时创建“更多”选项对话框，之后复用
	static void showMoreDialog(UserHeadActivity activity)
	{
		if (activity.moreDialog == null)
		{
			String[] stringArray = activity.getResources().getStringArray(R.array.user_head_more_options);
			Dialog dialog = DialogFactory.showListDialog(activity, activity.getString(R.string.radio_list_item_more),
					stringArray, new SaveImageDialogListener(activity, stringArray));
			activity.moreDialog = new LoadingDialog(activity, dialog);
		}
		activity.moreDialog.show();
	}
	
	@Override
	public void finish()
	{
		super.finish();
		// This fade-out exit matches the scale_in and fade_out transition set at the start of
		// onCreate.
		overridePendingTransition(0, R.anim.fade_out);
	}
	
	@Override
	public final void onLoadingStarted(String pUri)
	{
	}

	/**
	 * On a failed load the target view is cast to ImageView and shows default_user_cover.
	 */
	@Override
	public final void onLoadingFailed(String pUri, View pView)
	{
		((ImageView)pView).setImageDrawable(getResources().getDrawable(R.drawable.default_user_cover));
	}

	@Override
	public final void onLoadingComplete(String pUri, View pView, Bitmap pBitmap)
	{
		for (PhotoItem photoItem : items)
		{
			// Checks that thumb and original are non-null before comparing original.url; a photo
			// with a null original is skipped. Only the first match is handled.
			if (photoItem != null&&photoItem.photo!=null&&photoItem.photo.thumb!=null&&photoItem.photo.original!=null&&photoItem.photo.original.url.equals(pUri))
			{
				// Runs on the main handler 10 ms later rather than inside this callback.
				LizhiApplicationDelegate.mainHandler.postDelayed(new UserHeadImageTask(this,photoItem,pView), 10);
				break;
			}
		}
	}
	
	@Override
	public final void onLoadingCancelled(String pUri)
	{
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		overridePendingTransition(R.anim.scale_in, R.anim.fade_out);
		setBaseLayout(R.layout.activity_user_head,false);
		
		// Saved state wins over intent extras, so a recreated activity keeps the values written by
		// onSaveInstanceState.
		if(savedInstanceState!=null)
		{
            userId = savedInstanceState.getLong("key_user_id", 0);
            position = savedInstanceState.getInt("key_user_head_position", 0);
            showOne = savedInstanceState.getBoolean("key_user_show_one", false);
		}
		else
		{
			userId = getIntent().getLongExtra("key_user_id", 0);
			position = getIntent().getIntExtra("key_user_head_position", 0);
			showOne = getIntent().getBooleanExtra("key_user_show_one", false);
		}
		
		UserInfo userInfo = LizhiCore.getAccountStorage().userStorage.getUser(userId);
		if (userInfo != null)
		{
			List<PhotoItem> localUserPhotos = LizhiCore.getAccountStorage().photoGroupListStorage.getGalleryGroupList(userInfo.id);
			if(showOne)
			{
				if(localUserPhotos.size()>0)
					items.add(localUserPhotos.get(0));
			}
			else
				items = localUserPhotos;
		}
		
		pager = (LZViewPager) findViewById(R.id.user_head_viewpager);
		pageText = (TextView) findViewById(R.id.user_head_page);
		pager.setAdapter(tabAdapterProvider.getPagerAdapter());
		pager.setOffscreenPageLimit(0);
		pager.setOnPageChangeListener(new AvatarPageChangeListener(this));
		pager.setCurrentItem(position);
		if(items.size()>0)
		{
			// The counter is one-based. The + operations run left to right, so at item 0 of 3 the
			// sum 0 + 1 gives 1 before the string join, producing "1/3"; nothing is written when
			// there are no items.
			pageText.setText(pager.getCurrentItem()+1+"/"+items.size());
		}
	}
	
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState)
	{
		if(savedInstanceState!=null)
		{
            userId = savedInstanceState.getLong("key_user_id", 0);
            position = savedInstanceState.getInt("key_user_head_position", 0);
            showOne = savedInstanceState.getBoolean("key_user_show_one", false);
		}
		super.onRestoreInstanceState(savedInstanceState);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		outState.putLong("key_user_id", userId);
		outState.putInt("key_user_head_position", position);
		outState.putBoolean("key_user_show_one", showOne);
		super.onSaveInstanceState(outState);
	}

	@Override
	public final void onSuccess()
	{
		// A successful save only posts ShowSavePathRunnable to the main handler, and onFailure
		// does nothing.
		LizhiApplicationDelegate.mainHandler.post(new ShowSavePathRunnable(this));
	}
	
	@Override
	public final void onFailure()
	{
	}
}
