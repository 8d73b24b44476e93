// Stands in for Gson's ReflectionAccessor (obfuscated copy inside the bykv preload SDK); uses the served ReflectionHelper.
package com.bykv.vk.openvk.preload.a.b.b;

import com.google.gson.internal.reflect.ReflectionHelper;

import java.lang.reflect.AccessibleObject;

public final class b {
    private static final b INSTANCE = new b();

    public static b a() {
        return INSTANCE;
    }

    public void a(AccessibleObject object) {
        ReflectionHelper.makeAccessible(object);
    }
}
