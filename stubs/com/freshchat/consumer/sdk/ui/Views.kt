// Stand-in for the Freshchat SDK's views (not served).
package com.freshchat.consumer.sdk.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.GridView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

class CarouselCardView(context: Context) : FrameLayout(context) {
    interface CardListener { fun onCardClicked(position: Int) }
    interface MultiselectCardListener { fun onCardSelectionChanged(position: Int, selected: Boolean) }
    interface OnFragmentSelectedListener { fun onFragmentSelected(position: Int) }
}

class NonScrollableGridView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : GridView(context, attrs)

class QuickActionsAutoCompleteView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatAutoCompleteTextView(context, attrs)

interface StickyHeaderHandler {
    fun getHeaderPositionForItem(position: Int): Int
    fun getHeaderLayoutId(headerPosition: Int): Int
    fun bindText(stickyHeader: View, position: Int)
    fun isHeader(position: Int): Boolean
}
