package app.ui.screens

import app.runtime.asComposable

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.payment.label.LabelProvider
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.tasks.await

/**
 * Helpers the screens and repositories call under one name: awaiting a Play services task,
 * resolving label arguments, a border and a navigation destination with its transitions.
 */
@Suppress("UNCHECKED_CAST")
object ComposeScreens {
    /** The task's result once it completes; a failed task throws its exception. */
    suspend fun <T> awaitTask(task: Task<T>): T = task.await()

    /** Arguments that are labels themselves are resolved against [context]; others are kept. */
    fun resolveArgs(context: Context, args: List<Any>): Array<Any> =
        args.map { if (it is LabelProvider) it.getLabel(context) else it }.toTypedArray()

    fun createBorderStroke(width: Float, color: Color): BorderStroke = BorderStroke(width.dp, color)

    /**
     * A composable destination at [route]; a pop transition left null falls back to its
     * enter or exit counterpart.
     */
    fun addDialogWithOptions(
        destination: NavGraphBuilder,
        route: String,
        list: List<NamedNavArgument>,
        enterTransition: Any?,
        exitTransition: Any?,
        popEnterTransition: Any?,
        popExitTransition: Any?,
        content: Any,
        maxTransientStates: Int
    ) {
        val enter = enterTransition as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)?
        val exit = exitTransition as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)?
        destination.composable(
            route = route,
            arguments = list,
            enterTransition = enter,
            exitTransition = exit,
            popEnterTransition = popEnterTransition as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)? ?: enter,
            popExitTransition = popExitTransition as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)? ?: exit,
            content = asComposable(content)
        )
    }
}
