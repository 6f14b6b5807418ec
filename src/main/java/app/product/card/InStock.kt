/*
 * Availability case with no data, unlike SoldOut, which carries a string resource.
 */
package app.product.card

object InStock : Availability()
