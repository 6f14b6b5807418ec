/*
 * Unchecked exception for an absent result, with the default message NoData.
 */
package com.pelribex.posty.exception

class NoDataException(message: String = "NoData") : RuntimeException(message)
