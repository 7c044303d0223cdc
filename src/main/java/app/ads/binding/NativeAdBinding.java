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
 * Binds a NativeAdView layout. inflate() returns an instance only after every view it checks has
 * been found.
 */
public final class NativeAdBinding implements ViewBinding {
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

  @NonNull
  public final MediaView adMedia;

  private NativeAdBinding(@NonNull NativeAdView rootView, @NonNull ImageView adIcon,
      @NonNull TextView adTitle, @NonNull Button ctAButton, @NonNull TextView adDesc,
      @NonNull MediaView adMedia) {
    this.rootView = rootView;
    this.adIcon = adIcon;
    this.adTitle = adTitle;
    this.ctAButton = ctAButton;
    this.adDesc = adDesc;
    this.adMedia = adMedia;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and is not attached, so the caller must add getRoot()
    // to a container itself.
    View root = inflater.inflate(2131558508, null, false);
    // Each step sets id before its check, so the error below names the first view that was
    // missing.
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

      id = 2131361955;
      MediaView adMedia = (MediaView) ViewBindings.a(id, root);
      if (adMedia == null) {
        break missingId;
      }

      // The next three views are required but not kept. A null still aborts inflation, while a
      // found view is discarded.
      id = 2131361957;
      RelativeLayout adMediaContainer = (RelativeLayout) ViewBindings.a(id, root);
      if (adMediaContainer == null) {
        break missingId;
      }

        // If the layout's root is not a NativeAdView, this throws ClassCastException instead of
        // the missing-view error.
        NativeAdView rootView = (NativeAdView) root;

        id = 2131362545;
        LinearLayout stext = (LinearLayout) ViewBindings.a(id, root);
        if (stext == null) {
            break missingId;
        }
        id = 2131362548;
        LinearLayout adBtn = (LinearLayout) ViewBindings.a(id, root);
        if (adBtn == null) {
            break missingId;
        }

      return new NativeAdBinding(rootView, adIcon, adTitle, ctAButton, adDesc, adMedia);
    }
    // Reached only through a break. getResourceName turns the id into a readable name for the
    // message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
