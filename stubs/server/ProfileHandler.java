// The app's server stand-in (see Server): the commands of users' profiles and galleries.
package server;

import com.dorvinia.lizhifm.proto.MessageProto2;
import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.proto.ProtoMessages2;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * 80 (a user's profile), 83 (a user's subscriptions), 88 (a user's gallery, or the contributions to
 * the user's radio), 89 (a new gallery picture), 96 (a picture deleted), 61 (a program's cover and
 * text, for its edit screen). The gallery: "gallery" {id, user, width, height, size, format, time,
 * file (where its upload puts it)}, a user's pictures in the order of their ids, the first one the
 * user's portrait; "galleryStamp" of the user changes with every change, so the app knows when to
 * reload it. The pictures are /image/gallery-<id>.png on the HTTP port.
 */
final class ProfileHandler implements Handler {

    /** The most pictures a gallery holds (UserProfileActivity's list). */
    private static final int GALLERY_SIZE = 8;

    /**
     * The gallery's pictures on the HTTP port (Routes): /image/gallery-<id>.png (and its -thumb) is the
     * file that the picture's upload sent once it is whole, else the server's one-colour image.
     */
    static void register(Server server) {
        server.http.route("/image/gallery-", new HttpPort.Route() {
            @Override
            public void serve(HttpExchange exchange, String path, Server server) throws IOException {
                String id = path.substring("/image/gallery-".length()).replaceFirst("\\D.*$", "");
                File file = null;
                synchronized (server.store) {
                    JSONObject picture = id.isEmpty() ? null : server.store.find("gallery", Long.parseLong(id));
                    file = picture == null || picture.optString("file").isEmpty() ? null : new File(picture.optString("file"));
                    if (file != null && file.length() != picture.optLong("size")) {
                        file = null; // not whole yet
                    }
                }
                HttpPort.send(exchange, 200, file == null ? "image/png" : "image/" + file.getName().replaceFirst("^.*\\.", ""),
                        file == null ? Media.png(Media.colourOf(path), 120, 120) : Files.readAllBytes(file.toPath()));
            }
        });
    }

    @Override
    public byte[] handle(Call call) throws Exception {
        switch (call.cmd) {
            case 80:
                return profile(call);
            case 83:
                return subscriptions(call);
            case 88:
                return gallery(call);
            case 89:
                return addPicture(call);
            case 96:
                return deletePicture(call);
            case 61:
                return programText(call);
            default:
                return null;
        }
    }

    /** 80: IdTypeRequest (MessageProto2.TimedSum: amount the user) -> DetailItem (RadioSyncResponse): kind 0 and the user, 1 no such user. */
    private byte[] profile(Call call) throws Exception {
        long uid = Messages.number(Messages.parse(MessageProto2.TimedSum.class, call.body), "amount");
        JSONObject user = Social.user(call.store, uid);
        MessageProto2.DetailItem reply = Messages.set(Messages.blank(MessageProto2.DetailItem.class), "kind", user == null ? 1 : 0, 1);
        if (user != null) {
            Messages.set(reply, "detail", Social.userItem(call, user), 2);
        }
        return reply.toByteArray();
    }

    /**
     * 83: TypeOffsetRequest (MessageProto2.TimeRecord: status how many, end where to start, start the
     * user) -> TagList (ListSyncResponse): kind 0, the radios the user subscribes to, and in
     * timestamp where the next page starts; kind 1 no such user.
     */
    private byte[] subscriptions(Call call) throws Exception {
        MessageProto2.TimeRecord request = Messages.parse(MessageProto2.TimeRecord.class, call.body);
        JSONObject user = Social.user(call.store, Messages.number(request, "start"));
        MessageProto2.TagList reply = Messages.set(Messages.blank(MessageProto2.TagList.class), "kind", user == null ? 1 : 0, 1);
        if (user == null) {
            return reply.toByteArray();
        }
        List<Long> radios = Listening.ids(user, "subscriptions");
        int from = (int) Math.min(Messages.number(request, "end"), radios.size());
        int to = (int) Math.min(radios.size(), from + Math.max(1, Messages.number(request, "status")));
        List<ProtoMessages2.Item> tags = new ArrayList<ProtoMessages2.Item>();
        for (long id : radios.subList(from, to)) {
            JSONObject radio = call.store.find("radios", id);
            if (radio != null) {
                tags.add(Protos.radio(call, radio));
            }
        }
        Messages.set(reply, "tags", tags, 0);
        return Messages.set(reply, "timestamp", (long) to, 2).toByteArray();
    }

    private static void galleryChanged(JSONObject user) {
        Store.put(user, "galleryStamp", user.optLong("galleryStamp", 1) + 1);
    }

    /**
     * 88: GalleryRequest (MessageProto2.TaggedEvent: eventId the user, kind where to start, level how
     * many, code 7 the gallery or 6 the contributions) -> ItemList (UserGroupDataResponse): type 0
     * (2 no such user), version the code, timestamp the list's stamp, and the page: 7 the pictures
     * (attachments), 6 the contributions to the user's radio (records: UploadHandler.contributionsTo).
     */
    private byte[] gallery(Call call) throws Exception {
        MessageProto2.TaggedEvent request = Messages.parse(MessageProto2.TaggedEvent.class, call.body);
        JSONObject user = Social.user(call.store, Messages.number(request, "eventId"));
        MessageProto2.ItemList reply = Messages.blank(MessageProto2.ItemList.class);
        if (user == null) {
            return Messages.set(reply, "type", 2, 1).toByteArray();
        }
        int code = (int) Messages.number(request, "code");
        int from = (int) Messages.number(request, "kind");
        int count = (int) Math.max(1, Messages.number(request, "level"));
        Messages.set(reply, "type", 0, 1);
        Messages.set(reply, "version", code, 2);
        if (code == 7) {
            List<JSONObject> pictures = Listening.where(call.store, "gallery", "user", user.optLong("id"));
            List<ProtoMessages2.PlayProgress> page = new ArrayList<ProtoMessages2.PlayProgress>();
            for (JSONObject picture : pictures.subList(Math.min(from, pictures.size()), Math.min(pictures.size(), from + count))) {
                ProtoMessages2.PlayProgress item = Messages.blank(ProtoMessages2.PlayProgress.class);
                Messages.set(item, "timestamp", picture.optLong("id"), 1);
                page.add(Messages.set(item, "progress", Protos.image(call, "gallery-" + picture.optLong("id")), 2));
            }
            Messages.set(reply, "attachments", page, 0);
            Messages.set(reply, "total", pictures.size(), 8);
            return Messages.set(reply, "timestamp", user.optLong("galleryStamp", 1), 4).toByteArray();
        }
        return UploadHandler.contributionsTo(call, user, reply, from, count);
    }

    /**
     * 89: OptionRequest (MessageProto2.StatusRecord: timestamp the picture it replaces, item the
     * image's size (code), width (level), height (rank) and format (name)) -> IndexedItem
     * (UploadGalleryImageResponse): index 0 and the picture's upload (UploadHandler's, whose chunks 320
     * takes), 1 the gallery is full, 2 not the user's picture to replace.
     */
    private byte[] addPicture(Call call) throws Exception {
        MessageProto2.StatusRecord request = Messages.parse(MessageProto2.StatusRecord.class, call.body);
        JSONObject user = Social.user(call.store, call.uid);
        MessageProto2.IndexedItem reply = Messages.blank(MessageProto2.IndexedItem.class);
        long replaced = Messages.number(request, "timestamp");
        JSONObject picture = replaced > 0 ? call.store.find("gallery", replaced) : null;
        if (user == null || replaced > 0 && (picture == null || picture.optLong("user") != call.uid)) {
            return Messages.set(reply, "index", 2, 1).toByteArray();
        }
        if (picture == null && Listening.where(call.store, "gallery", "user", call.uid).size() >= GALLERY_SIZE) {
            return Messages.set(reply, "index", 1, 1).toByteArray();
        }
        if (picture == null) {
            picture = call.store.add("gallery", new JSONObject().put("user", call.uid));
        }
        Object image = Messages.get(request, "item");
        picture.put("size", Messages.number(image, "code"));
        picture.put("width", Messages.number(image, "level"));
        picture.put("height", Messages.number(image, "rank"));
        picture.put("format", Messages.text(image, "name"));
        picture.put("time", Social.now());
        galleryChanged(user);
        JSONObject upload = UploadHandler.register(call, "picture", 0, "gallery-" + picture.optLong("id"), picture.optInt("size"),
                picture.optString("format"), 0);
        picture.put("file", upload.optString("file"));
        Messages.set(reply, "index", 0, 1);
        return Messages.set(reply, "item", UploadHandler.pictureUpload(upload), 2).toByteArray();
    }

    /** 96: IdRequest3 (MessageProto2.TimedValue: duration the picture) -> RawIntValue (DeleteGalleryImageResponse): 0 deleted, 1 not the user's. */
    private byte[] deletePicture(Call call) throws Exception {
        long id = Messages.number(Messages.parse(MessageProto2.TimedValue.class, call.body), "duration");
        JSONObject picture = call.store.find("gallery", id);
        JSONObject user = Social.user(call.store, call.uid);
        boolean mine = picture != null && user != null && picture.optLong("user") == call.uid;
        if (mine) {
            call.store.remove("gallery", id);
            galleryChanged(user);
        }
        return Messages.set(Messages.blank(MessageProto2.RawIntValue.class), "value", mine ? 0 : 1, 1).toByteArray();
    }

    /**
     * 61: LongValueRequest (MessageProtos2.Timing: duration the program) -> Option (ResponseReaderBaker):
     * rcode and kind 0, the program's cover (name) and text (value); rcode and kind 1 no such program.
     */
    private byte[] programText(Call call) throws Exception {
        long id = Messages.number(Messages.parse(MessageProtos2.Timing.class, call.body), "duration");
        JSONObject program = call.store.find("programs", id);
        MessageProtos2.Option reply = Messages.blank(MessageProtos2.Option.class);
        Messages.set(reply, "rcode", program == null ? 1 : 0, 1);
        Messages.set(reply, "kind", program == null ? 1 : 0, 2);
        if (program != null) {
            Messages.set(reply, "name", call.url("/image/program-" + id + ".png"), 4);
            Messages.set(reply, "value", program.optString("intro"), 8);
        }
        return reply.toByteArray();
    }
}
