/*
 * Defers one of three static calls on a stored callback until invoke() runs. The int selector is
 * fixed at construction and picks the call: o0_2.a for 0, com.braze.c_2.a for 1 and BrazeLogger.b
 * for any other value. invoke() returns that call's result unchanged.
 */
package app.eldania;

import app.braze.o0_2;

import callbacks.NoArgCallback;

import com.braze.support.BrazeLogger;

public final class ActionThunk implements NoArgCallback {
   public final NoArgCallback action;
   public final int field;

   public ActionThunk(NoArgCallback action, int field) {
      this.field = field;
      this.action = action;
   }

   @Override
   public final Object invoke() {
      switch (this.field) {
         case 0:
            return o0_2.a(this.action);
         case 1:
            return com.braze.c_2.a(this.action);
         default:
            return BrazeLogger.b(this.action);
      }
   }
}
