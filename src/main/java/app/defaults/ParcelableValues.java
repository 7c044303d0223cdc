/*
 * Wraps an optional ContentValues map so it can be sent in a Parcel. writeToParcel stores the
 * whole map as one parcelable. CREATOR rebuilds the object through the Parcel constructor, which
 * reads the map back using this class's loader. getName reads the "name" key, and clone gives the
 * copy its own map.
 */
package app.defaults;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableValues implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            ParcelableValues values = new ParcelableValues(parcel);
            return values;
        }

        @Override
        public final Object[] newArray(int size) {
            return new ParcelableValues[size];
        }
    };
    protected ContentValues values = null;

    public ParcelableValues() {
    }

    @Override
    public final int describeContents() {
        // Returns 0, so no file descriptors are declared.
        return 0;
    }

    public final String getName() {
        ContentValues contentValues = this.values;
        // Returns null when no map is held or when the "name" key is absent.
        if (contentValues == null || !contentValues.containsKey("name")) {
            return null;
        }
        return this.values.getAsString("name");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // A null map is written as a null parcelable and read back as null.
        parcel.writeParcelable(this.values, flags);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        ParcelableValues copy = new ParcelableValues();
        ContentValues contentValues = this.values;
        if (contentValues != null) {
            // The ContentValues copy constructor copies the entries, so a put on one object does
            // not show in the other.
            copy.values = new ContentValues(this.values);
        }
        return copy;
    }

    public ParcelableValues(Parcel parcel) {
        // This must read exactly what writeToParcel wrote: a single parcelable.
        this.values = (ContentValues) parcel.readParcelable(ParcelableValues.class.getClassLoader());
    }

}
