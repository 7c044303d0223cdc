/*
 * Supplies the option-to-view maps for two filter sections of the dialog. The two-argument
 * constructor binds the six Security values to their option views in section 1. The three-argument
 * constructor binds the three WifiBand values to the band views in section 3. Its int argument is
 * never read and only selects that overload.
 */
package app.filter.dialog;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import android.app.AlertDialog;

import wifi.WifiBand;

import com.cyveto.wifimanager.wifianalyzer.R;

import filteradapter.OptionAdapter;

import kotlin.collections.MapsKt;

import wifimodel.Security;

public final class SecurityOptionsDialog extends FilterOptionsDialog {
    public SecurityOptionsDialog(OptionAdapter securityAdapter, AlertDialog alertDialog) {
        // mapOf keeps insertion order, so options are wired from NONE through WPA3.
        super(MapsKt.mapOf(new Pair(Security.NONE, Integer.valueOf(R.id.filterOptionNone)), new Pair(Security.WPS, Integer.valueOf(R.id.filterOptionWPS)), new Pair(Security.WEP, Integer.valueOf(R.id.filterOptionWEP)), new Pair(Security.WPA, Integer.valueOf(R.id.filterOptionWPA)), new Pair(Security.WPA2, Integer.valueOf(R.id.filterOptionWPA2)), new Pair(Security.WPA3, Integer.valueOf(R.id.filterOptionWPA3))), securityAdapter, alertDialog, R.id.filterSection1);
        Intrinsics.checkNotNullParameter(securityAdapter, "securityAdapter");
        Intrinsics.checkNotNullParameter(alertDialog, "alertDialog");
    }

    public SecurityOptionsDialog(OptionAdapter wiFiBandAdapter, AlertDialog alertDialog, int i) {
        // Only 2.4, 5 and 6 GHz bands get views; any other band value present in the adapter has
        // no button here.
        super(MapsKt.mapOf(new Pair(WifiBand.GHZ2, Integer.valueOf(R.id.band24)), new Pair(WifiBand.GHZ5, Integer.valueOf(R.id.band5)), new Pair(WifiBand.GHZ6, Integer.valueOf(R.id.band6))), wiFiBandAdapter, alertDialog, R.id.filterSection3);
        Intrinsics.checkNotNullParameter(wiFiBandAdapter, "wiFiBandAdapter");
        Intrinsics.checkNotNullParameter(alertDialog, "alertDialog");
    }
}
