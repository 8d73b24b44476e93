// Stands in for Gson's TypeToken (obfuscated copy inside the bykv preload SDK); wraps the served one.
package com.bykv.vk.openvk.preload.a.c;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public final class a<T> {
    public final TypeToken<T> token;

    private a(TypeToken<T> token) {
        this.token = token;
    }

    public static a<?> a(Type type) {
        return new a<>(TypeToken.get(type));
    }

    public Class<? super T> a() {
        return token.getRawType();
    }

    public Type b() {
        return token.getType();
    }

    @Override
    public String toString() {
        return token.toString();
    }
}
