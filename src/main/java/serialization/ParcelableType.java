/*
 * Supplies one shared INSTANCE of BaseParcelableType specialised to Parcelable, adding no members
 * of its own.
 */
package serialization;

import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class ParcelableType extends BaseParcelableType<Parcelable> {

    @NotNull
    public final static ParcelableType INSTANCE = new ParcelableType();
}
