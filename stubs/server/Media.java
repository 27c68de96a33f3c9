// The app's server stand-in (see Server): the audio and images that it makes itself.
package server;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

/**
 * Program audio that the data has no file for, made as silent MP3 frames, and images made as one
 * plain colour. Nothing is fetched or drawn.
 */
public final class Media {

    private Media() {
    }

    /** One MPEG-1 Layer III frame header: 128 kbit/s, 44100 Hz, mono; the frame is 417 bytes. */
    private static final byte[] FRAME_HEADER = {(byte) 0xFF, (byte) 0xFB, (byte) 0x90, (byte) 0xC0};

    private static final int FRAME_LENGTH = 417;

    /**
     * Silent MP3 audio of the given seconds (1152 samples a frame at 44100 Hz), after an ID3v2 tag with
     * the title when title is not null.
     */
    public static byte[] silentMp3(double seconds, String title) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (title != null) {
            byte[] text = title.getBytes(StandardCharsets.ISO_8859_1);
            int frame = 10 + 1 + text.length;
            out.write('I');
            out.write('D');
            out.write('3');
            out.write(3);
            out.write(0);
            out.write(0);
            writeSyncSafe(out, frame);
            out.write('T');
            out.write('I');
            out.write('T');
            out.write('2');
            writeInt(out, 1 + text.length);
            out.write(0);
            out.write(0);
            out.write(0);
            out.write(text, 0, text.length);
        }
        long frames = Math.max(1, (long) Math.ceil(seconds * 44100 / 1152));
        byte[] frame = new byte[FRAME_LENGTH];
        System.arraycopy(FRAME_HEADER, 0, frame, 0, FRAME_HEADER.length);
        for (long i = 0; i < frames; i++) {
            out.write(frame, 0, frame.length);
        }
        return out.toByteArray();
    }

    private static void writeSyncSafe(ByteArrayOutputStream out, int value) {
        out.write(value >> 21 & 0x7f);
        out.write(value >> 14 & 0x7f);
        out.write(value >> 7 & 0x7f);
        out.write(value & 0x7f);
    }

    private static void writeInt(ByteArrayOutputStream out, int value) {
        out.write(value >> 24 & 0xff);
        out.write(value >> 16 & 0xff);
        out.write(value >> 8 & 0xff);
        out.write(value & 0xff);
    }

    /** A PNG of one colour (0xRRGGBB), the given size. */
    public static byte[] png(int rgb, int width, int height) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** A colour of its own for each name, light enough for dark text on it to stay readable. */
    public static int colourOf(String name) {
        float hue = (name.hashCode() & 0xffff) / 65536f;
        return Color.HSBtoRGB(hue, 0.35f, 0.9f) & 0xffffff;
    }
}
