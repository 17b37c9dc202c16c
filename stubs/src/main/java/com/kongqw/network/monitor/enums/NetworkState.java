// Stand-in for the unserved com.kongqw.network.monitor library: the kind of network the device is
// on; OTHER is a connected network of another transport (e.g. Bluetooth or VPN only).
package com.kongqw.network.monitor.enums;

public enum NetworkState {
    NONE, WIFI, CELLULAR, ETHERNET, OTHER
}
