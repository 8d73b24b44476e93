/*
 * Builds ReflectiveTypeAdapterFactory directly, with the identity naming policy and the default
 * excluder, and checks how its adapters write and read small test classes. adapter() asks the
 * factory for a type's adapter on each call, and write() and read() run that adapter over a
 * string. The tests cover which JSON name and order a field gets, alternate names, unknown and
 * null members, subclass values and type variables, and rejection of two fields sharing a JSON
 * name.
 */
package com.bykv.vk.openvk.preload.a.b.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.Excluder;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Collections;

import org.junit.Test;

/** ReflectiveTypeAdapterFactory's reflective adapters, built the way the preload SDK's Gson builds them. */
public class ReflectiveAdapterTest {
    static class Base { int id = 5; }

    /**
     * The constructor's values, id 5, name none, count 7 and skipped 9, are what a read leaves in
     * any field the JSON does not set.
     */
    static class Item extends Base {
        @SerializedName(value = "name", alternate = {"title", "label"})
        String name = "none";
        int count = 7;
        transient int skipped = 9;
    }

    static class Box<T> { T value; }

    /**
     * Fixes the superclass's T to Integer, so reading value must resolve the type variable.
     */
    static class IntBox extends Box<Integer> { }

    /**
     * n is both x's name and one of y's alternates, so two fields claim it.
     */
    static class AlternateClash {
        @SerializedName("n")
        String x;
        @SerializedName(value = "y", alternate = {"n"})
        String y;
    }

    /**
     * Redeclares id, so this class and Base each give a field named id.
     */
    static class HidesBaseField extends Base { int id; }

    /**
     * The field is declared as Base but holds an Item.
     */
    static class Holder { Base base = new Item(); }

    private final ReflectiveTypeAdapterFactory factory = new ReflectiveTypeAdapterFactory(
            new ConstructorConstructor(Collections.emptyMap(), true, Collections.emptyList()), FieldNamingPolicy.IDENTITY,
            Excluder.DEFAULT);
    private final Gson gson = new Gson();

    private <T> TypeAdapter<T> adapter(Class<T> type) {
        return factory.create(gson, TypeToken.get(type));
    }

    private <T> String write(Class<T> type, T value) throws IOException {
        StringWriter sw = new StringWriter();
        adapter(type).write(new JsonWriter(sw), value);
        return sw.toString();
    }

    private <T> T read(Class<T> type, String json) throws IOException {
        return adapter(type).read(new JsonReader(new StringReader(json)));
    }

    @Test
    public void fieldsAreWrittenAndReadUnderTheirJsonNames() throws IOException {
        Item item = new Item();
        item.name = "Drama";
        item.count = 3;
        item.id = 11;
        item.skipped = 1;
        // Annotated name, then the naming policy's; subclass fields first; transient left out.
        assertEquals("{\"name\":\"Drama\",\"count\":3,\"id\":11}", write(Item.class, item));

        // The unknown extra member, nested array and object included, is skipped, and skipped
        // stays 9 because the transient field is not read.
        Item back = read(Item.class, "{\"id\":2,\"extra\":[1,{}],\"name\":\"A\",\"count\":4,\"skipped\":1}");
        assertEquals(2, back.id);
        assertEquals("A", back.name);
        assertEquals(4, back.count);
        assertEquals(9, back.skipped);
        assertNull(read(Item.class, "null"));
        // A type variable of a superclass is read as the subclass's concrete type.
        assertEquals(Integer.valueOf(3), read(IntBox.class, "{\"value\":3}").value);
        // Primitives are not this factory's.
        assertNull(factory.create(gson, TypeToken.get(int.class)));
    }

    @Test
    public void aFieldHoldingASubclassIsWrittenWithTheSubclassFields() throws IOException {
        assertEquals("{\"base\":{\"name\":\"none\",\"count\":7,\"id\":5}}", write(Holder.class, new Holder()));
    }

    @Test
    public void alternateNamesAreOnlyRead() throws IOException {
        // Either alternate fills name when read, but writing uses name only.
        assertEquals("T", read(Item.class, "{\"title\":\"T\"}").name);
        assertEquals("L", read(Item.class, "{\"count\":1,\"label\":\"L\"}").name);
        Item item = read(Item.class, "{\"label\":\"L\"}");
        assertEquals("{\"name\":\"L\",\"count\":7,\"id\":5}", write(Item.class, item));
    }

    @Test
    public void jsonNullLeavesAPrimitiveFieldAsConstructed() throws IOException {
        // JSON null leaves the primitive fields at their constructed 7 and 5, while the String
        // field becomes null.
        Item back = read(Item.class, "{\"count\":null,\"id\":null,\"name\":null}");
        assertEquals(7, back.count);
        assertEquals(5, back.id);
        assertNull(back.name);
    }

    @Test
    public void aDuplicateJsonNameIsRejected() {
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> adapter(AlternateClash.class));
        // The message is built from Class.toString, which begins with class, followed by the
        // clashing name.
        assertEquals(AlternateClash.class + " declares multiple JSON fields named n", e.getMessage());
        e = assertThrows(IllegalArgumentException.class, () -> adapter(HidesBaseField.class));
        assertEquals(HidesBaseField.class + " declares multiple JSON fields named id", e.getMessage());
    }
}
