// Stand-in for androidmads' QRGContents: names the kinds of content QRGEncoder encodes.
package androidmads.library.qrgenearator;

public final class QRGContents {
    public static final class Type {
        public static final String TEXT = "TEXT_TYPE";
    }
}
