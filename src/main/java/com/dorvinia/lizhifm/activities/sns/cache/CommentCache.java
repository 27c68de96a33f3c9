/*
 * Process-wide cache for two kinds of comment data: a flat list of Comment2 objects, and for each
 * target id an ordered list of conversation pages built from protobuf list responses. Every method
 * here holds the one lock object while it touches either collection. Pages build up over repeated
 * addConversations calls until clearCommentsAtConversation drops them. getComments returns a copy,
 * but getConversations returns the live list.
 */
package com.dorvinia.lizhifm.activities.sns.cache;

import com.d.a.d;
import com.dorvinia.lizhifm.model.Comment2;
import com.dorvinia.lizhifm.model.CommentList;
import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommentCache {

    /**
     * Public, so outside code can hold the same monitor. It guards both comments and
     * conversations.
     */
    public Object lock = new Object();
    private List<Comment2> comments = new ArrayList<Comment2>();

    public HashMap<Long, ArrayList<CommentList>> conversations = new HashMap<Long, ArrayList<CommentList>>();
    public static CommentCache instance = null;


    /**
     * Creates the instance lazily. The second null check inside the class lock means two threads
     * that both saw null still create only one instance.
     */
    public static CommentCache getInstance() {
        if (instance == null) {
            synchronized(CommentCache.class) {
                if (instance == null) {
                    instance = new CommentCache();
                }
            }
        }
        return instance;
    }

    private CommentCache() {

    }


    public void clearComments() {
        synchronized (lock) {
            if (comments != null) {
                comments.clear();
            }
        }
    }


    /**
     * Drops the conversation pages cached for one target id, so a fresh first page replaces them.
     */
    public final void clearCommentsAtConversation(long targetId) {
        synchronized (lock) {
            if (conversations != null) {
                conversations.remove(targetId);
            }
        }
    }


    /**
     * Returns the cached list itself, not a copy, so the caller also sees pages that
     * addConversations appends later. Returns null when nothing is cached for the id.
     */
    public final ArrayList<CommentList> getConversations(long targetId) {
        synchronized (lock) {
            ArrayList<CommentList> conversation = null;
            if (conversations != null) {
                conversation = conversations.get(targetId);
            }
            return conversation;
        }
    }


    /**
     * Null or empty input returns before the lock is taken and leaves the cache unchanged. New
     * pages go after the existing ones: with 2 pages cached for id 7 and 3 responses passed, the
     * list for 7 ends up with 5 pages in response order.
     */
    public final void addConversations(long id, List<ProtoMessages2.ListResponse> commentBufs) {
        if (commentBufs == null || commentBufs.size() == 0) return;
        synchronized (lock) {
            ArrayList<CommentList> commentConversations = null;
            if (getConversations(id) == null) {
                commentConversations = new ArrayList<CommentList>();
            } else {
                commentConversations = getConversations(id);
            }
            Logger.error("luoying commentConversations size = %s", commentBufs.size());
            for (int i = 0; i < commentBufs.size(); i++) {
                ProtoMessages2.ListResponse commentWrapper = commentBufs.get(i);
                CommentList commentList = new CommentList();
                List<Comment2> listcomment = new ArrayList<Comment2>();
                List<ProtoMessages2.Ticket> commentBufs2 = commentWrapper.items;
                Logger.error("hubujun commentBufs size =%s,total=%s,floor=%s", commentBufs2.size(),commentWrapper.total,commentWrapper.code);
                for (int j = 0; j < commentBufs2.size(); j++) {
                    listcomment.add(new Comment2(commentBufs2.get(j)));
                }
                commentList.comments = listcomment;
                // The page's count comes from the response's total field, and its total comes from
                // the response's code field.
                commentList.count = commentWrapper.total;
                commentList.total = commentWrapper.code;
                // A String name is used as it is; any other value is cast to d and converted with
                // e(). When f() is true, the converted string is written back into the response,
                // so later reads of name get a String.
                String nameb = commentWrapper.name instanceof String ?
                        (String) commentWrapper.name : ((d) commentWrapper.name).e();
                if (!(commentWrapper.name instanceof String)) {
                    d bd = (d) commentWrapper.name;
                    if (bd.f()) {
                        commentWrapper.name = nameb;
                    }
                }
                commentList.lastId = nameb;

                commentConversations.add(commentList);
            }
            // Stores a newly created list; for an existing list it puts back the same object.
            conversations.put(id, commentConversations);
        }

    }

    public final void addComments(List<Comment2> comments) {
        if (comments == null || comments.size() <= 0) return;
        Logger.error("CommentsCache addComments size=%s", comments.size());
        synchronized (lock) {
            if (this.comments != null) {
                this.comments.addAll(comments);
            }
        }
    }

    public final List<Comment2> getComments() {
        synchronized (lock) {
            // Returns a snapshot, so the caller can iterate without the lock while addComments
            // keeps appending.
            return new ArrayList<Comment2>(comments);
        }
    }

}
