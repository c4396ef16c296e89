/*
 * Checks connectivity by scanning the device's network interfaces rather than asking a
 * connectivity service.
 */
package com.bridetra.platform.net;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public class NetworkState {

    /**
     * 是否有已启用的非回环网络接口
     */
    public static boolean isNetworkAvailable() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Returns true at the first interface that is up and not loopback; if none qualify
                // or enumeration throws SocketException, the result is false.
                if (ni.isUp() && !ni.isLoopback()) {
                    return true;
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return false;
    }
}
