/*
 * Concrete wrapper built from a SimpleModelWrapper that adds nothing beyond sharing that wrapper's
 * model.
 */
package app.model.wrap;

public final class ModelWrapper extends AbstractModelWrapper {

    public ModelWrapper(SimpleModelWrapper wrapper) {
        super(wrapper);
    }
}
