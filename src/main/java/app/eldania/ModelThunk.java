/*
 * Holds an ib instance and a selector. invoke() hands the instance to b7_2.a for selector 0 and to
 * r1_2.a for every other value.
 */
package app.eldania;

import app.braze.b7_2;
import app.braze.ib;
import app.braze.r1_2;

import callbacks.NoArgCallback;

public final class ModelThunk implements NoArgCallback {
   public final ib item;
   public final int field;

   public ModelThunk(ib item, int field) {
      this.item = item;
      this.field = field;
   }

   @Override
   public final Object invoke() {
      switch (this.field) {
         case 0:
            return b7_2.a(this.item);
         default:
            return r1_2.a(this.item);
      }
   }
}
