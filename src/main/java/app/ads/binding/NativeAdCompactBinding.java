/*
 * Binds the native_ad_compact layout, a NativeAdView root with text, icon and button children.
 * inflate builds it without a parent, then requires nine child IDs in order inside a labeled
 * block. The first absent one breaks out with its ID in id, which becomes the NullPointerException
 * message. Only four children and the root are passed to the private constructor, so there is no
 * media field even though ad_media_view must exist.
 */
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

import com.cyveto.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdCompactBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView body;

  @NonNull
  public final Button callToAction;

  @NonNull
  public final TextView headline;

  /**
   * By argument position, body receives the ad_label view and headline receives the ad_headline
   * view.
   */
  private NativeAdCompactBinding(@NonNull NativeAdView rootView, @NonNull ImageView adIcon,
      @NonNull TextView adTitle, @NonNull Button ctAButton, @NonNull TextView adDesc) {
    this.rootView = rootView;
    this.icon = adIcon;
    this.body = adTitle;
    this.callToAction = ctAButton;
    this.headline = adDesc;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdCompactBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root element's layout_ attributes are not turned into
    // LayoutParams until a caller adds the view somewhere.
    View root = inflater.inflate(R.layout.native_ad_compact, null, false);
    int id;
    missingId: {
      id = R.id.ad_icon;
      ImageView adIcon = ViewBindings.findChildViewById(root, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.ad_label;
      TextView adTitle = ViewBindings.findChildViewById(root, id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button ctAButton = ViewBindings.findChildViewById(root, id);
      if (ctAButton == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adDesc = ViewBindings.findChildViewById(root, id);
      if (adDesc == null) {
        break missingId;
      }

      // From here on the views are required but not bound: ad_media_view, ad_media_holder,
      // ad_small_image, ad_row2 and ad_row3 each stop inflate when absent.
      id = R.id.ad_media_view;
      MediaView adMedia = ViewBindings.findChildViewById(root, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_media_holder;
      RelativeLayout adMediaContainer = ViewBindings.findChildViewById(root, id);
      if (adMediaContainer == null) {
        break missingId;
      }

      id = R.id.ad_small_image;
      ImageView adSubIcon = ViewBindings.findChildViewById(root, id);
      if (adSubIcon == null) {
        break missingId;
      }

        // The cast sits between lookups, so a root that is not a NativeAdView throws
        // ClassCastException before ad_row2 and ad_row3 are checked.
        NativeAdView rootView = (NativeAdView) root;

        id = R.id.ad_row2;
        LinearLayout stext = ViewBindings.findChildViewById(root, id);
        if (stext == null) {
            break missingId;
        }
        id = R.id.ad_row3;
        LinearLayout adBtn = ViewBindings.findChildViewById(root, id);
        if (adBtn == null) {
            break missingId;
        }

      return new NativeAdCompactBinding(rootView, adIcon, adTitle, ctAButton, adDesc);
    }
    // Example: a layout without ad_small_image breaks out with id at R.id.ad_small_image, so the
    // message names that view.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
