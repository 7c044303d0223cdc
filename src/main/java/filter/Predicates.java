package filter;

import java.util.Collections;

import filteradapter.FilterAdapter;
import kotlin.jvm.functions.Function1;
import model.WifiDetail;
import wifi.WifiBand;

/**
 * Which access points a list shows.
 */
public final class Predicates {
    private Predicates() {
    }

    public static Function1<WifiDetail, Boolean> forBand(WifiBand wifiBand) {
        return detail -> detail.getWifiBand() == wifiBand;
    }

    /** The filter dialog's choices: band, strength, security, and an SSID containing one of the words. */
    public static Function1<WifiDetail, Boolean> forFilters(FilterAdapter filters) {
        return detail -> filters.getWiFiBandAdapter().getValues().contains(detail.getWifiBand())
                && filters.getStrengthAdapter().getValues().contains(detail.getStrength())
                && !Collections.disjoint(filters.getSecurityAdapter().getValues(), detail.getSecurities())
                && matchesSsid(filters.getSsidAdapter().getValues(), detail.getSsid());
    }

    private static boolean matchesSsid(Iterable<String> words, String ssid) {
        boolean any = false;
        for (String word : words) {
            if (!word.isEmpty()) {
                if (ssid.contains(word)) {
                    return true;
                }
                any = true;
            }
        }
        return !any;
    }
}
