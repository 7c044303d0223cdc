package subtitle;

import com.google.android.exoplayer2.util.Assertions;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;

import java.util.Collections;
import java.util.List;

/* Cues start at time 0: the list is empty or holds one cue. */
final class SingleCueSubtitle implements Subtitle
{
    /**
     * Empty for EMPTY_INSTANCE, otherwise exactly one cue.
     */
    private final List<Cue> cues;
    public static final SingleCueSubtitle EMPTY_INSTANCE = new SingleCueSubtitle();

    public SingleCueSubtitle(Cue cue) {
        cues = Collections.singletonList(cue);
    }

    private SingleCueSubtitle() {
        cues = Collections.emptyList();
    }

    @Override
    public final int getEventTimeCount() {
        return 1;
    }

    @Override
    public final int getNextEventTimeIndex(long time) {
        return time >= 0L ? -1 : 0;
    }

    @Override
    public final long getEventTime(int i) {
        Assertions.checkArgument(i == 0);
        return 0L;
    }

    @Override
    public final List<Cue> getCues(long time) {
        return time >= 0L ? cues : Collections.emptyList();
    }
}
