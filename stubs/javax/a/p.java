// Stand-in for part of the JavaBeans Activation Framework that the first commit's javax.a files
// (javax.activation under shortened names) call: MimetypesFileTypeMap, javax.a.p; hands on to the platform's
// table of file name extensions.
package javax.a;

import java.io.File;
import java.net.URLConnection;

public class p extends k {
    @Override
    public String a(File file) {
        return a(file.getName());
    }

    @Override
    public String a(String fileName) {
        String type = URLConnection.guessContentTypeFromName(fileName);
        return type != null ? type : "application/octet-stream";
    }
}
