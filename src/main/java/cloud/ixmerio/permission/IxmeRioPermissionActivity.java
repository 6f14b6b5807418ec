/*
 * Hosts a runtime permission request and reports its outcome to PermissionRequester. onCreate and
 * onNewIntent hand this activity to onActivityReady, onDestroy reports it through
 * onActivityDestroyed, and onRequestPermissionsResult sorts the results into granted and denied
 * lists before passing both to onPermissionsRequested. The window is made not touchable, so
 * touches pass through it to whatever lies behind.
 */
package cloud.ixmerio.permission;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import permissions.PermissionRequester;

public final class IxmeRioPermissionActivity extends Activity implements ActivityCompat.OnRequestPermissionsResultCallback {

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        List<String> grantedPermissions = new LinkedList<>();
        List<String> deniedPermissions = new LinkedList<>();

        // Per-permission results are used from API 23 on, and also when the package info is missing.
        boolean runtimePermissions;
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(this.getPackageName(), 0);
            runtimePermissions = packageInfo.applicationInfo.targetSdkVersion >= Build.VERSION_CODES.M;
        } catch (PackageManager.NameNotFoundException e) {
            runtimePermissions = true;
        }

        if (runtimePermissions) {
            // Each grantResults entry belongs to the permission at the same index. For example,
            // permissions [A, B] with results [GRANTED, DENIED] give granted [A] and denied [B]. A
            // result of -2 also counts as denied, and any other value puts the permission in
            // neither list.
            for (int index = 0; index < permissions.length; index++) {
                String permission = permissions[index];
                int result = grantResults[index];

                switch (result) {
                    case -2:
                    case PackageManager.PERMISSION_DENIED:
                        deniedPermissions.add(permission);
                        break;

                    case PackageManager.PERMISSION_GRANTED:
                        grantedPermissions.add(permission);
                        break;
                }
            }
        } else {
            // When the app targets below API 23, every requested permission is reported denied,
            // whatever grantResults holds.
            deniedPermissions.addAll(Arrays.asList(permissions));
        }

        PermissionRequester.onPermissionsRequested(grantedPermissions, deniedPermissions);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        PermissionRequester.onActivityReady(this);
        // The flag is added after the requester has been told the activity is ready, so the window
        // still exists but takes no touch input.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        PermissionRequester.onActivityDestroyed(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // An instance that is reused and receives a new intent is reported ready again, in the
        // same way as a fresh onCreate.
        PermissionRequester.onActivityReady(this);
    }
}
