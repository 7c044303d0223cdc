package filteradapter;

import model.Strength;

public final class StrengthAdapter extends EnumFilterAdapter<Strength> {
    public StrengthAdapter() {
        super(Strength.values());
    }
}
