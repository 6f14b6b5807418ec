/*
 * Extension helpers that register Activity Result API launchers on activities and fragments, plus
 * a check of the app's tasks for MainActivity. Each launcher wraps its callback in CallbackAdapter
 * with its own mode number. The mode never changes what the callback receives, because every
 * branch in CallbackAdapter forwards the result unchanged. AndroidX requires
 * registerForActivityResult to run before the owner reaches STARTED, so these helpers must be
 * called during setup, such as in onCreate or in field initializers.
 */
package app.ui

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.pelribex.posty.presentation.ui.main.MainActivity

@Suppress("FunctionName")
object ActivityLaunchers{
    /**
     * The launcher takes an Intent and returns its ActivityResult. Activities use mode 2 and
     * fragments use mode 5.
     */
    fun ComponentActivity.createActivityResultLauncher(callback: (ActivityResult) -> Unit): ActivityResultLauncher<Intent> {
        return registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            CallbackAdapter(2, callback),
        )
    }

    fun Fragment.createActivityResultLauncher(callback: (ActivityResult) -> Unit): ActivityResultLauncher<Intent> {
        return registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            CallbackAdapter(5, callback),
        )
    }

    /**
     * The callback gets true when the single requested permission is granted. Activities use mode
     * 3 and fragments use mode 1.
     */
    fun ComponentActivity.createPermissionLauncher(callback: (Boolean) -> Unit): ActivityResultLauncher<String> {
        return registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            CallbackAdapter(3, callback),
        )
    }

    fun Fragment.createPermissionLauncher(callback: (Boolean) -> Unit): ActivityResultLauncher<String> {
        return registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            CallbackAdapter(1, callback),
        )
    }

    /**
     * The callback gets a map from each requested permission to whether it was granted. Activities
     * use mode 4 and fragments use mode 0.
     */
    fun ComponentActivity.createMultiplePermissionLauncher(callback: (Map<String, Boolean>) -> Unit): ActivityResultLauncher<Array<String>> {
        return registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            CallbackAdapter(4, callback),
        )
    }

    fun Fragment.createMultiplePermissionLauncher(callback: (Map<String, Boolean>) -> Unit): ActivityResultLauncher<Array<String>> {
        return registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            CallbackAdapter(0, callback),
        )
    }

    /**
     * Walks the app's own tasks and returns true at the first task whose base activity is
     * MainActivity. It returns false when there are no tasks or none matches.
     */
    @Suppress("DEPRECATION")
    fun Context.isActivityLaunched(): Boolean {
        (getSystemService(Context.ACTIVITY_SERVICE) as android.app.ActivityManager).appTasks.forEach {
            // A null baseActivity compares unequal to the class name, so that task is skipped.
            if (it.taskInfo.baseActivity?.className == MainActivity::class.java.name) {
                return true
            }
        }
        return false
    }

    /**
     * Alias that gives the same result as isActivityLaunched.
     */
    fun Context.isMainLaunched() = isActivityLaunched()
}
