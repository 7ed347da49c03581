/*
 * OkHttp DNS resolver that returns every address the system resolver finds, reordered so IPv4
 * addresses come before all others.
 */
package com.caldelor.net;

import com.caldelor.common.util.LogUtils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;

/**
 * DESC :
 * 解析结果中IPv4地址优先
 */
public class CustomDns implements Dns {
    @Override
    public List<InetAddress> lookup(String host) throws UnknownHostException {
        if (host == null) throw new UnknownHostException("hostname == null");

        List<InetAddress> addresses = new ArrayList<>();

                // Inserting each IPv4 address at index 0 reverses their relative order: resolver
                // output [v6a, v4a, v4b] becomes [v4b, v4a, v6a]. A host that cannot be resolved
                // throws UnknownHostException from getAllByName.
                for (InetAddress address : InetAddress.getAllByName(host)) {
                    LogUtils.e("netlog", "CustomDns=======>" + host + " " + address.getHostAddress());
                    if (address instanceof Inet4Address) {
                        // 若是IPV4，添加到0
                        addresses.add(0, address);
                    } else {
                        // 其他地址追加到末尾
                        addresses.add(address);
                    }
                }

        return addresses;
    }
}
