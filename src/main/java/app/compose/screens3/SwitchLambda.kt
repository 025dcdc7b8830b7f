/*
 * Serves as one no-argument function class for many unrelated actions, choosing the action by
 * caseIndex and casting receiver and argument to whatever that case expects. A case either
 * performs side effects and returns Unit, or builds and returns a value such as a serializer
 * descriptor, a name map, a view binding, a lazy item provider, a drawable or styled text. The
 * caller must pair each caseIndex with values of the matching types, or the casts throw
 * ClassCastException when invoked. No state is kept between calls except what a case writes into
 * the objects it is given.
 */
package app.compose.screens3

import app.core.*
import app.analytics4.Analytics
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.compose.foundation.lazy.LazyListState
import androidx.lifecycle.viewModelScope
import appointments.SelectApptBookingBlock
import appointments.SelectApptSyncBlock
import app.appointment.model.ApptCentreSlots
import bindings.ShippingInfoWidgetBinding
import checks.StateChecks
import com.calvitra.android.application.insurance.host.InsuranceHostViewModel
import com.calvitra.android.application.passport.liveScan.PassportScanViewModel
import com.calvitra.android.lorrira.LorriraViewModel
import com.calvitra.android.quameria.ui.selectAppt.SelectApptViewModel
import com.bumptech.glide.RequestBuilder
import com.facebook.react.uimanager.PixelUtil
import com.facebook.react.views.view.ReactViewBackgroundDrawable
import com.facebook.yoga.YogaConstants
import com.google.android.material.textfield.TextInputLayout
import com.stripe.android.ui.core.cardscan.CardScanActivity
import com.stripe.android.view.CountryTextInputLayout
import com.stripe.android.view.ShippingInfoWidget
import com.stripe.android.view.StripeEditText
import coordinates.LayoutCoordinatesNode
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.checkout.models.Country
import descriptors.ElementKind
import descriptors.KindConstants
import descriptors.TypeDescriptor
import doxiehost.LorriraHostFragment
import doxiehost.LorriraLaunchBlock
import gallery.GalleryState
import geometry.boundsOf
import glidetargets.LoadTarget
import handlers.HandlerDispatcher
import images.GlideImageHolder
import images.ImageLoadBlock
import itemtracking.VisibleItemsBlock
import itemtracking.VisibleItemsState
import java.util.LinkedHashMap
import json.AlternativeNames
import json.JsonFormat
import jsonhelpers.NameMaps
import keymaps.KeyIndexMap
import kotlin.jvm.internal.Ref
import app.form.field.ActionLambda
import layoutnodes.DelegatingChainNode
import layoutnodes.LayoutElement
import app.lambda.dispatch.NodeUtils
import layoutnodes.SemanticsProvider
import layoutnodes.TailNode
import lazygrid.GridIntervalContent
import lazygrid.GridItemProvider
import lazygrid.GridState
import lazyitems.VisibleItem
import lazylist.ListIntervalContent
import lazylist.ListItemProvider
import lazylist.ListState
import lazystate.RangeState
import modifiers.ChainNode
import app.tree.NavEntry
import navstate.NavigationState
import options.CountryItem
import app.model.FeeType
import app.dispatch6.ImageProcessor
import ranges.IndexRange
import reactbackground.ReactBackgroundHost
import results.ResultLauncher
import scopes.ContextBoundScope
import scopes.MainDispatcherHolder
import screens.toSize
import semantics.SemanticsSettings
import serialhelpers.CacheEntry
import serialhelpers.EnumTypeDescriptor
import serialhelpers.EnumTypeSerializer
import serializers.ElementSerializer
import app.core.MutableState
import app.core.MutableStateHolder
import styledtext.StyledText
import styledtext.StyledTextBuilder
import textfield.StyledTextSource
import textfield.TextFieldController
import textfield.TransformScope
import textinput.EditorValue
import textinput.KeyboardAction
import textinput.KeyboardOptionsValue
import tracking.AnalyticsTracker
import travelers.TravelerAction
import app.navigation3.TravelerInfo
import typeutils.TypeKey
import typeutils.buildDescriptor
import androidx.compose.ui.unit.Density
import vectors.NodeVector
import app.ui6.UiUtils

/**
 * Both values are untyped and reread on each invoke, so one instance can be invoked repeatedly and
 * will cast the same pair again each time.
 */
class SwitchLambda(
    val receiver: Any?,
    val argument: Any?,
    val caseIndex: Int,
) : Function0<Any?> {
    /**
     * Numbers 0 to 28 select a named branch; any other value, negative ones included, runs the
     * final else branch.
     */
    override fun invoke(): Any? = when (caseIndex) {
        // The completion callback runs only after refreshInsuranceOptions(true) has returned.
        0 -> {
            (receiver as InsuranceHostViewModel).refreshInsuranceOptions(true)
            (argument as () -> Unit)()
            Unit
        }
        // The factory is called with the type key, and its result must be an ElementSerializer,
        // which is then wrapped in a cache entry.
        1 -> CacheEntry(((receiver as ImageProcessor).factory as (TypeKey) -> Any?)(argument as TypeKey) as ElementSerializer)
        // The descriptor is built from the enum values whenever no descriptor was supplied.
        2 -> {
            val serializer = receiver as EnumTypeSerializer
            val cached = serializer.overriddenDescriptor as TypeDescriptor?
            cached ?: (serializer.values as Array<Enum<*>>).let { names ->
                val elementNames = argument as String
                // The argument string names the descriptor, which is sized to the number of
                // values. Names are added in array order, so element index i matches position i in
                // values. The built descriptor is never written back to the serializer, so each
                // call without an override builds a new one.
                val descriptor = EnumTypeDescriptor(elementNames, names.size)
                names.forEach { name -> descriptor.addElement(name.name, false) }
                descriptor
            }
        }
        // An enum-kind descriptor named by the receiver and with no type parameters, whose builder
        // action is an ActionLambda over the serializer with case 19.
        3 -> buildDescriptor(receiver as String, ElementKind.ENUM, emptyArray<TypeDescriptor>(), ActionLambda(argument as EnumTypeSerializer, 19))
        4 -> {
            // A null key leaves the callback uncalled, so this case can do nothing.
            val key = (receiver as FeeType).key
            if (key != null) {
                (argument as (String) -> Unit).invoke(key)
            }
            Unit
        }
        // Inflates a layout into the widget, then binds fifteen child views: one country layout,
        // seven edit texts and seven input layouts.
        5 -> run binding@{
            val inflater = LayoutInflater.from(receiver as Context)
            val parent = argument as ShippingInfoWidget?
            if (parent == null) {
                throw NullPointerException("parent")
            }
            // Because a non-null root is passed, this two-argument inflate attaches the new views
            // to parent, so the lookups below search parent's subtree.
            inflater.inflate(2131558760, parent)
            // Holds the id of the first child view that could not be found.
            var missingId = 2131362103
            // Each lookup sets missingId before it runs and the chain stops at the first null
            // result, so missingId names that view. For example, if the third edit text is absent,
            // missingId holds 2131362213 at the throw.
            val countryLayout = UiUtils.findChildViewById(2131362103, parent) as CountryTextInputLayout?
            if (countryLayout != null) {
                missingId = 2131362210
                val firstEditText = UiUtils.findChildViewById(2131362210, parent) as StripeEditText?
                if (firstEditText != null) {
                    missingId = 2131362211
                    val secondEditText = UiUtils.findChildViewById(2131362211, parent) as StripeEditText?
                    if (secondEditText != null) {
                        missingId = 2131362213
                        val thirdEditText = UiUtils.findChildViewById(2131362213, parent) as StripeEditText?
                        if (thirdEditText != null) {
                            missingId = 2131362216
                            val fourthEditText = UiUtils.findChildViewById(2131362216, parent) as StripeEditText?
                            if (fourthEditText != null) {
                                missingId = 2131362217
                                val fifthEditText = UiUtils.findChildViewById(2131362217, parent) as StripeEditText?
                                if (fifthEditText != null) {
                                    missingId = 2131362219
                                    val sixthEditText = UiUtils.findChildViewById(2131362219, parent) as StripeEditText?
                                    if (sixthEditText != null) {
                                        missingId = 2131362220
                                        val seventhEditText = UiUtils.findChildViewById(2131362220, parent) as StripeEditText?
                                        if (seventhEditText != null) {
                                            missingId = 2131363179
                                            val firstInputLayout = UiUtils.findChildViewById(2131363179, parent) as TextInputLayout?
                                            if (firstInputLayout != null) {
                                                missingId = 2131363180
                                                val secondInputLayout = UiUtils.findChildViewById(2131363180, parent) as TextInputLayout?
                                                if (secondInputLayout != null) {
                                                    missingId = 2131363182
                                                    val thirdInputLayout = UiUtils.findChildViewById(2131363182, parent) as TextInputLayout?
                                                    if (thirdInputLayout != null) {
                                                        missingId = 2131363185
                                                        val fourthInputLayout = UiUtils.findChildViewById(2131363185, parent) as TextInputLayout?
                                                        if (fourthInputLayout != null) {
                                                            missingId = 2131363186
                                                            val fifthInputLayout = UiUtils.findChildViewById(2131363186, parent) as TextInputLayout?
                                                            if (fifthInputLayout != null) {
                                                                missingId = 2131363188
                                                                val sixthInputLayout = UiUtils.findChildViewById(2131363188, parent) as TextInputLayout?
                                                                if (sixthInputLayout != null) {
                                                                    missingId = 2131363189
                                                                    val seventhInputLayout = UiUtils.findChildViewById(2131363189, parent) as TextInputLayout?
                                                                    if (seventhInputLayout != null) {
                                                                        // Reached only when all fifteen lookups succeed, and
                                                                        // the views are passed in lookup order.
                                                                        return@binding ShippingInfoWidgetBinding(
                                                                            parent, countryLayout, firstEditText, secondEditText,
                                                                            thirdEditText, fourthEditText, fifthEditText, sixthEditText,
                                                                            seventhEditText, firstInputLayout, secondInputLayout,
                                                                            thirdInputLayout, fourthInputLayout, fifthInputLayout,
                                                                            sixthInputLayout, seventhInputLayout,
                                                                        )
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Every null lookup ends here. getResourceName turns the recorded id into its resource
            // name for the message, and it throws its own exception if the resources do not know
            // the id.
            throw NullPointerException("Missing required view with ID: ".plus(parent.resources.getResourceName(missingId)))
        }
        6 -> {
            (receiver as NavigationState).popEntry(argument as NavEntry, false)
            Unit
        }
        7 -> {
            (receiver as (TravelerAction) -> Unit)(argument as TravelerAction)
            Unit
        }
        8 -> {
            (receiver as (String) -> Unit)((argument as TravelerInfo).fullName)
            Unit
        }
        9 -> {
            // Builds a map from each extra accepted input name to the element index it decodes to,
            // keeping insertion order.
            val nameMap = LinkedHashMap<String, Int>()
            val json = argument as JsonFormat
            val caseInsensitive = json.configuration.caseInsensitiveEnums
            val fieldType = receiver as TypeDescriptor
            // Lowercasing applies only when the JSON configuration enables case-insensitive enums
            // and the descriptor is of enum kind, so other kinds keep names exactly as written.
            val shouldNormalizeNames = caseInsensitive && fieldType.kind == KindConstants.enumKind
            NameMaps.checkDescriptor(fieldType, json)
            // For each element, names from its first AlternativeNames annotation are added first,
            // then the lowercased primary name when normalizing. Example: element 0 named "Red"
            // with alternative "Crimson" and normalization on gives "crimson"→0 and "red"→0; with
            // normalization off only "Crimson"→0 is added.
            for (fieldIndex in 0 until fieldType.elementCount()) {
                (fieldType.elementAnnotations(fieldIndex) as Iterable<*>)
                    .filterIsInstance<AlternativeNames>()
                    .firstOrNull()
                    ?.names
                    ?.forEach { name -> NameMaps.putName(nameMap, fieldType, if (shouldNormalizeNames) name.lowercase() else name, fieldIndex) }
                // Primary element names go into this map only when normalizing.
                val primaryName = if (shouldNormalizeNames) {
                    fieldType.elementName(fieldIndex).lowercase()
                } else {
                    null
                }
                primaryName?.let { name -> NameMaps.putName(nameMap, fieldType, name, fieldIndex) }
            }
            // An empty map is swapped for the shared read-only empty map, while a non-empty one
            // keeps its insertion order.
            if (nameMap.isEmpty()) emptyMap<String, Int>() else nameMap
        }
        10 -> {
            (receiver as (Country) -> Unit)((argument as CountryItem).country)
            Unit
        }
        11 -> {
            // Reads the current interval content and the index range nearest the scroll position
            // at call time, and builds the key-to-index map from that range.
            val content = (receiver as MutableStateHolder<*>).value as GridIntervalContent
            val gridState = argument as GridState
            val range = gridState.scrollPosition.nearestRange.value as IndexRange
            GridItemProvider(gridState, content, KeyIndexMap(range, content))
        }
        12 -> {
            (argument as MutableState<Boolean?>).value = true
            val viewModel = (receiver as LorriraHostFragment).viewModelLazy.value as LorriraViewModel
            viewModel.viewModelScope.launch(CoroutineDispatchers.ioDispatcher, block = LorriraLaunchBlock(viewModel, null))
            Unit
        }
        13 -> {
            // Same construction as case 11 but for a list, reading the nearest range through its
            // RangeState.
            val content = (receiver as MutableStateHolder<*>).value as ListIntervalContent
            val listState = argument as ListState
            val range = (listState.scrollPosition.nearestRange as RangeState).value as IndexRange
            ListItemProvider(listState, content, KeyIndexMap(range, content))
        }
        // True only when a survey item is stored, the list has a last visible item, and their item
        // indexes differ. An empty visible list gives null from the inner let, and null == false
        // is false.
        14 -> ((receiver as MutableStateHolder<*>).value as VisibleItem?).let { shownSurvey ->
            shownSurvey != null && ((argument as LazyListState).h().visibleItems.lastOrNull() as VisibleItem?)?.let { lastVisibleItem -> shownSurvey.itemIndex == lastVisibleItem.itemIndex } == false
        }
        // Returns the receiver when it is not null. Otherwise, if the coordinates node is
        // attached, returns bounds at offset 0L sized to the node; a detached node yields null.
        15 -> (receiver as Density?) ?: (argument as LayoutCoordinatesNode).takeIf { it.isAttached() }?.let { coordinates ->
            boundsOf(0L, toSize(coordinates.size()))
        }
        16 -> {
            // Booking and sync start as two separate coroutines on the IO dispatcher, and launch
            // returns at once. They run alongside each other, and the callback below runs without
            // waiting for either to finish.
            val viewModel = receiver as SelectApptViewModel
            val dispatcher = CoroutineDispatchers.ioDispatcher
            viewModel.viewModelScope.launch(dispatcher, block = SelectApptBookingBlock(viewModel, null))
            viewModel.viewModelScope.launch(dispatcher, block = SelectApptSyncBlock(viewModel, null))
            // Logging happens only when a tracker instance exists, and the same event name and
            // default properties are sent to both Analytics and the tracker.
            AnalyticsTracker.instance?.let { tracker ->
                val properties = tracker.withDefaultProperties(emptyMap<Any?, Any?>())
                Analytics.logEvent("quameria_appointment_confirmed", properties)
                tracker.track("quameria_appointment_confirmed", properties)
            }
            (argument as () -> Unit)()
            Unit
        }
        17 -> {
            (receiver as ResultLauncher).launch(
                Intent(argument as Context, CardScanActivity::class.java),
                null,
            )
            Unit
        }
        // Selection-mode ordinal 0 always yields true, ordinal 1 uses the receiver's boolean, and
        // any other ordinal throws.
        18 -> when (((argument as MutableStateHolder<*>).value as GalleryState).selectionMode.ordinal) {
            0 -> true
            1 -> (receiver as MutableState<*>).value as Boolean
            else -> throw NoWhenBranchMatchedException()
        }
        19 -> {
            // A true flag divides the limit by 4 with integer division, so a limit of 10 gives 2;
            // a false flag leaves it unchanged.
            val divisor = if ((receiver as MutableStateHolder<*>).value as Boolean) 4 else 1
            ((argument as MutableStateHolder<*>).value as GalleryState).selectionLimit / divisor
        }
        20 -> {
            (argument as MutableState<Any?>).value = null
            (receiver as PassportScanViewModel).startCapture()
            Unit
        }
        21 -> {
            (receiver as (ApptCentreSlots) -> Unit)(argument as ApptCentreSlots)
            Unit
        }
        22 -> {
            // Starts a load only while the holder still uses this exact builder, so a call
            // carrying an older builder does nothing.
            val imageHolder = receiver as GlideImageHolder
            val requestBuilder = imageHolder.requestBuilder
            val builder = argument as RequestBuilder<*>
            if (requestBuilder == builder) {
                // Expects that no load job is held at this point.
                StateChecks.expect("", imageHolder.loadJob == null)
                val scope: CoroutineScope = imageHolder.viewScope()
                val immediate = (MainDispatcherHolder.dispatcher as HandlerDispatcher).immediate
                // Adding the immediate dispatcher to the view scope's context replaces any
                // dispatcher already in that context, and the new job is stored on the holder.
                val context = (scope as ContextBoundScope).context().plus(immediate)
                imageHolder.loadJob = ContextBoundScope(context).launch(block = ImageLoadBlock(imageHolder, builder, null))
            }
            Unit
        }
        // Sets the host as the drawable's callback, then applies each corner radius. Index 0 sets
        // the overall radius and index i above 0 sets corner i-1. Undefined values pass through
        // unconverted, while the rest are converted from dp to pixels. Example: radii [4,
        // undefined, 8] set the overall radius to the pixel value of 4, leave corner 0 undefined,
        // and set corner 1 to the pixel value of 8.
        23 -> ReactViewBackgroundDrawable(receiver as Context).apply {
            val host = argument as ReactBackgroundHost
            setCallback(host)
            host.radiusState.cornerRadii.mapIndexed { cornerIndex, radius -> cornerIndex to (if (YogaConstants.isUndefined(radius)) radius else PixelUtil.toPixelFromDIP(radius)) }
                .forEach { (cornerIndex, cornerRadius) -> if (cornerIndex == 0) setRadius(cornerRadius) else setRadius(cornerRadius, cornerIndex - 1) }
        }
        24 -> {
            (receiver as com.bumptech.glide.m_2).m(argument as LoadTarget)
            Unit
        }
        25 -> {
            (receiver as CoroutineScope).launch(block = VisibleItemsBlock(argument as VisibleItemsState, null))
            Unit
        }
        26 -> {
            // Writes the new value when its selection differs, or when the selection matches but
            // the composition differs. When both match, the state is left unchanged even if the
            // text differs.
            val newValue = receiver as EditorValue
            val state = argument as MutableState<EditorValue>
            if (newValue.selection == state.value.selection) {
                val composition = state.value.composition
                if (newValue.composition != composition) {
                    state.value = newValue
                }
            } else {
                state.value = newValue
            }
            Unit
        }
        // Rebuilds the styled text from all registered transformations and caches it on the source.
        27 -> run styled@{
            // A null source or a null result falls back to the argument text.
            val source = receiver as StyledTextSource?
            var result: StyledText?
            if (source != null) {
                val transformations = source.transformations
                // With no transformations the cached text is reused and written back unchanged. If
                // that cache is null, the argument is returned.
                if (transformations.isEmpty()) {
                    result = source.cachedText
                } else {
                    val builder = StyledTextBuilder()
                    builder.append(source.text)
                    val scope = TransformScope(builder)
                    // All transformations write into one builder in list order, so each one runs
                    // on the text as left by the ones before it.
                    for (index in 0 until transformations.size) {
                        (transformations.get(index) as (TransformScope) -> Any?)(scope)
                    }
                    result = builder.build()
                }
                source.cachedText = result
                if (result != null) {
                    return@styled result
                }
            }
            argument as StyledText?
        }
        28 -> {
            // Passes the keyboard options' action code to the controller's handler, and returns
            // true no matter what the handler does.
            val handler = (receiver as TextFieldController).actionHandler
            val actionCode = (argument as KeyboardOptionsValue).actionCode
            handler.invoke(KeyboardAction(actionCode))
            true
        }
        // Walks the node chain from the tail, visiting delegated nodes through an explicit stack.
        else -> {
            val chain = (receiver as LayoutElement).nodeChain
            // The head's childKindSet shows whether any node in the chain carries bit 8; when none
            // does, the whole walk is skipped.
            if (((chain.head as ChainNode).childKindSet and 8) != 0) {
                // Walks from the tail toward the head through parent links, expanding only nodes
                // whose own kindSet carries bit 8.
                var node: ChainNode? = chain.tail as TailNode?
                while (node != null) {
                    if ((node.kindSet and 8) != 0) {
                        var delegatingNode: ChainNode? = node
                        var stack: NodeVector? = null
                        while (delegatingNode != null) {
                            // Semantics providers are applied to the shared settings. Any other
                            // node that carries the bit and delegates is expanded into its
                            // matching delegates.
                            if (delegatingNode is SemanticsProvider) {
                                val settingsRef = argument as Ref.ObjectRef<SemanticsSettings>
                                // A clearing node replaces the shared settings with a fresh object,
                                // discarding whatever nodes visited earlier applied.
                                if (delegatingNode.shouldClearDescendants()) {
                                    val settings = SemanticsSettings()
                                    settingsRef.element = settings
                                    settings.clearDescendants = true
                                }
                                if (delegatingNode.shouldMergeDescendants()) {
                                    // If no clearing node has run yet, this writes into the
                                    // settings object the caller put in the ref.
                                    settingsRef.element.mergeDescendants = true
                                }
                                // Runs after the clear and merge flags are handled, so it writes
                                // into whichever settings object the ref holds at that moment.
                                delegatingNode.applyTo(settingsRef.element)
                            } else if ((delegatingNode.kindSet and 8) != 0 && delegatingNode is DelegatingChainNode) {
                                // Scans the delegate list through child links. The first matching
                                // delegate replaces delegatingNode directly. From the second match
                                // on, the held node and each new match are pushed onto a stack
                                // created with room for 16. Example: matches A, B and C push A,
                                // then B, then C.
                                var child = delegatingNode.delegate
                                var delegatesFound = 0
                                while (child != null) {
                                    if ((child.kindSet and 8) != 0) {
                                        delegatesFound++
                                        if (delegatesFound == 1) {
                                            delegatingNode = child
                                        } else {
                                            if (stack == null) {
                                                stack = NodeVector(arrayOfNulls<ChainNode>(16))
                                            }
                                            if (delegatingNode != null) {
                                                stack.add(delegatingNode)
                                                delegatingNode = null
                                            }
                                            stack.add(child)
                                        }
                                    }
                                    child = child.child
                                }
                                // With exactly one match, delegatingNode already points at it, so
                                // the loop repeats without popping. Zero or several matches take
                                // the next node from popOrNull, and the inner loop ends once that
                                // returns null.
                                if (delegatesFound == 1) {
                                    continue
                                }
                            }
                            delegatingNode = NodeUtils.popOrNull(stack)
                        }
                    }
                    // Moving toward the head means nodes nearer the tail apply their settings
                    // first.
                    node = node.parent
                }
            }
            Unit
        }
    }
}
