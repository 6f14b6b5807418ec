/*
 * Stores three long values and a selector. On invoke() it passes all three, in the order first,
 * second, third, to ae.a when the selector is 0 or to m1_2.a otherwise.
 */
package app.eldania;

import app.braze.ae;
import app.braze.m1_2;

import callbacks.NoArgCallback;

public final class LongTripleThunk implements NoArgCallback {
   public final long first;
   public final long second;
   public final long third;
   public final int field;

   public LongTripleThunk(long first, long second, long third, int field) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.field = field;
   }

   @Override
   public final Object invoke() {
      switch (this.field) {
         case 0:
            return ae.a(this.first, this.second, this.third);
         default:
            return m1_2.a(this.first, this.second, this.third);
      }
   }
}
