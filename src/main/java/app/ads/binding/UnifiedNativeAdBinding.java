package app.ads.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Binding for the default large Google native layout, with media.
 */
public final class UnifiedNativeAdBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final TextView headline;

  @NonNull
  public final TextView body;

  @NonNull
  public final Button callToAction;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView store;

  @NonNull
  public final RatingBar starRating;

  @NonNull
  public final TextView advertiser;

  private UnifiedNativeAdBinding(@NonNull NativeAdView rootView, @NonNull MediaView mediaView,
      @NonNull TextView headline, @NonNull TextView body, @NonNull Button callToAction,
      @NonNull ImageView icon, @NonNull TextView price, @NonNull TextView store,
      @NonNull RatingBar starRating, @NonNull TextView advertiser) {
    this.rootView = rootView;
    this.mediaView = mediaView;
    this.headline = headline;
    this.body = body;
    this.callToAction = callToAction;
    this.icon = icon;
    this.price = price;
    this.store = store;
    this.starRating = starRating;
    this.advertiser = advertiser;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static UnifiedNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent; the caller adds getRoot() to its container.
    View root = inflater.inflate(R.layout.unified_native_ad, null, false);
    int id;
    missingId: {
      id = R.id.media_view;
      MediaView mediaView = ViewBindings.findChildViewById(root, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.headline;
      TextView headline = ViewBindings.findChildViewById(root, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(root, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.call_to_action;
      Button callToAction = ViewBindings.findChildViewById(root, id);
      if (callToAction == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(root, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(root, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.store;
      TextView store = ViewBindings.findChildViewById(root, id);
      if (store == null) {
        break missingId;
      }

      id = R.id.star_rating;
      RatingBar starRating = ViewBindings.findChildViewById(root, id);
      if (starRating == null) {
        break missingId;
      }

      id = R.id.advertiser;
      TextView advertiser = ViewBindings.findChildViewById(root, id);
      if (advertiser == null) {
        break missingId;
      }

      return new UnifiedNativeAdBinding((NativeAdView) root, mediaView, headline, body, callToAction, icon, price, store, starRating, advertiser);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
