/*
 * Reacts to layout changes by adjusting one component picked by the type code given with obj: it
 * can move a popup callout onto its anchor, refresh a bottom app bar behavior, size a search
 * view's dropdown, call into a map component, or move a card input view. Each branch casts obj
 * without checking, so obj must be the class that its type code expects, or a ClassCastException
 * is thrown. The bottom-app branch unregisters itself once its bar is gone. The fallback branch
 * unregisters on its first call, so it runs only once.
 */
package app.ui.toolbar

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.ViewUtils
import androidx.core.view.children
import behavior.BehaviorUtils
import com.google.android.material.bottomappbar.BottomAppBar
import com.rnmaps.maps.Q_2
import com.stripe.android.view.CardNumberTextInputLayout
import popup.PopupHost

class ViewLayoutChangeListener(val obj: Any, val type: Int) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        when (type) {
            TYPE_CALLOUT -> {
                // The callout is only updated while its anchor is visible and a callout exists.
                // Its bounds are taken from the anchor's drawing rect, which is in the anchor's
                // own coordinates.
                val host = obj as PopupHost
                val anchorView = host.anchorView

                if (anchorView.visibility == View.VISIBLE) {
                    host.callout?.let { callout ->
                        val anchorRect = Rect()
                        anchorView.getDrawingRect(anchorRect)
                        callout.bounds = anchorRect
                        callout.update(anchorView, null)
                    }
                }
            }

            TYPE_BOTTOM_APP -> {
                // get() may return null. The behavior call still runs in that case, and then the
                // listener is removed.
                val bar = (obj as BottomAppBar.Behavior).i.get()
                BehaviorUtils.behavior(bar)
                // Kept while the bar is alive, so every layout change updates it.
                if (bar == null) {
                    view.removeOnLayoutChangeListener(this)
                }
            }

            TYPE_SEARCH -> {
                val searchView = obj as SearchView
                val searchBarWidth = searchView.x.width

                // Widths of 0 or 1 are skipped, which leaves the dropdown as it was.
                if (searchBarWidth > 1) {
                    val res = searchView.context.resources
                    val hMargin = searchView.r.paddingLeft
                    val iconWidth: Int
                    val iconMargin: Int

                    // When P is false, both icon values are zero and only the margin and the
                    // background padding count.
                    if (searchView.P) {
                        iconWidth = res.getDimensionPixelSize(2131165225)
                        iconMargin = res.getDimensionPixelSize(2131165226) + iconWidth
                    } else {
                        iconWidth = 0
                        iconMargin = iconWidth
                    }

                    val tempRect = Rect()
                    val isRtl = ViewUtils.isLayoutRtl(searchView)
                    val autoComplete = searchView.p

                    autoComplete.dropDownBackground.getPadding(tempRect)
                    // For example, in LTR with hMargin 16, iconMargin 0 and padding 8 on each
                    // side, the offset is 16 - (0 + 8) = 8. In RTL it is -8.
                    autoComplete.dropDownHorizontalOffset =
                        if (isRtl) -tempRect.left else hMargin - (iconMargin + tempRect.left)
                    // With the same numbers and a bar width of 400, the width is 400 + 8 + 8 + 0 -
                    // 16 = 400.
                    autoComplete.dropDownWidth =
                        searchBarWidth + tempRect.left + tempRect.right + iconMargin - hMargin
                }
            }

            TYPE_MAP -> {
                val mapComponent = obj as Q_2

                // d() is only called while P is false.
                if (!mapComponent.P) {
                    mapComponent.d()
                }
            }

            else -> {
                // Any type without a named branch lands here, not only the card layout. Because
                // the listener is removed before the work, the move happens on the first layout
                // only.
                view.removeOnLayoutChangeListener(this)

                val cardLayout = (obj as CardNumberTextInputLayout).a
                cardLayout.parent?.let { viewParent ->
                    viewParent as? ViewGroup
                }?.removeView(cardLayout)

                (obj as CardNumberTextInputLayout).let { cardInputLayout ->
                    val container = cardInputLayout.children.first() as FrameLayout
                    container.addView(cardLayout)
                    val params = cardLayout.layoutParams as FrameLayout.LayoutParams
                    // For example, a container 600 px wide and a dimension of 120 px give a
                    // marginStart of 480. first() throws if the layout has no children.
                    val space = container.width - (cardInputLayout.resources.getDimensionPixelSize(
                        2131166248
                    ))

                    params.marginStart = space

                    params.topMargin = (cardInputLayout.resources.getDimensionPixelSize(
                        2131166249
                    ))

                    cardLayout.layoutParams = params
                }
            }
        }
    }

    companion object {
        const val TYPE_BOTTOM_APP: Int = 0
        const val TYPE_CALLOUT: Int = 1
        const val TYPE_SEARCH: Int = 2
        const val TYPE_MAP: Int = 3
    }
}
