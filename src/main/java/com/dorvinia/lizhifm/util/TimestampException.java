/*
 * Unchecked exception with no message or cause. The constructor reads the clock but stores
 * nothing.
 */
package com.dorvinia.lizhifm.util;

public final class TimestampException extends RuntimeException
{
  public TimestampException()
  {
    System.currentTimeMillis();
  }
}
