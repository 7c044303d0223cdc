package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cyveto.R;

import app.ads.ActionClickListener;
import core.ChannelController;
import filter.Predicates;
import model.SortBy;
import model.WiFiData;
import model.WifiDetail;
import scanner.UpdateNotifier;

/**
 * The access points that pass the filters, strongest first; a tap opens the access point's details.
 */
public final class AccessPointsAdapter extends ArrayAdapter<WifiDetail> implements UpdateNotifier {
    public AccessPointsAdapter(Context context) {
        super(context, R.layout.access_point_row);
    }

    @Override
    public void update(WiFiData wiFiData) {
        clear();
        addAll(wiFiData.getWifiDetails(Predicates.forFilters(ChannelController.INSTANCE.getFilterAdapter()), SortBy.STRENGTH));
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        View row = view != null ? view : ChannelController.INSTANCE.getLayoutInflater().inflate(R.layout.access_point_row, parent, false);
        WifiDetail detail = getItem(position);
        TextView ssid = row.findViewById(R.id.accessPointSsid);
        ssid.setText(detail.getSsid());
        TextView level = row.findViewById(R.id.accessPointLevel);
        level.setText(getContext().getString(R.string.access_point_level, detail.getLevel()));
        level.setTextColor(ContextCompat.getColor(getContext(), detail.getStrength().getColorResource()));
        TextView channel = row.findViewById(R.id.accessPointChannel);
        channel.setText(getContext().getString(R.string.access_point_channel, detail.getWifiChannel().getChannel(),
                detail.getWifiChannel().getFrequency(), detail.getBssid()));
        row.setOnClickListener(new ActionClickListener(this, detail, 2));
        return row;
    }
}
