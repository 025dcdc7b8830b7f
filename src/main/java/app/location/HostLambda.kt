/*
 * Dispatches a one-argument call to one of the branches chosen by caseIndex: cases 0 through 22,
 * plus a fallback for any other index. Each branch casts the argument and the four captured values
 * to its own types. The branches cover several jobs: registering navigation routes, handling
 * permission results, location, text-input and autofill effects, animation and fling frame steps,
 * transform gestures, a confetti simulation and lazy list items. State is shared only through the
 * captured values, most often MutableState or Ref holders that a branch reads and writes. The
 * caller must pass the argument type the chosen branch expects, because any mismatch throws
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.location

import app.tree.*
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.fragment.app.K_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.a
import app.actions.NavArgumentSchema
import address.ConfirmLocationScreenRoute
import app.address.details.AddressDetailsRoute
import app.address2.AddressListRoute
import app.address2.AddressRouteLambda
import app.animation.*
import app.animation.Animatable
import app.animation.AnimationFunctions
import app.animation.AnimationScope
import app.animation.AnimationState
import app.animation.InfiniteTransition
import app.animation.TransitionAnimationState
import app.animation.util.AnimationCompletion
import app.auth.otp.OtpRoutes
import app.auth.password.ComposableScreenLambda
import androidx.compose.ui.autofill.AndroidAutofill
import androidx.compose.ui.autofill.Autofill
import androidx.compose.ui.autofill.AutofillNode
import app.banklist.BankItemContent
import app.banks.SuccessState
import app.branches.Branch
import app.branches.input.BranchInput
import app.quamevik.DisposeAction
import app.quamevik.ItemLambda
import app.compat.PermissionCompat
import app.config.NavigationContentLambda
import app.config.PickupSlotScreen
import app.confetti.AbsolutePosition
import app.confetti.ConfettiPredicates
import app.confetti.Particle
import app.confetti.PartySystem
import app.confetti.RelativePosition
import app.confetti.emitter.Confetti
import app.confetti.models.Vector
import app.explore.DelegatingProviderLambda
import app.data.profile.DocumentStoreWriter
import app.extradetails.LazyItemRenderer
import androidx.compose.ui.focus.FocusState
import focus.isFocused
import app.forex.loadcard.ForexActionLambda
import app.forex.loadcard.ScreenContentLambda
import app.bank.model.ForexBank
import app.forking.ForkingPoint
import app.forking.isResolved
import app.formatting.FormatRules
import app.formatting.FormattedInput
import app.formatting.InputFormatter
import androidx.compose.ui.geometry.Offset
import androidx.compose.foundation.gestures.ScrollScope
import app.gestures.filter.PointerEventFilter
import app.home.ConstantValueAction
import app.insurance.details.InsuranceDetailsScreen
import app.insurance.nav.InsuranceNavigationAction
import app.insurance.summary.InsuranceSummaryScreen
import app.insurance.ui.IdentityHolder
import app.lambda.dispatch.DispatchLambda
import app.lambdas.MultiLambda
import app.layout.LayoutCoordinatesHolder
import app.lazylist.LazyListScope
import app.lazylist.items
import app.navigation.NamedNavArgument
import app.navigation.NavArgumentBuilder
import app.tree.NavBackStackEntry
import app.tree.NavController
import app.navigation.NavDestination
import app.navigation.NavGraphBuilder
import app.navigation.NavTypes
import app.navigation.args.NavArguments
import app.navigation.compose.CheckoutLoader
import app.navigation.compose.ComposableDestinationBuilder
import app.navigation.content.NavigationComposableLambda2
import app.navigation.routes.NavigationRouteWithParams
import app.navigation.routes.NavBackClickHandler
import app.navigation.routes.NavigationActionHandler
import app.navigation.routes.NavigationCardAction
import app.navigation.routes.NavigationExitAction
import app.navigation.routes.NavigationRouteAction
import app.pdf.ui.BoundBox
import app.pdf.ui.PrefetchCoroutine
import app.phoneauth.PhoneAuthScreenLambda
import app.phoneauth.SignInResultAction
import app.auth.requestphone.RequestPhoneRouteContent
import app.auth.UpdateEmailRouteContent
import app.photo.capture.PhotoCaptureScreen
import app.photo.compose.PhotoPreviewScreen
import app.photo.compose.PhotoRouteLambda
import app.photo.review.PhotoReviewScreen
import app.photo.upload.PhotoUploadScreen
import app.photo2.PhotoUiState
import app.pickup.summary.PickupSummaryContent
import app.pickup.summary.PickupSummaryScreen
import app.pointer.PointerChanges
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import app.reflect.ScreenRoutesKey
import app.reflect.getNavigator
import models.DateEntry as RowItemAction
import app.scroll.ScrollController
import app.textfield.TextFieldCoordinator
import app.textfield.TextFieldSelection
import app.textfield.TextLayoutState
import app.textfield.updateListener
import app.textfield.listeners.TextFieldUpdateListener
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.text.input.TextInputSession
import app.textinput.commands.EditCommandHandler
import app.textinput.state.*
import app.textinput.state.InputDisposableResult
import app.textinput.state.TextFieldInputState
import app.ui.ComposableLambda
import app.photo.PhotoCaptureRoutes
import app.ui.compose.PickupRoutes
import app.ui.compose.ScreenLambda
import app.checkout.models.AppUtils as ContextUtils
import com.calvitra.android.application.valraRo.ValraRoAddressViewModel
import com.calvitra.android.application.insurance.host.InsuranceHostViewModel
import com.calvitra.android.application.photo.host.PhotoViewModel
import com.calvitra.android.auth.ui.phone.PhoneAuthViewModel
import com.calvitra.android.forex.ui.address.AddressViewModel
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Single-argument function whose behaviour is selected by [caseIndex];
 * the four captured values are interpreted differently by each case.
 */
class HostLambda(
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val quaternary: Any?,
    val caseIndex: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Builds the case 13 camera-permission handler with the arguments reordered. The context goes
     * to primary, onComplete to secondary, rationaleState to tertiary and deniedState to
     * quaternary, which is the order case 13 casts them in. Swapping the two MutableState
     * arguments would swap which flag each kind of denial sets.
     */
    constructor(
        onComplete: () -> Unit,
        context: Context,
        rationaleState: MutableState<Boolean>,
        deniedState: MutableState<Boolean>,
    ) : this(context, onComplete, rationaleState, deniedState, 13)

    /**
     * Runs a ForexActionLambda for each branch in primary, always against the same target, rules
     * and input, until one action returns true. After that the point counts as resolved and the
     * remaining branches are skipped, although the loop still walks the rest of the list. An empty
     * list leaves the point untouched.
     */
    private fun forEachForking(o: Any?): Any? {
        val point = o as ForkingPoint
        for (branch in primary as List<Branch>) {
            val target = quaternary as Branch
            val rules = secondary as FormatRules
            val input = tertiary as BranchInput
            val action = ForexActionLambda(rules, input, branch, target, 11)
            // A resolved point is never evaluated again, so the first branch whose action returns
            // true wins.
            if (point.isResolved) continue
            // Each unresolved pass overwrites the flag with the action's result, so a false result
            // leaves the point open for the next branch.
            point.isResolved = action.invoke() as Boolean
        }
        return Unit
    }

    /**
     * Adds three destinations to the graph in this order: location confirmation, address details
     * and address list. All three read from the AddressViewModel in primary. Secondary is used as
     * both the confirm callback and the details completion callback. Tertiary completes the list
     * screen, and quaternary supplies the NavController that the details screen navigates with.
     */
    private fun registerAuthRoutes(o: Any?): Any? {
        val builder = o as NavGraphBuilder
        val navController = quaternary as NavController
        // Confirming the location saves the address (secondary), as the details step does.
        val confirmAction = secondary as () -> Unit
        val viewModel = primary as AddressViewModel
        val confirmRoute = AddressRouteLambda(viewModel, confirmAction, 1)
        val confirmContent = ComposableLambda(-2040994540, true, confirmRoute)
        val provider = builder.provider
        // The navigator is looked up in the builder's provider under the CheckoutLoader key, and
        // the cast throws ClassCastException if a different navigator type comes back. The same
        // lookup is repeated for each of the other two destinations.
        val confirmNavigator = provider.getNavigator(ScreenRoutesKey.of(CheckoutLoader::class.java)) as CheckoutLoader
        val confirmDestination = ComposableDestinationBuilder(confirmNavigator, ConfirmLocationScreenRoute::class, confirmContent)
        // All four transitions and sizeTransform are set to null before build(). The same five
        // assignments are repeated for the details and list destinations.
        confirmDestination.enterTransition = null
        confirmDestination.exitTransition = null
        confirmDestination.popEnterTransition = null
        confirmDestination.popExitTransition = null
        confirmDestination.sizeTransform = null
        val destinations = builder.destinations
        // Built destinations go into the builder's list in registration order.
        destinations.add(confirmDestination.build())
        // The details screen navigates through NavigationRouteAction with index 23 on the
        // quaternary NavController. It finishes through secondary, the same callback the confirm
        // screen receives.
        val detailsAction = NavigationRouteAction(navController, 23)
        val onComplete = secondary as Function0<Unit>
        val detailsRoute = NavigationContentLambda(viewModel, detailsAction, onComplete, 11)
        val detailsContent = ComposableLambda(443769120, true, detailsRoute)
        val detailsNavigator = provider.getNavigator(ScreenRoutesKey.of(CheckoutLoader::class.java)) as CheckoutLoader
        val detailsDestination = ComposableDestinationBuilder(detailsNavigator, AddressDetailsRoute::class, detailsContent)
        detailsDestination.enterTransition = null
        detailsDestination.exitTransition = null
        detailsDestination.popEnterTransition = null
        detailsDestination.popExitTransition = null
        detailsDestination.sizeTransform = null
        destinations.add(detailsDestination.build())
        val onListComplete = tertiary as Function0<Unit>
        // The list screen uses AddressRouteLambda with index 0 and the tertiary callback, whereas
        // the confirm screen used index 1 with secondary.
        val listRoute = AddressRouteLambda(viewModel, onListComplete, 0)
        val listContent = ComposableLambda(-1888217500, true, listRoute)
        val listNavigator = provider.getNavigator(ScreenRoutesKey.of(CheckoutLoader::class.java)) as CheckoutLoader
        val listDestination = ComposableDestinationBuilder(listNavigator, AddressListRoute::class, listContent)
        listDestination.enterTransition = null
        listDestination.exitTransition = null
        listDestination.popEnterTransition = null
        listDestination.popExitTransition = null
        listDestination.sizeTransform = null
        destinations.add(listDestination.build())
        return Unit
    }

    /**
     * Registers four pickup destinations: address entry, confirmation, slot selection and summary.
     * All four share the ValraRoAddressViewModel from primary. Tertiary is the NavController
     * behind every back and next action, secondary is the applicationId argument, and quaternary
     * is the callback that the slot screen's first action wraps.
     */
    private fun registerPickupRoutes(o: Any?): Any? {
        val builder = o as NavGraphBuilder
        val navController = tertiary as NavController
        val addressBack = NavigationRouteAction(navController, 24) as () -> Unit
        val addressNext = NavigationRouteAction(navController, 25) as () -> Unit
        val addressDestination = PickupAddressRoute.destination
        val viewModel = primary as ValraRoAddressViewModel
        val applicationId = secondary as String
        val addressRoute = PickupAddressRoute.destination.route
        // Only the address route declares an argument. It is applicationId, built from secondary,
        // and the other three routes pass null for their argument list.
        val addressArguments = listOf(NavArguments.navArgument("applicationId", NavArgumentSchema(applicationId, 2)))
        val addressContent = NavigationComposableLambda(viewModel, addressBack, addressNext, 0)
        NavigationRouteWithParams.composable(builder, addressRoute, addressArguments, null, null, null, null, ComposableLambda(-1616416676, true, addressContent), 252)
        val confirmBack = NavigationRouteAction(navController, 26) as () -> Unit
        val confirmRoute = PickupRoutes.confirmPickupRoute.route
        val confirmContent = ScreenLambda(viewModel, confirmBack, 0)
        NavigationRouteWithParams.composable(builder, confirmRoute, null, null, null, null, null, ComposableLambda(-833374625, true, confirmContent), 254)
        // DelegatingProviderLambda with index 19 wraps the quaternary callback. The slot screen
        // takes it ahead of its back action.
        val slotAction = DelegatingProviderLambda(19, quaternary as Function0<Unit>) as () -> Unit
        val slotBack = NavigationRouteAction(navController, 27) as () -> Unit
        val slotRoute = PickupSlotScreen.destination.route
        val slotContent = NavigationComposableLambda(viewModel, slotAction, slotBack, 1)
        NavigationRouteWithParams.composable(builder, slotRoute, null, null, null, null, null, ComposableLambda(269123451, true, slotContent), 254)
        val summaryRoute = PickupSummaryScreen.destination.route
        // The summary screen gets only the view model and no navigation callbacks.
        val summaryContent = PickupSummaryContent(viewModel, 0)
        NavigationRouteWithParams.composable(builder, summaryRoute, null, null, null, null, null, ComposableLambda(-1308855297, true, summaryContent), 254)
        return Unit
    }

    /**
     * Picks a branch by caseIndex. A wrong type in o or in a captured field throws
     * ClassCastException inside that branch. Cases 0, 12 and 15 return the object a
     * DisposableEffect keeps for cleanup, and every other branch returns Unit.
     */
    override fun invoke(o: Any?): Any? {
        when (caseIndex) {
            // Acts as a DisposableEffect body. It gets a fused location client from the Context in
            // primary and pairs it with the LocationRequest in quaternary. It also creates a
            // callback built around the State in tertiary.
            0 -> {
                o as DisposableEffectScope
                val client = LocationServices.getFusedLocationProviderClient(primary as Context)
                val locationState = tertiary as State<*>
                val callback = LocationResultCallback(locationState)
                val request = quaternary as LocationRequest
                val observer = LocationLifecycleObserver(client, request, callback)
                val owner = secondary as LifecycleOwner
                // The observer holds the client, the request and the callback, and it is passed to
                // the lifecycle of the LifecycleOwner in secondary.
                owner.lifecycle.a(observer)
                // The effect's disposal goes through this LocationDisposable, which is built from
                // the client, callback, owner and observer.
                return LocationDisposable(client, callback, owner, observer)
            }
            // Registers the auth flow in this order: launch video, phone, OTP, update email,
            // request phone, email password and free visa claim routes. Secondary is the
            // NavController and tertiary is the callback that every back handler receives.
            // Quaternary is the nullable-String result callback, and each screen wraps it in its
            // own action.
            1 -> {
                val builder = o as NavGraphBuilder
                val navController = secondary as NavController
                val launchVideoAction = NavigationRouteAction(navController, 0)
                // The launch video screen gets only a NavigationRouteAction, with no back handler
                // and no result callback.
                val launchVideoContent = NavigationComposableLambda2(2, launchVideoAction)
                NavigationRouteWithParams.composable(builder, "launch_video_route", null, null, null, null, null, ComposableLambda(-1043631129, true, launchVideoContent), 254)
                val onLoggedIn = tertiary as Function0<Unit>
                // The phone, OTP, update email, request phone and email back handlers all share
                // onLoggedIn and the NavController. They differ only in their last index: 3, 4, 0,
                // 1 and 2.
                val phoneBack = NavBackClickHandler(navController, onLoggedIn, 3)
                val phoneCard = NavigationCardAction(navController, 0)
                val onResult = quaternary as Function1<String?, Unit>
                // The phone screen wraps onResult in a SignInResultAction, while the later screens
                // wrap the same callback in other actions.
                val phoneResult = SignInResultAction(onResult)
                val phoneNext = NavigationRouteAction(navController, 1)
                val phoneExit = NavigationExitAction(navController, 0)
                val model = primary as PhoneAuthViewModel
                val phoneContent = PhoneAuthScreenLambda(model, phoneBack, phoneCard, phoneResult, phoneNext, phoneExit)
                NavigationRouteWithParams.composable(builder, "auth_phone_route", null, null, null, null, null, ComposableLambda(-1152097733, true, phoneContent), 254)
                val otpBack = NavBackClickHandler(navController, onLoggedIn, 4)
                // ConstantValueAction wraps onResult with index 4 for OTP, 1 for update email, 2
                // for request phone and 3 for the claim route. The email route uses MultiLambda
                // with the NavController instead.
                val otpResult = ConstantValueAction(4, onResult)
                val otpNext = NavigationRouteAction(navController, 2)
                val otpBaseRoute = OtpRoutes.baseRoute
                // Each named argument gets its own NavArgumentBuilder, and its type is set to the
                // string NavType before build(). session_id, iso2code_id and phone are therefore
                // all strings.
                val sessionBuilder = NavArgumentBuilder()
                val stringType = NavTypes.stringType
                val sessionSpec = sessionBuilder.builder
                sessionSpec.type = stringType
                val sessionArgument = sessionSpec.build()
                val sessionId = NamedNavArgument("session_id", sessionArgument)
                val isoSpec = NavArgumentBuilder().builder
                isoSpec.type = stringType
                val isoArgument = isoSpec.build()
                val isoCode = NamedNavArgument("iso2code_id", isoArgument)
                val phoneSpec = NavArgumentBuilder().builder
                phoneSpec.type = stringType
                val phoneArgument = phoneSpec.build()
                val otpArguments = listOf(sessionId, isoCode, NamedNavArgument("phone", phoneArgument))
                val otpContent = ScreenContentLambda(model, otpBack, otpResult, otpNext)
                // The route template puts iso2code_id and phone in the path and session_id in the
                // query. For example, auth_otp_route/XX/123?session_id=s1 fills all three.
                NavigationRouteWithParams.composable(builder, "auth_otp_route/{iso2code_id}/{phone}?session_id={session_id}", otpArguments, null, null, null, null, ComposableLambda(929586659, true, otpContent), 252)
                val updateEmailBack = NavBackClickHandler(navController, onLoggedIn, 0)
                val updateEmailResult = ConstantValueAction(1, onResult)
                val updateEmailNext = NavigationActionHandler(navController, 0)
                val updateEmailContent = UpdateEmailRouteContent(updateEmailBack, updateEmailResult, updateEmailNext)
                NavigationRouteWithParams.composable(builder, "update_email_route", null, null, null, null, null, ComposableLambda(713709748, true, updateEmailContent), 254)
                val requestPhoneBack = NavBackClickHandler(navController, onLoggedIn, 1)
                val requestPhoneResult = ConstantValueAction(2, onResult)
                val requestPhoneContent = RequestPhoneRouteContent(requestPhoneResult, requestPhoneBack)
                NavigationRouteWithParams.composable(builder, "request_phone_route", null, null, null, null, null, ComposableLambda(-574684631, true, requestPhoneContent), 254)
                val emailBack = NavBackClickHandler(navController, onLoggedIn, 2)
                val emailResult = MultiLambda(navController, onResult, 8)
                val emailSpec = NavArgumentBuilder().builder
                emailSpec.type = stringType
                val emailArgument = emailSpec.build()
                val email = NamedNavArgument("email", emailArgument)
                val passwordTypeBuilder = NavArgumentBuilder()
                val passwordTypeSpec = passwordTypeBuilder.builder
                passwordTypeSpec.type = stringType
                // The default "Verify" is set on passwordTypeBuilder itself, while the type goes
                // on its inner spec before build(). The email argument gets no default.
                passwordTypeBuilder.setDefaultValue("Verify")
                val passwordTypeArgument = passwordTypeSpec.build()
                val emailArguments = listOf(email, NamedNavArgument("email_password_type", passwordTypeArgument))
                val emailContent = ComposableScreenLambda(emailBack, emailResult, 0)
                NavigationRouteWithParams.composable(builder, "email_password_route/{email}/{email_password_type}", emailArguments, null, null, null, null, ComposableLambda(-83954838, true, emailContent), 252)
                val claimResult = ConstantValueAction(3, onResult)
                val nameSpec = NavArgumentBuilder().builder
                nameSpec.type = stringType
                val nameArgument = nameSpec.build()
                val name = NamedNavArgument("name", nameArgument)
                val countrySpec = NavArgumentBuilder().builder
                countrySpec.type = stringType
                val countryArgument = countrySpec.build()
                val claimArguments = listOf(name, NamedNavArgument("country", countryArgument))
                // The claim screen reads name and country as two string path arguments. It
                // receives only the result action and no back handler.
                val claimContent = NavigationComposableLambda2(3, claimResult)
                NavigationRouteWithParams.composable(builder, "claim_free_visa_route/{name}/{country}", claimArguments, null, null, null, null, ComposableLambda(1355402039, true, claimContent), 252)
                return Unit
            }
            // Handles a bank tap. The argument is only type-checked, and the bank that gets passed
            // on is the captured one in secondary. When that bank supports netbanking, tertiary
            // runs next. Otherwise the quaternary flag is set to true.
            2 -> {
                o as ForexBank
                val onBankSelected = primary as Function1<ForexBank?, Unit>
                val bank = secondary as ForexBank
                // The selection callback runs before the netbanking check, so it fires for both
                // supported and unsupported banks.
                onBankSelected.invoke(bank)
                if (bank.isNetbankingSupported) {
                    (tertiary as Function0<Unit>).invoke()
                } else {
                    (quaternary as MutableState<Boolean>).value = true
                }
                return Unit
            }
            // Adds one lazy item per bank in the SuccessState's filteredBanks, and a null list
            // counts as empty, so no items are added. Every item's content receives the whole
            // list, the state, the selection callback from secondary, the dismiss callback from
            // tertiary and the MutableState from quaternary. An ItemLambda over the list is passed
            // as the content type.
            3 -> {
                val scope = o as LazyListScope
                val state = primary as SuccessState
                val filtered = state.filteredBanks
                val banks = filtered ?: emptyList()
                val size = banks.size
                val contentType = ItemLambda(banks, 8)
                val selected = quaternary as MutableState<Any?>
                val onSelect = secondary as Function1<Any?, Unit>
                val onDismiss = tertiary as Function0<Unit>
                val itemContent = BankItemContent(banks, state, onSelect, onDismiss, selected)
                scope.items(size, null, contentType, ComposableLambda(-632812321, true, itemContent))
                return Unit
            }
            // Handles the POST_NOTIFICATIONS result. When permission is granted, primary runs.
            // When it is denied and the rationale check on secondary returns true, the quaternary
            // flag is set. Any other denial runs tertiary.
            4 -> {
                if (o as Boolean) {
                    (primary as Function0<Unit>).invoke()
                } else if ((secondary as K_2).shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                    (quaternary as MutableState<Boolean>).value = true
                } else {
                    (tertiary as Function0<Unit>).invoke()
                }
                return Unit
            }
            // Toggles the selected BoundBox by id. Picking the id that is already selected clears
            // the selection. Any other id selects the first box in primary with that id, or null
            // if no box matches. When a box ends up selected, a PrefetchCoroutine for the
            // ScrollController is launched in the CoroutineScope from secondary.
            5 -> {
                val key = o as String?
                val selection = tertiary as MutableState<BoundBox?>
                val current = selection.value
                val next: BoundBox?
                if (current?.id != key) {
                    next = (primary as List<BoundBox>).firstOrNull { it.id == key }
                } else {
                    next = null
                }
                selection.value = next
                // The state is read back after the write, so the prefetch launches only when the
                // new selection is non-null. Clearing never launches it.
                if (selection.value != null) {
                    val scrollController = quaternary as ScrollController
                    val job = PrefetchCoroutine(scrollController, null)
                    (secondary as CoroutineScope).launch(block = job)
                }
                return Unit
            }
            // Handles a permission result map for READ_CONTACTS, where a missing entry counts as
            // denied. When permission is granted, primary runs. When it is denied and the
            // rationale check on secondary returns true, the tertiary flag is set. Any other
            // denial sets the quaternary flag.
            6 -> {
                val permissions = o as Map<String, Boolean>
                if (permissions.getOrDefault("android.permission.READ_CONTACTS", false)) {
                    (primary as Function0<Unit>).invoke()
                } else if ((secondary as K_2).shouldShowRequestPermissionRationale("android.permission.READ_CONTACTS")) {
                    (tertiary as MutableState<Boolean>).value = true
                } else {
                    (quaternary as MutableState<Boolean>).value = true
                }
                return Unit
            }
            // Frame block for an Animatable. It syncs the internal state from the scope and then
            // passes the current value through clampToBounds. If clamping changed the value, both
            // the internal state and the AnimationState in secondary take the clamped value, the
            // optional block runs, the animation is cancelled and the quaternary flag is set.
            // Otherwise only the block runs.
            7 -> {
                val scope = o as AnimationScope
                val animatable = primary as Animatable
                AnimationFunctions.updateState(scope, animatable.internalState)
                val valueState = scope.valueState
                // Example: if clampToBounds turns 120 into 100, unchanged is false and the
                // animation stops at 100. If 40 comes back as 40, the animation keeps running.
                val clamped = animatable.clampToBounds(valueState.value)
                val unchanged = clamped == valueState.value
                val block = tertiary as Function1<Animatable, Any?>?
                if (!unchanged) {
                    animatable.internalState.valueState.value = clamped
                    (secondary as AnimationState).valueState.value = clamped
                    // The block runs after both state writes and before cancelAnimation, so it
                    // sees the clamped value.
                    block?.invoke(animatable)
                    scope.cancelAnimation()
                    (quaternary as Ref.BooleanRef).element = true
                } else {
                    block?.invoke(animatable)
                }
                return Unit
            }
            // Frame callback for an InfiniteTransition, called with the frame time in nanoseconds.
            // A non-null State in primary replaces the frame time as the current time, but the
            // restart below still stores the frame time as the start. Each frame advances every
            // unfinished child and then sets runningState to whether any child is still running.
            8 -> {
                val frameTimeNanos = (o as Number).toLong()
                val override = (primary as MutableState<State<Long>?>).value
                val currentTimeNanos = if (override != null) (override.value as Number).toLong() else frameTimeNanos
                val transition = secondary as InfiniteTransition
                val startTimeNanos = transition.startTimeNanos
                val animations = transition.animations
                val scope = quaternary as CoroutineScope
                val durationScale = tertiary as Ref.FloatRef
                // The transition restarts when it has never started, meaning the start is
                // Long.MIN_VALUE, or when the duration scale differs from the one cached in
                // tertiary. On a restart the start moves to this frame, every child is flagged to
                // restart and the new scale is cached.
                if (startTimeNanos == Long.MIN_VALUE || durationScale.element != AnimationFunctions.durationScale(scope.coroutineContext)) {
                    transition.startTimeNanos = frameTimeNanos
                    val count = animations.size
                    if (count > 0) {
                        val content = animations.content
                        var i = 0
                        do {
                            (content[i] as TransitionAnimationState).startOnTheNextFrame = true
                            ++i
                        } while (i < count)
                    }
                    durationScale.element = AnimationFunctions.durationScale(scope.coroutineContext)
                }
                val scale = durationScale.element
                // A scale of 0 skips animation. Each child jumps to its target value and stays
                // flagged to restart, and runningState keeps whatever value it had.
                if (scale == 0f) {
                    val count = animations.size
                    if (count > 0) {
                        val content = animations.content
                        var i = 0
                        do {
                            val state = content[i] as TransitionAnimationState
                            val target = state.animation.targetValue
                            state.valueState.value = target
                            state.startOnTheNextFrame = true
                            ++i
                        } while (i < count)
                    }
                } else {
                    // Play time is the time since start divided by the scale. For example,
                    // 200,000,000 ns elapsed with scale 2 gives 100,000,000 ns, so animations run
                    // at half speed.
                    val playTimeNanos = ((currentTimeNanos - transition.startTimeNanos) / scale).toLong()
                    val count = animations.size
                    var allFinished: Boolean
                    if (count > 0) {
                        val content = animations.content
                        var i = 0
                        allFinished = true
                        do {
                            val state = content[i] as TransitionAnimationState
                            if (!state.isFinished) {
                                state.transition.refreshChildNeeded.value = false
                                // A child flagged to restart takes the current play time as its
                                // offset, so its own play time starts at 0 on this frame.
                                if (state.startOnTheNextFrame) {
                                    state.startOnTheNextFrame = false
                                    state.playTimeNanosOffset = playTimeNanos
                                }
                                val playTime = playTimeNanos - state.playTimeNanosOffset
                                val value = state.animation.valueAtNanos(playTime)
                                state.valueState.value = value
                                // Finished children are not advanced on later frames, but they
                                // still count toward allFinished. allFinished is true only when no
                                // child is unfinished, and also when the list is empty.
                                state.isFinished = AnimationCompletion.isFinishedAt(state.animation, playTime)
                            }
                            if (!state.isFinished) {
                                allFinished = false
                            }
                            ++i
                        } while (i < count)
                    } else {
                        allFinished = true
                    }
                    transition.runningState.value = !allFinished
                }
                return Unit
            }
            // Fling step for scrolling. It scrolls by how far the animated value moved since the
            // last frame and stores the new value and velocity in the two FloatRefs. It cancels
            // the animation when the scroll consumed noticeably less than it was asked to.
            9 -> {
                val scope = o as AnimationScope
                val currentValue = (scope.valueState.value as Number).toFloat()
                val lastValue = primary as Ref.FloatRef
                val delta = currentValue - lastValue.element
                val consumed = (secondary as ScrollScope).scrollBy(delta)
                // The stored value is updated after scrollBy, so the next delta is measured from
                // this frame's value even when part of this delta was left unconsumed.
                lastValue.element = (scope.valueState.value as Number).toFloat()
                val velocity = (scope.velocity() as Number).toFloat()
                (tertiary as Ref.FloatRef).element = velocity
                // More than half a pixel left over stops the fling. For example, a delta of 30
                // with 12 consumed leaves 18 and cancels, while 29.7 consumed leaves 0.3 and
                // continues.
                if (Math.abs(delta - consumed) > 0.5f) {
                    scope.cancelAnimation()
                }
                return Unit
            }
            // Sets the primary flag first and then adds the given entry to the back stack of the
            // NavController in secondary. The destination comes from tertiary, the optional Bundle
            // from quaternary, and an empty list is passed as the last argument.
            10 -> {
                val entry = o as NavBackStackEntry
                (primary as Ref.BooleanRef).element = true
                val destination = tertiary as NavDestination
                val bundle = quaternary as Bundle?
                (secondary as NavController).addEntryToBackStack(destination, bundle, entry, emptyList())
                return Unit
            }
            // Registers the insurance details and summary routes. Both take the secondary
            // applicationId as an argument and share the InsuranceHostViewModel from primary and
            // the tertiary completion callback. Quaternary supplies the NavController used by the
            // details screen's InsuranceNavigationAction.
            11 -> {
                val builder = o as NavGraphBuilder
                val navController = quaternary as NavController
                val applicationId = secondary as String
                val navigationAction = InsuranceNavigationAction(navController, applicationId, 1)
                val detailsDestination = InsuranceDetailsScreen.destination
                val model = primary as InsuranceHostViewModel
                val onComplete = tertiary as Function0<Unit>
                val detailsRoute = InsuranceDetailsScreen.destination.route
                val detailsArguments = listOf(NavArguments.navArgument("applicationId", IdentityHolder(applicationId, 15)))
                val detailsContent = NavigationContentLambda(model, onComplete, navigationAction, 6)
                NavigationRouteWithParams.composable(builder, detailsRoute, detailsArguments, null, null, null, null, ComposableLambda(-157033176, true, detailsContent), 252)
                val summaryRoute = InsuranceSummaryScreen.destination.route
                val summaryArguments = listOf(NavArguments.navArgument("applicationId", IdentityHolder(applicationId, 19)))
                val summaryContent = ScreenLambda(model, onComplete, 6)
                NavigationRouteWithParams.composable(builder, summaryRoute, summaryArguments, null, null, null, null, ComposableLambda(-2095904810, true, summaryContent), 252)
                return Unit
            }
            // DisposableEffect body that sets a TextFieldUpdateListener on the primary
            // coordinator, replacing whatever listener it held before. The listener is built from
            // the selection, the coordinates and the layout state. The returned DisposeAction
            // wraps the same coordinator.
            12 -> {
                o as DisposableEffectScope
                val layoutState = quaternary as TextLayoutState
                val selection = secondary as TextFieldSelection
                val coordinates = tertiary as LayoutCoordinatesHolder
                val listener = TextFieldUpdateListener(selection, coordinates, layoutState, 23)
                val coordinator = primary as TextFieldCoordinator
                coordinator.updateListener = listener
                return DisposeAction(coordinator, 9)
            }
            // Handles the CAMERA result using the layout set up by the secondary constructor. When
            // permission is granted, secondary runs. When it is denied and the activity found from
            // the primary Context should show a rationale, the tertiary flag is set. Any other
            // denial sets the quaternary flag.
            13 -> {
                if (o as Boolean) {
                    (secondary as Function0<Unit>).invoke()
                } else if (PermissionCompat.shouldShowRationale(ContextUtils.findActivity(primary as Context), "android.permission.CAMERA")) {
                    (tertiary as MutableState<Boolean>).value = true
                } else {
                    (quaternary as MutableState<Boolean>).value = true
                }
                return Unit
            }
            // Pointer handler for transform gestures. When the primary filter accepts the event
            // and zoom is not 1.0 or pan is not Offset.Zero, the secondary callback receives the
            // centroid, pan, zoom and the first change's uptime. A true result from that callback
            // consumes every change that moved. Any accepted event or multi-pointer event clears
            // the tertiary tap flag, and the first change is stored in quaternary every time.
            14 -> {
                val event = o as PointerEvent
                val accepted = (primary as PointerEventFilter).accepts(event)
                val changes = event.changes
                val tapCandidate = tertiary as Ref.BooleanRef
                if (accepted) {
                    val zoom = com.bumptech.glide.d_2.E(event)
                    val pan = com.bumptech.glide.d_2.D(event)
                    if (zoom != 1.0f || pan != Offset.Zero) {
                        val centroid = com.bumptech.glide.d_2.A(event, true)
                        // changes[0] is read without a size check, so each event must carry at
                        // least one change.
                        val timeMillis = (changes[0] as PointerInputChange).uptimeMillis
                        val centroidOffset = centroid
                        val panOffset = pan
                        val zoomValue: Float = zoom
                        val time: Long = timeMillis
                        if ((secondary as Function4<Offset, Offset, Float, Long, Boolean>).invoke(centroidOffset, panOffset, zoomValue, time)) {
                            val size = changes.size
                            for (i in 0 until size) {
                                val change = changes[i] as PointerInputChange
                                // Only changes whose position moved are consumed, and stationary
                                // pointers stay unconsumed.
                                if (PointerChanges.positionChange(change, false) != Offset.Zero) {
                                    change.consume()
                                }
                            }
                        }
                    }
                    tapCandidate.element = false
                }
                // A second pointer clears the tap flag even when the filter rejected the event.
                if (changes.size > 1) {
                    tapCandidate.element = false
                }
                val firstChange = changes[0]
                (quaternary as Ref.ObjectRef<Any?>).element = firstChange
                return Unit
            }
            // DisposableEffect body for text input. When the state has focus, it starts platform
            // input with the tertiary value and the quaternary ImeOptions, creates a
            // TextInputSession and records it both as the service's current session and on the
            // state. Without focus nothing is started, but an InputDisposableResult is still
            // returned.
            15 -> {
                o as DisposableEffectScope
                val state = primary as TextFieldInputState
                if (state.hasFocus()) {
                    // The ref is handed to EditCommandHandler empty, and the session is stored in
                    // it only after startInput and session creation.
                    val sessionRef = Ref.ObjectRef<TextInputSession>()
                    val processor = state.editProcessor
                    val onValueChange = state.onValueChange
                    val onEditCommand = EditCommandHandler(processor, onValueChange, sessionRef, 13)
                    val service = secondary as TextInputService
                    val platformService = service.platformService
                    platformService.startInput(tertiary as TextFieldValue, quaternary as ImeOptions, onEditCommand, state.onImeAction)
                    val session = TextInputSession(service, platformService)
                    service.currentSession.set(session)
                    sessionRef.element = session
                    state.inputSession = session
                }
                return InputDisposableResult()
            }
            // Confetti frame step, with the frame time treated as milliseconds. It works out the
            // time since the last frame and advances each party system. It then publishes the
            // visible particles of all systems to the MutableState in secondary.
            16 -> {
                val frameTime = (o as Number).toLong()
                val lastFrameTime = primary as MutableState<Long>
                // While the stored time is 0 the delta is 0. For example, frames at 1000 and 1016
                // give 16 ms, which becomes 0.016 s below.
                val deltaMs = if (lastFrameTime.value > 0L) frameTime - lastFrameTime.value else 0L
                lastFrameTime.value = frameTime
                val partySystems = (tertiary as Ref.ObjectRef<List<PartySystem>?>).element
                    ?: throw UninitializedPropertyAccessException("lateinit property partySystems has not been initialized")
                val frames = partySystems.map { system ->
                    val elapsedSinceCreation = System.currentTimeMillis() - system.createdAt
                    val party = system.party
                    // A system still inside its party delay, measured from createdAt on the system
                    // clock, adds no particles and is not advanced.
                    if (elapsedSinceCreation < party.delay) {
                        emptyList<Particle>()
                    } else {
                        val emitter = system.emitter
                        val emittingTime = emitter.config.emittingTime
                        val activeParticles = system.activeParticles
                        if ((emittingTime <= 0L || !(emitter.elapsedTime >= emittingTime) || activeParticles.size != 0) && !system.enabled) {
                            activeParticles.size
                        }
                        val deltaTime = deltaMs / 1000.0f
                        val drawArea = (quaternary as MutableState<Rect>).value
                        // Only an enabled system emits new particles, but existing particles are
                        // moved below in either case.
                        if (system.enabled) {
                            val activeEmitter = system.emitter
                            activeEmitter.particleTimer += deltaTime
                            val config = activeEmitter.config
                            val configEmittingTime = config.emittingTime
                            val emittingTimeMs = configEmittingTime.toFloat()
                            val emittingTimeSeconds = emittingTimeMs / 1000.0f
                            val elapsedTime = activeEmitter.elapsedTime
                            // On the emitter's first step, a frame longer than the whole emitting
                            // time caps the timer at that time. For example, an emitting time of
                            // 100 gives 0.1, and a first frame of 0.5 is capped to 0.1.
                            if (elapsedTime == 0.0f && deltaTime > emittingTimeSeconds) {
                                activeEmitter.particleTimer = emittingTimeSeconds
                            }
                            val particleTimer = activeEmitter.particleTimer
                            val amountPerMs = config.amountPerMs
                            val created: List<Confetti>
                            // Emission needs the timer to have reached amountPerMs, and either an
                            // emitting time of 0 or an elapsed time still below the emitting time.
                            // The count is the number of whole intervals in the timer, and the
                            // remainder is kept. For example, a timer of 0.05 with amountPerMs
                            // 0.02 creates 2 particles and leaves 0.01.
                            if (particleTimer >= amountPerMs && (configEmittingTime == 0L || !(elapsedTime >= emittingTimeMs))) {
                                created = (1..(particleTimer / amountPerMs).toInt()).map {
                                    val sizes = party.sizes
                                    val sizeCount = sizes.size
                                    val random = activeEmitter.random
                                    // Size, shape and colour are each picked at random from the
                                    // party's lists through the emitter's random. An empty list
                                    // makes nextInt throw.
                                    val size = sizes[random.nextInt(sizeCount)]
                                    val position = party.position
                                    val origin: AbsolutePosition
                                    // An AbsolutePosition is copied into a new instance. Any type
                                    // other than AbsolutePosition or RelativePosition throws
                                    // NoWhenBranchMatchedException.
                                    if (position is AbsolutePosition) {
                                        val x = position.x
                                        val y = position.y
                                        origin = AbsolutePosition(x, y)
                                    } else {
                                        if (position !is RelativePosition) {
                                            throw NoWhenBranchMatchedException()
                                        }
                                        // A relative position puts x at position.x times the
                                        // draw-area width and y at position.y times the height. A
                                        // height of 2000 with y 0.25 gives 500.
                                        val width = drawArea.width().toFloat()
                                        val y = drawArea.height().toFloat() * position.y.toFloat()
                                        origin = AbsolutePosition(width * position.x.toFloat(), y)
                                    }
                                    val location = Vector(origin.x, origin.y)
                                    val width = size.sizeInDp * activeEmitter.pixelDensity
                                    val variance = random.nextFloat() * size.massVariance
                                    val mass = size.mass
                                    // Mass gets a random share of up to massVariance added on top
                                    // of itself. For example, mass 5 with variance 0.2 gives a
                                    // value from 5 up to 6.
                                    val massWithVariance = variance * mass + mass
                                    val shapes = party.shapes
                                    val shape = shapes[random.nextInt(shapes.size)]
                                    val colors = party.colors
                                    val color = (colors[random.nextInt(colors.size)] as Number).toInt()
                                    val maxSpeed = party.maxSpeed
                                    var speed = party.speed
                                    // A maxSpeed of -1 keeps the speed fixed at party.speed. Any
                                    // other value picks a random speed from speed up to maxSpeed,
                                    // so 10 and 30 give 10 up to 30.
                                    if (maxSpeed != -1.0f) {
                                        speed += random.nextFloat() * (maxSpeed - speed)
                                    }
                                    val spread = party.spread
                                    val angle = party.angle
                                    val degrees: Double
                                    // A spread of 0 fires exactly at angle. Otherwise the
                                    // direction is random, starting at angle minus half the spread
                                    // and covering twice the integer half. For example, angle 90
                                    // with spread 60 gives 60 up to 120 degrees, and an odd spread
                                    // of 5 covers only 4 degrees.
                                    if (spread == 0) {
                                        degrees = angle.toDouble()
                                    } else {
                                        val halfSpread = spread / 2
                                        val startAngle = angle - halfSpread
                                        degrees = startAngle + random.nextDouble() * (halfSpread + angle - startAngle)
                                    }
                                    val radians = Math.toRadians(degrees)
                                    // Angle 0 points along +x. At 90 degrees the velocity is (0,
                                    // speed), which moves toward larger y, the direction in which
                                    // particles are later checked against the draw area's height.
                                    val velocityX = Math.cos(radians).toFloat() * speed
                                    val velocityY = speed * Math.sin(radians).toFloat()
                                    val velocity = Vector(velocityX, velocityY)
                                    val rotation = party.rotation
                                    val rotationSpeed2D = activeEmitter.rotationSpeed(rotation) * rotation.multiplier2D
                                    val rotationSpeed3D = activeEmitter.rotationSpeed(rotation) * rotation.multiplier3D
                                    val damping = party.damping
                                    val pixelDensity = activeEmitter.pixelDensity
                                    val timeToLive = party.timeToLive
                                    val fadeOutEnabled = party.fadeOutEnabled
                                    Confetti(location, color, width, massWithVariance, shape, timeToLive, fadeOutEnabled, velocity, damping, rotationSpeed3D, rotationSpeed2D, pixelDensity)
                                }
                                activeEmitter.particleTimer %= config.amountPerMs
                            } else {
                                created = emptyList()
                            }
                            // Elapsed time is kept in milliseconds, so a frame of 0.016 s adds 16.
                            activeEmitter.elapsedTime = 1000 * deltaTime + activeEmitter.elapsedTime
                            activeParticles.addAll(created)
                        }
                        // Each particle's acceleration gains gravity divided by mass and keeps
                        // accumulating from frame to frame. Velocity adds the acceleration and is
                        // then multiplied by damping. Position moves by velocity times
                        // deltaTime·60·pixelDensity, so one frame at 60 fps moves by velocity
                        // times pixel density.
                        for (confetti in activeParticles) {
                            val force = confetti.gravity
                            val inverseMass = 1.0f / confetti.mass
                            val acceleration = confetti.acceleration
                            val accelerationX = acceleration.x
                            acceleration.x = force.x * inverseMass + accelerationX
                            val accelerationY = acceleration.y
                            acceleration.y = force.y * inverseMass + accelerationY
                            val location = confetti.location
                            // A particle below the draw area's bottom becomes fully transparent
                            // and skips the rest of this frame's update.
                            if (location.y > drawArea.height()) {
                                confetti.alpha = 0
                                continue
                            }
                            val velocity = confetti.velocity
                            val velocityX = velocity.x + acceleration.x
                            val velocityY = velocity.y + acceleration.y
                            val damping = confetti.damping
                            velocity.x = velocityX * damping
                            velocity.y = velocityY * damping
                            val step = deltaTime * 60.0f * confetti.pixelDensity
                            val locationX = location.x
                            location.x = velocity.x * step + locationX
                            val locationY = location.y
                            location.y = velocity.y * step + locationY
                            // Lifespan drops by the frame's milliseconds. Once it reaches 0 or
                            // less, the particle vanishes at once, or with fadeOut it loses 5
                            // alpha per 60-fps frame and stops at 0. For example, alpha 255 fades
                            // out over 51 frames.
                            confetti.lifespan -= (1000 * deltaTime).toLong()
                            if (confetti.lifespan <= 0L) {
                                var alpha: Int
                                if (!confetti.fadeOut) {
                                    alpha = 0
                                } else {
                                    alpha = confetti.alpha - (5 * deltaTime * 60.0f).toInt()
                                    if (alpha < 0) alpha = 0
                                }
                                confetti.alpha = alpha
                            }
                            val rotation = confetti.rotation
                            confetti.rotation = confetti.rotationSpeed2D * deltaTime * 60.0f + rotation
                            // Rotation wraps to 0 instead of having 360 subtracted, so 361 becomes
                            // 0.
                            if (confetti.rotation >= 360.0f) {
                                confetti.rotation = 0.0f
                            }
                            // rotationWidth shrinks by the 3D speed and resets to the full width
                            // when it goes below 0. scaleX turns it into a flip factor: full width
                            // gives 1, half width gives 0 and 0 gives 1.
                            confetti.rotationWidth -= Math.abs(confetti.rotationSpeed3D) * deltaTime * 60.0f
                            val width = confetti.width
                            if (confetti.rotationWidth < 0.0f) {
                                confetti.rotationWidth = width
                            }
                            confetti.scaleX = Math.abs(confetti.rotationWidth / width - 0.5f) * 2
                            // The alpha replaces the colour's top byte. For example, alpha 128
                            // with colour 0xFF3366 gives the ARGB value 0x80FF3366.
                            confetti.drawColor = (confetti.alpha shl 24) or (confetti.color and 0xffffff)
                            // Visibility tests the truncated integer position against the
                            // draw-area Rect. Particles outside it stay in the list but are not
                            // emitted as Particle values.
                            confetti.isVisible = drawArea.contains(location.x.toInt(), location.y.toInt())
                        }
                        // Particles matching ConfettiPredicates.isExpired are removed after the
                        // update and before the visible ones are converted.
                        activeParticles.removeAll(ConfettiPredicates.isExpired)
                        activeParticles.filter { it.isVisible }.map { confetti ->
                            val location = confetti.location
                            val x = location.x
                            val y = location.y
                            val drawColor = confetti.drawColor
                            val rotation = confetti.rotation
                            val scaleX = confetti.scaleX
                            val alpha = confetti.alpha
                            val width = confetti.width
                            val shape = confetti.shape
                            // The particle's width is passed as both its width and its height.
                            Particle(x, y, width, width, drawColor, rotation, scaleX, shape, alpha)
                        }
                    }
                }
                // Each system's particles are flattened in the order of the system list. The
                // result replaces the state's value every frame and is empty when nothing is
                // visible.
                val particles = frames.flatten()
                (secondary as MutableState<List<Particle>>).value = particles
                return Unit
            }
            // Registers four photo routes: capture, preview, review and upload, all on the
            // PhotoViewModel from primary with the NavController from quaternary. Secondary is the
            // completion callback given to review and upload. Tertiary is the PhotoUiState used by
            // the capture action and by the upload screen's store writer.
            17 -> {
                val builder = o as NavGraphBuilder
                val uiState = tertiary as PhotoUiState
                val navController = quaternary as NavController
                val captureAction = DispatchLambda(uiState, navController, 13) as () -> Unit
                val captureBack = NavigationRouteAction(navController, 16) as () -> Unit
                val captureDestination = PhotoCaptureScreen.destination
                val model = primary as PhotoViewModel
                val captureRoute = PhotoCaptureScreen.destination.route
                val captureContent = PhotoRouteLambda(model, captureAction, captureBack, 1)
                NavigationRouteWithParams.composable(builder, captureRoute, null, null, null, null, null, ComposableLambda(1450822633, true, captureContent), 254)
                val previewNext = NavigationRouteAction(navController, 17) as () -> Unit
                val previewBack = NavigationRouteAction(navController, 18) as () -> Unit
                val previewRoute = PhotoPreviewScreen.destination.route
                val previewContent = PhotoRouteLambda(model, previewNext, previewBack, 0)
                NavigationRouteWithParams.composable(builder, previewRoute, null, null, null, null, null, ComposableLambda(1276046627, true, previewContent), 254)
                val reviewBack = NavigationRouteAction(navController, 19) as () -> Unit
                val reviewDestination = PhotoReviewScreen.destination
                val onComplete = secondary as Function0<Unit>
                val reviewRoute = PhotoReviewScreen.destination.route
                val reviewContent = PhotoRouteLambda(model, reviewBack, onComplete, 2)
                NavigationRouteWithParams.composable(builder, reviewRoute, null, null, null, null, null, ComposableLambda(1310208128, true, reviewContent), 254)
                // The store writer gets the view model, UI state and NavController, and the upload
                // screen takes it after onComplete.
                val storeWriter = DocumentStoreWriter(model, uiState, navController, 24) as () -> Unit
                val uploadRoute = PhotoUploadScreen.destination.route
                val uploadContent = PhotoRouteLambda(model, onComplete, storeWriter, 3)
                NavigationRouteWithParams.composable(builder, uploadRoute, null, null, null, null, null, ComposableLambda(1920404121, true, uploadContent), 254)
                return Unit
            }
            // Formats text input. When the current FormattedInput is full, only edits no longer
            // than the current text get through. For example, with a full 10-character value an
            // 11-character string is dropped, while a 9-character deletion is formatted. A
            // non-null formatter result goes to the secondary callback, and a null result is
            // dropped.
            18 -> {
                val newValue = o as String
                val current = (tertiary as State<FormattedInput>).value
                val currentText = (quaternary as State<String>).value
                if (!current.isFull() || newValue.length <= currentText.length) {
                    val formatted = (primary as InputFormatter).format(newValue)
                    if (formatted != null) {
                        (secondary as Function1<FormattedInput, Any?>).invoke(formatted)
                    }
                }
                return Unit
            }
            19 -> {
                // Focus handler. The formatter is told only when focus actually changes, and then
                // the stored flag is updated. With a non-null Autofill and a node that already has
                // bounds, gaining focus reports the node as entered and losing focus reports it as
                // exited.
                val focusState = o as FocusState
                val focused = quaternary as MutableState<Boolean>
                if (focused.value != focusState.isFocused()) {
                    (primary as InputFormatter).onFocusChanged(focusState.isFocused())
                }
                focused.value = focusState.isFocused()
                val autofill = secondary as Autofill?
                if (autofill != null) {
                    val node = tertiary as AutofillNode
                    if (node.boundingBox != null) {
                        val isFocused = focusState.isFocused()
                        val id = node.id
                        if (isFocused) {
                            // The Autofill is cast to AndroidAutofill, so any other Autofill type
                            // throws ClassCastException here.
                            val androidAutofill = autofill as AndroidAutofill
                            val bounds = node.boundingBox
                                ?: throw IllegalStateException("requestAutofill called before onChildPositioned()")
                            val manager = androidAutofill.autofillManager
                            // Bounds are rounded with Math.round, so 10.5 becomes 11 and 10.4
                            // becomes 10.
                            val left = Math.round(bounds.left)
                            val top = Math.round(bounds.top)
                            val right = Math.round(bounds.right)
                            val bottom = Math.round(bounds.bottom)
                            val rect = Rect(left, top, right, bottom)
                            manager.notifyViewEntered(androidAutofill.view, id, rect)
                        } else {
                            val androidAutofill = autofill as AndroidAutofill
                            androidAutofill.autofillManager.notifyViewExited(androidAutofill.view, id)
                        }
                    }
                }
                return Unit
            }
            // Cases 20 to 22 run in the helper methods above, and each one returns Unit.
            20 -> return forEachForking(o)
            21 -> return registerAuthRoutes(o)
            22 -> return registerPickupRoutes(o)
            else -> {
                // Fallback for any other caseIndex. It adds one lazy item per element of primary,
                // with a LazyItemRenderer over the list passed as the content type. Each item's
                // content gets the list, the two RowItemAction values from secondary and tertiary,
                // and the quaternary selection callback. An empty list adds no items.
                val scope = o as LazyListScope
                val items = primary as List<Any?>
                val size = items.size
                val contentType = LazyItemRenderer(items, 28)
                val onSelect = quaternary as Function1<Any?, Unit>
                val firstAction = secondary as RowItemAction
                val secondAction = tertiary as RowItemAction
                val itemContent = ScreenContentLambda(items, firstAction, secondAction, onSelect, 4)
                scope.items(size, null, contentType, ComposableLambda(-632812321, true, itemContent))
                return Unit
            }
        }
    }
}
