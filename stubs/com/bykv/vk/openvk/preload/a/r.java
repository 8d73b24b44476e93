// Stands in for Gson's TypeAdapter (obfuscated copy inside the bykv preload SDK).
package com.bykv.vk.openvk.preload.a;

import java.io.IOException;

public abstract class r<T> {
    public abstract void a(com.bykv.vk.openvk.preload.a.d.c out, T value) throws IOException;

    public abstract T a(com.bykv.vk.openvk.preload.a.d.a in) throws IOException;
}
