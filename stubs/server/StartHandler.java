// The app's server stand-in (see Server): the commands of the app's start.
package server;

import com.dorvinia.lizhifm.proto.MessageProto;
import com.dorvinia.lizhifm.proto.ProtoMessages;
import com.dorvinia.lizhifm.proto.ProtoMessages2;

import org.json.JSONObject;

import java.util.Arrays;

/**
 * The start: 6 (a resource by key; "100001@dns" is the host list, this server's own address), 17 (the
 * app config), 16 (the CDN hosts: this server), 10 (the version check), 386 (the start data), 9 (log
 * out), 8 (feedback), 384 and 385 (ad reports). What the app reports is stored in the sections
 * "feedback" and "adReports".
 */
final class StartHandler implements Handler {

    @Override
    public byte[] handle(Call call) throws Exception {
        switch (call.cmd) {
            case 6:
                return resource(call);
            case 17:
                return appConfig(call);
            case 16:
                return cdnHosts(call);
            case 10:
                return version(call);
            case 386:
                return startData(call);
            case 9:
                return logout(call);
            case 8:
                return feedback(call);
            case 384:
                return adResult(call);
            case 385:
                return adReport(call);
            default:
                return null;
        }
    }

    /** 6: SingleStringRequest (SessionInfo, the key as its name) -> TokenInfo (ResponseReaderBuffer). */
    private byte[] resource(Call call) throws Exception {
        String key = Messages.text(Messages.parse(MessageProto.SessionInfo.class, call.body), "name");
        String value = "100001@dns".equals(key) ? call.server.address() : call.store.map("resources").optString(key, null);
        MessageProto.TokenInfo reply = Messages.set(Messages.blank(MessageProto.TokenInfo.class), "type", value == null ? 1 : 0, 1);
        if (value != null) {
            Messages.set(reply, "token", value, 2);
        }
        return reply.toByteArray();
    }

    /**
     * 17: NameIdCountRequest (ResponseInfo: package, config id, config time) -> PBResponseAppConfig
     * (AppConfigResponse), from the section "appConfig" ({id, timeStamp, flag, extend}).
     */
    private byte[] appConfig(Call call) throws Exception {
        JSONObject config = call.store.map("appConfig");
        MessageProto.PBResponseAppConfig reply = Messages.blank(MessageProto.PBResponseAppConfig.class);
        Messages.set(reply, "type", 0, 1);
        Messages.set(reply, "timestamp", config.optLong("id"), 2);
        Messages.set(reply, "status", config.optInt("timeStamp"), 4);
        Messages.set(reply, "duration", config.optLong("flag"), 8);
        JSONObject extend = config.optJSONObject("extend");
        if (extend != null) {
            Messages.set(reply, "dataBytes", extend.toString(), 64);
        }
        return reply.toByteArray();
    }

    /** 16: ContentRequest (Header2) -> DispatcherResponse (Scene16Response): this server's HTTP port. */
    private byte[] cdnHosts(Call call) {
        MessageProto.DispatcherResponse reply = Messages.set(Messages.blank(MessageProto.DispatcherResponse.class), "type", 0, 1);
        return Messages.set(reply, "itemsA", Arrays.asList(call.url("/")), 0).toByteArray();
    }

    /**
     * 10: TypeRequest (Body: 0 asked by the user, 1 by the start) -> StatusInfo (Scene10Response):
     * code 1 and the new version's detail when the section "version" names one ({url, info, name,
     * minVersion, dialog}), else 0.
     */
    private byte[] version(Call call) throws Exception {
        JSONObject version = call.store.map("version");
        MessageProto.StatusInfo reply = Messages.set(Messages.blank(MessageProto.StatusInfo.class), "code", version.has("url") ? 1 : 0, 1);
        if (version.has("url")) {
            ProtoMessages2.Detail2 detail = Messages.blank(ProtoMessages2.Detail2.class);
            Messages.set(detail, "headline", version.optString("url"), 1);
            Messages.set(detail, "imageUrl", version.optString("info"), 4);
            Messages.set(detail, "linkUrl", version.optString("name"), 8);
            Messages.set(detail, "sortOrder", version.optInt("minVersion"), 16);
            Messages.set(reply, "detail", detail, 2);
            Messages.set(reply, "dialogFlag", version.optInt("dialog"), 4);
        }
        return reply.toByteArray();
    }

    /**
     * 386: TwoIntRequest (ListItem: start type, version) -> PayloadMessage (StartAppDataResponseParser):
     * no start ad (the ad engine shows nothing here).
     */
    private byte[] startData(Call call) {
        ProtoMessages.PayloadMessage reply = Messages.set(Messages.blank(ProtoMessages.PayloadMessage.class), "code", 0, 1);
        return Messages.set(reply, "enabled", false, 2).toByteArray();
    }

    /** 9: EmptyRequest (UserSessionInfo) -> CountInfo (ResponseReaderPapa): the head's session ends. */
    private byte[] logout(Call call) {
        if (call.uid != 0) {
            call.store.endSession(call.head.getAuthor());
            call.client.uid = 0;
            call.server.log("uid " + call.uid + " logged out");
        }
        return Messages.set(Messages.blank(MessageProto.CountInfo.class), "count", 0, 1).toByteArray();
    }

    /**
     * 8: NamedContentRequest (SessionResponse: content, contact, image, device) -> FlagInfo
     * (ResponseReaderCharlie); stored in "feedback".
     */
    private byte[] feedback(Call call) throws Exception {
        MessageProto.SessionResponse request = Messages.parse(MessageProto.SessionResponse.class, call.body);
        JSONObject record = new JSONObject();
        record.put("uid", call.uid);
        record.put("content", Messages.text(request, "nickname"));
        record.put("contact", Messages.text(request, "signature"));
        record.put("device", Messages.text(request, "extra"));
        record.put("imageSize", ((com.d.a.d) Messages.get(request, "avatar")).a());
        record.put("time", System.currentTimeMillis() / 1000);
        call.store.add("feedback", record);
        return Messages.set(Messages.blank(MessageProto.FlagInfo.class), "count", 0, 1).toByteArray();
    }

    /**
     * 384: ProfileUpdateRequest (ExtendedMessage: ad, sub-ad, version, tags, last, extra, code,
     * result) -> FlagMessage (ResponseReaderBeta) with no ad to show; stored in "adReports".
     */
    private byte[] adResult(Call call) throws Exception {
        ProtoMessages.ExtendedMessage request = Messages.parse(ProtoMessages.ExtendedMessage.class, call.body);
        JSONObject record = new JSONObject();
        record.put("cmd", 384);
        record.put("ad", Messages.text(request, "title"));
        record.put("subAd", Messages.text(request, "subtitle"));
        record.put("code", Messages.number(request, "count"));
        record.put("result", Messages.text(request, "footer"));
        call.store.add("adReports", record);
        ProtoMessages.FlagMessage reply = Messages.set(Messages.blank(ProtoMessages.FlagMessage.class), "code", 0, 1);
        return Messages.set(reply, "enabled", false, 2).toByteArray();
    }

    /**
     * 385: LoginRequest (Detail: ad, sub-ad, report id, extra, report extra, code, result) -> Counter
     * (ResponseReaderAlpha); stored in "adReports".
     */
    private byte[] adReport(Call call) throws Exception {
        ProtoMessages.Detail request = Messages.parse(ProtoMessages.Detail.class, call.body);
        JSONObject record = new JSONObject();
        record.put("cmd", 385);
        record.put("ad", Messages.text(request, "title"));
        record.put("subAd", Messages.text(request, "subtitle"));
        record.put("report", Messages.text(request, "summary"));
        record.put("code", Messages.number(request, "level"));
        record.put("result", Messages.text(request, "tag"));
        call.store.add("adReports", record);
        return Messages.set(Messages.blank(ProtoMessages.Counter.class), "count", 0, 1).toByteArray();
    }
}
