// Stands in for Gson's Excluder (obfuscated copy inside the bykv preload SDK); uses the served default one.
package com.bykv.vk.openvk.preload.a.b;

import com.google.gson.internal.Excluder;

import java.lang.reflect.Field;

public final class c {
    private final Excluder excluder = Excluder.DEFAULT;

    public boolean a(Class<?> clazz, boolean serialize) {
        return excluder.excludeClass(clazz, serialize);
    }

    public boolean a(Field field, boolean serialize) {
        return excluder.excludeField(field, serialize);
    }
}
