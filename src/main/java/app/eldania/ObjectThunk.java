/*
 * Holds a b_2 instance and a selector and defers a static call on it. Selector 0 calls b_2.a, any
 * other value calls b_2.b, and invoke() returns the result.
 */
package app.eldania;

import app.braze.b_2;

import callbacks.NoArgCallback;

public final class ObjectThunk implements NoArgCallback {
   public final b_2 target;
   public final int field;

   public ObjectThunk(b_2 target, int field) {
      this.field = field;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch (this.field) {
         case 0:
            return b_2.a(this.target);
         default:
            return b_2.b(this.target);
      }
   }
}
