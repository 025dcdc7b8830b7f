/*
 * Adapts several composable bodies to one four-argument function object and picks the body by
 * `kind`. Kinds 0 to 2 act as indexed list-item content: they take an item scope and an index,
 * compute change bits from `$changed`, and either call U or render the entry at that index of the
 * list in `data`. Every other kind, which the modifier-and-style constructor sets to 3, renders a
 * text value through r0.w2_2.b with the stored modifier and style. `flags` holds bits from the
 * creating call, which are masked and shifted into each callee's flag arguments.
 */
package app.quamevik

import N0.*
import v1.*
import B0.*
import app.analytics.CountryStat
import app.bank.model.BankEntry
import app.credits.balance.TransactionRow
import app.stats.CountryStatItem
import app.transactions.TransactionHistory
import androidx.compose.runtime.Composer

/**
 * What `value` and `data` hold depends on `kind`: for kinds 0 to 2, `data` is the item list and
 * `value` is a modifier, a callback or a string; for kind 3 they are the modifier and the style.
 */
internal class ContentLambda private constructor(val kind: Int, val value: Any?, val data: Any?, val flags: Int) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * Always builds kind 3, with the modifier in `value` and the style in `data`.
     */
    constructor(modifier: N0.p_2, style: v1.K_2, flags: Int) : this(3, modifier, style, flags)

    /**
     * The list goes to `data` and the extra value to `value`, in the reverse of the parameter
     * order.
     */
    constructor(items: List<*>, value: Any?, flags: Int, kind: Int) : this(kind, value, items, flags)

    override fun invoke(a1: Any?, a2: Any?, a3: Any?, a4: Any?): Any? {
        when (kind) {
            0 -> {
                val it = a1 as f0.a_2
                val index = (a2 as Number).toInt()
                val `$composer` = a3 as Composer
                val `$changed` = (a4 as Number).toInt()
                // g(it) decides bits 1-2 (4 or 2) only when `$changed` leaves them 0, and e(index)
                // then does the same for bits 4-5 (32 or 16).
                val `$dirty` = if (`$changed` and 6 == 0) `$changed` or (if ((`$composer` as B0.s_2).g(it)) 4 else 2) else `$changed`
                val `$dirty1` = if (`$changed` and 0x30 == 0) `$dirty` or (if ((`$composer` as B0.s_2).e(index)) 32 else 16) else `$dirty`
                // skip the item when its inputs are unchanged and the composer allows skipping
                if (`$dirty1` and 0x93 == 146 && (`$composer` as B0.s_2).E()) {
                    (`$composer` as B0.s_2).U()
                } else {
                    // Forwards only bits 1-3 of `flags` (mask 0xe), and the item is `data[index]`.
                    CompetitionRateItem((this.value as N0.p_2), (this.data as List<BankEntry>)[index], `$composer`, (this.flags and 0xe or 0x0) and 0xe, 0)
                }
                return Unit
            }
            1 -> {
                val it = a1 as f0.a_2
                val index = (a2 as Number).toInt()
                val `$composer` = a3 as Composer
                val `$changed` = (a4 as Number).toInt()
                val `$dirty` = if (`$changed` and 6 == 0) `$changed` or (if ((`$composer` as B0.s_2).g(it)) 4 else 2) else `$changed`
                val `$dirty1` = if (`$changed` and 0x30 == 0) `$dirty` or (if ((`$composer` as B0.s_2).e(index)) 32 else 16) else `$dirty`
                // Masking with 0x93 and comparing to 146 needs bit 0 clear and bits 1, 4 and 7
                // set; e.g. `$changed` 0 with both checks false gives 18, which fails, because bit
                // 7 (0x80) can come only from `$changed`.
                if (`$dirty1` and 0x93 == 146 && (`$composer` as B0.s_2).E()) {
                    (`$composer` as B0.s_2).U()
                } else {
                    // Here `value` must be a one-argument function, and bits 7-9 of `flags`
                    // (0x380) are forwarded.
                    CountryStatItem(null, (this.data as List<CountryStat>)[index], (this.value as (Any?) -> Any?), `$composer`, this.flags and 0x380, 1)
                }
                return Unit
            }
            2 -> {
                val it = a1 as f0.a_2
                val index = (a2 as Number).toInt()
                val `$composer` = a3 as Composer
                val `$changed` = (a4 as Number).toInt()
                val `$dirty` = if (`$changed` and 6 == 0) `$changed` or (if ((`$composer` as B0.s_2).g(it)) 4 else 2) else `$changed`
                val `$dirty1` = if (`$changed` and 0x30 == 0) `$dirty` or (if ((`$composer` as B0.s_2).e(index)) 32 else 16) else `$dirty`
                if (`$dirty1` and 0x93 == 146 && (`$composer` as B0.s_2).E()) {
                    (`$composer` as B0.s_2).U()
                } else {
                    // Same shape as kind 1, except that `value` is a String passed with the row.
                    TransactionRow(null, (this.data as List<TransactionHistory>)[index], (this.value as String), `$composer`, this.flags and 0x380, 1)
                }
                return Unit
            }
            else -> {}
        }
        // Reached for every kind other than 0 to 2, and a2 is the text that is shown.
        a1 as X.i_2
        val text = a2 as String
        val `$composer` = a3 as Composer
        val `$changed` = (a4 as Number).toInt()
        val style = this.data as v1.K_2
        // `$changed` bits 4-6 move down to 1-3 and `flags` bits 1-3 move up to 4-6, so `$changed`
        // 0x10 with `flags` 2 gives 0x12; `flags` bits 4-6 also shift 15 places into 0x380000,
        // ORed with 0x180.
        r0.w2_2.b(text, (this.value as N0.p_2), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, `$composer`, `$changed` shr 3 and 0xe or (this.flags shl 3 and 0x70), this.flags shl 15 and 0x380000 or 0x180, 61436)
        return Unit
    }
}
