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
