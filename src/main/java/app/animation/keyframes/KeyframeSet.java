/*
 * Groups up to four optional keyframe sources, two switchable and two float, as primary and
 * secondary pairs.
 */
package app.animation.keyframes;

import androidx.annotation.Nullable;

public final class KeyframeSet {

    @Nullable public final SwitchableKeyframes primaryAnimation;
    @Nullable public final FloatKeyframes primaryFloatAnimation;
    @Nullable public final SwitchableKeyframes secondaryAnimation;
    @Nullable public final FloatKeyframes secondaryFloatAnimation;

    /**
     * Both switchable sources come first and then both float ones, unlike the field order; any of
     * them may be null.
     */
    public KeyframeSet(
            @Nullable SwitchableKeyframes primaryAnimation,
            @Nullable SwitchableKeyframes secondaryAnimation,
            @Nullable FloatKeyframes primaryFloatAnimation,
            @Nullable FloatKeyframes secondaryFloatAnimation) {
        this.primaryAnimation = primaryAnimation;
        this.secondaryAnimation = secondaryAnimation;
        this.primaryFloatAnimation = primaryFloatAnimation;
        this.secondaryFloatAnimation = secondaryFloatAnimation;
    }
}
