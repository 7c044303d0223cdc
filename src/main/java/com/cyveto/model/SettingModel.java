/*
 * Holds the settings response that Gson reads from JSON: an outer wrapper whose single "data"
 * object carries a privacy-policy string, an ads object, two lists of tool entries and a long run
 * of on/off flags. Gson maps each JSON key to a field through @SerializedName, so the annotation
 * strings, not the Java names, decide which key fills which field. Callers reach everything
 * through getData() and then the getters on Data. Nothing here checks or links fields to one
 * another, so every value is read or replaced on its own.
 */
package com.cyveto.model;

import com.google.gson.annotations.SerializedName;

import app.ads.AdsModelData;

import java.util.ArrayList;

/**
 * Wrapper whose only content is the "data" object; it has no fields or logic beyond that
 * reference.
 */
public class SettingModel {


    /**
     * If the JSON has no "data" key, this stays null, and getData() then returns null, so callers
     * that chain straight into Data getters need the key to be present.
     */
    @SerializedName("data")
    private Data data;


    /**
     * Returns the same Data reference the wrapper holds, so changes made through its setters are
     * seen by anyone else holding this model.
     */
    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }



    /**
     * Inner (non-static) class, so code that builds one with new needs an enclosing SettingModel
     * instance, written as outer.new Data().
     */
    public class Data {


        /**
         * Filled from the "aa_privacy_policy" key as a plain string; no format or non-empty check
         * is made on it here, and it is null when the key is absent.
         */
        @SerializedName("aa_privacy_policy")
        private String aaPrivacyPolicy;

        /**
         * Nested ads object read from "ads_data"; its layout is set by AdsModelData, and it is
         * null when the key is absent.
         */
        @SerializedName("ads_data")
        private AdsModelData adsData;


        /**
         * Starts as an empty list for a Data made with new, so getToolOtherList() on such an
         * object returns an empty list rather than null until setToolOtherList replaces it.
         */
        @SerializedName("tool_other_list")
        private ArrayList<ToolOtherList> toolOtherList =  new ArrayList<>();

        /**
         * Uses the same ToolOtherList entry type as the list above; only the JSON key
         * "tool_wifi_list" tells the two lists apart.
         */
        @SerializedName("tool_wifi_list")
        private ArrayList<ToolOtherList> toolWifiList =  new ArrayList<>();

        /**
         * Each boolean flag here and below is a primitive, so a key missing from the JSON leaves
         * it at the Java default, false, rather than null.
         */
        @SerializedName("aa_is_splash_inter")
        private boolean aaIsSplashInter;

        @SerializedName("aa_is_back_count")
        private boolean aaIsBackCount;

        @SerializedName("aa_is_rating")
        private boolean aaIsRating;

        @SerializedName("aa_is_twist")
        private boolean aaIsTwist;

        @SerializedName("start_screen_inter")
        private boolean startScreenInter;

        @SerializedName("start_screen_show")
        private boolean startScreenShow;

        @SerializedName("junk_cleaner_native")
        private boolean junkCleanerNative;

        /**
         * The key string "junck_cleaner_setting_banner" is what Gson matches, spelled exactly as
         * the server sends it; renaming the field or getter does not change the key, but editing
         * this string does.
         */
        @SerializedName("junck_cleaner_setting_banner")
        private boolean junckCleanerSettingBanner;

        @SerializedName("junk_cleaner_whitelist_banner")
        private boolean junkCleanerWhitelistBanner;

        @SerializedName("success_banner")
        private boolean successBanner;

        @SerializedName("home_screen_native")
        private boolean homeScreenNative;

        @SerializedName("app_manager_native")
        private boolean appManagerNative;

        @SerializedName("device_info_native")
        private boolean deviceInfoNative;

        @SerializedName("battery_native")
        private boolean batteryNative;

        @SerializedName("wifi_speed_native")
        private boolean wifiSpeedNative;

        @SerializedName("wifi_manager_access_banner")
        private boolean wifiManagerAccessBanner;

        @SerializedName("wifi_manager_channel_rating_banner")
        private boolean wifiManagerChannelRatingBanner;

        @SerializedName("wifi_manager_time_graph_banner")
        private boolean wifiManagerTimeGraphBanner;

        @SerializedName("wifi_manager_channel_graph_banner")
        private boolean wifiManagerChannelGraphBanner;

        @SerializedName("clean_junk_banner")
        private boolean cleanJunkBanner;

        @SerializedName("cpu_cooler_banner")
        private boolean cpuCoolerBanner;

        @SerializedName("device_info_banner")
        private boolean deviceInfoBanner;

        @SerializedName("battery_saver_banner")
        private boolean batterySaverBanner;

        /**
         * As with the other flags, the annotation value "wifi_passowrd_banner" must stay identical
         * to the JSON key, or the flag silently stays false.
         */
        @SerializedName("wifi_passowrd_banner")
        private boolean wifiPassowrdBanner;

        @SerializedName("net_guard_banner")
        private boolean netGuardBanner;

        @SerializedName("battery_hib_banner")
        private boolean batteryHibBanner;

        @SerializedName("net_guard_log_banner")
        private boolean netGuardLogBanner;

        @SerializedName("file_manager_native")
        private boolean fileManagerNative;

        /**
         * Unlike most keys here, "isGameBooster" and "isJunkCleaner" are camelCase in the JSON
         * itself, so the annotation must keep that exact casing.
         */
        @SerializedName("isGameBooster")
        private boolean isGameBooster;

        @SerializedName("isJunkCleaner")
        private boolean isJunkCleaner;

        @SerializedName("setting_banner")
        private boolean settingBanner;

        @SerializedName("net_guard_info_banner")
        private boolean netGuardInfoBanner;

        /**
         * Read from the key "home_aa_ads_banner_on_offscreen_native"; the field and its accessors
         * keep the same words in camelCase.
         */
        @SerializedName("home_aa_ads_banner_on_offscreen_native")
        private boolean homeAaAdsBannerOnOffscreenNative;

        @SerializedName("add_app_banner")
        private boolean addAppBanner;


        /**
         * Accessors below return and store fields directly, with no validation, defaulting or
         * copying.
         */
        public String getAaPrivacyPolicy() {
            return aaPrivacyPolicy;
        }

        public void setAaPrivacyPolicy(String aaPrivacyPolicy) {
            this.aaPrivacyPolicy = aaPrivacyPolicy;
        }


        public boolean isWifiPassowrdBanner() {
            return wifiPassowrdBanner;
        }

        public void setWifiPassowrdBanner(boolean wifiPassowrdBanner) {
            this.wifiPassowrdBanner = wifiPassowrdBanner;
        }

        public boolean isNetGuardBanner() {
            return netGuardBanner;
        }

        public void setNetGuardBanner(boolean netGuardBanner) {
            this.netGuardBanner = netGuardBanner;
        }

        public boolean isBatteryHibBanner() {
            return batteryHibBanner;
        }

        public void setBatteryHibBanner(boolean batteryHibBanner) {
            this.batteryHibBanner = batteryHibBanner;
        }

        public boolean isNetGuardLogBanner() {
            return netGuardLogBanner;
        }

        public void setNetGuardLogBanner(boolean netGuardLogBanner) {
            this.netGuardLogBanner = netGuardLogBanner;
        }

        public boolean isFileManagerNative() {
            return fileManagerNative;
        }

        public void setFileManagerNative(boolean fileManagerNative) {
            this.fileManagerNative = fileManagerNative;
        }

        /**
         * The getter reads isIsGameBooster because the field itself starts with "is"; the same
         * pattern holds for isIsJunkCleaner, isAaIsSplashInter and the other aaIs flags.
         */
        public boolean isIsGameBooster() {
            return isGameBooster;
        }

        public void setIsGameBooster(boolean isGameBooster) {
            this.isGameBooster = isGameBooster;
        }

        public boolean isIsJunkCleaner() {
            return isJunkCleaner;
        }

        public void setIsJunkCleaner(boolean isJunkCleaner) {
            this.isJunkCleaner = isJunkCleaner;
        }

        public boolean isSettingBanner() {
            return settingBanner;
        }

        public void setSettingBanner(boolean settingBanner) {
            this.settingBanner = settingBanner;
        }

        public boolean isNetGuardInfoBanner() {
            return netGuardInfoBanner;
        }

        public void setNetGuardInfoBanner(boolean netGuardInfoBanner) {
            this.netGuardInfoBanner = netGuardInfoBanner;
        }


        public boolean isHomeAaAdsBannerOnOffscreenNative() {
            return homeAaAdsBannerOnOffscreenNative;
        }

        public void setHomeAaAdsBannerOnOffscreenNative(boolean homeAaAdsBannerOnOffscreenNative) {
            this.homeAaAdsBannerOnOffscreenNative = homeAaAdsBannerOnOffscreenNative;
        }

        public boolean isAddAppBanner() {
            return addAppBanner;
        }

        public void setAddAppBanner(boolean addAppBanner) {
            this.addAppBanner = addAppBanner;
        }



        public boolean isBatterySaverBanner() {
            return batterySaverBanner;
        }

        public void setBatterySaverBanner(boolean batterySaverBanner) {
            this.batterySaverBanner = batterySaverBanner;
        }

        public boolean isAppManagerNative() {
            return appManagerNative;
        }

        public void setAppManagerNative(boolean appManagerNative) {
            this.appManagerNative = appManagerNative;
        }

        public boolean isDeviceInfoNative() {
            return deviceInfoNative;
        }

        public void setDeviceInfoNative(boolean deviceInfoNative) {
            this.deviceInfoNative = deviceInfoNative;
        }

        public boolean isDeviceInfoBanner() {
            return deviceInfoBanner;
        }

        public void setDeviceInfoBanner(boolean deviceInfoBanner) {
            this.deviceInfoBanner = deviceInfoBanner;
        }

        public boolean isCpuCoolerBanner() {
            return cpuCoolerBanner;
        }

        public void setCpuCoolerBanner(boolean cpuCoolerBanner) {
            this.cpuCoolerBanner = cpuCoolerBanner;
        }

        public boolean isCleanJunkBanner() {
            return cleanJunkBanner;
        }

        public void setCleanJunkBanner(boolean cleanJunkBanner) {
            this.cleanJunkBanner = cleanJunkBanner;
        }

        public boolean isWifiManagerAccessBanner() {
            return wifiManagerAccessBanner;
        }

        public void setWifiManagerAccessBanner(boolean wifiManagerAccessBanner) {
            this.wifiManagerAccessBanner = wifiManagerAccessBanner;
        }

        public boolean isWifiManagerChannelGraphBanner() {
            return wifiManagerChannelGraphBanner;
        }

        public void setWifiManagerChannelGraphBanner(boolean wifiManagerChannelGraphBanner) {
            this.wifiManagerChannelGraphBanner = wifiManagerChannelGraphBanner;
        }

        public boolean isWifiManagerChannelRatingBanner() {
            return wifiManagerChannelRatingBanner;
        }

        public void setWifiManagerChannelRatingBanner(boolean wifiManagerChannelRatingBanner) {
            this.wifiManagerChannelRatingBanner = wifiManagerChannelRatingBanner;
        }

        public boolean isWifiManagerTimeGraphBanner() {
            return wifiManagerTimeGraphBanner;
        }

        public void setWifiManagerTimeGraphBanner(boolean wifiManagerTimeGraphBanner) {
            this.wifiManagerTimeGraphBanner = wifiManagerTimeGraphBanner;
        }

        public boolean isWifiSpeedNative() {
            return wifiSpeedNative;
        }

        public void setWifiSpeedNative(boolean wifiSpeedNative) {
            this.wifiSpeedNative = wifiSpeedNative;
        }

        public boolean isBatteryNative() {
            return batteryNative;
        }

        public void setBatteryNative(boolean batteryNative) {
            this.batteryNative = batteryNative;
        }

        public boolean isSuccessBanner() {
            return successBanner;
        }

        public void setSuccessBanner(boolean successBanner) {
            this.successBanner = successBanner;
        }

        public boolean isHomeScreenNative() {
            return homeScreenNative;
        }

        public void setHomeScreenNative(boolean homeScreenNative) {
            this.homeScreenNative = homeScreenNative;
        }

        /**
         * The accessor name keeps the field's "Junck" spelling, so callers must use
         * isJunckCleanerSettingBanner as written.
         */
        public boolean isJunckCleanerSettingBanner() {
            return junckCleanerSettingBanner;
        }

        public void setJunckCleanerSettingBanner(boolean junckCleanerSettingBanner) {
            this.junckCleanerSettingBanner = junckCleanerSettingBanner;
        }

        public boolean isJunkCleanerWhitelistBanner() {
            return junkCleanerWhitelistBanner;
        }

        public void setJunkCleanerWhitelistBanner(boolean junkCleanerWhitelistBanner) {
            this.junkCleanerWhitelistBanner = junkCleanerWhitelistBanner;
        }

        /**
         * Returns the stored AdsModelData reference itself, so a caller that changes it changes
         * the copy held here.
         */
        public AdsModelData getAdsData() {
            return adsData;
        }

        public void setAdsData(AdsModelData adsData) {
            this.adsData = adsData;
        }

        public boolean isAaIsSplashInter() {
            return aaIsSplashInter;
        }

        public void setAaIsSplashInter(boolean aaIsSplashInter) {
            this.aaIsSplashInter = aaIsSplashInter;
        }

        public boolean isAaIsBackCount() {
            return aaIsBackCount;
        }

        public void setAaIsBackCount(boolean aaIsBackCount) {
            this.aaIsBackCount = aaIsBackCount;
        }

        public boolean isAaIsRating() {
            return aaIsRating;
        }

        public void setAaIsRating(boolean aaIsRating) {
            this.aaIsRating = aaIsRating;
        }

        public boolean isAaIsTwist() {
            return aaIsTwist;
        }

        public void setAaIsTwist(boolean aaIsTwist) {
            this.aaIsTwist = aaIsTwist;
        }

        public boolean isStartScreenInter() {
            return startScreenInter;
        }

        public void setStartScreenInter(boolean startScreenInter) {
            this.startScreenInter = startScreenInter;
        }

        public boolean isStartScreenShow() {
            return startScreenShow;
        }

        public void setStartScreenShow(boolean startScreenShow) {
            this.startScreenShow = startScreenShow;
        }

        public boolean isJunkCleanerNative() {
            return junkCleanerNative;
        }

        public void setJunkCleanerNative(boolean junkCleanerNative) {
            this.junkCleanerNative = junkCleanerNative;
        }

        /**
         * Returns the live list, not a copy: adding or removing entries through this reference
         * changes what later callers of getToolOtherList() see.
         */
        public ArrayList<ToolOtherList> getToolOtherList() {
            return toolOtherList;
        }

        /**
         * Replaces the reference outright; passing null makes later getToolOtherList() calls
         * return null instead of the initial empty list.
         */
        public void setToolOtherList(ArrayList<ToolOtherList> toolOtherList) {
            this.toolOtherList = toolOtherList;
        }

        /**
         * Same sharing rules as getToolOtherList: the live list comes back, and a null passed to
         * setToolWifiList is returned as null.
         */
        public ArrayList<ToolOtherList> getToolWifiList() {
            return toolWifiList;
        }

        public void setToolWifiList(ArrayList<ToolOtherList> toolWifiList) {
            this.toolWifiList = toolWifiList;
        }

    }



    /**
     * One tool entry in either tool list, holding an id, a display name, an icon string and a
     * visibility flag; like Data it is an inner class of SettingModel.
     */
    public class ToolOtherList {

        /**
         * The id is kept as a String, so values such as "7" and "07" stay distinct and compare by
         * text rather than by number.
         */
        @SerializedName("id")
        private String id;

        @SerializedName("tool_name")
        private String toolName;

        @SerializedName("tool_icon")
        private String toolIcon;

        /**
         * Primitive flag from "is_show"; a missing key leaves it false, so such an entry reads as
         * not shown.
         */
        @SerializedName("is_show")
        private boolean isShow;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getToolName() {
            return toolName;
        }

        public void setToolName(String toolName) {
            this.toolName = toolName;
        }

        public String getToolIcon() {
            return toolIcon;
        }

        public void setToolIcon(String toolIcon) {
            this.toolIcon = toolIcon;
        }

        /**
         * Named isIsShow because the field already starts with "is"; it returns the "is_show" flag
         * unchanged.
         */
        public boolean isIsShow() {
            return isShow;
        }

        /**
         * The parameter is named show while the field is isShow, so the assignment needs no this.
         * qualifier.
         */
        public void setIsShow(boolean show) {
            isShow = show;
        }
    }


}
