/*
 * Decodes an in-app jump URL and opens the matching screen. The URL's clientparams query value is
 * a comma-separated list whose first item selects the target and whose remaining items carry its
 * ids; handleJump parses them, starts the activity on the given context, and reports the outcome
 * as an int.
 */
package com.dorvinia.lizhifm.page.json.view;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.activities.fm.AlbumInfoActivity;
import com.dorvinia.lizhifm.activities.fm.DraftListActivity;
import com.dorvinia.lizhifm.activities.fm.FMInfoActivity;
import com.dorvinia.lizhifm.activities.fm.FMRadioListActivity;
import com.dorvinia.lizhifm.activities.fm.FMSpecialActivity;
import com.dorvinia.lizhifm.activities.fm.GeneralCommentsActivity;
import com.dorvinia.lizhifm.activities.fm.ProgramInfoActivity;
import com.dorvinia.lizhifm.activities.profile.UserProfileActivity;
import com.dorvinia.lizhifm.activities.record.RecordActivity;
import com.dorvinia.lizhifm.activities.sns.FeedActivity;
import com.dorvinia.lizhifm.activities.sns.SNSHomeActivity;
import com.dorvinia.lizhifm.page.json.PageActivity;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;

public final class PageJumpHandler {

    /**
     * Returns 1 once an activity has been started, 3 for an unknown first item, and 2 otherwise:
     * null context, missing or empty clientparams, too few items, or any parse or start failure.
     * Example: clientparams=3,42 starts FMInfoActivity for radio 42 and returns 1, while
     * clientparams=3 returns 2.
     */
    public static int handleJump(Context context, String url) {
        int result = 2;
        if (context != null) {
            Uri uri = Uri.parse(url);

            String clientparams = uri.getQueryParameter("clientparams");
            Logger.debug("dbg getQueryParameter = %s",clientparams);
            if (FormatUtils.isNullOrEmpty(clientparams)) return result;
            String[] params = clientparams.split(",");
            // A value made only of commas such as ",," splits into an empty array, which this
            // check skips, leaving 2.
            if(params!=null && params.length!=0) {
                // Every parse and startActivity call sits inside this try and runs before result
                // is set to 1, so a non-numeric item or failed start falls to the catch with
                // result still 2.
                try {
                    int type = Integer.parseInt(params[0]);
                    switch (type) {
                        case 1: // program info
                            // This is the one case that logs when items are missing; in every case
                            // items beyond those read are ignored.
                            if(params.length<3) {
                                Logger.error("dbg TYPE_PROGRAM_INFO_ACTIVITY paramError");
                                break;
                            }
                            long proId = Long.parseLong(params[1]);
                            long radioId = Long.parseLong(params[2]);
                            // The trailing arguments to ProgramInfoActivity are fixed, not taken
                            // from the URL.
                            context.startActivity(ProgramInfoActivity.newIntent(context, 0, proId, radioId, false,
                                    9,0,""));
                            result = 1;
                            break;
                        case 2: // album info
                            if (params.length >= 4) {
                                long albumId = Long.parseLong(params[1]);
                                long radioId_album = Long.parseLong(params[2]);
                                long proId_album = Long.parseLong(params[3]);
                                context.startActivity(AlbumInfoActivity.createIntent(context, albumId, radioId_album, proId_album));
                                result = 1;
                            }
                            break;
                        case 3: // radio info
                            if (params.length >= 2) {
                                long radioId_fminfo = Long.parseLong(params[1]);
                                context.startActivity(FMInfoActivity.createIntent(context, radioId_fminfo));
                                result = 1;
                            }
                            break;
                        case 4: // radio space
                            if (params.length >= 3) {
                                long userId = Long.parseLong(params[1]);
                                long radioId_space = Long.parseLong(params[2]);
                                context.startActivity(SNSHomeActivity.createIntent(context, userId, radioId_space));
                                result = 1;
                            }
                            break;
                        case 5: // topic feed
                            if (params.length >= 4) {
                                long topicId = Long.parseLong(params[1]);
                                long radioId_topic = Long.parseLong(params[2]);
                                String topicTag = params[3];
                                topicTag = topicTag.replace(" ", "+");// '+' may arrive as a space after URL decoding
                                // A tag that is not valid Base64 makes decode throw
                                // IllegalArgumentException, which the catch turns into 2.
                                byte[] data = Base64.decode(topicTag, Base64.DEFAULT);
                                // The decoded bytes are read as UTF-8 to give the topic name
                                // passed to FeedActivity.
                                String str = new String(data, "UTF-8");
                                context.startActivity(FeedActivity.newIntent(context, topicId, radioId_topic, str));
                                result = 1;
                            }
                            break;
                        case 6: // user profile
                            if (params.length >= 2) {
                                long userId = Long.parseLong(params[1]);
                                context.startActivity(UserProfileActivity.newIntent(context, userId));
                                result = 1;
                            }
                            break;
                        case 7: // special list
                            if (params.length >= 3) {
                                long specialId = Long.parseLong(params[1]);
                                int groupType_special = Integer.parseInt(params[2]);
                                // The fixed 4 matches the type PageAction passes for its own type
                                // 4 special-list action.
                                context.startActivity(FMSpecialActivity.createIntent(context, specialId,
                                        4, "",
                                        groupType_special));
                                result = 1;
                            }

                            break;
                        case 8: // radio list
                            if (params.length >= 2) {
                                long categoryId = Long.parseLong(params[1]);
                                // Opens the radio list with type 5 and the default nav source,
                                // where PageAction's type 5 passes the source derived from its
                                // title.
                                context.startActivity(FMRadioListActivity.createIntent(context, 5,
                                        "", categoryId, 0L, FMInfoActivity.defaultNavSource));
                                result = 1;
                            }
                            break;
                        case 9: // navigator page
                            if (params.length >= 2) {
                                int layoutId = Integer.parseInt(params[1]);
                                // The trailing true is fixed here; PageAction's type 2 uses the
                                // three-argument createIntent instead.
                                context.startActivity(PageActivity.createIntent(context, layoutId, "", true));
                                result = 1;
                            }
                            break;
                        case 10: // general comment list
                            if (params.length >= 2) {
                                long commentId = Long.parseLong(params[1]);
                                context.startActivity(GeneralCommentsActivity.newIntent(context, commentId, true, true, true));
                                result = 1;
                            }
                            break;
                        case 11: // record
                            // Cases 11 and 12 need no items beyond the type.
                            context.startActivity(RecordActivity.getRecordIntent(context, 1));
                            result = 1;
                            break;
                        case 12: // draft list
                            context.startActivity(DraftListActivity.createIntent(context));
                            result = 1;
                            break;
                        case 13: // topic comment list
                            if (params.length >= 3) {
                                // The event is logged before the numbers are parsed, so it is
                                // recorded even when parsing then fails.
                                Analytics.onEvent(context, "EVENT_TOPIC_COMMENT_MORE");
                                int more = Integer.parseInt(params[1]);
                                long commentId_topic = Long.parseLong(params[2]);
                                // A first item of 0 passes true as the last flag; any other number
                                // passes false.
                                context.startActivity(GeneralCommentsActivity.newIntent(context, commentId_topic,  true,  true, more == 0));
                                result = 1;
                            }
                            break;
                        default:
                            // Unknown types return 3, kept apart from the 2 used for malformed
                            // input.
                            result = 3;
                            break;
                    }
                }catch (Exception e){
                    Logger.error("dbg handlePageJump "+e);
                }
            }
        }
        return result;
    }
}
