/*
 * Stand-in for ConnectBot's TerminalBridge: the link between a connected SSH session and its terminal. The
 * project only uses the type; there are no sessions, so no bridge is ever made.
 */
package org.connectbot.service;

public class TerminalBridge {
}
