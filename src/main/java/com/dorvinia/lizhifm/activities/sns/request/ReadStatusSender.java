/*
 * Builds a small JSON read receipt for either one comment or one feed and queues it on the network
 * scene queue as a feedback request.
 */
package com.dorvinia.lizhifm.activities.sns.request;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.network.scene.FeedBackScene;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReadStatusSender {
	public static void sendReadStatus(long commentId, long feedId) {
		JSONObject obj = new JSONObject();
        try {
	        // commentId 12 with feedId 0 sends type 4 with commentId. feedId 5 with commentId 0
	        // sends type 3 with feedId. Any other pair leaves the object empty, and it is still
	        // sent.
	        if (commentId > 0 && feedId == 0) {
				obj.put("type", 4);
				obj.put("commentId", commentId);
	        	
	        } else if (feedId > 0 && commentId == 0) {
				obj.put("type", 3);
				obj.put("feedId", feedId);
	        }
	        FeedBackScene scene = new FeedBackScene(null, NBSJSONObjectInstrumentation.toString(obj), null);
	        LizhiCore.getNetSceneQueue().send(scene);
		} catch (JSONException e) {
			Logger.error(e);
		}
    }
}
