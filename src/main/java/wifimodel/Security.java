package wifimodel;

import java.util.EnumSet;
import java.util.Locale;
import java.util.Set;

/**
 * Security of an access point, read from the capabilities of its scan result.
 */
public enum Security {
    NONE,
    WPS,
    WEP,
    WPA,
    WPA2,
    WPA3;

    /** Every security the capabilities name ("[WPA2-PSK-CCMP][WPS][ESS]"), or NONE. */
    public static Set<Security> findAll(String capabilities) {
        String text = capabilities == null ? "" : capabilities.toUpperCase(Locale.ROOT);
        Set<Security> found = EnumSet.noneOf(Security.class);
        if (text.contains("WPA3") || text.contains("SAE")) {
            found.add(WPA3);
        }
        if (text.contains("WPA2")) {
            found.add(WPA2);
        }
        if (text.replace("WPA2", "").replace("WPA3", "").contains("WPA")) {
            found.add(WPA);
        }
        if (text.contains("WEP")) {
            found.add(WEP);
        }
        if (text.contains("WPS")) {
            found.add(WPS);
        }
        if (found.isEmpty()) {
            found.add(NONE);
        }
        return found;
    }
}
