/*
 * Static facade over a lazily created singleton that indexes comment Feed objects in two ways: by
 * their own id, and as an ordered list per feed id. Every public method first calls getInstance,
 * so instance is non-null, and then works under the instance lock. A per-feed list that is missing
 * or empty counts as not loaded, and getFeedComments refills it from account storage.
 */
package com.dorvinia.lizhifm.activities.sns.cache;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.Feed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommentListCache {
	
	 private Object lock = new Object();
	 private HashMap<Long,ArrayList<Feed>> commentsByFeed = new HashMap<Long,ArrayList<Feed>>();
	 private HashMap<Long,Feed> commentsById = new HashMap<Long,Feed>();
	 private static CommentListCache instance = null;
	
	
	private CommentListCache() {
		super();
	}
	
	private static CommentListCache getInstance() {
		if (instance == null) {
			synchronized(CommentListCache.class) {
				if (instance == null) {
					instance = new CommentListCache();
				}
			}
		}
		return instance;
	}
	
	public static Feed getComment(long id) {
		getInstance();
		synchronized (instance.lock) {
			return instance.commentsById.get(id);
		}
	}
	
	/**
	 * Always stores the new object in commentsById. In the feed's list, indexOf relies on
	 * Feed.equals. With no match the comment is appended; with a match, only replyCount is copied
	 * onto the element already there. The two maps can then hold different objects for the same
	 * comment.
	 */
	public static void putComment(long feedId, Feed comment) {
		getInstance();
		synchronized (instance.lock) {
			instance.commentsById.put(comment.id, comment);
			if (null == instance.commentsByFeed.get(feedId)) {
				instance.commentsByFeed.put(feedId, new ArrayList<Feed>());
			}
			int i = instance.commentsByFeed.get(feedId).indexOf(comment);
			if (i < 0) {
				instance.commentsByFeed.get(feedId).add(comment);
			} else {
				instance.commentsByFeed.get(feedId).get(i).replyCount = comment.replyCount;
			}
		}
	}
	
	
	/**
	 * Creates the instance if needed and removes under the lock. The per-feed list is not updated.
	 */
	public static void removeComment(long commentId) {
		getInstance();
		synchronized (instance.lock) {
			instance.commentsById.remove(commentId);
		}
	}
	
	/**
	 * Applies the same merge to each element. Null or empty input is ignored.
	 */
	public static void putComments(long feedId, List<Feed> cs) {
		if (cs == null || cs.size() <= 0) return;
		getInstance();
		synchronized (instance.lock) {
			for (Feed c : cs) {
				instance.commentsById.put(c.id, c);
				if (null == instance.commentsByFeed.get(feedId)) {
					instance.commentsByFeed.put(feedId, new ArrayList<Feed>());
				}
				int i = instance.commentsByFeed.get(feedId).indexOf(c);
				if (i < 0) {
					instance.commentsByFeed.get(feedId).add(c);
				} else {
					instance.commentsByFeed.get(feedId).get(i).replyCount = c.replyCount;
				}
			}
		}
	}
	
	/**
	 * Feed id 0 returns null. A missing or empty list is loaded from feed storage and merged
	 * through putComments, which takes the same lock again on this thread. The caller gets a copy.
	 */
	public static List<Feed> getFeedComments(long feedId) {
		if (feedId == 0) return null;
		getInstance();
		synchronized (instance.lock) {
			List<Feed> cs = instance.commentsByFeed.get(feedId);
			if (cs == null || cs.size() <= 0) {
				cs = LizhiCore.getAccountStorage().feedStorage.getFeeds(feedId);
				if(cs.size()>0)
				putComments(feedId, cs);
			}
			return new ArrayList<Feed>(cs);
		}
	}

	/**
	 * Empties the list but keeps its key. getFeedComments treats an empty list as missing and
	 * reloads that feed from storage.
	 */
	public static void clearFeedComments(long feedId) {
		getInstance();
		synchronized (instance.lock) {
			List<Feed> cs = instance.commentsByFeed.get(feedId);
			if (cs != null) {
				cs.clear();
			}
		}
	}

	/**
	 * Keeps every feed key and empties its list, so each feed reloads from storage on its next
	 * read.
	 */
	public static void clearAll() {
		getInstance();
		synchronized (instance.lock) {
			instance.commentsById.clear();
			for (Long k : instance.commentsByFeed.keySet()) {
				instance.commentsByFeed.get(k).clear();
			}
		}
	}
}
