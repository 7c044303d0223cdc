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

/**
 * Binding for the house open ad and interstitial: image, icon, texts, an action button and a
 * close button.
 */
public final class CustomInterstitialBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View closeButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView body;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView icon;

  private CustomInterstitialBinding(@NonNull View rootView, @NonNull View closeButton,
      @NonNull TextView title, @NonNull TextView body, @NonNull Button actionButton,
      @NonNull ImageView image, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.title = title;
    this.body = body;
    this.actionButton = actionButton;
    this.image = image;
    this.icon = icon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomInterstitialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent; the caller adds getRoot() to its container.
    View root = inflater.inflate(R.layout.custom_interstitial, null, false);
    int id;
    missingId: {
      id = R.id.close_button;
      View closeButton = ViewBindings.findChildViewById(root, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(root, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(root, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(root, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(root, id);
      if (icon == null) {
        break missingId;
      }

      return new CustomInterstitialBinding(root, closeButton, title, body, actionButton, image, icon);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
