/*
 * Concrete wrapper that holds a DataModel directly and is the input that ModelWrapper needs.
 */
package app.model.wrap;

import data.DataModel;

public final class SimpleModelWrapper extends BaseModelWrapper {

    public SimpleModelWrapper(DataModel model) {
        super(model);
    }
}
