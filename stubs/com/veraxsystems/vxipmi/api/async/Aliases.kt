/*
 * Stand-in for vxIPMI's com.veraxsystems.vxipmi.api.async.ConnectionHandle: the handle of one
 * asynchronous connection, taken as it is from the maintained fork org.sentrysoftware:ipmi.
 */
package com.veraxsystems.vxipmi.api.async

typealias ConnectionHandle = org.sentrysoftware.ipmi.core.api.async.ConnectionHandle
