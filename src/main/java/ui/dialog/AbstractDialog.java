/*
 * Holds the shared state of an alert dialog with a title, message, two buttons and an optional
 * Lottie animation. A nested generic Builder gathers content through setters. A concrete
 * subclass's constructor must create the AlertDialog and fill the dialog and animationView fields,
 * because show and dismiss fail until dialog is set.
 */
package ui.dialog;

import dialogapi.DialogHandle;
import dialogcontent.ButtonContent;
import dialogcontent.MessageFactory;
import dialogcontent.MessageFactory.MessageContent;
import dialogcontent.TitleContent;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AbstractDialog implements DialogHandle {
    protected ButtonContent positiveButton;
    protected ButtonContent negativeButton;

    protected TitleContent title;
    protected MessageFactory message;

    protected Activity activity;

    protected int animationResId;
    protected String animationUrl;

    protected LottieAnimationView animationView;
    protected AlertDialog dialog;

    /**
     * Only stores its arguments; no views or AlertDialog exist until the subclass constructor
     * builds them.
     */
    protected AbstractDialog(@NonNull Activity activity, @NonNull TitleContent title, @NonNull MessageContent message,
                   @NonNull ButtonContent positiveButton, @NonNull ButtonContent negativeButton,
                   @NonNull String animationUrl) {
        this.activity = activity;
        this.title = title;
        this.message = message;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        // -111 marks that no animation resource is set
        this.animationResId = -111;
        this.animationUrl = animationUrl;
    }

    /**
     * Calls the negative button's own listener with this dialog as the handle and which = -1
     * (onPositiveClick passes 1 instead); a null button or listener raises NullPointerException.
     */
    public static void onNegativeClick(AbstractDialog dialog) {
        dialog.negativeButton.getOnClickListener().onClick(dialog, -1);
    }

    public static void onPositiveClick(AbstractDialog dialog) {
        dialog.positiveButton.getOnClickListener().onClick(dialog, 1);
    }

    /**
     * Both show and dismiss are final and delegate to the AlertDialog the subclass created;
     * calling either before that throws NullPointerException.
     */
    public final void dismiss() {
        if (dialog == null) {
            throw new NullPointerException("Called method on null Dialog. Create dialog using `Builder` before calling on Dialog");
        } else {
            dialog.dismiss();
        }
    }

    public final void show() {
        if (dialog == null) {
            throw new NullPointerException("Called method on null Dialog. Create dialog using `Builder` before calling on Dialog");
        } else {
            dialog.show();
        }
    }

    public final LottieAnimationView getAnimationView() {
        return animationView;
    }

    /**
     * Collects the content of a dialog before it is created.
     */
    public abstract static class Builder<D extends AbstractDialog> {
        protected final Activity activity;
        protected TitleContent title;
        protected MessageContent message;

        protected boolean cancelable;

        protected ButtonContent positiveButton;
        protected ButtonContent negativeButton;
        /**
         * Null unless useDefaultAnimation runs; LottieDialog then hides the animation view.
         */
        protected String animationFile;

        public Builder(@NonNull Activity activity) {
            this.activity = activity;
        }

        @NonNull
        public final void useDefaultAnimation() {
            // A file name, not a URL; LottieDialog passes it to
            // LottieAnimationView.setAnimation(String), which loads it as an asset.
            this.animationFile = "5453-shred-paper.json";
        }

        @NonNull
        public final void setNotCancelable() {
            this.cancelable = false;
        }

        @NonNull
        public final void setMessage(@NonNull String message) {
            this.message = MessageFactory.create(message);
        }

        @NonNull
        public final void setNegativeButton(@NonNull String title, @NonNull ButtonClickListener onClick) {
            // Each call replaces the earlier button; setters return void, so they cannot be
            // chained.
            this.negativeButton = new ButtonContent(title, onClick);
        }

        @NonNull
        public final void setPositiveButton(@NonNull String title, @NonNull ButtonClickListener onClick) {
            this.positiveButton = new ButtonContent(title, onClick);
        }

        @NonNull
        public final void setTitle(@NonNull String message) {
            this.title = new TitleContent(message);
        }
    }

    /**
     * Implemented per button and invoked by the static click helpers, which pass the dialog itself
     * as the handle.
     */
    public interface ButtonClickListener {
        void onClick(DialogHandle dialog, int which);
    }
}
