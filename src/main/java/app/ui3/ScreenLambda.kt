/*
 * A one-argument lambda whose five untyped slots plus a kind are filled by constructors in
 * different orders, and invoke casts them back according to kind. Its branches add a popup view in
 * a disposable effect, register navigation destinations on a NavGraphBuilder, record a referral
 * selection, emit lazy-list items, forward back-stack entries, register an activity result
 * launcher, run a drawing step, fill a node's fields, toggle state and launch a scroll, and
 * register flow screens. A slot holding the wrong type for its kind fails with ClassCastException
 * only when invoke runs.
 */
package app.ui3

import B1.*
import J0.*
import n1.*
import T0.*
import app.tree.*
import U0.*
import analytics.UserAnalytics
import android.os.Bundle
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.LayoutDirection
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navArgument
import app.actions.CallbackAction
import app.bunker.BunkerRoutes
import syvivia.ui.BunkerTransitions
import app.callbacks.StateCallback
import app.quamevik.DisposeAction
import app.quamevik.ItemLambda
import app.checkout.models.Country
import app.content.ContentLambda
import app.documents.DocumentItemContent
import app.explore.ExploreRoutes
import app.game.NavigationLambda
import app.flow.FlowLambdas
import app.flow.FlowModel
import app.flow.FlowScreenContent
import app.flowsteps.StepAction
import app.home.ActionRunner
import app.model.ReferralCountryInfo
import app.navargs.StringArgument
import app.navgraph.FlowScreens
import app.navgraph.extra.ExtraScreens
import app.navgraph.sheets.SheetScreens
import app.navhost.NavControllerCallback
import app.navigation.routes.NavBackClickHandler
import app.navigation.routes.NavigationCardAction
import app.navigation.routes.NavigationRouteAction
import app.routes.FlowRoute
import app.screens.ComposeScreen
import app.ui.screens.ComposeScreens
import app.ui.travel.TravelerInfo
import app.ui.travel.VisaStatusClickListeners
import app.ui.travel.VisaStatusKeys
import app.ui.travel.VisaStatusRoutes
import app.belvoto.ui.ScreenContentLambda
import app.visastatus.WarZoneNavigationLambda
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
class ScreenLambda : Lambda<Any?>, (Any?) -> Any? {
    /**
     * Kind alone decides how invoke reads target, options, key, state and action; the slots have
     * no meaning of their own.
     */
    val kind: Int
    val target: Any?
    val options: Any?
    val key: Any?
    val state: Any?
    val action: Any?

    constructor(
        travelerInfo: TravelerInfo?,
        scope: CoroutineScope,
        onItemClick: (Any?) -> Any?,
        uiState: app.lazylist.B2_2,
        onClose: () -> Any?
    ) : super(1) {
        // Kind 3 (lazy-list items): target is nullable traveler info, options the coroutine scope,
        // key the item click, state the list UI state and action the close callback.
        kind = 3
        target = travelerInfo
        options = scope
        key = onItemClick
        state = uiState
        action = onClose
    }

    constructor(
        launcherHolder: f.a_2,
        registry: ActivityResultRegistry,
        registryKey: String,
        contract: ActivityResultContract<*, *>,
        currentOnResult: MutableState<*>
    ) : super(1) {
        // Kind 5 (result launcher): target holds the launcher, action is the registry, key the
        // registration key, options the contract and state the current result callback.
        kind = 5
        target = launcherHolder
        action = registry
        key = registryKey
        options = contract
        state = currentOnResult
    }

    /**
     * The four dedicated constructors fix kind at 1, 2, 3 or 5, so kinds 0, 4, 6, 7, 8 and any
     * other value can only be built through this one.
     */
    constructor(target: Any?, action: Any?, options: Any?, key: Any?, state: Any?, kind: Int) : super(1) {
        this.kind = kind
        this.target = target
        this.action = action
        this.options = options
        this.key = key
        this.state = state
    }

    constructor(
        travelerId: String,
        applicationId: String,
        listeners: VisaStatusClickListeners,
        navController: app.tree.H_2,
        onBack: () -> Any?
    ) : super(1) {
        // Kind 1 (visa status graph): key is the traveler id, target the application id, options
        // the listeners, state the nav controller and action the back callback.
        kind = 1
        key = travelerId
        target = applicationId
        options = listeners
        state = navController
        action = onBack
    }

    constructor(
        analytics: UserAnalytics,
        country: Country?,
        referrals: List<*>,
        onAllInvitesSent: () -> Any?,
        selectedReferral: MutableState<*>
    ) : super(1) {
        // Kind 2 (referral selection): target is analytics, options the nullable country, key the
        // referral list, action the all-sent callback and state the selected referral.
        kind = 2
        target = analytics
        options = country
        key = referrals
        action = onAllInvitesSent
        state = selectedReferral
    }

    /**
     * The type of p depends on kind. Kinds 0 and 5 return a DisposeAction as effect cleanup, and
     * every other kind returns Unit.
     */
    override fun invoke(p: Any?): Any? {
        when(kind){
            0->{
                val effectScope = p as DisposableEffectScope
                val cachedView = target as PoseHolder
                val windowParams = cachedView.windowParams
                // The view is first added to the window manager with its own window params, then
                // updated with the callback, popup options, key string and layout direction; the
                // returned DisposeAction(kind 3) is the effect's cleanup.
                cachedView.windowManager.addView(cachedView, windowParams)
                cachedView.updateParameters(
                    action as () -> Unit,
                    options as PopupOptions,
                    key as String,
                    state as LayoutDirection
                )
                return DisposeAction(cachedView, 3)
            }
            1->{
                val navGraphBuilder = p as NavGraphBuilder
                val onBack = action as () -> Unit
                val navController = state as app.tree.H_2
                // One back callback, built from the nav controller and onBack, serves the visa
                // status screen content.
                val backCallback = NavControllerCallback(navController, onBack, 2)
                val travelerId = key as String
                val applicationId = target as String
                val navEntry = ActionRunner(navController, travelerId, applicationId, 9)
                val navigateToScreen = WarZoneNavigationLambda(navController, applicationId, 0)
                val c = options as VisaStatusClickListeners
                // Same listeners with the two navigation callbacks bound to this graph
                val customNewName = VisaStatusClickListeners(
                    c.onBackClick, c.onContactByEmail, c.onContactByPhone, c.onDocumentClick, c.onViewVisaClick,
                    c.onVisaUnlockClick, c.onRequestRefund, c.onReApplyClick, c.onCheckReAppliedAppStatus,
                    c.onPassportGuideClick, c.onReschedulePickupDate, c.onReschedulePickupAddress,
                    navEntry, navigateToScreen,
                    c.onThreatLevelSelected, c.sendEvent, c.onHelpClick
                )
                val baseRoute3 = VisaStatusRoutes.VISA_STATUS_ROUTE.route
                // Both ids go into the route as string arguments whose defaults are the values
                // captured by this lambda.
                val list = listOf(
                    navArgument("travelerId", StringArgument(travelerId, 2)),
                    navArgument("applicationId", StringArgument(applicationId, 3))
                )
                val content2 = ComposeScreen(customNewName, backCallback, 4)
                // Three destinations are added in order: the visa status dialog with no
                // transitions, the war zone route and the bunker route. Each has its content
                // wrapped by J0.a_2 under its own fixed key.
                ComposeScreens.addDialogWithOptions(
                    destination = navGraphBuilder,
                    route = baseRoute3, list, enterTransition = null,
                    exitTransition = null,
                    popEnterTransition = null,
                    popExitTransition = null,
                    content = J0.a_2(-1159561967, true, content2),
                    maxTransientStates = 252
                )
                val content3 = NavigationCardAction(navController, 10)
                val baseRoute2 = ExploreRoutes.warZoneRoute.route
                val listOf = listOf(
                    navArgument("applicationId", StringArgument(applicationId, 9))
                )
                // The war zone route uses the shared NavigationLambda transitions for all four
                // enter and exit directions.
                val enterTransition = NavigationLambda.slideInFromEnd
                val exitTransition = NavigationLambda.fadeOut
                val popEnterTransition = NavigationLambda.scaleDown
                val popExitTransition = NavigationLambda.collapseUp
                val content4 = ScreenContentLambda(7, content3)
                ComposeScreens.addDialogWithOptions(
                    destination = navGraphBuilder,
                    route = baseRoute2,
                    list = listOf,
                    enterTransition = enterTransition,
                    exitTransition = exitTransition,
                    popEnterTransition = popEnterTransition,
                    popExitTransition = popExitTransition,
                    content = J0.a_2(74092688, true, content4),
                    maxTransientStates = 132
                )

                val content7 = NavigationCardAction(navController, 11)
                val baseRoute4 = BunkerRoutes.ROUTE.route
                val list4 = listOf(
                    navArgument("travelerId", StringArgument(travelerId, 5)),
                    navArgument("applicationId", StringArgument(applicationId, 6))
                )
                // The bunker route takes its four transitions from BunkerTransitions.
                val enterTransition4 = BunkerTransitions.TRANSITION_1
                val exitTransition4 = BunkerTransitions.TRANSITION_3
                val popEnterTransition4 = BunkerTransitions.TRANSITION_5
                val popExitTransition4 = BunkerTransitions.TRANSITION_7
                val content8 = ScreenContentLambda(5, content7)
                ComposeScreens.addDialogWithOptions(
                    destination = navGraphBuilder,
                    route = baseRoute4,
                    list = list4,
                    enterTransition = enterTransition4,
                    exitTransition = exitTransition4,
                    popEnterTransition = popEnterTransition4,
                    popExitTransition = popExitTransition4,
                    content = J0.a_2(-1802326475, true, content8),
                    maxTransientStates = 132
                )
                return Unit
            }
            2->{
                val accountDetails = p as ReferralCountryInfo
                val country = options as Country?
                val destinationCountry = if (country != null) country.code else null

                val analytics = mapOf(
                    "destinationCountry" to destinationCountry,
                    "refereeDestinationCountry" to accountDetails.getCountry().code
                )
                (target as UserAnalytics).trackEvent("referral_tracking_profile_viewed", analytics)

                val sKViewState = state as MutableState<Any?>
                // The tapped referral is stored before the invite check, so it is selected even
                // when the all-sent callback fires.
                sKViewState.value = accountDetails

                // all returns true for an empty list, so an empty referral list also triggers
                // onAllInvitesSent; any referral not yet invited makes it false.
                val allInvitesSent = (key as List<*>).all { p2 -> (p2 as ReferralCountryInfo).isInviteSent() }
                if (allInvitesSent) {
                    (action as () -> Unit).invoke()
                    return Unit
                }

                // Reached only when some invite is unsent; it assigns the same value again, so the
                // state ends the same on both paths.
                sKViewState.value = accountDetails

                return Unit
            }
            3-> {
                val navEntry = p as LazyListScope
                // The document items are placed between two calls to h0_2.j keyed INFO_KEY and
                // WAR_ROOM_KEY.
                com.horcrux.svg.h0_2.j(navEntry, VisaStatusKeys.INFO_KEY)
                val visaApplication = target as TravelerInfo?
                val items = visaApplication?.application?.documents ?: emptyList()
                val itemContent = DocumentItemContent(
                    items,
                    options as CoroutineScope,
                    key as (Any?) -> Any?,
                    state as app.lazylist.B2_2,
                    action as () -> Any?
                )
                // Items use a null key function, ItemLambda(kind 27) over the same list as the
                // third argument, and the document content wrapped by J0.a_2.
                navEntry.items(
                    items.size, null,
                    ItemLambda(items, 27),
                    J0.a_2(-1091073711, true, itemContent)
                )
                com.horcrux.svg.h0_2.j(navEntry, VisaStatusKeys.WAR_ROOM_KEY)
                return Unit
            }

            4->{
                val currentEntry = p as NavBackStackEntry
                (target as Ref.BooleanRef).element = true
                val allBackStackEntries = action as List<*>
                val index = allBackStackEntries.indexOf(currentEntry)
                var entriesToPop: List<*> = emptyList<Any?>()
                // An entry not in the list (index -1) leaves entriesToPop empty and the stored
                // index unchanged.
                if (index != -1) {
                    val lastIndex = options as Ref.IntRef
                    val oldIndex = lastIndex.element
                    val newIndex = index + 1
                    // The slice runs from the last consumed position through the current entry.
                    // For example, a stored index of 1 with the entry at index 3 gives subList(1,
                    // 4), which holds entries 1 to 3, and then stores 4. subList needs oldIndex to
                    // be no more than newIndex.
                    entriesToPop = allBackStackEntries.subList(oldIndex, newIndex)
                    lastIndex.element = newIndex
                }
                (key as app.tree.H_2).a(currentEntry.destination, state as Bundle?, currentEntry, entriesToPop)
                return Unit
            }

            5->{
                val effectScope = p as DisposableEffectScope
                // The callback wraps the State rather than its value, so it reads whatever the
                // state holds when a result arrives.
                val callback = StateCallback(state as State<*>, 2)
                val contract = options as ActivityResultContract<Any?, Any?>
                val launcher = (action as ActivityResultRegistry).register(key as String, contract, callback)
                val launcherHolder = target as f.a_2
                // The registered launcher is stored in the holder's field a, and
                // DisposeAction(kind 5) over the holder is returned as the effect's cleanup.
                launcherHolder.a = launcher
                return DisposeAction(launcherHolder, 5)
            }

            6->{
                val drawScope = p as app.lambda.dispatch.F_2
                drawScope.a()
                val cursorAlpha = (target as o0.m_2).b.l()
                // An alpha of exactly 0 skips all the position work and draws nothing more.
                if (cursorAlpha != 0.0f) {
                    val selection = (options as B1.H_2).b
                    // The upper 32 bits of the packed selection give the offset; for example, a
                    // value of (5L shl 32) or 9 yields 5, which D0 then maps.
                    val cursorOffset = (action as B1.z_2).D0((selection shr 32).toInt())
                    val layoutProxy = (key as app.lambdas2.Z_2).d()
                    val layoutResult = layoutProxy?.a
                    // Without a layout result, the rect is all zeros, so the x position starts
                    // from half the width before the clamp.
                    val cursorRect = if (layoutResult != null) {
                        layoutResult.c(cursorOffset)
                    } else {
                        T0.d_2(0.0f, 0.0f, 0.0f, 0.0f)
                    }
                    val cursorWidth = drawScope.e0(m0.n0_2.a)
                    val halfWidth = cursorWidth / 2
                    // Keeps the cursor line inside the drawing bounds
                    val cursorX = j2.f_2.o(j2.f_2.p(cursorRect.a + halfWidth, T0.f_2.d(drawScope.a.i()) - halfWidth), halfWidth)
                    // Start and end share cursorX and take their y values from the rect's b and d
                    // fields.
                    val start = G.o_2.p(cursorX, cursorRect.b)
                    val end = G.o_2.p(cursorX, cursorRect.d)
                    W0.d_2.g(drawScope, state as U0.q_2, start, end, cursorWidth, cursorAlpha, 432)
                }
                return Unit
            }
            7->{
                val node = p as o0.z_2
                // A null nodeRaw leaves fields e, f and g null, while h, i, c and d are always
                // assigned.
                val nodeRaw = (action as o0.f_2).a
                node.h = target as B1.H_2
                node.i = options as B1.n_2
                node.c = key as (Any?) -> Any?
                node.d = state as (Any?) -> Any?
                node.e = nodeRaw?.o
                node.f = nodeRaw?.p
                var localValue: app.hashing.S0_2? = null
                if (nodeRaw != null) {
                    // The lookup with n1.i0_2.q runs only when nodeRaw exists.
                    localValue = m1.f_2.i(nodeRaw, n1.i0_2.q) as app.hashing.S0_2?
                }
                node.g = localValue
                return Unit
            }
            8->{
                val index = (p as Number).toInt()
                val expanded = action as MutableState<Boolean>
                // The toggle happens before the scroll is launched; for example, false becomes
                // true.
                expanded.value = !expanded.value
                // The scroll task gets the list state, the tapped index and two more slot values,
                // and it is launched in the coroutine scope held in target.
                val scrollTask = app.lazylist.N0_2(options as LazyListState, index, key as sj.g_2, state as z0.g0_2, null)
                (target as CoroutineScope).launch(block = scrollTask as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            else->{
                // Any kind other than 0 to 8 lands here and expects a NavGraphBuilder.
                val navGraphBuilder = p as NavGraphBuilder
                val navController = target as app.tree.H_2
                val onBack = action as () -> Unit
                // NavigationRouteAction kinds 15 to 18 all wrap the same controller and onBack,
                // one for each group of screens registered below.
                val backAction = NavigationRouteAction(navController, onBack, 15)
                val backHandler = NavBackClickHandler(navController, 3)
                val onClose = options as () -> Unit
                val closeAction = CallbackAction(26, onClose)
                val flowModel = key as FlowModel
                val flowState = state as MutableState<Any?>
                // Registration order is flow screens, then the FlowRoute destination, then extra
                // screens, then sheet screens.
                FlowScreens.register(navGraphBuilder, backAction, backHandler, closeAction, FlowScreenContent(navController, flowModel, flowState))
                val stepBackAction = NavigationRouteAction(navController, onBack, 16)
                val stepAction = StepAction(navController, flowModel, flowState, 27)
                val screenContent = ContentLambda(stepBackAction, stepAction, 3)
                val composableContent = J0.a_2(2017190683, true, screenContent)
                // Registers the FlowRoute destination without transitions
                val composeNavigator = navGraphBuilder.provider.getNavigator<d3.i_2>(tj.I_2.U(d3.i_2::class.java))
                // The destination is built with the navigator looked up by the d3.i_2 class,
                // FlowRoute as its route type and the wrapped content.
                val destinationBuilder = d3.j_2(composeNavigator, FlowRoute::class, composableContent)
                destinationBuilder.j = null
                destinationBuilder.k = null
                destinationBuilder.l = null
                destinationBuilder.m = null
                destinationBuilder.n = null
                // The built destination is appended straight to the builder's k list instead of
                // going through the shared addDialogWithOptions helper.
                navGraphBuilder.k.add(destinationBuilder.a())
                ExtraScreens.register(navGraphBuilder, NavigationRouteAction(navController, onBack, 17), CallbackAction(27, onClose))
                // Sheet screens get false, their own back action and FlowLambdas.DEFAULT, but no
                // close callback.
                SheetScreens.register(navGraphBuilder, false, NavigationRouteAction(navController, onBack, 18), FlowLambdas.DEFAULT)
                return Unit
            }
        }
    }
}
