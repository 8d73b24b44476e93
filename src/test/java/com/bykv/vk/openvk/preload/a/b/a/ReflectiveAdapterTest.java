package com.bykv.vk.openvk.preload.a.b.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.bykv.vk.openvk.preload.a.a.b;
import com.bykv.vk.openvk.preload.a.b.b_2;
import com.bykv.vk.openvk.preload.a.d_2;
import com.bykv.vk.openvk.preload.a.r;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;

import org.junit.Test;

/** h's reflective adapters, built the way the preload SDK's Gson builds them. */
public class ReflectiveAdapterTest {
    static class Base { int id = 5; }

    static class Item extends Base {
        @b(a = "name", b = {"title", "label"})
        String name = "none";
        int count = 7;
        transient int skipped = 9;
    }

    static class Box<T> { T value; }

    static class IntBox extends Box<Integer> { }

    static class AlternateClash {
        @b(a = "n")
        String x;
        @b(a = "y", b = {"n"})
        String y;
    }

    static class HidesBaseField extends Base { int id; }

    static class Holder { Base base = new Item(); }

    private final h factory = new h(new b_2(), FieldNamingPolicy.IDENTITY::translateName,
            new com.bykv.vk.openvk.preload.a.b.c());
    private final d_2 gson = new d_2(new Gson());

    @SuppressWarnings("unchecked")
    private <T> r<T> adapter(Class<T> type) {
        return factory.a(gson, (com.bykv.vk.openvk.preload.a.c.a<T>) com.bykv.vk.openvk.preload.a.c.a.a(type));
    }

    private <T> String write(Class<T> type, T value) throws IOException {
        StringWriter sw = new StringWriter();
        adapter(type).a(new com.bykv.vk.openvk.preload.a.d.c(new JsonWriter(sw)), value);
        return sw.toString();
    }

    private <T> T read(Class<T> type, String json) throws IOException {
        return adapter(type).a(new com.bykv.vk.openvk.preload.a.d.a(new JsonReader(new StringReader(json))));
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

        Item back = read(Item.class, "{\"id\":2,\"extra\":[1,{}],\"name\":\"A\",\"count\":4,\"skipped\":1}");
        assertEquals(2, back.id);
        assertEquals("A", back.name);
        assertEquals(4, back.count);
        assertEquals(9, back.skipped);
        assertNull(read(Item.class, "null"));
        // A type variable of a superclass is read as the subclass's concrete type.
        assertEquals(Integer.valueOf(3), read(IntBox.class, "{\"value\":3}").value);
        // Primitives are not this factory's.
        assertNull(factory.a(gson, com.bykv.vk.openvk.preload.a.c.a.a(int.class)));
    }

    @Test
    public void aFieldHoldingASubclassIsWrittenWithTheSubclassFields() throws IOException {
        assertEquals("{\"base\":{\"name\":\"none\",\"count\":7,\"id\":5}}", write(Holder.class, new Holder()));
    }

    @Test
    public void alternateNamesAreOnlyRead() throws IOException {
        assertEquals("T", read(Item.class, "{\"title\":\"T\"}").name);
        assertEquals("L", read(Item.class, "{\"count\":1,\"label\":\"L\"}").name);
        Item item = read(Item.class, "{\"label\":\"L\"}");
        assertEquals("{\"name\":\"L\",\"count\":7,\"id\":5}", write(Item.class, item));
    }

    @Test
    public void jsonNullLeavesAPrimitiveFieldAsConstructed() throws IOException {
        Item back = read(Item.class, "{\"count\":null,\"id\":null,\"name\":null}");
        assertEquals(7, back.count);
        assertEquals(5, back.id);
        assertNull(back.name);
    }

    @Test
    public void aDuplicateJsonNameIsRejected() {
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> adapter(AlternateClash.class));
        assertEquals(AlternateClash.class + " declares multiple JSON fields named n", e.getMessage());
        e = assertThrows(IllegalArgumentException.class, () -> adapter(HidesBaseField.class));
        assertEquals(HidesBaseField.class + " declares multiple JSON fields named id", e.getMessage());
    }
}
