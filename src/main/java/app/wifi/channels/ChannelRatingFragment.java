/*
 * Hosts the channel-rating list. onCreateView inflates the screen, optionally loads a banner ad,
 * wires pull-to-refresh and creates the adapter bound to the best-channels TextView. onResume
 * registers that adapter with the shared scanner and triggers a scan, and onPause unregisters it.
 * Both fields are set only in onCreateView, so every other method throws
 * UninitializedPropertyAccessException if it runs before the view is created.
 */
package app.wifi.channels;

import app.binding.ListScreenBinding;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.locale.BuildVersion;

import com.emranul.multiads.MultiBanner;
import com.cyveto.R;
import com.cyveto.model.GVAds_constant;

import core.ChannelController;

import scanner.Scanner;

public final class ChannelRatingFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    private ChannelRatingAdapter channelRatingAdapter;
    private SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public final void onRefresh() {
        SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;
        if (swipeRefreshLayout != null) {
            // The spinner is switched on, the scanner's refresh is called, and the spinner is
            // cleared as soon as that call returns. Results reach the adapter through its update
            // callback, not here.
            swipeRefreshLayout.setRefreshing(true);
            ChannelController.INSTANCE.getScanner().refresh();
            SwipeRefreshLayout swipeRefreshLayout2 = this.swipeRefreshLayout;
            if (swipeRefreshLayout2 != null) {
                swipeRefreshLayout2.setRefreshing(false);
                return;
            } else {
                // Reached only if onRefresh runs before onCreateView has stored the layout.
                Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
            throw null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        ListScreenBinding inflate = ListScreenBinding.inflate(layoutInflater, viewGroup);
        // The banner loads only when the ad flag for this screen is true. checkNotNull throws if
        // the fragment has no activity at that point.
        if (GVAds_constant.getWifiManagerChannelRatingBanner(getActivity())) {
            MultiBanner lvAds = inflate.lvAds;
            Intrinsics.checkNotNullExpressionValue(lvAds, "binding.lvAds");
            FragmentActivity activity = getActivity();
            Intrinsics.checkNotNull(activity);
            lvAds.loadAd(activity, 1);
        }
        SwipeRefreshLayout swipeRefreshLayout = inflate.channelRatingRefresh;
        Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "binding.channelRatingRefresh");
        this.swipeRefreshLayout = swipeRefreshLayout;
        swipeRefreshLayout.setOnRefreshListener(this);
        // On builds where BuildVersion.isPieVersion is true, pull-to-refresh is disabled, so scans
        // start only from onResume.
        if (BuildVersion.isPieVersion()) {
            SwipeRefreshLayout swipeRefreshLayout2 = this.swipeRefreshLayout;
            if (swipeRefreshLayout2 != null) {
                swipeRefreshLayout2.setRefreshing(false);
                SwipeRefreshLayout swipeRefreshLayout3 = this.swipeRefreshLayout;
                if (swipeRefreshLayout3 != null) {
                    swipeRefreshLayout3.setEnabled(false);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
                throw null;
            }
        }
        // The TextView from the nested item binding is handed to the adapter, which writes the
        // best-channels summary into it.
        TextView textView = inflate.item.channelRatingBestChannels;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.channelRatingBes\u2026channelRatingBestChannels");
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        this.channelRatingAdapter = new ChannelRatingAdapter(requireActivity, textView);
        // The ListView is found by id inside the refresh layout rather than through the binding.
        // The cast fails if that id is not a ListView.
        View findViewById = inflate.channelRatingRefresh.findViewById(R.id.channelRatingView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "binding.channelRatingRef\u2026d(R.id.channelRatingView)");
        ListView listView = (ListView) findViewById;
        ChannelRatingAdapter channelRatingAdapter2 = this.channelRatingAdapter;
        if (channelRatingAdapter2 != null) {
            listView.setAdapter(channelRatingAdapter2);
            return inflate.getRoot();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("channelRatingAdapter");
            throw null;
        }
    }

    @Override
    public final void onPause() {
        // Unregistering before super.onPause stops the adapter from receiving scan updates while
        // the fragment is paused.
        Scanner scanner = ChannelController.INSTANCE.getScanner();
        ChannelRatingAdapter channelRatingAdapter2 = this.channelRatingAdapter;
        if (channelRatingAdapter2 != null) {
            scanner.unregister(channelRatingAdapter2);
            super.onPause();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("channelRatingAdapter");
        throw null;
    }

    @Override
    public final void onResume() {
        // Registering before onRefresh ensures the adapter is already listening when the scan it
        // triggers completes.
        super.onResume();
        Scanner scanner = ChannelController.INSTANCE.getScanner();
        ChannelRatingAdapter channelRatingAdapter2 = this.channelRatingAdapter;
        if (channelRatingAdapter2 != null) {
            scanner.register(channelRatingAdapter2);
            onRefresh();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("channelRatingAdapter");
        throw null;
    }
}
