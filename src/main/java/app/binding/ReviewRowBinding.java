/*
 * Inflates the review layout and resolves two TextViews and a RatingBar, keyed by the ids
 * channelNumber, accessPointCount and channelRating. If any of them is absent, it throws with the
 * first missing id's name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.R;

public final class ReviewRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout view;
    @NonNull
    public final TextView accessPointCount;
    @NonNull
    public final TextView channelNumber;
    @NonNull
    public final RatingBar channelRating;
    
    /**
     * Parameter names differ from the fields: title is stored as channelNumber and summary as
     * accessPointCount. Callers must therefore pass the channelNumber view before the
     * accessPointCount view.
     */
    private ReviewRowBinding(@NonNull final LinearLayout view, @NonNull final TextView title, @NonNull final TextView summary, @NonNull final RatingBar rating) {
        this.view = view;
        this.channelNumber = title;
        this.accessPointCount = summary;
        this.channelRating = rating;
    }
    
    @NonNull
    public static ReviewRowBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup) {
        // The root is not attached to viewGroup, so the caller adds the returned root to a parent
        // itself.
        final View inflate = layoutInflater.inflate(R.layout.review, viewGroup, false);
        // n is updated before each lookup. If channelNumber and accessPointCount are found but
        // channelRating is not, n is R.id.channelRating at the throw.
        int n = R.id.channelNumber;
        final TextView textView = (TextView)ViewBindings.findChildViewById(inflate, R.id.channelNumber);
        if (textView != null) {
            n = R.id.accessPointCount;
            final TextView textView2 = (TextView)ViewBindings.findChildViewById(inflate, R.id.accessPointCount);
            if (textView2 != null) {
                n = R.id.channelRating;
                final RatingBar ratingBar = (RatingBar)ViewBindings.findChildViewById(inflate, R.id.channelRating);
                if (ratingBar != null) {
                    // The three views become channelNumber, accessPointCount and channelRating. A root
                    // that is not a LinearLayout fails this cast.
                    return new ReviewRowBinding((LinearLayout)inflate, textView, textView2, ratingBar);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n)));
    }
    
    /**
     * Returns the inflated root, which holds all three bound views.
     */
    @NonNull
    public LinearLayout getRoot() {
        return this.view;
    }
}
