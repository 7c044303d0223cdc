/*
 * Inflates the search layout and verifies that children with the framework ids android.R.id.empty
 * and android.R.id.list exist. Only the SearchView and the root are kept.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.R;

public final class SearchBinding implements ViewBinding {
    @NonNull
    public final SearchView search;

    @NonNull
    private final LinearLayout root;
    
    @NonNull
    public static SearchBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup) {
        final View inflate = layoutInflater.inflate(R.layout.search, viewGroup, false);
        // The first two ids come from the platform's android.R rather than the app's R, so the
        // layout must declare them with the @android:id prefix.
        int n = android.R.id.empty;
        if ((TextView)ViewBindings.findChildViewById(inflate, android.R.id.empty) != null) {
            n = android.R.id.list;
            if ((ListView)ViewBindings.findChildViewById(inflate, android.R.id.list) != null) {
                n = R.id.search;
                final SearchView searchView = (SearchView)ViewBindings.findChildViewById(inflate, R.id.search);
                if (searchView != null) {
                    return new SearchBinding((LinearLayout)inflate, searchView);
                }
            }
        }
        // For a framework id, getResourceName yields a name in the android package, for example
        // android:id/list when the ListView is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n)));
    }
    
    /**
     * Both the TextView and ListView checks above leave nothing to store, so only root and search
     * reach the constructor.
     */
    private SearchBinding(@NonNull final LinearLayout root, @NonNull final SearchView search) {
        this.root = root;
        this.search = search;
    }
    
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }
}
