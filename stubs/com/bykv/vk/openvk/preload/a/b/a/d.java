// Stands in for Gson's JsonAdapterAnnotationTypeAdapterFactory (obfuscated copy inside the bykv preload SDK).
package com.bykv.vk.openvk.preload.a.b.a;

import com.bykv.vk.openvk.preload.a.b.b_2;
import com.bykv.vk.openvk.preload.a.d_2;
import com.bykv.vk.openvk.preload.a.r;
import com.bykv.vk.openvk.preload.a.s;

public final class d {
    private d() {
    }

    /** Builds the annotation's adapter class, or asks its factory class for one. */
    static r<?> a(b_2 constructorConstructor, d_2 gson, com.bykv.vk.openvk.preload.a.c.a<?> type,
                  com.bykv.vk.openvk.preload.a.a.a annotation) {
        Object instance = constructorConstructor.a(com.bykv.vk.openvk.preload.a.c.a.a(annotation.a())).a();
        if (instance instanceof r) {
            return (r<?>) instance;
        } else if (instance instanceof s) {
            return ((s) instance).a(gson, type);
        }
        throw new IllegalArgumentException("Invalid attempt to bind an instance of " + instance.getClass().getName()
                + " as a @JsonAdapter for " + type + ". @JsonAdapter value must be an r or s class.");
    }
}
