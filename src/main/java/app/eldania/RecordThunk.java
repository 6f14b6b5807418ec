/*
 * Captures an a8_2 value and a selector. invoke() passes it to bc.a for 0, r1_2.b for 1 and xb.a
 * for every other selector, then returns that result.
 */
package app.eldania;

import app.braze.a8_2;
import app.braze.bc;
import app.braze.r1_2;
import app.braze.xb;

import callbacks.NoArgCallback;

public final class RecordThunk implements NoArgCallback {
   public final a8_2 record;
   public final int field;

   public RecordThunk(a8_2 record, int field) {
      this.field = field;
      this.record = record;
   }

   @Override
   public final Object invoke() {
      switch (this.field) {
         case 0:
            return bc.a(this.record);
         case 1:
            return r1_2.b(this.record);
         default:
            return xb.a(this.record);
      }
   }
}
