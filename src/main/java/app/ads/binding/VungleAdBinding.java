/*
 * Binds the vungle_ad layout, whose root FrameLayout holds a Vungle MediaView along with text,
 * icon and button views. inflate builds the tree without a parent and finds seven child IDs in
 * order inside a labeled block. The first missing one breaks out with its ID in id, and the code
 * after the block reports it as a NullPointerException. The found views and the root go to the
 * private constructor, which receives the root twice: once as rootView and once as
 * adMediaContainer.
 */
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

import com.cyveto.R;
import com.vungle.ads.internal.ui.view.MediaView;

public final class VungleAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button callToAction;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView rating;

  @NonNull
  public final TextView caption;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView advertiser;

  @NonNull
  public final FrameLayout adMediaContainer;

  @NonNull
  public final MediaView mediaView;

  /**
   * Fields differ from the IDs they hold: rating gets vungle_title, caption gets vungle_sub_title,
   * title gets vungle_desc and advertiser gets vungle_rating, all by argument position.
   */
  private VungleAdBinding(@NonNull FrameLayout rootView, @NonNull Button ctAButton,
      @NonNull ImageView adIcon, @NonNull TextView adTitle, @NonNull TextView adSubTitle,
      @NonNull TextView adDesc, @NonNull TextView adRating,
      @NonNull FrameLayout adMediaContainer, @NonNull MediaView adMedia) {
    this.rootView = rootView;
    this.callToAction = ctAButton;
    this.icon = adIcon;
    this.rating = adTitle;
    this.caption = adSubTitle;
    this.title = adDesc;
    this.advertiser = adRating;
    this.adMediaContainer = adMediaContainer;
    this.mediaView = adMedia;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VungleAdBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes yield no LayoutParams, and the returned
    // FrameLayout is not attached anywhere.
    View root = inflater.inflate(R.layout.vungle_ad, null, false);
    int id;
    missingId: {
      id = R.id.vungle_call_to_action;
      Button ctAButton = ViewBindings.findChildViewById(root, id);
      if (ctAButton == null) {
        break missingId;
      }

      id = R.id.vungle_icon;
      ImageView adIcon = ViewBindings.findChildViewById(root, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.vungle_title;
      TextView adTitle = ViewBindings.findChildViewById(root, id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.vungle_sub_title;
      TextView adSubTitle = ViewBindings.findChildViewById(root, id);
      if (adSubTitle == null) {
        break missingId;
      }

      id = R.id.vungle_desc;
      TextView adDesc = ViewBindings.findChildViewById(root, id);
      if (adDesc == null) {
        break missingId;
      }

      id = R.id.vungle_rating;
      TextView adRating = ViewBindings.findChildViewById(root, id);
      if (adRating == null) {
        break missingId;
      }

      // The cast comes before the vungle_media lookup, so a root that is not a FrameLayout throws
      // ClassCastException before the media view is checked.
      FrameLayout rootView = (FrameLayout) root;

      id = R.id.vungle_media;
      MediaView adMedia = ViewBindings.findChildViewById(root, id);
      if (adMedia == null) {
        break missingId;
      }

      // The root layout also serves as the media container.
      return new VungleAdBinding(rootView, ctAButton, adIcon, adTitle, adSubTitle, adDesc, adRating,
          rootView, adMedia);
    }
    // Example: if vungle_media is the only view missing, every earlier lookup succeeds, the break
    // leaves id at R.id.vungle_media, and the message carries that resource name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
