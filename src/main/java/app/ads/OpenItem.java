package app.ads;

/** One house open ad of the settings' "localOpen" list. */
public class OpenItem extends NativeItem {
}
