// Join: app.textfield.listeners.TextFieldUpdateListener (kind 23) is compose foundation's PrefetchHandleProvider
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package app.textfield.listeners

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.PrefetchHandleProvider
import androidx.compose.foundation.lazy.layout.PrefetchScheduler
import androidx.compose.ui.layout.SubcomposeLayoutState

@Suppress("FunctionName", "UNUSED_PARAMETER")
fun TextFieldUpdateListener(itemContentFactory: LazyLayoutItemContentFactory, subcomposeLayoutState: SubcomposeLayoutState, executor: PrefetchScheduler, kind: Int) =
    PrefetchHandleProvider(itemContentFactory, subcomposeLayoutState, executor)
