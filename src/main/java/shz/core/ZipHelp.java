package shz.core;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.zip.GZIPInputStream;

/**
 * Reading of gzip-compressed data.
 */
public final class ZipHelp {
    private ZipHelp() {
    }

    /**
     * Unpacks the gzip-compressed stream and returns its content as text in the given charset.
     */
    public static String read(InputStream is, Charset charset) {
        try (GZIPInputStream gis = new GZIPInputStream(is)) {
            return new String(gis.readAllBytes(), charset);
        } catch (IOException e) {
            throw PRException.of(e);
        }
    }
}
