package defaults;

import ads.AdConfig2;

/** The one AdConfig2 service, as OnvifHelpers.loadServices lists it. */
public final class DefaultAdConfig implements AdConfig2 {
}
