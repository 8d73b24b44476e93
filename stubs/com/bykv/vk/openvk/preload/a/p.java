// Stands in for Gson's JsonSyntaxException (obfuscated copy inside the bykv preload SDK).
package com.bykv.vk.openvk.preload.a;

public final class p extends com.google.gson.JsonParseException {
    public p(Throwable cause) {
        super(cause);
    }
}
