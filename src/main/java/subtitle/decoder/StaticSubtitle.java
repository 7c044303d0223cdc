/*
 * A Subtitle with one event at time zero: the fixed cue list is shown from time 0 onward, and
 * nothing is shown before.
 */
package subtitle.decoder;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;

import com.google.android.exoplayer2.util.Assertions;

import java.util.Collections;
import java.util.List;

final class StaticSubtitle implements Subtitle {
    private final List<Cue> cues;

    public StaticSubtitle(List<Cue> list) {
        this.cues = list;
    }

    @Override
    public final int getNextEventTimeIndex(long timeUs) {
        // Index 0 is the next event for any negative time. Times of 0 or later return -1 because
        // no event follows, so -5 gives 0 and 0 gives -1.
        return timeUs < 0 ? 0 : -1;
    }

    @Override
    public final List<Cue> getCues(long timeUs) {
        // Returns the stored list itself, not a copy.
        return timeUs >= 0 ? this.cues : Collections.emptyList();
    }

    @Override
    public final long getEventTime(int index) {
        // Only index 0 is valid; any other index throws IllegalArgumentException.
        Assertions.checkArgument(index == 0);
        return 0L;
    }

    @Override
    public final int getEventTimeCount() {
        return 1;
    }
}
