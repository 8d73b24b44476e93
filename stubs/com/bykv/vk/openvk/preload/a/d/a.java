// Stands in for Gson's JsonReader (obfuscated copy inside the bykv preload SDK); reads through the served one.
package com.bykv.vk.openvk.preload.a.d;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

public final class a {
    public final JsonReader reader;

    public a(JsonReader reader) {
        this.reader = reader;
    }

    public void c() throws IOException {
        reader.beginObject();
    }

    public void d() throws IOException {
        reader.endObject();
    }

    public boolean e() throws IOException {
        return reader.hasNext();
    }

    public b f() throws IOException {
        return b.valueOf(reader.peek().name());
    }

    public String g() throws IOException {
        return reader.nextName();
    }

    public void j() throws IOException {
        reader.nextNull();
    }

    public void n() throws IOException {
        reader.skipValue();
    }
}
