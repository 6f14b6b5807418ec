package app.log

import org.junit.Assert.assertEquals
import org.junit.Test

/** A log object built from a web log's data map keeps only known sections, whole indexes and String urls. */
class LogObjectTypeTest {
    @Test fun logObjectFromWebDataTakesKnownSectionsAndWholeIndexes() {
        val link = LinkType.get(linkedMapOf(LogField.OBJECT_SECTION to "home_tab", LogField.OBJECT_IDX to "4", LogField.OBJECT_URL to 7))
        assertEquals(LogObjectType.Object(LinkType, null, LogSection.HOME_TAB, 4, null), link)
        val button = LogObjectType.Button(ButtonId.RETRY).get(linkedMapOf(LogField.OBJECT_SECTION to "side", LogField.OBJECT_IDX to 4.0))
        assertEquals(LogObjectType.Object(LogObjectType.Button(ButtonId.RETRY), "retry", null, null, null), button)
    }
}
