package ads;

/** The service type that OnvifHelpers.loadServices yields. */
public interface AdConfig2 {
}
