package app.timeline;

import com.google.android.exoplayer2.util.Assertions;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;

import java.util.Collections;
import java.util.List;

/* Периоды начинаются с момента 0: список пустой или из одного периода. */
final class SinglePeriodTimeline implements Subtitle
{
    /**
     * Empty for EMPTY_INSTANCE, otherwise exactly one period.
     */
    private final List<Cue> periods;
    public static final SinglePeriodTimeline EMPTY_INSTANCE = new SinglePeriodTimeline();

    public SinglePeriodTimeline(Cue period) {
        periods = Collections.singletonList(period);
    }

    private SinglePeriodTimeline() {
        periods = Collections.emptyList();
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
        return time >= 0L ? periods : Collections.emptyList();
    }
}
