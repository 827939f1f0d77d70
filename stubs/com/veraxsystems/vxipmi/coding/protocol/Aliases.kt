/*
 * Stand-in for vxIPMI's com.veraxsystems.vxipmi.coding.protocol package: the authentication type
 * enum, taken as it is from the maintained fork org.sentrysoftware:ipmi.
 */
package com.veraxsystems.vxipmi.coding.protocol

typealias AuthenticationType = org.sentrysoftware.ipmi.core.coding.protocol.AuthenticationType
