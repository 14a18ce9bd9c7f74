/*
 * Supplies one shared INSTANCE of BaseSerializableType specialised to Serializable, adding no
 * members of its own.
 */
package serialization;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public final class SerializableType extends BaseSerializableType<Serializable> {

    @NotNull
    public final static SerializableType INSTANCE = new SerializableType();
}
