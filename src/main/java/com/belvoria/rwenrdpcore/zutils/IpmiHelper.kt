/*
 * Sends one-shot IPMI v2.0 commands over an RMCP+ session for chassis power control, status and
 * inventory queries and changes to session privilege. Each method only queues a background task
 * through TaskService, so it returns at once and hands no response or error back to the caller.
 * Callers supply a Connection that already holds an open session, along with the CipherSuite
 * negotiated for it, because every command is encoded with that suite.
 */
package com.belvoria.rwenrdpcore.zutils

import com.belvoria.extendlib.utils.TaskService
import com.veraxsystems.vxipmi.coding.commands.IpmiVersion
import com.veraxsystems.vxipmi.coding.commands.PrivilegeLevel
import com.veraxsystems.vxipmi.coding.commands.chassis.ChassisControl
import com.veraxsystems.vxipmi.coding.commands.chassis.GetChassisStatus
import com.veraxsystems.vxipmi.coding.commands.chassis.PowerCommand
import com.veraxsystems.vxipmi.coding.commands.fru.GetFruInventoryAreaInfo
import com.veraxsystems.vxipmi.coding.commands.session.SetSessionPrivilegeLevel
import com.veraxsystems.vxipmi.coding.protocol.AuthenticationType
import com.veraxsystems.vxipmi.coding.security.CipherSuite
import com.veraxsystems.vxipmi.connection.Connection

object IpmiHelper {

    /**
     * Under IPMI, chassis control needs at least Operator privilege, so a session opened at a
     * lower level may need setAdminPrivilegeLevel to have run first.
     */
    fun powerUp(connection : Connection,  cs :CipherSuite){
        TaskService.getInstance().doBackTask {
            connection.sendIpmiCommand(
                ChassisControl(
                    IpmiVersion.V20, cs,
                    AuthenticationType.RMCPPlus, PowerCommand.PowerUp
                )
            )
        }
    }

    /**
     * PowerDown forces the system off at once; it does not ask the operating system to shut down
     * first.
     */
    fun powerDown(connection : Connection,  cs :CipherSuite){
        TaskService.getInstance().doBackTask {
            connection.sendIpmiCommand(
                ChassisControl(
                    IpmiVersion.V20, cs,
                    AuthenticationType.RMCPPlus, PowerCommand.PowerDown
                )
            )
        }
    }

    fun powerHardReset(connection : Connection,  cs :CipherSuite){
        TaskService.getInstance().doBackTask {
            connection.sendIpmiCommand(
                ChassisControl(
                    IpmiVersion.V20, cs,
                    AuthenticationType.RMCPPlus, PowerCommand.HardReset
                )
            )
        }
    }
    fun getChassisStatus(connection : Connection, cs : CipherSuite) {
        TaskService.getInstance().doBackTask {
            connection.sendIpmiCommand(
                GetChassisStatus(
                    IpmiVersion.V20, cs,
                    AuthenticationType.RMCPPlus
                )
            )
        }
    }

    fun setAdminPrivilegeLevel(connection : Connection, cs : CipherSuite){
        TaskService.getInstance().doBackTask {
            connection.sendIpmiCommand(
                SetSessionPrivilegeLevel(
                    IpmiVersion.V20, cs,
                    AuthenticationType.RMCPPlus, PrivilegeLevel.Administrator
                )
            )
        }
    }

    /**
     * The trailing 0 is the FRU device ID, so this queries the inventory area of device 0.
     */
    fun getFruInventoryAreaInfo(connection : Connection, cs : CipherSuite){
        TaskService.getInstance().doBackTask {
            connection.sendIpmiCommand(
                GetFruInventoryAreaInfo(
                    IpmiVersion.V20,
                    cs,
                    AuthenticationType.RMCPPlus,
                    0
                )
            )
        }

    }
}
