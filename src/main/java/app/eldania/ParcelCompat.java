/*
 * Gathers static helpers around the class-checked Android lookups. They cover typed Parcelable
 * reads from Intent extras and Bundles under fixed keys, zero-valued PackageManager flag objects
 * that feed the two lookup helpers, a WebView dark-mode switch and back-callback registration.
 * Each getter returns Object, so callers cast the result.
 */
package app.eldania;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.webkit.WebSettings;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import cloud.ixmerio.sdk.common.IxmeRioCommonAuth;

import com.braze.ui.contentcards.handlers.IContentCardsUpdateHandler;
import com.braze.ui.contentcards.handlers.IContentCardsViewBindingHandler;
import com.pelribex.posty.domain.model.MainTab;
import com.pelribex.posty.domain.model.SubTab;
import com.pelribex.posty.presentation.ui.browser.BrowserType;
import com.pelribex.posty.util.DeepLinkSource;

public abstract class ParcelCompat {
   /**
    * Flags with value zero ask for no optional data. The three factories below follow the same
    * pattern for their own flag types.
    */
   public static PackageManager.ApplicationInfoFlags applicationInfoFlags() {
      return PackageManager.ApplicationInfoFlags.of(0L);
   }

   public static PackageManager.ComponentInfoFlags componentInfoFlags() {
      return PackageManager.ComponentInfoFlags.of(0L);
   }

   public static PackageManager.PackageInfoFlags packageInfoFlags() {
      return PackageManager.PackageInfoFlags.of(0L);
   }

   public static PackageManager.ResolveInfoFlags resolveInfoFlags() {
      return PackageManager.ResolveInfoFlags.of(0L);
   }

   /**
    * Reads the extra under a fixed key and returns null when it is absent. The Class argument
    * restricts the result to the given parcelable type.
    */
   public static Object getDeepLinkSource(Intent intent) {
      return intent.getParcelableExtra("EXTRA_SOURCE", DeepLinkSource.class);
   }

   public static Object getBrowserType(Intent intent, String key) {
      return intent.getParcelableExtra(key, BrowserType.class);
   }

   /**
    * The key here is upper case, while getSubTab uses the lower-case form. Bundle keys are
    * case-sensitive, so the two are separate entries.
    */
   public static Object getMainTab(Bundle bundle) {
      return bundle.getParcelable("ARGS_KEY_TAB", MainTab.class);
   }

   /**
    * The returned ActivityInfo is discarded, so the call only tells the caller, through
    * NameNotFoundException, whether the component resolves.
    */
   public static void getActivityInfo(
      PackageManager packageManager, ComponentName componentName, PackageManager.ComponentInfoFlags flags
   ) throws PackageManager.NameNotFoundException {
      packageManager.getActivityInfo(componentName, flags);
   }

   /**
    * Likewise discards the PackageInfo. It succeeds only when the fixed package name is found;
    * otherwise NameNotFoundException propagates to the caller.
    */
   public static void getGsfPackageInfo(
      PackageManager packageManager, PackageManager.PackageInfoFlags packageInfoFlags
   ) throws PackageManager.NameNotFoundException {
      packageManager.getPackageInfo("com.google.android.gsf", packageInfoFlags);
   }

   public static void enableAlgorithmicDarkening(WebSettings webSettings) {
      webSettings.setAlgorithmicDarkeningAllowed(true);
   }

   public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, OnBackInvokedCallback onBackInvokedCallback) {
      // 1000000 equals OnBackInvokedDispatcher.PRIORITY_OVERLAY, so this callback is offered back
      // events ahead of callbacks registered at the default priority of zero.
      onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, onBackInvokedCallback);
   }

   public static Object getSubTab(Bundle bundle) {
      return bundle.getParcelable("args_key_tab", SubTab.class);
   }

   public static Object getIxmeRioAuth(Bundle bundle) {
      return bundle.getParcelable("extra_shop_live_auth_parcelable", IxmeRioCommonAuth.class);
   }

   public static Object getUpdateHandler(Bundle bundle) {
      return bundle.getParcelable("UPDATE_HANDLER_SAVED_INSTANCE_STATE_KEY", IContentCardsUpdateHandler.class);
   }

   public static Object getViewBindingHandler(Bundle bundle) {
      return bundle.getParcelable("VIEW_BINDING_HANDLER_SAVED_INSTANCE_STATE_KEY", IContentCardsViewBindingHandler.class);
   }

   public static Object getLayoutManagerState(Bundle bundle) {
      return bundle.getParcelable("LAYOUT_MANAGER_SAVED_INSTANCE_STATE_KEY", Parcelable.class);
   }
}
