package services;

/** The one LoadedService, as OnvifHelpers.loadServices lists it. */
public final class DefaultService implements LoadedService {
}
