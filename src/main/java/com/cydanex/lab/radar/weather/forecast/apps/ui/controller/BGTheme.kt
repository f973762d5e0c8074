/*
 * Immutable theme record of three ints, made Parcelable so it can be passed in Intents or Bundles.
 * writeToParcel and the Parcel constructor must use the same field order: id, preview, stylename.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.controller

import android.os.Parcel
import android.os.Parcelable

data class BGTheme(val id: Int, val preview: Int, val stylename: Int) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(id)
    dest.writeInt(preview)
    dest.writeInt(stylename)
  }

  /**
   * Reads the fields back in the order writeToParcel wrote them.
   */
  constructor(source: Parcel) : this(
    source.readInt(),
    source.readInt(),
    source.readInt()
  )

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<BGTheme> = object : Parcelable.Creator<BGTheme> {
      override fun createFromParcel(source: Parcel): BGTheme = BGTheme(source)
      override fun newArray(size: Int): Array<BGTheme?> = arrayOfNulls(size)
    }
  }
}
