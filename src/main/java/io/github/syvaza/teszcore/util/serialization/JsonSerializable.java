/*
 * Declares one method that returns an object's JSON text.
 */
package io.github.syvaza.teszcore.util.serialization;

public interface JsonSerializable {
    String serializeToJson();

}
