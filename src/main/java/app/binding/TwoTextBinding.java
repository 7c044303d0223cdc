/*
 * Inflates the two_text layout and binds its first and second TextViews, throwing with the missing
 * id's name if either is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.R;

public final class TwoTextBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;
    
    @NonNull
    public final TextView first;
    @NonNull
    public final TextView second;

    /**
     * Arguments map in order: the root, then the first view, then the second.
     */
    private TwoTextBinding(@NonNull final LinearLayout root, @NonNull final TextView first, @NonNull final TextView second) {
        this.root = root;
        this.first = first;
        this.second = second;
    }
    
    @NonNull
    public static TwoTextBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup) {
        // attachToParent false keeps the root detached. viewGroup only informs layout parameters
        // and may be null.
        final View inflate = layoutInflater.inflate(R.layout.two_text, viewGroup, false);
        // If first is missing, n is still R.id.first at the throw. If only second is missing, n
        // has been advanced to R.id.second.
        int n = R.id.first;
        final TextView textView = (TextView)ViewBindings.findChildViewById(inflate, R.id.first);
        if (textView != null) {
            n = R.id.second;
            final TextView textView2 = (TextView)ViewBindings.findChildViewById(inflate, R.id.second);
            if (textView2 != null) {
                // The root must be a LinearLayout or this cast fails.
                return new TwoTextBinding((LinearLayout)inflate, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n)));
    }
    
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }
}
