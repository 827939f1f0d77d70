/*
 * Stand-in for vxIPMI's com.veraxsystems.vxipmi.connection.ConnectionListener: called with each
 * reply of a connection (or the exception that ended the request), the handle and the status code.
 */
package com.veraxsystems.vxipmi.connection

import org.sentrysoftware.ipmi.core.coding.commands.ResponseData

fun interface ConnectionListener {
    fun processResponse(responseData: ResponseData?, handle: Int, statusCode: Int, exception: Exception?)
}
