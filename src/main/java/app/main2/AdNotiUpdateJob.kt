/*
 * Follows the same flow as the night ad update, but sends the general ad notification status as a
 * NotiStatus. Any failure shows only the generic error message, since no ServerException code is
 * checked.
 */
package app.main2

import android.content.Context
import app.config.StringRes
import app.toast.ToastUtil.showText
import com.pelribex.posty.domain.model.NotiStatus
import java.util.concurrent.CancellationException

internal suspend fun runAdNotiUpdateJob(
    callback: ((Result<Boolean>) -> Unit)?,
    context: Context,
    owner: PushNotificationManager,
    enabled: Boolean,
    showResult: Boolean,
) {
    // true maps to AGREE and false to DISAGREE.
    val notiStatus = if (enabled) NotiStatus.AGREE else NotiStatus.DISAGREE
    try {
        val result = owner.notificationRepository.updateUserAdNotiStatus(status = notiStatus)
        if (result) {
            if (showResult) owner.showChangeAdNotiResult(context, enabled)
        } else {
            if (showResult) showText(StringRes.error_occurred, 0)
        }
        callback?.invoke(Result.success(result))
    } catch (throwable: CancellationException) {
        callback?.invoke(Result.failure(throwable))
    } catch (throwable: Exception) {
        if (showResult) showText(StringRes.error_occurred, 0)
        callback?.invoke(Result.failure(throwable))
    }
}
