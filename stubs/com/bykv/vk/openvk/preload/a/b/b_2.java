// Stands in for Gson's ConstructorConstructor (obfuscated copy inside the bykv preload SDK); uses the served one.
package com.bykv.vk.openvk.preload.a.b;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.util.Collections;

public final class b_2 {
    private final ConstructorConstructor constructors =
            new ConstructorConstructor(Collections.emptyMap(), true, Collections.emptyList());

    public <T> h<T> a(com.bykv.vk.openvk.preload.a.c.a<T> type) {
        ObjectConstructor<T> constructor = constructors.get(type.token);
        return constructor::construct;
    }
}
