package functions;

/** A function of one object. */
public interface ObjectFunction {
    Object apply(Object value);
}
