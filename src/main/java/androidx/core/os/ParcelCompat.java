/*
 * Holds small static helpers that each forward one call to the matching android.os.Parcel read
 * method, grouped into nested classes by API level so that callers can pick the right group after
 * checking the device's API level. No state is kept; every result, and every exception, comes
 * straight from the Parcel call.
 */
package androidx.core.os;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Helper for accessing features in {@link Parcel}
 */
public final class ParcelCompat {

    /**
     * The constructor always throws a NullPointerException, so neither this class nor its nested
     * groups can be instantiated, even by reflection; all members are static.
     */
    private ParcelCompat() {
        throw null;
    }

    @RequiresApi
    @SuppressWarnings("deprecation")
    static class Api29Impl {

        private Api29Impl() {
            throw null;
        }

        /**
         * DoNotInline keeps this platform call inside the nested class, so the newer Parcel method
         * is only referenced from a class that is loaded when it is actually used.
         */
        @DoNotInline
        static <T extends Parcelable> List<T> readParcelableList(@NonNull Parcel in,
                @NonNull List<T> list, @Nullable ClassLoader classLoader) {
            // Items read from the parcel are added to the given list, and the method returns
            // whatever Parcel returns.
            return in.readParcelableList(list, classLoader);
        }
    }

    @RequiresApi
    static class Api30Impl {

        private Api30Impl() {
            throw null;
        }

        @DoNotInline
        static Parcelable.Creator<?> readParcelableCreator(@NonNull Parcel in,
                @Nullable ClassLoader classLoader) {
            // Reads the creator that Parcel writes ahead of a parcelable's fields, resolving its
            // class through classLoader.
            return in.readParcelableCreator(classLoader);
        }
    }

    @RequiresApi
    static class Api33Impl {
        private Api33Impl() {
            throw null;
        }

        /**
         * Fills outVal in place and returns nothing; clazz is the element type Parcel checks each
         * item against.
         */
        @DoNotInline
        static <T> void readList(@NonNull Parcel in, @NonNull List<? super T> outVal,
                @Nullable ClassLoader loader, @NonNull Class<T> clazz) {
            in.readList(outVal, loader, clazz);
        }

        @DoNotInline
        static <T extends Serializable> T readSerializable(@NonNull Parcel in,
                @Nullable ClassLoader loader, @NonNull Class<T> clazz) {
            return in.readSerializable(loader, clazz);
        }

        @DoNotInline
        static <T> T[] readArray(Parcel in, ClassLoader loader, Class<T> clazz) {
            return in.readArray(loader, clazz);
        }

        @DoNotInline
        static <T> ArrayList<T> readArrayList(Parcel in, ClassLoader loader,
                Class<? extends T> clazz) {
            return in.readArrayList(loader, clazz);
        }

        /**
         * The type parameters are declared as V then K, the reverse of the returned HashMap<K, V>,
         * so explicit type arguments must be given value type first.
         */
        @DoNotInline
        static <V, K> HashMap<K, V> readHashMap(Parcel in, ClassLoader loader,
                Class<? extends K> clazzKey, Class<? extends V> clazzValue) {
            return in.readHashMap(loader, clazzKey, clazzValue);
        }

        @DoNotInline
        static <T> SparseArray<T> readSparseArray(Parcel in, ClassLoader loader,
                Class<? extends T> clazz) {
            return in.readSparseArray(loader, clazz);
        }

        /**
         * Entries are put into the caller's outVal instead of a new map being returned.
         */
        @DoNotInline
        static <K, V> void readMap(Parcel in, Map<? super K, ? super V> outVal,
                ClassLoader loader, Class<K> clazzKey,
                Class<V> clazzValue) {
            in.readMap(outVal, loader, clazzKey, clazzValue);
        }

        @DoNotInline
        static <T> T[] readParcelableArray(@NonNull Parcel in, @Nullable ClassLoader loader,
                @NonNull Class<T> clazz) {
            return in.readParcelableArray(loader, clazz);
        }

        @DoNotInline
        static <T extends Parcelable> T readParcelable(@NonNull Parcel in,
                @Nullable ClassLoader loader, @NonNull Class<T> clazz) {
            return in.readParcelable(loader, clazz);
        }

        @DoNotInline
        static <T> List<T> readParcelableList(@NonNull Parcel in,
                @NonNull List<T> list, @Nullable ClassLoader classLoader, @NonNull Class<T> clazz) {
            return in.readParcelableList(list, classLoader, clazz);
        }

        @DoNotInline
        static <T> Parcelable.Creator<T> readParcelableCreator(Parcel in,
                ClassLoader classLoader, Class<T> clazz) {
            return in.readParcelableCreator(classLoader, clazz);
        }
    }
}
