// Stand-in for the java.awt.datatransfer classes that JAF for Android carries as myjava.awt.datatransfer: a
// data format, named by its MIME type.
package myjava.awt.datatransfer;

public class DataFlavor {
    private final String mimeType;
    private final String humanPresentableName;

    public DataFlavor(String mimeType, String humanPresentableName) {
        this.mimeType = mimeType;
        this.humanPresentableName = humanPresentableName;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getHumanPresentableName() {
        return humanPresentableName;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DataFlavor && String.valueOf(mimeType).equalsIgnoreCase(((DataFlavor) o).mimeType);
    }

    @Override
    public int hashCode() {
        return mimeType == null ? 0 : mimeType.toLowerCase().hashCode();
    }
}
