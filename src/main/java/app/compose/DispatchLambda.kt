/*
 * Packs many unrelated one-argument callbacks into one function class. Each instance keeps two
 * captured values and an integer case selector, and invoke switches on that selector, casts the
 * captures and the argument to the types that branch expects, and runs it. The branches cover
 * array lookups, an annotation test, layout placement, lazy-list building, animation and
 * transition registration, drawing, velocity and scroll dispatch, navigation options and entries,
 * and form error handling. No state is shared between branches. The creator must pair each case
 * index with captures of the matching types, because a mismatch only surfaces as a
 * ClassCastException when invoke runs.
 */
package app.compose

import app.tree.*
import app.predicate.*
import android.content.Context
import android.os.CancellationSignal
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.s0
import app.animation.AnimationFrame
import app.animation.AnimationRegistry
import app.animation.AnimationSpecs
import app.animation.ChildAnimation
import app.animation.DeferredAnimation
import app.animation.EmptyDisposeAction
import app.animation.PermissionScreens
import app.animation.TransitionAnimation
import app.animation.TransitionLaunch
import app.animation.TransitionModel
import app.animation.TransitionSegment
import app.animation.VectorConverter
import app.animation.VectorConverters
import app.animation.content.ContentTransitionState
import androidx.compose.animation.SizeTransform
import app.animation.content.SizeTransformHolder
import app.animation.content.ZIndexNode
import app.annotations.LazyAnnotation
import app.builtins.BuiltInChecks
import app.builtins.BuiltInNames
import app.checkout2.TravelerListItems
import app.collections.ItemVector
import app.predicate.ModifierCompanion
import app.core.MutableStateHolder
import app.coroutines.CoroutineDispatchers
import app.coroutines.CoroutineLaunch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import app.coroutines.RemoteDiscount
import app.country.CountryItem
import app.descriptors.AnnotationHandle
import app.effects.DisposeAction
import app.extradetails.LazyItemRenderer
import app.extradetails.UploadFilesAndSave
import app.geometry.OffsetF
import app.geometry.ints.IntOffsets
import app.gestures.CheckoutViewState
import app.gestures.DragDeltaSink
import app.gestures.DraggableNode
import androidx.compose.foundation.gestures.Orientation
import app.gestures.PendingRequest
import app.gestures.RemoteReceipt
import app.gestures.ScrollAccumulator
import app.gestures.ScrollLogic
import app.gestures.ScrollScopeHolder
import app.gestures.VelocityValue
import app.home.VisaScreenLambda
import app.interaction.InteractionEvent
import androidx.compose.ui.graphics.Shape
import app.lambda.dispatch.DrawScope
import app.lambda.dispatch.NodeUtils
import app.ui.compose4.LayoutPlaceable
import app.layout.VisaScreenLambdaHolder
import app.lazy.LazyColumnBuilder
import app.locals.CompositionLocals
import app.locals.ViewSettings
import app.logging.ErrorReporter
import app.manual.itinerary.UploadItineraryUiState
import app.navfactory.NavEntryFactory
import app.navutil.DestinationHierarchy
import app.payments.PaymentEnvironment
import app.payments.PaymentRepository
import app.pointer.PointerChange
import app.qualifiers.AnnotationArguments
import app.qualifiers.ApplicabilityType
import app.runtime.ComposableLambda
import app.sequences.SequenceUtils
import app.support.PassportMapper
import app.dalverio.TeamMemberId
import app.toggles.ToggleState
import app.tree.DestinationNavigator
import app.tree.NavBackStackEntry
import app.tree.NavController
import app.tree.NavEntry
import app.tree.NavGraphNode
import app.tree.NavLambdas
import app.tree.NavOptions
import app.tree.NavOptionsBuilder
import app.typeparams.TypeParameterInfo
import app.ui.compose4.ClipPath
import app.ui.compose4.GenericOutline
import app.ui.compose4.LayerElement
import app.ui.compose4.LayerNode
import androidx.compose.ui.graphics.ShaderBrush
import app.ui.density.OffsetMath
import ui.density.OffsetResult
import ui.density.PackedOffset
import app.contacts.search.SearchContentLambda
import app.ui.rows.SpacerRow
import app.ui.screens.ComposeScreens
import app.ui.travel.CountryHolder
import app.ui.travel.TravelerDetailsState
import app.ui.travel.TravelerInfo
import app.ui.verify.HowToVerify
import app.travel.ui.ComposeBlock
import app.vector.DrawHelpers
import app.velocity.VelocityTracking

import com.calvitra.android.application.extraDetails.ExtraDetailsViewModel
import com.horcrux.svg.h0_2
import com.stripe.android.view.CountryTextInputLayout

import kotlin.jvm.internal.Lambda

/**
 * Declared with arity 1 through super(1), so callers use it as a one-argument function.
 * Side-effect branches return Unit; lookup, factory and dispose branches return a value.
 */
class DispatchLambda : Lambda<Any?>, (Any?) -> Any? {
    /**
     * Selects the branch in invoke. Indices 0 to 28 have their own branches, and any other value
     * falls to the country-selection branch at the end.
     */
    @JvmField
    val caseIndex: Int
    /**
     * The meaning and type of both captures depend entirely on caseIndex; for example, case 5
     * reads them as a member callback and a follow-up action, and case 6 reads them as a Context
     * and an ErrorReporter.
     */
    @JvmField
    val capturedFirst: Any?
    @JvmField
    val capturedSecond: Any?

    constructor(capturedFirst: Any?, capturedSecond: Any?, caseIndex: Int) : super(1) {
        this.caseIndex = caseIndex
        this.capturedFirst = capturedFirst
        this.capturedSecond = capturedSecond
    }

    /**
     * Shortcut for case 11: the block becomes the first capture and VectorConverters.FLOAT the
     * second, so each frame's velocity vector goes through that converter before the block
     * receives it.
     */
    constructor(block: Function2<*, *, *>) : this(block, VectorConverters.FLOAT, 11)

    /**
     * Reads both captures once into locals, then takes exactly one branch; nothing is cached
     * between calls, so each call casts its inputs again.
     */
    override fun invoke(arg: Any?): Any? {
        val second = this.capturedSecond
        val first = this.capturedFirst
        when (this.caseIndex) {
            0 -> {
                val intValue = (arg as Number).toInt()
                val state = first as ApplicationState?
                // Explicit entries win; otherwise fall back to the array, then the default.
                if (state != null) {
                    val byIndex = state.byIndex
                    if (byIndex != null) {
                        // A null result from byIndex counts as absent and does not stop the array
                        // fallback below.
                        val action = byIndex[intValue] as FetchCountriesAction?
                        if (action != null) {
                            return action
                        }
                    }
                }
                // The array fallback checks both bounds: with a three-element array, index 2
                // returns actions[2], while 3 or -1 skip to DEFAULT. A negative index is still
                // tried against byIndex first.
                if (intValue >= 0) {
                    val actions = second as Array<FetchCountriesAction>
                    if (intValue <= actions.lastIndex) {
                        return actions[intValue]
                    }
                }
                return FetchCountriesAction.DEFAULT
            }
            1 -> {
                // Decides whether the annotation applies. A LazyAnnotation passes outright when it
                // is freshly supported or when the applicability is type-parameter bounds.
                // Otherwise the annotation passes only if the type parameter's classifier maps to
                // a primitive type and the annotation's TARGET argument lists the enum name TYPE.
                // A null type parameter gives false.
                val typeParameter = (second as TypeComponent).typeParameter
                val parts = first as Passport
                val annotation = arg as AnnotationHandle
                if (annotation is LazyAnnotation) {
                    if (annotation.isFreshlySupported) return true
                    if (parts.applicability == ApplicabilityType.TYPE_PARAMETER_BOUNDS) return true
                }
                if (typeParameter != null) {
                    val classifier = (typeParameter as TypeParameterInfo).typeConstructor().declarationDescriptor()
                    if (classifier != null && BuiltInChecks.primitiveTypeOf(classifier) != null) {
                        val value = AnnotationArguments.find(annotation, BuiltInNames.TARGET)
                        if (value != null) {
                            val names = AnnotationArguments.enumNames(value, false)
                            if (names.isNotEmpty()) {
                                // Returns on the first TYPE match, so duplicate names change
                                // nothing.
                                for (name in names) {
                                    if (name == "TYPE") {
                                        return true
                                    }
                                }
                            }
                        }
                    }
                }
                return false
            }
            2 -> {
                // Places the placeable at offset zero using the layer block carried by the
                // LayerElement.
                VisaScreenLambdaHolder.placeWithLayer(arg as VisaScreenLambdaHolder, first as LayoutPlaceable, 0, 0, (second as LayerElement).layerBlock, 4)
                return Unit
            }
            3 -> {
                // Same placement as the previous case, but the layer block is taken from a
                // LayerNode.
                VisaScreenLambdaHolder.placeWithLayer(arg as VisaScreenLambdaHolder, first as LayoutPlaceable, 0, 0, (second as LayerNode).layerBlock, 4)
                return Unit
            }
            4 -> {
                // Builds the traveler-details list in a fixed order: the passport heading followed
                // by one row per passport field, then the additional heading followed by back-page
                // fields, then a closing row built from the state and the second capture, with
                // spacer rows between these blocks.
                val lazy = arg as LazyColumnBuilder
                val state = first as TravelerDetailsState
                if (state.passport != null) {
                    // This spacer row is added only when passport data exists, ahead of the
                    // passport heading.
                    val spacer = SpacerRow(androidx.compose.foundation.layout.a_2.q(ModifierCompanion.instance, 0.0f, 16.0f, 0.0f, 0.0f, 13), 1)
                    h0_2.j(lazy, ComposableLambda(-1482490692, true, spacer))
                    val passport = state.passport!!
                    h0_2.j(lazy, TravelerInfo.passportSection)
                    // Each field becomes a row only when it is non-null, so missing fields leave
                    // no gap. Every row carries its own fixed composable key and content selector.
                    passport.firstName?.let { firstName ->
                        h0_2.j(lazy, ComposableLambda(1795080355, true, SearchContentLambda(firstName, 4)))
                    }
                    passport.middleName?.let { middleName ->
                        h0_2.j(lazy, ComposableLambda(1703802650, true, SearchContentLambda(middleName, 5)))
                    }
                    passport.lastName?.let { lastName ->
                        h0_2.j(lazy, ComposableLambda(-1514611237, true, SearchContentLambda(lastName, 6)))
                    }
                    passport.passportNumber?.let { passportNumber ->
                        h0_2.j(lazy, ComposableLambda(-438057828, true, SearchContentLambda(passportNumber, 7)))
                    }
                    passport.nationality?.let { nationality ->
                        h0_2.j(lazy, ComposableLambda(63215470, true, CountryHolder(nationality, 0)))
                    }
                    passport.issueDate?.let { issueDate ->
                        h0_2.j(lazy, ComposableLambda(1715048990, true, SearchContentLambda(issueDate, 8)))
                    }
                    passport.expiryDate?.let { expiryDate ->
                        h0_2.j(lazy, ComposableLambda(-1503364897, true, SearchContentLambda(expiryDate, 9)))
                    }
                    passport.birthDate?.let { birthDate ->
                        h0_2.j(lazy, ComposableLambda(-426811488, true, SearchContentLambda(birthDate, 10)))
                    }
                    passport.birthPlace?.let { birthPlace ->
                        h0_2.j(lazy, ComposableLambda(649741921, true, SearchContentLambda(birthPlace, 11)))
                    }
                    passport.gender?.let { gender ->
                        h0_2.j(lazy, ComposableLambda(-827907118, true, ComposeBlock(gender, 6)))
                    }
                    passport.marital?.let { marital ->
                        h0_2.j(lazy, ComposableLambda(467830285, true, ComposeBlock(marital, 7)))
                    }
                }
                // Back-page fields do not depend on the front page: this block runs even when
                // passport is null and adds its own leading spacer.
                val back = state.passportBack
                if (back != null) {
                    HowToVerify.addSpacer(lazy)
                    h0_2.j(lazy, TravelerInfo.additionalSection)
                    back.fatherName?.let { fatherName ->
                        h0_2.j(lazy, ComposableLambda(1448718865, true, SearchContentLambda(fatherName, 1)))
                    }
                    back.motherName?.let { motherName ->
                        h0_2.j(lazy, ComposableLambda(1894438152, true, SearchContentLambda(motherName, 2)))
                    }
                    back.oldPassportNumber?.let { oldPassportNumber ->
                        h0_2.j(lazy, ComposableLambda(1070756681, true, SearchContentLambda(oldPassportNumber, 3)))
                    }
                }
                // The spacers and the closing row are added in every case, even when the state
                // holds no passport data at all.
                HowToVerify.addSpacer(lazy)
                // The second capture is handed on as a two-argument function together with the
                // whole state.
                h0_2.j(lazy, ComposableLambda(-2041450721, true, VisaScreenLambda(state, second as Function2<*, *, *>, 11)))
                HowToVerify.addSpacer(lazy)
                return Unit
            }
            5 -> {
                // Runs the member callback first and the no-argument follow-up second; if the
                // first call throws, the follow-up is skipped.
                val memberId = arg as TeamMemberId
                (first as Function1<TeamMemberId, Unit>)(memberId)
                (second as Function0<Unit>).invoke()
                return Unit
            }
            6 -> {
                // Builds a new PaymentRepository on each call for the given environment, with a
                // new ToggleState and fixed flags; nothing is reused between calls.
                val environment = arg as PaymentEnvironment
                val toggles = ToggleState(1, false, false)
                val reporter = second as ErrorReporter
                val context = first as Context
                return PaymentRepository(context, environment, toggles, true, true, reporter)
            }
            7 -> {
                // The z-index is read from the node's state when placement happens, so each
                // placement uses the current value.
                val scope = arg as VisaScreenLambdaHolder
                val zIndex = (second as ZIndexNode).zIndexState.floatValue()
                val offset = IntOffsets.pack(0, 0)
                val placeable = first as LayoutPlaceable
                // prepare runs on the scope with the placeable before placeAt. The final offset is
                // the zero offset plus the placeable's apparentOffset.
                VisaScreenLambdaHolder.prepare(scope, placeable)
                placeable.placeAt(OffsetMath.add(offset, placeable.apparentOffset), zIndex, null)
                return Unit
            }
            8 -> {
                // Chooses the size animation spec for a content transition. It looks up the
                // recorded sizes of the initial and target states, and a state without an entry
                // counts as 0L.
                val segment = arg as TransitionSegment
                val transitionState = first as ContentTransitionState
                val initialHolder = transitionState.targetSizeMap.get(segment.initialState()) as MutableStateHolder<*>?
                val initial = if (initialHolder != null) (initialHolder.value as PackedOffset).packed else 0L
                val targetHolder = transitionState.targetSizeMap.get(segment.targetState()) as MutableStateHolder<*>?
                val target = if (targetHolder != null) (targetHolder.value as PackedOffset).packed else 0L
                // Both sizes go to the SizeTransform's spec. When there is no SizeTransform, or
                // the spec result is null, a default spring is returned.
                return ((second as SizeTransformHolder).sizeTransform.value as SizeTransform?)?.let {
                    val initialOffset = PackedOffset(initial)
                    val targetOffset = PackedOffset(target)
                    it.sizeAnimationSpec.invoke(initialOffset, targetOffset) as PermissionScreens?
                } ?: AnimationSpecs.spring(0.0f, 0.0f, null, 7)
            }
            9 -> {
                // Starts UploadFilesAndSave with the model and the answers map on
                // CoroutineDispatchers.io, then returns at once.
                val map = arg as Map<String, Any?>
                val model = first as ExtraDetailsViewModel
                // Because the launch does not wait, the tracking event and the follow-up callback
                // run before the upload finishes.
                CoroutineLaunch.launch(s0.k(model), CoroutineDispatchers.io, 0, UploadFilesAndSave(null, model, map), 2)
                model.postHogTracker.track("b2c_additional_questions_uploaded")
                (second as Function0<Unit>).invoke()
                return Unit
            }
            10 -> {
                // Adds the animation to the registry and marks the registry running, then returns
                // a DisposeAction built from the registry and that animation for the caller to
                // hold.
                val registry = first as AnimationRegistry
                val animations = registry.animations
                val animation = second as TransitionAnimation
                animations.add(animation)
                registry.running.value = true
                return DisposeAction(registry, animation, 3)
            }
            11 -> {
                // Passes the frame's current value and its velocity vector, converted through the
                // converter's fromVector, to the block. With the secondary constructor, both
                // arrive as Float-based values.
                val frame = arg as AnimationFrame
                val value = frame.valueState.value
                val converted = (second as VectorConverter).fromVector.invoke(frame.velocityVector)
                (first as Function2<Any?, Any?, Any?>)(value, converted)
                return Unit
            }
            12 -> {
                // Launches the transition in the given scope and returns an EmptyDisposeAction;
                // the returned action holds no reference to the launched work.
                val transition = second as TransitionModel
                val launchBlock = TransitionLaunch(transition, null)
                CoroutineLaunch.launch(first as CoroutineScope, null, 4, launchBlock, 1)
                return EmptyDisposeAction(0)
            }
            13 -> {
                // Adds the child transition to the parent's children before returning the paired
                // DisposeAction. Case 14 adds nothing and only builds the action, and case 15 adds
                // to animations instead of children.
                val transition = first as TransitionModel
                val children = transition.children
                val child = second as TransitionModel
                children.add(child)
                return DisposeAction(transition, child, 4)
            }
            14 -> {
                val transition = first as TransitionModel
                val deferred = second as DeferredAnimation
                return DisposeAction(transition, deferred, 5)
            }
            15 -> {
                val transition = first as TransitionModel
                val animations = transition.animations
                val animation = second as ChildAnimation
                animations.add(animation)
                return DisposeAction(transition, animation, 6)
            }
            16 -> {
                // Draws the node's own content first and then the outline's path with the shader
                // brush, so the path paints on top. Case 17 does the same with a ClipPath passed
                // directly.
                val scope = arg as DrawScope
                scope.drawContent()
                DrawHelpers.drawPath(scope, (first as GenericOutline).path, second as ShaderBrush, 0.0f, null, 60)
                return Unit
            }
            17 -> {
                val scope = arg as DrawScope
                scope.drawContent()
                DrawHelpers.drawPath(scope, first as ClipPath, second as ShaderBrush, 0.0f, null, 60)
                return Unit
            }
            // tryEmit does not suspend; when the flow cannot take the event without suspending,
            // the event is dropped and the Boolean result is ignored.
            18 -> {
                (first as MutableSharedFlow<InteractionEvent>).tryEmit(second as InteractionEvent)
                return Unit
            }
            19 -> {
                // Adds one lazy item per element of the state's items. The count is read once, and
                // the same list feeds both the renderer and the row content, which also gets the
                // click callback.
                val lazy = arg as LazyColumnBuilder
                val items = (first as UploadItineraryUiState).items
                val size = items.size
                val renderer = LazyItemRenderer(items, 1)
                val onClick = second as Function1<String, Unit>
                val content = TravelerListItems(items, onClick, 1)
                lazy.items(size, null, renderer, ComposableLambda(-632812321, true, content))
                return Unit
            }
            // Cancels the signal first and the discount second; if the first cancel throws, the
            // second is never reached.
            20 -> {
                (first as CancellationSignal).cancel()
                (second as RemoteDiscount).cancel(null)
                return Unit
            }
            // Removes the pending request from the mapper's waiters, so that waiter is no longer
            // tracked there.
            21 -> {
                ((first as PassportMapper).waiters as ItemVector).remove(second as PendingRequest)
                return Unit
            }
            22 -> {
                // Feeds the pointer change into the tracker and computes the velocity, passing the
                // maximum fling velocity from the view configuration for both axes. The tracker is
                // then reset so the next gesture starts from empty.
                val change = arg as PointerChange
                val tracker = first as VelocityTracking
                ComposeScreens.addPointerInputChange(tracker, change)
                val local = CompositionLocals.viewConfiguration
                val node = second as RemoteReceipt
                val maxVelocity = (NodeUtils.currentValueOf(node, local) as ViewSettings).maximumFlingVelocity()
                val velocity = tracker.calculateVelocity(com.bumptech.glide.d_2.r(maxVelocity, maxVelocity))
                tracker.resetTracking()
                val events = node.velocityEvents
                // NaN components become 0.0f before sending, so a velocity of (NaN, 120) goes out
                // as (0, 120). trySend does not suspend, and nothing is sent when velocityEvents
                // is null.
                if (events != null) {
                    val packed = com.bumptech.glide.d_2.r(
                        if (java.lang.Float.isNaN(OffsetResult.x(velocity))) 0.0f else OffsetResult.x(
                            velocity
                        ),
                        if (java.lang.Float.isNaN(OffsetResult.y(velocity))) 0.0f else OffsetResult.y(
                            velocity
                        )
                    )
                    events.trySend(CheckoutViewState(packed))
                }
                return Unit
            }
            23 -> {
                // Negates the delta when reverseDirection is set, then keeps only the axis that
                // matches the orientation: with reverse on and vertical orientation, a packed (3,
                // 5) dispatches -5.
                val packed = (arg as VelocityValue).packed
                val node = second as DraggableNode
                val scaled = OffsetF.times(packed, if (node.reverseDirection) -1.0f else 1.0f)
                val value = if (node.orientation == Orientation.Vertical) OffsetF.y(scaled) else OffsetF.x(scaled)
                (first as DragDeltaSink).dispatch(value)
                return Unit
            }
            24 -> {
                // The two OffsetF.copy forms are chosen by orientation, and the chosen result
                // becomes the delta that is scrolled.
                val packed = (arg as VelocityValue).packed
                val delta = if ((second as ScrollLogic).orientation == Orientation.Horizontal) OffsetF.copy(0.0f, 0.0f, 1, packed) else OffsetF.copy(0.0f, 0.0f, 2, packed)
                val logic = (first as ScrollScopeHolder).logic
                // latestSource is set before either path reads it. Overscroll is used only when it
                // exists and the state can scroll in at least one direction; otherwise the scroll
                // is dispatched directly.
                logic.latestSource = 1
                val overscroll = logic.overscroll
                if (overscroll != null && (logic.scrollState.canScrollForward() || logic.scrollState.canScrollBackward())) {
                    overscroll.applyToScroll(delta, logic.latestSource, logic.performScroll)
                } else {
                    ScrollLogic.dispatchScroll(logic, logic.scrollScope, delta, 1)
                }
                return Unit
            }
            25 -> {
                // Reads and clears the pending delta before calling the consumer, so a re-entrant
                // call from the consumer starts from 0.0f and the same delta is never delivered
                // twice.
                val accumulator = first as ScrollAccumulator
                val pending = accumulator.pendingDelta
                accumulator.pendingDelta = 0.0f
                (second as Function1<Float, Unit>).invoke(pending)
                return Unit
            }
            26 -> {
                // Sets the enter and exit animations to 0 and the pop animations to -1 on every
                // call. When the destination is not a NavGraphNode, this is the only change.
                val builder = arg as NavOptionsBuilder
                val options = builder.optionsBuilder
                options.enterAnim = 0
                options.exitAnim = 0
                options.popEnterAnim = -1
                options.popExitAnim = -1
                val destination = first as NavBackStackEntry?
                // Pops up to the graph's start destination unless the current parent is already in this hierarchy.
                if (destination is NavGraphNode) {
                    // Walks the destination's hierarchy, and the loop stops with no pop-up set as
                    // soon as an entry equals the current destination's parent. If the walk ends
                    // without a match, popUpToId becomes the id of the last destination reached by
                    // repeatedly following the start-destination step from the graph, with
                    // inclusive false and state saved.
                    val iterator = DestinationHierarchy.of(destination).iterator()
                    while (true) {
                        val controller = second as NavController
                        if (!iterator.hasNext()) {
                            builder.popUpToId = (SequenceUtils.last(SequenceUtils.generate(controller.graph(), NavLambdas.startDestinationStep)) as NavBackStackEntry).id
                            builder.popUpToInclusive = false
                            builder.saveState = true
                            return Unit
                        }
                        val entry = iterator.next()
                        val current = controller.currentDestination()
                        if (entry == current?.parent) break
                    }
                }
                return Unit
            }
            27 -> {
                // Navigates to the entry's destination. It returns the same entry when the
                // navigator returns that destination, and a new entry with default arguments
                // merged in when it returns another one. It returns null when the destination is
                // not a NavBackStackEntry or the navigator returns null.
                val entry = arg as NavEntry
                val destination = entry.destination as? NavBackStackEntry
                var result: NavEntry? = null
                if (destination != null) {
                    val bundle = entry.arguments()
                    val options = second as NavOptions
                    val navigator = first as DestinationNavigator
                    val target = navigator.navigate(destination, bundle, options)
                    if (target != null) {
                        if (target == destination) {
                            result = entry
                        } else {
                            val state = navigator.state()
                            val targetArgs = target.addInDefaultArgs(entry.arguments())
                            val controller = state.controller
                            result = NavEntryFactory.create(controller.context, target, targetArgs, controller.hostLifecycleState(), controller.viewModel)
                        }
                    }
                }
                return result
            }
            28 -> {
                // Inflates the layout resource held by the CountryTextInputLayout. Passing the
                // group with attachToRoot false lets the group supply layout params without adding
                // the view to it.
                val group = arg as ViewGroup
                return LayoutInflater.from(first as Context).inflate((second as CountryTextInputLayout).a, group, false) as TextView
            }
            else -> {
                // Handles every other index. A present item sets its code, then clears and
                // disables the error; a null item sets a null code and shows the captured message
                // with the error enabled.
                val item = arg as CountryItem?
                val code = item?.code
                val layout = first as CountryTextInputLayout
                layout.setSelectedCountryCode(code)
                if (item != null) {
                    layout.setError(null)
                    layout.setErrorEnabled(false)
                } else {
                    layout.setError(second as String)
                    layout.setErrorEnabled(true)
                }
                return Unit
            }
        }
    }
}
