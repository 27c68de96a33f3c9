// The app's server stand-in (see Server): the commands of the app's start.
package server;

import com.dorvinia.lizhifm.proto.MessageProto;

/**
 * The start: 6 (a resource by key; "100001@dns" is the host list, this server's own address).
 */
final class StartHandler implements Handler {

    @Override
    public byte[] handle(Call call) throws Exception {
        switch (call.cmd) {
            case 6:
                return resource(call);
            default:
                return null;
        }
    }

    /** 6: SingleStringRequest (SessionInfo, the key as its name) -> TokenInfo (ResponseReaderBuffer). */
    private byte[] resource(Call call) throws Exception {
        String key = Messages.text(Messages.parse(MessageProto.SessionInfo.PARSER, call.body), "name");
        String value = "100001@dns".equals(key) ? call.server.address() : call.store.map("resources").optString(key, null);
        MessageProto.TokenInfo reply = Messages.blank(MessageProto.TokenInfo.PARSER);
        reply.bitField0 |= 1;
        reply.type = value == null ? 1 : 0;
        if (value != null) {
            reply.bitField0 |= 2;
            reply.token = com.d.a.d.a(value);
        }
        return reply.toByteArray();
    }
}
