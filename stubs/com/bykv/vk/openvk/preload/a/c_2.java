// Stands in for Gson's FieldNamingStrategy (obfuscated copy inside the bykv preload SDK).
package com.bykv.vk.openvk.preload.a;

import java.lang.reflect.Field;

public interface c_2 {
    String a(Field f);
}
