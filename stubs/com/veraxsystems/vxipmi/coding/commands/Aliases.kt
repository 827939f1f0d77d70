/*
 * Stand-in for vxIPMI's com.veraxsystems.vxipmi.coding.commands package: the IPMI version and
 * privilege level enums the project names, taken as they are from the maintained fork
 * org.sentrysoftware:ipmi.
 */
package com.veraxsystems.vxipmi.coding.commands

typealias IpmiVersion = org.sentrysoftware.ipmi.core.coding.commands.IpmiVersion
typealias PrivilegeLevel = org.sentrysoftware.ipmi.core.coding.commands.PrivilegeLevel
