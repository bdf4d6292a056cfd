/*
 * Turns an object into bytes as two length-prefixed UTF strings: its JSON from TeszGson, then its
 * runtime class name. deserialize reads both back in that order, loads the named class, checks
 * that it extends ByteSerializable and lets TeszGson rebuild the object from the JSON.
 */
package io.github.syvaza.teszcore.util.serialization;

import io.github.syvaza.teszcore.json.TeszGson;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@AllArgsConstructor
@NoArgsConstructor
public abstract class ByteSerializable<T> {

    T value = null;

    public byte[] serialize() {
        try {
            final ByteArrayOutputStream out;
            final DataOutputStream data;
            out = new ByteArrayOutputStream();
            data = new DataOutputStream(out);
            // writeUTF caps each string at 65535 encoded bytes; longer JSON throws
            // UTFDataFormatException, which is rethrown as RuntimeException.
            data.writeUTF(TeszGson.toJson(this));
            // getClass gives the concrete subclass, so deserialize rebuilds that exact type.
            data.writeUTF(this.getClass().getName());
            return out.toByteArray();
        } catch (IOException exception) {
            throw new RuntimeException(exception);
        }
    }


    public static <T> T deserialize(final byte[] bytes) {
        try {
            final DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
            final String json = in.readUTF();
            final String className = in.readUTF();
            // Passing false loads the class without running its static initializers before the
            // type check.
            final Class<?> rawClass = Class.forName(className, false, ByteSerializable.class.getClassLoader());
            if (!ByteSerializable.class.isAssignableFrom(rawClass)) {
                // InvalidClassException is an IOException, so it ends up wrapped in the
                // RuntimeException below.
                throw new InvalidClassException(className, "Not a ByteSerializable type");
            }
            // noinspection unchecked
            return TeszGson.fromJson(json, (Class<T>) rawClass);
        } catch (IOException | ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

}
