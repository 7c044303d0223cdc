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

public final class ReviewRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout view;
    @NonNull
    public final TextView summary;
    @NonNull
    public final TextView title;
    @NonNull
    public final RatingBar rating;
    
    /**
     * The parameter order is title, summary, rating, which differs from the field declaration
     * order.
     */
    private ReviewRowBinding(@NonNull final LinearLayout view, @NonNull final TextView title, @NonNull final TextView summary, @NonNull final RatingBar rating) {
        this.view = view;
        this.title = title;
        this.summary = summary;
        this.rating = rating;
    }
    
    @NonNull
    public static ReviewRowBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup) {
        final View inflate = layoutInflater.inflate(R.layout.review_row, viewGroup, false);
        // n is set before each lookup so the exception names the first missing view.
        int n = R.id.author;
        final TextView textView = (TextView)ViewBindings.a(R.id.author, inflate);
        if (textView != null) {
            n = R.id.summary;
            final TextView textView2 = (TextView)ViewBindings.a(R.id.summary, inflate);
            if (textView2 != null) {
                n = R.id.stars;
                final RatingBar ratingBar = (RatingBar)ViewBindings.a(R.id.stars, inflate);
                if (ratingBar != null) {
                    // The author view becomes title, summary stays summary and stars becomes
                    // rating. A root that is not a LinearLayout fails this cast.
                    return new ReviewRowBinding((LinearLayout)inflate, textView, textView2, ratingBar);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n)));
    }
    
    @NonNull
    public LinearLayout getRoot() {
        return this.view;
    }
}
