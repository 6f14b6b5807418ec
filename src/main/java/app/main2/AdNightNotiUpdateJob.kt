/*
 * Sends the night-time ad notification setting to the server through the owner's repository,
 * optionally shows a toast with the outcome, and reports the result to the optional callback. When
 * showResult is set, a false reply or any exception shows the generic error message. The one
 * exception is a ServerException with code auth_not_logged_in, which shows the not-logged-in
 * message instead.
 */
package app.main2

import android.content.Context
import app.config.StringRes
import app.toast.ToastUtil.showText
import com.pelribex.posty.exception.ServerException
import java.util.concurrent.CancellationException

internal suspend fun runAdNightNotiUpdateJob(
    callback: ((Result<Boolean>) -> Unit)?,
    context: Context,
    owner: PushNotificationManager,
    enabled: Boolean,
    showResult: Boolean,
) {
    try {
        val result = owner.notificationRepository.updateUserAdNightNotiStatus(enabled)
        if (result) {
            if (showResult) owner.showChangeAdNightNotiResult(context, enabled)
        } else {
            if (showResult) showText(StringRes.error_occurred, 0)
        }
        callback?.invoke(Result.success(result))
    } catch (throwable: CancellationException) {
        callback?.invoke(Result.failure(throwable))
    } catch (throwable: ServerException) {
        if (showResult) {
            if (throwable.code == "auth_not_logged_in") {
                showText(StringRes.ad_error_not_logged_in, 0)
            } else {
                showText(StringRes.error_occurred, 0)
            }
        }
        callback?.invoke(Result.failure(throwable))
    } catch (throwable: Exception) {
        if (showResult) {
            showText(StringRes.error_occurred, 0)
        }
        callback?.invoke(Result.failure(throwable))
    }
}
