/*
 * Adapts one flow's values for another collector: each emitted value is converted by the branch
 * that the fixed mode selects, and the result is passed on to the downstream collector. The
 * branches cover several kinds of work. Some map remote models to domain models. Some collapse
 * tuples of flags and data into loading, hidden or content states. Others validate form input,
 * split card expiry text, or filter and sort visa applications. No state is kept between calls, so
 * each emit depends only on its value and the mode. Mode and value type must agree, since every
 * branch casts the value unchecked.
 */
package app.data.profile

import app.checkout.models.AppUtils
import app.checkout.models.Country
import app.checkout.models.ErrorResult
import app.checkout.models.SuccessResult
import app.data.storage.StoredItemInfo
import app.data.visa.Tuple10
import app.data.visa.Tuple5
import app.data.visa.Tuple6
import app.form.FieldInput
import app.model.fileprep.FilePrepDetails
import app.model.fileprep.FilePrepItem
import app.model.visa.FilePrepModalContent
import app.model.visa.FilePrepModalStatus
import jf.CardBrand as Strategy
import jf.detail
import jf.label
import app.payment.form.LocationMessage
import app.payment.form.PathBuilder
import app.payment.form.PaymentField
import app.ixtarel.Success as SelectionContent
import app.ixtarel.IxtaRelStatus.Loading as SelectionLoading
import app.checkout.models.Country as SelectionOption
import app.insurance.Success as VisaStatusContent
import app.insurance.InsuranceInfo as VisaStatusData
import app.insurance.InsuranceStatus as VisaStatusPlaceholder
import app.util.StringUtils
import state.SortComparator
import com.calvitra.android.R
import java.time.LocalDate

/** Maps each collected value according to [mode] and forwards the result to [downstream]. */
class MappingCollector<in T>(
    val downstream: kotlinx.coroutines.flow.FlowCollector<Any?>,
    val mode: Int,
) : kotlinx.coroutines.flow.FlowCollector<T> {

    /**
     * The casts here are unchecked, so a value whose type does not match the mode's branch fails
     * at the cast with a ClassCastException, or later for generic lists and maps.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        // Mode is set once per instance, so every value through this collector takes the same
        // branch.
        when (mode) {
            // A null user emits null rather than false.
            0 ->downstream.emit((value as com.calvitra.android.data.model.RemoteUserInfo?)?.passport_check_failed)
            // Any value that is not a SuccessResult, including null or an error, is replaced by an
            // ErrorResult carrying null, so the original error detail is dropped.
            1 ->downstream.emit(
                if (value is SuccessResult<*>)
                    SuccessResult(
                        com.calvitra.android.data.model.PersonMapper.toDomainModel(
                            (value.data as com.calvitra.android.data.model.RemotePassport)))
                else ErrorResult<Nothing>(null))
            // Null passes through as null; only present photos are mapped.
            2 ->downstream.emit(
                (value as com.calvitra.android.data.model.RemotePhoto?)?.let { remote ->
                    com.calvitra.android.data.model.PhotoMapper.toDomainModel(remote)
                })
            3 ->downstream.emit(
                if (value is SuccessResult<*>)
                    SuccessResult(
                        com.calvitra.android.data.model.ReviewRequestInfoMapper.toDomainModel(
                            value.data as com.calvitra.android.data.model.RemoteReviewRequestInfo))
                else ErrorResult<Nothing>(null))
            4 ->downstream.emit(
                if (value is SuccessResult<*>)
                    SuccessResult(
                        com.calvitra.android.data.model.PermitMappers.toDomainModel(
                            value.data as com.calvitra.android.data.model.RemoteResidentCard))
                else ErrorResult<Nothing>(null))
            5 ->downstream.emit(
                if (value is SuccessResult<*>)
                    SuccessResult(
                        com.calvitra.android.data.model.VisaModelMapper.toDomainModel(
                            value.data as com.calvitra.android.data.model.RemoteBelvoToVisa))
                else ErrorResult<Nothing>(null))
            6 ->downstream.emit(
                if (value is SuccessResult<*>)
                    SuccessResult(
                        (value.data as Iterable<com.calvitra.android.data.model.RemoteUserDocument>)
                            .map { com.calvitra.android.data.model.StorageItemMapper.toDomainModel(it) })
                else ErrorResult<Nothing>(null))
            // Null passes through unchanged, as in mode 2.
            7 ->downstream.emit(
                (value as com.calvitra.android.data.model.RemoteUserInfo?)?.let {
                    com.calvitra.android.data.model.RemoteUserInfoMapper.toDomainModel(
                        it)
                })
            // Both a null user and a null country list become an empty list, so downstream never
            // sees null here.
            8 ->downstream.emit(
                (value as app.model.UserInfo?)?.visaReadyCountries ?:
                        emptyList<Country>())
            9 -> downstream.emit(
                (value as com.calvitra.android.data.model.RemoteExplorerTimeSpentStats?)
                    ?.let {
                        // Per-country times are summed and explorer time is added, so {A:3, B:4}
                        // with explorer 5 gives 12. Null stats give 0.
                        it.timeSpentOnEachCountry.values.sum() + it.timeSpentOnExplorer
                    } ?: 0)
            // Nothing is emitted when any entry has no timestamp.
            10 -> downstream.emit(
                (value as Map<Any?,
                        StoredItemInfo>)
                    .mapValues { (_, v) ->
                        val date = v.timestamp ?:
                        return
                        // The early return above leaves emit entirely because mapValues is inline.
                        // Each surviving entry keeps its key and becomes a pair of epoch millis,
                        // for ordering, and display text.
                        AppUtils.toEpochMillis(date) to
                                AppUtils.formatLocalDateTime(
                                    "dd MMM, h:mm a",
                                    date
                                )
                    })
            11 -> downstream.emit(
                (value as Tuple10<*, *, *, *, *, *, *, *, *, *>).let { s ->
                    when {
                        // Order matters. Loading wins even when the hidden flag is also set, and
                        // content is built only when the fourth and fifth slots are both non-null.
                        s.seventh as Boolean -> VisaStatusPlaceholder.Loading
                        s.eighth as Boolean -> VisaStatusPlaceholder.Hidden
                        s.fourth != null && s.fifth != null -> VisaStatusContent(
                            (s.first as com.calvitra.android.domain.model.VisaApplication?)?.destinationCountry,
                            s.second as
                                    VisaStatusData,
                            s.third as LocalDate,
                            s.fourth as LocalDate,
                            s.fifth as LocalDate,
                            s.sixth as Int,
                            s.ninth as Boolean,
                            s.tenth as Boolean
                        )
                        else -> VisaStatusPlaceholder.Hidden
                    }
                })
            // Only false is forwarded. True values are dropped, so downstream sees nothing for
            // them.
            12 -> if (!(value as Boolean)) downstream.emit(value)
            13 -> downstream.emit(
                (value as Tuple6<*, *, *, *, *, *>).let {
                    if (it.third as Boolean)
                        // The loading flag in the third slot takes precedence over all data in the
                        // tuple.
                        SelectionLoading
                    else
                        SelectionContent(it.sixth as Country, it.first as List<app.model.IxtaRelCountry>,
                            it.second as
                                    Set<SelectionOption>,
                            it.fourth as Boolean, it.fifth as Boolean)
                })
            14 -> downstream.emit(
                (value as FieldInput)
                    .let {
                        // Invalid input is emitted as null, so downstream treats it the same as an
                        // absent value.
                        if (it.isValid)
                            it.value
                        else
                            null
                    })
            15 -> downstream.emit(
                (value as FieldInput)
                    .let {
                        // Same rule as mode 14: the value passes only while the input is valid.
                        if (it.isValid)
                            it.value
                        else
                            null
                    })
            16 -> downstream.emit(
                (value as FieldInput)
                    .let {
                        // Same rule as modes 14 and 15.
                        if (it.isValid)
                            it.value
                        else
                            null
                    })
            // Applications without a purchase time are removed before sorting, so only purchased
            // ones are emitted.
            17 -> downstream.emit(
                ( value as List<com.calvitra.android.domain.model.VisaApplication>)
                    .filter { it.purchaseDateTime != null }
                    .sortedWith(SortComparator(22)))
            18 -> {
                // Sorting comes first, so when several applications match the predicate below, the
                // comparator's order decides which one is emitted.
                val sorted = (value as List<com.calvitra.android.domain.model.VisaApplication>)
                    .sortedWith(SortComparator(23))
                // first() throws when nothing matches; null is emitted instead
                try {
                    downstream.emit(
                        sorted.first {
                            // A match must be unpurchased, have origin, destination and app
                            // version set, and have no parent or rejection reference.
                            it.purchaseDateTime == null &&
                                    it.originCountry != null &&
                                    it.destinationCountry != null &&
                                    it.ixtaRelParentApplicationId == null &&
                                    it.androidAppVersion != null &&
                                    it.rejectionApplicationRefId == null
                        })
                } catch (e: NoSuchElementException) {
                    downstream.emit(null)
                }
            }
            19 -> downstream.emit(
                (value as Tuple5<*, *, *, *, *>).let { snapshot ->
                    when {
                        // Loading is checked before hidden, and content is built only when neither
                        // flag is set.
                        snapshot.first as Boolean -> FilePrepModalStatus.Loading
                        snapshot.second as Boolean -> FilePrepModalStatus.Hidden
                        else -> FilePrepModalContent(snapshot.third as List<FilePrepItem>,
                            snapshot.fourth as FilePrepDetails,
                            snapshot.fifth as LocalDate)
                    }
                })
            20 ->
                (value as Strategy).let {
                    // The brand's label is always marked valid here.
                    downstream.emit(PaymentField.CardType to
                        FieldInput(it.label, true))
                }
            21 ->
                (value as Strategy).let {
                    // Unlike mode 20, the Unknown brand yields a null value, though it is still
                    // marked valid.
                    downstream.emit(
                        PaymentField.CardBrand to FieldInput(if (it ==
                                    Strategy.Unknown)
                        null else it.label, true))
                }
            // Month is taken from the first two digits of a four-character input, -1 otherwise.
            22 ->
                (value as FieldInput).let { param ->
                    downstream.emit(
                        PaymentField.ExpiryMonth to FieldInput(
                            (param.value
                                ?.let { io.ktor.utils.io.D_2.p(it) }
                                ?.takeIf { it.length == 4 }
                                ?.let { requireNotNull(it.take(2).toIntOrNull()) } ?: -1)
                                .toString().padStart(2, '0'),
                            param.isValid))
                }
            // Year is taken from the last two digits of a four-character input, -1 otherwise.
            23 ->
                (value as FieldInput).let { param ->
                    downstream.emit(
                        PaymentField.ExpiryYear to FieldInput(
                            (param.value
                                ?.let { io.ktor.utils.io.D_2.p(it) }
                                ?.takeIf { it.length == 4 }
                                ?.let { requireNotNull(it.takeLast(2).toIntOrNull()) + 2000 } ?: -1)
                                .toString(),
                            param.isValid))
                }
            // Every brand other than AmericanExpress maps to the visa string resource.
            24 -> downstream.emit(
                ((value as Strategy) == Strategy.AmericanExpress).let {
                    if (it) R.string.american_express else R.string.visa
                })
            25 -> downstream.emit(
                StringUtils.sanitize(value as String))
            // Mode 26 and every unlisted mode, including negatives and values above 28, emit the
            // same validity check.
            26 -> downstream.emit((value as PathBuilder).isValid())
            27 -> downstream.emit(
                (value as Strategy).let {
                    // Only the brand's detail varies; the other three arguments are fixed.
                    LocationMessage(it.detail, false, null, 10)
                })
            28 -> downstream.emit(
                StringUtils.sanitize(value as String))
            else -> downstream.emit((value as PathBuilder).isValid())
        }
    }
}
