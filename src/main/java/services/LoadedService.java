package services;

/** The service type that OnvifHelpers.loadServices yields. */
public interface LoadedService {
}
