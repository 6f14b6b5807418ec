/*
 * Checks how log objects are built from web data, and how LogParameterMapSerializer writes
 * parameter maps as JSON.
 */
package app.log

import com.google.gson.GsonBuilder
import com.pelribex.posty.service.log.LogParameterMapSerializer
import org.junit.Assert.assertEquals
import org.junit.Test

/** Rules of the log core that web logs and the log server rely on. */
class LogRulesTest {
    @Test fun logObjectFromWebDataTakesKnownSectionsAndWholeIndexes() {
        // A known section name is matched, the numeric string "4" becomes the index 4, and a url
        // that is not a string (7) becomes null.
        val link = LinkType.get(linkedMapOf(LogField.OBJECT_SECTION to "home_tab", LogField.OBJECT_IDX to "4", LogField.OBJECT_URL to 7))
        assertEquals(LogObjectType.Object(LinkType, null, LogSection.HOME_TAB, 4, null), link)
        // The unknown section "side" and the Double index 4.0 both become null, while
        // ButtonId.RETRY supplies the id "retry".
        val button = LogObjectType.Button(ButtonId.RETRY).get(linkedMapOf(LogField.OBJECT_SECTION to "side", LogField.OBJECT_IDX to 4.0))
        assertEquals(LogObjectType.Object(LogObjectType.Button(ButtonId.RETRY), "retry", null, null, null), button)
    }

    @Test fun parameterMapsAreWrittenWithSnakeCaseKeyNames() {
        // LogKey keys are written as their snake_case names and null values are left out. A nested
        // map with plain keys is written as it stands.
        val gson = GsonBuilder().registerTypeAdapter(LinkedHashMap::class.java, LogParameterMapSerializer()).create()
        val nested = linkedMapOf<Any, Any?>("plain" to 1)
        assertEquals(
            """{"zz_origin":"push","browser_type":{"plain":1}}""",
            gson.toJson(linkedMapOf<LogKey, Any?>(LogField.ZZ_ORIGIN to "push", LogField.CAMPAIGN_ID to null, LogField.BROWSER_TYPE to nested)),
        )
    }
}
