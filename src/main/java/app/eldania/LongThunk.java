/*
 * Defers one of eleven static calls that each take a single long. The call is chosen by the int
 * fixed at construction, and invoke() returns its result.
 */
package app.eldania;

import app.braze.be;
import app.braze.de;
import app.braze.f1_2;
import app.braze.l1_2;
import app.braze.m1_2;
import app.braze.m6_2;
import app.braze.q_2;
import app.braze.w1_2;
import app.braze.x3_2;
import app.braze.z0_2;

import callbacks.NoArgCallback;

public final class LongThunk implements NoArgCallback {
   public final long time;
   public final int field;

   /**
    * The long comes first and the selector second. When both arguments at a call site are ints,
    * swapping them still compiles because the first widens to long.
    */
   public LongThunk(long time, int field) {
      this.time = time;
      this.field = field;
   }

   @Override
   public final Object invoke() {
      switch (this.field) {
         case 0:
            return be.a(this.time);
         case 1:
            return de.a(this.time);
         case 2:
            return f1_2.a(this.time);
         case 3:
            return f1_2.c(this.time);
         case 4:
            return l1_2.b(this.time);
         case 5:
            return m1_2.a(this.time);
         case 6:
            return m6_2.a(this.time);
         case 7:
            return q_2.a(this.time);
         case 8:
            return w1_2.a(this.time);
         case 9:
            return x3_2.c(this.time);
         // Selector 10 reaches z0_2.b, as does every value outside 0 to 9.
         default:
            return z0_2.b(this.time);
      }
   }
}
