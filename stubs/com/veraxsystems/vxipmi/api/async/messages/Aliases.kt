/*
 * Stand-in for vxIPMI's com.veraxsystems.vxipmi.api.async.messages package: the error and reply
 * messages an asynchronous listener receives, taken as they are from the maintained fork
 * org.sentrysoftware:ipmi.
 */
package com.veraxsystems.vxipmi.api.async.messages

typealias IpmiError = org.sentrysoftware.ipmi.core.api.async.messages.IpmiError
typealias IpmiResponseData = org.sentrysoftware.ipmi.core.api.async.messages.IpmiResponseData
