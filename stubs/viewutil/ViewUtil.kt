// Join: viewutil is com.google.android.material.internal.ViewUtils and its nested insets listener and relative padding
package viewutil

import com.google.android.material.internal.ViewUtils

typealias ViewUtil = ViewUtils
typealias InsetsListener = ViewUtils.OnApplyWindowInsetsListener
typealias RelativePadding = ViewUtils.RelativePadding
