/*
 * Captures a FeatureFlag and defers one of three static calls on it until invoke(). Selectors 0
 * and 1 pick m6_2.a and m6_2.b, and any other value picks z0_2.b.
 */
package app.eldania;

import app.braze.m6_2;
import app.braze.z0_2;

import callbacks.NoArgCallback;

import com.braze.models.FeatureFlag;

public final class FeatureFlagThunk implements NoArgCallback {
   public final FeatureFlag flag;
   public final int field;

   public FeatureFlagThunk(FeatureFlag flag, int field) {
      this.field = field;
      this.flag = flag;
   }

   @Override
   public final Object invoke() {
      switch (this.field) {
         case 0:
            return m6_2.a(this.flag);
         case 1:
            return m6_2.b(this.flag);
         default:
            return z0_2.b(this.flag);
      }
   }
}
