/*
 * Captures one string and a selector and, on invoke(), passes the string to one of thirty static
 * single-string methods, returning that method's result. Nine of the targets are on l3_2, and
 * several classes expose more than one target, so the selector rather than the class decides the
 * call. Each instance repeats the same call on every invoke().
 */
package app.eldania;

import app.braze.bd;
import app.braze.de;
import app.braze.e4_2;
import app.braze.e6_2;
import app.braze.f1_2;
import app.braze.f3_2;
import app.braze.f6_2;
import app.braze.fe;
import app.braze.ge;
import app.braze.h0_2;
import app.braze.h5_2;
import app.braze.h7_2;
import app.braze.k8_2;
import app.braze.ka;
import app.braze.l1_2;
import app.braze.l3_2;

import callbacks.NoArgCallback;

public final class NamedThunk implements NoArgCallback {
   public final String name;
   public final int field;

   /**
    * The string comes first and the selector second. The stored string is passed as is, so a null
    * here reaches the target unchanged.
    */
   public NamedThunk(String n, int field) {
      this.name = n;
      this.field = field;
   }

   @Override
   public final Object invoke() {
      // Each number maps to exactly one call, and any value above 28 or below 0 falls to l3_2.k.
      // Adding a case 29 would therefore take that value away from the default branch.
      switch (this.field) {
         case 0:
            return bd.a(this.name);
         case 1:
            return de.a(this.name);
         case 2:
            return e4_2.a(this.name);
         case 3:
            return e6_2.a(this.name);
         case 4:
            return f1_2.b(this.name);
         case 5:
            return f1_2.c(this.name);
         case 6:
            return f1_2.d(this.name);
         case 7:
            return f3_2.a(this.name);
         case 8:
            return f6_2.a(this.name);
         case 9:
            return fe.b(this.name);
         case 10:
            return fe.a(this.name);
         case 11:
            return fe.c(this.name);
         case 12:
            return ge.b(this.name);
         case 13:
            return ge.c(this.name);
         case 14:
            return ge.a(this.name);
         case 15:
            return h0_2.a(this.name);
         case 16:
            return h5_2.b(this.name);
         case 17:
            return h7_2.b(this.name);
         case 18:
            return k8_2.a(this.name);
         case 19:
            return ka.b(this.name);
         case 20:
            return l1_2.b(this.name);
         case 21:
            return l3_2.i(this.name);
         case 22:
            return l3_2.j(this.name);
         case 23:
            return l3_2.b(this.name);
         case 24:
            return l3_2.l(this.name);
         case 25:
            return l3_2.m(this.name);
         case 26:
            return l3_2.e(this.name);
         case 27:
            return l3_2.h(this.name);
         case 28:
            return l3_2.f(this.name);
         default:
            return l3_2.k(this.name);
      }
   }
}
