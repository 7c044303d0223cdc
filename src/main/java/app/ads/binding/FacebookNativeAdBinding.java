/*
 * Binds the facebook_native_ad layout, whose root is a RelativeLayout holding a NativeAdLayout and
 * its parts. inflate creates the tree and adds it to parent when one is given. It then checks
 * twenty-one child IDs in a fixed order inside a labeled block. Sixteen of the views are kept and
 * passed to the private constructor with the root; the other five only have to exist. The first
 * lookup that fails breaks out with its ID left in id, and the code after the block reports it as
 * a NullPointerException. Field names differ from the IDs they hold, so the constructor's argument
 * order is the only mapping between them.
 */
package app.ads.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.R;

public final class FacebookNativeAdBinding implements ViewBinding {
  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final Button callToAction;

  @NonNull
  public final FrameLayout adMedia;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView sponsoredLabel;

  @NonNull
  public final LinearLayout overlayLayout;

  // Holds the inflated root layout.
  @NonNull
  public final RelativeLayout adRatingLayout;

  @NonNull
  public final TextView socialContext;

  @NonNull
  public final ImageView customAdNative;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final com.facebook.ads.NativeAdLayout nativeLayout;

  @NonNull
  public final RelativeLayout addContainer;

  @NonNull
  public final TextView sponsoredText;

  @NonNull
  public final TextView advertiserName;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final TextView rating;

  /**
   * The mapping is by position: title gets ad_headline, sponsoredLabel gets ad_title,
   * overlayLayout gets ad_container, socialContext gets ad_badge, customAdNative gets ad_star,
   * logoImage gets ad_choice, addContainer gets native_container, sponsoredText gets ad_desc,
   * advertiserName gets ad_dev_name, adHeadline gets ad_headline2 and rating gets ad_rating.
   * Reordering same-typed arguments in inflate would swap views without any error.
   */
  private FacebookNativeAdBinding(@NonNull ImageView adIcon,
      @NonNull Button ctAButton, @NonNull FrameLayout adMedia, @NonNull TextView adTitle,
      @NonNull TextView adSubTitle, @NonNull LinearLayout adInfoLayout,
      @NonNull RelativeLayout adRatingLayout, @NonNull TextView adBadge,
      @NonNull ImageView adStar, @NonNull ImageView adChoice,
      @NonNull LinearLayout adCallLayout,
      @NonNull com.facebook.ads.NativeAdLayout fbLayoutNativeAd,
      @NonNull RelativeLayout adContainer, @NonNull TextView adDesc, @NonNull TextView adDevName,
      @NonNull TextView adHeadline, @NonNull TextView adRating) {
    this.adAppIcon = adIcon;
    this.callToAction = ctAButton;
    this.adMedia = adMedia;
    this.title = adTitle;
    this.sponsoredLabel = adSubTitle;
    this.overlayLayout = adInfoLayout;
    this.adRatingLayout = adRatingLayout;
    this.socialContext = adBadge;
    this.customAdNative = adStar;
    this.logoImage = adChoice;
    this.actionLayout = adCallLayout;
    this.nativeLayout = fbLayoutNativeAd;
    this.addContainer = adContainer;
    this.sponsoredText = adDesc;
    this.advertiserName = adDevName;
    this.adHeadline = adHeadline;
    this.rating = adRating;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return adRatingLayout;
  }

  @NonNull
  public static FacebookNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so parent only supplies layout params here, and the returned root is
    // the layout's own RelativeLayout.
    View root = inflater.inflate(R.layout.facebook_native_ad, parent, false);
    // The view is added before the lookups. A missing view therefore throws with root already
    // attached to parent. Without a parent the view stays detached.
    if (parent != null) parent.addView(root);
    int id;
    missingId: {
      id = R.id.ad_icon;
      ImageView adIcon = ViewBindings.findChildViewById(root, id);
      if (adIcon == null) {
        break missingId;
      }

      // The found view is not stored. The check only makes ad_label a required view; the same
      // holds for ad_sublabel, ad_row1, ad_row2 and ad_row3.
      id = R.id.ad_label;
      if (ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = R.id.ad_sublabel;
      if (ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button ctAButton = ViewBindings.findChildViewById(root, id);
      if (ctAButton == null) {
        break missingId;
      }

      id = R.id.ad_media;
      FrameLayout adMedia = ViewBindings.findChildViewById(root, id);
      if (adMedia == null) {
        break missingId;
      }

      // The ad_headline view goes to the title field. The separate ID ad_headline2, looked up
      // further down, fills the adHeadline field.
      id = R.id.ad_headline;
      TextView adTitle = ViewBindings.findChildViewById(root, id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.ad_title;
      TextView adSubTitle = ViewBindings.findChildViewById(root, id);
      if (adSubTitle == null) {
        break missingId;
      }

      // In this layout ad_container must be a LinearLayout, and it becomes overlayLayout.
      // native_container is the RelativeLayout that fills addContainer.
      id = R.id.ad_container;
      LinearLayout adInfoLayout = ViewBindings.findChildViewById(root, id);
      if (adInfoLayout == null) {
        break missingId;
      }

      // The root is cast between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException before the remaining IDs are checked.
      RelativeLayout rootView = (RelativeLayout) root;

      id = R.id.ad_badge;
      TextView adBadge = ViewBindings.findChildViewById(root, id);
      if (adBadge == null) {
        break missingId;
      }

      id = R.id.ad_star;
      ImageView adStar = ViewBindings.findChildViewById(root, id);
      if (adStar == null) {
        break missingId;
      }

      id = R.id.ad_choice;
      ImageView adChoice = ViewBindings.findChildViewById(root, id);
      if (adChoice == null) {
        break missingId;
      }

      id = R.id.ad_row1;
      if (ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = R.id.ad_row2;
      if (ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = R.id.ad_call_layout;
      LinearLayout adCallLayout = ViewBindings.findChildViewById(root, id);
      if (adCallLayout == null) {
        break missingId;
      }

      id = R.id.ad_row3;
      if (ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      // If the view under this ID is not a NativeAdLayout, this line throws ClassCastException
      // instead of the missing-view error.
      id = R.id.fb_native_layout;
      com.facebook.ads.NativeAdLayout fbLayoutNativeAd =
          (com.facebook.ads.NativeAdLayout) ViewBindings.findChildViewById(root, id);
      if (fbLayoutNativeAd == null) {
        break missingId;
      }

      id = R.id.native_container;
      RelativeLayout adContainer = ViewBindings.findChildViewById(root, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ad_desc;
      TextView adDesc = ViewBindings.findChildViewById(root, id);
      if (adDesc == null) {
        break missingId;
      }

      id = R.id.ad_dev_name;
      TextView adDevName = ViewBindings.findChildViewById(root, id);
      if (adDevName == null) {
        break missingId;
      }

      id = R.id.ad_headline2;
      TextView adHeadline = ViewBindings.findChildViewById(root, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_rating;
      TextView adRating = ViewBindings.findChildViewById(root, id);
      if (adRating == null) {
        break missingId;
      }

      return new FacebookNativeAdBinding(adIcon, ctAButton, adMedia, adTitle, adSubTitle,
          adInfoLayout, rootView, adBadge, adStar, adChoice, adCallLayout, fbLayoutNativeAd,
          adContainer, adDesc, adDevName, adHeadline, adRating);
    }
    // Example: if every view is present except ad_row3, the break leaves id at R.id.ad_row3, so
    // the message names ad_row3 even though that view is never stored.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
