/*
 * Inflates an activity's options menu from a fixed menu resource id, keeps the menu for later
 * lookup through getMenu, and tries to make its optional icons visible.
 */
package app.shortcuts;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.view.Menu;

import androidx.appcompat.view.menu.MenuBuilder;

public final class ActivityMenuHolder {
   private Menu menu;

   public final void inflate(Activity activity, Menu menu) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(menu, "menu");
      activity.getMenuInflater().inflate(2131689484, menu);
      this.menu = menu;

       try {
           ((MenuBuilder)menu).setOptionalIconsVisible(true);
       } catch (Exception e) {
           // the menu is not always a MenuBuilder; failures here are ignored
       }
   }

   public final Menu getMenu() {
      // Stays null until inflate has run at least once.
      return this.menu;
   }
}
