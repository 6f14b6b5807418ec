package app.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** Runtime permission helpers. */
object PermissionUtil {
    /** The runtime permission that posting notifications needs (API 33 and up). */
    fun getNotificationPermission(): String = Manifest.permission.POST_NOTIFICATIONS

    fun isPermissionGranted(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
