/*
 * Inflates the flipper_screen layout, checks that thirteen child views exist, and keeps four of
 * them: the ViewFlipper, an inner LinearLayout, a SwipeRefreshLayout and a MultiBanner. The
 * lookups run in a fixed order, each nested inside the previous success. n records the current id,
 * so a failure names the first missing view. The other nine ids, docs, sheets and seven Buttons,
 * are only checked for presence and are then dropped.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.R;

import com.emranul.multiads.MultiBanner;

public final class FlipperScreenBinding implements ViewBinding {
    @NonNull
    public final ViewFlipper flipper;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final SwipeRefreshLayout refresh;
    /**
     * Root of the inflated layout, reachable only through getRoot.
     */
    @NonNull
    private final LinearLayout view;
    @NonNull
    public final MultiBanner banner;
    
    @NonNull
    public static FlipperScreenBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup) {
        // The root is not attached to viewGroup, so the caller adds it. With a null viewGroup, the
        // root's layout parameters from the layout are not applied.
        final View inflate = layoutInflater.inflate(R.layout.flipper_screen, viewGroup, false);
        int n = R.id.flipper;
        final ViewFlipper viewFlipper = (ViewFlipper)ViewBindings.findChildViewById(inflate, R.id.flipper);
        if (viewFlipper != null) {
            n = R.id.layout;
            final LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(inflate, R.id.layout);
            if (linearLayout != null) {
                n = R.id.docs;
                // Only presence is checked here and the found view is not stored. Casting null
                // succeeds, so a missing view reaches the null test rather than failing the cast.
                if ((LinearLayout)ViewBindings.findChildViewById(inflate, R.id.docs) != null) {
                    n = R.id.sheets;
                    if ((LinearLayout)ViewBindings.findChildViewById(inflate, R.id.sheets) != null) {
                        n = R.id.slides;
                        // Seven Button ids follow, from slides to more. A view with one of these
                        // ids that is not a Button fails the cast with ClassCastException rather
                        // than the missing-view exception.
                        if ((Button)ViewBindings.findChildViewById(inflate, R.id.slides) != null) {
                            n = R.id.forms;
                            if ((Button)ViewBindings.findChildViewById(inflate, R.id.forms) != null) {
                                n = R.id.pdf;
                                if ((Button)ViewBindings.findChildViewById(inflate, R.id.pdf) != null) {
                                    n = R.id.email;
                                    if ((Button)ViewBindings.findChildViewById(inflate, R.id.email) != null) {
                                        n = R.id.calendar;
                                        if ((Button)ViewBindings.findChildViewById(inflate, R.id.calendar) != null) {
                                            n = R.id.drive;
                                            if ((Button)ViewBindings.findChildViewById(inflate, R.id.drive) != null) {
                                                n = R.id.more;
                                                if ((Button)ViewBindings.findChildViewById(inflate, R.id.more) != null) {
                                                    n = R.id.flipper_refresh;
                                                    final SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout)ViewBindings.findChildViewById(inflate, R.id.flipper_refresh);
                                                    if (swipeRefreshLayout != null) {
                                                        n = R.id.banner;
                                                        final MultiBanner multiBanner = (MultiBanner)ViewBindings.findChildViewById(inflate, R.id.banner);
                                                        if (multiBanner != null) {
                                                            // All thirteen lookups succeeded. The constructor
                                                            // receives only the four kept views, and a
                                                            // non-LinearLayout root fails the cast.
                                                            return new FlipperScreenBinding((LinearLayout)inflate, viewFlipper, linearLayout, swipeRefreshLayout, multiBanner);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if flipper and layout are found but docs is missing, n is R.id.docs and the
        // message carries that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n)));
    }
    
    /**
     * The first parameter is the root, stored in the private view field. The rest map by name to
     * the public fields.
     */
    private FlipperScreenBinding(@NonNull final LinearLayout view, @NonNull final ViewFlipper flipper, @NonNull final LinearLayout layout, @NonNull final SwipeRefreshLayout refresh, @NonNull final MultiBanner banner) {
        this.view = view;
        this.flipper = flipper;
        this.layout = layout;
        this.refresh = refresh;
        this.banner = banner;
    }
    
    @NonNull
    public LinearLayout getRoot() {
        return this.view;
    }
}
