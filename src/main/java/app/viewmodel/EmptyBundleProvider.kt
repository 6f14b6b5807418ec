package app.viewmodel

import android.os.Bundle

/** 빈 Bundle 제공용 object */
object EmptyBundleProvider : () -> Bundle {
    /**
     * Returns a new Bundle on every call, so callers never share one instance.
     */
    override fun invoke(): Bundle = Bundle()
}
