// Stands in for Gson's @JsonAdapter (obfuscated copy inside the bykv preload SDK).
package com.bykv.vk.openvk.preload.a.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD})
public @interface a {
    /** An r (type adapter) or s (type adapter factory) class. */
    Class<?> a();
}
