/*
 * Packs many two-argument callbacks into one function object, where lambdaIndex picks the body
 * that runs. Most bodies are composable content that take a composer and change flags; the others
 * are navigation, gesture, measure, state-writing or key-comparison callbacks. invoke switches on
 * the index and either runs the body inline or passes it to a private helper. Each body casts
 * capturedFirst and capturedSecond to the types it expects, so an instance works only with the
 * index it was built for. Every layout node emitted here follows one order: check the applier,
 * start the node, create or reuse it, set the measure policy, locals, key hash and modifier,
 * compose the children, then close it with end(true). Index 24 builds a nested instance with index
 * 23 during measurement, so one instance's measure pass runs another's content.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.ui.compose2

import app.predicate.ModifierMaterializer
import app.predicate.Alignments
import app.core.currentLocals
import app.core.end
import app.core.isSkipping
import constraint.constrainAs
import geometry.packed
import layoutcore.measure
import layoutcore.subcompose
import lazylayout.getItemCount
import navcompose.content
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.runtime.Composer
import popup.AppendedSemanticsElement
import animation.VisibilityScope
import com.calvitra.android.domain.model.VisaApplication
import auth.ClickLambda
import auth.LoginState
import calendar.CalendarComposables
import calendar.DateRange
import checkout.CheckoutState
import clickable.ClickableTexts
import com.calvitra.android.quameria.ui.QuameriaPostCheckoutViewModel
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.MarkerKt
import com.google.maps.android.compose.MarkerState
import com.stripe.android.paymentsheet.PaymentOptionsViewModel
import com.stripe.android.paymentsheet.ui.PrimaryButton
import compat.Drawables
import shared.SharedComposables
import shared.buttonLabel
import shared.infoSection
import shared.lazyColumn
import constraint.LayoutScope
import constraint.ScopeHelpers
import constraintlambdas.ConstrainLambda
import constraintlambdas.ConstrainPairLambda
import contexts.ContextElement
import contexts.ContextSet
import countries.CountryItem
import dates.DateComposables
import app.calendar2.DateSelection
import dates.DateSelectionState
import decoration.Decorations
import dialogs.Dialogs
import app.appointment.model.DocumentConfig
import documents.DocumentListContent
import documents.DocumentListState
import draw.AlphaModifiers
import effects.DisposeLambda
import gestures.DragDelta
import gestures.DragState
import gestures.PointerScope
import geometry.OffsetBox
import graphics.BlendFilterHelper
import graphics.ColorKit
import graphics.NamedColors as Colors
import graphics.SolidFill
import graphics.TintFilter
import holders.StateHolders
import idcard.CardSide
import idcard.IdCardRoute
import interaction.InteractionTracker
import itemclick.ItemClickLambda
import java.util.Currency
import keyhash.KeyHashHelper
import keys.ClassKey
import keys.TypeKey
import lambdas.TrackedLambda
import lambdas.TrackedLambdas
import layoutcore.MeasureBlock
import layoutcore.MeasureOutcome
import layoutcore.SubcomposeScope
import layoutkit.Arrangements
import layoutkit.BoxPolicies
import layoutkit.ColumnPolicies
import layoutkit.PaddingValuesImpl
import layoutkit.RowPolicies
import layoutkit.Spacers
import lazylayout.CachedItemContent
import lazylayout.ItemContentFactory
import lazylayout.ItemContents
import lazylayout.ItemProvider
import lazylayout.MeasureScopeImpl
import lazylayout.SaveableHolderWrapper
import material.FieldColors
import material.FieldDefaults
import material.Progress
import material.TextComposables
import material3.Texts
import app.checkout.models.Country
import model.Flags
import modifiers.Borders
import navcompose.ComposeDestination
import navcompose.ComposeDialogDestination
import navigation.BackStackEntry
import navigation.RouteController
import node.NodeOps
import otherdocs.OtherDocumentRoute
import passportdocs.PassportRoute
import payments.PaymentScreen
import photo.PhotoRoute
import pointer.PointerChange
import popup.ContentLambda
import popup.PopupLambdas
import popup.PopupLayoutView
import popup.PopupMeasurePolicy
import popup.PositionCallback
import pricing.PriceFormat
import providers.ContentProviders
import requirements.DocumentRequirement
import res.Painters
import runtime.ComposerState
import runtime.Composables
import runtime.MutableValueState
import runtime.NodeApplier
import runtime.SlotMarkers
import runtime.ValueState
import saveable.IndexedLambda
import saveable.StateHolder
import quameria.DocumentNavigation
import shapes.Shapes
import sheets.BottomSheetController
import textstyle.RichText
import textstyle.StyleSpec
import theme.AppColors
import theme.TextStyles
import topbar.PaymentTopBars
import app.checkout2.Traveler
import units.ConstraintsBox
import vector.PathCommands
import vector.PathLine
import vector.PathMove
import vector.PathRelativeLine
import app.vector.VectorBuilder
import vector.VectorDefaults
import velocity.PointerVelocity
import velocity.VelocityTracking
import visa.InfoRow
import visa.LayoutBlocks
import visa.SelectionLambda

/**
 * Two-argument lambdas shared by several screens; [lambdaIndex] selects which body runs.
 */
@Suppress("UNCHECKED_CAST")
class ScreenContentLambda(
    @JvmField val capturedFirst: Any?,
    @JvmField val capturedSecond: Any?,
    @JvmField val lambdaIndex: Int,
) : (Any?, Any?) -> Any? {

    /**
     * Secondary form taking a layout scope first: the scope becomes capturedFirst and captured
     * becomes capturedSecond. This matches bodies 9 and 12, which cast capturedFirst to
     * LayoutScope.
     */
    constructor(scope: LayoutScope, onChanged: () -> Any?, captured: Any?, lambdaIndex: Int) :
        this(scope, captured, lambdaIndex)

    /**
     * Overload with an extra Int before the index; the instance it builds holds the two captured
     * values and the index exactly as the primary constructor does.
     */
    constructor(capturedFirst: Any?, capturedSecond: Any?, flags: Int, lambdaIndex: Int) :
        this(capturedFirst, capturedSecond, lambdaIndex)

    /**
     * Index 14 body: emits a box node holding either a placeholder column, when the captured
     * DocumentListState has no items, or a padded lazy column of the items. capturedFirst must be
     * a DocumentListState and capturedSecond a one-argument callback; other types make the casts
     * throw ClassCastException.
     */
    private fun renderDocumentList(composer: Composer, dirty: Int) {
        // The change flags are masked with 0xb and compared with 2; only on a match, and only
        // while the composer is skipping, is the whole group skipped, leaving the emitted nodes as
        // last composed. Example: flags 6 give 6 and 0xb = 2, so they skip like flags 2, while
        // flags 3 give 3 and always recompose.
        if ((dirty and 0xb) == 2 && (composer as ComposerState).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // One base modifier instance starts every modifier chain in this method; each child
            // chains its own helpers onto it.
            val baseModifier = BaseModifier.INSTANCE
            val fullWidth = androidx.compose.foundation.layout.d_2.d(baseModifier, 1.0f)
            // The box policy is computed before the node is started because it is written into the
            // node through the SET_MEASURE_POLICY setter right after creation.
            val boxPolicy = BoxPolicies.boxPolicy(Alignments.TOP_START, false)
            val composerState = composer as ComposerState
            // Key hash, locals and the materialized modifier are all gathered before startNode and
            // then written into the node afterwards through their NodeOps setters.
            val keyHash = composerState.compoundKeyHash
            val locals = composerState.currentLocals()
            val materialized = ModifierMaterializer.materialize(fullWidth, composer)
            val constructor = NodeOps.CONSTRUCTOR
            // Emit a layout node: create or reuse it, then set its policy, locals, key hash and modifier.
            val hasApplier = composerState.applier is NodeApplier
            // A composer whose applier is not a NodeApplier cannot hold these layout nodes;
            // invalidApplier reports it and the throw that follows ends the call before any node
            // work starts.
            if (!hasApplier) {
                Composables.invalidApplier()
                throw NullPointerException()
            }
            // startNode is balanced by the end(true) at the bottom of this method; children
            // composed in between become children of this node.
            composerState.startNode()
            // On first composition at this position the node is created through CONSTRUCTOR; on
            // recomposition the existing node is reused and only the setters below update it.
            if (composerState.inserting) {
                composerState.createNode(constructor)
            } else {
                composerState.useNode()
            }
            val setPolicy = NodeOps.SET_MEASURE_POLICY
            Composables.updateNode(composer, boxPolicy, setPolicy)
            val setLocals = NodeOps.SET_LOCALS
            Composables.updateNode(composer, locals, setLocals)
            val setKeyHash = NodeOps.SET_KEY_HASH
            // The key hash is written on insertion or when the remembered value differs from the
            // current compound hash. Example: a remembered 41 against a current 57 writes 57,
            // while 57 against 57 skips the setter.
            if (composerState.inserting || composerState.rememberedValue() != keyHash) {
                KeyHashHelper.applyKeyHash(keyHash, composerState, keyHash, setKeyHash)
            }
            val setModifier = NodeOps.SET_MODIFIER
            // The modifier is set last, after policy, locals and key hash, the same order every
            // node in this class uses.
            Composables.updateNode(composer, materialized, setModifier)
            // The list state is read only after the box node is open, so whichever branch runs
            // composes inside that box.
            val state = capturedFirst as DocumentListState
            // An empty items list selects the placeholder. Each branch opens a replace group with
            // its own key, so switching between empty and non-empty replaces the previous branch
            // instead of reusing its slots.
            if (state.items.isEmpty()) {
                composerState.startReplaceGroup(-636205485)
                val columnModifier = androidx.compose.foundation.layout.a_2.q(
                    androidx.compose.foundation.layout.d_2.d(baseModifier, 1.0f),
                    0.0f, 24f, 0.0f, 0.0f, 13,
                )
                val centerHorizontally = Alignments.CENTER_HORIZONTALLY
                // Centered arrangement with horizontal centering places the message and the image
                // in the middle of the column.
                val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.CENTER, centerHorizontally, composer, 54)
                val columnKeyHash = composerState.compoundKeyHash
                val columnLocals = composerState.currentLocals()
                val columnMaterialized = ModifierMaterializer.materialize(columnModifier, composer)
                // Reuses the applier check made for the outer box instead of reading the applier
                // again.
                if (!hasApplier) {
                    Composables.invalidApplier()
                    throw NullPointerException()
                }
                composerState.startNode()
                if (composerState.inserting) {
                    composerState.createNode(constructor)
                } else {
                    composerState.useNode()
                }
                Composables.updateNode(composer, columnPolicy, setPolicy)
                Composables.updateNode(composer, columnLocals, setLocals)
                if (composerState.inserting || composerState.rememberedValue() != columnKeyHash) {
                    KeyHashHelper.applyKeyHash(columnKeyHash, composerState, columnKeyHash, setKeyHash)
                }
                Composables.updateNode(composer, columnMaterialized, setModifier)
                // The "No Documents Added" message is the column's first child; the image follows
                // it.
                TextComposables.text(
                    "No Documents Added", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyles.EMPTY_STATE, composer, 6, 1572864, 65534,
                )
                val imageModifier = androidx.compose.foundation.layout.a_2.q(
                    androidx.compose.foundation.layout.d_2.p(baseModifier, 312f),
                    0.0f, 16f, 0.0f, 0.0f, 13,
                )
                // The painter for the placeholder resource is loaded here and passed along with
                // imageModifier as the column's second child.
                com.bumptech.glide.c_2.o(
                    Painters.painterResource(2131231919, composer, 0), null, imageModifier, null, null, 0.0f, null,
                    composer, 440, 120,
                )
                // end(true) closes the column node first, then end(false) closes the empty-branch
                // replace group; the group cannot be closed while its node is still open.
                composerState.end(true)
                composerState.end(false)
            } else {
                // The non-empty branch uses a different replace group key, so its content never
                // shares slots with the placeholder.
                composerState.startReplaceGroup(-636204666)
                val listModifier = androidx.compose.foundation.layout.d_2.d(baseModifier, 1.0f)
                val padding = 24f
                // The lazy column gets 24 padding on all four sides and 20 spacing between items.
                // DocumentListContent is built from the state, the capturedSecond callback and the
                // value 19.
                SharedComposables.lazyColumn(
                    listModifier, null, PaddingValuesImpl(padding, padding, padding, padding), false,
                    Arrangements.spacedBy(20f), null, null, false,
                    DocumentListContent(state, capturedSecond as (Any?) -> Any?, 19), composer, 24966, 234,
                )
                composerState.end(false)
            }
            // Closes the outer box node opened before the branch.
            composerState.end(true)
        }
    }

    /**
     * Index 19 body: passes the captured StateHolder and the two-argument content lambda to
     * ContentProviders.provide. Its skip check uses mask 3, so flags 6 give 2 and can skip, and
     * flags 7 give 3 and run.
     */
    private fun renderContent(composer: Composer, dirty: Int) {
        if ((dirty and 3) == 2 && (composer as ComposerState).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            ContentProviders.provide(
                capturedFirst as StateHolder,
                capturedSecond as (Any?, Any?) -> Any?,
                composer,
                0,
            )
        }
    }

    /**
     * Index 20 body: takes the destination of the captured BackStackEntry and renders its content
     * with the captured VisibilityScope and the entry itself. The destination must be a
     * ComposeDestination, or the cast throws.
     */
    private fun renderNavDestination(composer: Composer, dirty: Int) {
        if ((dirty and 3) == 2 && (composer as ComposerState).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val contributor = capturedFirst as BackStackEntry
            val destination = contributor.destination
            val provider = destination as ComposeDestination
            provider.content.render(capturedSecond as VisibilityScope, contributor, composer, 0)
        }
    }

    /**
     * Index 21 body: shows the traveler picker only when the captured list holds more than one
     * entry. With zero or one traveler nothing is emitted and no group is opened.
     */
    private fun renderTravelerPicker(composer: Composer, dirty: Int) {
        if ((dirty and 0xb) == 2 && (composer as ComposerState).isSkipping()) {
            composer.skipToGroupEnd()
        } else if ((capturedFirst as List<*>).size > 1) {
            val pickerModifier = androidx.compose.foundation.layout.a_2.q(
                androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.a_2.b(
                        BaseModifier.INSTANCE, AppColors.PICKER_BACKGROUND, ColorKit.RECTANGLE_SHAPE,
                    ),
                    52f, 0.0f, 2,
                ),
                0.0f, 0.0f, 0.0f, 16f, 7,
            )
            // capturedSecond is the mutable state that holds the selection; its current value,
            // possibly null, is handed to the picker as the selected traveler.
            val flow = capturedSecond as MutableValueState
            val selectedTraveler = flow.value as Traveler?
            val composerState = composer as ComposerState
            // The selection callback is remembered. It is rebuilt only when the state object
            // changes or the slot is still EMPTY on first composition, so the picker receives the
            // same callback instance across recompositions.
            val changed = composerState.changed(flow)
            var onTravelerChange = composerState.rememberedValue()
            if (changed || onTravelerChange === SlotMarkers.EMPTY) {
                onTravelerChange = SelectionLambda(flow, 8)
                composerState.updateRememberedValue(onTravelerChange)
            }
            // The picker receives the styled modifier, the whole traveler list, the current
            // selection and the remembered SelectionLambda built over the same state.
            com.bumptech.glide.c_2.u(
                pickerModifier,
                capturedFirst as List<*>,
                selectedTraveler,
                onTravelerChange as (Any?) -> Any?,
                composerState,
                70,
                0,
            )
        }
    }

    /**
     * Index 22 body: passes a traveler id and a document config to
     * DocumentNavigation.openDocument, together with the captured view model and route controller,
     * with null and true as the last two arguments.
     */
    private fun submitDocument(travelerId: String, docType: DocumentConfig) {
        DocumentNavigation.openDocument(
            capturedFirst as QuameriaPostCheckoutViewModel,
            capturedSecond as RouteController,
            travelerId,
            docType,
            null,
            true,
        )
    }

    /**
     * Index 24 body, a measure callback. It wraps the constraints and scope into a box scope,
     * subcomposes a nested instance with index 23 that runs the captured content in that scope,
     * and lets the captured MeasureBlock measure what subcomposition produced. Subcomposition
     * comes first because the block needs the measurables.
     */
    private fun measureLayout(scope: SubcomposeScope, constraints: Long): MeasureOutcome {
        val boxScope = androidx.compose.foundation.layout.c_2(constraints, scope)
        // Index 23 routes to renderColumnContent, which calls capturedSecond's three-argument
        // content with this box scope, so the content is composed against the constraints of the
        // current measure pass.
        val contentLambda = ScreenContentLambda(capturedSecond as Function3<*, *, *, *>, boxScope, 23)
        // The slot id is the constant Unit, so every measure pass addresses the same slot; the
        // TrackedLambda key and the true flag are passed as given.
        val measurables = scope.subcompose(Unit, TrackedLambda(-1945019079, true, contentLambda))
        return (capturedFirst as MeasureBlock).measure(scope, measurables, constraints)
    }

    /**
     * Index 23 body: calls the captured three-argument content with the captured box scope, the
     * composer and 0 as its flags, so the content never receives this call's dirty bits.
     */
    private fun renderColumnContent(composer: Composer, dirty: Int) {
        if ((dirty and 3) == 2 && (composer as ComposerState).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val function3 = capturedFirst as Function3<Any?, Any?, Any?, Any?>
            function3.invoke(
                capturedSecond as androidx.compose.foundation.layout.c_2,
                composer,
                0,
            )
        }
    }

    /**
     * Index 25 body: a column with a spacer of 20, a header naming the start and end dates,
     * another spacer of 20, and a calendar restricted to the same range.
     */
    private fun renderDateRange(composer: Composer, dirty: Int) {
        if ((dirty and 0xb) == 2 && (composer as ComposerState).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val baseModifier = BaseModifier.INSTANCE
            val columnModifier = androidx.compose.foundation.layout.d_2.d(baseModifier, 1.0f)
            val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0)
            val composerState = composer as ComposerState
            val keyHash = composerState.compoundKeyHash
            val locals = composerState.currentLocals()
            val materialized = ModifierMaterializer.materialize(columnModifier, composer)
            val constructor = NodeOps.CONSTRUCTOR
            if (composerState.applier !is NodeApplier) {
                Composables.invalidApplier()
                throw NullPointerException()
            }
            composerState.startNode()
            if (composerState.inserting) {
                composerState.createNode(constructor)
            } else {
                composerState.useNode()
            }
            Composables.updateNode(composer, columnPolicy, NodeOps.SET_MEASURE_POLICY)
            Composables.updateNode(composer, locals, NodeOps.SET_LOCALS)
            val setKeyHash = NodeOps.SET_KEY_HASH
            if (composerState.inserting || composerState.rememberedValue() != keyHash) {
                KeyHashHelper.applyKeyHash(keyHash, composerState, keyHash, setKeyHash)
            }
            Composables.updateNode(composer, materialized, NodeOps.SET_MODIFIER)
            val spacing = 20f
            Spacers.spacer(androidx.compose.foundation.layout.d_2.g(baseModifier, spacing), composer)
            val headerModifier = androidx.compose.foundation.layout.a_2.o(baseModifier, 24f, 0.0f, 2)
            // The captured value is cast through DateSelection to DateSelectionState, so it must
            // implement both types. The header takes its start and end from it.
            val details = (capturedFirst as DateSelection) as DateSelectionState
            DateComposables.dateRangeHeader(headerModifier, details.startDate, details.endDate, composer, 582, 0)
            Spacers.spacer(androidx.compose.foundation.layout.d_2.g(baseModifier, spacing), composer)
            val start = details.startDate
            // With no explicit selection the calendar falls back to the range start. Example:
            // selectedDate null with startDate day D shows day D selected; a set selectedDate is
            // used as is.
            val selected = details.selectedDate ?: start
            // The enabled range comes from the same start and end as the header, so both show one
            // range.
            val enabledRange = DateRange(start, details.endDate)
            val onDateSelect = capturedSecond as (Any?, Any?) -> Any?
            val changed = composerState.changed(onDateSelect)
            // The two-argument selection callback is wrapped once in an IndexedLambda with
            // selector 4. The wrapper is rebuilt only when a different callback arrives or the
            // slot is empty.
            var onSelect = composerState.rememberedValue()
            if (changed || onSelect === SlotMarkers.EMPTY) {
                onSelect = IndexedLambda(onDateSelect, 4)
                composerState.updateRememberedValue(onSelect)
            }
            CalendarComposables.calendar(
                baseModifier,
                selected,
                enabledRange,
                onSelect as (Any?, Any?) -> Any?,
                composer,
                582,
                0,
            )
            // Closes the column node; the calendar is its last child.
            composerState.end(true)
        }
    }

    /**
     * Index 26 body: returns true only when the current key equals capturedFirst and the new key
     * equals capturedSecond. Both comparisons use equals after nullable casts, so a null key
     * matches only a null captured key.
     */
    private fun isSameKey(curr: Any?, new: Any?): Boolean {
        val currentKey = curr as TypeKey?
        val newKey = new as TypeKey?
        return currentKey == capturedFirst as ClassKey? && newKey == capturedSecond as ClassKey?
    }

    /**
     * Index 27 body: composes one lazy-list item from the captured factory and CachedItemContent.
     * It re-resolves the item's position by key when the list has shifted, then registers a
     * disposable effect keyed on the item key.
     */
    private fun renderListItem(composer: Composer, dirty: Int) {
        if ((dirty and 3) == 2 && (composer as ComposerState).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val content = capturedFirst as ItemContentFactory
            // The provider is taken from the factory on every call, so the count and the key
            // lookups below see the current item set.
            val root = content.itemProvider.invoke() as ItemProvider
            val cached = capturedSecond as CachedItemContent
            // cached.index serves only as a hint; the key is what identifies the item.
            var index = cached.index
            val itemsCount = root.getItemCount()
            val cachedKey = cached.key
            // The cached index is stale when out of range or pointing at another key.
            if (index >= itemsCount || root.getKey(index) != cachedKey) {
                // getIndex returns -1 when the key is gone, and only a found index is written
                // back. Example: a key now at position 2 stores 2, while a removed key leaves
                // cached.index unchanged.
                index = root.getIndex(cachedKey)
                if (index != -1) {
                    cached.index = index
                }
            }
            val composerState = composer as ComposerState
            // A found item composes through skippableItem with the saveable holder, index and key.
            // An absent item opens and closes an empty group under a different key, so both cases
            // leave a group in this position.
            if (index != -1) {
                composerState.startReplaceableGroup(-660479623)
                ItemContents.skippableItem(root, content.saveableStateHolder, index, cached.key, composerState, 0)
                composerState.end(false)
            } else {
                composerState.startReplaceableGroup(-660272047)
                composerState.end(false)
            }
            // The DisposeLambda is rebuilt only when the composer reports a change for the cached
            // content object, or on first composition.
            val changed = composerState.changedInstance(cached)
            var onDispose = composerState.rememberedValue()
            if (changed || onDispose === SlotMarkers.EMPTY) {
                onDispose = DisposeLambda(cached, 10)
                composerState.updateRememberedValue(onDispose)
            }
            // The effect is keyed on the item key, so a key change disposes it and starts it again
            // with the remembered DisposeLambda as its body.
            Composables.disposableEffect(cachedKey, onDispose as (Any?) -> Any?, composerState)
        }
    }

    /**
     * Index 28 body: wraps the captured factory and the subcompose scope in MeasureScopeImpl and
     * passes it, with the boxed constraints, to the captured two-argument measure lambda. The
     * lambda's result must be a MeasureOutcome.
     */
    private fun measureContent(scope: SubcomposeScope, constraints: Long): MeasureOutcome {
        val delegate = MeasureScopeImpl(capturedFirst as ItemContentFactory, scope)
        return (capturedSecond as (Any?, Any?) -> Any?)(
            delegate,
            ConstraintsBox(constraints),
        ) as MeasureOutcome
    }

    /**
     * Dispatches on lambdaIndex. For composable bodies p1 is the composer and p2 the change flags;
     * for the others p1 and p2 carry the callback's own arguments. Cases 24 and 28 return a
     * MeasureOutcome and case 26 a Boolean, every other case returns Unit, and any index outside 0
     * to 28 runs the else body.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val baseModifier = BaseModifier.INSTANCE
        val fullAlpha = 1.0f
        // EMPTY marks a remembered slot that was never written; every remember block below
        // compares against it to detect first composition.
        val empty = SlotMarkers.EMPTY
        return when (lambdaIndex) {
            0 -> {
                val composer = p1 as Composer
                // Same skip rule as the helpers: flags masked with 0xb equal to 2, with a skipping
                // composer, skip the group and return Unit at once.
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipState = composer as ComposerState
                    if (skipState.isSkipping()) {
                        skipState.skipToGroupEnd()
                        return Unit
                    }
                }
                // Index 0: turns a drawable into a map marker icon and places the marker at the
                // target of the captured camera position.
                val context = capturedFirst as Context
                // A null drawable skips bitmap creation and leaves the descriptor null for the
                // marker.
                val drawable = Drawables.getDrawable(context, 2131231676)
                val desc: BitmapDescriptor?
                if (drawable != null) {
                    // Bounds are set to the intrinsic size before drawing, so the drawable covers
                    // the whole bitmap. createBitmap rejects zero or negative sizes, so the
                    // drawable must report a positive intrinsic width and height.
                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    val bitmap = Bitmap.createBitmap(
                        drawable.intrinsicWidth,
                        drawable.intrinsicHeight,
                        Bitmap.Config.ARGB_8888,
                    )
                    drawable.draw(Canvas(bitmap))
                    // BitmapDescriptorFactory needs the Maps SDK to be initialized before it is
                    // called.
                    desc = BitmapDescriptorFactory.fromBitmap(bitmap)
                } else {
                    desc = null
                }
                // A new MarkerState is created on each run from the current camera target, so the
                // marker sits where the camera pointed when this body last composed.
                val target = (capturedSecond as CameraPositionState).position.target
                MarkerKt.Marker_ln9Ul_Y(
                    MarkerState(target), 0.0f, 0L, false, false, desc, 0L, 0.0f, null, null, null, false, 0.0f,
                    null, null, null, null, composer, MarkerState.`$stable` or 0x40000, 0, 131038,
                )
                Unit
            }

            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipState = composer as ComposerState
                    if (skipState.isSkipping()) {
                        skipState.skipToGroupEnd()
                        return Unit
                    }
                }
                // Index 1: the checkout info section, composed with a padded inset modifier; its
                // flag argument depends on the selected country.
                val insetModifier = com.bumptech.glide.d_2.l0(baseModifier, com.bumptech.glide.d_2.f0(composer))
                val horizontal = 32f
                val padded = androidx.compose.foundation.layout.a_2.p(insetModifier, horizontal, 16f, horizontal, 232f)
                val checkoutState = capturedFirst as CheckoutState
                val uae = Country.UNITED_ARAB_EMIRATES
                // showUAE is true only when the checkout country equals UNITED_ARAB_EMIRATES; any
                // other value, including null, gives false.
                val showUAE = checkoutState.country == uae
                // capturedSecond must be a Map and is passed to infoSection unchanged.
                SharedComposables.infoSection(padded, showUAE, capturedSecond as Map<Any?, Any?>, composer, 512, 0)
                Unit
            }

            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipState = composer as ComposerState
                    if (skipState.isSkipping()) {
                        skipState.skipToGroupEnd()
                        return Unit
                    }
                }
                // Index 2: the login footer. A TOP_START box holds a loading row and a
                // forgot-password link; both are composed on every run and isLoading only swaps
                // their alpha values.
                val boxPolicy = BoxPolicies.boxPolicy(Alignments.TOP_START, false)
                val composerState = composer as ComposerState
                val keyHash = composerState.compoundKeyHash
                val locals = composerState.currentLocals()
                val materialized = ModifierMaterializer.materialize(baseModifier, composer)
                val constructor = NodeOps.CONSTRUCTOR
                val hasApplier = composerState.applier is NodeApplier
                if (!hasApplier) {
                    Composables.invalidApplier()
                    throw NullPointerException()
                }
                composerState.startNode()
                if (composerState.inserting) {
                    composerState.createNode(constructor)
                } else {
                    composerState.useNode()
                }
                val setPolicy = NodeOps.SET_MEASURE_POLICY
                Composables.updateNode(composer, boxPolicy, setPolicy)
                val setLocals = NodeOps.SET_LOCALS
                Composables.updateNode(composer, locals, setLocals)
                val setKeyHash = NodeOps.SET_KEY_HASH
                if (composerState.inserting || composerState.rememberedValue() != keyHash) {
                    KeyHashHelper.applyKeyHash(keyHash, composerState, keyHash, setKeyHash)
                }
                val setModifier = NodeOps.SET_MODIFIER
                Composables.updateNode(composer, materialized, setModifier)
                val state = capturedFirst as LoginState
                // The row's alpha is 1 while loading and 0 otherwise, and the link uses the
                // opposite values, so one is visible at a time. Example: isLoading true gives row
                // 1 and link 0.
                val loadingModifier = AlphaModifiers.alpha(baseModifier, if (state.isLoading) 1.0f else 0.0f)
                val centerVertically = Alignments.CENTER_VERTICALLY
                val rowPolicy = RowPolicies.rowPolicy(Arrangements.START, centerVertically, composer, 48)
                val rowKeyHash = composerState.compoundKeyHash
                val rowLocals = composerState.currentLocals()
                val rowMaterialized = ModifierMaterializer.materialize(loadingModifier, composer)
                if (!hasApplier) {
                    Composables.invalidApplier()
                    throw NullPointerException()
                }
                composerState.startNode()
                if (composerState.inserting) {
                    composerState.createNode(constructor)
                } else {
                    composerState.useNode()
                }
                Composables.updateNode(composer, rowPolicy, setPolicy)
                Composables.updateNode(composer, rowLocals, setLocals)
                if (composerState.inserting || composerState.rememberedValue() != rowKeyHash) {
                    KeyHashHelper.applyKeyHash(rowKeyHash, composerState, rowKeyHash, setKeyHash)
                }
                Composables.updateNode(composer, rowMaterialized, setModifier)
                val indicatorModifier = androidx.compose.foundation.layout.d_2.p(baseModifier, 16f)
                val accent = AppColors.ACCENT
                // The accent progress indicator and the "Please wait..." text are the row's two
                // children, vertically centered.
                Progress.circularIndicator(indicatorModifier, accent, 2.5f, 0L, 1, composer, 438, 8)
                val textModifier = androidx.compose.foundation.layout.a_2.q(baseModifier, 4f, 0.0f, 0.0f, 0.0f, 14)
                val bodyStyle = TextStyles.BODY
                TextComposables.text(
                    "Please wait...", textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, bodyStyle, composer, 54, 1572864, 65532,
                )
                // Closes the row node; the link composed next is a direct child of the box.
                composerState.end(true)
                val linkModifier = AlphaModifiers.alpha(baseModifier, if (state.isLoading) 0.0f else 1.0f)
                // The link text is a RichText holding the label; its style copies BODY with the
                // accent colour and an underline decoration.
                val linkText = RichText(6, "forgot password", null)
                val linkStyle = StyleSpec.copy(
                    bodyStyle, accent, 0L, null, null, 0L, Decorations.UNDERLINE, 0, 0L, null, null, 16773118,
                )
                val onForgotPassword = capturedSecond as () -> Any?
                val changed = composerState.changed(onForgotPassword)
                // The ClickLambda over onForgotPassword is remembered and rebuilt only when a
                // different callback is captured.
                var onClick = composerState.rememberedValue()
                if (changed || onClick === empty) {
                    onClick = ClickLambda(2, onForgotPassword)
                    composerState.updateRememberedValue(onClick)
                }
                ClickableTexts.clickableText(
                    linkText, linkModifier, linkStyle, false, 0, 0, null, onClick as (Any?) -> Any?, composer, 6, 120,
                )
                // Closes the box node that holds both the row and the link.
                composerState.end(true)
                Unit
            }

            3 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipState = composer as ComposerState
                    if (skipState.isSkipping()) {
                        skipState.skipToGroupEnd()
                        return Unit
                    }
                }
                // Index 3: a clickable country row showing the flag, the display name and a status
                // icon, with its click lambda remembered.
                val composerState = composer as ComposerState
                val home = capturedFirst as (Any?) -> Any?
                val changedHome = composerState.changed(home)
                val bound = capturedSecond as CountryItem
                // The non-short-circuit or runs both changed calls on every composition, so each
                // reads its own slot in the same order; with || a true first result would skip the
                // second read and shift the slots that follow.
                val changedAny = changedHome or composerState.changed(bound)
                var onClick = composerState.rememberedValue()
                if (changedAny || onClick === empty) {
                    // The click lambda captures both the item and the home callback, so it is
                    // rebuilt when either of them changes.
                    onClick = ItemClickLambda(13, bound, home)
                    composerState.updateRememberedValue(onClick)
                }
                val clickableModifier = androidx.compose.foundation.layout.d_2.e(
                    androidx.compose.foundation.a_2.d(baseModifier, false, null, onClick as () -> Any?, 7),
                    1.0f,
                )
                val padding = 16f
                val padded = androidx.compose.foundation.layout.a_2.p(clickableModifier, padding, padding, padding, padding)
                val rowPolicy = RowPolicies.rowPolicy(
                    Arrangements.SPACE_BETWEEN, Alignments.CENTER_VERTICALLY, composerState, 54,
                )
                val keyHash = composerState.compoundKeyHash
                val locals = composerState.currentLocals()
                val materialized = ModifierMaterializer.materialize(padded, composerState)
                val constructor = NodeOps.CONSTRUCTOR
                if (composerState.applier !is NodeApplier) {
                    Composables.invalidApplier()
                    throw NullPointerException()
                }
                composerState.startNode()
                if (composerState.inserting) {
                    composerState.createNode(constructor)
                } else {
                    composerState.useNode()
                }
                Composables.updateNode(composerState, rowPolicy, NodeOps.SET_MEASURE_POLICY)
                Composables.updateNode(composerState, locals, NodeOps.SET_LOCALS)
                val setKeyHash = NodeOps.SET_KEY_HASH
                if (composerState.inserting || composerState.rememberedValue() != keyHash) {
                    KeyHashHelper.applyKeyHash(keyHash, composerState, keyHash, setKeyHash)
                }
                Composables.updateNode(composerState, materialized, NodeOps.SET_MODIFIER)
                // Flags.flagOf maps the item's country to the text shown first in the row.
                TextComposables.text(
                    Flags.flagOf(bound.country), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composerState, 0, 0, 131070,
                )
                val nameModifier = androidx.compose.foundation.layout.a_2.q(baseModifier, padding, 0.0f, padding, 0.0f, 10)
                TextComposables.text(
                    bound.country.displayName, nameModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false,
                    1, 0, null, TextStyles.CAPTION, composerState, 48, 1575984, 55292,
                )
                // Status 0 and status 1 each select their own icon resource, and any other value
                // selects a third. Each branch has its own replace group key, so a status change
                // replaces the icon group instead of reusing it.
                val status = bound.status
                if (status != 0) {
                    if (status != 1) {
                        composerState.startReplaceGroup(-1464413993)
                        val iconModifier = AlphaModifiers.alpha(baseModifier, 0.0f)
                        com.bumptech.glide.c_2.o(
                            Painters.painterResource(2131231869, composerState, 0), null, iconModifier, null, null,
                            0.0f, null, composerState, 440, 120,
                        )
                        composerState.end(false)
                    } else {
                        composerState.startReplaceGroup(-1464414223)
                        val iconModifier = AlphaModifiers.alpha(baseModifier, 0.0f)
                        com.bumptech.glide.c_2.o(
                            Painters.painterResource(2131231868, composerState, 0), null, iconModifier, null, null,
                            0.0f, null, composerState, 440, 120,
                        )
                        composerState.end(false)
                    }
                } else {
                    composerState.startReplaceGroup(-1464414468)
                    val iconModifier = AlphaModifiers.alpha(baseModifier, 0.0f)
                    com.bumptech.glide.c_2.o(
                        Painters.painterResource(2131231870, composerState, 0), null, iconModifier, null, null,
                        0.0f, null, composerState, 440, 120,
                    )
                    composerState.end(false)
                }
                // Closes the row node after its three children.
                composerState.end(true)
                Unit
            }

            4 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipState = composer as ComposerState
                    if (skipState.isSkipping()) {
                        skipState.skipToGroupEnd()
                        return Unit
                    }
                }
                // Index 4: the payment title. A null amount gives plain "Payment"; otherwise the
                // amount and the currency symbol are formatted by PriceFormat and shown after
                // "Payment of ".
                val amount = capturedFirst as Float?
                val formatted: String?
                if (amount != null) {
                    val floatValue = amount
                    // Currency.getInstance throws IllegalArgumentException for codes outside ISO
                    // 4217, and the symbol it returns depends on the default locale. The code is
                    // read only when an amount is present.
                    val symbol = Currency.getInstance(capturedSecond as String).symbol
                    formatted = PriceFormat.format(floatValue, symbol)
                } else {
                    formatted = null
                }
                Texts.text(
                    if (formatted != null) "Payment of $formatted" else "Payment", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, TextStyles.PAYMENT, composer, 0, 1572864, 65534,
                )
                Unit
            }

            5 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipState = composer as ComposerState
                    if (skipState.isSkipping()) {
                        skipState.skipToGroupEnd()
                        return Unit
                    }
                }
                val composerState = composer as ComposerState
                // Index 5: a message dialog with capturedFirst as its text. Its cancel action is
                // the bound dismiss of the captured bottom sheet, remembered per sheet so a
                // different sheet gets a new reference.
                val sheet = capturedSecond as com.google.android.material.bottomsheet.BottomSheetDialogFragment
                val changed = composerState.changed(sheet)
                var onCancel = composerState.rememberedValue()
                if (changed || onCancel === empty) {
                    onCancel = sheet::dismiss
                    composerState.updateRememberedValue(onCancel)
                }
                Dialogs.messageDialog(true, capturedFirst as String, onCancel as () -> Any?, composerState, 6, 0)
                Unit
            }

            6 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipState = composer as ComposerState
                    if (skipState.isSkipping()) {
                        skipState.skipToGroupEnd()
                        return Unit
                    }
                }
                // Index 6: builds the field container through FieldDefaults from the captured
                // interaction tracker and colors, with a rounded shape of 12 and true and false as
                // the leading flags.
                val defaults = FieldDefaults.INSTANCE
                val shape = Shapes.rounded(12)
                defaults.containerBox(
                    true, false, capturedFirst as InteractionTracker, capturedSecond as FieldColors, shape,
                    0.0f, 0.0f, composer, 12583350, 96,
                )
                Unit
            }

            7 -> {
                // Index 7, a navigation callback: p1 is a traveler id and p2 a DocumentRequirement
                // whose ordinal picks the route, with capturedSecond passed as the details string.
                // Ordinal 1 opens the passport route, 2 and 3 the ID card route, 4 the photo route
                // and 6 the other-document route; ordinal 0, 5 or anything above 6 does nothing.
                val travelerId = p1 as String
                val requestState = p2 as DocumentRequirement
                val gated = capturedFirst as RouteController
                val details = capturedSecond as String
                when (requestState.ordinal) {
                    1 -> PassportRoute.navigate(gated, travelerId, details)
                    // Both ID card cases use the same route with null and 3 as fixed arguments;
                    // only the CardSide differs, FRONT for ordinal 2 and BACK for ordinal 3.
                    2 -> IdCardRoute.navigate(gated, null, travelerId, details, CardSide.FRONT, 3)
                    3 -> IdCardRoute.navigate(gated, null, travelerId, details, CardSide.BACK, 3)
                    4 -> PhotoRoute.navigate(gated, travelerId, details)
                    6 -> OtherDocumentRoute.navigate(gated, travelerId, details)
                }
                Unit
            }

            8 -> {
                val composer = p1 as Composer
                // Index 8: the popup content node. Its skip check masks with 3 rather than 0xb.
                if (((p2 as Number).toInt() and 3) == 2) {
                    val skipState = composer as ComposerState
                    if (skipState.isSkipping()) {
                        skipState.skipToGroupEnd()
                        return Unit
                    }
                }
                val semanticsBlock = PopupLambdas.SEMANTICS
                // Semantics from PopupLambdas.SEMANTICS are appended with false as the element's
                // second argument.
                val semantics = AppendedSemanticsElement(semanticsBlock, false)
                val composerState = composer as ComposerState
                val popupLayout = capturedFirst as PopupLayoutView
                // The position callback is remembered per PopupLayoutView, so a different view
                // gets a new PositionCallback while recompositions of the same view reuse it.
                val changed = composerState.changedInstance(popupLayout)
                var onPositioned = composerState.rememberedValue()
                if (changed || onPositioned === empty) {
                    onPositioned = PositionCallback(popupLayout, 1)
                    composerState.updateRememberedValue(onPositioned)
                }
                // The popup stays fully transparent until its position can be calculated:
                // canCalculatePosition false gives alpha 0 and true gives fullAlpha, 1.
                val popupModifier = AlphaModifiers.alpha(
                    androidx.compose.ui.layout.a_2.e(semantics, onPositioned as (Any?) -> Any?),
                    if (!popupLayout.canCalculatePosition) 0.0f else fullAlpha,
                )
                // The content lambda over the captured ValueState is remembered under a fixed key,
                // so the same tracked lambda is invoked on each recomposition.
                val popupContent = TrackedLambdas.rememberTracked(
                    606497925,
                    composerState,
                    ContentLambda(capturedSecond as ValueState, 2),
                )
                val measurePolicy = PopupMeasurePolicy.INSTANCE
                val keyHash = composerState.compoundKeyHash
                val locals = composerState.currentLocals()
                val materialized = ModifierMaterializer.materialize(popupModifier, composerState)
                val constructor = NodeOps.CONSTRUCTOR
                if (composerState.applier !is NodeApplier) {
                    Composables.invalidApplier()
                    throw NullPointerException()
                }
                composerState.startNode()
                if (composerState.inserting) {
                    composerState.createNode(constructor)
                } else {
                    composerState.useNode()
                }
                Composables.updateNode(composerState, measurePolicy, NodeOps.SET_MEASURE_POLICY)
                Composables.updateNode(composerState, locals, NodeOps.SET_LOCALS)
                val setKeyHash = NodeOps.SET_KEY_HASH
                if (composerState.inserting || composerState.rememberedValue() != keyHash) {
                    KeyHashHelper.applyKeyHash(keyHash, composerState, keyHash, setKeyHash)
                }
                Composables.updateNode(composerState, materialized, NodeOps.SET_MODIFIER)
                // The content runs inside the node, between startNode and end(true), with 6 as its
                // flags.
                popupContent.invoke(composerState, 6)
                composerState.end(true)
                Unit
            }

            9 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipState = composer as ComposerState
                    if (skipState.isSkipping()) {
                        skipState.skipToGroupEnd()
                        return Unit
                    }
                }
                // Index 9: an info row laid out with constraints. Three references come from the
                // scope obtained for the captured LayoutScope: one for the icon, one for the title
                // and one for the description.
                val scope = ScopeHelpers.helpersFor(capturedFirst as LayoutScope).scope as LayoutScope
                val iconRef = scope.createRef()
                val titleRef = scope.createRef()
                val descriptionRef = scope.createRef()
                // The icon is bound to its reference with ICON_CONSTRAINTS, then the chain adds a
                // 0.5 border and a background, both using the circle shape.
                val iconModifier = androidx.compose.foundation.layout.d_2.p(
                    LayoutScope.constrainAs(baseModifier, iconRef, LayoutBlocks.ICON_CONSTRAINTS),
                    28f,
                )
                val borderColor = ColorKit.color(4279416682L)
                val circle = Shapes.CIRCLE
                val iconBoxModifier = androidx.compose.foundation.a_2.b(
                    android.support.v4.media.session.b_2.s(
                        Borders.border(iconModifier, 0.5f, borderColor, circle),
                        circle,
                    ),
                    ColorKit.color(4294508538L),
                    ColorKit.RECTANGLE_SHAPE,
                )
                // The icon image sits centered in its box node.
                val boxPolicy = BoxPolicies.boxPolicy(Alignments.CENTER, false)
                val composerState = composer as ComposerState
                val keyHash = composerState.compoundKeyHash
                val locals = composerState.currentLocals()
                val materialized = ModifierMaterializer.materialize(iconBoxModifier, composer)
                val constructor = NodeOps.CONSTRUCTOR
                if (composerState.applier !is NodeApplier) {
                    Composables.invalidApplier()
                    throw NullPointerException()
                }
                composerState.startNode()
                if (composerState.inserting) {
                    composerState.createNode(constructor)
                } else {
                    composerState.useNode()
                }
                Composables.updateNode(composer, boxPolicy, NodeOps.SET_MEASURE_POLICY)
                Composables.updateNode(composer, locals, NodeOps.SET_LOCALS)
                val setKeyHash = NodeOps.SET_KEY_HASH
                if (composerState.inserting || composerState.rememberedValue() != keyHash) {
                    KeyHashHelper.applyKeyHash(keyHash, composerState, keyHash, setKeyHash)
                }
                Composables.updateNode(composer, materialized, NodeOps.SET_MODIFIER)
                val imageModifier = androidx.compose.foundation.layout.d_2.p(baseModifier, 16f)
                com.bumptech.glide.c_2.o(
                    Painters.painterResource(2131231874, composer, 0), null, imageModifier, null, null, 0.0f, null,
                    composer, 440, 120,
                )
                composerState.end(true)
                // The title's constraints depend only on iconRef, so its ConstrainLambda is
                // rebuilt only when that reference changes.
                val changedIcon = composerState.changed(iconRef)
                var titleConstraints = composerState.rememberedValue()
                if (changedIcon || titleConstraints === empty) {
                    titleConstraints = ConstrainLambda(iconRef, 10)
                    composerState.updateRememberedValue(titleConstraints)
                }
                val titleModifier = LayoutScope.constrainAs(baseModifier, titleRef, titleConstraints as (Any?) -> Any?)
                val row = capturedSecond as InfoRow
                // The title joins label and value with a colon: label "Fee" and value "100" give
                // "Fee: 100".
                val title = "${row.label}: ${row.value}"
                val labelStyle = TextStyles.LABEL
                TextComposables.text(
                    title, titleModifier, ColorKit.color(4278352456L), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, labelStyle, composer, 384, 1572864, 65528,
                )
                // The description's constraints depend on both references; the non-short-circuit
                // or keeps both changed reads in place so the slots stay aligned.
                val changedRefs = composerState.changed(iconRef) or composerState.changed(titleRef)
                var descriptionConstraints = composerState.rememberedValue()
                if (changedRefs || descriptionConstraints === empty) {
                    descriptionConstraints = ConstrainPairLambda(iconRef, titleRef, 4)
                    composerState.updateRememberedValue(descriptionConstraints)
                }
                val descriptionModifier = LayoutScope.constrainAs(
                    baseModifier, descriptionRef, descriptionConstraints as (Any?) -> Any?,
                )
                val bodyStyle = TextStyles.BODY
                TextComposables.text(
                    row.description, descriptionModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, bodyStyle, composer, 0, 1572864, 65532,
                )
                Unit
            }

            10 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipState = composer as ComposerState
                    if (skipState.isSkipping()) {
                        skipState.skipToGroupEnd()
                        return Unit
                    }
                }
                // Index 10: the payment top bar. The current screen is read from the captured
                // ValueState, and both callbacks are bound references to the same
                // PaymentOptionsViewModel, created again on each run of this body.
                val options = (capturedSecond as ValueState).value as PaymentScreen
                val vm = capturedFirst as PaymentOptionsViewModel
                val onBackPressed = vm::handleBackPressed
                val vm1 = capturedFirst as PaymentOptionsViewModel
                PaymentTopBars.topBar(options, onBackPressed, vm1::toggleEditing, 0.0f, composer, 0, 8)
                Unit
            }

            11 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipState = composer as ComposerState
                    if (skipState.isSkipping()) {
                        skipState.skipToGroupEnd()
                        return Unit
                    }
                }
                val iconRes = (capturedSecond as PrimaryButton).e
                // Index 11: composes the button label with capturedFirst as its text and a value
                // taken from the captured PrimaryButton.
                SharedComposables.buttonLabel(capturedFirst as String, iconRes, composer, 0)
                Unit
            }

            12 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipState = composer as ComposerState
                    if (skipState.isSkipping()) {
                        skipState.skipToGroupEnd()
                        return Unit
                    }
                }
                // Index 12: a visa application row with two constrained parts, a status row and an
                // action row, each constrained relative to the other.
                val scope = ScopeHelpers.helpersFor(capturedFirst as LayoutScope).scope as LayoutScope
                val statusRef = scope.createRef()
                val actionRef = scope.createRef()
                val rowBase = BaseModifier.INSTANCE
                val fullWidth = androidx.compose.foundation.layout.d_2.e(rowBase, 1.0f)
                val composerState = composer as ComposerState
                // The status part's constraints refer to actionRef and the action part's to
                // statusRef, so each remembered ConstrainLambda is rebuilt when its partner
                // reference changes.
                val changedAction = composerState.changed(actionRef)
                var statusConstraints = composerState.rememberedValue()
                if (changedAction || statusConstraints === empty) {
                    statusConstraints = ConstrainLambda(actionRef, 14)
                    composerState.updateRememberedValue(statusConstraints)
                }
                val statusModifier = LayoutScope.constrainAs(fullWidth, statusRef, statusConstraints as (Any?) -> Any?)
                val centerVertically = Alignments.CENTER_VERTICALLY
                val rowPolicy = RowPolicies.rowPolicy(Arrangements.START, centerVertically, composerState, 48)
                val keyHash = composerState.compoundKeyHash
                val locals = composerState.currentLocals()
                val materialized = ModifierMaterializer.materialize(statusModifier, composerState)
                val constructor = NodeOps.CONSTRUCTOR
                val hasApplier = composerState.applier is NodeApplier
                if (!hasApplier) {
                    Composables.invalidApplier()
                    throw NullPointerException()
                }
                composerState.startNode()
                if (composerState.inserting) {
                    composerState.createNode(constructor)
                } else {
                    composerState.useNode()
                }
                val setPolicy = NodeOps.SET_MEASURE_POLICY
                Composables.updateNode(composerState, rowPolicy, setPolicy)
                val setLocals = NodeOps.SET_LOCALS
                Composables.updateNode(composerState, locals, setLocals)
                val setKeyHash = NodeOps.SET_KEY_HASH
                if (composerState.inserting || composerState.rememberedValue() != keyHash) {
                    KeyHashHelper.applyKeyHash(keyHash, composerState, keyHash, setKeyHash)
                }
                val setModifier = NodeOps.SET_MODIFIER
                Composables.updateNode(composerState, materialized, setModifier)
                // postCheckout may be null; every check below tests for null first, and a null
                // status falls to the last branch.
                val application = capturedSecond as VisaApplication
                val status = application.postCheckout
                // Branch order decides the icon when several checks hold: approved is tested
                // before rejected, and rejected before upload pending. Example: a null status, or
                // one that matches none of the three, gets the fourth icon and, further down,
                // "Visa Under Review".
                if (status != null && status.isApproved()) {
                    composerState.startReplaceGroup(-1978406603)
                    val iconModifier = androidx.compose.foundation.layout.d_2.p(rowBase, 18f)
                    com.bumptech.glide.c_2.o(
                        Painters.painterResource(2131231841, composerState, 0), null, iconModifier, null, null,
                        0.0f, null, composerState, 440, 120,
                    )
                    composerState.end(false)
                } else if (status != null && status.isRejected()) {
                    composerState.startReplaceGroup(-1978406306)
                    val iconModifier = androidx.compose.foundation.layout.d_2.p(rowBase, 18f)
                    val painter = Painters.painterResource(2131231723, composerState, 0)
                    val tint = Colors.RED
                    val filter: ColorFilter
                    // On API 29 and above the red tint filter comes from BlendFilterHelper; on
                    // older versions the colour is converted to ARGB and the mode value 5 to a
                    // PorterDuff mode for PorterDuffColorFilter.
                    if (Build.VERSION.SDK_INT >= 29) {
                        filter = BlendFilterHelper.INSTANCE.createFilter(tint, 5)
                    } else {
                        val argb = ColorKit.toArgb(tint)
                        val mode = ColorKit.toPorterDuffMode(5)
                        filter = PorterDuffColorFilter(argb, mode)
                    }
                    // TintFilter carries the colour and mode value together with the platform
                    // filter built above.
                    com.bumptech.glide.c_2.o(
                        painter, null, iconModifier, null, null, 0.0f, TintFilter(tint, 5, filter), composerState,
                        1573304, 56,
                    )
                    composerState.end(false)
                } else if (status != null && status.isDocumentsUploadPending()) {
                    composerState.startReplaceGroup(-1978405935)
                    val iconModifier = androidx.compose.foundation.layout.d_2.p(rowBase, 18f)
                    com.bumptech.glide.c_2.o(
                        Painters.painterResource(2131231824, composerState, 0), null, iconModifier, null, null,
                        0.0f, null, composerState, 440, 120,
                    )
                    composerState.end(false)
                } else {
                    composerState.startReplaceGroup(-1978405675)
                    val iconModifier = androidx.compose.foundation.layout.d_2.p(rowBase, 18f)
                    com.bumptech.glide.c_2.o(
                        Painters.painterResource(2131231825, composerState, 0), null, iconModifier, null, null,
                        0.0f, null, composerState, 440, 120,
                    )
                    composerState.end(false)
                }
                val titleModifier = androidx.compose.foundation.layout.a_2.q(rowBase, 8f, 0.0f, 0.0f, 0.0f, 14)
                val labelStyle = TextStyles.LABEL
                // The application name follows the status icon inside the same row.
                TextComposables.text(
                    application.applicationName, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, labelStyle, composerState, 48, 1572864, 65532,
                )
                // Closes the status row node before the action row starts.
                composerState.end(true)
                val changedStatus = composerState.changed(statusRef)
                var actionConstraints = composerState.rememberedValue()
                if (changedStatus || actionConstraints === empty) {
                    actionConstraints = ConstrainLambda(statusRef, 15)
                    composerState.updateRememberedValue(actionConstraints)
                }
                val actionModifier = LayoutScope.constrainAs(rowBase, actionRef, actionConstraints as (Any?) -> Any?)
                // The action row is end-aligned and vertically centered, and reuses the setters
                // and the applier check from the status row.
                val actionPolicy = RowPolicies.rowPolicy(Arrangements.END, centerVertically, composerState, 54)
                val actionKeyHash = composerState.compoundKeyHash
                val actionLocals = composerState.currentLocals()
                val actionMaterialized = ModifierMaterializer.materialize(actionModifier, composerState)
                if (!hasApplier) {
                    Composables.invalidApplier()
                    throw NullPointerException()
                }
                composerState.startNode()
                if (composerState.inserting) {
                    composerState.createNode(constructor)
                } else {
                    composerState.useNode()
                }
                Composables.updateNode(composerState, actionPolicy, setPolicy)
                Composables.updateNode(composerState, actionLocals, setLocals)
                if (composerState.inserting || composerState.rememberedValue() != actionKeyHash) {
                    KeyHashHelper.applyKeyHash(actionKeyHash, composerState, actionKeyHash, setKeyHash)
                }
                Composables.updateNode(composerState, actionMaterialized, setModifier)
                // The action text follows the same branch order as the icon, so the label matches
                // the icon chosen above.
                TextComposables.text(
                    if (status != null && status.isApproved()) "Visa Approved"
                    else if (status != null && status.isRejected()) "Visa Rejected"
                    else if (status != null && status.isDocumentsUploadPending()) "Re-upload Docs"
                    else "Visa Under Review",
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                    composerState, 0, 1572864, 65534,
                )
                val arrowModifier = androidx.compose.foundation.layout.d_2.p(
                    androidx.compose.foundation.layout.a_2.q(rowBase, 2f, 0.0f, 0.0f, 0.0f, 14),
                    24f,
                )
                // The arrow icon is built once and cached in a static field.
                var arrow = io.ktor.utils.io.r_2.b
                if (arrow == null) {
                    // The vector is named Sharp.KeyboardArrowRight with 24 by 24 sizes and a solid
                    // black fill; the command list is pre-sized for 32 entries.
                    val builder = VectorBuilder("Sharp.KeyboardArrowRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fillType = VectorDefaults.FILL_TYPE
                    val black = Colors.BLACK
                    val fill = SolidFill(black)
                    val list = ArrayList<Any>(32)
                    list.add(PathMove(8.59f, 16.59f))
                    list.add(PathLine(13.17f, 12.0f))
                    list.add(PathLine(8.59f, 7.41f))
                    list.add(PathLine(10.0f, 6.0f))
                    list.add(PathRelativeLine(6.0f, 6.0f))
                    list.add(PathRelativeLine(-6.0f, 6.0f))
                    list.add(PathRelativeLine(-1.41f, -1.41f))
                    list.add(PathCommands.CLOSE)
                    // The closed path is added with the black fill, build creates the vector, and
                    // the result is stored so later calls skip this block.
                    VectorBuilder.addPath(builder, list, fill, 1.0f, 1.0f, 2)
                    arrow = builder.build()
                    io.ktor.utils.io.r_2.b = arrow
                }
                // The arrow follows the action text inside the action row, and end(true) then
                // closes that row.
                com.bumptech.glide.c_2.p(arrow, null, arrowModifier, null, composerState, 432, 120)
                composerState.end(true)
                Unit
            }

            13 -> {
                // Index 13: writes p1 into the first captured state and then p2 into the second;
                // both must be MutableValueState, or the cast throws.
                val title = p1 as String
                val info = p2 as String
                (capturedFirst as MutableValueState).value = title
                (capturedSecond as MutableValueState).value = info
                Unit
            }

            14 -> {
                // Cases 14 and 19 through 27 convert the flags to Int where needed and call their
                // private helper, returning Unit except case 26.
                renderDocumentList(p1 as Composer, (p2 as Number).toInt())
                Unit
            }

            15 -> {
                // Index 15: a drag callback. Both numbers become Float, the pointer scope receives
                // them, and the first is then stored in the captured ObjectRef. Example: p1 3 and
                // p2 -2 call onDelta(3.0, -2.0) and leave the ref holding 3.0.
                val left = (p1 as Number).toFloat()
                val right = (p2 as Number).toFloat()
                (capturedFirst as PointerScope).onDelta(left, right)
                (capturedSecond as kotlin.jvm.internal.Ref.ObjectRef<Any?>).element = left
                Unit
            }

            16 -> {
                val change = p1 as PointerChange
                // Index 16: p1 is a pointer change added to the captured velocity tracker, and p2
                // an offset whose packed value becomes a DragDelta.
                val offset = (p2 as OffsetBox).packed
                VelocityTracking.addPointer(capturedFirst as PointerVelocity, change)
                val events = (capturedSecond as DragState).events
                // When events is null only the velocity is recorded; trySend does not suspend, so
                // this callback never waits on the channel.
                if (events != null) {
                    events.trySend(DragDelta(offset))
                }
                Unit
            }

            17 -> {
                // Stores each visited element at the next index of the captured array.
                val element = p2 as ContextElement
                // The IntRef is read and then incremented, so the first call stores at index 0 and
                // leaves the ref at 1; p1 is not used. A write past the array's size throws
                // ArrayIndexOutOfBoundsException after the counter has already moved.
                val idx = (capturedSecond as kotlin.jvm.internal.Ref.IntRef).element++
                (capturedFirst as Array<ContextSet?>)[idx] = element
                Unit
            }

            18 -> {
                // Index 18: renders a dialog destination's content for the captured back stack
                // entry, with a skip check masked by 3.
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val skipState = composer as ComposerState
                    if (skipState.isSkipping()) {
                        skipState.skipToGroupEnd()
                        return Unit
                    }
                }
                val content = (capturedFirst as ComposeDialogDestination).content
                content.invoke(capturedSecond as BackStackEntry, composer, 0)
                Unit
            }

            19 -> {
                renderContent(p1 as Composer, (p2 as Number).toInt())
                Unit
            }

            20 -> {
                renderNavDestination(p1 as Composer, (p2 as Number).toInt())
                Unit
            }

            21 -> {
                renderTravelerPicker(p1 as Composer, (p2 as Number).toInt())
                Unit
            }

            22 -> {
                submitDocument(p1 as String, p2 as DocumentConfig)
                Unit
            }

            23 -> {
                renderColumnContent(p1 as Composer, (p2 as Number).toInt())
                Unit
            }

            // The measure cases return the helper's MeasureOutcome directly instead of Unit.
            24 -> measureLayout(p1 as SubcomposeScope, (p2 as ConstraintsBox).value)

            25 -> {
                renderDateRange(p1 as Composer, (p2 as Number).toInt())
                Unit
            }

            26 -> isSameKey(p1, p2)

            27 -> {
                renderListItem(p1 as Composer, (p2 as Number).toInt())
                Unit
            }

            28 -> measureContent(p1 as SubcomposeScope, (p2 as ConstraintsBox).value)

            else -> {
                val composer = p1 as Composer
                // The fallback body also masks with 3 before it decides to skip.
                if (((p2 as Number).toInt() and 3) == 2) {
                    val skipState = composer as ComposerState
                    if (skipState.isSkipping()) {
                        skipState.skipToGroupEnd()
                        return Unit
                    }
                }
                // Every index not listed above: remembers a holder, stores it in the captured
                // wrapper, and then runs the captured content with that wrapper. The store comes
                // first, so the content reads the new holder in the same composition.
                val holder = StateHolders.rememberHolder(composer)
                val wrapper = capturedFirst as SaveableHolderWrapper
                wrapper.wrappedHolder.value = holder
                (capturedSecond as Function3<Any?, Any?, Any?, Any?>).invoke(wrapper, composer, 0)
                Unit
            }
        }
    }
}
