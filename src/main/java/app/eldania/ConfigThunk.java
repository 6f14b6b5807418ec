/*
 * Holds an mc instance and a selector. invoke() passes the instance to mc.a when the selector is 0
 * and to rc.b for every other value, then returns the result.
 */
package app.eldania;

import app.braze.mc;
import app.braze.rc;

import callbacks.NoArgCallback;

public final class ConfigThunk implements NoArgCallback {
   public final mc holder;
   public final int field;

   public ConfigThunk(mc holder, int field) {
      this.field = field;
      this.holder = holder;
   }

   @Override
   public final Object invoke() {
      switch (this.field) {
         case 0:
            return mc.a(this.holder);
         default:
            return rc.b(this.holder);
      }
   }
}
