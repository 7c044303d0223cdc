/*
 * Holds the ad configuration that Gson builds from JSON, with each field mapped to the key named
 * in its @SerializedName. The class has a public no-argument constructor, so Gson runs the field
 * initializers first, and any key missing from the JSON keeps the default shown here. Callers such
 * as AppOpenAdManager read unit ids and per-format server types through the getters. The disable
 * methods are the only methods that assign a field, and each overwrites one server type with
 * "none". equals, hashCode and toString all cover every field in declaration order, so two configs
 * are equal only when every value matches.
 */
package app.ads;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class AdsModelData {

    /**
     * Defaults to true, while the other three flags start false; it is read through isAdsOnOff().
     */
    @SerializedName("adsOnOff")
    private boolean adsOnOff = true;

    /**
     * The JSON key keeps the is prefix, so the server must send isTestMode, not testMode, for Gson
     * to fill this field.
     */
    @SerializedName("isTestMode")
    private boolean isTestMode = false;

    /**
     * Like isTestMode, this key and the next keep their is prefix, which matches their is-named
     * getters.
     */
    @SerializedName("isConsentMsgShow")
    private boolean isConsentMsgShow = false;

    @SerializedName("isBackInterstitialShow")
    private boolean isBackInterstitialShow = false;

    /**
     * Server type for each ad format, default "google". AppOpenAdManager.requestAdmobAd loads only
     * when this value is exactly "google", a case-sensitive String.equals through areEqual. After
     * disableOpenServer sets it to "none", that test fails.
     */
    @SerializedName("adsTypeOpenServer")
    private String adsTypeOpenServer = "google";
    /**
     * The banner, native and interstitial types below use the same string scheme, and each is
     * switched to "none" by its own disable method.
     */
    @SerializedName("adsTypeBannerServer")
    private String adsTypeBannerServer = "google";
    @SerializedName("adsTypeNativeServer")
    private String adsTypeNativeServer = "google";
    @SerializedName("adsTypeInterstitialServer")
    private String adsTypeInterstitialServer = "google";

    /**
     * Defaults to 15000 when the key is absent. It is stored as a long, so hashCode folds its two
     * 32-bit halves.
     */
    @SerializedName("openAdsTimer")
    private long openAdsTimer = 15000;
    /**
     * Defaults to 3, and hashCode adds it as the raw int.
     */
    @SerializedName("interstitialClick")
    private int interstitialClick = 3;
    /**
     * Empty by default, like every id string below; empty strings still hash and compare normally.
     */
    @SerializedName("randomAdType")
    private String randomAdType = "";
    @SerializedName("nativeTheme")
    private String nativeTheme = "default";

    @SerializedName("googleBannerId")
    private String googleBannerId = "";
    @SerializedName("googleInterstitialId")
    private String googleInterstitialId = "";
    @SerializedName("googleNativeId")
    private String googleNativeId = "";
    /**
     * requestAdmobAd treats this id as not configured when it is empty or the literal
     * "your_app_open_id", and then sends no request.
     */
    @SerializedName("googleAppOpenId")
    private String googleAppOpenId = "";

    @SerializedName("facebookBannerId")
    private String facebookBannerId = "";
    @SerializedName("facebookInterstitialId")
    private String facebookInterstitialId = "";
    @SerializedName("facebookNativeId")
    private String facebookNativeId = "";

    @SerializedName("maxBannerId")
    private String maxBannerId = "";
    @SerializedName("maxInterstitialId")
    private String maxInterstitialId = "";
    @SerializedName("maxSmallNativeId")
    private String maxSmallNativeId = "";
    @SerializedName("maxNativeId")
    private String maxNativeId = "";
    @SerializedName("maxAppOpenId")
    private String maxAppOpenId = "";

    @SerializedName("unityBannerId")
    private String unityBannerId = "";
    @SerializedName("unityInterstitialId")
    private String unityInterstitialId = "";
    @SerializedName("unityNativeId")
    private String unityNativeId = "";

    @SerializedName("vungleBannerId")
    private String vungleBannerId = "";
    @SerializedName("vungleInterstitialId")
    private String vungleInterstitialId = "";
    @SerializedName("vungleNativeId")
    private String vungleNativeId = "";

    @SerializedName("nativePerItem")
    private String nativePerItem = "";

    @SerializedName("publisherId")
    private String publisherId = "";

    @SerializedName("privacyPolicy")
    private String privacyPolicy = "";
    @SerializedName("localPrivacyPolicy")
    private String localPrivacyPolicy = "";
    /**
     * The four local lists start as empty ArrayLists, and Gson replaces each with the list it
     * reads for that key.
     */
    @SerializedName("localBanner")
    private java.util.ArrayList<BannerItem> localBanner = new java.util.ArrayList<>();
    @SerializedName("localNative")
    private java.util.ArrayList<NativeItem> localNative = new java.util.ArrayList<>();
    @SerializedName("localInterstitial")
    private java.util.ArrayList<InterstitialItem> localInterstitial = new java.util.ArrayList<>();
    @SerializedName("localOpen")
    private java.util.ArrayList<OpenItem> localOpen = new java.util.ArrayList<>();

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes items changes
     * this object's equals and hashCode results.
     */
    public final java.util.ArrayList<OpenItem> getLocalOpen() { return this.localOpen; }

    /**
     * Each disable method overwrites one server type with "none". That field feeds equals and
     * hashCode, so a disabled config no longer equals one freshly parsed from the same JSON.
     */
    public final void disableBannerServer() {
        this.adsTypeBannerServer = "none";
    }

    public final void disableInterstitialServer() {
        this.adsTypeInterstitialServer = "none";
    }

    public final void disableNativeServer() {
        this.adsTypeNativeServer = "none";
    }

    public final void disableOpenServer() {
        this.adsTypeOpenServer = "none";
    }

    /**
     * These getters return the stored string as it is, so an absent key yields the empty default
     * rather than null.
     */
    public final String getVungleBannerId() { return this.vungleBannerId; }
    public final String getVungleInterstitialId() { return this.vungleInterstitialId; }
    public final String getVungleNativeId() { return this.vungleNativeId; }
    public final boolean isBackInterstitialShow() { return this.isBackInterstitialShow; }
    public final boolean isConsentMsgShow() { return this.isConsentMsgShow; }
    public final boolean isTestMode() { return this.isTestMode; }
    public final boolean isAdsOnOff() {
        return this.adsOnOff;
    }

    public final String getAdsTypeBannerServer() {
        return this.adsTypeBannerServer;
    }

    public final String getAdsTypeInterstitialServer() {
        return this.adsTypeInterstitialServer;
    }

    public final String getAdsTypeNativeServer() {
        return this.adsTypeNativeServer;
    }

    public final String getAdsTypeOpenServer() {
        return this.adsTypeOpenServer;
    }

    public final String getFacebookBannerId() { return this.facebookBannerId; }
    public final String getFacebookInterstitialId() { return this.facebookInterstitialId; }
    public final String getFacebookNativeId() { return this.facebookNativeId; }
    public final String getGoogleAppOpenId() { return this.googleAppOpenId; }
    public final String getGoogleBannerId() { return this.googleBannerId; }
    public final String getGoogleInterstitialId() { return this.googleInterstitialId; }
    public final String getGoogleNativeId() { return this.googleNativeId; }
    public final int getInterstitialClick() { return this.interstitialClick; }

    public final java.util.ArrayList<BannerItem> getLocalBanner() { return this.localBanner; }
    public final java.util.ArrayList<InterstitialItem> getLocalInterstitial() { return this.localInterstitial; }
    public final java.util.ArrayList<NativeItem> getLocalNative() { return this.localNative; }

    public final String getLocalPrivacyPolicy() { return this.localPrivacyPolicy; }
    public final String getMaxAppOpenId() { return this.maxAppOpenId; }
    public final String getMaxBannerId() { return this.maxBannerId; }
    public final String getMaxInterstitialId() { return this.maxInterstitialId; }
    public final String getMaxNativeId() { return this.maxNativeId; }
    public final String getNativeTheme() { return this.nativeTheme; }
    public final long getOpenAdsTimer() { return this.openAdsTimer; }
    public final String getPublisherId() { return this.publisherId; }
    public final String getRandomAdType() { return this.randomAdType; }


    /**
     * Prints every field in declaration order; the lists print through ArrayList.toString, which
     * calls each item's own toString.
     */
    @Override
    public final String toString() {
        return "AdsModelData(adsOnOff=" + this.adsOnOff + ", isTestMode=" + this.isTestMode + ", isConsentMsgShow=" + this.isConsentMsgShow + ", isBackInterstitialShow=" + this.isBackInterstitialShow + ", adsTypeOpenServer=" + this.adsTypeOpenServer + ", adsTypeBannerServer=" + this.adsTypeBannerServer + ", adsTypeNativeServer=" + this.adsTypeNativeServer + ", adsTypeInterstitialServer=" + this.adsTypeInterstitialServer + ", openAdsTimer=" + this.openAdsTimer + ", interstitialClick=" + this.interstitialClick + ", randomAdType=" + this.randomAdType + ", nativeTheme=" + this.nativeTheme + ", googleBannerId=" + this.googleBannerId + ", googleInterstitialId=" + this.googleInterstitialId + ", googleNativeId=" + this.googleNativeId + ", googleAppOpenId=" + this.googleAppOpenId + ", facebookBannerId=" + this.facebookBannerId + ", facebookInterstitialId=" + this.facebookInterstitialId + ", facebookNativeId=" + this.facebookNativeId + ", maxBannerId=" + this.maxBannerId + ", maxInterstitialId=" + this.maxInterstitialId + ", maxSmallNativeId=" + this.maxSmallNativeId + ", maxNativeId=" + this.maxNativeId + ", maxAppOpenId=" + this.maxAppOpenId + ", unityBannerId=" + this.unityBannerId + ", unityInterstitialId=" + this.unityInterstitialId + ", unityNativeId=" + this.unityNativeId + ", vungleBannerId=" + this.vungleBannerId + ", vungleInterstitialId=" + this.vungleInterstitialId + ", vungleNativeId=" + this.vungleNativeId + ", nativePerItem=" + this.nativePerItem + ", publisherId=" + this.publisherId + ", privacyPolicy=" + this.privacyPolicy + ", localPrivacyPolicy=" + this.localPrivacyPolicy + ", localBanner=" + this.localBanner + ", localNative=" + this.localNative + ", localInterstitial=" + this.localInterstitial + ", localOpen=" + this.localOpen + ')';
    }

    /**
     * Combines the same fields as equals, in the same order, with the usual multiply-by-31 step,
     * and lets int overflow wrap. Unlike equals, it calls hashCode directly on each reference
     * field, so it throws NullPointerException if any string or list is null.
     */
    @Override
    public final int hashCode() {
        int d;
        // Booleans count as 1 or 0. With the defaults, adsOnOff true gives r1 = 31, isTestMode
        // false gives r2 = 961, and isConsentMsgShow false gives r3 = 29791.
        int adsOnOff_i = this.adsOnOff ? 1 : 0;
        int r1 = adsOnOff_i * 31;
        int isTestMode_i = this.isTestMode ? 1 : 0;
        int r2 = (r1 + isTestMode_i) * 31;
        int isConsentMsgShow_i = this.isConsentMsgShow ? 1 : 0;
        int r3 = (r2 + isConsentMsgShow_i) * 31;
        int isBackInterstitialShow_i = this.isBackInterstitialShow ? 1 : 0;

        // Continuing the default trace, isBackInterstitialShow false gives 29791 * 31 = 923521,
        // and the hash of "google" is added to that.
        d = ((r3 + isBackInterstitialShow_i) * 31) + this.adsTypeOpenServer.hashCode();
        d *= 31;
        d += this.adsTypeBannerServer.hashCode();
        d *= 31;
        d += this.adsTypeNativeServer.hashCode();
        d *= 31;
        d += this.adsTypeInterstitialServer.hashCode();
        d *= 31;
        // Folds the long by XOR-ing its high and low 32 bits, the same formula as Long.hashCode.
        // For 15000 the high half is zero, so 15000 is added.
        d += ((int) (this.openAdsTimer ^ (this.openAdsTimer >>> 32)));
        d *= 31;
        d += this.interstitialClick;
        d *= 31;
        d += this.randomAdType.hashCode();
        d *= 31;
        d += this.nativeTheme.hashCode();
        d *= 31;
        d += this.googleBannerId.hashCode();
        d *= 31;
        d += this.googleInterstitialId.hashCode();
        d *= 31;
        d += this.googleNativeId.hashCode();
        d *= 31;
        d += this.googleAppOpenId.hashCode();
        d *= 31;
        d += this.facebookBannerId.hashCode();
        d *= 31;
        d += this.facebookInterstitialId.hashCode();
        d *= 31;
        d += this.facebookNativeId.hashCode();
        d *= 31;
        d += this.maxBannerId.hashCode();
        d *= 31;
        d += this.maxInterstitialId.hashCode();
        d *= 31;
        d += this.maxSmallNativeId.hashCode();
        d *= 31;
        d += this.maxNativeId.hashCode();
        d *= 31;
        d += this.maxAppOpenId.hashCode();
        d *= 31;
        d += this.unityBannerId.hashCode();
        d *= 31;
        d += this.unityInterstitialId.hashCode();
        d *= 31;
        d += this.unityNativeId.hashCode();
        d *= 31;
        d += this.vungleBannerId.hashCode();
        d *= 31;
        d += this.vungleInterstitialId.hashCode();
        d *= 31;
        d += this.vungleNativeId.hashCode();
        d *= 31;
        d += this.nativePerItem.hashCode();
        d *= 31;
        d += this.publisherId.hashCode();
        d *= 31;
        d += this.privacyPolicy.hashCode();
        d *= 31;
        d += this.localPrivacyPolicy.hashCode();
        d *= 31;
        // ArrayList.hashCode mixes its elements' hash codes in order, so this result depends on
        // the item classes hashing consistently.
        d += this.localBanner.hashCode();
        d *= 31;
        d += this.localNative.hashCode();
        d *= 31;
        d += this.localInterstitial.hashCode();
        d *= 31;
        d += this.localOpen.hashCode();
        return d;
    }

    /**
     * Gson uses this constructor, so parsed objects start from the field defaults above.
     */
    public AdsModelData() {
        this(null);
    }

    /**
     * Field initializers run in this constructor, because it is the one that implicitly calls
     * super(); the no-argument constructor reaches them through this(null).
     */
    public AdsModelData(Object obj) {
    }

    /**
     * Compares the same fields as hashCode, so equal records always hash alike. Primitives use !=,
     * and the rest go through Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object o) {
        // Identity shortcut that makes x.equals(x) true without comparing any fields.
        if (this == o) return true;
        // Rejects null and every other type. The class is final, so instanceof gives the same
        // answer as an exact class check.
        if (!(o instanceof AdsModelData)) return false;
        AdsModelData adsModelData = (AdsModelData) o;
        if (this.adsOnOff != adsModelData.adsOnOff) return false;
        if (this.isTestMode != adsModelData.isTestMode) return false;
        if (this.isConsentMsgShow != adsModelData.isConsentMsgShow) return false;
        if (this.isBackInterstitialShow != adsModelData.isBackInterstitialShow) return false;
        if (!Intrinsics.areEqual(this.adsTypeOpenServer, adsModelData.adsTypeOpenServer)) return false;
        if (!Intrinsics.areEqual(this.adsTypeBannerServer, adsModelData.adsTypeBannerServer)) return false;
        if (!Intrinsics.areEqual(this.adsTypeNativeServer, adsModelData.adsTypeNativeServer)) return false;
        if (!Intrinsics.areEqual(this.adsTypeInterstitialServer, adsModelData.adsTypeInterstitialServer)) return false;
        if (this.openAdsTimer != adsModelData.openAdsTimer) return false;
        if (this.interstitialClick != adsModelData.interstitialClick) return false;
        if (!Intrinsics.areEqual(this.randomAdType, adsModelData.randomAdType)) return false;
        if (!Intrinsics.areEqual(this.nativeTheme, adsModelData.nativeTheme)) return false;
        if (!Intrinsics.areEqual(this.googleBannerId, adsModelData.googleBannerId)) return false;
        if (!Intrinsics.areEqual(this.googleInterstitialId, adsModelData.googleInterstitialId)) return false;
        if (!Intrinsics.areEqual(this.googleNativeId, adsModelData.googleNativeId)) return false;
        if (!Intrinsics.areEqual(this.googleAppOpenId, adsModelData.googleAppOpenId)) return false;
        if (!Intrinsics.areEqual(this.facebookBannerId, adsModelData.facebookBannerId)) return false;
        if (!Intrinsics.areEqual(this.facebookInterstitialId, adsModelData.facebookInterstitialId)) return false;
        if (!Intrinsics.areEqual(this.facebookNativeId, adsModelData.facebookNativeId)) return false;
        if (!Intrinsics.areEqual(this.maxBannerId, adsModelData.maxBannerId)) return false;
        if (!Intrinsics.areEqual(this.maxInterstitialId, adsModelData.maxInterstitialId)) return false;
        if (!Intrinsics.areEqual(this.maxSmallNativeId, adsModelData.maxSmallNativeId)) return false;
        if (!Intrinsics.areEqual(this.maxNativeId, adsModelData.maxNativeId)) return false;
        if (!Intrinsics.areEqual(this.maxAppOpenId, adsModelData.maxAppOpenId)) return false;
        if (!Intrinsics.areEqual(this.unityBannerId, adsModelData.unityBannerId)) return false;
        if (!Intrinsics.areEqual(this.unityInterstitialId, adsModelData.unityInterstitialId)) return false;
        if (!Intrinsics.areEqual(this.unityNativeId, adsModelData.unityNativeId)) return false;
        if (!Intrinsics.areEqual(this.vungleBannerId, adsModelData.vungleBannerId)) return false;
        if (!Intrinsics.areEqual(this.vungleInterstitialId, adsModelData.vungleInterstitialId)) return false;
        if (!Intrinsics.areEqual(this.vungleNativeId, adsModelData.vungleNativeId)) return false;
        if (!Intrinsics.areEqual(this.nativePerItem, adsModelData.nativePerItem)) return false;
        if (!Intrinsics.areEqual(this.publisherId, adsModelData.publisherId)) return false;
        if (!Intrinsics.areEqual(this.privacyPolicy, adsModelData.privacyPolicy)) return false;
        if (!Intrinsics.areEqual(this.localPrivacyPolicy, adsModelData.localPrivacyPolicy)) return false;
        // For lists, areEqual falls through to ArrayList.equals, which needs the same size and
        // pairwise-equal items in the same order, so a reordered list is unequal.
        if (!Intrinsics.areEqual(this.localBanner, adsModelData.localBanner)) return false;
        if (!Intrinsics.areEqual(this.localNative, adsModelData.localNative)) return false;
        if (!Intrinsics.areEqual(this.localInterstitial, adsModelData.localInterstitial)) return false;
        if (!Intrinsics.areEqual(this.localOpen, adsModelData.localOpen)) return false;
        return true;
    }
}
