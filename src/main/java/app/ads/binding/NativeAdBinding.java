/*
 * Binds the native_ad layout, whose root is a NativeAdView. inflate builds the tree with no parent
 * and checks eight child IDs in a fixed order, stopping at the first one that is missing. The
 * labeled block leaves that ID in id for the NullPointerException thrown after it. Five of the
 * children and the root reach the private constructor, so the returned root has no parent.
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

public final class NativeAdBinding implements ViewBinding {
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

  @NonNull
  public final MediaView mediaView;

  /**
   * The mapping is by argument position: body receives the ad_label view and headline receives the
   * ad_headline view.
   */
  private NativeAdBinding(@NonNull NativeAdView rootView, @NonNull ImageView adIcon,
      @NonNull TextView adTitle, @NonNull Button ctAButton, @NonNull TextView adDesc,
      @NonNull MediaView adMedia) {
    this.rootView = rootView;
    this.icon = adIcon;
    this.body = adTitle;
    this.callToAction = ctAButton;
    this.headline = adDesc;
    this.mediaView = adMedia;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the layout's root element produce no
    // LayoutParams. Whoever adds getRoot() to a container supplies them.
    View root = inflater.inflate(R.layout.native_ad, null, false);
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

      id = R.id.ad_media_view;
      MediaView adMedia = ViewBindings.findChildViewById(root, id);
      if (adMedia == null) {
        break missingId;
      }

      // ad_media_holder, ad_text_block and ad_button_block are required in the same way as the
      // others: a missing one breaks out and throws, but none is passed to the constructor.
      id = R.id.ad_media_holder;
      RelativeLayout adMediaContainer = ViewBindings.findChildViewById(root, id);
      if (adMediaContainer == null) {
        break missingId;
      }

        // The cast sits between lookups, so a root that is not a NativeAdView throws
        // ClassCastException before the last two IDs are checked.
        NativeAdView rootView = (NativeAdView) root;

        id = R.id.ad_text_block;
        LinearLayout stext = ViewBindings.findChildViewById(root, id);
        if (stext == null) {
            break missingId;
        }
        id = R.id.ad_button_block;
        LinearLayout adBtn = ViewBindings.findChildViewById(root, id);
        if (adBtn == null) {
            break missingId;
        }

      return new NativeAdBinding(rootView, adIcon, adTitle, ctAButton, adDesc, adMedia);
    }
    // Example: if ad_media_view is missing, the block is left with id equal to R.id.ad_media_view,
    // and getResourceName turns that into the full name shown in the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
