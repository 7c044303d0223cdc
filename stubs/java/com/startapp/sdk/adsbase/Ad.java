// Stand-in for the Start.io (StartApp) SDK (com.startapp:inapp-sdk): called members only; it
// serves no ad.
package com.startapp.sdk.adsbase;

public class Ad {
}
