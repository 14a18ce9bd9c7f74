package serialization;

import java.io.Serializable;

/** The value kind a {@link SerializableType} stands for. */
public abstract class BaseSerializableType<T extends Serializable> {}
