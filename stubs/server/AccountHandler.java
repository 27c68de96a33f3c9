// The app's server stand-in (see Server): the commands of the accounts.
package server;

import com.dorvinia.lizhifm.proto.MessageProto;
import com.dorvinia.lizhifm.proto.MessageProto2;
import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.dorvinia.lizhifm.proto.GoodbyeProtos;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Locale;

/**
 * The accounts, in the section "users" ({id, name, mail, phone as "86-138...", password, gender, ...}):
 * 0 (register), 1 (log in by mail or phone and password, by a bound platform, and the app's auto-auth),
 * 4 (mail check), 3 (find a password by mail), 26 (phone check), 27 (send an SMS code), 28 (check it),
 * 18 (set a password by phone), 81 (change a password), 98 (bind a phone), 147 (bind a platform).
 * The app sends passwords as their MD5 (hex) when it logs in and as typed when it registers or changes
 * one. The SMS codes that the server makes are written into its log, where a person reads them as from
 * a phone; the codes and the tokens that a checked code gives are kept in the section "smsCodes" by
 * phone. The lizhisecret strings of the register and SMS requests are read in their plain form (the
 * native stand-in joins the arguments with '|').
 */
final class AccountHandler implements Handler {

    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public byte[] handle(Call call) throws Exception {
        switch (call.cmd) {
            case 0:
                return register(call);
            case 1:
                return login(call);
            case 3:
                return findPassword(call);
            case 4:
                return checkMail(call);
            case 18:
                return setPassword(call);
            case 26:
                return checkPhone(call);
            case 27:
                return sendSmsCode(call);
            case 28:
                return checkSmsCode(call);
            case 81:
                return changePassword(call);
            case 98:
                return bindPhone(call);
            case 147:
                return bindPlatform(call);
            default:
                return null;
        }
    }

    /** The user whose mail or phone is account, or null. */
    private static JSONObject userOf(Store store, String account) {
        if (account.isEmpty()) {
            return null;
        }
        JSONObject user = store.findBy("users", "mail", account);
        return user != null ? user : store.findBy("users", "phone", account);
    }

    /** The MD5 of a text's UTF-8 bytes, in lower-case hex (the points' hashes of OutsideHosts too). */
    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format(Locale.ROOT, "%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String randomKey() {
        return Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
    }

    private static boolean isMail(String account) {
        return account.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    private static boolean isPhone(String account) {
        return account.matches("\\d{1,4}-\\d{5,15}");
    }

    /**
     * 1: UploadRequest (Session: account, password MD5, image, platform, the platform's account) ->
     * Packet (ResponseReaderOscar): type 0 with the uid, a new session and the account, or 1 when no
     * user has that account and password. The user's other connections are told goodbye
     * (reason 2, signed in elsewhere).
     */
    private byte[] login(Call call) throws Exception {
        MessageProto.Session request = Messages.parse(MessageProto.Session.class, call.body);
        String account = Messages.text(request, "name");
        String password = Messages.text(request, "url");
        int platform = (int) Messages.number(request, "rank");
        JSONObject user;
        ProtoMessages2.Detail3 share = (ProtoMessages2.Detail3) Messages.get(request, "info");
        if (platform > 0 && platform != 19 && share != null && Messages.has(request, 0x80)) {
            user = platformUser(call.store, (int) Messages.number(share, "code"), Messages.text(share, "title"));
        } else {
            user = userOf(call.store, account);
            if (user != null && !md5(user.optString("password")).equals(password)) {
                user = null;
            }
        }
        MessageProto.Packet reply = Messages.blank(MessageProto.Packet.class);
        if (user == null) {
            call.server.log("log in " + account + ": refused");
            return Messages.set(reply, "type", 1, 1).toByteArray();
        }
        long uid = user.optLong("id");
        String session = call.store.newSession(uid);
        goodbyeElsewhere(call, uid);
        call.client.uid = uid;
        call.server.log("log in " + account + ": uid " + uid);
        Messages.set(reply, "type", 0, 1);
        Messages.set(reply, "timestamp", uid, 2);
        Messages.set(reply, "title", session, 4);
        Messages.set(reply, "data", md5(session).getBytes("UTF-8"), 8);
        Messages.set(reply, "code", platform, 32);
        Messages.set(reply, "tag", account, 64);
        return Messages.set(reply, "key", password, 128).toByteArray();
    }

    /** Pushes goodbye (7, reason 2) to the user's other connections (the app's heads name no device). */
    private static void goodbyeElsewhere(Call call, long uid) {
        for (LongConnection.Client client : call.server.longConnection.clients) {
            if (client != call.client && client.uid == uid) {
                GoodbyeProtos.Goodbye goodbye = Messages.set(Messages.blank(GoodbyeProtos.Goodbye.class), "reason", 2, 1);
                call.server.log("goodbye to uid " + uid + " on another connection");
                client.uid = 0;
                client.send(0, 7, goodbye.toByteArray());
            }
        }
    }

    private static JSONObject platformUser(Store store, int platform, String openId) {
        for (JSONObject user : store.records("users")) {
            JSONArray platforms = user.optJSONArray("platforms");
            for (int i = 0; platforms != null && i < platforms.length(); i++) {
                JSONObject bound = platforms.optJSONObject(i);
                if (bound != null && bound.optInt("platform") == platform && bound.optString("openId").equals(openId)) {
                    return user;
                }
            }
        }
        return null;
    }

    /**
     * 0: ITRegisterRequest (RadioInfo: account, password, nickname, portrait, gender, platform, SMS code,
     * token, the lizhisecret source) -> ItemInfo (ResponseReaderBanner): type 0 with the new uid and
     * session; 1 account used, 2 account, password or source not valid, 3 no nickname, 4 no gender,
     * 7 nickname used, 8 the phone's checked code is not this token. A new user has a radio of her own,
     * as the data's users do, which the sync that the app sends next hands on (61442).
     */
    private byte[] register(Call call) throws Exception {
        MessageProto.RadioInfo request = Messages.parse(MessageProto.RadioInfo.class, call.body);
        String account = Messages.text(request, "name_");
        String password = Messages.text(request, "coverUrl_");
        String name = Messages.text(request, "description_").trim();
        int gender = (int) Messages.number(request, "rank_");
        String[] source = Messages.text(request, "source_").split("\\|", -1);
        int code;
        if (source.length != 8 || !source[0].equals(name) || !source[1].equals(password) || !source[2].equals(account)
                || !(isMail(account) || isPhone(account)) || password.isEmpty()) {
            code = 2;
        } else if (userOf(call.store, account) != null) {
            code = 1;
        } else if (name.isEmpty()) {
            code = 3;
        } else if (gender != 0 && gender != 1) {
            code = 4;
        } else if (call.store.findBy("users", "name", name) != null) {
            code = 7;
        } else if (isPhone(account) && !Messages.text(request, "link_").equals(call.store.map("smsCodes").optJSONObject(account) == null
                ? null : call.store.map("smsCodes").optJSONObject(account).optString("token"))) {
            code = 8;
        } else {
            code = 0;
        }
        MessageProto.ItemInfo reply = Messages.set(Messages.blank(MessageProto.ItemInfo.class), "type", code, 1);
        if (code != 0) {
            call.server.log("register " + account + ": refused (" + code + ")");
            return reply.toByteArray();
        }
        JSONObject user = new JSONObject();
        user.put(isMail(account) ? "mail" : "phone", account);
        user.put("password", password);
        user.put("name", name);
        user.put("gender", gender);
        call.store.add("users", user);
        call.store.map("smsCodes").remove(account);
        long uid = user.optLong("id");
        JSONObject radio = new JSONObject();
        radio.put("name", name + "的播客");
        radio.put("waveband", String.valueOf(uid));
        radio.put("owner", uid);
        user.put("radio", call.store.add("radios", radio).optLong("id"));
        String session = call.store.newSession(uid);
        call.client.uid = uid;
        call.server.log("register " + account + ": uid " + uid);
        Messages.set(reply, "timestamp", uid, 2);
        Messages.set(reply, "title_", session, 4);
        return Messages.set(reply, "extra", md5(session).getBytes("UTF-8"), 8).toByteArray();
    }

    /**
     * 4: NameRequest (PageRequest: the mail) -> PageEntry (ResponseReaderQuebec): 0 and a key for the
     * register request's source, 1 the mail is used, 2 not a mail.
     */
    private byte[] checkMail(Call call) throws Exception {
        String mail = Messages.text(Messages.parse(MessageProto.PageRequest.class, call.body), "path");
        int code = !isMail(mail) ? 2 : userOf(call.store, mail) != null ? 1 : 0;
        MessageProto.PageEntry reply = Messages.set(Messages.blank(MessageProto.PageEntry.class), "index", code, 1);
        return (code == 0 ? Messages.set(reply, "name", randomKey(), 2) : reply).toByteArray();
    }

    /**
     * 3: TokenRequest (PageInfo: the mail) -> PageReply (ResponseReaderDelta): 0 when the mail is a
     * user's (the server logs the mail it would send), else 1.
     */
    private byte[] findPassword(Call call) throws Exception {
        String mail = Messages.text(Messages.parse(MessageProto.PageInfo.class, call.body), "path");
        JSONObject user = userOf(call.store, mail);
        if (user != null) {
            call.server.log("mail to " + mail + ": a password reset for uid " + user.optLong("id"));
        }
        return Messages.set(Messages.blank(MessageProto.PageReply.class), "count", user != null ? 0 : 1, 1).toByteArray();
    }

    /**
     * 26: StringFieldRequest (NamedHeader: "86-13800000000") -> ValueWithMessage (ResponseReaderYankee):
     * 0 free, 1 a user's, 2 not a phone number; with a key for the register request's source.
     */
    private byte[] checkPhone(Call call) throws Exception {
        String phone = Messages.text(Messages.parse(MessageProto.NamedHeader.class, call.body), "name");
        int code = !isPhone(phone) ? 2 : userOf(call.store, phone) != null ? 1 : 0;
        MessageProto.ValueWithMessage reply = Messages.set(Messages.blank(MessageProto.ValueWithMessage.class), "value", code, 1);
        return Messages.set(reply, "message", randomKey(), 2).toByteArray();
    }

    /**
     * 27: ThreeStringRequest (ExtendedHeader: phone, "device,model,pid,prefix,suffix", the lizhisecret
     * "prefix|suffix|phone|model|device") -> IntValue (ResponseReaderCable): 0 and a new code in the
     * server's log, or 2 when the phone or the secret does not match.
     */
    private byte[] sendSmsCode(Call call) throws Exception {
        MessageProto.ExtendedHeader request = Messages.parse(MessageProto.ExtendedHeader.class, call.body);
        String phone = Messages.text(request, "title");
        String[] signature = Messages.text(request, "subtitle").split(",", -1);
        String[] secret = Messages.text(request, "extra").split("\\|", -1);
        boolean valid = isPhone(phone) && signature.length == 5 && secret.length == 5 && secret[0].equals(signature[3])
                && secret[1].equals(signature[4]) && secret[2].equals(phone);
        if (valid) {
            String code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1000000));
            JSONObject sent = new JSONObject();
            sent.put("code", code);
            Store.put(call.store.map("smsCodes"), phone, sent);
            call.server.log("SMS to " + phone + ": code " + code);
        }
        return Messages.set(Messages.blank(MessageProto.IntValue.class), "value", valid ? 0 : 2, 1).toByteArray();
    }

    /**
     * 28: TitleContentPrivateRequest (Comment: phone, code, whether a token is wanted) -> Status
     * (CheckSmsCodeResponse): 0 and a token for the next step, 3 a wrong code, 4 no code sent.
     */
    private byte[] checkSmsCode(Call call) throws Exception {
        MessageProto.Comment request = Messages.parse(MessageProto.Comment.class, call.body);
        JSONObject sent = call.store.map("smsCodes").optJSONObject(Messages.text(request, "title"));
        int code = sent == null ? 4 : sent.optString("code").equals(Messages.text(request, "subtitle")) ? 0 : 3;
        MessageProto.Status reply = Messages.set(Messages.blank(MessageProto.Status.class), "count", code, 1);
        if (code == 0) {
            String token = randomKey();
            sent.put("token", token);
            Messages.set(reply, "token", token, 2);
        }
        return reply.toByteArray();
    }

    /** Whether token is the one that the phone's checked code gave. */
    private static boolean tokenMatches(Call call, String phone, String token) {
        JSONObject sent = call.store.map("smsCodes").optJSONObject(phone);
        return sent != null && !token.isEmpty() && token.equals(sent.optString("token"));
    }

    /**
     * 18: FourStringRequest (Profile: phone, code, token, new password) -> Status (ResponseReaderCamp):
     * 0 the phone's user has the new password, 1 the password is not valid, 2 the token does not match.
     */
    private byte[] setPassword(Call call) throws Exception {
        MessageProto.Profile request = Messages.parse(MessageProto.Profile.class, call.body);
        String phone = Messages.text(request, "title");
        String password = Messages.text(request, "extra");
        JSONObject user = userOf(call.store, phone);
        int code = !tokenMatches(call, phone, Messages.text(request, "content")) || user == null ? 2 : password.length() < 6 ? 1 : 0;
        if (code == 0) {
            user.put("password", password);
            call.store.map("smsCodes").remove(phone);
            call.store.endSessions(user.optLong("id"));
        }
        return Messages.set(Messages.blank(MessageProto.Status.class), "count", code, 1).toByteArray();
    }

    /**
     * 81: KeyValueScene's TitleContentRequest (ContentItem: old password, new password) -> NameInfo
     * (KeyValueResponse): 0 and the signed-in user's new session, 1 the old password is wrong, 2 the
     * new one is not valid.
     */
    private byte[] changePassword(Call call) throws Exception {
        MessageProto2.ContentItem request = Messages.parse(MessageProto2.ContentItem.class, call.body);
        JSONObject user = call.store.find("users", call.uid);
        String password = Messages.text(request, "content");
        int code = user == null || !user.optString("password").equals(Messages.text(request, "title")) ? 1
                : password.length() < 6 ? 2 : 0;
        MessageProto2.NameInfo reply = Messages.set(Messages.blank(MessageProto2.NameInfo.class), "type", code, 1);
        if (code == 0) {
            user.put("password", password);
            call.store.endSessions(call.uid);
            Messages.set(reply, "name", call.store.newSession(call.uid), 2);
        }
        return reply.toByteArray();
    }

    /**
     * 98: NameTitleDescRequest (UserProfile: phone, code, token) -> PBResponseTextRequest
     * (TextRequestResponse): 0 the phone is the signed-in user's, 1 it is another user's, 2 the token
     * does not match.
     */
    private byte[] bindPhone(Call call) throws Exception {
        MessageProto2.UserProfile request = Messages.parse(MessageProto2.UserProfile.class, call.body);
        String phone = Messages.text(request, "name");
        JSONObject owner = userOf(call.store, phone);
        JSONObject user = call.store.find("users", call.uid);
        int code = !tokenMatches(call, phone, Messages.text(request, "remark")) || user == null ? 2
                : owner != null && owner != user ? 1 : 0;
        if (code == 0) {
            user.put("phone", phone);
            call.store.map("smsCodes").remove(phone);
            call.store.changed(call.uid);
        }
        return Messages.set(Messages.blank(MessageProto2.PBResponseTextRequest.class), "value", code, 1).toByteArray();
    }

    /**
     * 147: ShareRequest (Messages.Session: 1 bind, else unbind; the platform's account as Detail3) ->
     * CodeResult (CodeResultParser): 0, or 1 when no one is signed in, no account came or the account
     * is another user's (a platform account signs one user in, see login); the signed-in user's
     * "platforms" ({platform, openId, token, name}).
     */
    private byte[] bindPlatform(Call call) throws Exception {
        com.dorvinia.lizhifm.proto.Messages.Session request = Messages.parse(com.dorvinia.lizhifm.proto.Messages.Session.class, call.body);
        ProtoMessages2.Detail3 share = (ProtoMessages2.Detail3) Messages.get(request, "location");
        JSONObject user = call.store.find("users", call.uid);
        if (user == null || share == null) {
            return Call.code(1);
        }
        int platform = (int) Messages.number(share, "code");
        JSONArray platforms = user.optJSONArray("platforms");
        JSONArray kept = new JSONArray();
        for (int i = 0; platforms != null && i < platforms.length(); i++) {
            if (platforms.getJSONObject(i).optInt("platform") != platform) {
                kept.put(platforms.getJSONObject(i));
            }
        }
        if (Messages.number(request, "type") == 1) {
            JSONObject owner = platformUser(call.store, platform, Messages.text(share, "title"));
            if (owner != null && owner != user) {
                return Call.code(1);
            }
            JSONObject bound = new JSONObject();
            bound.put("platform", platform);
            bound.put("openId", Messages.text(share, "title"));
            bound.put("token", Messages.text(share, "subtitle"));
            bound.put("name", Messages.text(share, "author"));
            kept.put(bound);
        }
        user.put("platforms", kept);
        call.store.changed(call.uid);
        return Call.code(0);
    }
}
