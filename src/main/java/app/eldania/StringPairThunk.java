/*
 * Captures two strings and a selector and, on invoke(), passes both, first then second, to one of
 * thirty static two-string methods, returning that method's result. Ten targets are on z0_2, four
 * on Braze and four on x_2. A single method each from StringUtils and WebContentUtils closes the
 * list.
 */
package app.eldania;

import app.braze.l3_2;
import app.braze.q5_2;
import app.braze.q_2;
import app.braze.rd;
import app.braze.sd;
import app.braze.v6_2;
import app.braze.x_2;
import app.braze.z0_2;

import callbacks.NoArgCallback;

import com.braze.Braze;
import com.braze.support.StringUtils;
import com.braze.support.WebContentUtils;

public final class StringPairThunk implements NoArgCallback {
   public final String first;
   public final String second;
   public final int field;

   /**
    * Both strings share a type, so a call site that swaps them still compiles. Each target
    * receives them strictly in first, second order.
    */
   public StringPairThunk(String first, String second, int field) {
      this.first = first;
      this.second = second;
      this.field = field;
   }

   @Override
   public final Object invoke() {
      // Selector numbers are positional. 0 to 9 cover l3_2 through v6_2, 10 to 13 go to x_2, 14 to
      // 23 to z0_2 and 24 to 27 to Braze, so moving a case changes what existing numbers call.
      switch (this.field) {
         case 0:
            return l3_2.a(this.first, this.second);
         case 1:
            return q_2.b(this.first, this.second);
         case 2:
            return q5_2.a(this.first, this.second);
         case 3:
            return q5_2.b(this.first, this.second);
         case 4:
            return rd.b(this.first, this.second);
         case 5:
            return rd.a(this.first, this.second);
         case 6:
            return sd.c(this.first, this.second);
         case 7:
            return sd.b(this.first, this.second);
         case 8:
            return sd.a(this.first, this.second);
         case 9:
            return v6_2.a(this.first, this.second);
         case 10:
            return x_2.d(this.first, this.second);
         case 11:
            return x_2.b(this.first, this.second);
         case 12:
            return x_2.c(this.first, this.second);
         case 13:
            return x_2.a(this.first, this.second);
         case 14:
            return z0_2.n(this.first, this.second);
         case 15:
            return z0_2.h(this.first, this.second);
         case 16:
            return z0_2.t(this.first, this.second);
         case 17:
            return z0_2.d(this.first, this.second);
         case 18:
            return z0_2.l(this.first, this.second);
         case 19:
            return z0_2.r(this.first, this.second);
         case 20:
            return z0_2.b(this.first, this.second);
         case 21:
            return z0_2.f(this.first, this.second);
         case 22:
            return z0_2.j(this.first, this.second);
         case 23:
            return z0_2.p(this.first, this.second);
         case 24:
            return Braze.W0(this.first, this.second);
         case 25:
            return Braze.g2(this.first, this.second);
         case 26:
            return Braze.S1(this.first, this.second);
         case 27:
            return Braze.l1(this.first, this.second);
         case 28:
            return StringUtils.b(this.first, this.second);
         // Selector 29 reaches WebContentUtils.a, as does every value outside 0 to 28, so a
         // mistyped selector runs this call instead of failing.
         default:
            return WebContentUtils.a(this.first, this.second);
      }
   }
}
