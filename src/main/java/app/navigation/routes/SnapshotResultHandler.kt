/*
 * Turns database snapshot callbacks into values sent to a producer channel, with kind choosing the
 * model type a snapshot is read into and how the result is wrapped. onDataChange sends one value
 * per call, while onCancelled sends a failure value for each kind or closes the channel.
 * Collectors must know which kind was used, since kinds differ between SuccessResult/ErrorResult,
 * Result, bare lists and raw nullable values. The same channel is also exposed as
 * verificationEvents for phone verification callbacks.
 */
package app.navigation.routes

import app.checkout.models.ErrorResult
import app.checkout.models.SuccessResult
import app.mappers.toReviewState
import app.review2.ReviewRequestInfo
import com.calvitra.android.data.model.RemoteAddress
import com.calvitra.android.data.model.RemoteCoTraveler as RemoteApplicant
import com.calvitra.android.data.model.RemoteCity
import com.calvitra.android.data.model.RemoteCovidVaccineInfo
import com.calvitra.android.data.model.RemoteExplorerTimeSpentStats
import com.calvitra.android.data.model.RemotePassport
import com.calvitra.android.data.model.RemoteReviewRequestInfo as RemoteReviewRequestInfo2
import com.calvitra.android.data.model.RemoteUserDocument
import com.calvitra.android.data.model.RemoteVisaApplication
import com.calvitra.android.review.data.RemoteReviewRequestInfo
import jc.b_2
import jc.c_2
import jc.l
import jc.a
import jc.b
import jc.c
import kotlinx.coroutines.channels.ProducerScope

/**
 * kind is fixed at construction; 1 through 12 select a branch below, and any other value, such as
 * the 0 passed by startPhoneVerification, takes the fallback branches.
 */
class SnapshotResultHandler(
        private val target: ProducerScope<Any?>,
        private val kind: Int
        ) : l {

            /** The channel the phone verification callbacks send their events to. */
            val verificationEvents: kotlinx.coroutines.channels.SendChannel<Any?> get() = target

            override fun onDataChange(snapshot: b_2){

                // The else branch casts a value reached through snapshot.a.a to Boolean and sends
                // null when it is not one; every branch ends after its single send.
                when(kind) {
                    1 -> {
                        val mapped = snapshot.b(RemoteVisaApplication::class.java)
                        if (mapped != null) {
                            // The copy stores the snapshot's key as applicationId, so the sent
                            // application always carries its key.
                            target.trySend(SuccessResult(mapped.copy(applicationId = snapshot.b.c()))); return
                        } else {
                            // A null mapping sends ErrorResult with a null payload, so collectors
                            // get no error detail.
                            target.trySend(ErrorResult<Nothing>(null)); return
                        }
                    }
                    2 -> { try {
                        // The !! makes a missing value throw NullPointerException; the catch turns
                        // that, or any error from toReviewState, into Result.failure instead of
                        // leaving the collector without a value.
                        val state = snapshot.b(RemoteReviewRequestInfo::class.java)!!.toReviewState()
                        target.trySend(Result.success(state)) } catch (e: Exception) {
                            target.trySend(Result.failure<ReviewRequestInfo>(e))
                        }
                        return
                    }
                    3 -> {
                        val applicant = snapshot.b(RemoteApplicant::class.java)
                        if (applicant != null) {
                            // As in kind 1, the snapshot key overwrites id so the sent applicant
                            // carries its key.
                            target.trySend(SuccessResult(applicant.copy(id = snapshot.b.c())))
                            return
                        }
                        target.trySend(ErrorResult<Nothing>(null))
                        return
                    }
                    4 -> {
                        // Cities of every country, each tagged with its own key and its country's key
                        val countriesToCities = mutableListOf<RemoteCity>()
                        // Two levels deep: each outer entry supplies countryKey, and each of its
                        // inner entries supplies a city and cityKey.
                        for (countrySnapshot in snapshot.a()) {
                            val countryKey = countrySnapshot.b.c()

                            for (citySnapshot in countrySnapshot.a()) {
                                val city = citySnapshot.b(RemoteCity::class.java)
                                val cityKey = citySnapshot.b.c()
                                // An entry with a null key or a city that fails to map is skipped
                                // silently, so for example 3 cities with one null key yield a list
                                // of 2.
                                if (countryKey != null && cityKey != null && city != null) countriesToCities.add(city.copy(cityKey, countryKey))
                            }
                        }
                        // Sent as a bare list, not in SuccessResult, and sent even when empty.
                        target.trySend(countriesToCities)
                        return
                    }
                    // Kinds 5, 6, 7, 9 and 10 share one shape: a mapped value goes out in
                    // SuccessResult, and null becomes ErrorResult(null).
                    5 -> snapshot.b(RemoteAddress::class.java)?.let {
                        target.trySend(SuccessResult(it))
                        return
                    }?: run {
                        target.trySend(ErrorResult<Nothing>(null))
                        return
                    }
                    6 -> {
                        snapshot.b(String::class.java)?.let {
                            target.trySend(SuccessResult(it))
                            return
                        }?: run {
                            target.trySend(ErrorResult<Nothing>(null))
                            return
                        }
                    }
                    7 -> snapshot.b(RemoteCovidVaccineInfo::class.java)?.let {
                        target.trySend(SuccessResult(it))
                        return
                    }?: run {
                        target.trySend(ErrorResult<Nothing>(null))
                        return
                    }
                    // Kind 8 sends the mapped value unwrapped, which is null when mapping fails.
                    8 -> { snapshot.b(RemoteExplorerTimeSpentStats::class.java).let { target.trySend(it); return } }
                    9 -> {
                        snapshot.b(RemotePassport::class.java)?.let {
                            target.trySend(SuccessResult(it))
                            return
                        }?: run {
                            target.trySend(ErrorResult<Nothing>(null))
                            return
                        }
                    }
                    10 -> {
                        snapshot.b(RemoteReviewRequestInfo2::class.java)?.let {
                            target.trySend(SuccessResult(it))
                            return
                        }?: run {
                            target.trySend(ErrorResult<Nothing>(null))
                            return
                        }
                    }
                    // Unlike kind 6, kind 11 sends the raw String or null with no wrapper.
                    11 -> { snapshot.b(String::class.java)?.let { target.trySend(it); return } ?: run { target.trySend(null); return } }
                    12 -> {
                        val remoteDocuments = mutableListOf<RemoteUserDocument>()
                        // Entries that fail to map are dropped, and the list goes out in
                        // SuccessResult even when none map.
                        for (childSnap in snapshot.a()) {
                            childSnap.b(RemoteUserDocument::class.java)?.let {
                                remoteDocuments.add(it)
                            }
                        }
                        target.trySend(SuccessResult(remoteDocuments))
                    }
                    else -> {target.trySend(snapshot.a.a.value as? Boolean); return}
                }
            }



            /**
             * Kind 2 gets an empty Exception because the error value is not forwarded. Kinds 8 and
             * 11 get null. Kind 4 closes target with an Exception. Unknown kinds get nothing, so
             * their collectors see no signal on error.
             */
            override fun onCancelled(error: c_2){
                when(kind) {
                    1 -> target.trySend(ErrorResult<Nothing>(null))
                    2 -> {
                        target.trySend(Result.failure<ReviewRequestInfo>(Exception()))
                    }
                    3 -> target.trySend(ErrorResult<Nothing>(null))
                    // Closing with an exception ends the channel, so a kind-4 collector sees a
                    // thrown failure rather than a value, and later sends fail.
                    4 -> target.close(Exception())
                    5 -> target.trySend(ErrorResult<Nothing>(null))
                    6 -> target.trySend(ErrorResult<Nothing>(null))
                    7 -> target.trySend(ErrorResult<Nothing>(null))
                    8 -> target.trySend(null)
                    9 -> target.trySend(ErrorResult<Nothing>(null))
                    10 -> target.trySend(ErrorResult<Nothing>(null))
                    11 -> target.trySend(null)
                    12 -> target.trySend(ErrorResult<Nothing>(null))
                    else -> return
                }
            }
        }
