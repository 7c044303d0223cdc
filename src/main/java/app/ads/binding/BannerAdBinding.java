/*
 * Binds the banner_ad layout. inflate builds the view tree, adds it to a parent if one is given,
 * then finds five child views by ID and passes them with the root to the private constructor. The
 * lookups run in a fixed order inside a labeled block. The first view that is missing breaks out
 * with its ID still in id, and the code after the block turns that ID into a NullPointerException.
 * getRoot returns the same RelativeLayout the children were found under.
 */
package app.ads.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.R;

public final class BannerAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final ImageView adSubIcon;

  @NonNull
  public final com.startapp.sdk.ads.banner.Banner bannerStartAd;

  @NonNull
  public final TextView adDesc;

  private BannerAdBinding(@NonNull RelativeLayout rootView, @NonNull TextView adTitle,
      @NonNull RelativeLayout adContainer, @NonNull ImageView adSubIcon,
      @NonNull com.startapp.sdk.ads.banner.Banner bannerStartAd, @NonNull TextView adDesc) {
    this.rootView = rootView;
    this.adTitle = adTitle;
    this.adContainer = adContainer;
    this.adSubIcon = adSubIcon;
    this.bannerStartAd = bannerStartAd;
    this.adDesc = adDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so inflate uses parent only to build layout params and returns the
    // layout's own root, not parent.
    View root = inflater.inflate(R.layout.banner_ad, parent, false);
    // The view is added before any lookup. If a required view is missing, the exception is thrown
    // with root already inside parent. Without a parent the view stays detached.
    if (parent != null) parent.addView(root);
    // id holds the ID currently being looked up. After a break it still names the missing view,
    // and the message after the block relies on that.
    int id;
    missingId: {
      id = R.id.ad_title;
      TextView adTitle = ViewBindings.findChildViewById(root, id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.ad_container;
      RelativeLayout adContainer = ViewBindings.findChildViewById(root, id);
      if (adContainer == null) {
        break missingId;
      }

      // The cast happens partway through, after ad_container is found. A root of another type
      // throws ClassCastException instead of the missing-view error.
      RelativeLayout rootView = (RelativeLayout) root;

      id = R.id.ad_sub_icon;
      ImageView adSubIcon = ViewBindings.findChildViewById(root, id);
      if (adSubIcon == null) {
        break missingId;
      }

      id = R.id.banner_start_ad;
      com.startapp.sdk.ads.banner.Banner bannerStartAd =
          (com.startapp.sdk.ads.banner.Banner) ViewBindings.findChildViewById(root, id);
      if (bannerStartAd == null) {
        break missingId;
      }

      id = R.id.ad_desc;
      TextView adDesc = ViewBindings.findChildViewById(root, id);
      if (adDesc == null) {
        break missingId;
      }

      return new BannerAdBinding(rootView, adTitle, adContainer, adSubIcon, bannerStartAd, adDesc);
    }
    // Example: if ad_sub_icon is absent, the break leaves id at R.id.ad_sub_icon, and the
    // exception message ends with that view's full resource name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
