/*
 * Captures the arguments of one of two composable calls so that invoke can replay them later: the
 * payment screen with its model and callbacks, or a NavHost with its controller, graph builder and
 * transitions. The constructor chosen fixes mode, and invoke branches on mode to pass the stored
 * fields on by position. Only the chosen constructor's fields are assigned and the others stay
 * uninitialized, which works because invoke reads only the group that matches mode.
 */
package com.calvitra.android.application.checkout

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * Re-invokes either the payment screen content (mode 0) or a navigation host (mode 1).
 */
class CheckoutComposableLambda {
    /**
     * Set to 0 by the payment-content constructor and to 1 by the navigation constructor, and
     * invoke sends any value other than 0 to the NavHost branch.
     */
    private val mode: Int
    /**
     * Both constructors assign this field, so it is the only one both branches read.
     */
    private val modifier: Modifier

    /**
     * The lateinit fields from here through onDone are set only by the mode 0 constructor, so
     * reading one on a mode 1 instance throws UninitializedPropertyAccessException.
     */
    private lateinit var model: CheckoutSuccessState
    private lateinit var onConfirm: () -> Unit
    private lateinit var onDismiss: () -> Unit
    private lateinit var onRetry: () -> Unit
    private lateinit var onSelect: (Any?) -> Unit
    private lateinit var onValueChange: (Any?, Any?) -> Unit
    private lateinit var onToggle: (Any?) -> Unit
    private lateinit var onOpen: () -> Unit
    private lateinit var onClose: () -> Unit
    private lateinit var onLinkClick: (Any?) -> Unit
    private lateinit var onDone: () -> Unit

    /**
     * The fields from here on are set only by the mode 1 constructor; route and sizeTransform are
     * nullable vars rather than lateinit, because lateinit cannot hold a nullable type.
     */
    private lateinit var navController: NavHostController
    private lateinit var startDestination: Any
    private lateinit var contentAlignment: Alignment
    private var route: KClass<*>? = null
    private lateinit var typeMap: Map<KType, NavType<*>>
    private lateinit var enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition
    private lateinit var exitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition
    private lateinit var popEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition
    private lateinit var popExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition
    private var sizeTransform: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> SizeTransform?)? = null
    /**
     * The graph-building lambda runs only when NavHost executes inside invoke, not when this
     * object is constructed.
     */
    private lateinit var builder: NavGraphBuilder.() -> Unit

    constructor(
        modifier: Modifier,
        model: CheckoutSuccessState,
        onConfirm: () -> Unit,
        onDismiss: () -> Unit,
        onRetry: () -> Unit,
        onSelect: (Any?) -> Unit,
        onValueChange: (Any?, Any?) -> Unit,
        onToggle: (Any?) -> Unit,
        onOpen: () -> Unit,
        onClose: () -> Unit,
        onLinkClick: (Any?) -> Unit,
        onDone: () -> Unit
    ) {
        mode = 0
        this.modifier = modifier
        this.model = model
        this.onConfirm = onConfirm
        this.onDismiss = onDismiss
        this.onRetry = onRetry
        this.onSelect = onSelect
        this.onValueChange = onValueChange
        this.onToggle = onToggle
        this.onOpen = onOpen
        this.onClose = onClose
        this.onLinkClick = onLinkClick
        this.onDone = onDone
    }

    constructor(
        navController: NavHostController,
        startDestination: Any,
        modifier: Modifier,
        contentAlignment: Alignment,
        route: KClass<*>?,
        typeMap: Map<KType, NavType<*>>,
        enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
        exitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
        popEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
        popExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
        sizeTransform: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> SizeTransform?)?,
        builder: NavGraphBuilder.() -> Unit
    ) {
        mode = 1
        this.navController = navController
        this.startDestination = startDestination
        this.modifier = modifier
        this.contentAlignment = contentAlignment
        this.route = route
        this.typeMap = typeMap
        this.enterTransition = enterTransition
        this.exitTransition = exitTransition
        this.popEnterTransition = popEnterTransition
        this.popExitTransition = popExitTransition
        this.sizeTransform = sizeTransform
        this.builder = builder
    }

    @Composable
    operator fun invoke() {
        // In mode 1 the else branch hands all twelve stored navigation values to NavHost.
        when (mode) {
            // Arguments go by position, so their order must match PaymentScreenContent's
            // parameters; several share the type () -> Unit or (Any?) -> Unit, so a swap would
            // still compile.
            0 -> PaymentScreenContent(
                modifier,
                model,
                onConfirm,
                onDismiss,
                onRetry,
                onSelect,
                onValueChange,
                onToggle,
                onOpen,
                onClose,
                onLinkClick,
                onDone
            )

            else -> NavHost(
                navController,
                startDestination,
                modifier,
                contentAlignment,
                route,
                typeMap,
                enterTransition,
                exitTransition,
                popEnterTransition,
                popExitTransition,
                sizeTransform,
                builder
            )
        }
    }
}
