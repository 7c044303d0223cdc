package app.ads;

import com.google.gson.annotations.SerializedName;

/**
 * One house banner of the settings' "localBanner" list: the image shown in the slot and the link
 * that a tap opens.
 */
public class BannerItem {

    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("clickUrl")
    private String clickUrl;

    public String getImageUrl() { return imageUrl; }
    public String getClickUrl() { return clickUrl; }
}
