// The app's server stand-in (see Server): the commands of uploads, publishing and contributions.
package server;

import com.dorvinia.lizhifm.proto.MessageProto2;
import com.dorvinia.lizhifm.proto.MessageProto3;
import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.proto.PlaylistProto;
import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.dorvinia.lizhifm.util.Md5Utils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * 40 (a program to publish: its upload is registered), 66 (a draft contributed to another radio: its
 * upload is registered), 68 (a program's text, and its image's upload), 320 (an upload's chunks, each
 * checked by its md5, then the whole file by its md5), 69 (whether a program was contributed to a
 * radio already), 67 (a contribution withdrawn or taken out).
 * An upload ("uploads": {id, user, kind "program", "contribution" or "picture", radio, name, intro, size,
 * format, duration, albums [ids], received, file}) gathers its chunks in a file of its own; when it
 * is whole, a program becomes a record of "programs" ({id, radio, name, intro, duration, createTime,
 * file, user}) in the radio's program list and albums, whose audio the HTTP port serves, and its
 * publisher is told in a program message (type 32, through the inbox that the sync hands on); a
 * contribution becomes a record of "contributions" ({id, user, radio, name, duration, content (the
 * words to the radio's owner), createTime, upload or program, file}). A published program is
 * contributed as it is, with no upload.
 */
final class UploadHandler implements Handler {

    /** The seconds that an upload may take, which the app waits for its chunks. */
    private static final int UPLOAD_SECONDS = 3600;

    @Override
    public byte[] handle(Call call) throws Exception {
        switch (call.cmd) {
            case 40:
                return publish(call);
            case 66:
                return contribute(call);
            case 320:
                return chunk(call);
            case 69:
                return contributed(call);
            case 67:
                return withdraw(call);
            case 68:
                return imageText(call);
            default:
                return null;
        }
    }

    /**
     * 40: UploadProgramRequest (MessageProtos2.MessageRecord: radio in timestamp, name in title, size
     * in count, format in content, duration in priority, intro in tag, albums in longList) ->
     * StatusReport (UploadProgramResponseParser): code 0, the upload's id in timestamp, its seconds
     * in level and count 0 (the file is to be sent); code 1 an empty name, 2 not the user's radio.
     */
    private byte[] publish(Call call) throws Exception {
        MessageProtos2.MessageRecord request = Messages.parse(MessageProtos2.MessageRecord.class, call.body);
        MessageProtos2.StatusReport reply = Messages.blank(MessageProtos2.StatusReport.class);
        String name = Messages.text(request, "title").trim();
        JSONObject radio = call.store.find("radios", Messages.number(request, "timestamp"));
        if (name.isEmpty()) {
            return Messages.set(reply, "code", 1, 1).toByteArray();
        }
        if (radio == null || radio.optLong("owner") != call.uid || call.uid == 0) {
            return Messages.set(reply, "code", 2, 1).toByteArray();
        }
        JSONObject upload = register(call, "program", radio.optLong("id"), name, (int) Messages.number(request, "count"),
                Messages.text(request, "content"), (int) Messages.number(request, "priority"));
        upload.put("intro", Messages.text(request, "tag"));
        upload.put("albums", new JSONArray((java.util.List<?>) Messages.get(request, "longList")));
        Messages.set(reply, "code", 0, 1);
        Messages.set(reply, "timestamp", upload.optLong("id"), 2);
        Messages.set(reply, "level", UPLOAD_SECONDS, 4);
        return Messages.set(reply, "count", 0, 8).toByteArray();
    }

    /**
     * 66: UploadRequest2 (MessageProtos2.Statistics: the upload to go on with or a published program in
     * startTime, the radio in duration, name, size in count, format in tag, duration in level, words
     * in extra) -> UploadResult (UploadContributeResponseParser): year 0, the upload's id in timestamp,
     * its seconds in day and month 0 (the file is to be sent), or the program's id and month 1 (a
     * published program is contributed at once); year 1 an empty name, 2 no such radio or the user's
     * own.
     */
    private byte[] contribute(Call call) throws Exception {
        MessageProtos2.Statistics request = Messages.parse(MessageProtos2.Statistics.class, call.body);
        PlaylistProto.UploadResult reply = Messages.blank(PlaylistProto.UploadResult.class);
        String name = Messages.text(request, "name").trim();
        JSONObject radio = call.store.find("radios", Messages.number(request, "duration"));
        if (name.isEmpty()) {
            return Messages.set(reply, "year", 1, 1).toByteArray();
        }
        if (radio == null || radio.optLong("owner") == call.uid || call.uid == 0) {
            return Messages.set(reply, "year", 2, 1).toByteArray();
        }
        long sent = Messages.number(request, "startTime");
        JSONObject program = call.store.find("programs", sent);
        JSONObject upload = program == null ? call.store.find("uploads", sent) : null;
        if (program != null) {
            contributed(call, radio.optLong("id"), name, program.optInt("duration"), Messages.text(request, "extra"))
                    .put("program", sent).put("file", program.optString("file"));
        } else if (upload == null || upload.optLong("user") != call.uid || !"contribution".equals(upload.optString("kind"))
                || upload.optLong("radio") != radio.optLong("id")) {
            upload = register(call, "contribution", radio.optLong("id"), name, (int) Messages.number(request, "count"),
                    Messages.text(request, "tag"), (int) Messages.number(request, "level"));
            upload.put("intro", Messages.text(request, "extra"));
        }
        Messages.set(reply, "year", 0, 1);
        Messages.set(reply, "timestamp", program != null ? sent : upload.optLong("id"), 2);
        Messages.set(reply, "day", UPLOAD_SECONDS, 4);
        return Messages.set(reply, "month", program != null ? 1 : 0, 8).toByteArray();
    }

    /**
     * 68: UploadImageRequest (MessageProtos2.SyncRecord: the program in timestamp, its text in comment,
     * its image's size, width, height and format in extra) -> StatusResponse (ProgramUpdateResponse):
     * code 0 and, for an image, its upload (TimeInfo: id, seconds, offset 0 to send it); 1 not a
     * program of the user's radio.
     */
    private byte[] imageText(Call call) throws Exception {
        MessageProtos2.SyncRecord request = Messages.parse(MessageProtos2.SyncRecord.class, call.body);
        JSONObject program = call.store.find("programs", Messages.number(request, "timestamp"));
        JSONObject radio = program == null ? null : call.store.find("radios", program.optLong("radio"));
        MessageProtos2.StatusResponse reply = Messages.blank(MessageProtos2.StatusResponse.class);
        if (radio == null || radio.optLong("owner") != call.uid || call.uid == 0) {
            return Messages.set(reply, "code", 1, 1).toByteArray();
        }
        if (Messages.has(request, 8)) {
            program.put("intro", Messages.text(request, "comment_"));
        }
        Messages.set(reply, "code", 0, 1);
        if (Messages.has(request, 16)) {
            Object image = Messages.get(request, "extra_");
            JSONObject upload = register(call, "picture", program.optLong("radio"), "program-" + program.optLong("id"),
                    (int) Messages.number(image, "code"), Messages.text(image, "name"), 0);
            Messages.set(reply, "detail", pictureUpload(upload), 2);
        }
        return reply.toByteArray();
    }

    /** A picture's upload as the app reads it (TimeInfo: its id, the seconds it may take, offset 0 to send it now). */
    static ProtoMessages2.TimeInfo pictureUpload(JSONObject upload) {
        ProtoMessages2.TimeInfo detail = Messages.set(Messages.blank(ProtoMessages2.TimeInfo.class), "timestamp", upload.optLong("id"), 1);
        Messages.set(detail, "duration", UPLOAD_SECONDS, 2);
        return Messages.set(detail, "offset", 0, 4);
    }

    /**
     * A new upload of the signed-in user, with the file that its chunks go to; kind "picture" for an
     * image (a gallery's, ProfileHandler 89, or a program's), which is kept as it is once whole.
     */
    static JSONObject register(Call call, String kind, long radio, String name, int size, String format, int duration)
            throws Exception {
        File file = File.createTempFile("upload-", "." + (format.isEmpty() ? "aac" : format));
        file.deleteOnExit();
        JSONObject upload = new JSONObject();
        upload.put("user", call.uid);
        upload.put("kind", kind);
        upload.put("radio", radio);
        upload.put("name", name);
        upload.put("size", size);
        upload.put("format", format);
        upload.put("duration", duration);
        upload.put("received", 0);
        upload.put("file", file.getAbsolutePath());
        call.server.log("uid " + call.uid + " uploads " + kind + " \"" + name + "\" (" + size + " bytes) to radio " + radio);
        return call.store.add("uploads", upload);
    }

    /**
     * 320: UserTextRequest (MessageProto3.Record: the upload in longValue, length in first, offset in
     * second, md5 in name, the bytes in data, flag in third: 0 a chunk, 1 the whole file sent, 2
     * cancelled) -> PBResponseAsyncUpload (AsyncUploadResponse): first 0 and the chunk taken (offset
     * in second, length in third; a chunk at another offset than the bytes received so far takes
     * none), fourth 1 when the upload is whole, 2 when it is cancelled; first 1 when a chunk or the
     * whole file does not match its md5 (the upload is dropped), 2 no such upload of the user.
     */
    private byte[] chunk(Call call) throws Exception {
        MessageProto3.Record request = Messages.parse(MessageProto3.Record.class, call.body);
        MessageProto3.PBResponseAsyncUpload reply = Messages.blank(MessageProto3.PBResponseAsyncUpload.class);
        JSONObject upload = call.store.find("uploads", Messages.number(request, "longValue"));
        if (upload == null || upload.optLong("user") != call.uid) {
            return Messages.set(reply, "first", 2, 1).toByteArray();
        }
        File file = new File(upload.optString("file"));
        int flag = (int) Messages.number(request, "third");
        int offset = (int) Messages.number(request, "second");
        int received = upload.optInt("received");
        String md5 = Messages.text(request, "name");
        Messages.set(reply, "first", 0, 1);
        if (flag == 2) {
            drop(call, upload);
            return Messages.set(reply, "fourth", 2, 8).toByteArray();
        }
        if (flag == 1) {
            if (received != upload.optInt("size") || !md5.equals(Md5Utils.md5OfBytes(Files.readAllBytes(file.toPath())))) {
                drop(call, upload);
                return Messages.set(reply, "first", 1, 1).toByteArray();
            }
            finish(call, upload);
            Messages.set(reply, "second", received, 2);
            Messages.set(reply, "third", 0, 4);
            return Messages.set(reply, "fourth", 1, 8).toByteArray();
        }
        com.d.a.d data = (com.d.a.d) Messages.get(request, "data");
        byte[] bytes = data == null ? new byte[0] : data.d();
        if (offset != received) {
            bytes = new byte[0];
        } else if (!md5.equals(Md5Utils.md5OfBytes(bytes))) {
            drop(call, upload);
            return Messages.set(reply, "first", 1, 1).toByteArray();
        }
        try (FileOutputStream out = new FileOutputStream(file, true)) {
            out.write(bytes);
        }
        upload.put("received", received + bytes.length);
        Messages.set(reply, "second", received, 2);
        Messages.set(reply, "third", bytes.length, 4);
        return Messages.set(reply, "fourth", 0, 8).toByteArray();
    }

    private static void drop(Call call, JSONObject upload) {
        call.server.log("upload " + upload.optLong("id") + " dropped");
        call.store.remove("uploads", upload.optLong("id"));
        new File(upload.optString("file")).delete();
    }

    /** A whole upload becomes a program of its radio, or a contribution. */
    private static void finish(Call call, JSONObject upload) throws Exception {
        call.store.remove("uploads", upload.optLong("id"));
        if ("picture".equals(upload.optString("kind"))) {
            call.server.log("picture " + upload.optString("name") + " uploaded");
            return;
        }
        if ("contribution".equals(upload.optString("kind"))) {
            contributed(call, upload.optLong("radio"), upload.optString("name"), upload.optInt("duration"), upload.optString("intro"))
                    .put("upload", upload.optLong("id")).put("file", upload.optString("file"));
            return;
        }
        JSONObject record = new JSONObject();
        record.put("radio", upload.optLong("radio"));
        record.put("name", upload.optString("name"));
        record.put("intro", upload.optString("intro"));
        record.put("duration", upload.optInt("duration"));
        record.put("createTime", System.currentTimeMillis() / 1000);
        record.put("file", upload.optString("file"));
        record.put("user", upload.optLong("user"));
        JSONObject program = call.store.add("programs", record);
        JSONArray albums = upload.optJSONArray("albums");
        for (int i = 0; albums != null && i < albums.length(); i++) {
            JSONObject album = call.store.find("albums", albums.optLong(i));
            if (album != null && album.optLong("radio") == program.optLong("radio")) {
                Listening.mark(album, "programs", program.optLong("id"), true);
            }
        }
        call.server.log("program " + program.optLong("id") + " published in radio " + program.optLong("radio"));
        JSONObject band = new JSONObject().put("file", call.url("/audio/" + program.optLong("id") + "." + upload.optString("format")))
                .put("formate", upload.optString("format")).put("size", upload.optInt("size"));
        JSONObject message = new JSONObject();
        message.put("type", 1);
        message.put("success", true);
        message.put("uploadId", upload.optLong("id"));
        message.put("content", "《" + program.optString("name") + "》");
        message.put("program", new JSONObject().put("id", program.optLong("id")).put("name", program.optString("name"))
                .put("duration", program.optInt("duration")).put("createTime", program.optLong("createTime"))
                .put("text", program.optString("intro")).put("track", new JSONObject().put("lowBand", band)));
        Social.sendRecord(call.store, program.optLong("user"), 32, 0, message.toString());
    }

    /**
     * 69: IdUserTimeRequest (MessageProtos2.Chunk: the program's upload in startTime, the radio in
     * endTime) -> PBResponseAudioRadioContributed (AudioRadioContributedResponse): time 0 it was
     * contributed to that radio already, 1 it was not.
     */
    private byte[] contributed(Call call) throws Exception {
        MessageProtos2.Chunk request = Messages.parse(MessageProtos2.Chunk.class, call.body);
        long audio = Messages.number(request, "startTime");
        int time = 1;
        for (JSONObject contribution : call.store.records("contributions")) {
            if (contribution.optLong("radio") == Messages.number(request, "endTime")
                    && (contribution.optLong("upload") == audio || contribution.optLong("program") == audio)) {
                time = 0;
            }
        }
        return Messages.set(Messages.blank(MessageProtos2.PBResponseAudioRadioContributed.class), "time", time, 1).toByteArray();
    }

    /**
     * 67: IdRequest (MessageProtos2.ChangeRecord: the contribution in timestamp) -> StatusReply
     * (ResponseReaderBrigade): code 0, withdrawn by its contributor or taken out by the radio's owner;
     * 2 no such contribution of the user or to the user's radio.
     */
    private byte[] withdraw(Call call) throws Exception {
        long id = Messages.number(Messages.parse(MessageProtos2.ChangeRecord.class, call.body), "timestamp");
        JSONObject contribution = call.store.find("contributions", id);
        JSONObject radio = contribution == null ? null : call.store.find("radios", contribution.optLong("radio"));
        boolean may = contribution != null && call.uid != 0
                && (contribution.optLong("user") == call.uid || radio != null && radio.optLong("owner") == call.uid);
        if (may) {
            call.store.remove("contributions", contribution.optLong("id"));
            call.server.log("contribution " + contribution.optLong("id") + " withdrawn");
        }
        return Messages.set(Messages.blank(MessageProtos2.StatusReply.class), "code", may ? 0 : 2, 1).toByteArray();
    }

    /**
     * What 88 answers for the contributions to a user's radio (UserGroupDataScene kind 6, the drafts'
     * list of fans' contributions), which ProfileHandler hands on here: the reply's records, a page of
     * them (Media: the contribution in kind, name in title, seconds in count, its time in secret and
     * flags, its audio on the HTTP port in info's high band, its contributor in extension, the words to
     * the radio's owner in cover), and the list's stamp in timestamp.
     */
    static byte[] contributionsTo(Call call, JSONObject user, MessageProto2.ItemList reply, int from, int count) throws Exception {
        List<ProtoMessages2.Media> page = new ArrayList<ProtoMessages2.Media>();
        List<Long> ids = new ArrayList<Long>();
        for (JSONObject contribution : call.store.records("contributions")) {
            JSONObject contributor = call.store.find("users", contribution.optLong("user"));
            if (contribution.optLong("radio") != user.optLong("radio") || contributor == null) {
                continue;
            }
            ids.add(contribution.optLong("id"));
            if (ids.size() > from && page.size() < count) {
                ProtoMessages2.Media media = Messages.blank(ProtoMessages2.Media.class);
                Messages.set(media, "kind", contribution.optLong("id"), 1);
                Messages.set(media, "title", contribution.optString("name"), 2);
                Messages.set(media, "count", contribution.optInt("duration"), 4);
                Messages.set(media, "secret", contribution.optInt("createTime"), 8);
                ProtoMessages2.Header2 track = Messages.blank(ProtoMessages2.Header2.class);
                ProtoMessages2.BannerInfo band = Messages.blank(ProtoMessages2.BannerInfo.class);
                String file = "c" + contribution.optLong("id") + ".mp3";
                Messages.set(band, "title", file, 1);
                Messages.set(band, "subtitle", "mp3", 2);
                Messages.set(band, "sortOrder", call.server.audio(file).length, 32);
                Messages.set(track, "description", call.url("/audio/"), 1);
                Messages.set(media, "info", Messages.set(track, "body", band, 4), 16);
                Messages.set(media, "extension", Social.author(call, contributor), 32);
                Messages.set(media, "flags", contribution.optInt("createTime"), 64);
                page.add(Messages.set(media, "cover", contribution.optString("content"), 128));
            }
        }
        Messages.set(reply, "records", page, 0);
        return Messages.set(reply, "timestamp", (long) ids.hashCode(), 4).toByteArray();
    }

    /** A contribution of the signed-in user's to a radio, with its words to the radio's owner. */
    private static JSONObject contributed(Call call, long radio, String name, int duration, String words) throws Exception {
        JSONObject contribution = new JSONObject().put("user", call.uid).put("radio", radio).put("name", name)
                .put("duration", duration).put("content", words).put("createTime", System.currentTimeMillis() / 1000);
        call.server.log("\"" + name + "\" contributed to radio " + radio);
        return call.store.add("contributions", contribution);
    }
}
