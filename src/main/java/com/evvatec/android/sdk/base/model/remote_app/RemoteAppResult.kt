package com.evvatec.android.sdk.base.model.remote_app

import android.os.Parcel
import android.os.Parcelable

/** An installed remote-control app that the server named, with where it came from and its version. */
data class RemoteAppResult(
    val packageName: String,
    val installer: String?,
    val versionCode: Long,
    val versionName: String?
) : Parcelable {

    val packageId: String
        get() = packageName

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(packageName)
        dest.writeString(installer)
        dest.writeLong(versionCode)
        dest.writeString(versionName)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RemoteAppResult> {
            override fun createFromParcel(source: Parcel): RemoteAppResult = RemoteAppResult(
                source.readString() ?: "",
                source.readString(),
                source.readLong(),
                source.readString()
            )

            override fun newArray(size: Int): Array<RemoteAppResult?> = arrayOfNulls(size)
        }
    }
}
