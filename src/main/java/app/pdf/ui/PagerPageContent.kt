/*
 * Serves as a four-argument item lambda that takes a scope, an index, a Composer and a flag word,
 * and draws one of three page bodies chosen by kind. Kind 0 shows the PdfPage at the index, kind 1
 * lays out a column holding the VisaStamp pair at the index around a separator, and kind 2
 * switches on the index between departure screens. The action callback and the captured changed
 * word are shared by all kinds, and the changed word is re-packed into each callee's flag
 * argument.
 */
package app.pdf.ui

import app.predicate.*
import app.core.*
import app.core.ComposerImpl
import app.core.ComposerUtils
import app.core.NodeApplier
import app.lambda.dispatch.ComposeUiNode
import app.predicate.BoxLayoutKt
import app.predicate.Alignment
import app.predicate.Modifier2
import app.layout.Arrangement
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import app.lazylist.LazyItemScope
import app.functions.ComposeFunction1
import app.functions.ComposeFunction4
import app.docs.DividerLine
import app.talteTo.state.SelectDepartureDate
import app.visa.stamp.StampCards
import app.compose.util2.DepartureDateScreens
import app.compose.util2.UiHelpers
import app.graphics.AndroidPathFactory
import app.graphics.Color2
import installation.CommonUtils
import visa.ui.VisaReadyState
import visa.ui.VisaStamp
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import kotlin.Pair

// Pager page body; kind selects which page layout is drawn.
class PagerPageContent private constructor(
    private val kind: Int,
    private val items: Any,
    private val data: Any,
    private val action: ComposeFunction1,
    private val changed: Int,
) : Lambda<Any?>(4), ComposeFunction4 {

    /**
     * Used for kinds 0 and 1; items must be the list that the chosen kind casts it to, and the
     * index must be in range or the list lookup throws.
     */
    constructor(items: List<*>, data: Any, action: ComposeFunction1, changed: Int, kind: Int) :
        this(kind, items, data, action, changed)

    /**
     * Fixes kind 2: the departure state goes into items and extra into data, so that index 1 can
     * hand extra to DepartureDetails.
     */
    constructor(state: SelectDepartureDate, action: ComposeFunction1, changed: Int, extra: ComposeFunction1) :
        this(2, state, extra, action, changed)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                val item = p1 as LazyItemScope
                val idx = (p2 as Number).toInt()
                val composer = p3 as Composer
                val mask = (p4 as Number).toInt()
                // Item bits are added only when mask has no 6 bits: 4 if the composer sees item as
                // changed, otherwise 2.
                val dirty = if ((mask and 6) == 0) {
                    (if ((composer as ComposerImpl).changed(item)) 4 else 2) or mask
                } else {
                    mask
                }
                // Index bits 32 or 16 are added only when mask has no 0x30 bits. With mask = 0x80
                // and nothing changed, dirty goes 130 then 146, and 146 masked with 0x93 is 146,
                // so a skipping composer skips. If item changed, the value is 148, which masks to
                // 144, so the page is drawn.
                if (((if ((mask and 0x30) == 0) dirty or (if ((composer as ComposerImpl).changedInt(idx)) 32 else 16) else dirty) and 0x93) == 146 &&
                    (composer as ComposerImpl).getSkipping()
                ) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    @Suppress("UNCHECKED_CAST") val images = items as List<PdfPage>
                    val cache = data as String
                    val onZoom = action
                    // The callee's flag word moves bits 0x70 of changed to 0x380 and bits 0xE000
                    // to 0x1C00, then adds 0x40; for example, changed = 0x30 gives 0x1C0.
                    DividerLine.ZoomableVisaImage(
                        modifier = null,
                        image = images[idx],
                        cacheKey = cache,
                        onZoom = onZoom,
                        composer = composer,
                        changed = ((changed shl 3) and 0x380) or ((changed shr 3) and 0x1C00) or 0x40,
                        changedMask = 1,
                    )
                }
            }
            1 -> {
                val idx = (p2 as Number).toInt()
                val composer = p3 as Composer
                val mask = (p4 as Number).toInt()
                // Kind 1 never reads the scope in p1, so only the index can add bits. With mask =
                // 0x80 and an unchanged index the value is 144, which masks to 144 with 0x2D1 and
                // allows skipping. A changed index gives 160, which masks to 128, so the column is
                // redrawn.
                if (((if ((mask and 0x70) == 0) mask or (if ((composer as ComposerImpl).changedInt(idx)) 32 else 16) else mask) and 0x2D1) == 144 &&
                    (composer as ComposerImpl).getSkipping()
                ) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    @Suppress("UNCHECKED_CAST")
                    val pair = (items as List<Pair<VisaStamp, VisaStamp>>)[idx]
                    val state = data as VisaReadyState
                    val onAnimate = action
                    // Column with the two stamp halves, each shifted toward a divider line between them.
                    val root = Modifier2
                    val rootAlignment = Alignment.centerHorizontally
                    val measure = ColumnMeasurePolicy.columnMeasurePolicy(Arrangement.top, rootAlignment, composer, 48)
                    val composerImpl = composer as ComposerImpl
                    val compoundHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalScope()
                    val chain = BoxLayoutKt.materializeModifier(root, composer)

                    // The node is started, created or reused, and given its measure policy,
                    // locals, compound key hash and modifier before the cards and the separator
                    // are emitted inside it. An applier that is not a NodeApplier ends composition
                    // with an exception.
                    val factory = ComposeUiNode.nodeFactory
                    if (composerImpl.applier !is NodeApplier) {
                        ComposerUtils.invalidApplier()
                        throw NullPointerException()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposerUtils.updateNode(composer, measure, ComposeUiNode.setMeasurePolicy)
                    ComposerUtils.updateNode(composer, localMap, ComposeUiNode.setLocals)
                    val setCompound = ComposeUiNode.setCompoundKeyHash
                    // The hash is written only when inserting or when the next slot differs, so an
                    // unchanged hash is not rewritten on recomposition.
                    if (composerImpl.inserting || composerImpl.nextSlot() != compoundHash) {
                        CommonUtils.encodeIntField(compoundHash, composerImpl, compoundHash, setCompound)
                    }

                    ComposerUtils.updateNode(composer, chain, ComposeUiNode.setModifier)

                    val passport = state.passport
                    val photo = state.photo
                    val top = pair.first
                    val bottom = pair.second

                    val halfTop = androidx.compose.foundation.layout.a_2.k(root, 0.0f, 10f, 1)
                    // Both cards get the same flag word, with bits 0x1C00 of changed moved to
                    // 0x70000 plus 0x36; for example, changed = 0x1C00 gives 0x70036.
                    StampCards.StampCard(
                        modifier = halfTop,
                        reverse = true,
                        mainPassport = passport,
                        stamp = top,
                        photoUrl = photo,
                        onAnimate = onAnimate,
                        composer = composer,
                        changed = (changed shl 6) and 0x70000 or 0x36,
                        changedMask = 0,
                    )
                    // The separator takes a modifier built with 312f and a color from
                    // AndroidPathFactory at half alpha; the top card's modifier uses 10f and the
                    // bottom card's uses -10f.
                    val divider = androidx.compose.foundation.layout.d_2.t(root, 312f)
                    io.ktor.utils.io.p_2.g(
                        1.5f,
                        0.0f,
                        438,
                        8,
                        Color2.withAlpha(AndroidPathFactory.color(4288782753L), 0.5f),
                        divider,
                        composer,
                    )
                    val bottomPassport = androidx.compose.foundation.layout.a_2.k(root, 0.0f, -10f, 1)
                    StampCards.StampCard(
                        modifier = bottomPassport,
                        reverse = false,
                        mainPassport = passport,
                        stamp = bottom,
                        photoUrl = photo,
                        onAnimate = onAnimate,
                        composer = composer,
                        changed = (changed shl 6) and 0x70000 or 0x36,
                        changedMask = 0,
                    )
                    composerImpl.endGroup(true)
                }
            }
            else -> {
                val idx = (p2 as Number).toInt()
                val composer = p3 as Composer
                (p4 as Number).toInt()
                val root = Modifier2
                // Kind 2 ignores p4 and never skips. Indexes 0 and 1 each wrap one screen in its
                // own replaceable group, and any other index opens and closes an empty group.
                when (idx) {
                    0 -> {
                        val composerImpl = composer as ComposerImpl
                        composerImpl.startReplaceableGroup(524256892)
                        val departure = items as SelectDepartureDate
                        DepartureDateScreens.DepartureCalendar(root, departure, action, composerImpl, (changed and 0x380) or 0x46, 0)
                        composerImpl.endGroup(false)
                    }
                    1 -> {
                        val composerImpl = composer as ComposerImpl
                        composerImpl.startReplaceableGroup(524257120)
                        val departure = items as SelectDepartureDate
                        val extra = data as ComposeFunction1
                        // Unlike the calendar, which keeps bits 0x380 of changed in place, this
                        // call moves bits 0x1C00 down to 0x380, and both calls add 0x46.
                        UiHelpers.DepartureDetails(root, departure, extra, composerImpl, ((changed shr 3) and 0x380) or 0x46, 0)
                        composerImpl.endGroup(false)
                    }
                    else -> {
                        val composerImpl = composer as ComposerImpl
                        composerImpl.startReplaceableGroup(524257362)
                        composerImpl.endGroup(false)
                    }
                }
            }
        }
        return Unit
    }
}
