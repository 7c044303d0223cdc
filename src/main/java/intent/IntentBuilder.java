package intent;

import android.content.Context;
import android.content.Intent;

import com.cyveto.R;

import java.util.List;

import model.WifiDetail;

/**
 * The share intent that exports the scan list as text, one access point a line.
 */
public final class IntentBuilder {
    public Intent build(Context context, List<WifiDetail> wifiDetails) {
        StringBuilder text = new StringBuilder("SSID|BSSID|Strength(dBm)|Channel|Frequency(MHz)|Security\n");
        for (WifiDetail detail : wifiDetails) {
            text.append(detail.getSsid()).append('|').append(detail.getBssid()).append('|')
                    .append(detail.getLevel()).append('|').append(detail.getWifiChannel().getChannel()).append('|')
                    .append(detail.getWifiChannel().getFrequency()).append('|').append(detail.getCapabilities()).append('\n');
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.action_export));
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        return intent;
    }
}
