package adapter;

import android.net.wifi.ScanResult;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyveto.R;

import java.util.List;

/**
 * Rows of Wi-Fi scan results, one network each; a tap hands that network to the listener.
 */
public final class WifiListAdapter extends RecyclerView.Adapter<WifiListAdapter.WifiViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(ScanResult scanResult);
    }

    private final List<ScanResult> results;
    private OnItemClickListener listener;

    public WifiListAdapter(List<ScanResult> results) {
        this.results = results;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public WifiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WifiViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.wifi_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull WifiViewHolder holder, int position) {
        ScanResult scanResult = results.get(position);
        holder.ssid.setText(scanResult.SSID);
        holder.itemView.setOnClickListener(v -> listener.onItemClick(scanResult));
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    static final class WifiViewHolder extends RecyclerView.ViewHolder {
        final TextView ssid;

        WifiViewHolder(View itemView) {
            super(itemView);
            ssid = itemView.findViewById(R.id.wifiSsid);
        }
    }
}
