/*
 * Routes each pushed MediaRecord to a handler picked by the integer in its duration field. Each
 * handler parses the record and writes the result to the account's storage. It may also raise
 * notification-center events, system notifications or alert sounds. handleMessage is the dispatch
 * entry and returns false without doing anything when there is no session. After dispatch, every
 * type except 1024, 33, 32, 160 and 368, unmatched types included, sets login type 1 and schedules
 * a delayed message-state broadcast. The static finishInitData flag is shared state:
 * handleSubUpdateMessage sets it, and resetFinishInitData clears it so the program-list check runs
 * again.
 */
package com.dorvinia.lizhifm.model.bundle;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.EventJsonUtils;
import com.dorvinia.lizhifm.NotifySettings;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.AppManager;
import com.dorvinia.lizhifm.activities.EntryPointActivity;
import com.dorvinia.lizhifm.activities.message.ChatActivity;
import com.dorvinia.lizhifm.activities.message.MessageGroupActivity;
import com.dorvinia.lizhifm.activities.record.RecordManager;
import com.dorvinia.lizhifm.dialogs.NewLabelDialog;
import com.dorvinia.lizhifm.model.Upload;
import com.dorvinia.lizhifm.model.UploadTag;
import com.dorvinia.lizhifm.model.MomentNotice;
import com.dorvinia.lizhifm.model.PushNotification;
import com.dorvinia.lizhifm.model.ImageInfo;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.model.Comment;
import com.dorvinia.lizhifm.model.User;
import com.dorvinia.lizhifm.model.NotifyMessage;
import com.dorvinia.lizhifm.model.UserInfo;
import com.dorvinia.lizhifm.model.Message2;
import com.dorvinia.lizhifm.model.Notice;
import com.dorvinia.lizhifm.model.GeneralCommentHolder;
import com.dorvinia.lizhifm.model.GeneralCommentMessage;
import com.dorvinia.lizhifm.model.Activity2;
import com.dorvinia.lizhifm.model.LiveStatus;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Author;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Detail;
import com.dorvinia.lizhifm.proto.ProtoMessages2.MediaRecord;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.share.activities.SharePopWindowActivity;
import com.dorvinia.lizhifm.util.NotificationHelper;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.util.storage.FavoriteStorage;
import com.dorvinia.lizhifm.util.storage.FriendMsgStorage;
import com.dorvinia.lizhifm.util.storage.MomentMsgDao;
import com.dorvinia.lizhifm.util.storage.SnsMessageStore;
import com.dorvinia.lizhifm.util.storage.StorageManager;
import com.dorvinia.lizhifm.util.storage.UploadStorage;

import java.util.List;

import org.json.JSONObject;

public final class PushMessageHandler {

    /**
     * Becomes true the first time handleSubUpdateMessage finds a non-empty program list for the
     * current uid; until then, sub-update messages are answered with true and discarded. Only
     * resetFinishInitData sets it back to false.
     */
    private static boolean finishInitData = false;

    /**
     * 处理从服务器推回来的消息
     */
    public static boolean handleMessage(MediaRecord rs) {
        // Without a session nothing is parsed, stored or broadcast, and the caller gets false.
        if (!LizhiCore.getAccountStorage().sessionManager.hasSession()) {
            return false;
        }
        boolean ret = true;
        // The record's fields are read as message fields here: timestamp gives the message id,
        // duration the message type and path the content.
        long messageId = rs.timestamp;
        int messageType = rs.duration;
        String content = rs.path.e();
        Logger.debug("rkim handleMsg id=%s,type=%s,content = %s", messageId, messageType, content);
        // Each case replaces ret with its handler's result; an unmatched type keeps ret true, so
        // the record counts as handled though nothing is stored.
        switch (messageType) {
            case 1:
            case 2: // Chat Message
            case 3:
            case 4:
            case 5:
            // Types 1 to 5 and 144 share the logging chat handler; type 66 takes the same flow
            // through handleChatMessageWithoutLog.
            case 144:
                ret = handleChatMessage(rs);
                break;
            case 32:// Program Message
                ret = handleProgramPublishMessage(rs);
                break;
            case 33:
                ret = handleAudioState(rs);
                break;
            case 112: // System Message
                ret = handleSysMessage(rs);
                break;
            case 66: // Chat Message
                ret = handleChatMessageWithoutLog(rs);
                break;
            case 1024: // SUB_UPDATE_MESSAGE, one program's radio update messages
                ret = handleSubUpdateMessage(rs);
                break;
            case 148: // PROGRAM_COMMENT_MESSAGE
                ret = handleProgramCommentMessage(rs);
                break;
            case 9699473:
                ret = handleRadioCommentLaudMessage(rs);
                break;
            case 160: // PushMessage
                ret = handlePushMessage(rs);
                break;
            case 208:
                ret = handleSNSMessage(rs);
                break;
            case 240:
                ret = handleNotice(rs);
                break;
            case 352:
                ret = handleMomentMessage(rs);
                break;
            case 368:
                ret = handleLiveMessage(rs);
                break;
            default:
                break;
        }
        // Sub-update (1024), audio-state (33), program-publish (32), push (160) and live (368)
        // messages skip this step. Every other type sets login type 1 and, 500 ms later on the
        // main handler, broadcasts updateMessageState through MessageStateRunnable.
        if (messageType != 1024 && messageType != 33 && messageType != 32 && messageType != 160 && messageType != 368) {
            LizhiCore.getAccountStorage().accountStorage.setLoginType(1);
            LizhiApplicationDelegate.mainHandler.postDelayed(new MessageStateRunnable(), 500);
        }
        return ret;
    }

    /**
     * Makes the next sub-update message repeat the program-list check in handleSubUpdateMessage
     * before it is processed.
     */
    public static void resetFinishInitData() {
        finishInitData = false;
    }

    /**
     * 处理Group、Single消息
     * @param rs mediarecord
     */
    private static boolean handleChatMessage(MediaRecord rs) {
        // The message is stored for every sender; only the alert step below is limited to friends,
        // and it is skipped entirely while a recording is running.
        Message2 m = Message2.fromPacket(rs);
        Logger.error("jdoe handleChatMessage content = %s", m.content);
        long result = LizhiCore.getAccountStorage().messageStorage.addMessage(m);
        // The addMessage result is only logged; the handler returns true whatever it is.
        Logger.debug("rkim add chatMessage result code = %s", result);
        if (LizhiCore.getAccountStorage().friendStorage.isFriend(m.user.id)
                && !RecordManager.getInstance().isRecording()) {
            // While a chat screen or the message group screen is in front, no system notification
            // is posted. Instead the vibrate setting triggers playAlert(false) and the voice
            // setting playAlert(true), so with both on playAlert runs twice.
            if (ChatActivity.isChatVisible() || MessageGroupActivity.isForeground()) {
                if (NotifySettings.isVibrateNotifyEnabled()) {
                    NotificationHelper.playAlert(AppContextHolder.getContext(), false);
                }

                if (NotifySettings.isVoiceNotifyEnabled()) {
                    NotificationHelper.playAlert(AppContextHolder.getContext(), true);
                }
            } else {
                // Otherwise a message notification is posted when at least one of the vibrate or
                // voice settings is on; with both off the friend gets no alert at all.
                if (LizhiCore.getAccountStorage().friendStorage.isFriend(m.user.id)
                        && (NotifySettings.isVibrateNotifyEnabled() || NotifySettings.isVoiceNotifyEnabled())) {
                    NotificationHelper.showMessageNotification(AppContextHolder.getContext(), m);
                }
            }
        }
        return true;
    }

    /**
     * Same store-then-alert flow as handleChatMessage, without the content and result logs.
     */
    private static boolean handleChatMessageWithoutLog(MediaRecord rs) {
        Message2 m = Message2.fromPacket(rs);
        LizhiCore.getAccountStorage().messageStorage.addMessage(m);
        if (LizhiCore.getAccountStorage().friendStorage.isFriend(m.user.id)
                && !RecordManager.getInstance().isRecording()) {
            if (ChatActivity.isChatVisible() || MessageGroupActivity.isForeground()) {
                if (NotifySettings.isVibrateNotifyEnabled()) {
                    NotificationHelper.playAlert(AppContextHolder.getContext(), false);
                }

                if (NotifySettings.isVoiceNotifyEnabled()) {
                    NotificationHelper.playAlert(AppContextHolder.getContext(), true);
                }
            } else {
                if (LizhiCore.getAccountStorage().friendStorage.isFriend(m.user.id)
                        && (NotifySettings.isVibrateNotifyEnabled() || NotifySettings.isVoiceNotifyEnabled())) {
                    NotificationHelper.showMessageNotification(AppContextHolder.getContext(), m);
                }
            }
        }
        return true;
    }

    /**
     * Builds a message already marked read, with user set to the given userId and userId set to
     * the current account's uid, and the localized new-friend text as content. It is not stored
     * here; handleNotice passes it to messageStorage.
     */
    public static Message2 buildAcceptFriendMessage(long userId) {
        Message2 m = new Message2();
        m.state = 1;
        m.userId = LizhiCore.getAccountStorage().accountStorage.getUid();
        m.user = new User(userId);
        m.sourceType = 0;
        // createTime is in whole seconds, so 3500 ms since the epoch becomes 3.
        m.createTime = System.currentTimeMillis() / 1000;
        m.content = AppContextHolder.getContext().getResources().getString(
                R.string.accept_friend_add_new_friend_message_content);
        m.type = 1;
        m.read = true;
        return m;
    }

    private static boolean handleNotice(MediaRecord rs) {
        Notice n = Notice.fromPacket(rs);
        Logger.debug("handleFriendMesage type=%s,content=%s", n.type, n.content);
        // When the record carries an author segment, its id and any present name, gender and
        // portrait are saved as a user before the notice type is handled. Fields absent from the
        // segment stay at UserInfo defaults.
        if (rs.hasSegment()) {
            Author from = rs.segment;
            UserInfo uInfo = new UserInfo();
            uInfo.id = from.timestamp;
            if (from.hasName()) {
                uInfo.name = from.getName();
            }
            if (from.hasCount()) {
                uInfo.gender = from.count;
            }
            if (from.hasSection()) {
                Detail de = from.section;
                uInfo.portrait = new ImageInfo(de);
            }
            LizhiCore.getAccountStorage().userStorage.addUser(uInfo);
        }
        // Type 0 stores a friend-request row and raises two update events. Type 1 adds the sender
        // as a friend, stores the local accept message and sets login type 1. Type 2 deletes the
        // friend. Other types only keep the author saved above.
        switch (n.type) {
            case 0:
                FriendMsgStorage friendMsgStorage = LizhiCore.getAccountStorage().friendMsgStorage;
                ContentValues values = new ContentValues();
                // Columns are filled as written here, not by matching names: msg_id from userId,
                // session_id from targetId and stamp from status. Readers of friendmsgs rely on
                // this mapping.
                values.put("msg_id", n.userId);
                values.put("sender_id", n.fromId);
                values.put("session_id", n.targetId);
                values.put("stamp", n.status);
                values.put("type", n.type);
                values.put("content", n.content);
                values.put("is_readed", n.read);
                friendMsgStorage.database.insert("friendmsgs", values);
                LizhiCore.getNotificationCenter().onNotification("updateAddFriendState", null);
                LizhiCore.getNotificationCenter().onNotification("updateFriendMessageState", null);
                break;
            case 1:
                LizhiCore.getAccountStorage().friendStorage.addFriend(n.fromId);
                // buildAcceptFriendMessage is keyed to the sender fromId, so the stored message
                // shows up under that friend.
                LizhiCore.getAccountStorage().messageStorage.addMessage(buildAcceptFriendMessage(n.fromId));
                LizhiCore.getAccountStorage().accountStorage.setLoginType(1);
                LizhiCore.getNotificationCenter().onNotification("updateAddFriendState", null);
                break;
            case 2:
                LizhiCore.getAccountStorage().friendStorage.deleteFriend(n.fromId);
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * 处理朋友圈消息
     * @param rs mediarecord
     * @return true
     */
    private static boolean handleMomentMessage(MediaRecord rs) {
        // Writes one row per moment notice into momentmsgs; note that the time column is filled
        // from msgType and session_id from userId.
        MomentNotice n = MomentNotice.fromMessage(rs);
        MomentMsgDao dao = LizhiCore.getAccountStorage().momentMsgDao;
        ContentValues values = new ContentValues();
        values.put("msg_id", n.msgId);
        values.put("time", n.msgType);
        values.put("session_id", n.userId);
        values.put("moment_id", n.momentId);
        values.put("from_user_id", n.fromUser.id);
        values.put("type", n.type);
        values.put("content", n.content);
        values.put("image", n.image);
        values.put("is_read", n.read);
        long result = dao.db.insert("momentmsgs", values);
        // The sender is written to user storage only when insert returns a value above zero, so a
        // failed insert leaves user data untouched.
        if (result > 0) {
            // 加入用户到user_info
            LizhiCore.getAccountStorage().userStorage.updateUser(n.fromUser);
        }
        return true;
    }

    private static boolean handleLiveMessage(MediaRecord rs) {
        LiveStatus returnCode = LiveStatus.parseLive(rs);
        // The count returned by updateState decides the broadcast below; the getLive lookup after
        // it is used only for logging.
        int result = LizhiCore.getAccountStorage().liveStorage.updateState(returnCode.liveId, returnCode.state);
        Logger.debug("handleLiveMsg state=%s,result=%s,id=%s", returnCode.state, result, returnCode.liveId);
        Activity2 mActivity = LizhiCore.getAccountStorage().liveStorage.getLive(returnCode.liveId);
        if (mActivity != null) {
            Logger.debug("handleLiveMsg state=%s", mActivity.state);
        }
        long liveId = returnCode.liveId;
        // Only type-1 live messages for which updateState returned more than zero schedule a
        // live_state broadcast, one second later on the main handler. LiveStateRunnable copies
        // liveId when it is constructed, so the delayed task still carries this id.
        if (returnCode.type == 1) {
            if (result > 0) {
                LizhiApplicationDelegate.mainHandler.postDelayed(new LiveStateRunnable(liveId), 1000);
            }
        }
        return true;
    }

    /**
     * 处理简单推送消息
     * @param rs mediarecord
     * @return whether the msg is handled
     */
    private static boolean handlePushMessage(MediaRecord rs) {
        // fromMessage may yield null, in which case no notification or analytics event is
        // produced.
        PushNotification notice = PushNotification.fromMessage(rs);
        if (notice != null) {
            Context context = AppContextHolder.getContext();
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
            // Only the default sound is applied; no lights or vibration defaults are set here.
            builder.setDefaults(Notification.DEFAULT_SOUND);
            builder.setTicker(notice.content);
            builder.setContentText(notice.content);
            builder.setWhen(System.currentTimeMillis());
            builder.setSmallIcon(R.drawable.icon_small);
            builder.setAutoCancel(true);
            builder.setContentTitle(context.getResources().getString(R.string.app_name));

            // The PendingIntent request code and the notification id both come from Long.hashCode
            // of the push id, which folds 64 bits into an int (pushId 5 gives 5). A repeated push
            // id therefore replaces its earlier notification, and FLAG_UPDATE_CURRENT refreshes
            // the intent's extras instead of creating a second PendingIntent.
            builder.setContentIntent(PendingIntent.getActivity(
                    context,
                    Long.valueOf(notice.pushId).hashCode(),
                    notice.toIntent(context),
                    PendingIntent.FLAG_UPDATE_CURRENT
            ));
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.notify(Long.valueOf(notice.pushId).hashCode(), builder.build());
            // The exposure event records the content, the current time in whole seconds and the
            // push type.
            Analytics.logEvent(context, "EVENT_PUSH_NOTIFICATION_EXPOSURE", EventJsonUtils
                            .buildPushExposureJson(notice.content, (int) (System.currentTimeMillis() / 1000),
                                    notice.pushType)
                    , 1);
        }

        // Returns false even when a notification was posted, and handleMessage passes this value
        // to its caller.
        return false;
    }

    private static boolean handleSNSMessage(MediaRecord rs) {
        // Comment serves as a carrier, and its fields map to sns_message columns below. likes is
        // the message kind (1 feed reply, 2 comment reply, 0 otherwise), replies is the count,
        // imageUrl is the sns title, updateTime is the sns id and createTime is the feed id. link
        // is the feed title, targetId is the comment id and state is the time.
        Comment c = new Comment();
        // Any parse failure is logged, and the partly filled Comment is still written below with
        // whatever fields were set before the exception.
        try {
            c.id = rs.timestamp;
            c.state = rs.index;
            JSONObject json = NBSJSONObjectInstrumentation.init(rs.path.e());
            Logger.error("jdoe SNSMessage json=%s", NBSJSONObjectInstrumentation.toString(json));
            if (json.has("fromUser")) {
                JSONObject fromUser = json.getJSONObject("fromUser");
                c.user = new User(fromUser);
            }
            if (json.has("sns")) {
                JSONObject myUser = json.getJSONObject("sns");
                c.imageUrl = myUser.getString("title");
                c.updateTime = myUser.getLong("id");
            }
            // The title is formatted from the localized feed-reply template with the feed title
            // inserted.
            if (json.has("feed")) {
                c.likes = 1;
                JSONObject feed = json.getJSONObject("feed");
                if (feed.has("id")) {
                    c.createTime = feed.getLong("id");
                }
                if (feed.has("title")) {
                    c.link = feed.getString("title");
                    c.title = String.format(AppContextHolder.getContext().getString(R.string.sns_message_list_item_reply_feed), c.link);
                }
            }
            // When both feed and comment are present, comment wins: likes ends as 2. The title is
            // replaced only if the comment has content; otherwise the feed title set above stays.
            if (json.has("comment")) {
                c.likes = 2;
                JSONObject comment = json.getJSONObject("comment");
                c.targetId = comment.getLong("id");
                if (comment.has("content")) {
                    c.title = comment.getString("content");
                    c.title = String.format(AppContextHolder.getContext().getString(R.string.sns_message_list_item_reply_comment), c.title);
                }
            }
            if (json.has("content")) {
                c.content = json.getString("content");
            }
            // Without a count the message counts as one reply.
            if (json.has("count")) {
                c.replies = json.getInt("count");
            } else {
                c.replies = 1;
            }
        } catch (Exception e) {
            Logger.exception(e);
        }
        long ret;
        Logger.error("jdoe handleSNSMessage content = %s,type=%s", c.content, c.likes);
        // Kinds other than 1 and 2, such as 0 when neither feed nor comment was present, are
        // inserted as new rows under the record's own id with no merging.
        if (c.likes != 2 && c.likes != 1) {
            SnsMessageStore store = LizhiCore.getAccountStorage().snsMessageStore;
            ContentValues v = new ContentValues();
            v.put("id", c.id);
            v.put("content", c.content);
            v.put("sns_title", c.imageUrl);
            v.put("sns_id", c.updateTime);
            v.put("feed_id", c.createTime);
            v.put("feed_title", c.link);
            v.put("comment_id", c.targetId);
            v.put("type", c.likes);
            v.put("count", c.replies);
            v.put("time", c.state);
            v.put("owner", LizhiCore.getAccountStorage().accountStorage.getUid());
            v.put("reply", c.title);
            if (c.user != null) {
                v.put("from_user_id", c.user.id);
                LizhiCore.getAccountStorage().userStorage.updateUser(c.user);
            }
            ret = store.database.insert("sns_message", v);
            if (ret > 0) {
                // Listeners are told only when insert returns a value above zero.
                store.notifyListeners();
            }
        } else {

            // Feed and comment replies merge with an earlier stored message for the same feed id
            // or comment id. The counts add up, so a stored count of 3 plus a new count of 1
            // writes 4, and the row is written under the earlier message's id instead of the new
            // one.
            SnsMessageStore store = LizhiCore.getAccountStorage().snsMessageStore;
            Comment pre = null;
            if (c.likes == 1) {
                pre = store.getMessageByFeed(c.likes, c.createTime);
            } else if (c.likes == 2) {
                pre = store.getMessageByComment(c.likes, c.targetId);
            }
            ContentValues v = new ContentValues();
            if (pre != null) {
                c.replies += pre.replies;
                v.put("id", pre.id);
            } else {
                v.put("id", c.id);
            }
            v.put("content", c.content);
            v.put("sns_title", c.imageUrl);
            v.put("sns_id", c.updateTime);
            v.put("feed_id", c.createTime);
            v.put("feed_title", c.link);
            v.put("comment_id", c.targetId);
            v.put("type", c.likes);
            v.put("count", c.replies);
            v.put("time", c.state);
            v.put("owner", LizhiCore.getAccountStorage().accountStorage.getUid());
            v.put("reply", c.title);
            if (c.user != null) {
                v.put("from_user_id", c.user.id);
                LizhiCore.getAccountStorage().userStorage.updateUser(c.user);
            }
            ret = store.database.insert("sns_message", v);
            if (ret > 0) {
                store.notifyListeners();
            }
        }
        // The SNS state event fires on both branches, whether or not the insert succeeded.
        LizhiCore.getNotificationCenter().onNotification("updateSNSMessageState", null);
        return true;
    }

    /**
     * 处理节目评论推送过来的消息
     * @param rs  mediaRecord
     * @return whether handle the msg
     */
    private static boolean handleProgramCommentMessage(MediaRecord rs) {
        GeneralCommentMessage m = new GeneralCommentMessage();
        // parseMessage is called with 0 here and with 1 in handleRadioCommentLaudMessage; both
        // results go to the same saveComment call.
        m.parseMessage(rs, 0);
        Logger.debug("rkim handleProgramCommentMessage content = %s", m.content);
        LizhiCore.getAccountStorage().commentStorage.saveComment(m);
        return true;
    }

    /**
     * 处理电台或者节目评论点赞推送过来的消息
     * @param rs mediaRecord
     * @return whether handle the msg
     */
    private static boolean handleRadioCommentLaudMessage(MediaRecord rs) {
        // The holder only wraps the message; just the inner message is parsed and saved.
        GeneralCommentHolder notice = new GeneralCommentHolder();
        notice.message = new GeneralCommentMessage();
        notice.message.parseMessage(rs, 1);
        Logger.debug("rkim handleProgramCommentLaudMessage content = %s", notice.message.content);
        LizhiCore.getAccountStorage().commentStorage.saveComment(notice.message);
        return true;
    }

    private static boolean handleSubUpdateMessage(MediaRecord rs) {
        // Until the program list for the uid is non-empty, updates are answered with true but
        // discarded. With no uid this check is skipped, and the try block below also does nothing
        // because it requires a uid too.
        if (!finishInitData) {
            AccountStorage accountStorage = LizhiCore.getAccountStorage().accountStorage;
            if (accountStorage.hasUid()) {
                List<Program> programList = LizhiCore.getAccountStorage().programDao.getProgramsByGroup(accountStorage.getUid(), false);
                if (programList.size() > 0) {
                    finishInitData = true;
                    Logger.debug("rkim mIsFinishInitData = true");
                } else {
                    Logger.debug("rkim mIsFinishInitData = false");
                    return true;
                }
            }
        }
        Logger.error("jdoe handleSubUpdateMessage ");
        try {
            JSONObject updateMsg = NBSJSONObjectInstrumentation.init(rs.path.e());
            Logger.debug("rkim handleSubUpdateMessage json = %s", NBSJSONObjectInstrumentation.toString(updateMsg));
            StorageManager storageManager = LizhiCore.getAccountStorage();
            AccountStorage accountStorage = storageManager.accountStorage;
            if (accountStorage.hasUid()) {
                // insert update message into storage
                FavoriteStorage favoriteStorage = storageManager.favoriteStorage;
                // Keys missing from the update JSON default to 0 for the radio id, update count
                // and publish time.
                long radioId = updateMsg.has("radioId") ? updateMsg.getLong("radioId") : 0;
                int updateCount = updateMsg.has("count") ? updateMsg.getInt("count") : 0;
                int timePublish = updateMsg.has("publish") ? updateMsg.getInt("publish") : 0;
                final Program program;
                if (updateMsg.has("program")) {
                    JSONObject programJson = updateMsg.getJSONObject("program");
                    program = Program.fromJson(programJson);
                    // The program inherits the radio id from the outer message before it is saved.
                    program.radioId = radioId;
                    Logger.debug("rkims update program name = %s", program.name);
                    if (program != null) {
                        LizhiCore.getAccountStorage().programStorage.saveProgram(program);
                        LizhiCore.getAccountStorage().groupListStorage.addSubscribeUpdate(accountStorage.getUid(), program.programId,
                                true);
                    }
                } else {
                    program = null;
                }
                long uId = accountStorage.getUid();
                ContentValues values = new ContentValues();
                values.put("uid", uId);
                values.put("radio_id", radioId);
                // getCounters is read by index. Index 0 feeds update_count and index 2 feeds
                // no_play_count, each increased by this message's count; index 1 is not used here.
                List<Integer> counters = favoriteStorage.getCounters(uId, radioId);
                values.put("update_count", counters.get(0) + updateCount);
                values.put("last_update_time", timePublish);
                // no_play_count is capped at 2: a stored 1 plus 3 new updates gives min(4, 2) = 2.
                values.put("no_play_count", Math.min(counters.get(2) + updateCount, 2));

                // An existing favorite row is updated with insert_by_update_msg 0; otherwise a new
                // row is inserted with 1. The flag is therefore 1 only when the latest write for
                // this uid and radio created the row.
                if (favoriteStorage.exists(uId, radioId, false)) {
                    values.put("insert_by_update_msg", 0);
                    favoriteStorage.database.update("favorite", values, "uid=" + uId + " AND radio_id = " + radioId);
                } else {
                    values.put("insert_by_update_msg", 1);
                    favoriteStorage.database.insert("favorite", values);
                }
                // The per-radio event key comes from buildUpdateFavorRadioKeyId, so only listeners
                // for this radio are told.
                LizhiCore.getNotificationCenter().onNotification(Radio2.buildUpdateFavorRadioKeyId(radioId), null);

                // when subscribe notify opened, show notification
                String updateRadiosNotification = AppContextHolder.getContext().getSharedPreferences(AppContextHolder.getPreferencesName(),
                        Context.MODE_PRIVATE).getString("update_radio_program_switch", "");
                // The switch preference is one string that is searched for the uid as a substring;
                // the empty default matches no uid, so no notification is shown.
                if (updateRadiosNotification.contains(String.valueOf(accountStorage.getUid()))) {
                    Context context = AppContextHolder.getContext();
                    // No update notification is shown while a recording is running; the storage
                    // writes above have already happened.
                    if (!RecordManager.getInstance().isRecording()) {
                        Radio2 radio = LizhiCore.getAccountStorage().radioStorage.getRadio(radioId);
                        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
                        builder.setDefaults(Notification.DEFAULT_LIGHTS);
                        // The ticker inserts the plain program name and the content text wraps it
                        // in 《》; both use an empty string when the message had no program.
                        builder.setTicker(radio.name + context.getString(R.string.notification_update_program_count_str, program != null ? program.name : ""));
                        builder.setContentText(context.getString(R.string.notification_update_program_count_str, program != null ? "《" + program.name + "》" : ""));
                        builder.setWhen(System.currentTimeMillis());
                        builder.setSmallIcon(R.drawable.icon);
                        builder.setAutoCancel(true);
                        builder.setContentTitle(radio.name);
                        Intent i = new Intent(context, EntryPointActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // Request code and notification id are both fixed at 12290, so each new
                        // update notification replaces the previous one instead of stacking.
                        // Tapping it opens EntryPointActivity in a new task.
                        builder.setContentIntent(PendingIntent.getActivity(
                                context,
                                12290,
                                i,
                                PendingIntent.FLAG_UPDATE_CURRENT
                        ));
                        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                        manager.notify(12290, builder.build());
                    }
                }
                // Each put2 call runs before its event, so listeners that read those values on the
                // event already see 1.
                accountStorage.put2(19, 1);
                LizhiCore.getNotificationCenter().onNotification("updateFavorState", null);
                accountStorage.put2(34, 1);
                LizhiCore.getNotificationCenter().onNotification("updateTotalMessageState", null);
            }
        } catch (Exception e) {
            Logger.exception(e);
        }
        return true;
    }

    private static boolean handleSysMessage(MediaRecord rs) {
        NotifyMessage message = NotifyMessage.fromProto(rs);
        Logger.error("jdoe handleSysMessage content = %s", message.content);
        // The notice is saved only when an account uid exists, but the download notification and
        // the updateNotifyState event happen regardless.
        if (LizhiCore.getAccountStorage().accountStorage.hasUid()) {
            LizhiCore.getAccountStorage().notificationDao.saveNotification(message);
        }
        if (message.notify) {
            NotificationHelper.showDownloadNotification(message, AppContextHolder.getContext());
        }
        LizhiCore.getNotificationCenter().onNotification("updateNotifyState", null);
        return true;
    }

    private static boolean handleAudioState(MediaRecord rs) {
        UploadTag message = UploadTag.fromProto(rs);
        Logger.error("handleAudioState label = %s", message.label);
        // Finds the upload whose program id matches the record's uploadId and copies the new label
        // onto it before writing.
        Upload u = LizhiCore.getAccountStorage().uploadStorage.findByProgramId(message.uploadId);
        u.label = message.label;
        UploadStorage uploadStorage = LizhiCore.getAccountStorage().uploadStorage;
        Logger.error("UploadStorage updateUploadLabel u=%s", u.toString());
        ContentValues values = new ContentValues();
        values.put("label", u.label);
        // The update always runs first because of short-circuit order. The per-program event fires
        // only when a row changed, listeners exist and the upload's jockeyId equals the current
        // uid.
        if (uploadStorage.database.update("uploads", values, "program_id = " + u.programId) > 0
                && uploadStorage.listeners != null
                && u.jockeyId == LizhiCore.getAccountStorage().accountStorage.getUid()) {
            LizhiCore.getNotificationCenter().onNotification(Upload.getNotificationEncodeKey(u.programId), u.programId);
        }
        return true;
    }

    private static boolean handleProgramPublishMessage(MediaRecord rs) {
        NotifyMessage notify = NotifyMessage.fromProto(rs);
        Logger.error("jdoe handleProgramPublishMessage content = %s,notify.program=%s,type=%s,uploadId=%s", notify.content,
                notify.program, notify.type, notify.uploadId);
        // For every type, the notification is shown and saved before the switch.
        NotificationHelper.showDownloadNotification(notify, AppContextHolder.getContext());
        LizhiCore.getAccountStorage().notificationDao.saveNotification(notify);
        boolean ret = true;
        switch (notify.type) {
            // Type 1, success: the upload is finalized and the notification with id 3858 is
            // cancelled. Type 1, failure: the upload is reset with resetForProgram. In both cases
            // the two refresh events fire.
            case 1:
                if (notify.success) {
                    Upload.onUploadSuccess(notify.uploadId);
                    NotificationManager manager = (NotificationManager) AppContextHolder.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
                    manager.cancel(3858);
                } else {
                    Upload.resetForProgram(notify.uploadId);
                }
                LizhiCore.getNotificationCenter().onNotification("updateNotifyState", null);
                LizhiCore.getNotificationCenter().onNotification("add_or_delete_album", null);
                // A successfully published program is saved. If a context exists, the app is
                // active and nothing is recording, the label dialog opens when createIntent
                // returns an intent, and the share window opens otherwise. In any other state the
                // share is queued with setPendingShare.
                if (notify.program != null && notify.success) {
                    LizhiCore.getAccountStorage().programStorage.saveProgram(notify.program);
                    if (AppContextHolder.getContext() != null && AppManager.getInstance().activated && !RecordManager
                            .getInstance().isRecording()) {
                        final Intent intent = NewLabelDialog.createIntent(AppContextHolder.getContext());
                        if (intent != null) {
                            AppContextHolder.getContext().startActivity(intent);
                        } else {
                            final Intent shareIntent = SharePopWindowActivity.createIntent(AppContextHolder.getContext(), notify.program.programId, true);
                            AppContextHolder.getContext().startActivity(shareIntent);
                        }
                    } else {
                        SharePopWindowActivity.setPendingShare(notify.program.programId);
                    }
                }
                break;
            // Type 2, success: reports the contribution and fires contribute_success with the
            // upload id. Type 2, failure: uses resetForProgramId rather than the resetForProgram
            // used in type 1.
            case 2:
                if (notify.success) {
                    Upload.onContributeSuccess(0, notify.uploadId, 0L, true);
                    LizhiCore.getNotificationCenter().onNotification("contribute_success", notify.uploadId);
                } else {
                    Upload.resetForProgramId(notify.uploadId);
                }
                break;
            // Other types only get the notification and save done above, and still return true.
            default:
                ret = true;
                break;
        }
        return ret;
    }
}
