/*
 * Stand-in for vxIPMI's com.veraxsystems.vxipmi.coding.commands.session package: the Set Session
 * Privilege Level command and reply, taken as they are from the maintained fork
 * org.sentrysoftware:ipmi.
 */
package com.veraxsystems.vxipmi.coding.commands.session

typealias SetSessionPrivilegeLevel = org.sentrysoftware.ipmi.core.coding.commands.session.SetSessionPrivilegeLevel
typealias SetSessionPrivilegeLevelResponseData = org.sentrysoftware.ipmi.core.coding.commands.session.SetSessionPrivilegeLevelResponseData
