/*
 * Rebuilds a channel-rating list on each scan result. It lists every channel available for the
 * selected band and country, rates them against the access points seen on that band, and writes a
 * best-channels summary into a separate TextView. update feeds the ChannelRating instance and
 * getView reads from it, so rows always show the most recent update. Settings and the layout
 * inflater both come from the ChannelController singleton.
 */
package app.wifi.channels;

import app.binding.ReviewRowBinding;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.fragment.app.FragmentActivity;

import com.cyveto.R;

import filter.Predicates;

import kotlin.collections.CollectionsKt;

import app.locale.ResourceExtensions;

import core.ChannelController;

import model.WiFiData;
import model.ChannelApCount;
import model.ChannelRating;
import model.SortBy;
import model.Strength;
import model.WifiDetail;

import scanner.UpdateNotifier;

import settings.Settings;

import wifi.WifiBand;
import wifi.WifiChannel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ChannelRatingAdapter extends ArrayAdapter<WifiChannel> implements UpdateNotifier {
    private final TextView bestChannelsView;

    /**
     * Limit passed to joinToString, so the summary shows at most this many channel numbers before
     * the truncation marker.
     */
    private final int maxDisplayed;

    private final ChannelRating ratingCalculator;

    public ChannelRatingAdapter(FragmentActivity context, TextView textView) {
        super(context, R.layout.review, new ArrayList());
        this.bestChannelsView = textView;
        this.ratingCalculator = new ChannelRating();
        this.maxDisplayed = 11;
    }

    @Override
    public final void update(WiFiData wiFiData) {
        Intrinsics.checkNotNullParameter(wiFiData, "wiFiData");
        Settings settings = ChannelController.INSTANCE.getSettings();
        WifiBand band = settings.getWifiBand();
        String countryCode = settings.getCountryCode();
        List<WifiChannel> wiFiChannels = band.getChannels().availableChannels(countryCode);
        // The adapter rows hold every available channel, not just the best ones. The summary is
        // computed separately below.
        clear();
        addAll(wiFiChannels);
        final List<WifiDetail> accessPoints = wiFiData.getWifiDetails(Predicates.forBand(band), SortBy.STRENGTH);
        // Must happen before any getStrength or getCount call, both here and in getView, because
        // those calls read the access points stored by this step.
        ratingCalculator.setWifiDetails(accessPoints);
        StatusMessage statusMessage;
        Intrinsics.checkNotNullParameter(wiFiChannels, "wiFiChannels");
        ChannelRating ratingCalculator = this.ratingCalculator;
        final ArrayList bestChannels = new ArrayList();
        Iterator iterator = wiFiChannels.iterator();
        while (true) {
            boolean next = iterator.hasNext();
            boolean best = true;
            if (!next) {
                break;
            }
            Object element = iterator.next();
            WifiChannel wiFiChannel = (WifiChannel) element;
            Strength ratingStar = ratingCalculator.getStrength(wiFiChannel);
            // Only channels rated Strength.ZERO or Strength.ONE are kept as best. For example, a
            // channel rated TWO is dropped.
            if (Strength.ZERO != ratingStar && Strength.ONE != ratingStar) {
                best = false;
            }
            if (best) {
                bestChannels.add(element);
            }
        }
        final ArrayList channelCounts = new ArrayList(CollectionsKt.collectionSizeOrDefault(bestChannels, 10));
        Iterator iterator2 = bestChannels.iterator();
        while (iterator2.hasNext()) {
            Object item = iterator2.next();
            WifiChannel channel = (WifiChannel) item;
            // Pairs each best channel with its access-point count from the calculator.
            channelCounts.add(new ChannelApCount(channel, ratingCalculator.getCount(channel)));
        }
        // The order comes from ChannelApCount's own natural ordering.
        Iterable countList = CollectionsKt.sorted(channelCounts);
        final ArrayList bestChannelNumbers = new ArrayList(CollectionsKt.collectionSizeOrDefault(countList, 10));
        Iterator iterator4 = countList.iterator();
        while (iterator4.hasNext()) {
            bestChannelNumbers.add(Integer.valueOf(((ChannelApCount) iterator4.next()).getWifiChannel().getChannel()));
        }
        if (!bestChannelNumbers.isEmpty()) {
            // With a limit of 11 and "..." as the marker, 13 best channels give eleven numbers,
            // then ", ", then "...". Three channels appear in full with no marker.
            String channelList = CollectionsKt.joinToString(bestChannelNumbers, ", ", "", "", this.maxDisplayed, "...", null);
            statusMessage = new StatusMessage(channelList, R.color.ratingColor);
        } else {
            Resources resources = getContext().getResources();
            StringBuilder message = new StringBuilder();
            message.append(resources.getText(R.string.wifimanager_channel_rating_no_best_channel_error));
            if (WifiBand.GHZ2 == band) {
                message.append(resources.getText(R.string.wifimanager_channel_rating_supported_frequency_band_error));
                message.append(" ");
                message.append(resources.getString(WifiBand.GHZ5.getTextResource()));
            }
            statusMessage = new StatusMessage(message.toString(), R.color.errorColor);
        }
        this.bestChannelsView.setText(statusMessage.getMessage());
        TextView textView = this.bestChannelsView;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        textView.setTextColor(ResourceExtensions.getColorCompat(context, statusMessage.getColorRes()));
        // Forces the rows to redraw so getView reads the ratings just computed.
        notifyDataSetChanged();
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ChannelViewHolder holder;
        // A recycled row is wrapped again with id lookups each time, rather than reusing a stored
        // holder.
        if (view != null) {
            holder = new ChannelViewHolder(view);
        } else {
            ReviewRowBinding inflate = ReviewRowBinding.inflate(ChannelController.INSTANCE.getLayoutInflater(), viewGroup);
            holder = new ChannelViewHolder(inflate);
        }
        WifiChannel item = getItem(position);
        if (item != null) {
            holder.getChannelNumberView().setText(String.valueOf(item.getChannel()));
            holder.getAccessPointCountView().setText(String.valueOf(this.ratingCalculator.getCount(item)));
            RatingBar channelRatingBar = holder.getChannelRatingBar();
            Strength ratingStar = this.ratingCalculator.getStrength(item);
            Intrinsics.checkNotNullParameter(ratingStar, "strength");
            // Inverts the strength. With N values, ordinal k maps to N-1-k, so ordinal 0 shows N
            // stars and ordinal N-1 shows one star.
            int ordinal = (Strength.allValues().length - ratingStar.ordinal()) - 1;
            Strength ratingStar2 = Strength.allValues()[ordinal];
            int ratingStarSteps = Strength.allValues().length;
            // Max and star count both equal the number of Strength values, so each rating fills
            // whole stars.
            channelRatingBar.setMax(ratingStarSteps);
            channelRatingBar.setNumStars(ratingStarSteps);
            channelRatingBar.setRating(ratingStar2.ordinal() + 1);
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            // The tint uses the colour of the inverted strength, not the calculator's raw value.
            channelRatingBar.setProgressTintList(ColorStateList.valueOf(ResourceExtensions.getColorCompat(context, ratingStar2.getColorResource())));
        }
        return holder.getRootView();
    }

    /**
     * Pairs the summary text with the colour resource id it should be drawn in.
     */
    public static final class StatusMessage {
        private final int colorRes;
        private final String message;

        public StatusMessage(String str, @ColorRes int i) {
            Intrinsics.checkNotNullParameter(str, "message");
            this.message = str;
            this.colorRes = i;
        }

        public final int getColorRes() {
            return this.colorRes;
        }

        public final String getMessage() {
            return this.message;
        }
    }
}
