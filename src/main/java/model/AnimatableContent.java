package model;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.layer.BaseLayer;

/**
 * A Lottie model that builds the drawing content of a layer.
 */
public interface AnimatableContent {
    Content toContent(LottieDrawable drawable, BaseLayer layer);
}
