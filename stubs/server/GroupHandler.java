// The app's server stand-in (see Server): the commands of radios' groups, their feeds and comments.
package server;

import com.dorvinia.lizhifm.proto.ExtensionMessages;
import com.dorvinia.lizhifm.proto.ProtoMessages2;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 208 (a radio's owner opens its group), 209 (a group's info), 210 (its feeds), 211 (a feed's
 * comments), 212 (a feed or comment removed), 213 (a member banned), 214 (a feed put on top or
 * taken off), 215 (one comment's conversation), 216 (one feed), 217 (a user's groups), 218 (join),
 * 219 (leave), and through 192 (type 208) a new feed, a comment on a feed, a reply to a comment.
 * The data: "groups" {id, radio, name, intro, owner, managers [uids], members [uids], banned
 * [uids], maxMembers}, "feeds" {id, group, user, content (the JSON the app sends: title, content,
 * programid), time, flag (1 on top)}, "feedComments" {id, feed, user, content (text), time,
 * replyTo (the comment it answers, 0 none)}; a comment's floor is its place among the feed's first
 * comments, oldest first. A user's role, as the app keeps it: 1 the owner, 2 a
 * manager, 4 a member, 8 a banned member, 0 none. Feeds and comments come newest first, ten a page,
 * the page's last id as the next page's cursor.
 */
final class GroupHandler implements Handler {

    @Override
    public byte[] handle(Call call) throws Exception {
        switch (call.cmd) {
            case 208:
                return open(call);
            case 209:
                return info(call);
            case 210:
                return feeds(call);
            case 211:
                return comments(call);
            case 212:
                return remove(call);
            case 213:
                return ban(call);
            case 214:
                return top(call);
            case 215:
                return conversation(call);
            case 216:
                return feed(call);
            case 217:
                return userGroups(call);
            case 218:
                return join(call);
            case 219:
                return leave(call);
            default:
                return null;
        }
    }

    /** The id of a label such as "5001@sns", or 0 when it names another kind. */
    static long idOf(String label, String kind) {
        String[] parts = label.split("@");
        return parts.length == 2 && parts[1].equals(kind) && parts[0].matches("\\d+") ? Long.parseLong(parts[0]) : 0;
    }

    /** A user's role in a group (1 owner, 2 manager, 8 banned, 4 member, 0 none). */
    static int role(JSONObject group, long uid) {
        if (group.optLong("owner") == uid) {
            return 1;
        }
        if (Social.has(group, "managers", uid)) {
            return 2;
        }
        if (Social.has(group, "banned", uid)) {
            return 8;
        }
        return Social.has(group, "members", uid) ? 4 : 0;
    }

    private static boolean canManage(JSONObject group, long uid) {
        int role = role(group, uid);
        return role == 1 || role == 2;
    }

    /** The group that a request names by "id@sns" or by its radio "id@radio". */
    private static JSONObject group(Call call, String label) {
        long sns = idOf(label, "sns");
        return sns > 0 ? call.store.find("groups", sns) : call.store.findBy("groups", "radio", idOf(label, "radio"));
    }

    private static List<JSONObject> groupFeeds(Store store, long group) {
        List<JSONObject> feeds = Listening.where(store, "feeds", "group", group);
        // on top first, then newest first
        feeds.sort((a, b) -> a.optInt("flag") != b.optInt("flag") ? b.optInt("flag") - a.optInt("flag")
                : Long.compare(b.optLong("id"), a.optLong("id")));
        return feeds;
    }

    private static int memberCount(JSONObject group) {
        return Listening.ids(group, "members").size() + Listening.ids(group, "managers").size() + (group.optLong("owner") > 0 ? 1 : 0);
    }

    /** 208: ObjectIdRequest (TimedValue: timestamp the radio) -> SimpleRecord (ResponseReaderWhiskey): 0 the group is open, 1 not the radio's owner. */
    private byte[] open(Call call) throws Exception {
        long radioId = Messages.number(Messages.parse(ExtensionMessages.TimedValue.class, call.body), "timestamp");
        JSONObject radio = call.store.find("radios", radioId);
        ExtensionMessages.SimpleRecord reply = Messages.blank(ExtensionMessages.SimpleRecord.class);
        if (radio == null || radio.optLong("owner") != call.uid || call.uid == 0) {
            return Messages.set(reply, "number", 1, 1).toByteArray();
        }
        if (call.store.findBy("groups", "radio", radioId) == null) {
            JSONObject group = new JSONObject();
            group.put("radio", radioId);
            group.put("name", radio.optString("name"));
            group.put("intro", radio.optString("intro"));
            group.put("owner", call.uid);
            call.store.add("groups", group);
        }
        return Messages.set(reply, "number", 0, 1).toByteArray();
    }

    /**
     * 209: SnsRadioCountRequest (ExtensionMessages.CountedItem: label "id@sns" or "id@radio") ->
     * ExtendedContent (ResponseReaderBurrow): code 0, the radio (timestamp, title, subtitle), the
     * group (score its id, body name, url intro, detail cover, count members, kind feeds, segments
     * the members, rank and version the signed-in user's role, version only for a member); 2 no such group.
     */
    private byte[] info(Call call) throws Exception {
        ExtensionMessages.CountedItem request = Messages.parse(ExtensionMessages.CountedItem.class, call.body);
        JSONObject group = group(call, Messages.text(request, "label"));
        ExtensionMessages.ExtendedContent reply = Messages.blank(ExtensionMessages.ExtendedContent.class);
        if (group == null) {
            return Messages.set(reply, "code", 2, 1).toByteArray();
        }
        Messages.set(reply, "code", 0, 1);
        JSONObject radio = call.store.find("radios", group.optLong("radio"));
        Messages.set(reply, "timestamp", group.optLong("radio"), 2);
        Messages.set(reply, "detail", Protos.image(call, "group-" + group.optLong("id")), 4);
        Messages.set(reply, "body", group.optString("name"), 8);
        Messages.set(reply, "count", memberCount(group), 16);
        Messages.set(reply, "kind", groupFeeds(call.store, group.optLong("id")).size(), 32);
        if (radio != null) {
            Messages.set(reply, "title", radio.optString("name"), 64);
            Messages.set(reply, "subtitle", radio.optString("waveband"), 128);
        }
        Messages.set(reply, "url", group.optString("intro"), 256);
        List<ProtoMessages2.Author> members = new ArrayList<ProtoMessages2.Author>();
        List<Long> ids = new ArrayList<Long>();
        ids.add(group.optLong("owner"));
        ids.addAll(Listening.ids(group, "managers"));
        ids.addAll(Listening.ids(group, "members"));
        for (long id : ids) {
            JSONObject member = Social.user(call.store, id);
            if (member != null) {
                members.add(Social.author(call, member));
            }
        }
        Messages.set(reply, "segments", members, 0);
        int role = role(group, call.uid);
        Messages.set(reply, "rank", role, 512);
        Messages.set(reply, "score", group.optLong("id"), 1024);
        if (role > 0) {
            Messages.set(reply, "version", role, 2048);
        }
        return reply.toByteArray();
    }

    /** A feed as the app's Feed reads a Badge2: id, author, time (type), content, comment count, flag. */
    private static ProtoMessages2.Badge2 badge(Call call, JSONObject feed) {
        ProtoMessages2.Badge2 badge = Messages.blank(ProtoMessages2.Badge2.class);
        Messages.set(badge, "startTime", feed.optLong("id"), 1);
        JSONObject user = Social.user(call.store, feed.optLong("user"));
        if (user != null) {
            Messages.set(badge, "info", Social.author(call, user), 2);
        }
        Messages.set(badge, "type", (int) feed.optLong("time"), 4);
        Messages.set(badge, "text", feed.optString("content"), 8);
        Messages.set(badge, "count", Listening.where(call.store, "feedComments", "feed", feed.optLong("id")).size(), 16);
        return Messages.set(badge, "size", feed.optInt("flag"), 32);
    }

    /**
     * 210: SnsRadioStringRequest (ExtensionMessages.LabeledPair: first "id@sns", second the cursor,
     * priority 1 first page, 2 the next) -> SeriesItem (ResponseReaderBushel): code 0 and the page
     * of feeds (entries), the group's notice (label), count 1 when it is the last page; 2 no such group.
     */
    private byte[] feeds(Call call) throws Exception {
        ExtensionMessages.LabeledPair request = Messages.parse(ExtensionMessages.LabeledPair.class, call.body);
        JSONObject group = group(call, Messages.text(request, "first"));
        ExtensionMessages.SeriesItem reply = Messages.blank(ExtensionMessages.SeriesItem.class);
        if (group == null) {
            return Messages.set(reply, "code", 2, 1).toByteArray();
        }
        List<JSONObject> feeds = groupFeeds(call.store, group.optLong("id"));
        List<JSONObject> page = Social.page(feeds, Messages.number(request, "priority") == 2 ? Messages.text(request, "second") : "");
        List<ProtoMessages2.Badge2> entries = new ArrayList<ProtoMessages2.Badge2>();
        for (JSONObject feed : page) {
            entries.add(badge(call, feed));
        }
        Messages.set(reply, "code", 0, 1);
        Messages.set(reply, "entries", entries, 0);
        Messages.set(reply, "label", page.isEmpty() ? "" : String.valueOf(page.get(page.size() - 1).optLong("id")), 2);
        return Messages.set(reply, "count", Social.isLast(feeds, page) ? 1 : 0, 4).toByteArray();
    }

    /**
     * A comment as the app's Comment2 reads a Ticket and its adapters show it: id, author, time (in
     * status, which Comment2 calls commentType), content as JSON {content, toUser (the answered
     * comment's author's name)}, flags 1 when the author is the group's owner.
     */
    private static ProtoMessages2.Ticket ticket(Call call, JSONObject comment, JSONObject group) throws Exception {
        ProtoMessages2.Ticket ticket = Messages.blank(ProtoMessages2.Ticket.class);
        Messages.set(ticket, "timestamp", comment.optLong("id"), 1);
        JSONObject user = Social.user(call.store, comment.optLong("user"));
        if (user != null) {
            Messages.set(ticket, "owner", Social.author(call, user), 2);
        }
        Messages.set(ticket, "status", (int) comment.optLong("time"), 4);
        JSONObject content = new JSONObject().put("content", comment.optString("content"));
        JSONObject answered = call.store.find("feedComments", comment.optLong("replyTo"));
        JSONObject to = answered == null ? null : Social.user(call.store, answered.optLong("user"));
        if (to != null) {
            content.put("toUser", to.optString("name"));
        }
        Messages.set(ticket, "title", content.toString(), 8);
        return Messages.set(ticket, "flags", role(group, comment.optLong("user")) == 1 ? 1 : 0, 16);
    }

    /** A comment's conversation: the comment and the replies to it (and to them), oldest first. */
    private static List<JSONObject> thread(Store store, JSONObject top) {
        List<JSONObject> thread = new ArrayList<JSONObject>();
        thread.add(top);
        for (JSONObject comment : store.records("feedComments")) {
            if (comment.optLong("feed") == top.optLong("feed") && comment.optLong("replyTo") > 0
                    && thread.contains(store.find("feedComments", comment.optLong("replyTo")))) {
                thread.add(comment);
            }
        }
        return thread;
    }

    /**
     * 211: IdNameTypeLongRequest (ExtensionMessages.TimedRecord: timestamp the feed, level 1 first page
     * or 2 the next, label the cursor) -> ResponseComments (CommentsResponse): rcode 0, a page of the
     * feed's comments newest first, each with its conversation (ListResponse: total its comments,
     * code its floor, name the last id), performanceId the cursor, remaining 0 on the last page; 1 no
     * such feed.
     */
    private byte[] comments(Call call) throws Exception {
        ExtensionMessages.TimedRecord request = Messages.parse(ExtensionMessages.TimedRecord.class, call.body);
        JSONObject feed = call.store.find("feeds", Messages.number(request, "timestamp"));
        ExtensionMessages.ResponseComments reply = Messages.blank(ExtensionMessages.ResponseComments.class);
        if (feed == null) {
            return Messages.set(reply, "rcode", 1, 1).toByteArray();
        }
        JSONObject group = call.store.find("groups", feed.optLong("group"));
        List<JSONObject> tops = new ArrayList<JSONObject>();
        for (JSONObject comment : call.store.records("feedComments")) {
            if (comment.optLong("feed") == feed.optLong("id") && comment.optLong("replyTo") == 0) {
                tops.add(0, comment);
            }
        }
        List<JSONObject> page = Social.page(tops, Messages.number(request, "level") == 2 ? Messages.text(request, "label") : "");
        List<ProtoMessages2.ListResponse> items = new ArrayList<ProtoMessages2.ListResponse>();
        for (JSONObject top : page) {
            List<JSONObject> thread = thread(call.store, top);
            List<ProtoMessages2.Ticket> tickets = new ArrayList<ProtoMessages2.Ticket>();
            for (JSONObject comment : thread) {
                tickets.add(ticket(call, comment, group));
            }
            ProtoMessages2.ListResponse conversation = Messages.blank(ProtoMessages2.ListResponse.class);
            Messages.set(conversation, "total", thread.size(), 1);
            Messages.set(conversation, "code", tops.size() - tops.indexOf(top), 2);
            Messages.set(conversation, "name", String.valueOf(thread.get(thread.size() - 1).optLong("id")), 4);
            items.add(Messages.set(conversation, "items", tickets, 0));
        }
        Messages.set(reply, "rcode", 0, 1);
        Messages.set(reply, "performanceId", page.isEmpty() ? "" : String.valueOf(page.get(page.size() - 1).optLong("id")), 2);
        Messages.set(reply, "remaining", Social.isLast(tops, page) ? 0 : 1, 4);
        return Messages.set(reply, "items", items, 0).toByteArray();
    }

    /**
     * 215: IdNameTypeRequest (ExtensionMessages.LinkedItem: timestamp the comment, level 1 first page or
     * 2 the next, label the cursor) -> ResponseCommentConversation (CommentConversationResponse):
     * rcode 0, the comment's conversation (items), the signed-in user's role (pageSize), its floor,
     * isEnd 1 on the last page; 1 no such comment.
     */
    private byte[] conversation(Call call) throws Exception {
        ExtensionMessages.LinkedItem request = Messages.parse(ExtensionMessages.LinkedItem.class, call.body);
        JSONObject comment = call.store.find("feedComments", Messages.number(request, "timestamp"));
        ExtensionMessages.ResponseCommentConversation reply = Messages.blank(ExtensionMessages.ResponseCommentConversation.class);
        JSONObject feed = comment == null ? null : call.store.find("feeds", comment.optLong("feed"));
        JSONObject group = feed == null ? null : call.store.find("groups", feed.optLong("group"));
        if (group == null) {
            return Messages.set(reply, "rcode", 1, 1).toByteArray();
        }
        while (comment.optLong("replyTo") > 0 && call.store.find("feedComments", comment.optLong("replyTo")) != null) {
            comment = call.store.find("feedComments", comment.optLong("replyTo"));
        }
        List<JSONObject> thread = thread(call.store, comment);
        List<JSONObject> page = Social.page(thread, Messages.number(request, "level") == 2 ? Messages.text(request, "label") : "");
        List<ProtoMessages2.Ticket> tickets = new ArrayList<ProtoMessages2.Ticket>();
        for (JSONObject item : page) {
            tickets.add(ticket(call, item, group));
        }
        Messages.set(reply, "rcode", 0, 1);
        Messages.set(reply, "cursor", page.isEmpty() ? "" : String.valueOf(page.get(page.size() - 1).optLong("id")), 2);
        Messages.set(reply, "isEnd", Social.isLast(thread, page) ? 1 : 0, 4);
        if (role(group, call.uid) > 0) {
            Messages.set(reply, "pageSize", role(group, call.uid), 8);
        }
        int floor = 0;
        for (JSONObject other : call.store.records("feedComments")) {
            floor += other.optLong("feed") == feed.optLong("id") && other.optLong("replyTo") == 0 && other.optLong("id") <= comment.optLong("id") ? 1 : 0;
        }
        Messages.set(reply, "floor", floor, 16);
        return Messages.set(reply, "items", tickets, 0).toByteArray();
    }

    /**
     * 216: ItemIdRequest (ExtensionMessages.TimedItem: timestamp the feed) -> PairedRecord
     * (ResponseReaderBravo): code 0, the feed (pair), its group (timestamp), the signed-in user's
     * role (sequence, only for a member); 1 the feed was removed.
     */
    private byte[] feed(Call call) throws Exception {
        JSONObject feed = call.store.find("feeds", Messages.number(Messages.parse(ExtensionMessages.TimedItem.class, call.body), "timestamp"));
        ExtensionMessages.PairedRecord reply = Messages.blank(ExtensionMessages.PairedRecord.class);
        JSONObject group = feed == null ? null : call.store.find("groups", feed.optLong("group"));
        if (group == null) {
            return Messages.set(reply, "code", 1, 1).toByteArray();
        }
        Messages.set(reply, "code", 0, 1);
        Messages.set(reply, "pair", badge(call, feed), 2);
        Messages.set(reply, "timestamp", group.optLong("id"), 4);
        if (role(group, call.uid) > 0) {
            Messages.set(reply, "sequence", role(group, call.uid), 8);
        }
        return reply.toByteArray();
    }

    /**
     * 212: FeedCommentRequest (ExtensionMessages.TitledItem: title "id@feed" or "id@comment") ->
     * CountValue (ResponseReaderBeacon): 0 removed (by its author or the group's owner or a
     * manager), 1 not there or not the user's to remove, 2 the user is banned.
     */
    private byte[] remove(Call call) throws Exception {
        String title = Messages.text(Messages.parse(ExtensionMessages.TitledItem.class, call.body), "title");
        JSONObject comment = call.store.find("feedComments", idOf(title, "comment"));
        JSONObject feed = comment != null ? call.store.find("feeds", comment.optLong("feed")) : call.store.find("feeds", idOf(title, "feed"));
        JSONObject group = feed == null ? null : call.store.find("groups", feed.optLong("group"));
        JSONObject removed = comment != null ? comment : feed;
        int count = 1;
        if (group != null && role(group, call.uid) == 8) {
            count = 2;
        } else if (group != null && (removed.optLong("user") == call.uid || canManage(group, call.uid))) {
            if (comment != null) {
                for (JSONObject reply : thread(call.store, comment)) {
                    call.store.remove("feedComments", reply.optLong("id"));
                }
            } else {
                call.store.remove("feeds", feed.optLong("id"));
                for (JSONObject reply : call.store.records("feedComments")) {
                    if (reply.optLong("feed") == feed.optLong("id")) {
                        call.store.remove("feedComments", reply.optLong("id"));
                    }
                }
            }
            count = 0;
        }
        return Messages.set(Messages.blank(ExtensionMessages.CountValue.class), "count", count, 1).toByteArray();
    }

    /**
     * 213: MultiSourceRequest (ExtensionMessages.RecordEntry: timestamp the user, label "id@sns") ->
     * PBResponseBanSnsUser (BanSnsUserResponse): 0 banned, 1 not allowed, 2 not a member, 3 the
     * signed-in user is banned.
     */
    private byte[] ban(Call call) throws Exception {
        ExtensionMessages.RecordEntry request = Messages.parse(ExtensionMessages.RecordEntry.class, call.body);
        JSONObject group = call.store.find("groups", idOf(Messages.text(request, "label"), "sns"));
        long user = Messages.number(request, "timestamp");
        int rcode;
        if (group == null || role(group, call.uid) != 8 && !canManage(group, call.uid) || role(group, user) == 1) {
            rcode = group != null && role(group, call.uid) == 8 ? 3 : 1;
        } else if (role(group, user) == 0) {
            rcode = 2;
        } else {
            Listening.mark(group, "members", user, false);
            Listening.mark(group, "managers", user, false);
            Listening.mark(group, "banned", user, true);
            rcode = 0;
        }
        return Messages.set(Messages.blank(ExtensionMessages.PBResponseBanSnsUser.class), "rcode", rcode, 1).toByteArray();
    }

    /**
     * 214: FeedRequest (ExtensionMessages.LabeledItem: label "id@feed", priority 1 on top, 0 off) ->
     * CodeValue (ResponseReaderCanvas): 0 done, 1 not the owner's or a manager's, 2 banned.
     */
    private byte[] top(Call call) throws Exception {
        ExtensionMessages.LabeledItem request = Messages.parse(ExtensionMessages.LabeledItem.class, call.body);
        JSONObject feed = call.store.find("feeds", idOf(Messages.text(request, "label"), "feed"));
        JSONObject group = feed == null ? null : call.store.find("groups", feed.optLong("group"));
        int code = group != null && role(group, call.uid) == 8 ? 2 : 1;
        if (group != null && canManage(group, call.uid)) {
            Store.put(feed, "flag", Messages.number(request, "priority") == 1 ? feed.optInt("flag") | 1 : feed.optInt("flag") & ~1);
            code = 0;
        }
        return Messages.set(Messages.blank(ExtensionMessages.CodeValue.class), "code", code, 1).toByteArray();
    }

    /** A group as SnsStore reads a PageInfo: id, cover, name, members, feeds, the user's role, the radio. */
    private static ProtoMessages2.PageInfo pageInfo(Call call, JSONObject group, long uid) {
        ProtoMessages2.PageInfo info = Messages.blank(ProtoMessages2.PageInfo.class);
        Messages.set(info, "createTime", group.optLong("id"), 1);
        Messages.set(info, "detail", Protos.image(call, "group-" + group.optLong("id")), 2);
        Messages.set(info, "content", group.optString("name"), 4);
        Messages.set(info, "kind", memberCount(group), 8);
        Messages.set(info, "level", groupFeeds(call.store, group.optLong("id")).size(), 16);
        Messages.set(info, "score", role(group, uid), 32);
        return Messages.set(info, "expireTime", (int) group.optLong("radio"), 64);
    }

    /**
     * 217: NamedCategoryRequest (ExtensionMessages.ValueRecord: amount the user) -> ItemList
     * (ResponseReaderJuliet): pageIndex 0 and the groups the user belongs to (banned ones left out).
     */
    private byte[] userGroups(Call call) throws Exception {
        long uid = Messages.number(Messages.parse(ExtensionMessages.ValueRecord.class, call.body), "amount");
        List<ProtoMessages2.PageInfo> items = new ArrayList<ProtoMessages2.PageInfo>();
        for (JSONObject group : call.store.records("groups")) {
            int role = role(group, uid);
            if (role > 0 && role != 8) {
                items.add(pageInfo(call, group, uid));
            }
        }
        ExtensionMessages.ItemList reply = Messages.set(Messages.blank(ExtensionMessages.ItemList.class), "pageIndex", 0, 1);
        return Messages.set(reply, "items", items, 0).toByteArray();
    }

    /**
     * 218: SnsIdRequest (ExtensionMessages.TaggedItem: tag "id@sns") -> ExtendedRecord (ResponseReaderIndia):
     * 0 joined, 4 a member already (both with the group: timestamp, detail, description, priority
     * members, status feeds, category the role, amount the radio), 2 the group is full, 3 banned;
     * 1 no such group.
     */
    private byte[] join(Call call) throws Exception {
        ExtensionMessages.TaggedItem request = Messages.parse(ExtensionMessages.TaggedItem.class, call.body);
        JSONObject group = call.store.find("groups", idOf(Messages.text(request, "tag"), "sns"));
        ExtensionMessages.ExtendedRecord reply = Messages.blank(ExtensionMessages.ExtendedRecord.class);
        if (group == null || call.uid == 0) {
            return Messages.set(reply, "code", 1, 1).toByteArray();
        }
        int role = role(group, call.uid);
        if (role == 8) {
            return Messages.set(reply, "code", 3, 1).toByteArray();
        }
        if (role == 0 && memberCount(group) >= group.optInt("maxMembers", 500)) {
            return Messages.set(reply, "code", 2, 1).toByteArray();
        }
        if (role == 0) {
            Listening.mark(group, "members", call.uid, true);
        }
        Messages.set(reply, "code", role == 0 ? 0 : 4, 1);
        Messages.set(reply, "timestamp", group.optLong("id"), 2);
        Messages.set(reply, "detail", Protos.image(call, "group-" + group.optLong("id")), 4);
        Messages.set(reply, "description", group.optString("name"), 8);
        Messages.set(reply, "priority", memberCount(group), 16);
        Messages.set(reply, "status", groupFeeds(call.store, group.optLong("id")).size(), 32);
        Messages.set(reply, "category", role(group, call.uid), 64);
        return Messages.set(reply, "amount", group.optLong("radio"), 128).toByteArray();
    }

    /**
     * 219: SnsRequest (ExtensionMessages.NamedItem: name "id@sns") -> ResponseExitSns (ExitSnsResponse):
     * 0 left, 1 not a member (or the owner, who stays), 2 banned.
     */
    private byte[] leave(Call call) throws Exception {
        ExtensionMessages.NamedItem request = Messages.parse(ExtensionMessages.NamedItem.class, call.body);
        JSONObject group = call.store.find("groups", idOf(Messages.text(request, "name"), "sns"));
        int code = 1;
        if (group != null && role(group, call.uid) == 8) {
            code = 2;
        } else if (group != null && (Listening.mark(group, "members", call.uid, false) | Listening.mark(group, "managers", call.uid, false))) {
            code = 0;
        }
        return Messages.set(Messages.blank(ExtensionMessages.ResponseExitSns.class), "code", code, 1).toByteArray();
    }

    /**
     * 192 of type 208 (see ChatHandler): to "id@sns" a new feed (the content is the feed's JSON),
     * to "id@feed" a comment on it, to "id@comment" a reply; the content of a comment is JSON with
     * its text. Stats count: 0 sent (total the new id), 1 no such target, 2 empty, 4 banned, 250 not
     * a member. The feed's author, or the answered comment's, gets a group message (208).
     */
    static byte[] send(Call call, String kind, long id, String content) throws Exception {
        JSONObject comment = "comment".equals(kind) ? call.store.find("feedComments", id) : null;
        JSONObject feed = comment != null ? call.store.find("feeds", comment.optLong("feed"))
                : "feed".equals(kind) ? call.store.find("feeds", id) : null;
        JSONObject group = feed != null ? call.store.find("groups", feed.optLong("group"))
                : "sns".equals(kind) ? call.store.find("groups", id) : null;
        if (group == null) {
            return ChatHandler.sent(1, 0);
        }
        int role = role(group, call.uid);
        if (role == 8) {
            return ChatHandler.sent(4, 0);
        }
        if (role == 0) {
            return ChatHandler.sent(250, 0);
        }
        JSONObject json = content.trim().startsWith("{") ? new JSONObject(content) : new JSONObject();
        if (json.optString("title").trim().isEmpty() && json.optString("content").trim().isEmpty()) {
            return ChatHandler.sent(2, 0);
        }
        JSONObject record = new JSONObject();
        record.put("user", call.uid);
        record.put("time", Social.now());
        if (feed == null) {
            record.put("group", group.optLong("id"));
            record.put("content", content);
            record.put("flag", 0);
            return ChatHandler.sent(0, call.store.add("feeds", record).optLong("id"));
        }
        record.put("feed", feed.optLong("id"));
        record.put("content", json.optString("content"));
        record.put("replyTo", comment == null ? 0 : comment.optLong("id"));
        call.store.add("feedComments", record);
        long to = comment != null ? comment.optLong("user") : feed.optLong("user");
        if (to != call.uid) {
            JSONObject message = new JSONObject();
            message.put("fromUser", Social.userJson(call, Social.user(call.store, call.uid)));
            message.put("sns", new JSONObject().put("id", group.optLong("id")).put("title", group.optString("name")));
            message.put("feed", new JSONObject().put("id", feed.optLong("id"))
                    .put("title", new JSONObject(feed.optString("content", "{}")).optString("title")));
            if (comment != null) {
                message.put("comment", new JSONObject().put("id", comment.optLong("id")).put("content", comment.optString("content")));
            }
            message.put("content", json.optString("content"));
            Social.sendRecord(call.store, to, 208, call.uid, message.toString());
        }
        return ChatHandler.sent(0, record.optLong("id"));
    }
}
