/*
 * Parses a push message's JSON into a type, a key object and a display text, and turns them into
 * an intent for EntryPointActivity. The type picks the destination screen, which goes into the
 * intent as a component_name extra along with ids read from the key; the intent's own target stays
 * EntryPointActivity. Missing keys or a failed read leave the intent with only the extras added up
 * to that point.
 */
package com.dorvinia.lizhifm.model;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.EntryPointActivity;
import com.dorvinia.lizhifm.activities.fm.AlbumInfoActivity;
import com.dorvinia.lizhifm.activities.fm.FMInfoActivity;
import com.dorvinia.lizhifm.activities.fm.FMRadioListActivity;
import com.dorvinia.lizhifm.activities.fm.FMSpecialActivity;
import com.dorvinia.lizhifm.activities.fm.ProgramInfoActivity;
import com.dorvinia.lizhifm.activities.friends.AddInviteFriendActivity;
import com.dorvinia.lizhifm.activities.sns.FeedActivity;
import com.dorvinia.lizhifm.activities.sns.SNSHomeActivity;
import com.dorvinia.lizhifm.page.json.PageActivity;
import com.dorvinia.lizhifm.page.json.WebViewActivity;
import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.IntentBuilder;

import org.json.JSONException;
import org.json.JSONObject;

public final class PushNotification
{

	/**
	 * These values match the type field of the push JSON. There is no constant for 11, so 11, like
	 * any unknown value, reaches the default branch in toIntent.
	 */
	public static final class Type
	{
		public static final int GOTO_RADIO     = 1;
		public static final int GOTO_FM        = 2;
		public static final int GOTO_SPECIAL   = 3;
		public static final int GOTO_SNS       = 4;
		public static final int GOTO_FEED      = 5;
		public static final int GOTO_WEB       = 6;
		public static final int GOTO_PERSON    = 7;
		public static final int GOTO_ALBUM     = 8;
		public static final int GOTO_PAGE      = 9;
		public static final int GOTO_INVITE    = 10;
		public static final int GOTO_PROGRAM   = 12;
	}

	public long pushId;

	public int pushType;

	/**
	 * Holds the parameters for each type, such as programId or radioId; it is null when the push
	 * JSON has no key object.
	 */
	public JSONObject key;

	public String content;

	public PushNotification()
	{

	}

	public final Intent toIntent(Context context)
	{
		IntentBuilder builder = new IntentBuilder(context, EntryPointActivity.class);
		// NEW_TASK lets the intent start from a context that is not an activity, and CLEAR_TOP
		// closes any activities above an existing EntryPointActivity in the task.
		builder.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		builder.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		builder.putInt("push_notification_type", pushType);
		builder.putString("push_notification_title", content);

		// Without a key, only the type and title extras are set and no destination is chosen.
		if (key == null)
			return builder.intent;

		try
		{
			switch (pushType)
			{
			default:
				break;

			// Each case below adds its extras only when all of its required keys are present;
			// otherwise the intent opens EntryPointActivity with just the base extras.
			case Type.GOTO_PROGRAM: {
				if (key.has("programId") && key.has("radioId"))
				{
					ComponentName c = new ComponentName(AppContextHolder.getPackageName(), ProgramInfoActivity.class.getName());
					builder.putParcelable("component_name", c);
					builder.putLong("kProgramId", key.getLong("programId"));
					builder.putLong("kGroupId", key.getLong("radioId"));
				}
			}
				break;

			case Type.GOTO_RADIO: {
				if (key.has("radioId"))
				{
					ComponentName c = new ComponentName(AppContextHolder.getPackageName(), FMInfoActivity.class.getName());
					builder.putParcelable("component_name", c);
					builder.putLong("kRadioId", key.getLong("radioId"));
				}
			}
				break;

			case Type.GOTO_SPECIAL: {
				if (key.has("specialId") && key.has("groupType"))
				{
					ComponentName c = new ComponentName(AppContextHolder.getPackageName(), FMSpecialActivity.class.getName());
					builder.putParcelable("component_name", c);
					builder.putLong("actionId", key.getLong("specialId"));
					builder.putInt("type", 4);
					builder.putString("title", "");
					builder.putInt("groupType", key.getInt("groupType"));
				}
			}
				break;

			// Unlike the other cases, platform is not checked first: when it is missing, getInt
			// throws after component_name is already set, so the intent carries the component
			// without plat_id.
			case Type.GOTO_INVITE: {

				ComponentName c = new ComponentName(AppContextHolder.getPackageName(), AddInviteFriendActivity.class.getName());
				builder.putParcelable("component_name", c);
				builder.putInt("plat_id", key.getInt("platform"));
			}
				break;

			// Only the user id is added here; this type sets no component_name.
			case Type.GOTO_PERSON: {
				if (key.has("userId"))
				{
					builder.putLong("key_user_id", key.getLong("userId"));
				}
			}
				break;

			case Type.GOTO_SNS: {
				if (key.has("snsId") && key.has("radioId"))
				{
					ComponentName c = new ComponentName(AppContextHolder.getPackageName(), SNSHomeActivity.class.getName());
					builder.putParcelable("component_name", c);
					builder.putLong("sns_id", key.getLong("snsId"));
					builder.putLong("radio_id", key.getLong("radioId"));
				}
			}
				break;

			case Type.GOTO_FEED: {
				if (key.has("feedId") && key.has("snsId") && key.has("snsName"))
				{
					ComponentName c = new ComponentName(AppContextHolder.getPackageName(), FeedActivity.class.getName());
					builder.putParcelable("component_name", c);
					builder.putString("sns_name", key.getString("snsName"));
					builder.putLong("feed_id", key.getLong("feedId"));
					builder.putLong("sns_id", key.getLong("snsId"));
				}
			}
				break;

			case Type.GOTO_WEB: {
				if (key.has("url"))
				{
					ComponentName c = new ComponentName(AppContextHolder.getPackageName(), WebViewActivity.class.getName());
					builder.putParcelable("component_name", c);
					builder.putString("url", key.getString("url"));
				}
			}
				break;

			case Type.GOTO_FM: {
				if (key.has("groupId"))
				{
					ComponentName c = new ComponentName(AppContextHolder.getPackageName(), FMRadioListActivity.class.getName());
					builder.putParcelable("component_name", c);
					builder.putInt("type", 5);
					builder.putLong("actionId", key.getLong("groupId"));
					builder.putString("title", "");
					builder.putLong("userId", 0L);
				}
			}
				break;

			case Type.GOTO_PAGE: {
				if (key.has("pageId"))
				{
					ComponentName c = new ComponentName(AppContextHolder.getPackageName(), PageActivity.class.getName());
					builder.putParcelable("component_name", c);
					builder.putInt("page_id", key.getInt("pageId"));

				}
			}
				break;

			case Type.GOTO_ALBUM: {
				if (key.has("albumId") && key.has("radioId") && key.has("snsId"))
				{
					ComponentName c = new ComponentName(AppContextHolder.getPackageName(), AlbumInfoActivity.class.getName());
					builder.putParcelable("component_name", c);
					builder.putLong("kAlbumId", key.getLong("albumId"));
					builder.putBoolean("kRadioId", key.has("radioId"));
					builder.putBoolean("kSNSId", key.has("snsId"));
				}
			}
				break;
			}
		}
		catch (Exception e)
		{
			// Any exception, such as an id that is not a number, is logged, and the partly filled
			// intent is still returned.
			Logger.error(e);
		}

		return builder.intent;
	}

	public static PushNotification fromMessage(ProtoMessages2.MediaRecord message)
	{
		PushNotification notification = null;

		try
		{
			notification = new PushNotification();

			String json_str = message.path.e();

			JSONObject object = NBSJSONObjectInstrumentation.init(json_str);

			// Missing fields get defaults: type 0, which matches no case in toIntent, a null key,
			// and the has_new_content string as content.
			notification.pushType = object.has("type") ? object.getInt("type") : 0;

			notification.key = object.has("key") ? object.getJSONObject("key") : null;

			notification.content = object.has("content") ? object.getString("content") :
					AppContextHolder.getContext().getString(R.string.has_new_content);
		}
		catch (JSONException e)
		{
			// Only JSONException is caught here, and it turns the result into null.
			Logger.error(e);
			notification = null;
		}

		return notification;
	}
}
