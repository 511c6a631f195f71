package app.parcel

import android.os.Parcelable

/**
 * Retrieves the CREATOR field of a class that implements Parcelable.
 *
 * This inline function enables uniform access to the CREATOR field across
 * different Parcelable implementations.
 *
 * @param T The Parcelable class type
 * @return The CREATOR object for the Parcelable class
 * @throws IllegalArgumentException If the CREATOR field is inaccessible
 */
inline fun <reified T : Parcelable> getCreator(): Parcelable.Creator<T> {
    // Reads the static field, hence the null receiver. The generic cast is unchecked, so the null
    // fallback fires only when the value is not a Creator at all.
    return (T::class.java.getDeclaredField("CREATOR")
        .get(null) as? Parcelable.Creator<T>)
        ?: throw IllegalArgumentException("Could not access CREATOR field in class ${T::class.simpleName}")
}
