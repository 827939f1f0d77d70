/*
 * Stand-in for vxIPMI's com.veraxsystems.vxipmi.coding.security package: the cipher suite type,
 * taken as it is from the maintained fork org.sentrysoftware:ipmi.
 */
package com.veraxsystems.vxipmi.coding.security

typealias CipherSuite = org.sentrysoftware.ipmi.core.coding.security.CipherSuite
