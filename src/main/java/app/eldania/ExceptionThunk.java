package app.eldania;

import app.braze.c_2;
import app.braze.l5_2;

import callbacks.NoArgCallback;

import com.braze.support.BrazeImageUtils;

/**
 * The constructor takes the selector first, unlike most eldania here; field 0 and 1 pick distinct
 * targets, and anything else the last.
 */
public final class ExceptionThunk implements NoArgCallback {
   public final Exception exception;
   public final int field;

   public ExceptionThunk(int field, Exception exception) {
      this.field = field;
      this.exception = exception;
   }

   @Override
   public final Object invoke() {
      switch (this.field) {
         case 0:
            return c_2.a(this.exception);
         case 1:
            return l5_2.a(this.exception);
         default:
            return BrazeImageUtils.m(this.exception);
      }
   }
}
