/*
 * Reads addresses for the given type into the caller's list. The text is split on "\n" and each
 * line is trimmed, so "\r" line endings work too.
 */
package com.dorvinia.lizhifm.util;

import com.dorvinia.lizhifm.h.socket.HostAddress;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.net.InetAddress;
import java.nio.charset.Charset;
import java.util.List;

/**
 * Reads a list of server addresses: UTF-8 text, one "ip:port" a line. Lines that don't parse are
 * skipped.
 */
public final class AddressParser {

    public static void parse(List<HostAddress> out, byte[] data, int type) {
        if (data == null) {
            return;
        }
        for (String line : new String(data, Charset.forName("UTF-8")).split("\n")) {
            line = line.trim();
            int colon = line.lastIndexOf(':');
            // A line with no colon or an empty host is skipped.
            if (colon <= 0) {
                continue;
            }
            try {
                // A host name here, rather than a literal address, needs a DNS lookup, which can
                // block.
                InetAddress address = InetAddress.getByName(line.substring(0, colon));
                out.add(new HostAddress(address, Integer.parseInt(line.substring(colon + 1)), type));
            } catch (Exception e) {
                // A bad host or port skips only that line.
                Logger.error(e);
            }
        }
    }
}
