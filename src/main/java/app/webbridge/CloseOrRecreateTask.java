/*
 * Runnable that performs one of two actions on an activity, chosen by an integer code when it is
 * constructed. Code 0 asks the SDK to close by sending a package-scoped broadcast through the
 * app's BroadcastManager. Any other code recreates the activity.
 */
package app.webbridge;

import android.app.Activity;
import android.content.Intent;

import androidx.core.app.ActivityCompat;

import app.broadcast.BroadcastManager;

import cloud.ixmerio.sdk.IxmeRio;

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
                // Restricting the intent to the app's own package keeps other apps from receiving
                // the close action.
                intent.setPackage(activity.getPackageName());
                BroadcastManager.getInstance(IxmeRio.application).sendBroadcast(intent);
                return;
            default:
                // Skipping recreate for a finishing activity avoids rebuilding a screen that is
                // already being torn down.
                if (!activity.isFinishing()) {
                    ActivityCompat.recreate(activity);
                }
                return;
        }
    }
}
