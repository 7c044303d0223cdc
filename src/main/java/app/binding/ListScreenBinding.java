/*
 * Inflates the list_screen layout and resolves an embedded item row, a SwipeRefreshLayout and a
 * MultiBanner. It also checks that a ListView with id channelRatingView is present, without
 * keeping it. The item row is handed to ItemTextBinding.bind, so its own inner view is validated
 * in the same pass.
 */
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

import com.cyveto.R;

import com.emranul.multiads.MultiBanner;

public final class ListScreenBinding implements ViewBinding {
    /**
     * Nested binding for the included row. Its root is the view found under R.id.item.
     */
    @NonNull
    public final ItemTextBinding item;
    @NonNull
    public final SwipeRefreshLayout channelRatingRefresh;
    @NonNull
    private final LinearLayout view;
    @NonNull
    public final MultiBanner lvAds;

    /**
     * refresh and banner are stored as channelRatingRefresh and lvAds.
     */
    private ListScreenBinding(@NonNull final LinearLayout view, @NonNull final ItemTextBinding item, @NonNull final SwipeRefreshLayout refresh, @NonNull final MultiBanner banner) {
        this.view = view;
        this.item = item;
        this.channelRatingRefresh = refresh;
        this.lvAds = banner;
    }
    
    @NonNull
    public static ListScreenBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup) {
        final View inflate = layoutInflater.inflate(R.layout.list_screen, viewGroup, false);
        int n = R.id.item;
        final View a = ViewBindings.findChildViewById(inflate, R.id.item);
        if (a != null) {
            // If channelRatingBestChannels is missing inside the row, bind throws its own
            // exception naming that id before n moves on, so the message below never covers that
            // case.
            final ItemTextBinding bind = ItemTextBinding.bind(a);
            n = R.id.channelRatingRefresh;
            final SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout)ViewBindings.findChildViewById(inflate, R.id.channelRatingRefresh);
            if (swipeRefreshLayout != null) {
                n = R.id.channelRatingView;
                if ((ListView)ViewBindings.findChildViewById(inflate, R.id.channelRatingView) != null) {
                    n = R.id.lvAds;
                    final MultiBanner multiBanner = (MultiBanner)ViewBindings.findChildViewById(inflate, R.id.lvAds);
                    if (multiBanner != null) {
                        return new ListScreenBinding((LinearLayout)inflate, bind, swipeRefreshLayout, multiBanner);
                    }
                }
            }
        }
        // n names the failed lookup, which is one of item, channelRatingRefresh, channelRatingView
        // or lvAds.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n)));
    }
    
    @NonNull
    public LinearLayout getRoot() {
        return this.view;
    }
}
