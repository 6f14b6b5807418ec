package app.ui2

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import app.resources.FontResources

/**
 * Utility class for loading and caching Pretendard font variants
 */
object PretendardFonts {
    
    /** Cached Pretendard Medium typeface instance */
    private var cachedTypeface: Typeface? = null

    /**
     * Get Pretendard Medium typeface with lazy initialization and caching
     * @param context Context used to load the font
     * @return Typeface for Pretendard Medium font
     */
    fun getPretendardMedium(context: Context): Typeface? {
        // Loaded once per process; the context passed on the first call is the one used.
        if (cachedTypeface == null) {
            // Typeface.create with NORMAL derives the regular-style variant of the loaded font.
            cachedTypeface = ResourcesCompat
                .getFont(context, FontResources.pretendard_medium)
                .let { Typeface.create(it, Typeface.NORMAL) }
        }
        return cachedTypeface
    }
}
