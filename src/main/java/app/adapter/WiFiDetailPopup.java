package app.adapter;

import android.view.View;
import android.widget.TextView;

import com.cyveto.R;

import core.ChannelController;
import model.WifiDetail;

/**
 * The view of the details dialog of one access point.
 */
public final class WiFiDetailPopup {
    private WiFiDetailPopup() {
    }

    public static View createView(WifiDetail detail) {
        View view = ChannelController.INSTANCE.getLayoutInflater().inflate(R.layout.wifi_detail_popup, null);
        ((TextView) view.findViewById(R.id.detailSsid)).setText(detail.getSsid());
        ((TextView) view.findViewById(R.id.detailBssid)).setText(detail.getBssid());
        ((TextView) view.findViewById(R.id.detailLevel)).setText(view.getContext().getString(R.string.access_point_level, detail.getLevel()));
        ((TextView) view.findViewById(R.id.detailChannel)).setText(view.getContext().getString(R.string.access_point_channel,
                detail.getWifiChannel().getChannel(), detail.getWifiChannel().getFrequency(), detail.getWifiBand().name()));
        ((TextView) view.findViewById(R.id.detailSecurity)).setText(detail.getCapabilities());
        return view;
    }
}
