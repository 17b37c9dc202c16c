// Stand-in for the unserved com.kongqw.network.monitor library: reads the device's default network
// from ConnectivityManager. The default network is the one that carries the app's internet
// traffic, so there is a usable network exactly when there is a default network.
package com.kongqw.network.monitor.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.kongqw.network.monitor.enums.NetworkState;

public class NetworkStateUtils {

    public static boolean hasNetworkCapability(Context context) {
        return getNetworkState(context) != NetworkState.NONE;
    }

    public static NetworkState getNetworkState(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = manager == null ? null : manager.getActiveNetwork();
        if (network == null) {
            return NetworkState.NONE;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
        if (capabilities == null) {
            return NetworkState.OTHER;
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return NetworkState.WIFI;
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return NetworkState.CELLULAR;
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return NetworkState.ETHERNET;
        }
        return NetworkState.OTHER;
    }
}
