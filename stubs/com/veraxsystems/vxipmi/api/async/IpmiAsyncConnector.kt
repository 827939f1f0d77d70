/*
 * Stand-in for vxIPMI's com.veraxsystems.vxipmi.api.async.IpmiAsyncConnector: the maintained fork
 * org.sentrysoftware:ipmi does the work; this adds the two calls whose shape differs there, a
 * connection to the standard IPMI port 623 and sending a command without the one-way flag.
 * Everything else (cipher suites, authentication capabilities, openSession, registerListener,
 * closeSession, tearDown) is the fork's own.
 */
package com.veraxsystems.vxipmi.api.async

import org.sentrysoftware.ipmi.core.coding.commands.IpmiCommandCoder
import java.net.InetAddress

class IpmiAsyncConnector(port: Int) : org.sentrysoftware.ipmi.core.api.async.IpmiAsyncConnector(port) {

    fun createConnection(address: InetAddress): ConnectionHandle = createConnection(address, IPMI_PORT)

    fun sendMessage(handle: ConnectionHandle, request: IpmiCommandCoder): Int = sendMessage(handle, request, false)

    companion object {
        private const val IPMI_PORT = 623
    }
}
