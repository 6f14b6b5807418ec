/*
 * Captures a d7_2 value and a selector and, on invoke(), passes the value to one of ten static
 * methods, returning its result. Five of those targets are methods on l1_2 that differ only by
 * name.
 */
package app.eldania;

import app.braze.bd;
import app.braze.d7_2;
import app.braze.g6_2;
import app.braze.l1_2;
import app.braze.y4_2;
import app.braze.z5_2;

import callbacks.NoArgCallback;

public final class SourceThunk implements NoArgCallback {
   public final d7_2 source;
   public final int field;

   public SourceThunk(d7_2 source, int field) {
      this.source = source;
      this.field = field;
   }

   @Override
   public final Object invoke() {
      switch (this.field) {
         case 0:
            return bd.b(this.source);
         case 1:
            return bd.c(this.source);
         case 2:
            return g6_2.b(this.source);
         case 3:
            return l1_2.b(this.source);
         case 4:
            return l1_2.c(this.source);
         case 5:
            return l1_2.d(this.source);
         case 6:
            return l1_2.e(this.source);
         case 7:
            return l1_2.f(this.source);
         case 8:
            return y4_2.a(this.source);
         // Selector 9 runs z5_2.b, as does every value outside 0 to 8.
         default:
            return z5_2.b(this.source);
      }
   }
}
