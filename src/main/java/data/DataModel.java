package data;

/**
 * The model that app.model.wrap's wrappers hold; they only print it.
 */
public class DataModel {
}
