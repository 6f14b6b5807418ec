/*
 * Checks under Robolectric that the id tables agree with the built resources. The first test looks
 * up each field by its name and by the type taken from its value. It asserts that every name that
 * resolves has the same id, and that more than 900 do. The second test spot-checks a string, a
 * colour and a launcher icon reached through the tables.
 */
package app.config

import android.content.res.Resources
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The first commit's id tables name the resources that the built resource table holds under those ids. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // resources only: the app itself is not started here
class ResourceIdTablesTest {
    private val tables = listOf(
        LayoutIds::class.java, StringRes::class.java, ColorResources::class.java, DrawableIds::class.java,
        AnimRes::class.java, FontRes::class.java, MipmapRes::class.java, app.ui.ids.ViewIds::class.java,
    )

    private val TYPES = mapOf(0x02 to "animator", 0x06 to "color", 0x08 to "drawable", 0x09 to "font", 0x0a to "id",
        0x0d to "layout", 0x0e to "mipmap", 0x10 to "string")

    @Test fun everyTableIdThatExistsHasTheTablesValue() {
        val app = RuntimeEnvironment.getApplication()
        var found = 0
        for (table in tables) for (field in table.declaredFields) {
            val value = field.getInt(null)
            // The type byte is bits 16 to 23 of an id. For 0x7f0d0001, shr 16 gives 0x7f0d, and
            // masking with 0xFF gives 0x0d, which is "layout". A type byte missing from TYPES
            // makes getValue throw.
            val type = TYPES.getValue(value shr 16 and 0xFF)
            val id = app.resources.getIdentifier(field.name, type, app.packageName)
            // A name absent from the built resources resolves to 0 and is skipped rather than
            // failed.
            if (id == 0) continue
            assertEquals("${table.simpleName}.${field.name}", value, id)
            found++
        }
        assertTrue("only $found table ids resolve", found > 900)
    }

    @Test fun appOwnIdsResolveToTheirValues() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals(app.getString(com.pelribex.posty.R.string.app_name), app.getString(StringRes.app_name))
        assertEquals(0xFF6B3FD9.toInt(), app.getColor(ColorResources.primaryColor))
        assertEquals("ic_launcher", app.resources.getResourceEntryName(MipmapRes.ic_launcher))
    }
}
