// Stand-in for part of the JavaBeans Activation Framework that the first commit's javax.a files
// (javax.activation under shortened names) call: MailcapCommandMap, javax.a.l. It reads no mailcap files, so
// it knows no data content handler and data of every type is handled as raw bytes.
package javax.a;

public class l extends b_2 {
    @Override
    public c_2 a(String mimeType) {
        return null;
    }
}
