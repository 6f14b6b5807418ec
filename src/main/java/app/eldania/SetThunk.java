/*
 * Captures a raw Set and a selector and defers one of four static calls on it. invoke() returns
 * the chosen call's result.
 */
package app.eldania;

import app.braze.bd;
import app.braze.g6_2;

import callbacks.NoArgCallback;

import com.braze.BrazeActivityLifecycleCallbackListener;

import java.util.Set;

public final class SetThunk implements NoArgCallback {
   public final Set items;
   public final int field;

   /**
    * The Set reference is stored as given, so changes made to that same set after construction are
    * what the deferred call sees.
    */
   public SetThunk(Set items, int field) {
      this.field = field;
      this.items = items;
   }

   @Override
   public final Object invoke() {
      switch (this.field) {
         case 0:
            return bd.b(this.items);
         case 1:
            return g6_2.b(this.items);
         case 2:
            return BrazeActivityLifecycleCallbackListener.e(this.items);
         default:
            return BrazeActivityLifecycleCallbackListener.k(this.items);
      }
   }
}
