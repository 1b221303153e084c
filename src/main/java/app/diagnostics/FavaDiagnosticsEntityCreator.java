/*
 * Rebuilds a FavaDiagnosticsEntity from a SafeParcel-encoded Parcel, reading its fields by id, and
 * creates typed arrays of it for Android's Parcelable machinery.
 */
package app.diagnostics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.FavaDiagnosticsEntity;

public final class FavaDiagnosticsEntityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        int i = 0;
        int i2 = 0;
        while (parcel.dataPosition() < end) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            // Field ids map by number: 1 fills the first int, 2 the string and 3 the second int,
            // while any other id is skipped by its header length. A field that never appears keeps
            // its default, so an empty object yields (0, null, 0).
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader);
                    }
                    else {
                        i2 = SafeParcelReader.readInt(parcel, readHeader);
                    }
                }
                else {
                    str = SafeParcelReader.createString(parcel, readHeader);
                }
            }
            else {
                i = SafeParcelReader.readInt(parcel, readHeader);
            }
        }
        // Checks that reading stopped exactly at the end offset taken from the object header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new FavaDiagnosticsEntity(i, str, i2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new FavaDiagnosticsEntity[i];
    }
}
