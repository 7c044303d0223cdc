package subtitle.decoder;

import static org.junit.Assert.*;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.text.SubtitleInputBuffer;
import com.google.android.exoplayer2.text.SubtitleOutputBuffer;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QueuedSubtitleDecoderTest {

    /** Each input holds a line of text that becomes one cue. */
    private static final class TextDecoder extends QueuedSubtitleDecoder {
        private List<Cue> pending;

        @Override
        protected void decode(SubtitleInputBuffer inputBuffer) {
            inputBuffer.data.flip();
            String text = StandardCharsets.UTF_8.decode(inputBuffer.data).toString();
            pending = text.isEmpty() ? null : Collections.singletonList(new Cue.Builder().setText(text).build());
        }

        @Override
        protected boolean hasPendingOutput() {
            return pending != null;
        }

        @Override
        protected Subtitle createSubtitle() {
            Subtitle subtitle = new StaticSubtitle(pending);
            pending = null;
            return subtitle;
        }

        @Override public String getName() { return "text"; }
        @Override public void release() { }
    }

    private static void queue(TextDecoder decoder, long timeUs, String text) throws Exception {
        SubtitleInputBuffer input = decoder.dequeueInputBuffer();
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        input.ensureSpaceForWrite(bytes.length);
        input.data.put(bytes);
        input.timeUs = timeUs;
        decoder.queueInputBuffer(input);
    }

    @Test
    public void staticSubtitleHasOneEventAtZero() {
        Cue cue = new Cue.Builder().setText("hi").build();
        StaticSubtitle subtitle = new StaticSubtitle(Collections.singletonList(cue));
        assertEquals(1, subtitle.getEventTimeCount());
        assertEquals(0L, subtitle.getEventTime(0));
        assertEquals(0, subtitle.getNextEventTimeIndex(-1));
        assertEquals(-1, subtitle.getNextEventTimeIndex(0));
        assertEquals(Collections.singletonList(cue), subtitle.getCues(5));
        assertTrue(subtitle.getCues(-1).isEmpty());
        try {
            subtitle.getEventTime(1);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void decodedSubtitleComesOutOnceThePositionReachesIt() throws Exception {
        TextDecoder decoder = new TextDecoder();
        queue(decoder, 2_000_000, "second");
        queue(decoder, 1_000_000, "first");
        queue(decoder, 1_500_000, "");

        decoder.setPositionUs(900_000);
        assertNull(decoder.dequeueOutputBuffer());

        decoder.setPositionUs(2_000_000);
        SubtitleOutputBuffer first = decoder.dequeueOutputBuffer();
        assertEquals(1_000_000, first.timeUs);
        assertEquals("first", first.getCues(1_000_000).get(0).text.toString());
        assertTrue(first.getCues(999_999).isEmpty());
        // The empty input gave no subtitle and is passed over.
        SubtitleOutputBuffer second = decoder.dequeueOutputBuffer();
        assertEquals("second", second.getCues(2_000_000).get(0).text.toString());

        // Both output buffers are out: nothing more until one is released.
        SubtitleInputBuffer end = decoder.dequeueInputBuffer();
        end.setFlags(C.BUFFER_FLAG_END_OF_STREAM);
        decoder.queueInputBuffer(end);
        assertNull(decoder.dequeueOutputBuffer());
        first.release();
        assertTrue(decoder.dequeueOutputBuffer().isEndOfStream());
    }
}
