// Stands in for Gson (obfuscated copy inside the bykv preload SDK); hands adapter look-ups to the served Gson.
package com.bykv.vk.openvk.preload.a;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

public final class d_2 {
    private final Gson gson;

    public d_2(Gson gson) {
        this.gson = gson;
    }

    public <T> r<T> a(com.bykv.vk.openvk.preload.a.c.a<T> type) {
        final TypeAdapter<T> adapter = gson.getAdapter(type.token);
        return new r<T>() {
            @Override
            public void a(com.bykv.vk.openvk.preload.a.d.c out, T value) throws IOException {
                adapter.write(out.writer, value);
            }

            @Override
            public T a(com.bykv.vk.openvk.preload.a.d.a in) throws IOException {
                return adapter.read(in.reader);
            }
        };
    }
}
