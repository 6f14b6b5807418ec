/*
 * Binds an m_2 instance to one of six static calls chosen by the selector. The call runs only when
 * invoke() does, and its result is returned.
 */
package app.eldania;

import app.braze.m_2;
import app.braze.o_2;
import app.braze.p_2;
import app.braze.q_2;

import callbacks.NoArgCallback;

public final class DispatchThunk implements NoArgCallback {
   public final m_2 manager;
   public final int field;

   public DispatchThunk(m_2 manager, int field) {
      this.field = field;
      this.manager = manager;
   }

   @Override
   public final Object invoke() {
      switch (this.field) {
         case 0:
            return o_2.a(this.manager);
         case 1:
            return o_2.b(this.manager);
         case 2:
            return p_2.c(this.manager);
         case 3:
            return p_2.b(this.manager);
         case 4:
            return q_2.a(this.manager);
         // Selector 5 lands here, as does every value outside 0 to 4, negatives included, so an
         // out-of-range selector runs q_2.b rather than failing.
         default:
            return q_2.b(this.manager);
      }
   }
}
