/*
 * Stand-in for vxIPMI's com.veraxsystems.vxipmi.coding.commands.fru package: the Get FRU Inventory
 * Area Info command, taken as it is from the maintained fork org.sentrysoftware:ipmi.
 */
package com.veraxsystems.vxipmi.coding.commands.fru

typealias GetFruInventoryAreaInfo = org.sentrysoftware.ipmi.core.coding.commands.fru.GetFruInventoryAreaInfo
