// Stands in for Gson's @SerializedName (obfuscated copy inside the bykv preload SDK).
package com.bykv.vk.openvk.preload.a.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface b {
    String a();

    String[] b() default {};
}
