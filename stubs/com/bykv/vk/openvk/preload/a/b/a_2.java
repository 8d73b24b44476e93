// Stands in for Gson's $Gson$Types (obfuscated copy inside the bykv preload SDK); uses the served one.
package com.bykv.vk.openvk.preload.a.b;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;

public final class a_2 {
    private a_2() {
    }

    public static Type a(Type context, Class<?> contextRawType, Type toResolve) {
        return $Gson$Types.resolve(context, contextRawType, toResolve);
    }
}
