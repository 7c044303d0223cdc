package app.ads.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.R;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Binding for the custom medium Google native layout: icon, headline, body and call to action.
 */
public final class NativeAdMediumBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView headline;

  @NonNull
  public final TextView body;

  @NonNull
  public final Button callToAction;

  @NonNull
  public final ImageView icon;

  private NativeAdMediumBinding(@NonNull NativeAdView rootView, @NonNull TextView headline,
      @NonNull TextView body, @NonNull Button callToAction, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.headline = headline;
    this.body = body;
    this.callToAction = callToAction;
    this.icon = icon;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdMediumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent; the caller adds getRoot() to its container.
    View root = inflater.inflate(R.layout.native_ad_medium, null, false);
    int id;
    missingId: {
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

      return new NativeAdMediumBinding((NativeAdView) root, headline, body, callToAction, icon);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
