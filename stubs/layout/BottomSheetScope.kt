// Join: layout.BottomSheetScope is androidx.compose.foundation.layout.ColumnScope, the receiver of a material3 bottom sheet's content
package layout

typealias BottomSheetScope = androidx.compose.foundation.layout.ColumnScope
