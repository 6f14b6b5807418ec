/*
 * The link kind of logged object, keyed "link", with no object id.
 */
package app.log

object LinkType : LogObjectType()
