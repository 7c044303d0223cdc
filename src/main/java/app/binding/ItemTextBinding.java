/*
 * Wraps an already inflated row view instead of inflating one. bind looks up the row's
 * channelRatingBestChannels TextView and keeps it together with the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.R;

public final class ItemTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final TextView channelRatingBestChannels;

    private ItemTextBinding(@NonNull LinearLayout rootView, @NonNull TextView textView) {
        this.root = rootView;
        this.channelRatingBestChannels = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ItemTextBinding bind(@NonNull View view) {
        // Searches the children of view, not view itself, so view must be the row's container that
        // holds the TextView.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.channelRatingBestChannels);
        if (textView != null) {
            // view must be a LinearLayout or this cast fails.
            return new ItemTextBinding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.channelRatingBestChannels)));
    }
}
