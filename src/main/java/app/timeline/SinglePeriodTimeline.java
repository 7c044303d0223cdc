package app.timeline;

import checks.Assertions;

import media.Period;
import media.Timeline;

import java.util.Collections;
import java.util.List;

/* Периоды начинаются с момента 0: список пустой или из одного периода. */
final class SinglePeriodTimeline implements Timeline
{
    /**
     * Empty for EMPTY_INSTANCE, otherwise exactly one period.
     */
    private final List<Period> periods;
    public static final SinglePeriodTimeline EMPTY_INSTANCE = new SinglePeriodTimeline();

    public SinglePeriodTimeline(Period period) {
        periods = Collections.singletonList(period);
    }

    private SinglePeriodTimeline() {
        periods = Collections.emptyList();
    }

    @Override
    public final int getPeriodCount() {
        return 1;
    }

    @Override
    public final int indexOfPosition(long time) {
        return time >= 0L ? -1 : 0;
    }

    @Override
    public final long getPeriodOffset(int i) {
        Assertions.checkArgument(i == 0);
        return 0L;
    }

    @Override
    public final List<Period> getPeriodsAt(long time) {
        return time >= 0L ? periods : Collections.emptyList();
    }
}
