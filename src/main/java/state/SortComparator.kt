package state

import app.model.FeeType
import com.calvitra.android.domain.model.VisaApplication

/**
 * Orderings shared by the repositories; [kind] selects which one. Applications sort newest first,
 * fees put paid items before outstanding ones, and enums and countries keep declaration order.
 */
class SortComparator(private val kind: Int) : Comparator<Any?> {

    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        9 -> compareValuesBy(a as FeeType, b as FeeType, { it.isOutstanding }, { it.type })
        // Purchased applications, latest purchase first; the timestamps are ISO strings.
        13, 14, 22 -> compareValues((b as VisaApplication).purchaseDateTime, (a as VisaApplication).purchaseDateTime)
        // Drafts, latest created first.
        15, 23 -> compareValues((b as VisaApplication).createdTime, (a as VisaApplication).createdTime)
        27 -> compareValues((a as Enum<*>).ordinal, (b as Enum<*>).ordinal)
        else -> compareValues((a as app.country.model.CountryData).country.ordinal, (b as app.country.model.CountryData).country.ordinal)
    }
}
