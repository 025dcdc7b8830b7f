package parcel

import android.os.Parcel
import android.os.Parcelable
import app.account.BankAccount

/**
 * Creator of the account models; index picks the class. Index 25 is [BankAccount], read in its
 * write order: name, then email.
 */
class IndexedCreator(private val index: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(parcel: Parcel): Any = when (index) {
        25 -> BankAccount(parcel.readString()!!, parcel.readString())
        else -> throw IllegalArgumentException("Unknown creator index $index")
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (index) {
        25 -> arrayOfNulls<BankAccount>(size)
        else -> throw IllegalArgumentException("Unknown creator index $index")
    } as Array<Any?>
}
