// The app's server stand-in (see Server): one request of the long connection, as a handler sees it.
package server;

import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * One framed request: its command, its body (the request message that the app's class under
 * network/request encodes; parse it with the proto class that that class builds), the head that the
 * body carries as its field 1 (BaseRequest.buildPbHead: session in author, uid in timestamp), and the
 * signed-in user that the head's session names.
 */
public final class Call {

    public final int cmd;

    public final byte[] body;

    /** The request's head, or null when the body carries none. */
    public final ProtoMessages2.Record head;

    /** The uid of the head's session when it is a known session, else 0. */
    public long uid;

    public final Store store;

    public final Server server;

    /** The connection that the request came on. */
    public final LongConnection.Client client;

    Call(int cmd, byte[] body, Store store, Server server, LongConnection.Client client) {
        this.cmd = cmd;
        this.body = body;
        this.store = store;
        this.server = server;
        this.client = client;
        this.head = headOf(body);
        long sessionUid = head == null ? 0 : store.uidOf(head.getAuthor());
        this.uid = head != null && sessionUid == head.timestamp ? sessionUid : 0;
    }

    /** The uid that the head names (signed in or not), 0 when none. */
    public long headUid() {
        return head == null || (head.bitField0 & 16) == 0 ? 0 : head.timestamp;
    }

    /** A URL of the server's HTTP port, for a path such as "/audio/3001.mp3". */
    public String url(String path) {
        return server.url(path);
    }

    /**
     * A reply that carries only a result code as its field 1, where the parsers read it (0 ok; 251 or
     * 252 an invalid session).
     */
    public static byte[] code(int code) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            CodedOutputStream out = CodedOutputStream.newInstance(bytes);
            out.writeInt32(1, code);
            out.flush();
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Field 1 of a request body parsed as the head, or null. */
    private static ProtoMessages2.Record headOf(byte[] body) {
        try {
            CodedInputStream in = CodedInputStream.newInstance(body);
            for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
                if (tag == (1 << 3 | WireFormat.WIRETYPE_LENGTH_DELIMITED)) {
                    return ProtoMessages2.Record.parseFrom(in.readByteArray());
                }
                in.skipField(tag);
            }
        } catch (Exception e) {
            // not a message with a head
        }
        return null;
    }
}
