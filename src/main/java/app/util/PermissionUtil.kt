package app.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/** Runtime permission helpers. */
object PermissionUtil {
    /** The runtime permission that posting notifications needs (API 33 and up). */
    fun getNotificationPermission(): String = Manifest.permission.POST_NOTIFICATIONS

    fun isPermissionGranted(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /** Reading picked images: READ_MEDIA_IMAGES from API 33, external storage before. */
    private val fileChooserGalleryPermission: String
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
        else Manifest.permission.READ_EXTERNAL_STORAGE

    /** What the web file chooser needs: the camera for a capture and the gallery for picks. */
    private val fileChooserPermissions: Array<String>
        get() = arrayOf(Manifest.permission.CAMERA, fileChooserGalleryPermission)

    /** The camera's entry in a permission result; null when it was not asked. */
    fun isCameraPermissionGranted(result: Map<String, Boolean>): Boolean? = result[Manifest.permission.CAMERA]

    fun isFileChooserGalleryPermissionGranted(result: Map<String, Boolean>): Boolean? = result[fileChooserGalleryPermission]

    fun shouldShowCameraPermissionRationale(activity: Activity): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)

    fun shouldShowFileChooserGalleryPermissionRationale(activity: Activity): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, fileChooserGalleryPermission)

    fun isFileChooserPermissionGranted(context: Context): Boolean =
        fileChooserPermissions.all { isPermissionGranted(context, it) }

    fun launchFileChooserPermissionResult(launcher: ActivityResultLauncher<Array<String>>) {
        launcher.launch(fileChooserPermissions)
    }
}
