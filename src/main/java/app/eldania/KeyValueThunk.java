/*
 * Defers a call that takes a string key and an arbitrary value. One of eight static targets is
 * chosen by the selector, and its result is returned when invoke() runs.
 */
package app.eldania;

import app.braze.ne;

import callbacks.NoArgCallback;

import com.braze.BrazeUser;
import com.braze.configuration.CachedConfigurationProvider;
import com.braze.models.FeatureFlag;

public final class KeyValueThunk implements NoArgCallback {
   public final Object value;
   public final int field;
   public final String key;

   /**
    * Parameters arrive as value, selector, key, but every target takes key first and value second,
    * so invoke() does the reordering. Because value is Object, a call site that passes a String
    * value and the key in swapped positions still compiles.
    */
   public KeyValueThunk(Object value, int field, String key) {
      this.field = field;
      this.key = key;
      this.value = value;
   }

   @Override
   public final Object invoke() {
      switch (this.field) {
         case 0:
            return ne.b(this.key, this.value);
         case 1:
            return ne.d(this.key, this.value);
         case 2:
            return BrazeUser.Z(this.key, this.value);
         case 3:
            return BrazeUser.A(this.key, this.value);
         case 4:
            return CachedConfigurationProvider.f(this.key, this.value);
         case 5:
            return CachedConfigurationProvider.c(this.key, this.value);
         case 6:
            return CachedConfigurationProvider.d(this.key, this.value);
         default:
            return FeatureFlag.c(this.key, this.value);
      }
   }
}
