/*
 * Carries callbacks across processes over Binder. A caller holding an IBinder gets a Proxy from
 * Stub.asInterface. Each Proxy method writes the descriptor token, then its arguments in a fixed
 * order, with each Bundle or Uri behind a presence flag, and sends a numbered transaction. On the
 * receiving side, Stub.onTransact checks the token, reads the arguments back in the same order
 * through ParcelUtils and calls the matching abstract method of the subclass. Codes 2 to 12 tie
 * each Proxy method to one switch case, so a code or argument order changed on one side must
 * change on the other.
 */
package app.customtabs;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface CustomTabsCallback extends IInterface {

    /**
     * Default abstract implementation.
     */
    abstract class Stub extends Binder implements CustomTabsCallback {

        /**
         * Client-side implementation used when the binder belongs to another process: every call
         * is packed into a Parcel and sent through remoteBinder rather than run locally.
         */
        private static final class Proxy implements CustomTabsCallback {
            /**
             * Set once by the constructor, called from asInterface, and returned by asBinder, so
             * the Proxy reports the wrapped binder as its own.
             */
            private IBinder remoteBinder;

            @Override
            public final IBinder asBinder() {
                return remoteBinder;
            }

            Proxy(IBinder remote) {
                remoteBinder = remote;
            }

            @Override
            public final void onNavigationEvent(int navigationEvent, Bundle extras) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(navigationEvent);
                    ParcelUtils.writeParcelable(data, extras, 0);
                    // Flag 1 makes this a one-way call: no reply Parcel is passed, transact
                    // returns without waiting for the receiver, and an exception thrown there is
                    // not reported back to this caller.
                    remoteBinder.transact(2, data, null, 1);
                } finally {
                    // The finally block returns the Parcel to its pool even when transact throws.
                    data.recycle();
                }
            }

            @Override
            public final void onPostMessage(String message, Bundle extras) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(message);
                    ParcelUtils.writeParcelable(data, extras, 0);
                    // Unlike the one-way calls, code 5 uses flag 0 and a reply Parcel, so the call
                    // blocks until the receiver finishes; readException then rethrows an exception
                    // written into the reply, or returns normally after case 5 writes
                    // writeNoException.
                    remoteBinder.transact(5, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final void onMessageChannelReady(Bundle extras) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    ParcelUtils.writeParcelable(data, extras, 0);
                    // Also a blocking call, paired with case 4 in onTransact, which writes
                    // writeNoException after onMessageChannelReady returns.
                    remoteBinder.transact(4, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final void extraCallback(String callbackName, Bundle extras) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(callbackName);
                    ParcelUtils.writeParcelable(data, extras, 0);
                    remoteBinder.transact(3, data, null, 1);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public final void onRelationshipValidationResult(int relation, Uri origin, boolean isRequestedRelationship, Bundle extras) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(relation);
                    // A Uri goes through the same presence flag as a Bundle, so a null origin
                    // arrives as null on the other side.
                    ParcelUtils.writeParcelable(data, origin, 0);
                    // The boolean travels as an int, 1 or 0; case 6 turns any nonzero value back
                    // into true.
                    data.writeInt((isRequestedRelationship) ? 1 : 0);
                    ParcelUtils.writeParcelable(data, extras, 0);
                    remoteBinder.transact(6, data, null, 1);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public final Bundle extraCallbackWithResult(String callbackName, Bundle args) throws RemoteException {
                Bundle bundle;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(callbackName);
                    ParcelUtils.writeParcelable(data, args, 0);
                    // Code 7 is the only call that carries data back: after readException the
                    // reply holds a presence flag and, when that flag is 1, the returned Bundle.
                    remoteBinder.transact(7, data, reply, 0);
                    reply.readException();
                    // readParcelable returns null when the flag is 0; otherwise Bundle.CREATOR
                    // builds the Bundle from the bytes that follow.
                    bundle = (Bundle) ParcelUtils.readParcelable(reply, Bundle.CREATOR);
                    return bundle;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final void onActivityResized(int height, int width, Bundle extras) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Height is written before width, and case 8 reads them in that order into the
                    // first two parameters of onActivityResized.
                    data.writeInt(height);
                    data.writeInt(width);
                    ParcelUtils.writeParcelable(data, extras, 0);
                    remoteBinder.transact(8, data, null, 1);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public final void onWarmupCompleted(Bundle extras) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    ParcelUtils.writeParcelable(data, extras, 0);
                    remoteBinder.transact(9, data, null, 1);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public final void onActivityLayout(int left, int top, int right, int bottom, int state, Bundle extras) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The five ints are positional: onTransact passes them to onActivityLayout
                    // in this same order, whatever the parameters are called.
                    data.writeInt(left);
                    data.writeInt(top);
                    data.writeInt(right);
                    data.writeInt(bottom);
                    data.writeInt(state);
                    ParcelUtils.writeParcelable(data, extras, 0);
                    remoteBinder.transact(10, data, null, 1);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public final void onMinimized(Bundle extras) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    ParcelUtils.writeParcelable(data, extras, 0);
                    remoteBinder.transact(11, data, null, 1);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public final void onUnminimized(Bundle extras) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    ParcelUtils.writeParcelable(data, extras, 0);
                    remoteBinder.transact(12, data, null, 1);
                } finally {
                    data.recycle();
                }
            }
        }

        /**
         * Constructs a Stub.
         */
        public Stub() {
            // Registering this object under DESCRIPTOR lets queryLocalInterface in asInterface
            // find it when the caller holds this same Binder object.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Casts an existing {@link IBinder} to this interface, wrapping it in a Proxy when it is
         * not a local implementation.
         * @param binder {@link IBinder} to cast.
         * @return The interface for this binder, or null if the binder is null.
         */
        public static CustomTabsCallback asInterface(IBinder binder) {
            CustomTabsCallback callback;
            if (binder == null) {
                return null;
            }
            // A non-null result means the binder is a Stub in this process, so it is returned as
            // is and calls skip parceling; otherwise a fresh Proxy wraps the binder on every call.
            IInterface iInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (iInterface != null && (iInterface instanceof CustomTabsCallback)) {
                return (CustomTabsCallback) iInterface;
            }
            callback = new Proxy(binder);
            return callback;
        }

        @Override
        public IBinder asBinder() {
            // A Stub is its own Binder, so it returns itself, while Proxy returns the binder it
            // wraps.
            return this;
        }

        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = DESCRIPTOR;
            // Codes 1 through 16777215 must start with the descriptor token that Proxy writes
            // first, and enforceInterface throws if it differs. Code 1598968902 lies outside that
            // range, so it is answered with the descriptor string without a token check.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface(descriptor);
            }
            // Holds only the result of case 7.
            Bundle _arg0;
            switch (code) {
                case 1598968902:
                reply.writeString(descriptor);
                return true;
                case 2:
                // Each case reads its arguments in the order the matching Proxy method wrote them;
                // reading one out of order would shift every later value. The one-way cases write
                // nothing to reply.
                onNavigationEvent(data.readInt(), (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR));
                break;
                case 3:
                extraCallback(data.readString(), (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR));
                break;
                case 4:
                onMessageChannelReady((Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR));
                // Cases 4 and 5 are the blocking calls, so each must write the no-exception marker
                // that readException in the Proxy expects.
                reply.writeNoException();
                break;
                case 5:
                onPostMessage(data.readString(), (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR));
                reply.writeNoException();
                break;
                case 6:
                onRelationshipValidationResult(data.readInt(), (Uri) ParcelUtils.readParcelable(data, Uri.CREATOR), data.readInt() != 0, (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR));
                break;
                case 7:
                _arg0 = extraCallbackWithResult(data.readString(), (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR));
                reply.writeNoException();
                // Flag 1 marks the Bundle as a return value. A null result goes out as a lone 0
                // presence flag, which Proxy.extraCallbackWithResult reads back as null.
                ParcelUtils.writeParcelable(reply, _arg0, 1);
                return true;
                case 8:
                onActivityResized(data.readInt(), data.readInt(), (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR));
                break;
                case 9:
                onWarmupCompleted((Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR));
                break;
                case 10:
                onActivityLayout(data.readInt(), data.readInt(), data.readInt(), data.readInt(), data.readInt(), (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR));
                break;
                case 11:
                onMinimized((Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR));
                break;
                case 12:
                onUnminimized((Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR));
                break;
                default:
                // Codes not handled in this switch, including unknown ones, go to the default
                // handling of Binder.
                return super.onTransact(code, data, reply, flags);
            }
            return true;
        }
    }

    /**
     * Simple utility class for reading / writing nullable {@link Parcelable}s.
     */
    final class ParcelUtils {

        /**
         * Reads a Parcelable object preceded by a presence flag.
         * @param in to read parcel object from
         * @param creator creator of T
         * @param <T> Object type
         * @return Object read from parcel, or null if the flag is 0
         */
        static <T> Object readParcelable(Parcel in, Parcelable.Creator<T> creator) {
            // The flag is always read first, so the read position stays aligned with what
            // writeParcelable wrote, even for null.
            if (in.readInt() != 0) {
                return creator.createFromParcel(in);
            }
            return null;
        }

        /**
         * Writes a presence flag followed by the Parcelable object, if any, to a Parcel.
         * @param out the destination Parcel.
         * @param value the value that is going to be added to the Parcel.
         * @param flags Additional flags about how the object should be written, additional bitwise
         *  flags.
         * @param <T> Object type
         */
        static <T extends Parcelable> void writeParcelable(Parcel out, T value, int flags) {
            if (value != null) {
                // Example: a non-null Bundle is written as 1 followed by its contents; null is
                // written as a single 0, which readParcelable turns back into null.
                out.writeInt(1);
                value.writeToParcel(out, flags);
                return;
            }
            out.writeInt(0);
        }
    }

    /**
     * Constant used for cross-process invocation.
     */
    String DESCRIPTOR = "android$support$customtabs$ICustomTabsCallback".replace('$', '.');

    /**
     * Transaction code 2, sent one-way.
     */
    void onNavigationEvent(int navigationEvent, Bundle extras) throws RemoteException;

    /**
     * Code 7, the only blocking call that returns a value; the returned Bundle may be null.
     */
    Bundle extraCallbackWithResult(String callbackName, Bundle args) throws RemoteException;

    void onPostMessage(String message, Bundle extras) throws RemoteException;

    /**
     * Code 3, sent one-way.
     */
    void extraCallback(String callbackName, Bundle args) throws RemoteException;

    /**
     * Code 4, a blocking call with no return value.
     */
    void onMessageChannelReady(Bundle extras) throws RemoteException;

    /**
     * Code 6, sent one-way; origin and extras may each be null.
     */
    void onRelationshipValidationResult(int relation, Uri origin, boolean isRequestedRelationship,
            Bundle extras) throws RemoteException;

    void onActivityResized(int height, int width, Bundle extras)
            throws RemoteException;

    void onWarmupCompleted(Bundle extras) throws RemoteException;

    void onActivityLayout(int left, int top, int right, int bottom, int state, Bundle extras)
            throws RemoteException;

    /**
     * Codes 11 and 12 are both one-way and carry only the extras Bundle.
     */
    void onMinimized(Bundle extras) throws RemoteException;

    void onUnminimized(Bundle extras) throws RemoteException;
}
