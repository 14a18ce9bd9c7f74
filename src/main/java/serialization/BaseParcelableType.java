package serialization;

import android.os.Parcelable;

/** The value kind a {@link ParcelableType} stands for. */
public abstract class BaseParcelableType<T extends Parcelable> {}
