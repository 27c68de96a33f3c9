// The app's server stand-in (see Server): message parts that several families' replies share.
package server;

import com.dorvinia.lizhifm.proto.ProtoMessages2;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Store records as the app's shared message parts: an image of the server's HTTP port, a radio, a
 * user.
 */
public final class Protos {

    private Protos() {
    }

    /**
     * An image (ProtoMessages2.Detail, as model/ImageInfo reads it): the prefix of the server's images
     * and a thumb and an original file named after name, one colour each (Server's /image/ route).
     */
    public static ProtoMessages2.Detail image(Call call, String name) {
        ProtoMessages2.Detail image = Messages.blank(ProtoMessages2.Detail.class);
        Messages.set(image, "title", call.url("/image/"), 1);
        Messages.set(image, "header", file(name + "-thumb.png", 120), 2);
        return Messages.set(image, "body", file(name + ".png", 640), 4);
    }

    private static ProtoMessages2.ImageFile file(String name, int size) {
        ProtoMessages2.ImageFile file = Messages.blank(ProtoMessages2.ImageFile.class);
        Messages.set(file, "url", name, 1);
        Messages.set(file, "width", size, 2);
        return Messages.set(file, "height", size, 4);
    }

    /**
     * A radio record as the app's radio (ProtoMessages2.Item, as model/Radio2.copyFromProto reads it):
     * id, name, intro, waveband, cover, its owner among its users, its program and album counts, its
     * programs' plays, its share link.
     */
    public static ProtoMessages2.Item radio(Call call, JSONObject radio) {
        long id = radio.optLong("id");
        ProtoMessages2.Item item = Messages.blank(ProtoMessages2.Item.class);
        Messages.set(item, "seqId", id, 1);
        Messages.set(item, "name", radio.optString("name"), 2);
        Messages.set(item, "title", radio.optString("intro"), 4);
        Messages.set(item, "desc", radio.optString("waveband"), 8);
        Messages.set(item, "detail", image(call, "radio-" + id), 16);
        Messages.set(item, "level", count(radio.optJSONArray("listeners")), 32);
        Messages.set(item, "score", Listening.where(call.store, "programs", "radio", id).size(), 64);
        Messages.set(item, "index", Listening.where(call.store, "albums", "radio", id).size(), 256);
        long plays = 0;
        for (JSONObject program : Listening.programsOf(call.store, id)) {
            plays += program.optLong("plays");
        }
        Messages.set(item, "expireTime", plays, 128);
        Messages.set(item, "url", link(call, radio, "/radio/"), 2048);
        JSONObject owner = call.store.find("users", radio.optLong("owner"));
        if (owner != null) {
            List<ProtoMessages2.Item2> users = new ArrayList<ProtoMessages2.Item2>();
            users.add(user(call, owner));
            Messages.set(item, "items", users, 0);
        }
        return item;
    }

    /** A record's share link: its "shareUrl" of the data, else the HTTP port's path and its id. */
    static String link(Call call, JSONObject record, String path) {
        return record.optString("shareUrl", call.url(path + record.optLong("id")));
    }

    /**
     * A user record as the app's user (ProtoMessages2.Item2, as model/UserInfo.fromProto reads it): id,
     * name, gender, portrait, age, birthday, constellation, country, province, city, signature.
     */
    public static ProtoMessages2.Item2 user(Call call, JSONObject user) {
        long id = user.optLong("id");
        ProtoMessages2.Item2 item = Messages.blank(ProtoMessages2.Item2.class);
        Messages.set(item, "timestamp", id, 1);
        Messages.set(item, "name", user.optString("name"), 2);
        Messages.set(item, "seqNo", user.optInt("gender"), 4);
        Messages.set(item, "detail", image(call, "user-" + id), 8);
        Messages.set(item, "flags", user.optInt("age"), 32);
        Messages.set(item, "duration", user.optLong("birthday"), 64);
        Messages.set(item, "url", user.optString("city"), 128);
        Messages.set(item, "subtitle", user.optString("country"), 256);
        Messages.set(item, "summary", user.optString("province"), 512);
        Messages.set(item, "title", user.optString("constellation"), 1024);
        return Messages.set(item, "extra", user.optString("signature"), 2048);
    }

    private static int count(JSONArray list) {
        return list == null ? 0 : list.length();
    }
}
