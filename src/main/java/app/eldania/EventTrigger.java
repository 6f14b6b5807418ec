/*
 * Subscribes to events for an m6_2 target. Each received event goes to the m6_2.a overload for the
 * event type that the selector, fixed at construction, names.
 */
package app.eldania;

import app.braze.m6_2;
import app.braze.o6_2;
import app.braze.p6_2;
import app.braze.w2_2;
import app.braze.wa;
import app.braze.xa;

import com.braze.events.IEventSubscriber;

public final class EventTrigger implements IEventSubscriber {
   public final int field;
   public final m6_2 target;

   public EventTrigger(m6_2 owner, int field) {
      this.target = owner;
      this.field = field;
   }

   /**
    * The event's runtime type must match the selector. A subscriber built with selector 2 that
    * receives anything other than a p6_2 throws ClassCastException before m6_2.a runs.
    */
   @Override
   public final void trigger(Object event) {
      switch (this.field) {
         case 0:
            m6_2.a(this.target, (xa)event);
            break;
         case 1:
            m6_2.a(this.target, (wa)event);
            break;
         case 2:
            m6_2.a(this.target, (p6_2)event);
            break;
         case 3:
            m6_2.a(this.target, (o6_2)event);
            break;
         default:
            m6_2.a(this.target, (w2_2)event);
            break;
      }
   }
}
