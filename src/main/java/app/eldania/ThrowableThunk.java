/*
 * Holds a Throwable and a selector. invoke() passes it to l1_2.b for selector 0 and to Braze.e for
 * any other value, then returns that call's result.
 */
package app.eldania;

import app.braze.l1_2;

import callbacks.NoArgCallback;

import com.braze.Braze;

public final class ThrowableThunk implements NoArgCallback {
   public final int field;
   public final Throwable error;

   public ThrowableThunk(Throwable error, int field) {
      this.field = field;
      this.error = error;
   }

   @Override
   public final Object invoke() {
      switch (this.field) {
         case 0:
            return l1_2.b(this.error);
         default:
            return Braze.e(this.error);
      }
   }
}
