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

/**
 * Binding for a Facebook native ad layout. It has no rootView field: adRatingLayout holds the
 * root, and getRoot() returns it.
 */
public final class FacebookNativeAdBinding implements ViewBinding {
  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final Button ctAButton;

  @NonNull
  public final FrameLayout adMedia;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final TextView adSubTitle;

  @NonNull
  public final LinearLayout adInfoLayout;

  // Holds the inflated root layout.
  @NonNull
  public final RelativeLayout adRatingLayout;

  @NonNull
  public final TextView adBadge;

  @NonNull
  public final ImageView adStar;

  @NonNull
  public final ImageView adChoice;

  @NonNull
  public final LinearLayout adCallLayout;

  @NonNull
  public final com.facebook.ads.NativeAdLayout fbLayoutNativeAd;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final TextView adDesc;

  @NonNull
  public final TextView adDevName;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final TextView adRating;

  private FacebookNativeAdBinding(@NonNull ImageView adIcon,
      @NonNull Button ctAButton, @NonNull FrameLayout adMedia, @NonNull TextView adTitle,
      @NonNull TextView adSubTitle, @NonNull LinearLayout adInfoLayout,
      @NonNull RelativeLayout adRatingLayout, @NonNull TextView adBadge,
      @NonNull ImageView adStar, @NonNull ImageView adChoice,
      @NonNull LinearLayout adCallLayout,
      @NonNull com.facebook.ads.NativeAdLayout fbLayoutNativeAd,
      @NonNull RelativeLayout adContainer, @NonNull TextView adDesc, @NonNull TextView adDevName,
      @NonNull TextView adHeadline, @NonNull TextView adRating) {
    this.adIcon = adIcon;
    this.ctAButton = ctAButton;
    this.adMedia = adMedia;
    this.adTitle = adTitle;
    this.adSubTitle = adSubTitle;
    this.adInfoLayout = adInfoLayout;
    this.adRatingLayout = adRatingLayout;
    this.adBadge = adBadge;
    this.adStar = adStar;
    this.adChoice = adChoice;
    this.adCallLayout = adCallLayout;
    this.fbLayoutNativeAd = fbLayoutNativeAd;
    this.adContainer = adContainer;
    this.adDesc = adDesc;
    this.adDevName = adDevName;
    this.adHeadline = adHeadline;
    this.adRating = adRating;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the object inflate() passes in the adRatingLayout position.
    return adRatingLayout;
  }

  @NonNull
  public static FacebookNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The layout is inflated against parent so its layout params apply, then added by hand.
    // attachToRoot stays false so the view is not added twice.
    View root = inflater.inflate(2131558659, parent, false);
    // The view is added before the lookups. A missing view therefore throws with root already
    // attached to parent.
    parent.addView(root);
    int id;
    missingId: {
      id = 2131361945;
      ImageView adIcon = (ImageView) ViewBindings.a(id, root);
      if (adIcon == null) {
        break missingId;
      }

      // This lookup and four others below only check that the view is present. inflate() requires
      // those views, but no field keeps them.
      id = 2131361946;
      if (((TextView) ViewBindings.a(id, root)) == null) {
        break missingId;
      }

      id = 2131361947;
      if (((TextView) ViewBindings.a(id, root)) == null) {
        break missingId;
      }

      id = 2131361948;
      Button ctAButton = (Button) ViewBindings.a(id, root);
      if (ctAButton == null) {
        break missingId;
      }

      id = 2131361952;
      FrameLayout adMedia = (FrameLayout) ViewBindings.a(id, root);
      if (adMedia == null) {
        break missingId;
      }

      id = 2131361953;
      TextView adTitle = (TextView) ViewBindings.a(id, root);
      if (adTitle == null) {
        break missingId;
      }

      id = 2131361942;
      TextView adSubTitle = (TextView) ViewBindings.a(id, root);
      if (adSubTitle == null) {
        break missingId;
      }

      id = 2131361943;
      LinearLayout adInfoLayout = (LinearLayout) ViewBindings.a(id, root);
      if (adInfoLayout == null) {
        break missingId;
      }

      // The cast comes before the remaining lookups. A root that is not a RelativeLayout throws
      // ClassCastException here, not the missing-view error.
      RelativeLayout rootView = (RelativeLayout) root;

      id = 2131362118;
      TextView adBadge = (TextView) ViewBindings.a(id, root);
      if (adBadge == null) {
        break missingId;
      }

      id = 2131362247;
      ImageView adStar = (ImageView) ViewBindings.a(id, root);
      if (adStar == null) {
        break missingId;
      }

      id = 2131362484;
      ImageView adChoice = (ImageView) ViewBindings.a(id, root);
      if (adChoice == null) {
        break missingId;
      }

      id = 2131362543;
      if (((LinearLayout) ViewBindings.a(id, root)) == null) {
        break missingId;
      }

      id = 2131362547;
      if (((LinearLayout) ViewBindings.a(id, root)) == null) {
        break missingId;
      }

      id = 2131362604;
      LinearLayout adCallLayout = (LinearLayout) ViewBindings.a(id, root);
      if (adCallLayout == null) {
        break missingId;
      }

      id = 2131362634;
      if (((LinearLayout) ViewBindings.a(id, root)) == null) {
        break missingId;
      }

      id = 2131362744;
      com.facebook.ads.NativeAdLayout fbLayoutNativeAd =
          (com.facebook.ads.NativeAdLayout) ViewBindings.a(id, root);
      if (fbLayoutNativeAd == null) {
        break missingId;
      }

      id = 2131362977;
      RelativeLayout adContainer = (RelativeLayout) ViewBindings.a(id, root);
      if (adContainer == null) {
        break missingId;
      }

      id = 2131363259;
      TextView adDesc = (TextView) ViewBindings.a(id, root);
      if (adDesc == null) {
        break missingId;
      }

      id = 2131363263;
      TextView adDevName = (TextView) ViewBindings.a(id, root);
      if (adDevName == null) {
        break missingId;
      }

      id = 2131363270;
      TextView adHeadline = (TextView) ViewBindings.a(id, root);
      if (adHeadline == null) {
        break missingId;
      }

      id = 2131363281;
      TextView adRating = (TextView) ViewBindings.a(id, root);
      if (adRating == null) {
        break missingId;
      }

      // rootView goes into the adRatingLayout parameter. Any reordering of these arguments must
      // keep it in that position, since getRoot() reads that field.
      return new FacebookNativeAdBinding(adIcon, ctAButton, adMedia, adTitle, adSubTitle,
          adInfoLayout, rootView, adBadge, adStar, adChoice, adCallLayout, fbLayoutNativeAd,
          adContainer, adDesc, adDevName, adHeadline, adRating);
    }
    // Each step sets id before its check, so id still holds the id of the lookup that failed.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
