/*
 * Intermediate wrapper that takes the model held by a SimpleModelWrapper, sharing the same
 * instance.
 */
package app.model.wrap;

public abstract class AbstractModelWrapper extends BaseModelWrapper {

    protected AbstractModelWrapper(SimpleModelWrapper wrapper) {
        super(wrapper.model);
    }
}
