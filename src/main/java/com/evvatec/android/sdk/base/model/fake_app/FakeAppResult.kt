package com.evvatec.android.sdk.base.model.fake_app

import android.os.Parcel
import android.os.Parcelable

import com.evvatec.android.sdk.base.model.FakeAppResultStatus

/** The verdict on one installed app, with the server's reason code. */
data class FakeAppResult(
    val packageId: String,
    val reasonCode: String,
    val result: FakeAppResultStatus
) : Parcelable {

    /** The sync gave no final verdict yet, so the app's details go to the server. */
    fun needDetailCheck(): Boolean = result == FakeAppResultStatus.UNKNOWN

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(packageId)
        dest.writeString(reasonCode)
        dest.writeString(result.name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FakeAppResult> {
            override fun createFromParcel(source: Parcel): FakeAppResult = FakeAppResult(
                source.readString() ?: "",
                source.readString() ?: "",
                FakeAppResultStatus.from(source.readString())
            )

            override fun newArray(size: Int): Array<FakeAppResult?> = arrayOfNulls(size)
        }
    }
}
