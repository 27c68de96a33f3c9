// Stand-in for part of the JavaBeans Activation Framework that the first commit's javax.a files
// (javax.activation under shortened names) call: DataSource, javax.a.h.
package javax.a;

import java.io.IOException;
import java.io.InputStream;

public interface h {
    String getContentType();

    InputStream getInputStream() throws IOException;

    String getName();
}
