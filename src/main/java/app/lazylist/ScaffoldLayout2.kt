/*
 * Measures and places the slots of a scaffold-style screen inside a subcompose layout: top bar,
 * snackbar host, floating action button, bottom bar and body. The slots are subcomposed in a fixed
 * order because later slots use earlier results. The FAB placement is handed to the bottom bar,
 * and the top bar and bottom bar sizes are handed to the body. Snackbar, FAB and bottom bar
 * heights become distances from the bottom edge, which are subtracted from layoutHeight when
 * placing.
 */
package app.lazylist

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.offset
import kotlin.jvm.internal.Lambda

/**
 * When there are several components of the same type in one slot, the widest and the tallest of them decide the size.
 * An empty list gives 0.
 */
private val (List<Placeable>).ContentBoundingWidth: Int
  get() = maxByOrNull { it.width }?.width ?: 0

private val (List<Placeable>).ContentBoundingHeight: Int
  get() = maxByOrNull { it.height }?.height ?: 0

/* Subcomposes the top bar, the snackbar host, the FAB, the bottom bar and the main content, then places them.
     snackbar: its height and the space taken below it give its offset from the bottom
     fab: placed according to the fab position and its height
     bottom bar: receives the fab placement and is placed at the bottom
     main content: receives the top bar and bottom bar sizes and is placed at the origin
  */
class ScaffoldPlacement(
  val scope: SubcomposeMeasureScope,
  val topBar: @Composable () -> Unit,
  val snackbarHost: @Composable () -> Unit,
  val floatingActionButton: @Composable () -> Unit,
  val floatingActionButtonPosition: FabPosition,
  val layoutWidth: Int,
  val contentWindowInsets: WindowInsets,
  val looseConstraints: Constraints,
  val bottomBar: @Composable () -> Unit,
  val content: @Composable (PaddingValues) -> Unit,
  val layoutHeight: Int,
) : Lambda<Unit>(1), (Placeable.PlacementScope) -> Unit {

  /**
   * The order of the subcompose calls below matters. FAB placement must exist before the bottom
   * bar is composed, and both bar measurements must exist before the body is composed.
   */
  override fun invoke(placementScope: Placeable.PlacementScope) {
    with(scope) {
      val topBarPlaceables =
        subcompose(
          ScaffoldSlot.TopBar,
          topBar,
        ).map {
          it.measure(
            looseConstraints,
          )
        }

      // A missing top bar gives 0 here.
      val topBarHeight = topBarPlaceables.ContentBoundingHeight

      val snackbarPlaceables =
        subcompose(
          ScaffoldSlot.Snackbar,
          snackbarHost,
        ).map {
          // The negative offsets shrink the maximum size. Width loses the left and right insets
          // and height loses the bottom inset, so with a max width of 1080 and insets of 0 and 48
          // the snackbar gets at most 1032. The FAB below uses the same constraints.
          it.measure(
            looseConstraints.offset(
              horizontal = -contentWindowInsets.getLeft(scope, layoutDirection) -
                contentWindowInsets.getRight(scope, layoutDirection),
              vertical = -contentWindowInsets.getBottom(scope),
            ),
          )
        }

      val snackbarHeight = snackbarPlaceables.ContentBoundingHeight
      val snackbarWidth = snackbarPlaceables.ContentBoundingWidth

      val fabPlaceables =
        subcompose(ScaffoldSlot.Fab, floatingActionButton)
          .mapNotNull { measurable ->
            measurable
              .measure(
                looseConstraints.offset(
                  horizontal = -contentWindowInsets.getLeft(scope, layoutDirection) -
                    contentWindowInsets.getRight(scope, layoutDirection),
                  vertical = -contentWindowInsets.getBottom(scope),
                ),
              )
              .takeIf {
                // A FAB measured with zero width or height is dropped, so an empty FAB slot leaves
                // fabPlaceables empty and fabPlacement null.
                it.height != 0 && it.width != 0
              }
          }

      val fabPlacement =
        if (fabPlaceables.isNotEmpty()) {
          val fabWidth = fabPlaceables.ContentBoundingWidth
          val fabHeight = fabPlaceables.ContentBoundingHeight
          // For example, with layoutWidth 1080, fabWidth 168 and 42px spacing, End in LTR gives
          // 1080 - 42 - 168 = 870 and a centered FAB gives (1080 - 168) / 2 = 456. Start and End
          // swap sides in RTL.
          val fabLeftOffset =
            when {
              floatingActionButtonPosition == FabPosition.Start -> {
                if (layoutDirection == LayoutDirection.Ltr) {
                  ScaffoldDefaults.FabSpacing.roundToPx()
                } else {
                  layoutWidth - ScaffoldDefaults.FabSpacing.roundToPx() - fabWidth
                }
              }
              // Any position that is neither Start nor End is centered horizontally.
              floatingActionButtonPosition != FabPosition.End -> (layoutWidth - fabWidth) / 2
              else -> {
                if (layoutDirection != LayoutDirection.Ltr) {
                  ScaffoldDefaults.FabSpacing.roundToPx()
                } else {
                  layoutWidth - ScaffoldDefaults.FabSpacing.roundToPx() - fabWidth
                }
              }
            }
          FabPlacement(left = fabLeftOffset, height = fabHeight)
        } else {
          null
        }

      val bottomBarPlaceables =
        subcompose(ScaffoldSlot.BottomBar) {
          BottomBarContent(fabPlacement, bottomBar)
        }.map { it.measure(looseConstraints) }

      // Unlike the other heights, this stays null when the bottom bar slot yields no placeables.
      // The null is what tells the offsets below that there is no bottom bar.
      val bottomBarHeight = bottomBarPlaceables.maxByOrNull { it.height }?.height

      // The FAB sits above the bottom bar plus spacing. Without a bar it sits above the bottom
      // inset plus spacing instead. For example, a FAB height of 168, a bar of 210 and spacing of
      // 42 give 420.
      val fabOffsetFromBottom =
        fabPlacement?.let {
          if (bottomBarHeight == null) {
            it.height + ScaffoldDefaults.FabSpacing.roundToPx() +
              contentWindowInsets.getBottom(scope)
          } else {
            it.height + bottomBarHeight + ScaffoldDefaults.FabSpacing.roundToPx()
          }
        }

      // The snackbar stacks above the FAB if there is one, else above the bottom bar, else above
      // the bottom inset. A zero-height snackbar gets offset 0, which puts its top at
      // layoutHeight. For example, 144 + 420 gives 564.
      val snackbarOffsetFromBottom =
        if (snackbarHeight != 0) {
          snackbarHeight +
            (fabOffsetFromBottom ?: bottomBarHeight ?: contentWindowInsets.getBottom(scope))
        } else {
          0
        }

      val bodyContentPlaceables =
        subcompose(ScaffoldSlot.MainContent) {
          BodyContent(
            contentWindowInsets,
            scope,
            topBarPlaceables,
            topBarHeight,
            bottomBarPlaceables,
            bottomBarHeight,
            content,
          )
        }.map { it.measure(looseConstraints) }

      // Placement order sets drawing order for equal zIndex: the body is drawn first and the FAB
      // last, on top.
      with(placementScope) {
        bodyContentPlaceables.forEach {
          it.place(0, 0)
        }
        topBarPlaceables.forEach {
          it.place(0, 0)
        }
        snackbarPlaceables.forEach {
          // The x is centered across the full layoutWidth and then shifted by the left inset. For
          // example, (1080 - 600) / 2 + 0 = 240.
          it.place(
            (layoutWidth - snackbarWidth) / 2 + contentWindowInsets.getLeft(scope, scope.layoutDirection),
            layoutHeight - snackbarOffsetFromBottom,
          )
        }
        bottomBarPlaceables.forEach {
          it.place(
            0,
            layoutHeight - (bottomBarHeight ?: 0),
          )
        }
        if (fabPlacement != null) {
          fabPlaceables.forEach {
            it.place(
              fabPlacement.left,
              layoutHeight - fabOffsetFromBottom!!,
            )
          }
        }
      }
    }
  }
}
