// Join: Sg is dagger.hilt.android.internal.managers (f_2 = FragmentComponentManager, j_2 = ViewComponentManager.FragmentContextWrapper, made through FragmentComponentManager.createContextWrapper)
package Sg

import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import dagger.hilt.android.internal.managers.FragmentComponentManager

typealias f_2 = FragmentComponentManager
typealias j_2 = ContextWrapper

fun j_2(context: Context?, fragment: Fragment): ContextWrapper = FragmentComponentManager.createContextWrapper(context, fragment)
fun j_2(inflater: LayoutInflater, fragment: Fragment): ContextWrapper = FragmentComponentManager.createContextWrapper(inflater, fragment)

// The component entry points of the same package (a_2 = ActivityComponentManager.ActivityComponentBuilderEntryPoint,
// e_2 = ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint, g_2 =
// FragmentComponentManager.FragmentComponentBuilderEntryPoint): the decompiled components carry none of their
// members, so each is kept as a marker.
interface a_2
interface e_2
interface g_2
