package filteradapter;

/**
 * The security and the band filters.
 */
public final class OptionAdapter<T extends Enum<?>> extends EnumFilterAdapter<T> {
    public OptionAdapter(T[] values) {
        super(values);
    }
}
