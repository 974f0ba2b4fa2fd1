package shz.core;

import java.util.HexFormat;

/**
 * Text encodings of binary data.
 */
public final class Coder {
    private Coder() {
    }

    /**
     * Lower-case hex text of the bytes, two characters a byte.
     */
    public static String hexEncode(byte[] bytes) {
        return HexFormat.of().formatHex(bytes);
    }
}
