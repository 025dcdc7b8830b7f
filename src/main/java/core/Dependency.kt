/*
 * Pairs a candidate channel with an optional, mutable app component subscriber, and gives
 * equality, hashing and toString over both fields.
 */
package core

import Pk.CandidateChannel
import Pk.CandidateChannelImpl
import Zb.AppComponent

class Dependency(mutex: CandidateChannelImpl) {

    /**
     * The constructor requires the implementation, but it is stored and compared under the
     * CandidateChannel interface type.
     */
    val mutex: CandidateChannel = mutex

    var subscriber: AppComponent? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Dependency) return false
        if (mutex != other.mutex) return false
        if (subscriber != other.subscriber) return false
        return true
    }

    override fun hashCode(): Int {
        var result = mutex.hashCode()
        // Reassigning subscriber changes both equals and hashCode; a null subscriber adds 0 to the
        // hash.
        result = 31 * result + (subscriber?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Dependency(" +
                "mutex=$mutex, " +
                "subscriber=$subscriber)"
    }
}
