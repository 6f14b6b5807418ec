/*
 * Captures one int and a selector and, when invoke() runs, passes the int to one of twenty-four
 * static methods. These targets sit on classes such as the config builder, logger, permission,
 * validation, notification and in-app message view classes, and invoke() returns whatever the
 * chosen method returns. The selector is fixed at construction, so each instance makes the same
 * call every time. The int is neither checked nor changed here.
 */
package app.eldania;

import app.braze.ae;
import app.braze.f1_2;

import callbacks.NoArgCallback;

import com.braze.configuration.BrazeConfig;
import com.braze.enums.Month;
import com.braze.models.inappmessage.InAppMessageBase;
import com.braze.push.BrazeNotificationUtils;
import com.braze.push.BrazePushReceiver;
import com.braze.support.BrazeLogger;
import com.braze.support.PermissionUtils;
import com.braze.support.ValidationUtils;
import com.braze.ui.contentcards.adapters.ContentCardAdapter;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView;
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView;

public final class IntThunk implements NoArgCallback {
   /**
    * The int handed unchanged to the chosen target; nothing here checks its range.
    */
   public final int count;
   public final int field;

   /**
    * Arguments come value first and selector second. Both are int, so a call site that swaps them
    * still compiles and silently picks a different call.
    */
   public IntThunk(int count, int field) {
      this.count = count;
      this.field = field;
   }

   @Override
   public final Object invoke() {
      switch (this.field) {
         case 0:
            return ae.a(this.count);
         case 1:
            return f1_2.a(this.count);
         case 2:
            return f1_2.b(this.count);
         case 3:
            return BrazeConfig.Builder.b(this.count);
         case 4:
            return ((Month.Companion) null).a(this.count);
         case 5:
            return BrazeLogger.f(this.count);
         case 6:
            return PermissionUtils.f(this.count);
         case 7:
            return PermissionUtils.d(this.count);
         case 8:
            return PermissionUtils.b(this.count);
         case 9:
            return ValidationUtils.b(this.count);
         case 10:
            return ValidationUtils.c(this.count);
         case 11:
            return com.braze.support.g_2.a(this.count);
         case 12:
            return InAppMessageBase.a(this.count);
         case 13:
            return InAppMessageBase.d(this.count);
         case 14:
            return BrazeNotificationUtils.c(this.count);
         case 15:
            return BrazeNotificationUtils.t(this.count);
         case 16:
            return BrazeNotificationUtils.K(this.count);
         case 17:
            return BrazeNotificationUtils.i(this.count);
         case 18:
            return BrazePushReceiver.Companion.g(this.count);
         case 19:
            return ContentCardAdapter.i(this.count);
         case 20:
            return ContentCardAdapter.j(this.count);
         case 21:
            return DefaultInAppMessageViewWrapper.g(this.count);
         case 22:
            return InAppMessageHtmlBaseView.d(this.count);
         // Selector 23 reaches this branch, as does every unlisted value, including negatives and
         // numbers above 23.
         default:
            return InAppMessageImmersiveBaseView.a(this.count);
      }
   }
}
