/*
 * Holds a p1_2 instance and a selector and defers one of three static p1_2 calls until invoke().
 * Selector 0 runs b, 1 runs a, and any other value runs c.
 */
package app.eldania;

import app.braze.p1_2;

import callbacks.NoArgCallback;

public final class ProviderThunk implements NoArgCallback {
   public final p1_2 provider;
   public final int field;

   public ProviderThunk(p1_2 provider, int field) {
      this.field = field;
      this.provider = provider;
   }

   @Override
   public final Object invoke() {
      switch (this.field) {
         case 0:
            return p1_2.b(this.provider);
         case 1:
            return p1_2.a(this.provider);
         default:
            return p1_2.c(this.provider);
      }
   }
}
