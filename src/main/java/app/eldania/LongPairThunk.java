/*
 * Holds two long values and a selector. invoke() passes both, in stored order, to ae.a for
 * selector 0 or to Braze.o1 for any other value, and returns the result.
 */
package app.eldania;

import app.braze.ae;

import callbacks.NoArgCallback;

import com.braze.Braze;

public final class LongPairThunk implements NoArgCallback {
   public final long start;
   public final long end;
   public final int field;

   public LongPairThunk(long start, long end, int field) {
      this.start = start;
      this.end = end;
      this.field = field;
   }

   @Override
   public final Object invoke() {
      switch (this.field) {
         case 0:
            return ae.a(this.start, this.end);
         default:
            return Braze.o1(this.start, this.end);
      }
   }
}
