/*
 * Receives share outcomes from the share manager and moves them onto a Handler, so that toasts and
 * follow-up work run on the handler's thread. Each callback encodes the outcome in a Message: what
 * is 1; arg1 is 1 for success, 2 for failure and 3 for cancel; arg2 is the platform id; obj is a
 * ShareResult when the content is a program. Success and cancel also log an analytics event built
 * from the content's params. handleMessage then shows the toast. On success it also queues a
 * report to the server and raises the stored program's share count.
 */
package com.dorvinia.lizhifm.share.callback;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.EventJsonUtils;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.network.scene.ShareReportScene;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.share.ShareContent;
import com.dorvinia.lizhifm.share.ShareItem;
import com.dorvinia.lizhifm.share.ShareManager;
import com.dorvinia.lizhifm.share.ShareManager2;
import com.dorvinia.lizhifm.share.content.ProgramShareContent;
import com.dorvinia.lizhifm.util.ToastUtils;

import java.util.HashMap;

public final class ShareCallbackHandler implements Handler.Callback, ShareManager.ShareCallback {

    private Context context;
    /**
     * Bound to the Looper of the thread that constructs this object, so callbacks from any thread
     * are handled on that thread.
     */
    private Handler handler;

    /**
     * Carries the program id and the callback text from a share callback to handleMessage.
     */
    static final class ShareResult {
        long targetId;
        String text;

        public ShareResult(long targetId, String text) {
            this.targetId = targetId;
            this.text = text;
        }
    }

    /**
     * Must run on a thread that has a Looper, because new Handler(this) binds to the current
     * thread's Looper and throws if there is none.
     */
    public ShareCallbackHandler(Context context) {
        this.context = context;
        handler = new Handler(this);
    }

    @Override
    public final void onSuccess(int platformId, ShareContent shareContent, String text) {
        Logger.debug("luoying platId = %s, text = %s", platformId, text);

        // A negative platform id is dropped entirely: no analytics, no message and no toast.
        if (platformId >= 0) {
            Message message = handler.obtainMessage();
            message.what = 1;
            message.arg1 = 1;
            message.arg2 = platformId;

            // obj is set only for program content; handleMessage skips the server report and the
            // share-count update when obj is null, so other content types only get the toast.
            if (shareContent != null && shareContent instanceof ProgramShareContent) {
                long programId = ((ProgramShareContent) shareContent).programId;
                message.obj = new ShareCallbackHandler.ShareResult(programId, text);
            }
            // The success flag passed to buildShareResultJson is true here and false in onCancel;
            // onError sends no analytics event at all.
            if (shareContent != null && shareContent.getParams(platformId) != null) {
                HashMap<String, String> map = shareContent.getParams(platformId);
                // report the share result as an analytics event
                String shareContentType = map.get("keysharetype");
                // As in the cancel path, a missing or non-numeric "id" is logged so the message
                // below is still sent.
                try {
                    long id = Long.parseLong(map.get("id"));
                    String baseUrl = map.get("url");
                    Analytics.onEvent(context, "EVENT_SHARE_INFO", EventJsonUtils.buildShareResultJson(shareContentType, id, baseUrl, true, platformId));
                } catch (NumberFormatException e) {
                    Logger.error(e);
                }
            }

            handler.sendMessage(message);
        }
    }

    @Override
    public final void onError(int platformId, ShareContent shareContent, String text) {
        // Unlike onSuccess, this path does not filter out negative platform ids.
        Message message = handler.obtainMessage();
        message.what = 1;
        // arg1 2 is handled by the "share failed" case in handleMessage.
        message.arg1 = 2;
        message.arg2 = platformId;
        if (shareContent != null && shareContent instanceof ProgramShareContent) {
            long programId = ((ProgramShareContent) shareContent).programId;
            message.obj = new ShareCallbackHandler.ShareResult(programId, text);
        }
        handler.sendMessage(message);
    }

    @Override
    public final void onCancel(int platformId, ShareContent shareContent, String text) {
        Message message = handler.obtainMessage();
        message.what = 1;
        // arg1 3 is handled by the "share canceled" case in handleMessage.
        message.arg1 = 3;
        message.arg2 = platformId;
        if (shareContent != null && shareContent instanceof ProgramShareContent) {
            long programId = ((ProgramShareContent) shareContent).programId;
            message.obj = new ShareCallbackHandler.ShareResult(programId, text);
        }

        if (shareContent != null && shareContent.getParams(platformId) != null) {
            HashMap<String, String> map = shareContent.getParams(platformId);

            try {
                // report the share result as an analytics event
                String shareContentType = map.get("keysharetype");
                long id = Long.parseLong(map.get("id"));
                String baseUrl = map.get("url");
                Analytics.onEvent(context, "EVENT_SHARE_INFO", EventJsonUtils.buildShareResultJson(shareContentType, id, baseUrl, false, platformId));
            } catch (Exception e) {
                Logger.error(e);
            }
        }

        handler.sendMessage(message);
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // A null message still counts as handled.
        if (msg == null) {
            return true;
        }

        switch (msg.what) {
            // share notification
            case 1: {
                switch (msg.arg1) {
                    // share completed
                    case 1: {
                        ToastUtils.show(context, context.getResources().getString(R.string.share_completed));

                        if (msg.obj != null) {
                            // arg2 holds the callback's platform id; it is mapped back to a share
                            // item, and that item's own platform id goes into the report.
                            ShareItem item = ShareManager2.getManager().getItemById(msg.arg2);
                            if (item != null) {
                                // The share URL comes from the content held in ShareDataHolder,
                                // not from the callback's content; if either is absent, an empty
                                // string is reported.
                                ShareContent shared = ShareDataHolder.getInstance().getShareContent();
                                String shareUrl = shared != null && shared.getUrl() != null ? shared.getUrl() : "";
                                ShareCallbackHandler.ShareResult shareResult = (ShareCallbackHandler.ShareResult) msg.obj;
                                ShareReportScene shareReportScene = new ShareReportScene(shareResult.targetId, shareResult.text, item.getPlatformId(), shareUrl);
                                // The report is only queued here and is not sent inline with the
                                // toast.
                                LizhiCore.getNetSceneQueue().enqueue(shareReportScene);

                                // Only a program already in local storage is touched. Its share
                                // count goes up by one, and a notification keyed by the program id
                                // tells observers that its properties changed.
                                Program program = LizhiCore.getAccountStorage().programStorage.getProgram(shareResult.targetId);
                                if (program != null) {
                                    program.sharedCount += 1;
                                    LizhiCore.getNotificationCenter().post(Program.updateProgramPropertyKey(shareResult.targetId), null);
                                }
                            }
                        }
                        break;
                    }

                    // share canceled
                    case 3: {
                        ToastUtils.show(context, context.getResources().getString(R.string.share_canceled));
                        break;
                    }

                    // share failed
                    case 2: {
                        // A toast appears only when obj is set; its text is chosen by the simple
                        // class name of obj, falling back to the generic failure message.
                        if (msg.obj != null) {
                            String thirdPartyErrorClass = (msg.obj).getClass().getSimpleName();

                            if ("WechatClientNotExistException".equals(thirdPartyErrorClass)
                                    || "WechatTimelineNotSupportedException".equals(thirdPartyErrorClass)) {
                                ToastUtils.show(context, context.getResources().getString(R.string.wechat_client_inavailable));
                            } else if ("GooglePlusClientNotExistException".equals(thirdPartyErrorClass)) {
                                ToastUtils.show(context, context.getResources().getString(R.string.google_plus_client_inavailable));
                            } else if ("QQClientNotExistException".equals(thirdPartyErrorClass)) {
                                ToastUtils.show(context, context.getResources().getString(R.string.qq_client_inavailable));
                            } else {
                                ToastUtils.show(context, context.getResources().getString(R.string.share_failed));
                            }
                        }
                        break;
                    }
                }
                break;
            }

            default: {
                break;
            }
        }
        // Returning true stops the Handler from passing the message on to its own handleMessage.
        return true;
    }
}
