/*
 * Builds Gson adapters that read and write an object by reflection over its declared fields,
 * walking from the requested class up through its superclasses. create collects the fields into a
 * name-keyed map of BoundField entries, each holding the field, the adapter for its resolved type,
 * and whether the field is written, read or both; Adapter then drives a JsonReader or JsonWriter
 * over that map. Field names come from the naming strategy or a SerializedName annotation, and
 * inclusion comes from the Excluder. A JsonAdapter annotation on a field overrides the adapter
 * Gson would otherwise pick.
 */
package com.bykv.vk.openvk.preload.a.b.a;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.reflect.ReflectionHelper;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ReflectiveTypeAdapterFactory implements TypeAdapterFactory {

    /**
     * Set once by the constructor and shared by every adapter this factory creates.
     */
    private final ConstructorConstructor constructorConstructor;
    private final FieldNamingStrategy fieldNamingPolicy;
    private final Excluder excluder;

    public ReflectiveTypeAdapterFactory(ConstructorConstructor constructorConstructor, FieldNamingStrategy fieldNamingPolicy, Excluder excluder) {
        this.constructorConstructor = constructorConstructor;
        this.fieldNamingPolicy = fieldNamingPolicy;
        this.excluder = excluder;
    }

    /**
     * A field is bound for one direction only if neither its declared type nor the field itself is
     * excluded for that direction; getBoundFields asks once for writing and once for reading.
     */
    private boolean includeField(Field field, boolean serialize) {
        return !this.excluder.excludeClass(field.getType(), serialize) && !this.excluder.excludeField(field, serialize);
    }

    /**
     * The first name returned is the one written; the rest are extra names accepted only on
     * reading. For example, value "a" with alternates "b" and "c" gives [a, b, c], while no
     * annotation gives the naming strategy's single name.
     */
    private List<String> getFieldNames(Field f) {
        SerializedName annotation = f.getAnnotation(SerializedName.class);
        if (annotation == null) {
            return Collections.singletonList(this.fieldNamingPolicy.translateName(f));
        } else {
            String name = annotation.value();
            String[] alternate = annotation.alternate();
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
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();
        // Primitive classes such as int.class are not assignable to Object, so this factory
        // declines them and Gson moves on to its other factories.
        if (!Object.class.isAssignableFrom(rawType)) {
            return null;
        } else {
            // The bound fields are worked out once here, so reflection over the class runs when
            // the adapter is created, not on each read or write.
            return new Adapter<>(this.constructorConstructor.get(type), this.getBoundFields(gson, type, rawType));
        }
    }

    private Map<String, BoundField> getBoundFields(Gson context, TypeToken<?> type, Class<?> raw) {
        Map<String, BoundField> result = new LinkedHashMap<>();
        // An interface declares no instance fields to bind, so its map stays empty.
        if (raw.isInterface()) {
            return result;
        } else {
            Type declaredType = type.getType();
            TypeToken<?> current = type;

            // Walks up the class chain and stops before Object. A subclass's fields go into the
            // map before its superclass's fields.
            while (raw != Object.class) {
                Field[] fields = raw.getDeclaredFields();
                for (Field field : fields) {
                    boolean serialize = this.includeField(field, true);
                    boolean deserialize = this.includeField(field, false);
                    if (serialize || deserialize) {
                        ReflectionHelper.makeAccessible(field);
                        // Resolves type variables against the current type. For example, with
                        // class IntBox extends Box<Integer>, a field declared as T in Box resolves
                        // to Integer.
                        Type fieldType = $Gson$Types.resolve(current.getType(), raw, field.getGenericType());
                        List<String> fieldNames = this.getFieldNames(field);
                        // Remembers the first entry that any of this field's names pushed out, so
                        // a clash is reported once all its names are in.
                        BoundField previous = null;

                        for (int i = 0; i < fieldNames.size(); ++i) {
                            String name = fieldNames.get(i);
                            // alternate names are only used when reading
                            if (i != 0) {
                                serialize = false;
                            }

                            TypeToken<?> fieldTypeToken = TypeToken.get(fieldType);
                            // Used in read: a null for a primitive field is not set, so the field
                            // keeps its default.
                            boolean isPrimitive = fieldTypeToken.getRawType().isPrimitive();
                            JsonAdapter anno = field.getAnnotation(JsonAdapter.class);
                            TypeAdapter<?> mapped = null;
                            // An annotation's adapter is built for each name and takes priority
                            // over the adapter Gson would choose.
                            if (anno != null) {
                                mapped = JsonAdapterAnnotations.typeAdapter(this.constructorConstructor, context, fieldTypeToken, anno);
                            }

                            // When true, write never swaps in an adapter for the value's runtime
                            // class.
                            boolean jsonAdapterPresent = mapped != null;
                            if (mapped == null) {
                                mapped = context.getAdapter(fieldTypeToken);
                            }

                            final TypeAdapter fieldAdapter = mapped;
                            BoundField boundField = new BoundField(name, serialize, deserialize) {

                                @Override
                                public void write(JsonWriter writer, Object value) throws IOException, IllegalAccessException {
                                    Object fieldValue = field.get(value);
                                    TypeAdapter t = fieldAdapter;
                                    // A value of a more specific class than the declared one is
                                    // written with its own class's adapter, unless an annotation
                                    // chose the adapter, or that one is reflective and the declared
                                    // one is not.
                                    if (!jsonAdapterPresent && fieldValue != null && (fieldType instanceof Class || fieldType instanceof TypeVariable) && fieldValue.getClass() != fieldType) {
                                        // For example, a field declared as Object that holds a
                                        // String gets the String adapter fetched here.
                                        TypeAdapter<?> runtime = context.getAdapter(TypeToken.get(fieldValue.getClass()));
                                        if (!(runtime instanceof Adapter) || fieldAdapter instanceof Adapter) {
                                            t = runtime;
                                        }
                                    }
                                    t.write(writer, fieldValue);
                                }

                                @Override
                                public void read(JsonReader reader, Object value) throws IOException, IllegalAccessException {
                                    Object fieldValue = fieldAdapter.read(reader);
                                    // A null read for a primitive field such as int leaves the
                                    // field unchanged rather than attempting to set null.
                                    if (fieldValue != null || !isPrimitive) {
                                        field.set(value, fieldValue);
                                    }
                                }

                                @Override
                                public boolean writeField(Object value) throws IOException, IllegalAccessException {
                                    // Alternate names were bound with serialized false, so only
                                    // the primary name writes the value.
                                    if (!serialized) {
                                        return false;
                                    }
                                    // A field that refers to the object itself is not written,
                                    // which stops endless recursion on a self-reference.
                                    return field.get(value) != value;
                                }
                            };
                            // A name already in the map, whether from this class or a subclass, is
                            // replaced here and the old entry is returned.
                            BoundField replaced = result.put(name, boundField);
                            if (previous == null) {
                                previous = replaced;
                            }
                        }

                        // Any clash rejects the whole type. For example, a field named id in a
                        // subclass and another in its superclass both map to "id".
                        if (previous != null) {
                            throw new IllegalArgumentException(declaredType + " declares multiple JSON fields named " + previous.name);
                        }
                    }
                }

                // Moves to the superclass, resolving its generic form in the current context so
                // that its fields' type variables get the subclass's type arguments.
                current = TypeToken.get($Gson$Types.resolve(current.getType(), raw, raw.getGenericSuperclass()));
                raw = current.getRawType();
            }

            return result;
        }
    }

    /**
     * One JSON property of a field. A field with alternate names has one BoundField per name, and
     * all of them set the same field.
     */
    public static abstract class BoundField {
        final String name;
        final boolean serialized;
        final boolean deserialized;

        public BoundField(String name, boolean serialized, boolean deserialized) {
            this.name = name;
            this.serialized = serialized;
            this.deserialized = deserialized;
        }

        /**
         * Lets Adapter.write decide whether to emit this property for the given object.
         */
        public abstract boolean writeField(Object value) throws IOException, IllegalAccessException;

        public abstract void write(JsonWriter writer, Object value) throws IOException, IllegalAccessException;

        public abstract void read(JsonReader reader, Object value) throws IOException, IllegalAccessException;
    }

    public static final class Adapter<T> extends TypeAdapter<T> {
        private final ObjectConstructor<T> constructor;
        private final Map<String, BoundField> boundFields;

        public Adapter(ObjectConstructor<T> constructor, Map<String, BoundField> boundFields) {
            this.constructor = constructor;
            this.boundFields = boundFields;
        }

        @Override
        public final T read(JsonReader in) throws IOException {
            // A JSON null becomes a null result without calling the constructor.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            } else {
                // The instance is created before any property is read. Properties missing from the
                // JSON keep whatever value the constructor gave them.
                T instance = this.constructor.construct();

                try {
                    in.beginObject();

                    while (in.hasNext()) {
                        String name = in.nextName();
                        // Unknown names and write-only fields are skipped along with their whole
                        // value. A name that appears twice sets the field twice, so the last value
                        // wins.
                        BoundField field = this.boundFields.get(name);
                        if (field != null && field.deserialized) {
                            field.read(in, instance);
                        } else {
                            in.skipValue();
                        }
                    }
                } catch (IllegalStateException e) {
                    // State errors from the reader are rethrown wrapped in JsonSyntaxException.
                    throw new JsonSyntaxException(e);
                } catch (IllegalAccessException e) {
                    // Every bound field was made accessible when it was bound, so an access error
                    // is treated as impossible.
                    throw new AssertionError(e);
                }

                // endObject lies outside the try, so a state error while closing the object is not
                // wrapped.
                in.endObject();
                return instance;
            }
        }

        @Override
        public final void write(JsonWriter out, T value) throws IOException {
            // A null object is written as JSON null, not as an empty object.
            if (value == null) {
                out.nullValue();
            } else {
                out.beginObject();

                try {
                    // Properties are written in the map's insertion order, with subclass fields
                    // before superclass fields.
                    for (BoundField field : this.boundFields.values()) {
                        if (field.writeField(value)) {
                            out.name(field.name);
                            field.write(out, value);
                        }
                    }
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                }

                out.endObject();
            }
        }
    }
}
