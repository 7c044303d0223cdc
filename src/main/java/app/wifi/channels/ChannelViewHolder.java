/*
 * Holds the three child views of one channel-rating row plus the row's root, so the adapter can
 * fill in the channel number, access-point count and rating bar. One constructor takes the views
 * from a freshly inflated ReviewRowBinding. The other looks them up by id in a recycled row view.
 * Both leave the same four fields set, and getRootView returns the view the adapter hands back to
 * the list.
 */
package app.wifi.channels;

import app.binding.ReviewRowBinding;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.cyveto.R;

public final class ChannelViewHolder {
    private final TextView accessPointCountView;

    private final TextView channelNumberView;

    private final RatingBar channelRatingBar;

    private final View rootView;

    /**
     * The binding's root is a LinearLayout but is stored as a plain View, so both constructors
     * produce the same field type.
     */
    public ChannelViewHolder(ReviewRowBinding binding) {
        LinearLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        this.rootView = root;
        TextView channelNumber = binding.channelNumber;
        Intrinsics.checkNotNullExpressionValue(channelNumber, "binding.channelNumber");
        this.channelNumberView = channelNumber;
        TextView accessPointCount = binding.accessPointCount;
        Intrinsics.checkNotNullExpressionValue(accessPointCount, "binding.accessPointCount");
        this.accessPointCountView = accessPointCount;
        RatingBar channelRating = binding.channelRating;
        Intrinsics.checkNotNullExpressionValue(channelRating, "binding.channelRating");
        this.channelRatingBar = channelRating;
    }

    /**
     * Used for recycled rows. checkNotNullExpressionValue throws if any id is missing, and a cast
     * fails if a view has an unexpected type.
     */
    public ChannelViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.rootView = view;
        // These ids must match the fields the binding exposes, or the two constructors would
        // describe different views.
        View findViewById = view.findViewById(R.id.channelNumber);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.channelNumber)");
        this.channelNumberView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.accessPointCount);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.accessPointCount)");
        this.accessPointCountView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.channelRating);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.channelRating)");
        this.channelRatingBar = (RatingBar) findViewById3;
    }

    public final TextView getAccessPointCountView() {
        return this.accessPointCountView;
    }

    public final TextView getChannelNumberView() {
        return this.channelNumberView;
    }

    public final RatingBar getChannelRatingBar() {
        return this.channelRatingBar;
    }

    /**
     * The adapter returns this view from getView, so it is either the recycled row or the newly
     * inflated binding root.
     */
    public final View getRootView() {
        return this.rootView;
    }
}
