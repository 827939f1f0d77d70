/*
 * Stand-in for vxIPMI's com.veraxsystems.vxipmi.connection.ConnectionManager: hands every call on
 * to the maintained fork org.sentrysoftware:ipmi. The port given here is the local UDP port;
 * connections go to the standard IPMI port 623 of the address.
 */
package com.veraxsystems.vxipmi.connection

import org.sentrysoftware.ipmi.core.coding.commands.PrivilegeLevel
import org.sentrysoftware.ipmi.core.coding.commands.ResponseData
import org.sentrysoftware.ipmi.core.coding.payload.IpmiPayload
import org.sentrysoftware.ipmi.core.coding.security.CipherSuite
import java.net.InetAddress

class ConnectionManager(port: Int) {
    private val manager = org.sentrysoftware.ipmi.core.connection.ConnectionManager(port)

    fun createConnection(address: InetAddress): Int = manager.createConnection(address, IPMI_PORT)

    fun getAvailableCipherSuites(connection: Int): List<CipherSuite> = manager.getAvailableCipherSuites(connection)

    fun getChannelAuthenticationCapabilities(connection: Int, cipherSuite: CipherSuite, privilegeLevel: PrivilegeLevel) =
        manager.getChannelAuthenticationCapabilities(connection, cipherSuite, privilegeLevel)

    fun startSession(connection: Int, cipherSuite: CipherSuite, privilegeLevel: PrivilegeLevel,
                     username: String?, password: String?, bmcKey: ByteArray?): Int =
        manager.startSession(connection, cipherSuite, privilegeLevel, username, password, bmcKey)

    fun registerListener(connection: Int, listener: ConnectionListener) {
        manager.registerListener(connection, object : org.sentrysoftware.ipmi.core.connection.ConnectionListener {
            override fun processResponse(responseData: ResponseData?, handle: Int, statusCode: Int, exception: Exception?) {
                listener.processResponse(responseData, handle, statusCode, exception)
            }

            // Only replies are passed on; requests from the BMC are not used.
            override fun processRequest(payload: IpmiPayload?) {
            }
        })
    }

    fun getConnection(connection: Int) = Connection(manager.getConnection(connection))

    fun close() = manager.close()

    companion object {
        private const val IPMI_PORT = 623
    }
}
