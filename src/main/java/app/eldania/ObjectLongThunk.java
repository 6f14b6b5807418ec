/*
 * Pairs an untyped target with a long and a selector. invoke() casts the target to the type the
 * selected call needs and passes it along with the long.
 */
package app.eldania;

import app.braze.m6_2;
import app.braze.ma;

import callbacks.NoArgCallback;

import com.braze.Braze;
import com.braze.BrazeUser;

import java.util.Map;

public final class ObjectLongThunk implements NoArgCallback {
   public final Object target;
   public final long time;
   public final int field;

   /**
    * The target's runtime type must match the selector: an m6_2 for 0, a Map.Entry for 1, a Braze
    * for 2 and a String otherwise. Any mismatch makes invoke() throw ClassCastException, while a
    * null target passes every cast.
    */
   public ObjectLongThunk(Object target, long time, int field) {
      this.target = target;
      this.time = time;
      this.field = field;
   }

   @Override
   public final Object invoke() {
      switch (this.field) {
         case 0:
            return m6_2.a((m6_2)this.target, this.time);
         case 1:
            return ma.a((Map.Entry)this.target, this.time);
         case 2:
            return Braze.Z((Braze)this.target, this.time);
         default:
            return BrazeUser.j((String)this.target, this.time);
      }
   }
}
