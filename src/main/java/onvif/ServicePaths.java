package onvif;

/** Where a camera's ONVIF services answer: URL path (and query) of each, from GetServices. */
public final class ServicePaths {
    private String devicePath = "/onvif/device_service";
    private String profilesPath = "/onvif/device_service";
    private String streamUriPath = "/onvif/device_service";

    public String getDevicePath() {
        return devicePath;
    }

    public void setDevicePath(String path) {
        devicePath = path;
    }

    public String getProfilesPath() {
        return profilesPath;
    }

    public void setProfilesPath(String path) {
        profilesPath = path;
    }

    public String getStreamUriPath() {
        return streamUriPath;
    }

    public void setStreamUriPath(String path) {
        streamUriPath = path;
    }
}
