package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emranul.multiads.MultiBanner;

public final class ListScreenBinding implements ViewBinding {
    @NonNull
    public final ItemTextBinding item;
    @NonNull
    public final SwipeRefreshLayout refresh;
    @NonNull
    private final LinearLayout view;
    @NonNull
    public final MultiBanner banner;

    private ListScreenBinding(@NonNull final LinearLayout view, @NonNull final ItemTextBinding item, @NonNull final SwipeRefreshLayout refresh, @NonNull final MultiBanner banner) {
        this.view = view;
        this.item = item;
        this.refresh = refresh;
        this.banner = banner;
    }
    
    @NonNull
    public static ListScreenBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup) {
        // The tree is not attached to viewGroup, so the caller adds getRoot().
        final View inflate = layoutInflater.inflate(R.layout.list_screen, viewGroup, false);
        // n follows the id being looked up, so the exception names the first missing view.
        int n = R.id.item;
        final View a = ViewBindings.a(R.id.item, inflate);
        if (a != null) {
            // If the label inside the item is missing, ItemTextBinding.bind throws with
            // R.id.label, not with n.
            final ItemTextBinding bind = ItemTextBinding.bind(a);
            n = R.id.refresh;
            final SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout)ViewBindings.a(R.id.refresh, inflate);
            if (swipeRefreshLayout != null) {
                n = R.id.list;
                // The list must be present, but only its presence is checked. It is not kept as a
                // field.
                if ((ListView)ViewBindings.a(R.id.list, inflate) != null) {
                    n = R.id.banner;
                    final MultiBanner multiBanner = (MultiBanner)ViewBindings.a(R.id.banner, inflate);
                    if (multiBanner != null) {
                        return new ListScreenBinding((LinearLayout)inflate, bind, swipeRefreshLayout, multiBanner);
                    }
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
