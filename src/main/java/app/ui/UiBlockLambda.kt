/*
 * Provides one Function1 class whose invoke runs one of nine UI blocks chosen by caseIndex, using
 * the four object captures and one Int capture stored as Any? and cast back inside the matching
 * branch. The secondary constructors fix caseIndex to 1, 4, 7 or 5 and reorder their arguments
 * into the primary slot order. Other cases are created through the primary constructor directly.
 * Branches fill lazy lists, step a scroll animation, register navigation destinations, place
 * measured children or set semantics actions, and each one returns Unit.
 */
package app.ui

import app.tree.*
import app.home.ActionRunner
import app.adapter.SyncRoute
import app.args.ArgumentPreset
import app.quamevik.ItemLambda
import app.carousel.ActionRunner3
import app.chatsdk.ApplicationStep
import app.checkout.models.Country
import app.checkout.ui.CheckoutScreenContent
import app.checkout.ui.ComposableScreen
import app.collections.edgeItemOrNull
import app.compose.KeyedComposable
import app.confirm.ConfirmRoute
import app.destinations.CallbackContent
import app.dispatch5.ReferenceDispatcher
import app.documents.DocumentsNavGraph
import app.draggable.DraggableScope
import app.forex.config.NavConfigs
import app.draggable.ScreenContentLambda
import app.extradetails.LazyItemRenderer
import app.extradetails.ListItemSelector
import app.finish.FlowRoutes
import app.forms.CoordinatorAction
import app.input.InputTarget
import app.insurance.ScreenComposable
import app.intro.IntroRoute
import app.itinerary.ItineraryRoute
import app.launch.LaunchScope
import app.lazylist.LazyListScope
import app.motion.MotionScope
import app.ixtarel.IxtaRelRoutes
import app.navactions.NavigationAction
import app.navargs.ArgumentDefaults
import app.navhost.composable
import app.passport.nav.CameraFacing
import app.passport.nav.PassportNavGraph
import app.payments.PaymentNavGraph
import app.photo2.DefaultArgument
import app.photo2.PhotoNavigation
import app.review.tasks.MediaCapturePlaceholder
import app.scan.ScanNavigateAction
import app.scan.ScanRouteHolder
import app.scanhost.ScanHostRoute
import app.scanresult.ScanResultRoute
import app.screens.DestinationContent
import app.scroll.Scroller
import app.selection.ComposeCache
import app.selection.MeasurePolicy
import app.semantics.ExpressionProvider
import app.semantics.ParameterSlot
import app.semantics.SemanticsKeys
import app.snapping.ScrollHelper
import app.submission.SubmissionContent
import app.submission.SubmissionRoute
import app.submission.SubmissionTransitions
import app.tree.NavController
import app.tree.NavHostScope
import app.ui.compose4.LayoutPlaceable
import app.ui.compose4.MeasureScopeContext
import app.ui.compose4.MeasureScopeWrapper
import app.ui.onboarding3.FlowRoutesBuilder
import app.ui.onboarding3.OnboardingRoute
import app.visa.flow.CallbackLambda
import app.visa.flow.Destination
import app.visa.flow.VisaFlowCoordinator
import com.calvitra.android.application.checkout.CheckoutItemContent
import com.horcrux.svg.h0_2
import kotlin.jvm.internal.Ref

/** Shared lambda body; [caseIndex] selects which block runs on [invoke]. */
class UiBlockLambda(val capture1: Any?, val capture4: Any?, val capture2: Any?, val capture3: Any?, val intCapture: Int, val caseIndex: Int) : Function1<Any?, Any?> {
    /**
     * Each secondary constructor passes capture4 as the second primary argument, so its parameter
     * order differs from the field order; the types taken here must match the casts in the branch
     * for the same caseIndex, or invoke throws ClassCastException.
     */
    constructor(capture1: DraggableScope, capture2: Function1<*, *>, intCapture: Int, capture3: InputTarget, capture4: Function0<*>) : this(capture1, capture4, capture2, capture3, intCapture, 1)
    constructor(capture1: VisaFlowCoordinator, capture2: NavController, intCapture: Int, capture4: Function0<*>, capture3: Destination) : this(capture1, capture4, capture2, capture3, intCapture, 4)
    constructor(capture1: MediaCapturePlaceholder, intCapture: Int, capture4: LaunchScope, capture2: String, capture3: String) : this(capture1, capture4, capture2, capture3, intCapture, 7)
    constructor(capture1: Array<LayoutPlaceable>, capture4: MeasurePolicy, intCapture: Int, capture2: MeasureScopeContext, capture3: IntArray) : this(capture1, capture4, capture2, capture3, intCapture, 5)

    /**
     * The argument is cast to the receiver type the chosen branch expects, so a caseIndex paired
     * with the wrong receiver or wrong captures fails with ClassCastException at call time.
     */
    override fun invoke(p1: Any?): Any? {
        val p0 = p1
        when (caseIndex) {
            0 -> {
                val `$this$LazyColumn` = p0 as LazyListScope
                val states = capture1 as List<*>
                // The item count comes from states.size, so an empty list adds no items; the same
                // list is passed twice to AddressCreator, together with the three Function0
                // captures and intCapture.
                `$this$LazyColumn`.items(states.size, null, ItemLambda(states, 3), KeyedComposable(-1091073711, true, AddressCreator(states, states, capture4 as Function0<*>, capture2 as Function0<*>, capture3 as Function0<*>, intCapture)))
                return Unit
            }

            1 -> {
                val `$this$LazyColumn` = p0 as LazyListScope
                // Three h0_2.j calls run on the same scope in a fixed order: the two NavConfigs
                // values first, then the keyed ScreenContentLambda built from this instance's
                // captures.
                h0_2.j(`$this$LazyColumn`, NavConfigs.defaultConfig)
                h0_2.j(`$this$LazyColumn`, NavConfigs.secondaryConfig)
                h0_2.j(`$this$LazyColumn`, KeyedComposable(1834627163, true, ScreenContentLambda(capture1 as DraggableScope, capture2 as Function1<*, *>, intCapture, capture3 as InputTarget, capture4 as Function0<*>)))
                return Unit
            }

            2 -> {
                val `$this$LazyRow` = p0 as LazyListScope
                // One Function2 is shared by up to three ActionRunner entries; each entry is added
                // only when its String capture is non-null, and the trailing 0, 1 or 2 tells the
                // runners apart, so all-null captures add nothing.
                val viewModel = capture3 as Function2<*, *, *>
                (capture1 as String?)?.let { h0_2.j(`$this$LazyRow`, KeyedComposable(1948336266, true, ActionRunner(it, viewModel, intCapture, 0))) }
                (capture4 as String?)?.let { h0_2.j(`$this$LazyRow`, KeyedComposable(-95894463, true, ActionRunner(it, viewModel, intCapture, 1))) }
                (capture2 as String?)?.let { h0_2.j(`$this$LazyRow`, KeyedComposable(-653878526, true, ActionRunner(it, viewModel, intCapture, 2))) }
                return Unit
            }

            3 -> {
                val `$this$animateTo` = p0 as MotionScope
                val decayAnimation = `$this$animateTo`.dragState
                val `$lastValue` = capture1 as Ref.FloatRef
                // Delta is measured against the value seen on the previous frame, held in the
                // shared FloatRef; for example a last value of 10 and a current value of 25 gives
                // a step of 15.
                val delta = (decayAnimation.value as Number).toFloat() - `$lastValue`.element
                // scrollBy returns how much of the step was applied, which is compared with delta
                // below.
                val velocity = (capture4 as Scroller).scrollBy(delta)
                // The last value is updated before any stop decision, so the next frame computes
                // its delta from this frame even when the animation continues.
                `$lastValue`.element = (decayAnimation.value as Number).toFloat()
                // The animation target is copied into the second FloatRef so code holding that ref
                // can read it after the animation ends.
                val startValue = (`$this$animateTo`.target() as Number).toFloat()
                (capture2 as Ref.FloatRef).element = startValue
                val controller = capture3 as ScrollHelper
                val nestedScrollConnection = controller.owner.current()
                // With no current owner there is nothing to pass the scroll to, so the animation
                // stops at once.
                if (nestedScrollConnection == null) {
                    `$this$animateTo`.stop()
                } else {
                    // performScroll gets the same scrollBy as a function reference; a true result
                    // stops the animation, otherwise the gap check below decides, e.g. delta 15
                    // with 12 applied leaves 3, more than 0.5, so it stops.
                    val consumed = controller.performScroll(`$this$animateTo`, nestedScrollConnection, intCapture, (capture4 as Scroller)::scrollBy)
                    if (consumed) {
                        `$this$animateTo`.stop()
                    } else if (java.lang.Math.abs(delta - velocity) > 0.5f) {
                        // the scroller did not take the whole step
                        `$this$animateTo`.stop()
                    }
                }
                return Unit
            }

            4 -> {
                // Registers every destination of the flow on this scope, each route taking an
                // applicationId argument whose default comes from the coordinator; most screens
                // report back through a CallbackLambda on the same coordinator, with a different
                // case number per screen.
                val nav = p0 as NavHostScope
                val coordinator = capture1 as VisaFlowCoordinator
                val navController = capture2 as NavController
                nav.composable(IntroRoute.destination.route,
                    listOf(ScreenComposable.argument("applicationId", DefaultArgument(coordinator.applicationId, 9))),
                    content = KeyedComposable(-305798021, true, CallbackContent(13, CallbackLambda(coordinator, 3))))
                PhotoNavigation.PhotoGraph(nav, coordinator.travelerId, coordinator.applicationId, CallbackLambda(coordinator, 4))
                // The passport graph opens with the back camera only when the pending step is
                // PassportBack; every other step gives the front camera.
                PassportNavGraph.addPassportGraph(nav, navController, if (coordinator.pendingReqsState == ApplicationStep.PassportBack) CameraFacing.BACK else CameraFacing.FRONT, coordinator.applicationId, coordinator.travelerId, CallbackLambda(coordinator, 5))

                // scan screens live in their own nested graph
                val scanCallback = CallbackLambda(coordinator, 6)
                // The nested scope shares the outer provider, so its two scan screens are
                // registered separately from the top-level routes.
                val scanGraph = NavHostScope(nav.provider, ScanHostRoute.destination.route, ScanRouteHolder.destination.route)
                // Both scan screens share the single scanCallback instance; the host screen also
                // gets a ScanNavigateAction bound to navController and the applicationId.
                scanGraph.composable(ScanHostRoute.destination.route,
                    listOf(ScreenComposable.argument("applicationId", ArgumentDefaults(coordinator.applicationId, 12))),
                    content = KeyedComposable(-818981952, true, DestinationContent(scanCallback, ScanNavigateAction(navController, coordinator.applicationId, 0), 4)))
                scanGraph.composable(ScanResultRoute.destination.route,
                    listOf(ScreenComposable.argument("applicationId", ArgumentDefaults(coordinator.applicationId, 11))),
                    content = KeyedComposable(-366918522, true, CallbackContent(8, scanCallback)))
                // The nested graph is built and added to the outer destinations only after both of
                // its screens are registered.
                nav.destinations.add(scanGraph.build())

                // This route is the only one here declaring two arguments, travelerId and
                // applicationId, both defaulted from the coordinator.
                nav.composable(LazyItemRenderer.destination.route, listOf(
                    ScreenComposable.argument("travelerId", ArgumentDefaults(coordinator.travelerId, 7)),
                    ScreenComposable.argument("applicationId", ArgumentDefaults(coordinator.applicationId, 8))
                ), content = KeyedComposable(421173844, true, CallbackContent(6, CallbackLambda(coordinator, 7))))

                nav.composable(ItineraryRoute.destination.route,
                    listOf(ScreenComposable.argument("applicationId", DefaultArgument(coordinator.applicationId, 10))),
                    content = KeyedComposable(
                        28439244, true,
                        FlowRoutesBuilder(coordinator.applicationId, CallbackLambda(coordinator, 8), 2)
                    ))

                nav.composable(
                    ComposableScreen.destination.route,
                    listOf(ScreenComposable.argument("applicationId", ArgumentPreset(coordinator.applicationId, 7))),
                    content = KeyedComposable(
                        948321288, true,
                        CheckoutScreenContent(
                            coordinator.travelerId,
                            coordinator.applicationId,
                            CallbackLambda(coordinator, 9),
                            0
                        )
                    )
                )
                // Unlike the other screens, the SyncRoute content gets a ReferenceDispatcher built
                // from intCapture, the Function0 capture and the coordinator instead of a
                // CallbackLambda, and receives the two ids in the opposite order from the
                // ComposableScreen entry.
                val dispatcher = ReferenceDispatcher(intCapture, capture4 as Function0<*>, coordinator, 1)
                nav.composable(SyncRoute.destination.route,
                    listOf(ScreenComposable.argument("applicationId", DefaultArgument(coordinator.applicationId, 6))),
                    content = KeyedComposable(
                        130904399, true,
                        CheckoutScreenContent(coordinator.applicationId, coordinator.travelerId, dispatcher, 1)
                    ))
                nav.composable(IxtaRelRoutes.destination.route,
                    listOf(ScreenComposable.argument("applicationId", ArgumentDefaults(coordinator.applicationId, 20))),
                    content = KeyedComposable(
                        2134591352, true,
                        CallbackContent(9, CallbackLambda(coordinator, 10))
                    ))
                val confirmCallback = CallbackLambda(coordinator, 0)
                // The confirm screen navigates with the Destination capture through
                // NavigationAction, alongside a CallbackLambda with case 0.
                val navigationAction = NavigationAction(navController, capture3 as Destination, coordinator, 23)
                nav.composable(ConfirmRoute.destination.route,
                    listOf(ScreenComposable.argument("applicationId", ArgumentPreset(coordinator.applicationId, 6))),
                    content = KeyedComposable(831864338, true, DestinationContent(confirmCallback, navigationAction, 1)))
                // Only the submission route passes its own enter, exit, popEnter and popExit
                // transitions, with a shared content value rather than a KeyedComposable.
                nav.composable(SubmissionRoute.destination.route,
                    listOf(ScreenComposable.argument("applicationId", ArgumentDefaults(coordinator.applicationId, 4))),
                    SubmissionTransitions.enter, SubmissionTransitions.exit,
                    SubmissionTransitions.popEnter, SubmissionTransitions.popExit,
                    SubmissionContent.content)
                // The documents and payments graphs are added by their own helpers; the payment
                // graph reports through a CoordinatorAction instead of a CallbackLambda.
                DocumentsNavGraph.addDocumentsGraph(nav, navController, coordinator.travelerId, coordinator.applicationId, CallbackLambda(coordinator, 1))
                PaymentNavGraph.addPaymentGraph(nav, coordinator.travelerId, coordinator.applicationId, CoordinatorAction(coordinator, 18))
                nav.composable(OnboardingRoute.destination.route,
                    listOf(ScreenComposable.argument("applicationId", ArgumentDefaults(coordinator.applicationId, 16))),
                    content = KeyedComposable(
                        1865790386, true,
                        FlowRoutesBuilder(coordinator.applicationId, CallbackLambda(coordinator, 2), 0)
                    ))

                // This last route uses the one-argument FlowRoutesBuilder constructor, so no
                // callback is attached.
                nav.composable(FlowRoutes.destination.route,
                    listOf(ScreenComposable.argument("applicationId", ArgumentDefaults(coordinator.applicationId, 23))),
                    content = KeyedComposable(1422245047, true, FlowRoutesBuilder(coordinator.applicationId)))
                return Unit
            }

            5 -> {
                // Places each measured child at an x that aligns it inside the width given by
                // intCapture and at the y stored for the same index in the IntArray, which must be
                // at least as long as the child array.
                val measurable = p0 as MeasureScopeWrapper
                val callback = capture1 as Array<LayoutPlaceable>
                var counter = 0
                var i = 0
                while (i < callback.size) {
                    val placementDelay = callback[i]
                    // counter always equals i here, so counter2 picks the y offset matching the
                    // child being placed.
                    var counter2 = counter
                    val element = counter + 1
                    // The free space intCapture - width is passed to the child's own ComposeCache
                    // alignment when its parent data carries one; otherwise the policy's
                    // horizontal alignment is used, with the current layout direction either way;
                    // e.g. width 300 and child width 100 give 200 to distribute.
                    val placementSpring = (placementDelay.parentData() as? ComposeCache)?.alignment?.align(intCapture - placementDelay.width, (capture2 as MeasureScopeContext).layoutDirection) ?: (capture4 as MeasurePolicy).horizontalAlignment.alignOffset(0, intCapture - placementDelay.width, (capture2 as MeasureScopeContext).layoutDirection)
                    measurable.place(placementDelay, placementSpring, (capture3 as IntArray).get(counter2))
                    i++
                    counter = element
                }
                return Unit
            }

            6 -> {
                val outerAction = p0 as LazyListScope
                val items = capture1 as List<*>
                // Item count is items.size; the two ListItemSelector arguments wrap the same list
                // and differ only in their case number, and the content renders each item with the
                // Country and both Function1 callbacks.
                outerAction.items(items.size, ListItemSelector(items, 19), ListItemSelector(items, 20), KeyedComposable(-632812321, true, CheckoutItemContent(items, capture4 as Country, capture2 as Function1<*, *>, capture3 as Function1<*, *>, intCapture, 1)))
                return Unit
            }

            7 -> {
                val node = p0 as ExpressionProvider
                val ideal0 = capture1 as MediaCapturePlaceholder
                // custom actions are only offered for the first or the edge visible item
                val tokens = if (ideal0.position.firstIndex.intValue() == intCapture || ideal0.layoutInfo().visibleItems.edgeItemOrNull()?.index == intCapture) listOf(ParameterSlot(capture2 as String, ActionRunner3(ideal0, capture4 as LaunchScope, 1)), ParameterSlot(capture3 as String, ActionRunner3(ideal0, capture4 as LaunchScope, 0))) else emptyList()
                SemanticsKeys.customActions.set(node, tokens)
                return Unit
            }

            else -> {
                // This branch serves every caseIndex not listed above.
                val placementScope = p0 as MeasureScopeWrapper
                val placeables = capture1 as List<LayoutPlaceable>
                for (index in 0 until placeables.size) {
                    // Top placeables sit in a row spaced by the IntRef value, e.g. a spacing of 40
                    // puts index 2 at x 80, all at y 0.
                    placementScope.placeRelative(placeables[index], (capture3 as Ref.IntRef).element * index, 0)
                }
                val bottomPlaceables = capture4 as List<LayoutPlaceable>
                for (index in 0 until bottomPlaceables.size) {
                    val placeable = bottomPlaceables[index]
                    // Bottom and trailing placeables all go at x 0 with their bottom edge on
                    // intCapture, e.g. intCapture 56 and height 20 give y 36.
                    placementScope.placeRelative(placeable, 0, intCapture - placeable.height)
                }
                val trailingPlaceables = capture2 as List<LayoutPlaceable>
                for (index in 0 until trailingPlaceables.size) {
                    val placeable = trailingPlaceables[index]
                    placementScope.placeRelative(placeable, 0, intCapture - placeable.height)
                }
                return Unit
            }
        }
    }
}
