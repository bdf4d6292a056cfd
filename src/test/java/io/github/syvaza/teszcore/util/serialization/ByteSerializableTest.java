/*
 * Checks ByteSerializable in two ways. An Item with plain fields and a map value must come back
 * intact after a trip through bytes. A hand-built stream that names a class outside the
 * ByteSerializable hierarchy must be refused with a RuntimeException whose cause is
 * InvalidClassException.
 */
package io.github.syvaza.teszcore.util.serialization;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InvalidClassException;
import java.util.Map;

import org.junit.Test;

public class ByteSerializableTest {
    /**
     * The round trip checks both the subclass's own fields and the value handed to the superclass
     * constructor.
     */
    static class Item extends ByteSerializable<Map<String, Integer>> {
        String name = "sword";
        int[] slots = {1, 2};

        Item(final Map<String, Integer> value) {
            super(value);
        }
    }

    @Test
    public void roundTripKeepsFieldsAndValue() {
        final Item item = ByteSerializable.deserialize(new Item(Map.of("damage", 7)).serialize());
        assertEquals("sword", item.name);
        assertArrayEquals(new int[] {1, 2}, item.slots);
        assertEquals(Map.of("damage", 7), item.getValue());
    }

    @Test
    public void refusesClassThatIsNotByteSerializable() throws Exception {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final DataOutputStream data = new DataOutputStream(out);
        // Writes two modified-UTF strings, JSON text and then a class name; java.lang.String does
        // not extend ByteSerializable.
        data.writeUTF("\"text\"");
        data.writeUTF("java.lang.String");
        try {
            ByteSerializable.deserialize(out.toByteArray());
        } catch (final RuntimeException exception) {
            assertTrue(exception.getCause() instanceof InvalidClassException);
            return;
        }
        // Reached only when deserialize accepts the stream, which fails the test.
        throw new AssertionError("not refused");
    }
}
