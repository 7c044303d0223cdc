package app.ads;

import com.google.gson.annotations.SerializedName;

/**
 * One house native ad of the settings' "localNative" list; the open-ad and interstitial items
 * carry the same keys.
 */
public class NativeItem extends BannerItem {

    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("actionText")
    private String actionText;
    @SerializedName("iconUrl")
    private String iconUrl;

    public String getTitle() { return title; }
    public String getDescription() { return description; }
    public String getActionText() { return actionText; }
    public String getIconUrl() { return iconUrl; }
}
