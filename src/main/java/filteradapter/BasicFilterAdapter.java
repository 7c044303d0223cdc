package filteradapter;

import java.util.Set;

/**
 * One filter's chosen values: the dialog edits them; save keeps them, clear drops the edits and
 * reset goes back to the defaults.
 */
public class BasicFilterAdapter<T> {
    private final Set<T> defaults;
    private Set<T> values;
    private Set<T> saved;

    public BasicFilterAdapter(Set<T> defaults) {
        this.defaults = defaults;
        this.values = defaults;
        this.saved = defaults;
    }

    public Set<T> getValues() {
        return values;
    }

    public void setValues(Set<T> values) {
        this.values = values;
    }

    void reset() {
        values = defaults;
        saved = defaults;
    }

    void clear() {
        values = saved;
    }

    void save() {
        saved = values;
    }
}
