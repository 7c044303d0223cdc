package filteradapter;

import com.cyveto.R;

import java.util.Arrays;
import java.util.LinkedHashSet;

/**
 * A filter over an enum's values; all are chosen by default.
 */
public class EnumFilterAdapter<T extends Enum<?>> extends BasicFilterAdapter<T> {
    public EnumFilterAdapter(T[] values) {
        super(new LinkedHashSet<>(Arrays.asList(values)));
    }

    /** The colour of a value's option in the dialog: chosen or not. */
    public int getColor(T value) {
        return getValues().contains(value) ? R.color.filterSelected : R.color.filterNotSelected;
    }
}
