// Stands in for Gson's TypeAdapterFactory (obfuscated copy inside the bykv preload SDK).
package com.bykv.vk.openvk.preload.a;

public interface s {
    <T> r<T> a(d_2 gson, com.bykv.vk.openvk.preload.a.c.a<T> type);
}
