/*
 * Stand-in for vxIPMI's com.veraxsystems.vxipmi.coding.commands.chassis package: the chassis
 * control and chassis status commands and replies, taken as they are from the maintained fork
 * org.sentrysoftware:ipmi.
 */
package com.veraxsystems.vxipmi.coding.commands.chassis

typealias ChassisControl = org.sentrysoftware.ipmi.core.coding.commands.chassis.ChassisControl
typealias ChassisControlResponseData = org.sentrysoftware.ipmi.core.coding.commands.chassis.ChassisControlResponseData
typealias GetChassisStatus = org.sentrysoftware.ipmi.core.coding.commands.chassis.GetChassisStatus
typealias GetChassisStatusResponseData = org.sentrysoftware.ipmi.core.coding.commands.chassis.GetChassisStatusResponseData
typealias PowerCommand = org.sentrysoftware.ipmi.core.coding.commands.chassis.PowerCommand
