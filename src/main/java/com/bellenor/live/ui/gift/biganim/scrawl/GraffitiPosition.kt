/*
 * A single graffiti point holds its position, the gift whose image is drawn there and its stroke
 * number, and it can be written to and read from a Parcel.
 */
package com.bellenor.live.ui.gift.biganim.scrawl

import android.os.Parcel
import android.os.Parcelable
import com.seldarel.event.HnGiftEvent

data class GraffitiPosition(val x: Float, val y: Float, val gift: HnGiftEvent?,var count:Int) : Parcelable {
    constructor(source: Parcel) : this(
        source.readFloat(),
        source.readFloat(),
        source.readParcelable<HnGiftEvent>(HnGiftEvent::class.java.classLoader),
        source.readInt()
    )

    /**
     * Fields are written in the order the Parcel constructor reads them (x, y, gift, count), so a
     * change on one side alone breaks reading.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(x)
        dest.writeFloat(y)
        dest.writeParcelable(gift, 0)
        dest.writeInt(count)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GraffitiPosition> = object : Parcelable.Creator<GraffitiPosition> {
            override fun createFromParcel(source: Parcel): GraffitiPosition = GraffitiPosition(source)
            override fun newArray(size: Int): Array<GraffitiPosition?> = arrayOfNulls(size)
        }
    }
}
