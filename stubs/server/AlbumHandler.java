// The app's server stand-in (see Server): the commands of a radio's albums.
package server;

import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.proto.ProtoMessages2;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 62 (an album made, changed or deleted: its name, intro, cover and programs) and 63 (a program added
 * to an album or taken out), and what the album screens ask of 54 and 55 (an album's info, a radio's
 * albums), which RadioHandler hands on here. Albums: "albums" {id, radio, name, intro, programs [ids],
 * stamp, coverSize}; an album holds at most "albumLimits.programs" programs (100 unless the data says)
 * of its own radio.
 */
final class AlbumHandler implements Handler {

    /** The longest album name, in UTF-8 bytes, as the edit screen counts it. */
    private static final int NAME_BYTES = 30;

    @Override
    public byte[] handle(Call call) throws Exception {
        switch (call.cmd) {
            case 62:
                return edit(call);
            case 63:
                return program(call);
            default:
                return null;
        }
    }

    /** The user's radio, or null. */
    private static JSONObject ownRadio(Call call) {
        JSONObject user = call.store.find("users", call.uid);
        return user == null ? null : call.store.find("radios", user.optLong("radio"));
    }

    /**
     * 62: RecordRequest (MessageProtos2.Summary: the album in startTime, the radio in endTime, name in
     * title, intro in content, cover in extra, its programs in ids, flag 0 delete, 1 make, 2 change)
     * -> Detail (UpdateAlbumResponse): type 0, the album in timestamp, its cover, stamps, and trackId
     * when its programs were set; 1 the name is empty or too long, 2 too many programs (the most in
     * score), 3 not an album of the user's radio.
     */
    private byte[] edit(Call call) throws Exception {
        MessageProtos2.Summary request = Messages.parse(MessageProtos2.Summary.class, call.body);
        MessageProtos2.Detail reply = Messages.blank(MessageProtos2.Detail.class);
        JSONObject radio = ownRadio(call);
        int flag = (int) Messages.number(request, "flag");
        JSONObject album = flag == 1 ? new JSONObject() : call.store.find("albums", Messages.number(request, "startTime"));
        if (radio == null || album == null || flag != 1 && album.optLong("radio") != radio.optLong("id")) {
            return Messages.set(reply, "type", 3, 1).toByteArray();
        }
        if (flag == 0) {
            call.store.remove("albums", album.optLong("id"));
            call.server.log("album " + album.optLong("id") + " deleted");
            return Messages.set(reply, "type", 0, 1).toByteArray();
        }
        String name = Messages.text(request, "title_").trim();
        if (flag == 1 || Messages.has(request, 8)) {
            if (name.isEmpty() || name.getBytes("UTF-8").length > NAME_BYTES) {
                return Messages.set(reply, "type", 1, 1).toByteArray();
            }
            album.put("name", name);
        }
        int most = call.store.map("albumLimits").optInt("programs", 100);
        List<?> programs = (List<?>) Messages.get(request, "ids_");
        if (programs.size() > most) {
            Messages.set(reply, "type", 2, 1);
            return Messages.set(reply, "score", most, 4096).toByteArray();
        }
        JSONArray own = new JSONArray();
        for (Object id : programs) {
            JSONObject program = call.store.find("programs", ((Number) id).longValue());
            if (program != null && program.optLong("radio") == radio.optLong("id")) {
                own.put(program.optLong("id"));
            }
        }
        album.put("programs", own);
        if (Messages.has(request, 16)) {
            album.put("intro", Messages.text(request, "content_"));
        }
        if (Messages.has(request, 64)) {
            album.put("coverSize", ((com.d.a.d) Messages.get(request, "extra")).a());
        }
        album.put("stamp", stamp(album) + 1);
        if (flag == 1) {
            album.put("radio", radio.optLong("id"));
            call.store.add("albums", album);
        }
        call.server.log("album " + album.optLong("id") + " \"" + album.optString("name") + "\" holds " + own);
        Messages.set(reply, "type", 0, 1);
        Messages.set(reply, "timestamp", album.optLong("id"), 2);
        Messages.set(reply, "cover", Protos.image(call, "album-" + album.optLong("id")), 4);
        Messages.set(reply, "trackId", album.optLong("id"), 16);
        Messages.set(reply, "albumStamp", stamp(album), 8192);
        return Messages.set(reply, "listStamp", stamp(album), 16384).toByteArray();
    }

    /**
     * 63: RangeRequest2 (MessageProtos2.Ack: the album in position, the program in duration, 1 add or
     * 0 take out in quality) -> Size (AddAlbumProgramResponse): width 0 done, 1 not the user's album
     * or program, 2 the album is full.
     */
    private byte[] program(Call call) throws Exception {
        MessageProtos2.Ack request = Messages.parse(MessageProtos2.Ack.class, call.body);
        JSONObject radio = ownRadio(call);
        JSONObject album = call.store.find("albums", Messages.number(request, "position"));
        JSONObject program = call.store.find("programs", Messages.number(request, "duration"));
        int width = radio == null || album == null || program == null || album.optLong("radio") != radio.optLong("id")
                || program.optLong("radio") != radio.optLong("id") ? 1 : 0;
        if (width == 0 && Messages.number(request, "quality") == 0) {
            Listening.mark(album, "programs", program.optLong("id"), false);
        } else if (width == 0 && Listening.ids(album, "programs").size() >= call.store.map("albumLimits").optInt("programs", 100)) {
            width = 2;
        } else if (width == 0) {
            Listening.mark(album, "programs", program.optLong("id"), true);
        }
        if (width == 0) {
            album.put("stamp", stamp(album) + 1);
        }
        return Messages.set(Messages.blank(MessageProtos2.Size.class), "width", width, 1).toByteArray();
    }

    /** An album's stamp, which changes with every change of the album (1 unless the data says). */
    private static int stamp(JSONObject album) {
        return album.optInt("stamp", 1);
    }

    /**
     * What 54 answers for an album (GroupInfoScene, AlbumInfoActivity): ProfileInfo code 0, kind 5 (a
     * group that the app keeps by its title) with the album's name and stamp (the album itself comes
     * with its radio's album list); 1 when the app holds that stamp, 2 when there is no such album.
     */
    static byte[] info(Call call, long albumId, int held) {
        JSONObject album = call.store.find("albums", albumId);
        int code = album == null ? 2 : stamp(album) == held ? 1 : 0;
        MessageProtos2.ProfileInfo reply = Messages.set(Messages.blank(MessageProtos2.ProfileInfo.class), "code", code, 1);
        if (code == 0) {
            Messages.set(reply, "version", 5, 2);
            Messages.set(reply, "flags", stamp(album), 4);
            Messages.set(reply, "extra", album.optString("name"), 32);
        }
        return reply.toByteArray();
    }

    /**
     * What 55 answers for a radio's albums (GroupDataScene kind 3, AlbumFragment): PlaylistMessage type
     * 0, kind 4, the list's stamp, a page of albums (Header3: id, name, intro, cover, program count,
     * the radio; from the start when the app holds another stamp), size 1 on the last page; type 1
     * when there is no such radio.
     */
    static byte[] albumsOf(Call call, long radioId, long offset, long count, int held) {
        JSONObject radio = call.store.find("radios", radioId);
        MessageProtos2.PlaylistMessage reply = Messages.blank(MessageProtos2.PlaylistMessage.class);
        if (radio == null) {
            return Messages.set(reply, "type", 1, 1).toByteArray();
        }
        List<ProtoMessages2.Header3> albums = new ArrayList<ProtoMessages2.Header3>();
        int stamp = 0;
        for (JSONObject album : call.store.records("albums")) {
            if (album.optLong("radio") != radioId) {
                continue;
            }
            stamp = stamp * 31 + stamp(album) + (int) album.optLong("id");
            ProtoMessages2.Header3 header = Messages.blank(ProtoMessages2.Header3.class);
            Messages.set(header, "timestamp", album.optLong("id"), 1);
            Messages.set(header, "name", album.optString("name"), 2);
            Messages.set(header, "note", album.optString("intro"), 4);
            Messages.set(header, "cover", Protos.image(call, "album-" + album.optLong("id")), 16);
            Messages.set(header, "duration", Listening.ids(album, "programs").size(), 32);
            albums.add(Messages.set(header, "location", Protos.radio(call, radio), 64));
        }
        int from = stamp != held ? 0 : (int) Math.min(Math.max(offset, 0), albums.size());
        int to = (int) Math.min(albums.size(), from + Math.max(count, 0));
        Messages.set(reply, "type", 0, 1);
        Messages.set(reply, "count", 4, 2);
        Messages.set(reply, "status", stamp, 4);
        Messages.set(reply, "tagsList", albums.subList(from, to), 0);
        return Messages.set(reply, "size", to >= albums.size() ? 1 : 0, 8).toByteArray();
    }
}
