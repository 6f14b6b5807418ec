/*
 * Captures one string and a selector and, on invoke(), passes the string to one of thirty static
 * methods, returning that method's result. q_2 alone supplies seven of the targets.
 */
package app.eldania;

import app.braze.l3_2;
import app.braze.m4_2;
import app.braze.m6_2;
import app.braze.ma;
import app.braze.nb;
import app.braze.ne;
import app.braze.oa;
import app.braze.p1_2;
import app.braze.p5_2;
import app.braze.p_2;
import app.braze.q5_2;
import app.braze.q9;
import app.braze.q_2;
import app.braze.r1_2;
import app.braze.rc;
import app.braze.rd;
import app.braze.sd;

import callbacks.NoArgCallback;

public final class StringThunk implements NoArgCallback {
   public final String key;
   public final int field;

   /**
    * The string comes first and the selector second. The string is forwarded as is, with no null
    * or empty check here.
    */
   public StringThunk(String key, int field) {
      this.key = key;
      this.field = field;
   }

   @Override
   public final Object invoke() {
      switch (this.field) {
         case 0:
            return l3_2.c(this.key);
         case 1:
            return m4_2.a(this.key);
         // Cases 2 to 4 all go to m6_2 but to different methods, d, a and b in that order, so the
         // number rather than the class fixes the call.
         case 2:
            return m6_2.d(this.key);
         case 3:
            return m6_2.a(this.key);
         case 4:
            return m6_2.b(this.key);
         case 5:
            return ma.b(this.key);
         case 6:
            return nb.a(this.key);
         case 7:
            return ne.a(this.key);
         case 8:
            return oa.b(this.key);
         case 9:
            return p_2.a(this.key);
         case 10:
            return p1_2.a(this.key);
         case 11:
            return p5_2.a(this.key);
         case 12:
            return q_2.b(this.key);
         case 13:
            return q_2.c(this.key);
         case 14:
            return q_2.h(this.key);
         case 15:
            return q_2.i(this.key);
         case 16:
            return q_2.f(this.key);
         case 17:
            return q_2.d(this.key);
         case 18:
            return q_2.e(this.key);
         case 19:
            return q5_2.c(this.key);
         case 20:
            return q5_2.a(this.key);
         case 21:
            return q5_2.b(this.key);
         case 22:
            return q5_2.d(this.key);
         case 23:
            return q9.c(this.key);
         case 24:
            return q9.a(this.key);
         case 25:
            return r1_2.a(this.key);
         // This is the only case with an extra argument. rc.a receives the key together with a
         // fixed string literal, so the target gets the same second value on every call.
         case 26:
            return rc.a(this.key, "33.1.0");
         case 27:
            return rd.c(this.key);
         case 28:
            return rd.a(this.key);
         // Selector 29 runs sd.e, as does every value outside 0 to 28.
         default:
            return sd.e(this.key);
      }
   }
}
