/*
 * STAND-IN for the old Android support library class of this name (com.android.support, not
 * served here), which the served image slider com.daimajia.slider:library calls. It holds only
 * the members the slider calls and does their work on the platform (or AndroidX) classes.
 */
package android.support.v4.os;

import android.os.Parcel;

public interface ParcelableCompatCreatorCallbacks<T> {

    T createFromParcel(Parcel in, ClassLoader loader);

    T[] newArray(int size);
}
