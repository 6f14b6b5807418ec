package device

import android.content.Context

/** Registered in the common Koin module with the application context; nothing reads it yet. */
class DeviceInfo(private val context: Context)
