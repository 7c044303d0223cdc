/*
 * Provides shared no-argument callbacks for menu items, each reached through its own static
 * getter. Each one is a singleton whose invoke performs a single side effect and returns Unit. One
 * shows a dialog from WifiFilterDialog's factory, one flips the toggle held by ChannelController,
 * three select a WifiBand on the controller's band selector, and one does nothing. The static
 * fields are assigned when MenuActions loads, each from its nested class's INSTANCE, so every
 * getter call returns the same object.
 */
package app.shortcuts;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import core.ChannelController;
import app.filter.dialog.WifiFilterDialog;
import wifi.WifiBand;

public final class MenuActions {
   /**
    * The cast to raw Function0 is needed because the nested classes implement Function0 without a
    * type argument, and their invoke returns Object, which here is always Unit.INSTANCE.
    */
   private static final Function0<Unit> noOpAction = (Function0)NoOpAction.INSTANCE;
   private static final Function0<Unit> filterDialogAction = (Function0)FilterDialogAction.INSTANCE;
   private static final Function0<Unit> toggleAction = (Function0)ToggleAction.INSTANCE;
   private static final Function0<Unit> ghz2Action = (Function0)SetGhz2Action.INSTANCE;
   private static final Function0<Unit> ghz5Action = (Function0)SetGhz5Action.INSTANCE;
   private static final Function0<Unit> ghz6Action = (Function0)SetGhz6Action.INSTANCE;

   public static final Function0<Unit> getNoOpAction() {
      return noOpAction;
   }

   public static final Function0<Unit> getFilterDialogAction() {
      return filterDialogAction;
   }

   public static final Function0<Unit> getToggleAction() {
      return toggleAction;
   }

   public static final Function0<Unit> getGhz2Action() {
      return ghz2Action;
   }

   public static final Function0<Unit> getGhz5Action() {
      return ghz5Action;
   }

   public static final Function0<Unit> getGhz6Action() {
      return ghz6Action;
   }

    /**
     * Unlike the other actions, its INSTANCE comes from a field initializer rather than a static
     * block; both run when the nested class is first initialized.
     */
    static final class FilterDialogAction extends Lambda implements Function0 {
        public static final FilterDialogAction INSTANCE = new FilterDialogAction();

        public final Object invoke() {
            // The factory is called and the dialog shown on every invocation; nothing is kept in
            // this class between calls.
            WifiFilterDialog.WifiFilterDialogFactory.create().show();
            return Unit.INSTANCE;
        }

        FilterDialogAction() {
         // Passing 0 to Lambda declares an arity of zero, matching Function0.
         super(0);
      }
   }

   static final class NoOpAction extends Lambda implements Function0 {
      public static final NoOpAction INSTANCE;

      public final Object invoke() {
         // Has no side effect, so it can fill a slot that requires an action when nothing should
         // happen.
         return Unit.INSTANCE;
      }

      NoOpAction() {
         super(0);
      }

      static {
         NoOpAction instance = new NoOpAction();
         INSTANCE = instance;
      }
   }

   static final class ToggleAction extends Lambda implements Function0 {
      public static final ToggleAction INSTANCE;

      public final Object invoke() {
          // The toggle is read from the controller on each call, so the action works on whatever
          // toggle the controller holds at that moment.
          ChannelController.INSTANCE.getToggle().toggle();
         return Unit.INSTANCE;
      }

      ToggleAction() {
         super(0);
      }

      static {
         ToggleAction instance = new ToggleAction();
         INSTANCE = instance;
      }
   }

   static final class SetGhz2Action extends Lambda implements Function0 {
      public static final SetGhz2Action INSTANCE;

      public final Object invoke() {
          // The three band actions differ only in the WifiBand constant passed to select.
          ChannelController.INSTANCE.getBandSelector().select(WifiBand.GHZ2);
         return Unit.INSTANCE;
      }

      SetGhz2Action() {
         super(0);
      }

      static {
         SetGhz2Action instance = new SetGhz2Action();
         INSTANCE = instance;
      }
   }

   static final class SetGhz5Action extends Lambda implements Function0 {
      public static final SetGhz5Action INSTANCE;

      public final Object invoke() {
          ChannelController.INSTANCE.getBandSelector().select(WifiBand.GHZ5);
         return Unit.INSTANCE;
      }

      SetGhz5Action() {
         super(0);
      }

      static {
         SetGhz5Action instance = new SetGhz5Action();
         INSTANCE = instance;
      }
   }

   static final class SetGhz6Action extends Lambda implements Function0 {
      public static final SetGhz6Action INSTANCE;

      public final Object invoke() {
          ChannelController.INSTANCE.getBandSelector().select(WifiBand.GHZ6);
         return Unit.INSTANCE;
      }

      SetGhz6Action() {
         super(0);
      }

      static {
         SetGhz6Action instance = new SetGhz6Action();
         INSTANCE = instance;
      }
   }
}
