package net.prinorix

class CodeLookup private constructor() {

    /**
     * id에 해당하는 Code 반환, 없으면 [Code.UNKNOWN]
     */
    fun getById(id: Int): Code {
        // Unknown ids never yield null; they fall back to UNKNOWN.
        return Code.entryById[id] ?: Code.UNKNOWN
    }
}
