package app.ads.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vungle.ads.internal.ui.view.MediaView;

/**
 * Binding for a layout whose root FrameLayout doubles as the media container.
 */
public final class VungleAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button ctAButton;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final TextView adSubTitle;

  @NonNull
  public final TextView adDesc;

  @NonNull
  public final TextView adRating;

  /**
   * Same object as getRoot(), not a separate child view.
   */
  @NonNull
  public final FrameLayout adMediaContainer;

  @NonNull
  public final MediaView adMedia;

  private VungleAdBinding(@NonNull FrameLayout rootView, @NonNull Button ctAButton,
      @NonNull ImageView adIcon, @NonNull TextView adTitle, @NonNull TextView adSubTitle,
      @NonNull TextView adDesc, @NonNull TextView adRating,
      @NonNull FrameLayout adMediaContainer, @NonNull MediaView adMedia) {
    this.rootView = rootView;
    this.ctAButton = ctAButton;
    this.adIcon = adIcon;
    this.adTitle = adTitle;
    this.adSubTitle = adSubTitle;
    this.adDesc = adDesc;
    this.adRating = adRating;
    this.adMediaContainer = adMediaContainer;
    this.adMedia = adMedia;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VungleAdBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated without a parent, so the caller must attach getRoot().
    View root = inflater.inflate(2131558577, null, false);
    int id;
    missingId: {
      // Views are checked in field order. The first null stops inflation, and id keeps its value
      // for the error message.
      id = 2131362109;
      Button ctAButton = (Button) ViewBindings.a(id, root);
      if (ctAButton == null) {
        break missingId;
      }

      id = 2131362475;
      ImageView adIcon = (ImageView) ViewBindings.a(id, root);
      if (adIcon == null) {
        break missingId;
      }

      id = 2131362533;
      TextView adTitle = (TextView) ViewBindings.a(id, root);
      if (adTitle == null) {
        break missingId;
      }

      id = 2131362534;
      TextView adSubTitle = (TextView) ViewBindings.a(id, root);
      if (adSubTitle == null) {
        break missingId;
      }

      id = 2131362535;
      TextView adDesc = (TextView) ViewBindings.a(id, root);
      if (adDesc == null) {
        break missingId;
      }

      id = 2131362536;
      TextView adRating = (TextView) ViewBindings.a(id, root);
      if (adRating == null) {
        break missingId;
      }

      // The cast comes before the media lookup. A root that is not a FrameLayout therefore throws
      // ClassCastException even when adMedia exists.
      FrameLayout rootView = (FrameLayout) root;

      id = 2131362857;
      MediaView adMedia = (MediaView) ViewBindings.a(id, root);
      if (adMedia == null) {
        break missingId;
      }

      // The root layout also serves as the media container.
      return new VungleAdBinding(rootView, ctAButton, adIcon, adTitle, adSubTitle, adDesc, adRating,
          rootView, adMedia);
    }
    // Reached only by a break from the block above.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
