// Stands in for Gson's ObjectConstructor (obfuscated copy inside the bykv preload SDK).
package com.bykv.vk.openvk.preload.a.b;

public interface h<T> {
    T a();
}
