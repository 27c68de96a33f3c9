/*
 * Supplies a fixed list of extra HostAddress entries that the constructor builds once. It first
 * reads a cached address file from the app's files directory and parses it. When the file is
 * absent, empty or unreadable, it pairs one built-in IP literal with each port in the
 * environment's port list. getAddresses returns that list, except in debug builds outside
 * production, where it returns an empty array.
 */
package com.dorvinia.lizhifm.h.socket;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.Environment2;
import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.AddressParser;
import com.dorvinia.lizhifm.util.IoUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;

public final class DnsResolver
  implements AddressProvider
{
  private HostAddress[] addresses;

  public DnsResolver()
  {
    byte[] cachedData = loadCachedAddresses();
    if ((cachedData != null) && (cachedData.length > 0))
    {
      ArrayList addressList = new ArrayList();
      AddressParser.parse(addressList, cachedData, 2);
      // A non-empty file that parses to no entries leaves addresses null, and getAddresses then
      // returns null.
      if (addressList.size() > 0)
        this.addresses = ((HostAddress[])addressList.toArray(new HostAddress[addressList.size()]));
    }
    else
    {
      // No cached list: use the built-in address on every configured port
      InetAddress address = null;
      try
      {
        // A numeric literal is only parsed, not looked up, so this makes no network request.
        address = InetAddress.getByName("203.0.113.10");
      }
      catch (UnknownHostException e)
      {
        Logger.error(e);
      }
      if (address != null)
      {
        int[] ports = LizhiApplicationDelegate.environment.ports;
        this.addresses = new HostAddress[ports.length];
        // Example: ports {80, 443, 8080} give three entries that share one address and differ only
        // in port.
        for (int i = 0; i < ports.length; i++)
          this.addresses[i] = new HostAddress(address, ports[i], 2);
      }
    }
  }

  private static byte[] loadCachedAddresses()
  {
    byte[] data = null;
    File file = new File(AppContextHolder.getContext().getFilesDir() + "/dns/dns_ex_addr.cfg");
    if (file.exists())
    {
      ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
      FileInputStream inputStream = null;
      try
      {
        inputStream = new FileInputStream(file);
        IoUtils.copyStream(inputStream, outputStream);
        // data is set only after the whole copy succeeds, so a read error returns null rather than
        // partial bytes, and a missing file also returns null.
        data = outputStream.toByteArray();
      }
      catch (FileNotFoundException e)
      {
        Logger.error(e);
      }
      catch (IOException e)
      {
        Logger.error(e);
      }
      finally
      {
        if (inputStream != null)
        {
          try
          {
            inputStream.close();
          }
          catch (IOException e)
          {
            Logger.error(e);
          }
        }
      }
    }
    return data;
  }

  @Override
  public final HostAddress[] getAddresses()
  {
    Logger.error("DNSExtraInAddress inAddress = %s", new Object[] { Arrays.toString(this.addresses) });
    // Debug builds outside production get no extra addresses
    if ((LizhiApplicationDelegate.debugMode) && (!LizhiApplicationDelegate.environment.equals(Environment2.PRODUCTION)))
      return new HostAddress[0];
    return this.addresses;
  }
}
