package app.device

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/** One vibration of the given length, on the app's context (a page asks for it through the bridge). */
object DeviceVibrator : KoinComponent {
    @Suppress("DEPRECATION")
    fun vibrate(millis: Long) {
        val vibrator = get<Context>().getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) vibrator.vibrate(VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE))
        else vibrator.vibrate(millis)
    }
}
