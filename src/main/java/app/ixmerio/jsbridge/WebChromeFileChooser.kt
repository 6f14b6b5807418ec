/*
 * Implements the page's file input and its JavaScript alert and confirm dialogs for a weakly held
 * Activity. onShowFileChooser stores the page's callback. launchFileChooser then either requests
 * missing permissions, whose result comes back through handleFileChooserPermissionResult and
 * relaunches, or opens a chooser with a gallery intent plus, when possible, a camera intent that
 * writes to a temp file. handleFileChooserResult answers the stored callback once, from clip data,
 * a single data URI, or the camera file copied into the gallery. Alerts and confirms are shown as
 * app dialogs that settle the JsResult.
 */
package app.ixmerio.jsbridge

import app.toast.ToastUtil
import app.browser.callbacks.ActivityLaunchListener
import app.config.StringRes
import app.ui.LiveDataUtils.ignoreFailure
import app.util.PermissionUtil
import android.app.Activity
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.ConsoleMessage
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ui.dialog.SimpleDialogFragment

open class WebChromeFileChooser(
    activity: Activity?,
    private val fileChooserPermissionLauncher: ActivityResultLauncher<Array<String>>,
    private val fileChooserResultLauncher: ActivityResultLauncher<Intent>,
): WebChromeClient() {

    private val activityRef = WeakReference(activity)
    /**
     * The page's pending request must be answered exactly once. It is cleared after each answer,
     * so a later result finds nothing and is dropped.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Output location of the last camera intent, read back when the result carries no data. It is
     * not cleared after use.
     */
    private var pendingCameraUri: Uri? = null
    /**
     * Selection mode of the pending page request, reused when the chooser is relaunched.
     */
    private var pendingAllowMultiple = false

    /**
     * Base offset for toasts. RESULT_NONE is 0, so by default there is no extra offset.
     */
    open fun getToastOffsetY(): Int = RESULT_NONE

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        if (filePathCallback == null) return false

        // A request still open from before is answered with null first, so the earlier page
        // request is not left waiting.
        this.filePathCallback?.onReceiveValue(null)
        this.filePathCallback = filePathCallback

        // Null params count as single selection.
        val allowMultiple = fileChooserParams?.mode == FileChooserParams.MODE_OPEN_MULTIPLE
        pendingAllowMultiple = allowMultiple
        launchFileChooser(allowMultiple)
        return true
    }

    fun handleFileChooserPermissionResult(permissionResultList: Map<String, Boolean>) {
        val activity = activityRef.get() ?: return
        val isCameraPermissionsGranted = PermissionUtil.isCameraPermissionGranted(permissionResultList)
        val isGalleryPermissionGranted = PermissionUtil.isFileChooserGalleryPermissionGranted(permissionResultList)
        // Any explicit denial ends the request with null. The when then reports a camera denial
        // before a gallery denial, showing a toast when a rationale may be shown and a settings
        // dialog otherwise.
        if (isCameraPermissionsGranted == false || isGalleryPermissionGranted == false) {
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
        }
        when {
            isCameraPermissionsGranted == false -> {
                if (PermissionUtil.shouldShowCameraPermissionRationale(activity)) {
                    ToastUtil.showText(StringRes.permission_denied_photo_camera, 0, getToastOffsetY())
                } else {
                    showPermissionDialog(activity, StringRes.permission_denied_photo_camera_never_ask_title, StringRes.permission_denied_photo_camera_never_ask_description)
                }
            }
            isGalleryPermissionGranted == false -> {
                if (PermissionUtil.shouldShowFileChooserGalleryPermissionRationale(activity)) {
                    ToastUtil.showText(StringRes.permission_denied_photo_storage, 0, getToastOffsetY())
                } else {
                    showPermissionDialog(activity, StringRes.permission_denied_photo_storage_never_ask_title, StringRes.permission_denied_photo_storage_never_ask_description)
                }
            }
            else -> {
                // Both granted, so launch again. This path keeps the request's selection mode.
                launchFileChooser(allowMultiple = pendingAllowMultiple)
            }
        }
    }

    fun handleFileChooserResult(activityResult: ActivityResult) {
        // Without a pending request the result has nowhere to go and is dropped.
        val callback = filePathCallback ?: return
        var results: Array<Uri>? = null
        // Any result other than RESULT_OK, such as a back press, answers the page with null.
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val data = activityResult.data
            val clipData = data?.clipData
            // Multiple picks arrive as clip data, so three selected images give an array of three
            // URIs in clip order.
            results = if (data != null && clipData != null && clipData.itemCount > 0) {
                Array(clipData.itemCount) { i -> clipData.getItemAt(i).uri }
            } else {
                val dataString = data?.dataString
                if (data != null && dataString != null) {
                    arrayOf(Uri.parse(dataString))
                } else {
                    // No data means the camera wrote to pendingCameraUri. That image is copied
                    // into the gallery and the copy's URI is returned, or null if the copy fails
                    // or the Activity is gone.
                    pendingCameraUri?.let { cameraUri ->
                        activityRef.get()?.let { activity ->
                            var copiedUris: Array<Uri>? = null
                            runCatching {
                                copiedUris = copyImageToGallery(activity, cameraUri)?.let { arrayOf(it) }
                            }
                                .ignoreFailure()
                            copiedUris
                        }
                    }
                }
            }
        }
        // Null tells the page nothing was chosen. The callback is then cleared so it is never
        // answered twice.
        callback.onReceiveValue(results)
        filePathCallback = null
    }

    private fun copyImageToGallery(activity: Activity, fromUri: Uri): Uri? {
        val fileName = "JPEG_${SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())}_"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Scoped storage를 사용하는 안드로이드 Q 이상 버전
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, "$fileName.jpg")
                put(MediaStore.Images.ImageColumns.TITLE, "$fileName.jpg")
                put(MediaStore.Images.ImageColumns.DATE_TAKEN, System.currentTimeMillis())
                put(MediaStore.Images.Media.RELATIVE_PATH, "${Environment.DIRECTORY_PICTURES}/Posty")
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpg")
            }

            // On Q and above, a new MediaStore row under Pictures/Posty is inserted first and
            // filled afterwards.
            val toUri = activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            // The source's display name is read from its provider and used as a file name in
            // externalCacheDir, where createCameraImageUri writes the photo. A missing column or a
            // query error gives null, and no copy is made.
            val displayName = activityRef.get()?.contentResolver?.query(fromUri, null, null, null, null)?.use {
                try {
                    val columnIndex = it.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
                    if (columnIndex < 0) {
                        return@use null
                    }

                    it.moveToFirst()
                    it.getString(columnIndex)
                } catch (e: Exception) {
                    null
                }
            }

            // If the insert or the name lookup failed, the method falls through and returns null.
            if (toUri != null && displayName != null) {
                val fromFile = File(activity.externalCacheDir, displayName)

                activity.contentResolver.openFileDescriptor(toUri, "w")?.use {
                    copyStream(FileInputStream(fromFile), FileOutputStream(it.fileDescriptor))
                    // Returning from inside use closes the descriptor first. A null descriptor
                    // also ends with null.
                    return toUri
                }
            }
        } else {
            // 옛날 버전
            val toFile = File.createTempFile(fileName, ".jpg", Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES))
            copyStream(FileInputStream(fromUri.path), FileOutputStream(toFile))
            return Uri.fromFile(toFile)
        }
        return null
    }

    private fun launchFileChooser(allowMultiple: Boolean) {
        // Without an Activity nothing is launched, and the pending callback stays open.
        val activity = activityRef.get() ?: return

        // Missing permissions start a request and stop here. handleFileChooserPermissionResult
        // relaunches with pendingAllowMultiple once both are granted.
        if (!PermissionUtil.isFileChooserPermissionGranted(activity)) {
            PermissionUtil.launchFileChooserPermissionResult(fileChooserPermissionLauncher)
            return
        }

        // 카메라 Intent
        var cameraIntent: Intent? = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The camera option is offered only when some app handles image capture and a temp file
        // could be created.
        if (cameraIntent?.resolveActivity(activity.packageManager) != null) {
            var cameraImageUri: Uri? = null
            runCatching {
                cameraImageUri = createCameraImageUri()
            }
                .ignoreFailure()
            cameraImageUri?.let { imageUri ->
                pendingCameraUri = imageUri
                // EXTRA_OUTPUT makes the camera write the image to this URI rather than return it
                // in the result data, which is why handleFileChooserResult sees no data for
                // photos.
                cameraIntent?.putExtra("PhotoPath", imageUri)
                cameraIntent?.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // The camera app needs these grants to write through a FileProvider URI.
                    cameraIntent?.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    cameraIntent?.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                }
            } ?: run {
                cameraIntent = null
            }
        }

        // 갤러리 Intent
        val galleryIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "image/*"
        }
        // Multiple selection is requested only from the gallery; the camera always yields one
        // image.
        if (allowMultiple) {
            galleryIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }

        // The gallery intent is the chooser's main target, and the camera intent, if any, is
        // listed beside it as an initial intent.
        val chooserIntent = Intent(Intent.ACTION_CHOOSER).apply {
            putExtra(Intent.EXTRA_INTENT, galleryIntent)
            putExtra(Intent.EXTRA_TITLE, activity.getString(StringRes.file_chooser))
            val array = cameraIntent?.let { arrayOf(it) } ?: emptyArray()
            putExtra(Intent.EXTRA_INITIAL_INTENTS, array)
        }

        fileChooserResultLauncher.launch(chooserIntent)
    }

    @Throws(IOException::class)
    private fun createCameraImageUri(): Uri? {
        val activity = activityRef.get() ?: return null
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val imageFileName = "JPEG_${timeStamp}_"
        val storageDir = activity.externalCacheDir
        // The empty temp file is created in externalCacheDir so that copyImageToGallery can find
        // it there by name later. An IOException propagates, and launchFileChooser then drops the
        // camera option.
        val file = File.createTempFile(imageFileName, ".jpg", storageDir)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10+ 환경, 생성한 사진 파일의 Uri를 공유할 때는 FileProvider를 통해 제공해야 함
            FileProvider.getUriForFile(activity, "com.pelribex.posty.fileprovider", file)
        } else {
            // Android 9 이전 환경, file://라고 오는 Uri 그대로 사용
            Uri.fromFile(file)
        }
    }

    /**
     * Returning true means this class owns the dialog and must settle the result. A missing or
     * finishing Activity cancels it at once so the page's script can continue.
     */
    override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        message ?: return false
        result ?: return false
        val activity = activityRef.get()
        if (activity == null || activity.isFinishing) {
            result.cancel()
        } else {
            SimpleDialogFragment.create(activity, activity.getString(StringRes.app_name), message)
                .apply {
                    // Dismissing the dialog without a button counts as cancel.
                    onCancelListener = DialogInterface.OnCancelListener { result.cancel() }
                    addEmphasisButton(activity.getString(StringRes.confirm)) {
                        result.confirm()
                    }
                }
                .show(activity)
        }
        return true
    }

    /**
     * Same flow as onJsAlert with an added cancel button, so confirm() in the page returns false
     * on cancel and true on confirm.
     */
    override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        message ?: return false
        result ?: return false
        val activity = activityRef.get()
        if (activity == null || activity.isFinishing) {
            result.cancel()
        } else {
            SimpleDialogFragment.create(activity, activity.getString(StringRes.app_name), message)
                .apply {
                    onCancelListener = DialogInterface.OnCancelListener { result.cancel() }
                    addNormalButton(activity.getString(StringRes.cancel)) {
                        result.cancel()
                    }
                    addEmphasisButton(activity.getString(StringRes.confirm)) {
                        result.confirm()
                    }
                }
                .show(activity)
        }
        return true
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        return super.onConsoleMessage(consoleMessage)
    }

    companion object {
        const val RESULT_NONE = 0

        /**
         * Both streams are closed even if the copy throws.
         */
        private fun copyStream(from: FileInputStream, to: FileOutputStream) {
            from.use {
                to.use {
                    from.copyTo(to)
                }
            }
        }

        /**
         * The cancel button only closes the dialog, and the second button hands the Activity to
         * ActivityLaunchListener.
         */
        private fun showPermissionDialog(activity: Activity, titleResId: Int, descriptionResId: Int) {
            SimpleDialogFragment.create(activity, titleResId, descriptionResId)
                .apply {
                    addNormalButton(activity.getString(StringRes.cancel))
                    addEmphasisButton(activity.getString(StringRes.move_to_setting), ActivityLaunchListener(activity, 6))
                }.show(activity)
        }
    }

}
