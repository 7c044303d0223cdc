/*
 * Static mutable fields hold ad-load flags, counters, a tool list, a server URL and an ad id,
 * shared across the app.
 */
package com.cyveto.model;

import java.util.ArrayList;

public class GVMinfo_constant {

    public static boolean isintertial_loaded;
    public static boolean isFacebookintertial_loaded;

    public static int Adshowsecnative = 30;
    public static int btn_click;
    public static int start_admob;
    public static ArrayList<SettingModel.ToolOtherList> mainLists = new ArrayList<>();

    public static String HOST_URL = "https://app.example/Gbwhat/CyveTo_v8.php";

    public static String adexappopenadid = "";

    public static int nativesec;
}
