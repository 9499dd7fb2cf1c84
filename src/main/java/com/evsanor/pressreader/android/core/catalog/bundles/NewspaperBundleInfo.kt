/*
 * Describes one newspaper in a bundle: its cid, price, section and exclusion flags, issue date,
 * weekday and optional schedule. It is built either from SAX XML attributes or from a Parcel, and
 * writeToParcel writes the fields in the same order that the Parcel constructor reads them back.
 */
package com.evsanor.pressreader.android.core.catalog.bundles

import android.os.Parcel
import android.os.Parcelable
import com.evsanor.pressreader.android.core.Period
import com.evsanor.pressreader.android.core.catalog.AbstractEntity
import com.evsanor.pressreader.android.core.utils.PriceUtils
import com.evsanor.pressreader.android.utils.misc.Extensions
import org.xml.sax.Attributes
import java.util.Date

class NewspaperBundleInfo : AbstractEntity, Parcelable, Cloneable {
    var name: String
    var cid: String
    var price: Float
    var isApplyToSections: Boolean
    var isExclude: Boolean
    var issueDate: Date
    var issueWeekDays: DaysOfWeek
    var issueSchedule: Period? = null

    enum class DaysOfWeek {
        Empty, Sunday, Monday, Tuesday, Wednesday, Thursday, Friday, Saturday, AllDays
    }

    constructor(attributes: Attributes) {
        // The XML attributes supply no name, so name starts empty and can only be filled in
        // through its setter.
        name = ""
        cid = attributes.getValue("cid")
        price = Extensions.getFloatAttrValue(attributes.getValue("price"), 0f)
        isApplyToSections = Extensions.getBoolAttrValue(attributes.getValue("apply-to-sections"))
        isExclude = Extensions.getBoolAttrValue(attributes.getValue("is-exclude"))
        issueDate = Extensions.getDateAttrValue(attributes.getValue("issue-date"))
        // A missing issue-weekdays attribute becomes an empty string, which valueOf rejects just
        // as it rejects an unknown or wrongly cased name, so every such case falls back to Empty.
        issueWeekDays = try {
            DaysOfWeek.valueOf(attributes.getValue("issue-weekdays") ?: "")
        } catch (ex: IllegalArgumentException) {
            DaysOfWeek.Empty
        }
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, with cid before name;
     * changing the order on one side without the other would mix up the values.
     */
    constructor(parcel: Parcel) {
        name = ""
        cid = parcel.readString() ?: ""
        name = parcel.readString() ?: ""
        price = parcel.readFloat()
        isApplyToSections = parcel.readByte().toInt() != 0
        isExclude = parcel.readByte().toInt() != 0
        issueDate = Date(parcel.readLong())
        // The weekday travels as its ordinal, for example Monday as 2, so this index depends on
        // the declared order of DaysOfWeek.
        issueWeekDays = DaysOfWeek.values()[parcel.readInt()]
        issueSchedule = Period.fromInt(parcel.readInt())
    }

    fun setPrice(price: Int) {
        this.price = price.toFloat()
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    @Throws(CloneNotSupportedException::class)
    fun cloneBundleInfo(): NewspaperBundleInfo {
        return super.clone() as NewspaperBundleInfo
    }

    override fun describeContents(): Int {
        return 0
    }

    fun getFormattedPrice(currency: String): String {
        return PriceUtils.format(price, currency)
    }

    /* (non-Javadoc)
     * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cid)
        parcel.writeString(name)
        parcel.writeFloat(price)
        // Each boolean is stored as one byte, 1 or 0, and is read back as true for any nonzero
        // byte.
        parcel.writeByte((if (isApplyToSections) 1 else 0).toByte())
        parcel.writeByte((if (isExclude) 1 else 0).toByte())
        parcel.writeLong(issueDate.time)
        parcel.writeInt(issueWeekDays.ordinal)
        // A null schedule is written as -1, which the Parcel constructor then passes to
        // Period.fromInt.
        parcel.writeInt(if (issueSchedule != null) issueSchedule!!.ordinal else -1)
    }

    companion object CREATOR : Parcelable.Creator<NewspaperBundleInfo> {
        override fun createFromParcel(parcel: Parcel): NewspaperBundleInfo {
            return NewspaperBundleInfo(parcel)
        }

        override fun newArray(size: Int): Array<NewspaperBundleInfo?> {
            return arrayOfNulls(size)
        }
    }

}
