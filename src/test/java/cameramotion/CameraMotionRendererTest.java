package cameramotion;

import static org.junit.Assert.*;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.FormatHolder;
import com.google.android.exoplayer2.RendererConfiguration;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.source.SampleStream;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CameraMotionRendererTest {

    private static final Format MOTION = new Format.Builder().setSampleMimeType("application/x-camera-motion").build();

    /** Samples as a media source hands them out, then the end of the stream. */
    private static final class Samples implements SampleStream {
        private final long[] times;
        private final byte[][] data;
        private int next;

        Samples(long[] times, byte[]... data) {
            this.times = times;
            this.data = data;
        }

        @Override public boolean isReady() { return true; }
        @Override public void maybeThrowError() { }
        @Override public int skipData(long positionUs) { return 0; }

        @Override
        public int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
            if (next == times.length) {
                buffer.setFlags(C.BUFFER_FLAG_END_OF_STREAM);
            } else {
                buffer.ensureSpaceForWrite(data[next].length);
                buffer.data.put(data[next]);
                buffer.timeUs = times[next++];
            }
            return C.RESULT_BUFFER_READ;
        }
    }

    private static byte[] sample(int size, float x, float y, float z) {
        return Arrays.copyOf(ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN)
                .putInt(7).putFloat(x).putFloat(y).putFloat(z).array(), size);
    }

    @Test
    public void samplesReachTheListenerAsThreeFloats() throws Exception {
        List<String> events = new ArrayList<>();
        CameraMotionRenderer renderer = new CameraMotionRenderer();
        assertEquals(4, renderer.supportsFormat(MOTION));
        assertEquals(0, renderer.supportsFormat(new Format.Builder().setSampleMimeType("video/avc").build()));

        renderer.init(0, PlayerId.UNSET);
        renderer.enable(RendererConfiguration.DEFAULT, new Format[] {MOTION},
                new Samples(new long[] {0, 50_000, 200_000}, sample(16, 1, 2, 3), sample(12, 9, 9, 9), sample(16, 4, 5, 6)),
                0, false, true, 0, 1_000_000);
        renderer.handleMessage(8, new CameraMotionListener() {
            @Override public void onCameraMotion(long timeUs, float[] rotation) { events.add(timeUs + " " + Arrays.toString(rotation)); }
            @Override public void onCameraMotionReset() { events.add("reset"); }
        });

        renderer.render(1_000_000, 0);
        assertFalse(renderer.isEnded());
        renderer.render(1_150_000, 0);
        assertTrue(renderer.isEnded());
        renderer.disable();

        // The 12-byte sample is skipped; times are the stream's own, offset taken off.
        assertEquals(Arrays.asList("0 [1.0, 2.0, 3.0]", "200000 [4.0, 5.0, 6.0]", "reset"), events);
    }
}
