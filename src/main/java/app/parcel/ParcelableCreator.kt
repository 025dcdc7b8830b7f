/*
 * One Parcelable.Creator rebuilds one of 29 numbered kinds of object from a Parcel, or a
 * FallbackInfo for any other kind, choosing which by the integer fixed when the creator is built.
 * Kinds 0 to 2 read the SafeParcel layout: a header gives the object's end position, fields are
 * matched by id in whatever order they appear, unknown ids are skipped, and the reader then checks
 * it stopped exactly at that end. All other kinds read values by position, so each read sequence
 * must match the writer's order exactly, including presence flags and counts. newArray follows the
 * same kind-to-type mapping so arrays get the matching element type.
 */
package app.parcel

import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.horcrux.svg.h0_2
import com.stripe.android.core.exception.StripeException
import com.stripe.android.view.m1_2
import flow.ActionInfo
import flow.Category
import flow.DetailInfo
import flow.DoneState
import flow.FallbackInfo
import flow.IdleState
import flow.ItemInfo
import flow.LinkInfo
import flow.Mode
import flow.NoneState
import flow.OptionInfo
import flow.PendingState
import flow.SourceWrapper
import flow.UnknownState
import app.join.EnumParsers
import model.BillingDetails
import model.Customer2
import model.ItemEntry
import model.ListRequest
import model.PaymentMethod
import model.PaymentSheetResult
import model.Shipping
import model.Strategy
import payment.ActionPair
import payment.ActionRecord
import payment.ConfigSnapshot
import payment.ErrorDetail
import payment.ErrorResult
import payment.NamePair
import payment.RecordItem
import payment.ResultWrapper
import payment.ScheduleState
import payment.StatusItem
import payment.StatusRecord
import payment.TextValue
import payment.ToggleState
import payment.TypedWrapper
import settings.SettingsState

/** Shared creator for several parcelable types; [kind] selects which one is read. */
class ParcelableCreator(@JvmField val kind: Int) : Parcelable.Creator<Any> {
    /**
     * Dispatches on kind once per call; the returned object is typed Any, so callers rely on the
     * kind having been paired with the right concrete type.
     */
    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
        0 -> {
            // Returns the absolute data position where this object's fields end; the loop below
            // never reads past it.
            val end = SafeParcelReader.validateObjectHeader(parcel)
            var titleValue: String? = null
            var subtitleValue: String? = null
            var countValue = 0
            var bundle: Bundle? = null
            var linkValue: Uri? = null
            var timestampValue = 0L
            // Fields can arrive in any order and any may be absent, in which case its local keeps
            // its starting value (null, 0 or 0L).
            while (parcel.dataPosition() < end) {
                val readHeader = SafeParcelReader.readHeader(parcel)
                when (SafeParcelReader.getFieldId(readHeader)) {
                    1 -> titleValue = SafeParcelReader.createString(parcel, readHeader)
                    2 -> subtitleValue = SafeParcelReader.createString(parcel, readHeader)
                    3 -> countValue = SafeParcelReader.readInt(parcel, readHeader)
                    4 -> timestampValue = SafeParcelReader.readLong(parcel, readHeader)
                    5 -> bundle = SafeParcelReader.createBundle(parcel, readHeader)
                    // The Uri is read as a nested parcelable through Uri.CREATOR, so the writer
                    // must have stored it with the matching SafeParcel parcelable call.
                    6 -> linkValue = SafeParcelReader.createParcelable(parcel, readHeader, Uri.CREATOR)
                    else -> SafeParcelReader.skipUnknownField(parcel, readHeader)
                }
            }
            // Fails if the loop ended anywhere other than exactly at end, which catches a field
            // whose length ran past the object.
            SafeParcelReader.ensureAtEnd(parcel, end)
            // The payload is built with a no-argument constructor and filled by property, so
            // unread fields stay at the defaults above.
            DynamicLinkPayload().apply {
                title = titleValue
                subtitle = subtitleValue
                count = countValue
                timestamp = timestampValue
                extras = bundle
                link = linkValue
            }
        }
        1 -> {
            val end = SafeParcelReader.validateObjectHeader(parcel)
            var firstUri: Uri? = null
            var secondUri: Uri? = null
            var values: java.util.ArrayList<NamedValue>? = null

            while (parcel.dataPosition() < end) {
                val readHeader = SafeParcelReader.readHeader(parcel)
                when (SafeParcelReader.getFieldId(readHeader)) {
                    1 -> firstUri = SafeParcelReader.createParcelable(parcel, readHeader, Uri.CREATOR)
                    2 -> secondUri = SafeParcelReader.createParcelable(parcel, readHeader, Uri.CREATOR)
                    // Each list element is rebuilt by NamedValue.CREATOR; an absent field 3 leaves
                    // the list null rather than empty.
                    3 -> values = SafeParcelReader.createTypedList(parcel, readHeader, NamedValue.CREATOR)
                    else -> SafeParcelReader.skipUnknownField(parcel, readHeader)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            UriListPair(firstUri, secondUri, values)
        }
        2 -> {
            val end = SafeParcelReader.validateObjectHeader(parcel)
            var value: String? = null
            while (parcel.dataPosition() < end) {
                val readHeader = SafeParcelReader.readHeader(parcel)
                // Only field id 2 is kept; for example a parcel holding ids 1 and 2 yields the
                // string from id 2, and if id 2 appears twice the later one wins.
                if (SafeParcelReader.getFieldId(readHeader) != 2) {
                    SafeParcelReader.skipUnknownField(parcel, readHeader)
                } else {
                    value = SafeParcelReader.createString(parcel, readHeader)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            NamedValue(value)
        }
        // Plain positional layout with no header, so every later read depends on each earlier one
        // consuming exactly what the writer wrote.
        3 -> SettingsState().apply {
            // Defaults set before the parcel's values are read.
            alpha = 255
            // These -2 values, like alpha 255 and visible true, are replaced by the reads below,
            // since each field is read again from the parcel.
            minWidth = -2
            minHeight = -2
            maxWidth = -2
            visible = true
            // Sequence is int, seven nullable boxed ints, then alpha; the serializable casts keep
            // null as null but fail if the stored object is not an Integer.
            anchor = parcel.readInt()
            width = parcel.readSerializable() as Int?
            height = parcel.readSerializable() as Int?
            padding = parcel.readSerializable() as Int?
            margin = parcel.readSerializable() as Int?
            radius = parcel.readSerializable() as Int?
            stroke = parcel.readSerializable() as Int?
            opacity = parcel.readSerializable() as Int?
            alpha = parcel.readInt()
            // Strings read here may be null if the writer stored null.
            fontName = parcel.readString()
            minWidth = parcel.readInt()
            minHeight = parcel.readInt()
            maxWidth = parcel.readInt()
            fontPath = parcel.readString()
            fontUrl = parcel.readString()
            // After flags come ten more nullable ints, two nullable booleans and a nullable
            // Locale, all as serialized objects.
            flags = parcel.readInt()
            spacing = parcel.readSerializable() as Int?
            gravity = parcel.readSerializable() as Int?
            offsetX = parcel.readSerializable() as Int?
            offsetY = parcel.readSerializable() as Int?
            rotation = parcel.readSerializable() as Int?
            scale = parcel.readSerializable() as Int?
            weight = parcel.readSerializable() as Int?
            border = parcel.readSerializable() as Int?
            tint = parcel.readSerializable() as Int?
            shadow = parcel.readSerializable() as Int?
            visible = parcel.readSerializable() as Boolean?
            locale = parcel.readSerializable() as java.util.Locale?
            enabled = parcel.readSerializable() as Boolean?
        }
        // Booleans are stored as ints, where any nonzero value means true.
        4 -> ToggleState(
            enabled = parcel.readInt() != 0,
            trigger = EnumParsers.parseTrigger(parcel.readString()),
            selected = parcel.readInt() != 0,
        )
        5 -> TextValue(parcel.readString())
        // Optional values use a leading int flag: 0 means absent and nothing more is read for that
        // field, otherwise the value follows.
        6 -> RecordItem(
            value = parcel.readString(),
            position = EnumParsers.parsePosition(parcel.readString()),
            frequencyCap = parcel.readString(),
            namespace = parcel.readString(),
            timeToLiveMillis = if (parcel.readInt() == 0) null else parcel.readLong(),
            packageName = parcel.readString(),
            commitStrategy = if (parcel.readInt() == 0) {
                // With the flag 0 no strategy string is read and the field becomes 0; with the
                // flag 1 the next string is parsed.
                0
            } else {
                EnumParsers.parseCommitStrategy(parcel.readString())
            },
        )
        // The nested ResultWrapper is read inline through its CREATOR rather than readParcelable,
        // so the writer must have written its fields directly with no class name in front.
        7 -> TypedWrapper(
            parcel.readInt(),
            ResultWrapper.CREATOR.createFromParcel(parcel),
        )
        // readParcelable expects the class name first and resolves it with ResultWrapper's class
        // loader.
        8 -> ResultWrapper(parcel.readParcelable(ResultWrapper::class.java.classLoader))
        // The two strings are taken in write order; swapping them on either side would swap the
        // values.
        9 -> NamePair(parcel.readString(), parcel.readString())
        // The Customer2 is read inline first, then an int and a string.
        10 -> StatusRecord(
            Customer2.CREATOR.createFromParcel(parcel),
            parcel.readInt(),
            parcel.readString(),
        )
        // The serialized object must be a non-null StripeException, or the cast throws.
        11 -> ErrorResult(
            parcel.readSerializable() as StripeException,
            parcel.readInt(),
        )
        // Customer2 is read inline, with no presence flag, so it can never be null here.
        12 -> ErrorDetail(
            Customer2.CREATOR.createFromParcel(parcel),
            parcel.readString(),
        )
        // PaymentMethod is read inline before the string.
        13 -> ActionPair(
            PaymentMethod.CREATOR.createFromParcel(parcel),
            parcel.readString(),
        )
        // ListRequest is read inline before the string.
        14 -> ActionRecord(
            ListRequest.CREATOR.createFromParcel(parcel),
            parcel.readString(),
        )
        15 -> {
            // Lists are count-prefixed: a count of 2 followed by two name strings gives a
            // two-element list, each name turned into a value by m1_2.valueOf.
            val supportsCount = parcel.readInt()
            val supportsKeys = ArrayList<m1_2>(supportsCount)
            for (i in 0 until supportsCount) {
                supportsKeys.add(m1_2.valueOf(parcel.readString()))
            }
            val forbidCount = parcel.readInt()
            val forbidKeys = ArrayList<m1_2>(forbidCount)
            for (i in 0 until forbidCount) {
                forbidKeys.add(m1_2.valueOf(parcel.readString()))
            }
            // BillingDetails is behind a presence flag, so a 0 yields null and no nested read
            // happens.
            val changedKeys = if (parcel.readInt() == 0) null else BillingDetails.CREATOR.createFromParcel(parcel)
            val complete = parcel.readInt() != 0
            val pendingEnter = parcel.readInt() != 0
            val errorState = parcel.readInt()
            val authState = parcel.readInt()
            // Items are count-prefixed and each is read inline through ItemEntry.CREATOR.
            val itemCount = parcel.readInt()
            val allItems = ArrayList<ItemEntry>(itemCount)
            for (i in 0 until itemCount) {
                allItems.add(ItemEntry.CREATOR.createFromParcel(parcel))
            }
            val hasBillingDelegate = parcel.readInt() != 0
            val actionCount = parcel.readInt()
            // A LinkedHashSet keeps read order and drops repeats, so a count of 3 with "a", "b",
            // "a" yields a set of two.
            val actionSet = LinkedHashSet<String?>(actionCount)
            for (i in 0 until actionCount) {
                actionSet.add(parcel.readString())
            }
            val uuid = h0_2.P(parcel.readString())
            val isLoading = parcel.readInt() != 0
            val showCvcPage = parcel.readInt() != 0
            // Two serialized values are read and checked but not kept.
            EnumParsers.checkValue(parcel.readSerializable())
            // Both reads must happen even though their results are dropped, because skipping them
            // would shift the position for the hashCode flag that follows.
            EnumParsers.checkValue(parcel.readSerializable())
            // Flag then int: 0 gives a null hashCode, otherwise the next int is the value.
            val hashCode = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            ConfigSnapshot(
                supportsKeys = supportsKeys,
                forbidKeys = forbidKeys,
                changedKeys = changedKeys,
                complete = complete,
                pendingEnter = pendingEnter,
                errorState = errorState,
                authState = authState,
                allItems = allItems,
                hasBillingDelegate = hasBillingDelegate,
                actionSet = actionSet,
                uuid = uuid,
                isLoading = isLoading,
                showCvcPage = showCvcPage,
                hashCode = hashCode,
            )
        }
        // Two longs follow the two booleans; the three nested objects each sit behind their own
        // presence flag, where nonzero means the object follows.
        16 -> ScheduleState(
            attachOnEnter = parcel.readInt() != 0,
            hideIfNotActive = parcel.readInt() != 0,
            milestones = parcel.readLong(),
            exclusions = parcel.readLong(),
            metadataToExclude = if (parcel.readInt() == 0) null else BillingDetails.CREATOR.createFromParcel(parcel),
            metadataToAttach = if (parcel.readInt() == 0) null else Shipping.CREATOR.createFromParcel(parcel),
            formFields = if (parcel.readInt() != 0) PaymentSheetResult.CREATOR.createFromParcel(parcel) else null,
            includeNone = parcel.readInt() != 0,
        )
        // PaymentMethod is read inline, then an int and a string.
        17 -> StatusItem(
            PaymentMethod.CREATOR.createFromParcel(parcel),
            parcel.readInt(),
            parcel.readString(),
        )
        // The int is consumed only to keep position in step with the writer; the result is always
        // the same NoneState object.
        18 -> {
            parcel.readInt()
            NoneState
        }
        // Same pattern: one int is skipped and the UnknownState object is returned.
        19 -> {
            parcel.readInt()
            UnknownState
        }
        // Enum values are read by name with valueOf, so the stored string must match a constant
        // exactly.
        20 -> ActionInfo(
            imageRef = parcel.readParcelable(ActionInfo::class.java.classLoader),
            sdkExperiment = Strategy.valueOf(parcel.readString()),
            shake = Mode.valueOf(parcel.readString()),
            crop = parcel.readParcelable(ActionInfo::class.java.classLoader),
        )
        // Field order here differs from ActionInfo; the nested parcelables use ItemInfo's class
        // loader.
        21 -> ItemInfo(
            category = parcel.readString(),
            itemCount = parcel.readInt(),
            sourceUrl = parcel.readString(),
            currentItemId = parcel.readString(),
            imageRef = parcel.readParcelable(ItemInfo::class.java.classLoader),
            shake = Mode.valueOf(parcel.readString()),
            crop = parcel.readParcelable(ItemInfo::class.java.classLoader),
        )
        // Its single nested parcelable is resolved with SourceWrapper's class loader.
        22 -> SourceWrapper(
            parcel.readParcelable(SourceWrapper::class.java.classLoader),
        )
        // The LinkInfo is read inline with no presence flag, so the writer must always write one.
        23 -> DetailInfo(
            title = parcel.readString(),
            imageCount = parcel.readInt(),
            imageUrl = LinkInfo.CREATOR.createFromParcel(parcel),
            colorSet = parcel.readParcelable(DetailInfo::class.java.classLoader),
            defaultImageRef = parcel.readParcelable(DetailInfo::class.java.classLoader),
            shake = Mode.valueOf(parcel.readString()),
            crop = parcel.readParcelable(DetailInfo::class.java.classLoader),
        )
        // Order is three strings, a parcelable, then a boolean stored as an int.
        24 -> LinkInfo(
            url = parcel.readString(),
            sKU = parcel.readString(),
            sourceUrl = parcel.readString(),
            defaultImageRef = parcel.readParcelable(LinkInfo::class.java.classLoader),
            isSelected = parcel.readInt() != 0,
        )
        // Category is behind a presence flag; when present its name is parsed with valueOf.
        25 -> OptionInfo(
            imageRef = parcel.readParcelable(OptionInfo::class.java.classLoader),
            category = if (parcel.readInt() == 0) null else Category.valueOf(parcel.readString()),
        )
        // As with kinds 18 and 19, one int is skipped and a shared object is returned.
        26 -> {
            parcel.readInt()
            IdleState
        }
        27 -> {
            parcel.readInt()
            PendingState
        }
        28 -> {
            parcel.readInt()
            DoneState
        }
        else -> FallbackInfo(
            cache = parcel.readString(),
        )
    }

    /**
     * Each kind gets an array whose element type matches its class; the cast to Array<Any?> works
     * because JVM arrays are covariant, which is why the warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (kind) {
        0 -> arrayOfNulls<DynamicLinkPayload>(size)
        1 -> arrayOfNulls<UriListPair>(size)
        2 -> arrayOfNulls<NamedValue>(size)
        3 -> arrayOfNulls<SettingsState>(size)
        4 -> arrayOfNulls<ToggleState>(size)
        5 -> arrayOfNulls<TextValue>(size)
        6 -> arrayOfNulls<RecordItem>(size)
        7 -> arrayOfNulls<TypedWrapper>(size)
        8 -> arrayOfNulls<ResultWrapper>(size)
        9 -> arrayOfNulls<NamePair>(size)
        10 -> arrayOfNulls<StatusRecord>(size)
        11 -> arrayOfNulls<ErrorResult>(size)
        12 -> arrayOfNulls<ErrorDetail>(size)
        13 -> arrayOfNulls<ActionPair>(size)
        14 -> arrayOfNulls<ActionRecord>(size)
        15 -> arrayOfNulls<ConfigSnapshot>(size)
        16 -> arrayOfNulls<ScheduleState>(size)
        17 -> arrayOfNulls<StatusItem>(size)
        18 -> arrayOfNulls<NoneState>(size)
        19 -> arrayOfNulls<UnknownState>(size)
        20 -> arrayOfNulls<ActionInfo>(size)
        21 -> arrayOfNulls<ItemInfo>(size)
        22 -> arrayOfNulls<SourceWrapper>(size)
        23 -> arrayOfNulls<DetailInfo>(size)
        24 -> arrayOfNulls<LinkInfo>(size)
        25 -> arrayOfNulls<OptionInfo>(size)
        26 -> arrayOfNulls<IdleState>(size)
        27 -> arrayOfNulls<PendingState>(size)
        28 -> arrayOfNulls<DoneState>(size)
        else -> arrayOfNulls<FallbackInfo>(size)
    } as Array<Any?>
}
