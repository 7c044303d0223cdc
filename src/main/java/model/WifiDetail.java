package model;

import android.net.wifi.ScanResult;

import java.util.Set;

import wifi.WifiBand;
import wifi.WifiChannel;
import wifimodel.Security;

/**
 * One access point of a scan.
 */
public final class WifiDetail {
    private final String ssid;
    private final String bssid;
    private final int level;
    private final WifiBand wifiBand;
    private final WifiChannel wifiChannel;
    private final Set<Security> securities;
    private final String capabilities;

    public WifiDetail(ScanResult result) {
        this.ssid = result.SSID == null ? "" : result.SSID;
        this.bssid = result.BSSID == null ? "" : result.BSSID;
        this.level = result.level;
        this.wifiBand = WifiBand.find(result.frequency);
        this.wifiChannel = wifiBand.getChannels().channelOf(result.frequency);
        this.capabilities = result.capabilities == null ? "" : result.capabilities;
        this.securities = Security.findAll(capabilities);
    }

    public String getSsid() {
        return ssid;
    }

    public String getBssid() {
        return bssid;
    }

    /** Level in dBm. */
    public int getLevel() {
        return level;
    }

    public Strength getStrength() {
        return Strength.calculate(level);
    }

    public WifiBand getWifiBand() {
        return wifiBand;
    }

    public WifiChannel getWifiChannel() {
        return wifiChannel;
    }

    public Set<Security> getSecurities() {
        return securities;
    }

    public String getCapabilities() {
        return capabilities;
    }
}
