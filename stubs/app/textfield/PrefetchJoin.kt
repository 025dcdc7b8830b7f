// Join: app.textfield TextFieldCoordinator is compose foundation's LazyLayoutPrefetchState (updateListener = its prefetchHandleProvider), TextFieldSelection = LazyLayoutItemContentFactory, TextLayoutState = PrefetchScheduler
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package app.textfield

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.layout.PrefetchHandleProvider
import androidx.compose.foundation.lazy.layout.PrefetchScheduler

typealias TextFieldCoordinator = LazyLayoutPrefetchState
typealias TextFieldSelection = LazyLayoutItemContentFactory
typealias TextLayoutState = PrefetchScheduler

var LazyLayoutPrefetchState.updateListener: PrefetchHandleProvider?
    get() = prefetchHandleProvider
    set(value) { prefetchHandleProvider = value }
