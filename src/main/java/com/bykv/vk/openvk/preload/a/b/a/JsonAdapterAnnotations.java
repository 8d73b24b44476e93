package com.bykv.vk.openvk.preload.a.b.a;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.reflect.TypeToken;

/**
 * The adapter a field's {@link JsonAdapter} annotation names, for {@link ReflectiveTypeAdapterFactory}.
 * Gson's own look-up for a field annotation is not public.
 */
final class JsonAdapterAnnotations {
    /**
     * Holds only a static helper; it is never instantiated.
     */
    private JsonAdapterAnnotations() {
    }

    /** Builds the annotation's adapter class, or asks its factory class for one. */
    static TypeAdapter<?> typeAdapter(ConstructorConstructor constructorConstructor, Gson gson, TypeToken<?> type,
                                      JsonAdapter annotation) {
        // The class named in the annotation is built through the ConstructorConstructor, so it
        // needs a constructor that this can use.
        Object instance = constructorConstructor.get(TypeToken.get(annotation.value())).construct();
        if (instance instanceof TypeAdapter) {
            return (TypeAdapter<?>) instance;
        } else if (instance instanceof TypeAdapterFactory) {
            // A factory is asked for the field's type. It may return null, and the caller then
            // falls back to the context's adapter.
            return ((TypeAdapterFactory) instance).create(gson, type);
        }
        // Any class that is neither an adapter nor a factory fails when the fields are bound, not
        // when a value is read.
        throw new IllegalArgumentException("Invalid attempt to bind an instance of " + instance.getClass().getName()
                + " as a @JsonAdapter for " + type + ". @JsonAdapter value must be a TypeAdapter or TypeAdapterFactory class.");
    }
}
