package app.ads.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Compact variant of the native ad binding. It keeps no media view, yet inflate() still requires
 * one.
 */
public final class NativeAdCompactBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final Button ctAButton;

  @NonNull
  public final TextView adDesc;

  private NativeAdCompactBinding(@NonNull NativeAdView rootView, @NonNull ImageView adIcon,
      @NonNull TextView adTitle, @NonNull Button ctAButton, @NonNull TextView adDesc) {
    this.rootView = rootView;
    this.adIcon = adIcon;
    this.adTitle = adTitle;
    this.ctAButton = ctAButton;
    this.adDesc = adDesc;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdCompactBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated detached and with no parent, so the caller must attach getRoot().
    View root = inflater.inflate(2131558509, null, false);
    int id;
    missingId: {
      id = 2131361945;
      ImageView adIcon = (ImageView) ViewBindings.a(id, root);
      if (adIcon == null) {
        break missingId;
      }

      id = 2131361946;
      TextView adTitle = (TextView) ViewBindings.a(id, root);
      if (adTitle == null) {
        break missingId;
      }

      id = 2131361948;
      Button ctAButton = (Button) ViewBindings.a(id, root);
      if (ctAButton == null) {
        break missingId;
      }

      id = 2131361953;
      TextView adDesc = (TextView) ViewBindings.a(id, root);
      if (adDesc == null) {
        break missingId;
      }

      // adMedia, the media container, the sub icon and the two layouts below are checked but not
      // stored. Removing any of them from the layout makes inflate() throw even though no field
      // refers to it.
      id = 2131361955;
      MediaView adMedia = (MediaView) ViewBindings.a(id, root);
      if (adMedia == null) {
        break missingId;
      }

      id = 2131361957;
      RelativeLayout adMediaContainer = (RelativeLayout) ViewBindings.a(id, root);
      if (adMediaContainer == null) {
        break missingId;
      }

      id = 2131361958;
      ImageView adSubIcon = (ImageView) ViewBindings.a(id, root);
      if (adSubIcon == null) {
        break missingId;
      }

        // A root that is not a NativeAdView fails here with ClassCastException.
        NativeAdView rootView = (NativeAdView) root;

        id = 2131362547;
        LinearLayout stext = (LinearLayout) ViewBindings.a(id, root);
        if (stext == null) {
            break missingId;
        }
        id = 2131362634;
        LinearLayout adBtn = (LinearLayout) ViewBindings.a(id, root);
        if (adBtn == null) {
            break missingId;
        }

      return new NativeAdCompactBinding(rootView, adIcon, adTitle, ctAButton, adDesc);
    }
    // id still holds the last id looked up, so the message names the first missing view.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
