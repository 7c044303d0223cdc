package values;

/** A value that OnvifHelpers.apply passes on as it is. */
public interface MappedValue {
}
