package filteradapter;

import java.util.Arrays;
import java.util.List;

import model.Strength;
import wifi.WifiBand;
import wifimodel.Security;

/**
 * The access-point filters of the filter dialog.
 */
public final class FilterAdapter {
    private final OptionAdapter<WifiBand> wiFiBandAdapter = new OptionAdapter<>(WifiBand.values());
    private final SSIDAdapter ssidAdapter = new SSIDAdapter();
    private final StrengthAdapter strengthAdapter = new StrengthAdapter();
    private final OptionAdapter<Security> securityAdapter = new OptionAdapter<>(Security.values());
    private final List<BasicFilterAdapter<?>> all = Arrays.asList(wiFiBandAdapter, ssidAdapter, strengthAdapter, securityAdapter);

    public OptionAdapter<WifiBand> getWiFiBandAdapter() {
        return wiFiBandAdapter;
    }

    public SSIDAdapter getSsidAdapter() {
        return ssidAdapter;
    }

    public StrengthAdapter getStrengthAdapter() {
        return strengthAdapter;
    }

    public OptionAdapter<Security> getSecurityAdapter() {
        return securityAdapter;
    }

    public void reset() {
        for (BasicFilterAdapter<?> adapter : all) {
            adapter.reset();
        }
    }

    public void clear() {
        for (BasicFilterAdapter<?> adapter : all) {
            adapter.clear();
        }
    }

    public void save() {
        for (BasicFilterAdapter<?> adapter : all) {
            adapter.save();
        }
    }
}
