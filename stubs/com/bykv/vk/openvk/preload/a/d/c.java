// Stands in for Gson's JsonWriter (obfuscated copy inside the bykv preload SDK); writes through the served one.
package com.bykv.vk.openvk.preload.a.d;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class c {
    public final JsonWriter writer;

    public c(JsonWriter writer) {
        this.writer = writer;
    }

    public c a(String name) throws IOException {
        writer.name(name);
        return this;
    }

    public c f() throws IOException {
        writer.beginObject();
        return this;
    }

    public c g() throws IOException {
        writer.endObject();
        return this;
    }

    public c h() throws IOException {
        writer.nullValue();
        return this;
    }
}
