package core;

import android.view.LayoutInflater;

import com.cyveto.wifimanager.wifianalyzer.WifiManagerMainActivity;

import filteradapter.FilterAdapter;
import scanner.Scanner;
import settings.Settings;
import wifi.WifiBand;

/**
 * What the Wi-Fi analyser's screens share; the main activity fills it when it is created.
 */
public final class ChannelController {
    public static final ChannelController INSTANCE = new ChannelController();

    private WifiManagerMainActivity mainActivity;
    private Settings settings;
    private Scanner scanner;
    private FilterAdapter filterAdapter;
    private final Toggle toggle = new Toggle();
    private final BandSelector bandSelector = new BandSelector();

    private ChannelController() {
    }

    public void init(WifiManagerMainActivity mainActivity, Settings settings, Scanner scanner, FilterAdapter filterAdapter) {
        this.mainActivity = mainActivity;
        this.settings = settings;
        this.scanner = scanner;
        this.filterAdapter = filterAdapter;
    }

    public WifiManagerMainActivity getMainActivity() {
        return mainActivity;
    }

    public LayoutInflater getLayoutInflater() {
        return mainActivity.getLayoutInflater();
    }

    public Settings getSettings() {
        return settings;
    }

    public Scanner getScanner() {
        return scanner;
    }

    public FilterAdapter getFilterAdapter() {
        return filterAdapter;
    }

    public Toggle getToggle() {
        return toggle;
    }

    public BandSelector getBandSelector() {
        return bandSelector;
    }

    /** Pauses or resumes scanning. */
    public static final class Toggle {
        public void toggle() {
            INSTANCE.scanner.toggle();
            INSTANCE.mainActivity.update();
        }
    }

    /** Switches the band of the channel screens. */
    public static final class BandSelector {
        public void select(WifiBand wifiBand) {
            INSTANCE.settings.saveWifiBand(wifiBand);
            INSTANCE.scanner.update();
            INSTANCE.mainActivity.update();
        }
    }
}
