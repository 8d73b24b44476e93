package com.bykv.vk.openvk.preload.a.b.a;

import com.bykv.vk.openvk.preload.a.b.b_2;
import com.bykv.vk.openvk.preload.a.c_2;
import com.bykv.vk.openvk.preload.a.d_2;
import com.bykv.vk.openvk.preload.a.p;
import com.bykv.vk.openvk.preload.a.r;
import com.bykv.vk.openvk.preload.a.s;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds reflective adapters that map an object's declared fields, including inherited ones, to
 * JSON names.
 */
public final class h implements s {

    private final com.bykv.vk.openvk.preload.a.b.b.b d_3 = com.bykv.vk.openvk.preload.a.b.b.b.a();
    private final b_2 a_3;
    private final c_2 b_3;
    private final com.bykv.vk.openvk.preload.a.b.c c;

    public h(b_2 constructorConstructor, c_2 fieldNamingPolicy, com.bykv.vk.openvk.preload.a.b.c excluder) {
        this.a_3 = constructorConstructor;
        this.b_3 = fieldNamingPolicy;
        this.c = excluder;
    }

    /**
     * A field is bound in a direction only if the excluder rejects neither its type nor the field
     * itself.
     */
    private boolean a(Field field, boolean serialize) {
        return !this.c.a(field.getType(), serialize) && !this.c.a(field, serialize);
    }

    /**
     * With no annotation, the naming policy's name is used. Otherwise the annotated name comes
     * first, then the alternates; for example, "id" with {"ID","uid"} gives [id, ID, uid].
     */
    private List<String> a(Field f) {
        com.bykv.vk.openvk.preload.a.a.b annotation = f.getAnnotation(com.bykv.vk.openvk.preload.a.a.b.class);
        if (annotation == null) {
            return Collections.singletonList(this.b_3.a(f));
        } else {
            String name = annotation.a();
            String[] alternate = annotation.b();
            if (alternate.length == 0) {
                return Collections.singletonList(name);
            } else {
                List<String> fieldNames = new ArrayList<String>(alternate.length + 1);
                fieldNames.add(name);

                for (String alternateName : alternate) {
                    fieldNames.add(alternateName);
                }

                return fieldNames;
            }
        }
    }

    @Override
    public final <T> r<T> a(d_2 gson, com.bykv.vk.openvk.preload.a.c.a<T> type) {
        Class<? super T> rawType = type.a();
        // Primitive classes are not assignable to Object, so this factory returns null for them.
        if (!Object.class.isAssignableFrom(rawType)) {
            return null;
        } else {
            com.bykv.vk.openvk.preload.a.b.h<T> constructor = this.a_3.a(type);
            return new a<>(constructor, this.a(gson, type, rawType));
        }
    }

    /**
     * Interfaces yield an empty map, so their instances are written as an empty object.
     */
    private Map<String, b> a(d_2 context, com.bykv.vk.openvk.preload.a.c.a<?> type, Class<?> raw) {
        Map<String, b> result = new LinkedHashMap<>();
        if (raw.isInterface()) {
            return result;
        } else {
            Type declaredType = type.b();
            com.bykv.vk.openvk.preload.a.c.a<?> current = type;

            // Walks up the superclass chain to Object. A LinkedHashMap keeps the order: subclass
            // fields first, each class in declaration order.
            while (raw != Object.class) {
                Field[] fields = raw.getDeclaredFields();
                for (Field field : fields) {
                    boolean serialize = this.a(field, true);
                    boolean deserialize = this.a(field, false);
                    if (serialize || deserialize) {
                        this.d_3.a(field);
                        // Resolves generic types against the current type, so a field declared as
                        // a type variable in a superclass gets the concrete type.
                        Type fieldType = com.bykv.vk.openvk.preload.a.b.a_2.a(current.b(), raw, field.getGenericType());
                        List<String> fieldNames = this.a(field);
                        b previous = null;

                        for (int i = 0; i < fieldNames.size(); ++i) {
                            String name = fieldNames.get(i);
                            // alternate names are only used when reading
                            if (i != 0) {
                                serialize = false;
                            }

                            com.bykv.vk.openvk.preload.a.c.a<?> fieldTypeToken = com.bykv.vk.openvk.preload.a.c.a.a(fieldType);
                            boolean isPrimitive = fieldTypeToken.a() instanceof Class && ((Class) fieldTypeToken.a()).isPrimitive();
                            com.bykv.vk.openvk.preload.a.a.a anno = field.getAnnotation(com.bykv.vk.openvk.preload.a.a.a.class);
                            r<?> mapped = null;
                            if (anno != null) {
                                // An adapter from the annotation takes precedence over the one the
                                // context looks up.
                                mapped = d.a(this.a_3, context, fieldTypeToken, anno);
                            }

                            boolean jsonAdapterPresent = mapped != null;
                            if (mapped == null) {
                                mapped = context.a(fieldTypeToken);
                            }

                            final r fieldAdapter = mapped;
                            b boundField = new b(name, serialize, deserialize) {

                                @Override
                                public void a(com.bykv.vk.openvk.preload.a.d.c writer, Object value) throws IOException, IllegalAccessException {
                                    Object fieldValue = field.get(value);
                                    r t = fieldAdapter;
                                    // A value of a more specific class than the declared one is
                                    // written with its own class's adapter, unless an annotation
                                    // chose the adapter, or that one is reflective and the declared
                                    // one is not.
                                    if (!jsonAdapterPresent && fieldValue != null && (fieldType instanceof Class || fieldType instanceof TypeVariable) && fieldValue.getClass() != fieldType) {
                                        r<?> runtime = context.a(com.bykv.vk.openvk.preload.a.c.a.a(fieldValue.getClass()));
                                        if (!(runtime instanceof a) || fieldAdapter instanceof a) {
                                            t = runtime;
                                        }
                                    }
                                    t.a(writer, fieldValue);
                                }

                                @Override
                                public void a(com.bykv.vk.openvk.preload.a.d.a reader, Object value) throws IOException, IllegalAccessException {
                                    Object fieldValue = fieldAdapter.a(reader);
                                    // A JSON null is not written into a primitive field, which
                                    // keeps its constructed value.
                                    if (fieldValue != null || !isPrimitive) {
                                        field.set(value, fieldValue);
                                    }
                                }

                                @Override
                                public boolean a(Object value) throws IOException, IllegalAccessException {
                                    if (!b) {
                                        return false;
                                    }
                                    return field.get(value) != value;
                                }
                            };
                            // put returns any binding already under this name. The first collision
                            // is kept and raises the exception after all of this field's names are
                            // bound.
                            b replaced = result.put(name, boundField);
                            if (previous == null) {
                                previous = replaced;
                            }
                        }

                        if (previous != null) {
                            throw new IllegalArgumentException(declaredType + " declares multiple JSON fields named " + previous.a);
                        }
                    }
                }

                // Moves to the superclass, resolving its generic form against the current type.
                current = com.bykv.vk.openvk.preload.a.c.a.a(com.bykv.vk.openvk.preload.a.b.a_2.a(current.b(), raw, raw.getGenericSuperclass()));
                raw = current.a();
            }

            return result;
        }
    }

    public static abstract class b {
        final String a;
        final boolean b;
        final boolean c;

        public b(String name, boolean serialized, boolean deserialized) {
            this.a = name;
            this.b = serialized;
            this.c = deserialized;
        }

        public abstract boolean a(Object value) throws IOException, IllegalAccessException;

        public abstract void a(com.bykv.vk.openvk.preload.a.d.c writer, Object value) throws IOException, IllegalAccessException;

        public abstract void a(com.bykv.vk.openvk.preload.a.d.a reader, Object value) throws IOException, IllegalAccessException;
    }

    public static final class a<T> extends r<T> {
        private final com.bykv.vk.openvk.preload.a.b.h<T> a;
        private final Map<String, b> b_3;

        public a(com.bykv.vk.openvk.preload.a.b.h<T> constructor, Map<String, b> boundFields) {
            this.a = constructor;
            this.b_3 = boundFields;
        }

        @Override
        public final T a(com.bykv.vk.openvk.preload.a.d.a in) throws IOException {
            // A JSON null consumes the token and returns null without constructing an instance.
            if (in.f() == com.bykv.vk.openvk.preload.a.d.b.NULL) {
                in.j();
                return null;
            } else {
                T instance = this.a.a();

                try {
                    in.c();

                    while (in.e()) {
                        String name = in.g();
                        b field = this.b_3.get(name);
                        // Unknown names, and names bound only for writing, are skipped.
                        if (field != null && field.c) {
                            field.a(in, instance);
                        } else {
                            in.n();
                        }
                    }
                } catch (IllegalStateException e) {
                    // State errors from the reader are rethrown wrapped in p.
                    throw new p(e);
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                }

                in.d();
                return instance;
            }
        }

        @Override
        public final void a(com.bykv.vk.openvk.preload.a.d.c out, T value) throws IOException {
            if (value == null) {
                out.h();
            } else {
                out.f();

                try {
                    for (b field : this.b_3.values()) {
                        // Bindings not marked for serialization return false here and are never
                        // written.
                        if (field.a(value)) {
                            out.a(field.a);
                            field.a(out, value);
                        }
                    }
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                }

                out.g();
            }
        }
    }
}
