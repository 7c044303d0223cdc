/*
 * Root of the wrappers: it holds one DataModel and prints exactly as that model does.
 */
package app.model.wrap;

import data.DataModel;

public abstract class BaseModelWrapper {

    public final DataModel model;

    protected BaseModelWrapper(DataModel model) {
        this.model = model;
    }

    @Override
    public final String toString() {
        // Throws NullPointerException if the wrapper was built with a null model.
        return model.toString();
    }
}
