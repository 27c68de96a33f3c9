/*
 * Declares one check that returns true or false for a given Socket.
 */
package com.dorvinia.lizhifm.h.socket;

import java.net.Socket;

public abstract interface SocketValidator
{
  public abstract boolean isValid(Socket socket);
}
