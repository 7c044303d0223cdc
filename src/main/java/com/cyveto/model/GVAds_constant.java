/*
 * Saves a SettingModel as Gson JSON under the key "data" in a private SharedPreferences file named
 * after the app package, and reads it back through getData. Every flag getter calls getData
 * afresh, so each call reads and parses the stored JSON again and reflects the latest setData.
 * Each getter returns one boolean from the model's nested getData() object. Any exception, such as
 * no saved model or malformed JSON, becomes false, so every flag reads false until settings have
 * been stored. isNetworkConnected is separate and consults only the system connectivity service.
 */
package com.cyveto.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.Gson;

public class GVAds_constant {

    /**
     * Overwrites any previously stored model under the single key, so callers must pass the
     * complete settings, not a partial update.
     */
    public static void setData(Context context, SettingModel model) {
        // Mode 0 is Context.MODE_PRIVATE; the file name and mode must match those in getData or
        // reads will not see this write.
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        String json = new Gson().toJson(model);
        editor.putString("data", json);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following getData in the same process already sees the new JSON.
        editor.apply();
    }

    public static SettingModel getData(Context context) {
        // Nothing is caught here, so callers other than the flag getters must handle a null result
        // or a parse exception themselves.
        return new Gson().fromJson(context.getSharedPreferences(context.getPackageName(), 0).getString("data", ""), SettingModel.class);
    }

    // Only an active Wi-Fi network counts as connected.
    public static boolean isNetworkConnected(Context context) {
        // getSystemService can return null, in which case the method ends with false.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // No active network gives false, and so does an active network of any type other than
            // Wi-Fi, such as mobile data; the connected state is not consulted here.
            return (activeNetworkInfo != null && activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI);
        }
        if (connectivityManager != null) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            return (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting());
        }
        return false;
    }

    public static boolean getWifiSpeedNative(Context context) {
        try {
            // getData parses the JSON, the model's getData() gives the nested object, and its flag
            // is returned; a null at either level throws and lands in the catch.
            return getData(context).getData().isWifiSpeedNative();
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean getAddAppBanner(Context context) {
        try {
            return getData(context).getData().isAddAppBanner();
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean getAppManagerNative(Context context) {
        try {
            return getData(context).getData().isAppManagerNative();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Despite Native in its name, this returns the model's battery-hib banner flag.
     */
    public static boolean getBatteryHibNative(Context context) {
        try {
            return getData(context).getData().isBatteryHibBanner();
        } catch (Exception e) {
            return false;
        }
    }


    public static boolean getBatteryNative(Context context) {
        try {
            return getData(context).getData().isBatteryNative();
        } catch (Exception e) {
            return false;
        }
    }


    /**
     * Returns the model's battery-saver banner flag, not a native flag.
     */
    public static boolean getBatterySaverNative(Context context) {
        try {
            return getData(context).getData().isBatterySaverBanner();
        } catch (Exception e) {
            return false;
        }
    }


    public static boolean getCleanJunkBanner(Context context) {
        try {
            return getData(context).getData().isCleanJunkBanner();
        } catch (Exception e) {
            return false;
        }
    }


    /**
     * Returns the model's cpu-cooler banner flag, not a native flag.
     */
    public static boolean getCpuCoolerNative(Context context) {
        try {
            return getData(context).getData().isCpuCoolerBanner();
        } catch (Exception e) {
            return false;
        }
    }


    public static boolean getDeviceInfoBanner(Context context) {
        try {
            return getData(context).getData().isDeviceInfoBanner();
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean getDeviceInfoNative(Context context) {
        try {
            return getData(context).getData().isDeviceInfoNative();
        } catch (Exception e) {
            return false;
        }
    }


    public static boolean getFileManagerNative(Context context) {
        try {
            return getData(context).getData().isFileManagerNative();
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean getHomeScreenNative(Context context) {
        try {
            return getData(context).getData().isHomeScreenNative();
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean getJunkCleanerNative(Context context) {
        try {
            return getData(context).getData().isJunkCleanerNative();
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean getJunkCleanerSettingBanner(Context context) {
        try {
            return getData(context).getData().isJunckCleanerSettingBanner();
        } catch (Exception e) {
            return false;
        }
    }


    public static boolean getJunkCleanerWhiteListBanner(Context context) {
        try {
            return getData(context).getData().isJunkCleanerWhitelistBanner();
        } catch (Exception e) {
            return false;
        }
    }


    public static boolean getNetGuardBanner(Context context) {
        try {
            return getData(context).getData().isNetGuardBanner();
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean getNetGuardInfoBanner(Context context) {
        try {
            return getData(context).getData().isNetGuardInfoBanner();
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean getNetGuardLogBanner(Context context) {
        try {
            return getData(context).getData().isNetGuardLogBanner();
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean getSettingBanner(Context context) {
        try {
            return getData(context).getData().isSettingBanner();
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean getStartScreenInter(Context context) {
        try {
            return getData(context).getData().isStartScreenInter();
        } catch (Exception e) {
            return false;
        }
    }
    public static boolean getStartScreenShow(Context context) {
        try {
            return getData(context).getData().isStartScreenShow();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns the model's success banner flag.
     */
    public static boolean getSuccessBannerNative(Context context) {
        try {
            return getData(context).getData().isSuccessBanner();
        } catch (Exception e) {
            return false;
        }
    }
    public static boolean getWifiManagerAccessBanner(Context context) {
        try {
            return getData(context).getData().isWifiManagerAccessBanner();
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean getWifiManagerChannelGraphBanner(Context context) {
        try {
            return getData(context).getData().isWifiManagerChannelGraphBanner();
        } catch (Exception e) {
            return false;
        }
    }
    public static boolean getWifiManagerChannelRatingBanner(Context context) {
        try {
            return getData(context).getData().isWifiManagerChannelRatingBanner();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Reads the model's time-graph banner flag, whose accessor lacks the Channel part of this
     * method's name.
     */
    public static boolean getWifiManagerChannelTimeGraphBanner(Context context) {
        try {
            return getData(context).getData().isWifiManagerTimeGraphBanner();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns the flag from the model's isWifiPassowrdBanner accessor, or false when settings are
     * absent or unreadable.
     */
    public static boolean getWifiPasswordBanner(Context context) {
        try {
            return getData(context).getData().isWifiPassowrdBanner();
        } catch (Exception e) {
            return false;
        }
    }

}
