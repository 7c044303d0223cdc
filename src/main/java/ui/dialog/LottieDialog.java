/*
 * Builds a complete AlertDialog in its constructor from a custom layout. It fills title and
 * message text and shows or hides two Material buttons and a Lottie animation according to which
 * content is present. It then colours everything from theme attributes, with resource fallbacks.
 * LottieDialogBuilder passes the collected Builder fields to that constructor. The finished dialog
 * goes into the inherited field, so show and dismiss work at once.
 */
package ui.dialog;

import actions.PositiveClickAction;
import actions.SettingsOrNegativeClickAction;
import textutil.TextAlignmentHelper;
import dialogcontent.ButtonContent;
import dialogcontent.MessageFactory.MessageContent;
import dialogcontent.TitleContent;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButton;
import com.cyveto.R;

public final class LottieDialog extends AbstractDialog {

    /**
     * Package-private, so outside the package dialogs come only from LottieDialogBuilder.build.
     * Views are looked up by id in R.layout.lottie_dialog; a layout missing one of them would
     * cause a NullPointerException on first use.
     */
    LottieDialog(Activity activity, TitleContent title, MessageContent message,
                        boolean cancelable, ButtonContent positiveButton, ButtonContent negativeButton, String animationUrl) {
        super(activity, title, message, positiveButton, negativeButton, animationUrl);

        // Construct Builder for AlertDialog which shows [title, message, positiveButton, negativeButton]
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        // Inflated without a parent and not attached; AlertDialog.Builder.setView adopts it later.
        View dialogView = activity.getLayoutInflater().inflate(
                R.layout.lottie_dialog, null, false);

        TextView titleView = dialogView.findViewById(R.id.title);
        TextView messageView = dialogView.findViewById(R.id.message);
        MaterialButton positiveView = dialogView.findViewById(R.id.positive);
        MaterialButton negativeView = dialogView.findViewById(R.id.negative);
        // Stored in the inherited field so getAnimationView returns this view after construction.
        animationView = dialogView.findViewById(R.id.lottie);
        // A null title or message removes its view with GONE, so the layout closes the gap.
        if (title != null) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title.getText());
            // TextAlignmentHelper converts the content's alignment value into a View
            // text-alignment constant.
            titleView.setTextAlignment(TextAlignmentHelper.toTextAlignment(title.getAlignment()));
        } else {
            titleView.setVisibility(View.GONE);
        }
        if (message != null) {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(message.getText());
            messageView.setTextAlignment(TextAlignmentHelper.toTextAlignment(message.getAlignment()));
        } else {
            messageView.setVisibility(View.GONE);
        }
        // A missing button turns INVISIBLE rather than GONE, so it still takes its space and the
        // other button keeps its position.
        if (this.positiveButton != null) {
            positiveView.setVisibility(View.VISIBLE);
            positiveView.setText(this.positiveButton.getText());
            // -111 is the ButtonContent marker for no icon; any other value is loaded as a
            // drawable resource id.
            if (this.positiveButton.getResId() != -111) {
                positiveView.setIcon(
                        ContextCompat.getDrawable(activity, this.positiveButton.getResId())
                );
            }
            positiveView.setOnClickListener(new PositiveClickAction(this, 3));
        } else {
            positiveView.setVisibility(View.INVISIBLE);
        }

        if (negativeButton != null) {
            negativeView.setVisibility(View.VISIBLE);
            negativeView.setText(negativeButton.getText());
            if (negativeButton.getResId() != -111) {
                negativeView.setIcon(
                        ContextCompat.getDrawable(activity, this.negativeButton.getResId())
                );
            }
            negativeView.setOnClickListener(new SettingsOrNegativeClickAction(this, 6));
        } else {
            negativeView.setVisibility(View.INVISIBLE);
        }

        // Landscape always hides the animation, whatever source was set. In portrait a resource id
        // other than -111 wins over the file name, and with neither the view is GONE. Example:
        // useDefaultAnimation in portrait leaves animationResId at -111 and animationUrl at
        // "5453-shred-paper.json", so the third branch loads that asset and starts playing it.
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            animationView.setVisibility(View.GONE);
        } else {
            if (this.animationResId != -111) {
                animationView.setVisibility(View.VISIBLE);
                animationView.setAnimation(this.animationResId);
                animationView.playAnimation();
            } else {
                if (animationUrl != null) {
                    animationView.setVisibility(View.VISIBLE);
                    animationView.setAnimation(this.animationUrl);
                    animationView.playAnimation();
                } else {
                    animationView.setVisibility(View.GONE);
                }
            }
        }

        // The index passed to each getColor and getColorStateList call below follows the order of
        // R.styleable.MaterialDialog. Each one falls back to a resource colour when the theme omits it.
        TypedArray a = activity.getTheme().obtainStyledAttributes(R.styleable.MaterialDialog);

        // Any exception while reading or applying colours is printed, and the rest of the
        // colouring is skipped. The finally block recycles the TypedArray whatever happens, and it
        // must not be read after that.
        try {
            // Set background color
            dialogView.setBackgroundColor(a.getColor(R.styleable.MaterialDialog_material_dialog_background, activity.getResources().getColor(R.color.material_dialog_background)));

            // Set title color
            titleView.setTextColor(a.getColor(R.styleable.MaterialDialog_material_dialog_title_text_color, activity.getResources().getColor(R.color.material_dialog_title_text_color)));

            // Set message color
            messageView.setTextColor(a.getColor(R.styleable.MaterialDialog_material_dialog_message_text_color, activity.getResources().getColor(R.color.material_dialog_message_text_color)));

            // Set positiveButton text and overlay colors
            ColorStateList colorStateListPB = a.getColorStateList(R.styleable.MaterialDialog_material_dialog_positive_button_text_color);
            // getColorStateList returns null when the theme leaves the attribute unset, so the
            // colour resource is loaded instead.
            if (colorStateListPB == null)
                colorStateListPB = ContextCompat.getColorStateList(activity.getApplicationContext(), R.color.material_dialog_positive_button_text_color);

            // One state list tints both the text and the icon.
            positiveView.setTextColor(colorStateListPB);
            positiveView.setIconTint(colorStateListPB);

            // Set negativeButton text and overlay colors
            ColorStateList colorStateListNB = a.getColorStateList(R.styleable.MaterialDialog_material_dialog_negative_button_text_color);
            if (colorStateListNB == null)
                colorStateListNB = ContextCompat.getColorStateList(activity.getApplicationContext(), R.color.material_dialog_negative_button_text_color);

            negativeView.setIconTint(colorStateListNB);
            negativeView.setTextColor(colorStateListNB);

            // Set positiveButton background color
            ColorStateList bgColorStateListPB = a.getColorStateList(R.styleable.MaterialDialog_material_dialog_positive_button_color);
            if (bgColorStateListPB == null)
                bgColorStateListPB = ContextCompat.getColorStateList(activity.getApplicationContext(), R.color.material_dialog_positive_button_color);

            // When a background list exists, the negative button's ripple reuses it at alpha 75 of
            // 255, about 29 percent opacity.
            positiveView.setBackgroundTintList(bgColorStateListPB);

            // Set negativeButton overlay colors
            if (bgColorStateListPB != null)
                negativeView.setRippleColor(bgColorStateListPB.withAlpha(75));

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            a.recycle();
        }

        builder.setView(dialogView);
        // With cancelable false, back presses and outside touches do not close the dialog, leaving
        // dismiss as the way to close it. create builds the dialog but does not show it.
        builder.setCancelable(cancelable);

        // Builder build => new AlertDialog
        dialog = builder.create();
    }

    public final static class LottieDialogBuilder extends Builder<LottieDialog> {

        public LottieDialogBuilder(@NonNull Activity activity) {
            super(activity);
        }

        @NonNull
        public final LottieDialog build() {
            // Each call inflates a fresh view and builds a new AlertDialog; unset fields are
            // passed as null and hide their views.
            return new LottieDialog(activity, title, message, cancelable, positiveButton, negativeButton, animationFile);
        }
    }
}
