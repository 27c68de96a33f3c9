/*
 * Lazily filled, process-wide map from a chat group's id to its ChatGroup, guarded by the instance
 * lock. On a miss, getFeed loads the group from account storage, attaches its stored members as
 * User objects, and caches it. putFeed inserts groups directly.
 */
package com.dorvinia.lizhifm.activities.sns.cache;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.ChatGroup;
import com.dorvinia.lizhifm.model.User;

import java.util.HashMap;

public final class FeedCache {
	
	 public Object lock = new Object();
	 public HashMap<Long, ChatGroup> feeds = new HashMap<Long, ChatGroup>();
	 public static FeedCache instance = null;
	
	/**
	 * Creates the instance on first use with a double null check. The static methods call this
	 * before reading instance.
	 */
	public static FeedCache getInstance() {
		if (instance == null) {
			synchronized (CommentListCache.class) {
				if (instance == null) {
					instance = new FeedCache();
				}
			}
		}
		return instance;
	}
	
	private FeedCache() {
		
	}
	
	
	public static ChatGroup getFeed(long feedId, long feedServerId) {
		getInstance();
		synchronized (instance.lock) {
			ChatGroup feed = instance.feeds.get(feedId);
			if (feed == null) {
				// A positive local id loads by id; otherwise the server id is used, and the result
				// is keyed under the loaded group's own id.
				if (feedId > 0) {
					feed = LizhiCore.getAccountStorage().chatGroupStorage.getSnsById(feedId);
				} else {
					feed = LizhiCore.getAccountStorage().chatGroupStorage.getSnsByRadioId(feedServerId);
				}

				if (feed != null) {
					// load the stored member ids
					long[] m4s = LizhiCore.getAccountStorage().memberStorage.getUserIdsOf(feed.id, 2, 1);
					if (m4s != null && m4s.length > 0) {
						for (long userServerId : m4s) {
							feed.members.add(new User(userServerId));
						}
					}
					instance.feeds.put(feed.id, feed);
				}
			}
			return feed;
		}
	}
	
	/**
	 * A group whose id is 0 is ignored and never cached. Any other group replaces the entry under
	 * its id.
	 */
	public static void putFeed(ChatGroup feed) {
		if (feed.id != 0) {
			getInstance();
			synchronized (instance.lock) {
				instance.feeds.put(feed.id, feed);
			}
		}
	}
}
