/*
 * Packs many unrelated pieces of UI logic into one three-argument function object, and invoke runs
 * the body chosen by tag against the captured payload. The bodies include lazy-list items, column
 * and row content, tab indicators, measure steps, modifier builders and one step that adds an
 * argument to a navigation route. Every branch casts payload and its three arguments to the types
 * it expects, so a tag paired with a payload of another type fails with a ClassCastException only
 * when invoked, not when constructed. Composable branches take a composer as the second argument
 * and an integer of flags as the third. Any group or node a branch opens on the composer is closed
 * before it returns. Tag 21 builds its modifier around a second ComposeBlock with tag 20, which
 * reads the TextFieldSize that tag 21 keeps up to date.
 */
package app.travel.ui

import text.*
import font.*
import B0.getValue
import B0.setValue
import app.predicate.*
import app.core.*
import activity.ResultLauncher
import agents.SupportAgent
import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.material3.TabIndicatorModifier
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import animation.AnimatedValues
import animation.AnimationSpecs
import animation.Easings
import animation.TransitionResult
import animation.TransitionScope
import theme.AppColors
import theme.AppTextStyles
import attachments.AttachmentFormat
import attachments.AttachmentPreview
import buttons.Buttons
import cards.RecordCards
import columns.Arrangements
import columns.Boxes
import androidx.compose.foundation.layout.ColumnScope
import columns.Columns
import androidx.compose.foundation.layout.FlowRowScope
import columns.InsetsPaddingModifier
import androidx.compose.foundation.layout.PaddingValues
import columns.Rows
import columns.Spacers
import androidx.compose.foundation.layout.WindowInsets
import com.calvitra.android.application.checkout.CheckoutState
import com.stripe.android.paymentsheet.PaymentSheetViewModel
import common.CommonHelpers
import common.CommonViews
import common.Strings
import composeutil.KeyHashes
import coroutines.SuspendBlock
import destinations.DestinationCard
import documents.DocumentRow
import documents.DocumentTab
import flow.Collector
import font.FontResolver
import font.FontResolverImpl
import androidx.compose.ui.text.font.FontWeight
import graphics.Graphics
import imaging.ScaleMode
import io.ktor.utils.io.x_2
import kotlin.jvm.internal.Lambda
import launchers.LaunchAction
import androidx.compose.foundation.lazy.LazyItemScope
import magnifier.MagnifierFactory
import androidx.compose.material3.DatePickerState
import material.DatePickers
import material.Dividers
import androidx.compose.material.icons.Icons
import material.IndicatorPosition
import material.TabRowDefaults
import material.TabRowScope
import material.Texts
import materialkit.Palette
import materialkit.Palettes
import materialkit.ThemedTexts
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.navigation.NavType
import navigation.QueryNavType
import node.CenterCallback
import node.NodeSetters
import androidx.compose.foundation.pager.PagerState
import pages.PageSet
import pdf.PdfViews
import placement.PlaceAtOrigin
import placing.PlaceWithData
import platform.CompositionLocals
import platform.PlatformHelpers
import profile.ContextLookup
import app.checkout.models.Gender
import profile.ProfileChoice
import progress.ProgressState
import remote.UrlImages
import resources.GroupedStrings
import routes.RouteBuilder
import rows.InfoRows
import app.core.Applier
import app.core.ComposerImpl
import runtime.Composers
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableFloatState
import app.core.MutableState
import runtime.RuntimeHelpers
import runtime.RuntimeObjects
import runtime.State
import runtime.StringBuilding
import selection.MagnifierSpecs
import selection.SelectionManager
import selection.SizeCallback
import serial.Serializer
import shapes.RoundedShapes
import shared.SharedHelpers
import sheets.SheetViews
import strings.StringConcat
import tabs.SectionTab
import text.AnnotatedStringBuilder
import androidx.compose.ui.text.TextStyle
import textfield.MinSizes
import textfield.TextFieldSize
import textstyle.TextAlignment
import transitions.TransitionData
import transitions.VisibilityScope
import ui.Alignments
import ui.ComposedModifiers
import androidx.compose.ui.Modifier
import app.predicate.ModifierCompanion
import ui.density.Constraints
import ui.density.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import ui.density.LayoutDirection
import upload.UploadItemState
import upload.UploadSlots
import visuals.Decorations
import warroom.ContactAction
import warroom.EmptyAction
import warroom.RevealAnimation
import warroom.WarRoomConfig
import app.dalverio.WarRoomPerson
import warroom.WarRoomRows
import widgets.RemoteImages
import widgets.TabIndicators
import androidx.compose.foundation.layout.c

/**
 * One wrapper class, many call sites. The [tag] selects behavior.
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
class ComposeBlock(
    val payload: Any?,
    val tag: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds the tag-21 result from the payload TextStyle using four remembered slots that are
     * read in a fixed sequence. The slots hold a style from x_2.J over style and direction, a
     * typeface State from the font resolver, a TextFieldSize cache and the tag-20 measure block.
     * Each rememberedValue and updateRememberedValue pair reads back what the same pair wrote on
     * the previous pass. Putting one of them inside a new condition, or reordering them, would
     * make later pairs read the wrong slot.
     */
    private fun textFieldMinSize(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as Modifier?
        val composer = p2 as Composer
        (p3 as Number).toInt()
        val impl = composer as ComposerImpl
        // Opens the replaceable group that impl.end(false) closes just before the return; the two
        // calls must stay paired.
        impl.startReplaceableGroup(1582736677)
        // Density, font resolver and layout direction come from composition locals and may each be
        // null. They are stored in the cache and compared exactly as read.
        val density = impl.consume(CompositionLocals.localDensity) as Density?
        val fontResolver = impl.consume(CompositionLocals.localFontResolver) as FontResolver?
        val direction = impl.consume(CompositionLocals.localLayoutDirection) as LayoutDirection?
        val style = payload as TextStyle?
        val styleChanged = impl.changed(style) or impl.changed(direction)
        var resolvedSlot = impl.rememberedValue()
        val empty = Composers.empty
        // Recomputes when style or direction changed, or on the first composition, when the slot
        // still holds the empty marker.
        if (styleChanged || resolvedSlot == empty) {
            resolvedSlot = x_2.J(style, direction)
            impl.updateRememberedValue(resolvedSlot)
        }
        val resolved = resolvedSlot as TextStyle
        // The typeface depends on the resolver and on the resolved style from the step above. A
        // new resolved style therefore also forces a new typeface lookup.
        val resolverChanged = impl.changed(fontResolver) or impl.changed(resolved)
        var typefaceSlot = impl.rememberedValue()
        if (resolverChanged || typefaceSlot == empty) {
            // Fills in defaults for span fields that are unset before calling resolve. A null
            // weight becomes FontWeight.normal, a null font style becomes 0 and a null synthesis
            // becomes 1. For example, a span that sets only a bold weight resolves with its
            // family, bold, 0 and 1.
            val span = resolved.spanStyle
            val family = span.fontFamily
            val weight = span.fontWeight
            val fontWeight = if (weight == null) FontWeight.normal else weight
            val fontStyle = span.fontStyle
            val styleValue = if (fontStyle != null) fontStyle.value else 0
            val synthesis = span.fontSynthesis
            val synthesisValue = if (synthesis != null) synthesis.value else 1
            // The cast to FontResolverImpl means a null resolver, or a resolver of another type,
            // throws here whenever this block recomputes.
            typefaceSlot = (fontResolver as FontResolverImpl).resolve(family, fontWeight, styleValue, synthesisValue)
            impl.updateRememberedValue(typefaceSlot)
        }
        // The typeface is held as a State and read with getValue, both when the cache is created
        // and on every pass. A typeface that later resolves to a new value is caught by the
        // comparison below.
        val typeface = typefaceSlot as State
        var sizeSlot = impl.rememberedValue()
        // The TextFieldSize is created only once and is afterwards mutated in place, so the same
        // instance lives for the whole time this call stays in composition. On this first pass it
        // stores the payload style. The comparison below checks against the resolved style, so if
        // those differ the cache is refreshed at once.
        if (sizeSlot == empty) {
            val initialTypeface = typeface.getValue()
            val created = TextFieldSize()
            sizeSlot = created
            created.layoutDirection = direction
            created.density = density
            created.fontResolver = fontResolver
            created.style = style
            created.typeface = initialTypeface
            // minSize is a packed Long. Tag 20 splits it into a width from the high 32 bits and a
            // height from the low 32 bits.
            created.minSize = MinSizes.compute(style, density, fontResolver)
            impl.updateRememberedValue(sizeSlot)
        }
        val fieldSize = sizeSlot as TextFieldSize
        val currentTypeface = typeface.getValue()
        // Recompute the minimum size when any of its inputs changed
        if (direction !== fieldSize.layoutDirection || density != fieldSize.density || fontResolver != fieldSize.fontResolver ||
            resolved != fieldSize.style || currentTypeface != fieldSize.typeface
        ) {
            // The fields are updated on the existing object rather than on a replacement. Because
            // its identity does not change, changedInstance below stays false, and the remembered
            // tag-20 block keeps reading the new minSize through the same reference.
            fieldSize.layoutDirection = direction
            fieldSize.density = density
            fieldSize.fontResolver = fontResolver
            fieldSize.style = resolved
            fieldSize.typeface = currentTypeface
            fieldSize.minSize = MinSizes.compute(resolved, density, fontResolver)
        }
        val companion = ModifierCompanion.instance
        // changedInstance compares by identity. With the in-place updates above, the measure block
        // is rebuilt only when the remembered TextFieldSize itself is a different object.
        val sizeChanged = impl.changedInstance(fieldSize)
        var measureSlot = impl.rememberedValue()
        if (sizeChanged || measureSlot == empty) {
            // The measure block captures the cache object itself, not a copy of minSize, so a
            // refreshed size applies at the next measure without a new block.
            measureSlot = ComposeBlock(fieldSize, 20)
            impl.updateRememberedValue(measureSlot)
        }
        val result = androidx.compose.ui.layout.a_2.b(companion, measureSlot as Function3<Any?, Any?, Any?, Any?>)
        impl.end(false)
        return result
    }

    /**
     * Lazy-list item that shows a version line: fixed text, followed by " - " and the payload
     * Float when that Float is not null. For example, a payload of 2.5 ends the line with " -
     * 2.5", and a null payload leaves only the fixed text.
     */
    private fun renderVersion(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as LazyItemScope
        val composer = p2 as Composer
        val intValue = (p3 as Number).toInt()
        // Skips the body only when the flags masked with 0x51 equal 16 and the composer also
        // reports it is skipping. Flags of 0 mask to 0, so the body always runs in that case.
        if ((intValue and 0x51) == 16 && (composer as ComposerImpl).isSkipping()) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            val builder = AnnotatedStringBuilder()
            builder.append("Version : ")
            builder.append("4.1.5 (406)")
            // The payload is cast to a nullable Float, so a null payload is accepted and only
            // drops the suffix. A payload of any other type throws.
            val version = payload as Float?
            if (version != null) {
                builder.append(" - $version")
            }
            val annotated = builder.build()
            val modifier = androidx.compose.foundation.layout.a_2.m(
                androidx.compose.foundation.layout.d_2.v(
                    androidx.compose.foundation.layout.d_2.e(ModifierCompanion.instance, 1.0f)
                ),
                8f,
            )
            val style = AppTextStyles.versionText
            ThemedTexts.annotatedText(
                annotated, modifier, 0L, 0L, null, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null,
                null, style, composer, 48, 12582912, 130556,
            )
        }
        return Unit
    }

    /**
     * Lazy-list item that hands the payload ProgressState's value to CommonViews.loading; it uses
     * the same skip check as renderVersion.
     */
    private fun renderProgress(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as LazyItemScope
        val composer = p2 as Composer
        val intValue = (p3 as Number).toInt()
        if ((intValue and 0x51) == 16 && (composer as ComposerImpl).isSkipping()) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            CommonViews.loading(null, (payload as ProgressState).value, composer, 0, 1)
        }
        return Unit
    }

    /**
     * Content that takes padding. When the payload SupportAgent is present, it lays out a centered
     * column: heading, photo, name, role, a spacer line, an explanation paragraph and three info
     * rows. When the payload is null, it passes the padded modifier to p_2.q. Each case sits in
     * its own replace group with a distinct key, so switching between them swaps the group
     * contents.
     */
    private fun renderAgentCard(p1: Any?, p2: Any?, p3: Any?): Any? {
        val padding = p1 as PaddingValues
        val composer = p2 as Composer
        val intValue = (p3 as Number).toInt()
        // When flags and 0xe is zero, ORs in 4 if the composer reports the padding changed, and 2
        // if not. For example, incoming flags of 16 with unchanged padding give 18, which masks
        // with 0x5b to 18, so the body may skip. With changed padding they give 20, which masks to
        // 16, so the body runs.
        val flags = if ((intValue and 0xe) == 0) {
            intValue or (if ((composer as ComposerImpl).changed(padding)) 4 else 2)
        } else {
            intValue
        }
        if ((flags and 0x5b) == 18 && (composer as ComposerImpl).isSkipping()) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            val companion = ModifierCompanion.instance
            // The payload is a nullable SupportAgent, and the null check picks which replace group
            // opens below.
            val agent = payload as SupportAgent?
            if (agent != null) {
                val impl = composer as ComposerImpl
                impl.startReplaceGroup(1852467392)
                val scrollModifier = com.bumptech.glide.d_2.l0(
                    androidx.compose.foundation.layout.d_2.d(
                        androidx.compose.foundation.layout.a_2.l(companion, padding),
                        1.0f,
                    ),
                    com.bumptech.glide.d_2.f0(impl),
                )
                val horizontal = Alignments.centerHorizontally
                val policy = Columns.columnPolicy(Arrangements.top, horizontal, impl, 48)
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentLocals()
                val materialized = ComposedModifiers.materialize(scrollModifier, impl)
                val factory = NodeSetters.constructor
                // The applier is checked first, then a node is started. The node is created from
                // the constructor when inserting and reused otherwise. Measure policy, locals, key
                // hash and modifier are then set on it, and impl.end(true) after the last info row
                // closes it.
                if (impl.applier !is Applier<*>) {
                    RuntimeHelpers.invalidApplier()
                }
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                RuntimeHelpers.setNodeValue(impl, policy, NodeSetters.setMeasurePolicy)
                RuntimeHelpers.setNodeValue(impl, locals, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                // The key hash is written only when inserting or when the remembered value differs
                // from the current compound key hash, so an unchanged node is not touched.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    KeyHashes.update(keyHash, impl, keyHash, setKeyHash)
                }
                RuntimeHelpers.setNodeValue(impl, materialized, NodeSetters.setModifier)
                // side and gap are reused further down. gap also sets the offset of the role text,
                // and spacing is shared by the name and two of the info rows.
                val side = 32f
                val gap = 6f
                val headingModifier = androidx.compose.foundation.layout.a_2.q(companion, side, gap, side, 0.0f, 8)
                val headingStyle = AppTextStyles.expertHeading
                val bold = FontWeight.bold
                // The heading and the section title are both copies of their base styles with the
                // weight replaced by FontWeight.bold, and all other fields are passed as zero or
                // null.
                val heading = TextStyle.copy(headingStyle, 0L, 0L, bold, null, 0L, null, 0, 0L, null, null, 16777211)
                ThemedTexts.text(
                    "Your Personal Customer\nService Expert", headingModifier, 0L, 0L, null, null, null, 0L, null,
                    TextAlignment(3), 0L, 0, false, 0, 0, null, heading, impl, 6, 0, 65020,
                )
                val photoModifier = androidx.compose.foundation.layout.d_2.p(
                    androidx.compose.foundation.layout.a_2.q(companion, 0.0f, 16f, 0.0f, 0.0f, 13),
                    124f,
                )
                com.bumptech.glide.c_2.o(
                    CommonViews.painterResource(agent.photoRes, impl, 0), null, photoModifier, null, null, 0.0f, null,
                    impl, 440, 120,
                )
                val spacing = 14f
                val nameModifier = androidx.compose.foundation.layout.a_2.q(companion, 0.0f, spacing, 0.0f, 0.0f, 13)
                val nameStyle = AppTextStyles.agentName
                ThemedTexts.text(
                    agent.name, nameModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    nameStyle, impl, 48, 1572864, 65532,
                )
                ThemedTexts.text(
                    "Visa Expert", androidx.compose.foundation.layout.a_2.q(companion, 0.0f, gap, 0.0f, 0.0f, 13), 0L,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTextStyles.agentRole, impl, 54,
                    1572864, 65532,
                )
                val fullWidth = androidx.compose.foundation.layout.d_2.e(companion, 1.0f)
                val inset = 24f
                Spacers.spacer(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.d_2.g(
                            androidx.compose.foundation.layout.a_2.q(fullWidth, inset, 20f, inset, 0.0f, 8),
                            1f,
                        ),
                        (impl.consume(Palettes.local) as Palette).outline(),
                        Graphics.rectangle,
                    ),
                    impl,
                )
                val margin = 42f
                val sectionModifier = androidx.compose.foundation.layout.d_2.e(
                    androidx.compose.foundation.layout.a_2.q(companion, margin, inset, margin, 0.0f, 8),
                    1.0f,
                )
                val sectionStyle = TextStyle.copy(
                    AppTextStyles.sectionHeading, 0L, 0L, bold, null, 0L, null, 0, 0L, null, null, 16777211,
                )
                ThemedTexts.text(
                    "How This Works", sectionModifier, 0L, 0L, null, null, null, 0L, null, TextAlignment(5), 0L, 0,
                    false, 0, 0, null, sectionStyle, impl, 6, 0, 65020,
                )
                // Only the exact string "female" in agent.gender selects "Her" and "she’s". Any
                // other value, including another case or null, selects "His" and "he's".
                val gender = agent.gender
                val possessive = if (gender == "female") "Her" else "His"
                val pronoun = if (gender == "female") "she\u2019s" else "he's"
                // The paragraph is assembled in two calls so the pronoun lands right after "When
                // ". For a female agent, the text reads as agent.name, the assignment sentence,
                // "Her priority is to ensure…", and then "When she’s not online, someone else from
                // the team will help you."
                val builder = StringBuilder()
                StringConcat.appendAll(
                    builder, agent.name,
                    " has been assigned as your personal customer support representative until you reach your destination. ",
                    possessive, " priority is to ensure all your questions are answered promptly. When ",
                )
                val description = StringBuilding.appendAndBuild(
                    builder, pronoun, " not online, someone else from the team will help you.",
                )
                val descriptionModifier = androidx.compose.foundation.layout.d_2.e(
                    androidx.compose.foundation.layout.a_2.q(companion, margin, 8f, margin, 0.0f, 8),
                    1.0f,
                )
                val bodyStyle = AppTextStyles.body
                ThemedTexts.text(
                    description, descriptionModifier, 0L, 0L, null, null, null, 0L, null, TextAlignment(5), 0L, 0,
                    false, 0, 0, null, bodyStyle, impl, 0, 1572864, 65020,
                )
                // Three info rows follow. The first shows the online window as "Online From: "
                // plus onlineFrom, " to " and onlineTo. The second hands
                // SharedHelpers.appendAndBuild a builder with "Tickets Solved: ", the count and
                // "+". The third shows "Favorite Country: " with the agent's value.
                InfoRows.infoRow(
                    2131231891, 6, 0, androidx.compose.foundation.layout.a_2.q(companion, 0.0f, 36f, 0.0f, 0.0f, 13),
                    impl, "Online From: " + agent.onlineFrom + " to " + agent.onlineTo,
                )
                InfoRows.infoRow(
                    2131231906, 6, 0, androidx.compose.foundation.layout.a_2.q(companion, 0.0f, spacing, 0.0f, 0.0f, 13),
                    impl, SharedHelpers.appendAndBuild(StringBuilder("Tickets Solved: "), agent.ticketsSolved, "+"),
                )
                InfoRows.infoRow(
                    2131231907, 6, 0, androidx.compose.foundation.layout.a_2.q(companion, 0.0f, spacing, 0.0f, inset, 5),
                    impl, "Favorite Country: " + agent.favoriteCountry,
                )
                // Closes the column node first and the replace group second, the reverse of the
                // order in which they were opened.
                impl.end(true)
                impl.end(false)
            } else {
                // The null-agent case opens its own replace group and passes only the padded
                // modifier, with 0L, to p_2.q.
                val impl = composer as ComposerImpl
                impl.startReplaceGroup(1852471439)
                io.ktor.utils.io.p_2.q(androidx.compose.foundation.layout.a_2.l(companion, padding), 0L, impl, 0, 2)
                impl.end(false)
            }
        }
        return Unit
    }

    /**
     * Tab-row indicator that passes the tab positions, and the payload SectionTab's ordinal as the
     * selected index, to TabIndicators.tabIndicator. The selected tab therefore follows the enum's
     * declaration order.
     */
    private fun renderTabIndicator(p1: Any?, p2: Any?, p3: Any?): Any? {
        val positions = p1 as List<*>
        val composer = p2 as Composer
        (p3 as Number).toInt()
        TabIndicators.tabIndicator(positions, (payload as SectionTab).ordinal, composer, 8)
        return Unit
    }

    /**
     * Dispatches on tag. Most branches return Unit. Tag 0 returns a SuspendBlock, tags 10 and 20
     * return the layout result and tag 11 returns the payload. Tag 15 returns an
     * InsetsPaddingModifier, and tags 21, 23 and the else branch return the value they build. Any
     * tag outside 0 to 27, including a negative one, reaches the else branch, which expects an
     * IndicatorPosition payload and a Modifier argument.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Branches compare a remembered slot against this marker to decide whether the value still
        // has to be created.
        val empty = Composers.empty
        val base = ModifierCompanion.instance
        // fallbackKind is read only by tag 17.
        val fallbackKind = 2
        val captured = payload
        when (tag) {
            // Returns a new SuspendBlock built from p3, the payload as a nullable FlowBlock and
            // the collector from p1; p2 is not read.
            0 -> {
                val collector = p1 as Collector?
                return SuspendBlock(p3, captured as FlowBlock?, collector, 6)
            }

            // Lazy-list item for an upload record. It looks up the item's name in namesById by id
            // and passes it with the upload slots to recordCard.
            1 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                if ((intValue and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val state = captured as UploadItemState
                val item = state.item
                // An id missing from namesById gives null, so recordCard receives a null name
                // rather than an exception.
                val id = item.getId()
                RecordCards.recordCard(
                    null, true, item, state.namesById.get(id) as String?, UploadSlots.start, UploadSlots.end,
                    composer, 221744, 1,
                )
                return Unit
            }

            // Draws count.intValue() tiles in rows of six. For each tile, column is index % 6 and
            // row is index / 6, and the top offset is 72 per row. Width is available minus 38 per
            // column, minus an extra gap for columns 3 to 5. A count of 0 draws nothing.
            2 -> {
                val scope = p1 as androidx.compose.foundation.layout.c_2
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                val flags = if ((intValue and 0xe) == 0) {
                    intValue or (if ((composer as ComposerImpl).changed(scope)) 4 else 2)
                } else {
                    intValue
                }
                if ((flags and 0x5b) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val maxWidth = scope.c()
                val tileWidth = 38f
                // Example: if scope.c() returns 300, available is 262 and gap is 65.5. Index 4
                // (column 4, row 0) then gets 262 - 152 - 65.5 = 44.5, and index 7 (column 1, row
                // 1) gets 224 with a top of 72.
                val available = maxWidth - 1 * tileWidth
                val gap = available / 4
                val count = captured as IntState
                val total = count.intValue()
                var index = 0
                while (index < total) {
                    val column = index % 6
                    val row = index / 6
                    val width = available - column * tileWidth - (if (column > 2) gap else 0f)
                    val top = 72f * row
                    val tileModifier = androidx.compose.foundation.layout.a_2.q(
                        ModifierCompanion.instance, 0.0f, top, 0.0f, 0.0f, 13,
                    )
                    // index is incremented before the comparison, so with a count of 3 only the
                    // third tile, at index 2, is passed true.
                    val latest = count.intValue()
                    index++
                    Decorations.gridTile(tileModifier, width, latest == index, composer, 0, 0)
                }
                return Unit
            }

            // Visibility content that shows the payment sheet for the payload view model. The cast
            // accepts null, and a null view model is passed on unchanged.
            3 -> {
                p1 as VisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                SheetViews.paymentSheet(captured as PaymentSheetViewModel?, null, composer, 8, 2)
                return Unit
            }

            // Destination card column with the same skip check as renderVersion. Inside one node
            // it shows a rounded image, whose address is a fixed base path followed by the
            // destination code, and then the card title. impl.end(true) closes the node.
            4 -> {
                p1 as ColumnScope
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                if ((intValue and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val columnModifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.d_2.d(base, 1.0f),
                    5f,
                )
                val horizontal = Alignments.centerHorizontally
                val policy = Columns.columnPolicy(Arrangements.top, horizontal, composer, 48)
                // composer and impl are the same object; impl is only a typed alias used for the
                // node and key-hash calls.
                val impl = composer as ComposerImpl
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentLocals()
                val materialized = ComposedModifiers.materialize(columnModifier, composer)
                val factory = NodeSetters.constructor
                if (impl.applier !is Applier<*>) {
                    RuntimeHelpers.invalidApplier()
                }
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                RuntimeHelpers.setNodeValue(composer, policy, NodeSetters.setMeasurePolicy)
                RuntimeHelpers.setNodeValue(composer, locals, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    KeyHashes.update(keyHash, impl, keyHash, setKeyHash)
                }
                RuntimeHelpers.setNodeValue(composer, materialized, NodeSetters.setModifier)
                val imageModifier = android.support.v4.media.session.b_2.s(
                    androidx.compose.foundation.layout.d_2.g(
                        androidx.compose.foundation.layout.d_2.e(base, 1.0f),
                        94f,
                    ),
                    RoundedShapes.rounded(8),
                )
                val card = captured as DestinationCard
                // The destination code is appended to the image path without any encoding, so its
                // exact characters become part of the address.
                val destCode = card.destination.code
                RemoteImages.remoteImage(
                    imageModifier, 0.0f, null,
                    "https://media.example/image/upload/f_auto,w_400/country_places/" + destCode, composer, 0, 6,
                )
                val titleModifier = androidx.compose.foundation.layout.a_2.q(
                    androidx.compose.foundation.layout.d_2.e(base, 1.0f), 0.0f, 4f, 0.0f, 0.0f, 13,
                )
                val titleStyle = AppTextStyles.cardTitle
                Texts.text(
                    card.title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 48, 1572864, 65532,
                )
                impl.end(true)
                return Unit
            }

            // Tab-row indicator whose position comes from TabIndicatorModifier over the row's tab
            // positions and the pager's current page. It is drawn with the accent color and a
            // circle shape.
            5 -> {
                val scope = p1 as TabRowScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val defaults = TabRowDefaults.INSTANCE
                val page = (captured as PagerState).currentPage()
                val modifier = TabIndicatorModifier(scope.positions, page)
                defaults.indicator(112, 0.0f, 3120, 4, AppColors.accent, modifier, RoundedShapes.circle, composer)
                return Unit
            }

            // Gender field for a lazy list. Ordinals 0, 1 and 2 each read a grouped string
            // resource under their own group key, and the result is shown in an info field
            // labelled "Gender".
            6 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                if ((intValue and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val ordinal = (captured as Gender).ordinal
                val label = when (ordinal) {
                    0 -> {
                        val impl = composer as ComposerImpl
                        GroupedStrings.groupedString(impl, 1981344984, 2132017756, impl, false)
                    }
                    1 -> {
                        val impl = composer as ComposerImpl
                        GroupedStrings.groupedString(impl, 1981345052, 2132017419, impl, false)
                    }
                    2 -> {
                        val impl = composer as ComposerImpl
                        GroupedStrings.groupedString(impl, 1981345121, 2132017869, impl, false)
                    }
                    else -> {
                        val impl = composer as ComposerImpl
                        impl.startReplaceGroup(1981337785)
                        impl.end(false)
                        throw NoWhenBranchMatchedException()
                    }
                }
                CommonHelpers.infoField(
                    androidx.compose.foundation.layout.a_2.o(base, 20f, 0.0f, 2), false, false, "Gender", label,
                    false, null, null, composer, 3078, 230,
                )
                return Unit
            }

            // Profile-choice field for a lazy list. Ordinals 0 to 5 each read a grouped string,
            // and the field label comes from a string resource rather than literal text.
            7 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                if ((intValue and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val ordinal = (captured as ProfileChoice).ordinal
                val label = when (ordinal) {
                    0 -> {
                        val impl = composer as ComposerImpl
                        GroupedStrings.groupedString(impl, 1981345475, 2132017975, impl, false)
                    }
                    1 -> {
                        val impl = composer as ComposerImpl
                        GroupedStrings.groupedString(impl, 1981345547, 2132017758, impl, false)
                    }
                    2 -> {
                        val impl = composer as ComposerImpl
                        GroupedStrings.groupedString(impl, 1981345622, 2132017972, impl, false)
                    }
                    3 -> {
                        val impl = composer as ComposerImpl
                        GroupedStrings.groupedString(impl, 1981345698, 2132017336, impl, false)
                    }
                    4 -> {
                        val impl = composer as ComposerImpl
                        GroupedStrings.groupedString(impl, 1981345772, 2132018356, impl, false)
                    }
                    5 -> {
                        val impl = composer as ComposerImpl
                        GroupedStrings.groupedString(impl, 1981345855, 2132017289, impl, false)
                    }
                    else -> {
                        val impl = composer as ComposerImpl
                        impl.startReplaceGroup(1981337785)
                        impl.end(false)
                        throw NoWhenBranchMatchedException()
                    }
                }
                CommonHelpers.infoField(
                    androidx.compose.foundation.layout.a_2.o(base, 20f, 0.0f, 2), false, false,
                    Strings.stringResource(composer, 2132017757), label, false, null, null, composer, 6, 230,
                )
                return Unit
            }

            // Column content that shows a date picker for the payload state. The cast allows a
            // null state, which is passed on as is.
            8 -> {
                p1 as ColumnScope
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                if ((intValue and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                DatePickers.datePicker(captured as DatePickerState?, null, null, null, null, false, null, composer, 0, 126)
                return Unit
            }

            // Panel made of an animated image, followed by a fading column. The column holds a row
            // with a small image and a text column of the person's name and contact rows, then a
            // divider and a fixed multi-paragraph message. Width, height and alpha live in
            // remembered states, and a remembered RevealAnimation is given all three through
            // launchedEffect.
            9 -> {
                val scope = p1 as androidx.compose.foundation.layout.c_2
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                val flags = if ((intValue and 0xe) == 0) {
                    intValue or (if ((composer as ComposerImpl).changed(scope)) 4 else 2)
                } else {
                    intValue
                }
                if ((flags and 0x5b) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val impl = composer as ComposerImpl
                // The width state is seeded from scope.c() only while its slot is empty. Later
                // changes to that value do not reset it, and only writes to the state do.
                var widthSlot = impl.rememberedValue()
                val policy = RuntimeObjects.statePolicy
                if (widthSlot == empty) {
                    val maxWidth = scope.c()
                    widthSlot = RuntimeHelpers.mutableStateOf(Dp(maxWidth), policy)
                    impl.updateRememberedValue(widthSlot)
                }
                val width = widthSlot as MutableState<Any?>
                var heightSlot = impl.rememberedValue()
                if (heightSlot == empty) {
                    // Height starts at 324 and alpha at 0. These are the values the image size and
                    // the column's alpha start from before RevealAnimation touches the states.
                    heightSlot = RuntimeHelpers.mutableStateOf(Dp(324f), policy)
                    impl.updateRememberedValue(heightSlot)
                }
                val height = heightSlot as MutableState<Any?>
                // The image size reads animateDp results rather than the states directly, so a
                // write to width or height reaches the modifier through those animated values.
                val animatedWidth = AnimatedValues.animateDp((width.getValue() as Dp).value, null, "anim_width", impl, 384, 10)
                val animatedHeight = AnimatedValues.animateDp((height.getValue() as Dp).value, null, "anim_height", impl, 384, 10)
                var alphaSlot = impl.rememberedValue()
                if (alphaSlot == empty) {
                    alphaSlot = RuntimeHelpers.mutableFloatStateOf(0.0f)
                    impl.updateRememberedValue(alphaSlot)
                }
                val alpha = alphaSlot as MutableFloatState
                val animatedAlpha = AnimatedValues.animateFloat(alpha.floatValue(), null, "anim_alpha", null, impl, 3072, 22)
                val companion = ModifierCompanion.instance
                val imageModifier = androidx.compose.foundation.layout.d_2.g(
                    androidx.compose.foundation.layout.d_2.t(companion, (animatedWidth.getValue() as Dp).value),
                    (animatedHeight.getValue() as Dp).value,
                )
                val config = WarRoomConfig.values
                UrlImages.urlImage(
                    0, 0, imageModifier, impl,
                    "https://images.example/anxiety_mode/founder_full_width.png/public",
                )
                // Uses the non-short-circuit or so all three changed checks run. The effect is
                // rebuilt only when a state object changes identity or on the first composition.
                val stateChanged = impl.changed(width) or impl.changed(height) or impl.changed(alpha)
                var effect = impl.rememberedValue()
                if (stateChanged || effect == empty) {
                    effect = RevealAnimation(width, height, alpha, null)
                    impl.updateRememberedValue(effect)
                }
                RuntimeHelpers.launchedEffect(impl, Unit, effect as Function2<Any?, Any?, Any?>)
                val center = Alignments.center
                val contentModifier = Decorations.alpha(
                    androidx.compose.foundation.layout.b_2.a.a(companion, center),
                    (animatedAlpha.getValue() as Number).toFloat(),
                )
                val top = Arrangements.top
                val start = Alignments.start
                val columnPolicy = Columns.columnPolicy(top, start, impl, 0)
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentLocals()
                val materialized = ComposedModifiers.materialize(contentModifier, impl)
                val factory = NodeSetters.constructor
                // hasApplier is computed once and reused for the three nested nodes: the outer
                // column, the row and the text column.
                val hasApplier = impl.applier is Applier<*>
                if (!hasApplier) {
                    RuntimeHelpers.invalidApplier()
                }
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                RuntimeHelpers.setNodeValue(impl, columnPolicy, setMeasurePolicy)
                val setLocalMap = NodeSetters.setLocalMap
                RuntimeHelpers.setNodeValue(impl, locals, setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    KeyHashes.update(keyHash, impl, keyHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                RuntimeHelpers.setNodeValue(impl, materialized, setModifier)
                // The row is started before the outer column is closed, so it is nested inside the
                // column, and the text column is in turn nested inside the row.
                val centerVertically = Alignments.centerVertically
                val rowPolicy = Rows.rowPolicy(Arrangements.start, centerVertically, impl, 48)
                val rowKeyHash = impl.compoundKeyHash
                val rowLocals = impl.currentLocals()
                val rowModifier = ComposedModifiers.materialize(companion, impl)
                if (!hasApplier) {
                    RuntimeHelpers.invalidApplier()
                }
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                RuntimeHelpers.setNodeValue(impl, rowPolicy, setMeasurePolicy)
                RuntimeHelpers.setNodeValue(impl, rowLocals, setLocalMap)
                if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                    KeyHashes.update(rowKeyHash, impl, rowKeyHash, setKeyHash)
                }
                RuntimeHelpers.setNodeValue(impl, rowModifier, setModifier)
                UrlImages.urlImage(
                    6, 0, androidx.compose.foundation.layout.d_2.p(companion, 78f), impl,
                    "https://images.example/anxiety_mode/founder_full_width.png/public",
                )
                if (!(1.0f > 0.0)) {
                    val message = StringConcat.concat("invalid weight ", 1.0f, "; must be greater than zero")
                    throw IllegalArgumentException(message.toString())
                }
                // The weight is 1.0 capped at Float.MAX_VALUE, so it stays 1.0, with the second
                // LayoutWeightElement argument set to true. The 10 that follows is passed with the
                // element to a_2.q.
                val textColumnModifier = androidx.compose.foundation.layout.a_2.q(
                    LayoutWeightElement(CommonHelpers.coerceAtMost(1.0f, Float.MAX_VALUE), true), 10f, 0.0f, 0.0f,
                    0.0f, 14,
                )
                // The text column uses Arrangements.spaced and start alignment for the name and
                // contact rows.
                val textPolicy = Columns.columnPolicy(Arrangements.spaced, start, impl, 6)
                val textKeyHash = impl.compoundKeyHash
                val textLocals = impl.currentLocals()
                val textModifier = ComposedModifiers.materialize(textColumnModifier, impl)
                if (!hasApplier) {
                    RuntimeHelpers.invalidApplier()
                }
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                RuntimeHelpers.setNodeValue(impl, textPolicy, setMeasurePolicy)
                RuntimeHelpers.setNodeValue(impl, textLocals, setLocalMap)
                if (impl.inserting || impl.rememberedValue() != textKeyHash) {
                    KeyHashes.update(textKeyHash, impl, textKeyHash, setKeyHash)
                }
                RuntimeHelpers.setNodeValue(impl, textModifier, setModifier)
                // The payload must be a WarRoomPerson, and it is cast only here, after the image
                // and row nodes have already been started.
                val person = captured as WarRoomPerson
                Texts.text(
                    person.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    AppTextStyles.personName, impl, 0, 1572864, 65534,
                )
                val spacing = 5f
                val firstRowModifier = androidx.compose.foundation.layout.a_2.q(companion, 0.0f, spacing, 0.0f, 0.0f, 13)
                val noAction = EmptyAction.INSTANCE
                // The first contact row is always passed EmptyAction and false. The second row
                // appears only when secondaryDetail is not null, and its enabled flag is true only
                // when secondaryLink is not null.
                WarRoomRows.contactRow(2131231840, 27654, 0, firstRowModifier, impl, person.primaryDetail, noAction, false)
                // The activity is looked up from LocalContext before the replace group opens, so
                // it is read on every pass whether or not the second row is shown.
                val activity = ContextLookup.findActivity(impl.consume(LocalContext) as Context)
                // The replace group wraps the optional second row, so the presence or absence of
                // that row does not shift the slots that come after it.
                impl.startReplaceGroup(-1138174810)
                if (person.secondaryDetail != null) {
                    val secondRowModifier = androidx.compose.foundation.layout.a_2.q(companion, 0.0f, spacing, 0.0f, 0.0f, 13)
                    val enabled = !(person.secondaryLink == null)
                    val action = ContactAction(activity, person, 0)
                    WarRoomRows.contactRow(2131231766, 6, 0, secondRowModifier, impl, person.secondaryDetail, action, enabled)
                }
                PlatformHelpers.endNodes(impl, false, true, true)
                val dividerThickness = 2f
                val dividerModifier = androidx.compose.foundation.layout.a_2.n(companion, dividerThickness, 12)
                Dividers.divider(dividerThickness, 432, 0, AppColors.divider, dividerModifier, impl)
                // The message is built as four paragraphs, with each pair separated by two line
                // breaks.
                val message = AnnotatedStringBuilder()
                message.append("Your frustration is valid, and we want you to be able to express it openly.")
                message.append("\n")
                message.append("\n")
                message.append("We made you a promise, and although we broke it, we won\u2019t break your travel plans.")
                message.append("\n")
                message.append("\n")
                message.append("Your escalation to shock Alex, the CEO has been sent to his personal phone over text, and he will make sure your visa is prioritized.")
                message.append("\n")
                message.append("\n")
                message.append("Still not satisfied?")
                Texts.annotatedText(
                    message.build(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    AppTextStyles.body, impl, 0, 12582912, 131070,
                )
                // The final end(true) closes the outer column node that was started for the fading
                // content.
                impl.end(true)
                return Unit
            }

            // Measure step that measures the child with the incoming constraints as they are, and
            // takes the child's width and height as its own. It places the child through
            // PlaceWithData with the payload TransitionData, which may be null.
            10 -> {
                val scope = p1 as MeasureScope
                val placeable = (p2 as Measurable).measure((p3 as Constraints).value)
                val width = placeable.width
                val height = placeable.height
                val placement = PlaceWithData(placeable, captured as TransitionData?, 7)
                return scope.layout(width, height, emptyMap<Any?, Any?>(), placement)
            }

            // Opens and closes an empty replaceable group and returns the payload as a nullable
            // TransitionResult. The scope argument is only cast.
            11 -> {
                p1 as TransitionScope?
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(438406499)
                impl.end(false)
                return captured as TransitionResult?
            }

            // Content that takes padding and passes a padded modifier, the payload PageSet and
            // that set's loader to SheetViews.pagedContent. The flag check is the same as in
            // renderAgentCard.
            12 -> {
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                val flags = if ((intValue and 0xe) == 0) {
                    intValue or (if ((composer as ComposerImpl).changed(padding)) 4 else 2)
                } else {
                    intValue
                }
                if ((flags and 0x5b) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val contentModifier = androidx.compose.foundation.layout.a_2.l(base, padding)
                val pages = captured as PageSet
                SheetViews.pagedContent(contentModifier, 0, null, pages, pages.loader, composer, 4096, 6)
                return Unit
            }

            // Checkout row for a lazy list. It passes whether the booking has an outstanding
            // service fee, and the checkout summary, to p_2.m.
            13 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                if ((intValue and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val rowModifier = androidx.compose.foundation.layout.a_2.o(base, 20f, 0.0f, 2)
                val checkout = captured as CheckoutState
                io.ktor.utils.io.p_2.m(
                    rowModifier, checkout.booking.isOutstandingServiceFee(), checkout.summary(), composer, 6, 0,
                )
                return Unit
            }

            // Tab indicator that passes the positions, and the payload DocumentTab's ordinal, to
            // c_2.A.
            14 -> {
                val positions = p1 as List<*>
                val composer = p2 as Composer
                (p3 as Number).toInt()
                com.bumptech.glide.c_2.A(positions, (captured as DocumentTab).ordinal, composer, 8)
                return Unit
            }

            // Returns an InsetsPaddingModifier for the payload insets. The same instance is reused
            // across passes until changed reports different insets, and a null payload is
            // accepted.
            15 -> {
                p1 as Modifier?
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(-1415685722)
                val insets = captured as WindowInsets?
                val insetsChanged = impl.changed(insets)
                var slot = impl.rememberedValue()
                if (insetsChanged || slot == empty) {
                    slot = InsetsPaddingModifier(insets)
                    impl.updateRememberedValue(slot)
                }
                val paddingModifier = slot as InsetsPaddingModifier
                impl.end(false)
                return paddingModifier
            }

            // Flow-row content for one document. It shows a label, an optional "In Packet" marker
            // and, for documents of two or more pages, a page-count badge. The flag check is the
            // same as in renderAgentCard.
            16 -> {
                val scope = p1 as FlowRowScope
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                val flags = if ((intValue and 0xe) == 0) {
                    intValue or (if ((composer as ComposerImpl).changed(scope)) 4 else 2)
                } else {
                    intValue
                }
                if ((flags and 0x5b) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val row = captured as DocumentRow
                val document = row.document
                val type: String = document.type
                // The type string takes precedence over the category: coverLetter,
                // sponsorshipLetter and noc each get their own label. Otherwise category ordinals
                // 0 to 2 map to the identity, finance and travel labels, 3 to 7 give no label, and
                // a higher ordinal throws.
                val label = when (type) {
                    "coverLetter" -> "Proof of Purpose"
                    "sponsorshipLetter" -> "Financial Support Proof"
                    "noc" -> "Proof of Leave"
                    else -> when (document.category.ordinal) {
                        // Example: a document whose type matches none of the three strings and
                        // whose category ordinal is 1 shows "Proof of Finance". The same type with
                        // ordinal 5 shows no label.
                        0 -> "Proof of Identity"
                        1 -> "Proof of Finance"
                        2 -> "Travel Proof"
                        3 -> null
                        4 -> null
                        5 -> null
                        6 -> null
                        7 -> null
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                val impl = composer as ComposerImpl
                // The replace group makes the label text optional without shifting the slots of
                // the parts that follow it.
                impl.startReplaceGroup(-824186854)
                val centerVertically = Alignments.centerVertically
                if (label != null) {
                    val element = VerticalAlignElement(centerVertically)
                    val style = AppTextStyles.body
                    Texts.text(
                        label, element, AppColors.labelText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, style, impl, 384, 1572864, 65528,
                    )
                }
                impl.end(false)
                impl.startReplaceGroup(-824186583)
                val info = row.document
                val inPacket = info.inPacket
                val rectangle = Graphics.rectangle
                // When inPacket is true, the dot before "In Packet" is drawn only if a label was
                // shown. The "In Packet" text itself is drawn whether or not there is a label.
                if (inPacket) {
                    impl.startReplaceGroup(-824186516)
                    if (label != null) {
                        Boxes.box(
                            androidx.compose.foundation.a_2.b(
                                android.support.v4.media.session.b_2.s(
                                    androidx.compose.foundation.layout.d_2.q(
                                        androidx.compose.foundation.layout.a_2.o(VerticalAlignElement(centerVertically), 5f, 0.0f, 2),
                                        1f,
                                        10f,
                                    ),
                                    RoundedShapes.circle,
                                ),
                                AppColors.dotBackground,
                                rectangle,
                            ),
                            impl,
                            0,
                        )
                    }
                    impl.end(false)
                    val element = VerticalAlignElement(centerVertically)
                    val style = AppTextStyles.body
                    Texts.text(
                        "In Packet", element, Graphics.color(4279930712L), 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, style, impl, 390, 1572864, 65528,
                    )
                }
                impl.end(false)
                val pages = info.pages
                // The badge appears only when there are more than one page: a dot, an
                // accent-tinted icon and the count as text. For example, three pages shows "3",
                // and one page or an empty list shows nothing.
                if (pages.size > 1) {
                    Boxes.box(
                        androidx.compose.foundation.a_2.b(
                            android.support.v4.media.session.b_2.s(
                                androidx.compose.foundation.layout.d_2.q(
                                    androidx.compose.foundation.layout.a_2.o(VerticalAlignElement(centerVertically), 5f, 0.0f, 2),
                                    1f,
                                    10f,
                                ),
                                RoundedShapes.circle,
                            ),
                            AppColors.dotBackground,
                            rectangle,
                        ),
                        impl,
                        0,
                    )
                    val iconModifier = androidx.compose.foundation.layout.d_2.p(VerticalAlignElement(centerVertically), 12f)
                    val painter = CommonViews.painterResource(2131231753, impl, 0)
                    val tint = AppColors.accent
                    Icons.icon(painter, null, iconModifier, tint, impl, 3128, 0)
                    val countModifier = androidx.compose.foundation.layout.a_2.q(
                        VerticalAlignElement(centerVertically), 2f, 0.0f, 0.0f, 0.0f, 14,
                    )
                    Texts.text(
                        pages.size.toString(), countModifier, tint, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, AppTextStyles.countLabel, impl, 384, 1572864, 65528,
                    )
                }
                return Unit
            }

            // Route-building step for one navigation argument. A NavType that is not a
            // QueryNavType, for an argument that the serializer descriptor says is not optional at
            // that index, selects 1. Every other argument selects fallbackKind, 2.
            17 -> {
                val index = (p1 as Number).toInt()
                val argName = p2 as String
                val navType = p3 as NavType
                val builder = captured as RouteBuilder
                val kind = SharedHelpers.ordinalOf(
                    if (navType !is QueryNavType && !(builder.serializer as Serializer).descriptor.isOptional(index)) 1 else fallbackKind
                )
                // The result of SharedHelpers.ordinalOf picks the action. 0 appends "/" and the
                // wrapped placeholder to builder.path, 1 calls addQuery with the name and
                // "{name}", and any other value changes nothing.
                if (kind != 0) {
                    if (kind == 1) {
                        builder.addQuery(argName, "{" + argName + "}")
                    }
                } else {
                    val placeholder = PlatformHelpers.wrap('}', "{", argName)
                    builder.path = (builder.path as String?) + "/" + placeholder
                }
                return Unit
            }

            // Content slot that ignores its string argument and invokes the payload as a
            // composable function with this composer and 0. It uses the same skip check as
            // renderVersion.
            18 -> {
                p1 as String
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                if ((intValue and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val zero = 0
                (captured as Function2<Any?, Any?, Any?>).invoke(composer, zero)
                return Unit
            }

            // Visibility content with a full-width "Upload from gallery" primary button. Its
            // action is a LaunchAction over the payload ResultLauncher, which the cast allows to
            // be null.
            19 -> {
                p1 as VisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                Buttons.primaryButton(
                    androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.d_2.e(base, 1.0f), 24f, 0.0f, 2,
                    ),
                    null, 0.0f, 0.0f, 0L, false, "Upload from gallery",
                    LaunchAction(captured as ResultLauncher?, 1), composer, 1572870, 62,
                )
                return Unit
            }

            // Measure step built by tag 21. It reads minSize from the shared TextFieldSize at
            // measure time and places the measured child at the origin, with its measured width
            // and height as the layout size.
            20 -> {
                val scope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = (p3 as Constraints).value
                // Width comes from the high 32 bits and height from the low 32 bits, each clamped
                // into the incoming range. For example, a width of 100 and a height of 40 under
                // widths 0 to 80 and heights 0 to 200 give minimums of 80 and 40.
                val minSize = (captured as TextFieldSize).minSize
                // Raise the minimum width and height to the cached minimum size
                val placeable = measurable.measure(
                    Constraints.copy(
                        CommonHelpers.coerceIn(
                            (minSize shr 32).toInt(), Constraints.minWidth(constraints), Constraints.maxWidth(constraints),
                        ),
                        0,
                        CommonHelpers.coerceIn(
                            (minSize and 0xffffffffL).toInt(), Constraints.minHeight(constraints),
                            Constraints.maxHeight(constraints),
                        ),
                        0,
                        10,
                        constraints,
                    )
                )
                val width = placeable.width
                val height = placeable.height
                val placement = PlaceAtOrigin(placeable, 14)
                return scope.layout(width, height, emptyMap<Any?, Any?>(), placement)
            }

            21 -> return textFieldMinSize(p1, p2, p3)

            // Attachment preview. A PDF attachment goes to the PDF viewer with its file. Any other
            // format is shown as an image from the file's URI, scaled to fit centered. Each case
            // has its own replace group key.
            22 -> {
                p1 as ColumnScope
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                if ((intValue and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val preview = captured as AttachmentPreview
                val format = preview.attachment.format
                val pdf = AttachmentFormat.Pdf
                val attachment = preview.attachment
                if (format == pdf) {
                    val impl = composer as ComposerImpl
                    impl.startReplaceGroup(1788819713)
                    PdfViews.pdfViewer(
                        androidx.compose.foundation.layout.d_2.d(base, 1.0f), null, attachment.file, null, null, null,
                        impl, 518, 58,
                    )
                    impl.end(false)
                } else {
                    val impl = composer as ComposerImpl
                    impl.startReplaceGroup(1788819913)
                    // Uri.fromFile builds a file-scheme URI from the attachment's file, and its
                    // string form is what the image loader receives.
                    val url = Uri.fromFile(attachment.file).toString()
                    val scale = ScaleMode.FIT_CENTER
                    RemoteImages.remoteImage(null, 0.0f, scale, url, impl, 384, 3)
                    impl.end(false)
                }
                return Unit
            }

            // Builds a magnifier modifier on the target. A remembered IntSize state starts at
            // IntSize(0L), and it is shared by a center callback and a size callback, which
            // together feed MagnifierFactory through ComposedModifiers.composed.
            23 -> {
                val target = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(1980580247)
                val density = impl.consume(CompositionLocals.localDensity) as Density?
                var sizeSlot = impl.rememberedValue()
                if (sizeSlot == empty) {
                    sizeSlot = RuntimeHelpers.mutableStateOf(IntSize(0L), RuntimeObjects.statePolicy)
                    impl.updateRememberedValue(sizeSlot)
                }
                val size = sizeSlot as MutableState<Any?>
                val manager = captured as SelectionManager?
                val managerChanged = impl.changedInstance(manager)
                var centerSlot = impl.rememberedValue()
                // The center callback is rebuilt only when the selection manager instance changes.
                // The manager may be null and is passed to CenterCallback as is.
                if (managerChanged || centerSlot == empty) {
                    centerSlot = CenterCallback(manager, size, 15)
                    impl.updateRememberedValue(centerSlot)
                }
                val center = centerSlot as Function0<Any?>
                val densityChanged = impl.changed(density)
                var sizeCallbackSlot = impl.rememberedValue()
                // The size callback is rebuilt only when density changes, and it writes into the
                // same size state that the center callback reads.
                if (densityChanged || sizeCallbackSlot == empty) {
                    sizeCallbackSlot = SizeCallback(density, size, 1)
                    impl.updateRememberedValue(sizeCallbackSlot)
                }
                val onSize = sizeCallbackSlot as Function1<Any?, Any?>
                val spring = MagnifierSpecs.spring
                val result = ComposedModifiers.composed(target, MagnifierFactory(center, onSize, 21))
                impl.end(false)
                return result
            }

            24 -> return renderVersion(p1, p2, p3)

            25 -> return renderProgress(p1, p2, p3)

            26 -> return renderAgentCard(p1, p2, p3)

            27 -> return renderTabIndicator(p1, p2, p3)

            else -> {
                // Indicator modifier for a payload IndicatorPosition. Its width and left offset
                // each animate through animateDp with a tween of 250 using the standard easing.
                // Both values are read on every pass and applied to the target modifier.
                val target = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val impl = composer as ComposerImpl
                impl.startReplaceGroup(-1541271084)
                val position = captured as IndicatorPosition
                val width = position.width
                val easing = Easings.standard
                val animatedWidth = AnimatedValues.animateDp(width, AnimationSpecs.tween(250, 0, easing, 2), null, impl, 0, 12)
                val offsetSpec = AnimationSpecs.tween(250, 0, easing, 2)
                // The offset tween is built separately but with the same arguments as the width
                // tween, so both values move in step.
                val animatedLeft = AnimatedValues.animateDp(position.left, offsetSpec, null, impl, 0, 12)
                val result = androidx.compose.foundation.layout.d_2.t(
                    androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.d_2.w(
                            androidx.compose.foundation.layout.d_2.e(target, 1.0f),
                            Alignments.bottomStart,
                            2,
                        ),
                        (animatedLeft.getValue() as Dp).value,
                        0.0f,
                        2,
                    ),
                    (animatedWidth.getValue() as Dp).value,
                )
                impl.end(false)
                return result
            }
        }
    }
}
