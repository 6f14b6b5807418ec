/*
 * Captures only a selector and, on invoke(), calls one of thirty parameterless static methods
 * spread over eight classes, returning the result. Nothing else is stored, so two instances with
 * the same selector behave identically.
 */
package app.eldania;

import app.braze.mc;
import app.braze.md;
import app.braze.me;
import app.braze.n1_2;
import app.braze.ne;
import app.braze.oe;
import app.braze.p1_2;
import app.braze.p5_2;

import callbacks.NoArgCallback;

public final class NoArgThunk implements NoArgCallback {
   public final int field;

   /**
    * The selector is the only state. It is not range-checked, so any int is accepted, and values
    * above 28 or below 0 all run p5_2.b.
    */
   public NoArgThunk(int field) {
      this.field = field;
   }

   @Override
   public final Object invoke() {
      // Several classes supply more than one target, for example ne at 8 to 13 and oe at 14 to 19,
      // so the number alone fixes which method runs.
      switch (this.field) {
         case 0:
            return mc.m();
         case 1:
            return mc.k();
         case 2:
            return mc.n();
         case 3:
            return md.c();
         case 4:
            return me.a();
         case 5:
            return me.b();
         case 6:
            return n1_2.a();
         case 7:
            return n1_2.b();
         case 8:
            return ne.m();
         case 9:
            return ne.k();
         case 10:
            return ne.d();
         case 11:
            return ne.e();
         case 12:
            return ne.f();
         case 13:
            return ne.i();
         case 14:
            return oe.a();
         case 15:
            return oe.b();
         case 16:
            return oe.c();
         case 17:
            return oe.d();
         case 18:
            return oe.e();
         case 19:
            return oe.f();
         case 20:
            return p1_2.d();
         case 21:
            return p1_2.h();
         case 22:
            return p1_2.i();
         case 23:
            return p1_2.j();
         case 24:
            return p1_2.k();
         case 25:
            return p1_2.l();
         case 26:
            return p1_2.g();
         case 27:
            return p5_2.a();
         case 28:
            return p5_2.d();
         default:
            return p5_2.b();
      }
   }
}
