package app.webbridge;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;

import androidx.core.app.h_2;
import androidx.core.app.i_2;
import androidx.core.app.k_2;
import androidx.core.app.l_2;

import broadcast.BroadcastManager;

import cloud.ixmerio.sdk.IxmeRio;

import java.lang.reflect.Method;

/**
 * Runs one of two actions chosen by type: 0 broadcasts a close action to this app's own package;
 * any other value recreates the activity unless it is already finishing.
 */
public final class CloseOrRecreateTask implements Runnable {
    public final int type;
    public final Activity activity;

    public CloseOrRecreateTask(Activity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        Activity activity = this.activity;
        switch (this.type) {
            case 0:
                Intent intent = new Intent("cloud.ixmerio.sdk.ACTION_CLOSE");
                // Setting the package limits delivery of the close broadcast to receivers inside
                // this app.
                intent.setPackage(activity.getPackageName());
                BroadcastManager.getInstance(IxmeRio.application).sendBroadcast(intent);
                return;
            default:
                if (!activity.isFinishing()) {
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk >= 28) {
                        // Reading the field triggers the helper's static initialization.
                        Class<?> recreatorClass = l_2.a;
                        activity.recreate();
                    } else {
                        Class<?> recreatorClass = l_2.a;
                        // The API 26/27 path needs the method in l_2.f. If it is null, or both
                        // l_2.e and l_2.d are null, control falls through to a plain recreate().
                        boolean needsRelaunch = sdk == 26 || sdk == 27;
                        Method method = l_2.f;
                        if ((!needsRelaunch || method != null) && (l_2.e != null || l_2.d != null)) {
                            try {
                                Object token = l_2.c.get(activity);
                                // A null token or activity thread, or any throw in this block,
                                // also falls through to the plain recreate() below.
                                if (token != null) {
                                    Object activityThread = l_2.b.get(activity);
                                    if (activityThread != null) {
                                        Application application = activity.getApplication();
                                        k_2 callbacks = new k_2(activity);
                                        application.registerActivityLifecycleCallbacks(callbacks);
                                        Handler handler = l_2.g;
                                        handler.post(new h_2(callbacks, token));
                                        // Both tasks go to the same handler: h_2 is queued before
                                        // the relaunch, and i_2 is queued in finally even when the
                                        // relaunch throws.
                                        try {
                                            if (needsRelaunch) {
                                                // API 26/27: ask the activity thread to relaunch the activity
                                                method.invoke(activityThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            handler.post(new i_2(application, callbacks));
                                        }
                                        // Returning here keeps the fallback below from recreating
                                        // the activity a second time.
                                        return;
                                    }
                                }
                            } catch (Throwable ignored) {
                            }
                        }
                        // Fallback for every case the reflective path could not handle. Catching
                        // Throwable means no error from that path escapes run().
                        activity.recreate();
                    }
                }
                return;
        }
    }
}
