package settings;

import android.content.Context;
import android.content.SharedPreferences;

import app.locale.LocaleUtils;
import menu.NavigationMenu;
import wifi.WifiBand;

/**
 * The Wi-Fi analyser's stored choices: band, country and the screen last chosen in the drawer.
 */
public final class Settings {
    private static final String WIFI_BAND = "wifi_band";
    private static final String COUNTRY_CODE = "country_code";
    private static final String SELECTED_MENU = "selected_menu";

    private final SharedPreferences preferences;

    public Settings(Context context) {
        this.preferences = context.getSharedPreferences("wifi_analyzer", Context.MODE_PRIVATE);
    }

    public WifiBand getWifiBand() {
        return WifiBand.valueOf(preferences.getString(WIFI_BAND, WifiBand.GHZ2.name()));
    }

    public void saveWifiBand(WifiBand wifiBand) {
        preferences.edit().putString(WIFI_BAND, wifiBand.name()).apply();
    }

    /** The country whose channels are listed; the device's country unless one was saved. */
    public String getCountryCode() {
        return preferences.getString(COUNTRY_CODE, LocaleUtils.getDefaultCountry());
    }

    public NavigationMenu getSelectedMenu() {
        return NavigationMenu.valueOf(preferences.getString(SELECTED_MENU, NavigationMenu.ACCESS_POINTS.name()));
    }

    public void saveSelectedMenu(NavigationMenu navigationMenu) {
        preferences.edit().putString(SELECTED_MENU, navigationMenu.name()).apply();
    }
}
