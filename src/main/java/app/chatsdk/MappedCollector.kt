/*
 * Converts each untyped upstream value into one of many downstream shapes, with the constructor's
 * caseIndex fixing once which conversion every emit call applies. Each branch casts raw to the
 * type it expects, derives a value and forwards it to the wrapped collector, so a producer that
 * sends a mismatched type fails with ClassCastException at the cast. Many branches unwrap a
 * FormEvent: a SuccessResult payload is extracted or mapped, and any other event becomes null or
 * ErrorResult(null). Every branch except case 8 forwards exactly one value per upstream value, and
 * any caseIndex without its own branch falls through to the passport-back mapping at the end.
 */
package app.chatsdk

import app.checkout.models.AppUtils
import app.checkout.models.ErrorResult
import app.checkout.models.FormEvent
import app.checkout.models.SuccessResult
import app.credits.balance.BalanceSuccess
import app.credits.balance.EmissionStateLoading
import app.credits.balance.EmissionStateNone
import app.extradetails.ExtraDetailsNoop
import app.extradetails.Success as QuestionsLoaded
import app.model.CoTraveler
import app.model.Passport
import app.model.PassportBack
import app.model.ReferralCountryInfo as ReferralContact
import app.model.BelvoToVisa
import app.model.getInvitedReferees
import app.model.isAppointment
import app.referral.ReferralCounter
import app.referral.ReferralSuccessState
import app.scan.ScanOutcome
import app.transactions.CreditBalance
import af.b_2
import com.calvitra.android.data.model.ApplicantMapper
import com.calvitra.android.data.model.ModelMappers
import com.calvitra.android.data.model.PassportBackMapper
import com.calvitra.android.data.model.RemoteCoTraveler
import com.calvitra.android.data.model.RemoteCovidVaccineInfo
import com.calvitra.android.data.model.RemotePassportBack
import com.calvitra.android.data.model.RemoteUserInfo
import com.calvitra.android.data.model.RemoteVisaApplication
import com.calvitra.android.data.model.VaccinationMapper
import com.calvitra.android.domain.model.VisaApplication
import com.calvitra.android.domain.model.VisaRequirement
import com.stripe.android.model.StripeIntent
import io.ktor.utils.io.u_2
import jf.q2_2
import kotlinx.coroutines.flow.FlowCollector
import state.SortComparator
import app.payment.sheet.Y_2
import app.payment.sheet.Z_2
import Zi.n_2

/**
 * Transforms each upstream value in the way selected by [caseIndex] and forwards the result to [collector].
 */
class MappedCollector(
    private val collector: FlowCollector<Any?>,
    private val caseIndex: Int
) : FlowCollector<Any?> {

    /**
     * Runs in the caller's coroutine and suspends until the downstream collector has accepted the
     * value, so upstream backpressure passes straight through.
     */
    override suspend fun emit(raw: Any?) {
        when (caseIndex) {
            // Cases 0 to 5 emit null when the event is not a SuccessResult or is null, but throw
            // when the payload itself has a different type.
            0 -> collector.emit(((raw as FormEvent<*>?) as? SuccessResult<*>)?.data as Passport?)
            1 -> collector.emit((((raw as FormEvent<*>?) as? SuccessResult<*>)?.data as CoTraveler?)?.passport)
            2 -> collector.emit(((raw as FormEvent<*>?) as? SuccessResult<*>)?.data as PassportBack?)
            3 -> collector.emit((((raw as FormEvent<*>?) as? SuccessResult<*>)?.data as CoTraveler?)?.passportBack)
            4 -> collector.emit(((raw as FormEvent<*>?) as? SuccessResult<*>)?.data as BelvoToVisa?)
            5 -> collector.emit((((raw as FormEvent<*>?) as? SuccessResult<*>)?.data as CoTraveler?)?.belvoToVisa)
            // If the visa or any nested field is missing, both dates come out null and
            // isAppointment defaults to false, so a partial application still emits an
            // ApplEtaInfo.
            6 -> {
                val visa = ((raw as FormEvent<*>?) as? SuccessResult<*>)?.data as VisaApplication?
                collector.emit(
                    ApplEtaInfo(
                        travelStartDate = visa?.travel?.departureDate?.let { AppUtils.toMonthFirstDate(it) },
                        pickupDate = visa?.afcInfo?.customerToAfc?.pickupDate?.let { AppUtils.formatLocalDate("yyyy-MM-dd", it) },
                        isAppointment = visa?.visaRequirement?.calvitraBlackInfo?.serviceType?.isAppointment() ?: false
                    )
                )
            }
            7 -> collector.emit(
                when ((raw as StripeIntent.Status?)) {
                    StripeIntent.Status.Succeeded -> Mf.n_2.Success
                    // Any unfinished state other than RequiresAction is reported as Failed. For
                    // example, Processing emits Failed, not Active.
                    StripeIntent.Status.Canceled, StripeIntent.Status.Processing, StripeIntent.Status.RequiresConfirmation, StripeIntent.Status.RequiresPaymentMethod, StripeIntent.Status.RequiresCapture -> Mf.n_2.Failed
                    StripeIntent.Status.RequiresAction -> Mf.n_2.Active
                    // A missing status is treated the same as RequiresAction.
                    null -> Mf.n_2.Active
                }
            )
            8 -> {
                val sel = raw as Z_2
                // Only a resolvable selection is forwarded
                (n_2.X0(sel.b, sel.a) as Y_2?)?.let { selected ->
                    u_2.N(selected)?.let { collector.emit(it) }
                }
            }
            // Unlike case 10, a null list is not accepted here: the non-null cast throws.
            9 -> { val list = raw as List<Any?>; collector.emit(n_2.e1(list)) }
            // A null list becomes an empty list, so downstream never receives null from this case.
            10 -> { val list = raw as List<Any?>?; collector.emit(list ?: emptyList<Any?>()) }
            // A null value defaults to true.
            11 -> collector.emit((raw as q2_2?)?.V0() ?: true)
            12 -> {
                // Priority goes hasRemote, then a present credit with no error, then nothing. For
                // example, (true, true, credit) emits loading, and (false, true, credit) emits
                // EmissionStateNone.
                val (hasRemote, hasError, credit) = raw as Triple<Boolean, Boolean, CreditBalance?>
                collector.emit(
                    when {
                        hasRemote -> EmissionStateLoading
                        credit != null && !hasError -> BalanceSuccess(credit)
                        else -> EmissionStateNone.INSTANCE
                    }
                )
            }
            13 -> {
                val (list, hasActive, hasUnredeemed) = raw as Triple<List<ReferralContact>, Boolean, Boolean>
                val invitedList = list.getInvitedReferees()
                // hasActive wins over hasUnredeemed. The three filtered lists split invitedList
                // with no overlap: any used entry goes to invitesUsed whatever its sign-up flag.
                // amount counts the full list, not just the invited entries.
                val successState = when {
                    hasActive -> ReferralCounter.ONE_KIND
                    hasUnredeemed -> ReferralCounter.ZERO_KIND
                    else -> ReferralSuccessState(
                        invitesPending = invitedList.filter { !it.isJoined && !it.isPurchased },
                        invitesSignedUp = invitedList.filter { it.isJoined && !it.isPurchased },
                        invitesUsed = invitedList.filter { it.isPurchased },
                        totalReferrals = list.size,
                        usedReferrals = list.count { it.isInviteSent() }
                    )
                }
                collector.emit(successState)
            }
            // toInt keeps only the low 32 bits. For example, 4294967297L emits 1.
            14 -> collector.emit((raw as Long).toInt())
            15 -> { val list = raw as List<VisaApplication>; collector.emit(list.filter { it.packet.isNotEmpty() }) }
            // filter keeps the sorted order, so cases 16, 18 and 19 emit lists ordered by their
            // comparator. Cases 16 and 18 keep only purchased applications, and case 19 keeps only
            // unpurchased ones.
            16 -> { val list = raw as List<VisaApplication>; collector.emit(list.sortedWith(SortComparator(13)).filter { it.purchaseDateTime != null }) }
            // Any event that is not a SuccessResult, including null, becomes ErrorResult(null), so
            // the original error detail is not passed on.
            17 -> collector.emit(when (val r = raw as FormEvent<*>?) { is SuccessResult -> SuccessResult(ModelMappers.toDomainModel(r.data as RemoteVisaApplication)); else -> ErrorResult(null) })
            18 -> { val list = raw as List<VisaApplication>; collector.emit(list.sortedWith(SortComparator(14)).filter { it.purchaseDateTime != null }) }
            // Results are ordered by comparator 15 and limited to applications with no
            // purchaseDateTime.
            19 -> { val list = raw as List<VisaApplication>; collector.emit(list.sortedWith(SortComparator(15)).filter { it.purchaseDateTime == null }) }
            20 -> collector.emit(ModelMappers.toDomainModelList(raw as List<RemoteVisaApplication>))
            21 -> collector.emit((raw as Passport?)?.firstName)
            22 -> collector.emit((raw as b_2?)?.c)
            // An empty list emits the no-op state. A non-empty one is cast without checking its
            // elements.
            23 -> { val items = raw as List<Any?>; collector.emit(if (items.isNotEmpty()) QuestionsLoaded(items as List<VisaRequirement.AdditionalQuestion>) else ExtraDetailsNoop.INSTANCE) }
            // Each co-traveler is mapped with both extra arguments null, and the list's order and
            // size are kept.
            24 -> collector.emit((raw as List<RemoteCoTraveler>).map { ApplicantMapper.toDomainModel(it, null, null) })
            25 -> {
                val (complete, partial) = raw as Pair<Boolean, Boolean>
                collector.emit(
                    when {
                        // complete takes priority over partial: (true, true) emits DETECTED, and
                        // (false, true) emits FAILED.
                        complete -> ScanOutcome.DETECTED
                        partial -> ScanOutcome.FAILED
                        else -> ScanOutcome.NONE
                    }
                )
            }
            // This case follows the same success-or-ErrorResult pattern as case 17, but maps
            // vaccination info.
            26 -> collector.emit(when (val r = raw as FormEvent<*>?) { is SuccessResult -> SuccessResult(VaccinationMapper.toDomainModel(r.data as RemoteCovidVaccineInfo)); else -> ErrorResult(null) })
            // A null string emits null without calling the date formatter.
            27 -> collector.emit((raw as String?)?.let { AppUtils.toDayFirstDate(it) })
            28 -> collector.emit((raw as RemoteUserInfo?)?.freshchat_restore_id)
            else -> collector.emit(
                when (val r = raw as FormEvent<*>?) {
                    is SuccessResult -> SuccessResult(PassportBackMapper.toDomainModel(r.data as RemotePassportBack))
                    else -> ErrorResult(null)
                }
            )
        }
    }
}
