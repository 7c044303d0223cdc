/*
 * Inflates the detail_stats layout and resolves seven TextView children by id into stat1 through
 * stat7. inflate either returns a fully populated binding or throws naming the first id it could
 * not find, and the private constructor only stores references.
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

/**
 * Binding for layout {@code R.layout.detail_stats}: a root {@code LinearLayout}
 * holding seven {@code TextView}s.
 */
public final class DetailStatsBinding implements ViewBinding {
    @NonNull private final LinearLayout root;

    /**
     * Bound to book_author. stat2 through stat7 follow in order, bound to book_price,
     * bottom__detail_ad, book_last_update, detail_book_rating, book_downloads and book_id.
     */
    @NonNull
    public final TextView stat1;

    @NonNull
    public final TextView stat2;

    @NonNull
    public final TextView stat3;

    @NonNull
    public final TextView stat4;

    @NonNull
    public final TextView stat5;

    @NonNull
    public final TextView stat6;

    @NonNull
    public final TextView stat7;

    /**
     * Views are assigned by position, so inflate must pass them in the same order it finds them.
     */
    private DetailStatsBinding(@NonNull LinearLayout rootView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7) {
        this.root = rootView;
        this.stat1 = textView;
        this.stat2 = textView2;
        this.stat3 = textView3;
        this.stat4 = textView4;
        this.stat5 = textView5;
        this.stat6 = textView6;
        this.stat7 = textView7;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static DetailStatsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        // attachToParent is false, so viewGroup, which may be null, only supplies layout
        // parameters and the caller must attach the root itself.
        View inflate = layoutInflater.inflate(R.layout.detail_stats, viewGroup, false);
        // i tracks the id being looked up. If book_author is found but book_price is not, i is
        // book_price when the throw below runs.
        int i = R.id.book_author;
        TextView stat1 = (TextView) ViewBindings.findChildViewById(inflate, R.id.book_author);
        if (stat1 != null) {
            i = R.id.book_price;
            TextView stat2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.book_price);
            if (stat2 != null) {
                i = R.id.bottom__detail_ad;
                TextView stat3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.bottom__detail_ad);
                if (stat3 != null) {
                    i = R.id.book_last_update;
                    TextView stat4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.book_last_update);
                    if (stat4 != null) {
                        i = R.id.detail_book_rating;
                        TextView stat5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.detail_book_rating);
                        if (stat5 != null) {
                            i = R.id.book_downloads;
                            TextView stat6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.book_downloads);
                            if (stat6 != null) {
                                i = R.id.book_id;
                                TextView stat7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.book_id);
                                if (stat7 != null) {
                                    // Reached only once all seven lookups succeed. A root that is
                                    // not a LinearLayout fails this cast.
                                    return new DetailStatsBinding((LinearLayout) inflate, stat1, stat2, stat3, stat4, stat5, stat6, stat7);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
