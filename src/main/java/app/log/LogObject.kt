package app.log

/**
 * The object a log entry is about (a button or a link), see LogObjectType.get.
 */
interface LogObject {
    var type: LogObjectType
    var id: String?
    var section: LogSection?
    var idx: Int?
    var url: String?
}
