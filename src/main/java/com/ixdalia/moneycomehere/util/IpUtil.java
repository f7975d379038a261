/*
 * Walks the link addresses of the active network and returns the first IPv4 one that is not
 * loopback. A missing connectivity service, no active network, no link properties or no such
 * address all give 127.0.0.1.
 */
package com.ixdalia.moneycomehere.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;

import java.net.Inet4Address;
import java.net.InetAddress;

/**
 * The IPv4 address of the active network, or 127.0.0.1 when there is none.
 */
public class IpUtil {

    private static final String FALLBACK = "127.0.0.1";

    public static String getIpAddress(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = manager == null ? null : manager.getActiveNetwork();
        LinkProperties properties = network == null ? null : manager.getLinkProperties(network);
        if (properties != null) {
            for (LinkAddress linkAddress : properties.getLinkAddresses()) {
                InetAddress address = linkAddress.getAddress();
                // IPv6 and loopback addresses are skipped, so a network with only IPv6 addresses
                // falls through to the fallback.
                if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                    return address.getHostAddress();
                }
            }
        }
        return FALLBACK;
    }
}
