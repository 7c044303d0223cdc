/*
 * Holds the keyframe data for a layer transform: anchor point, position, scale, rotation, three
 * opacity values and two skew values. Each is optional and fixed at construction, and the getters
 * are the only way to read them. toContent yields no drawable content, so the object acts as an
 * immutable holder of values.
 */
package app.animation.keyframes;

import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.layer.BaseLayer;
import model.AnimatableContent;

public final class AnimatableTransformData implements AnimatableContent {
    @Nullable
    private final PointKeyframes anchorPoint;
    /**
     * Typed as any AnimatableValue of points, so both PointKeyframes and
     * SplitDimensionPathKeyframes can be stored here.
     */
    @Nullable
    private final AnimatableValue<PointF, PointF> position;
    @Nullable
    private final FloatKeyframes rotation;
    @Nullable
    private final FloatKeyframes startOpacity;
    /**
     * Scale is a DualTypeKeyframes, so its animation class depends on that object's type code;
     * only code 0 builds a ScaleKeyframeAnimation.
     */
    @Nullable
    private final DualTypeKeyframes scale;
    /**
     * Unlike the start and end opacity, this uses the switchable type, whose type code picks its
     * animation class.
     */
    @Nullable
    private final SwitchableKeyframes opacity;
    @Nullable
    private final FloatKeyframes skew;
    @Nullable
    private final FloatKeyframes endOpacity;
    @Nullable
    private final FloatKeyframes skewAngle;

    public AnimatableTransformData() {
        this(null, null, null, null, null, null, null, null, null);
    }

    @Override
    @Nullable
    public final Content toContent(LottieDrawable lottie, BaseLayer layer) {
        // Returns null for any drawable and layer passed in.
        return null;
    }

    @Nullable
    public final FloatKeyframes getSkew() {
        return this.skew;
    }

    @Nullable
    public final FloatKeyframes getRotation() {
        return this.rotation;
    }

    @Nullable
    public final FloatKeyframes getStartOpacity() {
        return this.startOpacity;
    }

    @Nullable
    public final FloatKeyframes getSkewAngle() {
        return this.skewAngle;
    }

    @Nullable
    public final PointKeyframes getAnchorPoint() {
        return this.anchorPoint;
    }

    @Nullable
    public final AnimatableValue<PointF, PointF> getPosition() {
        return this.position;
    }

    @Nullable
    public final SwitchableKeyframes getOpacity() {
        return this.opacity;
    }

    @Nullable
    public final FloatKeyframes getEndOpacity() {
        return this.endOpacity;
    }

    @Nullable
    public final DualTypeKeyframes getScale() {
        return this.scale;
    }

    /**
     * The order is anchor, position, scale, rotation, opacity, startOpacity, endOpacity, skew,
     * skewAngle. Many slots share the FloatKeyframes type, so swapped arguments still compile.
     */
    public AnimatableTransformData(@Nullable PointKeyframes anchorPoint, @Nullable AnimatableValue<PointF, PointF> position, @Nullable DualTypeKeyframes scale, @Nullable FloatKeyframes rotation, @Nullable SwitchableKeyframes opacity, @Nullable FloatKeyframes startOpacity, @Nullable FloatKeyframes endOpacity, @Nullable FloatKeyframes skew, @Nullable FloatKeyframes skewAngle) {
        // Fields are assigned in a different order from the parameters, but each is matched by
        // name, so this order has no effect.
        this.anchorPoint = anchorPoint;
        this.position = position;
        this.rotation = rotation;
        this.scale = scale;
        this.opacity = opacity;
        this.skew = skew;
        this.skewAngle = skewAngle;
        this.startOpacity = startOpacity;
        this.endOpacity = endOpacity;
    }
}
