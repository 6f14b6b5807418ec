/*
 * Checked exception for a missing network connection, with a default message.
 */
package com.pelribex.posty.exception

class NetworkException(message: String = "Network connection not available.") : Exception(message)
