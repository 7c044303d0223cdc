package app.shortcuts;

import H3.z_2;

import R3.a_2;

import S3.n_2;

import app.channels.ChannelController;
import app.filter.dialog.WifiFilterDialog;
import app.wifi.WifiBand;

/**
 * Exposes shared menu actions that hold no fields; each getter returns the same instance on every
 * call, so callers may compare them by identity.
 */
public final class MenuActions {
   /**
    * Reading each nested INSTANCE forces that class to initialize first, so these fields are set
    * once MenuActions is loaded.
    */
   private static final a_2<z_2> noOpAction = (a_2)NoOpAction.INSTANCE;
   private static final a_2<z_2> resetAction = (a_2)ResetAction.INSTANCE;
   private static final a_2<z_2> toggleAction = (a_2)ToggleAction.INSTANCE;
   private static final a_2<z_2> ghz2Action = (a_2)SetGhz2Action.INSTANCE;
   private static final a_2<z_2> ghz5Action = (a_2)SetGhz5Action.INSTANCE;
   private static final a_2<z_2> ghz6Action = (a_2)SetGhz6Action.INSTANCE;

   public static final a_2<z_2> getNoOpAction() {
      return noOpAction;
   }

   public static final a_2<z_2> getResetAction() {
      return resetAction;
   }

   public static final a_2<z_2> getToggleAction() {
      return toggleAction;
   }

   public static final a_2<z_2> getGhz2Action() {
      return ghz2Action;
   }

   public static final a_2<z_2> getGhz5Action() {
      return ghz5Action;
   }

   public static final a_2<z_2> getGhz6Action() {
      return ghz6Action;
   }

    static final class ResetAction extends n_2 implements a_2 {
        public static final ResetAction INSTANCE = new ResetAction();

        /**
         * Creates and shows a new filter dialog on every invocation.
         */
        public final Object invoke() {
            WifiFilterDialog.Factory.create().show();
            return z_2.a;
        }

        ResetAction() {
         super(0);
      }
   }

   /**
    * Has no effect and returns the same value as the other actions.
    */
   static final class NoOpAction extends n_2 implements a_2 {
      public static final NoOpAction INSTANCE;

      public final Object invoke() {
         return z_2.a;
      }

      NoOpAction() {
         super(0);
      }

      static {
         NoOpAction instance = new NoOpAction();
         INSTANCE = instance;
      }
   }

   static final class ToggleAction extends n_2 implements a_2 {
      public static final ToggleAction INSTANCE;

      public final Object invoke() {
          // Acts on the single shared controller, so every holder of this action toggles the same
          // state.
          ChannelController.INSTANCE.getToggle().toggle();
         return z_2.a;
      }

      ToggleAction() {
         super(0);
      }

      static {
         ToggleAction instance = new ToggleAction();
         INSTANCE = instance;
      }
   }

   /**
    * Each band action selects one fixed band; another band needs its own class and getter.
    */
   static final class SetGhz2Action extends n_2 implements a_2 {
      public static final SetGhz2Action INSTANCE;

      public final Object invoke() {
          ChannelController.INSTANCE.getBandSelector().select(WifiBand.GHZ2);
         return z_2.a;
      }

      SetGhz2Action() {
         super(0);
      }

      static {
         SetGhz2Action instance = new SetGhz2Action();
         INSTANCE = instance;
      }
   }

   static final class SetGhz5Action extends n_2 implements a_2 {
      public static final SetGhz5Action INSTANCE;

      public final Object invoke() {
          ChannelController.INSTANCE.getBandSelector().select(WifiBand.GHZ5);
         return z_2.a;
      }

      SetGhz5Action() {
         super(0);
      }

      static {
         SetGhz5Action instance = new SetGhz5Action();
         INSTANCE = instance;
      }
   }

   static final class SetGhz6Action extends n_2 implements a_2 {
      public static final SetGhz6Action INSTANCE;

      public final Object invoke() {
          ChannelController.INSTANCE.getBandSelector().select(WifiBand.GHZ6);
         return z_2.a;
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
