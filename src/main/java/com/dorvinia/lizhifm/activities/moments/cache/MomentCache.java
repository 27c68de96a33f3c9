/*
 * Keeps one process-wide in-memory store of moment records keyed by their createTime, together
 * with a list of comment IDs for each parent moment and reply drafts for each parent.
 * getCommentIds fills a parent's list from account storage when the list is missing or empty, and
 * addMomentInfos appends records converted from server feeds. removeMoment deletes an ID from
 * every list as well as from the record map. Every method that touches records or comment lists is
 * synchronized on the instance; the two draft methods are not.
 */
package com.dorvinia.lizhifm.activities.moments.cache;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.RecordModel;
import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.dorvinia.lizhifm.util.KeyValueCache;

import java.util.ArrayList;
import java.util.List;

/**
 * 背景动态缓存
 */
public class MomentCache {

    /**
     * The key is each record's createTime, which serves as the moment's ID throughout this cache.
     */
    private KeyValueCache<RecordModel> momentsById = new KeyValueCache<RecordModel>();                          // 背景动态ID -> 背景动态
    private KeyValueCache<List<Long>> commentIdsByMoment = new KeyValueCache<List<Long>>(); // 背景动态ID -> 评论ID
    private KeyValueCache<CharSequence> drafts = new KeyValueCache<CharSequence>();         // 草稿

    private static MomentCache instance;
    /**
     * Created lazily on first use, with the inner check under the class lock so that two threads
     * racing here build only one instance.
     */
    public static MomentCache getInstance() {
        if (instance == null) {
            synchronized (MomentCache.class) {
                if (instance == null) {
                    instance = new MomentCache();
                }
            }
        }
        return instance;
    }

    private MomentCache() {}

    /**
     * 批量设置动态到缓存
     * @param momentId 背景动态id
     * @param moments 动态列表
     */
    private synchronized void cacheMoments(long momentId, List<RecordModel> moments) {
        // Appends to any existing list without removing duplicates, so loading the same records
        // twice lists their IDs twice.
        List<Long> commentIds = commentIdsByMoment.get(momentId, null);
        if (commentIds == null) {
            commentIds = new ArrayList<Long>();
            commentIdsByMoment.put(momentId, commentIds);
        }

        for (RecordModel moment : moments) {
            momentsById.put(moment.createTime, moment);
            commentIds.add(moment.createTime);
        }
    }

    /**
     * 确认评论缓存已就绪，为空时从本地存储加载
     * @param momentId 背景动态ID
     */
    private synchronized void ensureCommentsLoaded(long momentId) {
        List<Long> commentIds = commentIdsByMoment.get(momentId, null);
        // An empty list counts as not loaded, so a moment with no comments goes back to storage on
        // every getCommentIds call.
        if (commentIds == null || commentIds.size() == 0) {
            cacheMoments(momentId, LizhiCore.getAccountStorage().momentStorage.getMoments(momentId));
        }
    }

    /**
     * 获取动态信息
     * @param momentId 动态ID
     * @return 缓存中的动态，没有时为null
     */
    public final synchronized RecordModel getMoment(long momentId) {
        return momentsById.get(momentId, null);
    }

    /**
     * 保存草稿
     * @param src 背景动态ID
     * @param draft 草稿内容
     */
    public final void setDraft(long src, CharSequence draft) {
        // Unlike the other writers this method is not synchronized.
        drafts.put(src, draft);
    }

    /**
     * 批量加载背景动态
     * @param momentId 背景动态ID
     * @param feeds 服务器返回的动态
     */
    public final synchronized void addMomentInfos(long momentId, Iterable<ProtoMessages2.Feed> feeds) {
        List<Long> commentIds = commentIdsByMoment.get(momentId, null);
        if (commentIds == null) {
            commentIds = new ArrayList<Long>();
            commentIdsByMoment.put(momentId, commentIds);
        }
        for (ProtoMessages2.Feed feed : feeds) {
            RecordModel momentInfo = new RecordModel();
            // Each server feed is converted into a RecordModel, and its createTime is used both as
            // the record key and as the ID added to the list.
            momentInfo.fromProto(feed);
            momentsById.put(momentInfo.createTime, momentInfo);
            commentIds.add(momentInfo.createTime);
        }
    }

    /**
     * 设置动态到缓存
     * @param moment 动态
     */
    public final synchronized void putMoment(RecordModel moment) {
        momentsById.put(moment.createTime, moment);
    }

    /**
     * 获取评论ID列表
     * @param momentId 背景动态ID
     * @return 评论ID
     */
    public final synchronized List<Long> getCommentIds(long momentId) {
        ensureCommentsLoaded(momentId);
        // Never null after the load step, because cacheMoments stores a list for this key whenever
        // none exists.
        return commentIdsByMoment.get(momentId, null);
    }

    /**
     * 清除所有数据
     */
    public final synchronized void clear() {
        // Drafts are not cleared here.
        commentIdsByMoment.clear();
        momentsById.clear();
    }

    /**
     * 更新动态并发出动态属性变化通知
     * @param moment 动态
     */
    public final synchronized void updateMoment(RecordModel moment) {
        if (moment != null) {
            momentsById.put(moment.createTime, moment);
            // The change notification is posted while the cache lock is still held.
            LizhiCore.getNotificationCenter().postNotification("notify_on_moment_attrs_changed", moment);
        }
    }

    /**
     * 删除评论ID
     * @param momentId 背景动态ID
     */
    public final synchronized void removeCommentIds(long momentId) {
        commentIdsByMoment.remove(momentId);
    }

    /**
     * 从缓存中删除动态信息
     * @param momentId 背景动态ID
     */
    public final synchronized void removeMoment(long momentId) {
        // Walks every parent's list, so the ID is removed no matter which moment the comment
        // belonged to.
        final int count = commentIdsByMoment.size();
        for (int i = 0; i < count; i++) {
            List<Long> strings = commentIdsByMoment.valueAt(i);
            // The long argument is boxed to Long, so List.remove(Object) runs and removes the
            // matching value, not an index.
            strings.remove(momentId);
        }
        momentsById.remove(momentId);
    }

    /**
     * 获取回复草稿
     * @param momentId 背景动态ID
     * @return 草稿
     */
    public final CharSequence getDraft(long momentId) {
        return drafts.get(momentId, null);
    }

}
