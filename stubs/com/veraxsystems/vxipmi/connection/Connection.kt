/*
 * Stand-in for vxIPMI's com.veraxsystems.vxipmi.connection.Connection: one connection of the
 * maintained fork org.sentrysoftware:ipmi; a command is sent with the fork's sendMessage, and the
 * reply reaches the listeners registered on the ConnectionManager.
 */
package com.veraxsystems.vxipmi.connection

import org.sentrysoftware.ipmi.core.coding.commands.IpmiCommandCoder

class Connection(private val connection: org.sentrysoftware.ipmi.core.connection.Connection) {

    fun sendIpmiCommand(commandCoder: IpmiCommandCoder): Int = connection.sendMessage(commandCoder, false)

    fun closeSession() = connection.closeSession()

    fun disconnect() = connection.disconnect()
}
