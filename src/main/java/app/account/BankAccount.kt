/*
 * Holds an account holder's name and optional email as a value type. Equality and hashing use both
 * fields. It travels through an Android Parcel by writing the name and then the email, and
 * rebuilding is left to a shared creator.
 */
package app.account

import android.os.Parcel
import android.os.Parcelable
import parcel.IndexedCreator

/**
 * Represents a US bank account.
 */
class BankAccount(
    val name: String,
    val email: String?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BankAccount) {
            return false
        }
        if (name != other.name) {
            return false
        }
        if (email != other.email) {
            return false
        }
        return true
    }

    /**
     * Combines the two fields with the usual multiplier of 31, and a null email adds 0. Accounts
     * that are equal therefore always get equal hashes, which keeps this in line with equals.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + (email?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "USBankAccount(name=$name, email=$email)"

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(email)
    }

    companion object {

        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<BankAccount> =
            IndexedCreator(25) as Parcelable.Creator<BankAccount>
    }
}
