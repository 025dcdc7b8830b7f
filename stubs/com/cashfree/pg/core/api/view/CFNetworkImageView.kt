// Stand-in for the Cashfree PG SDK's network image views (not served): nothing is fetched here, so loads fail.
package com.cashfree.pg.core.api.view

import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

open class CFNetworkImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    interface ImageLoadListener {
        fun onLoadSuccess()
        fun onLoadFailure()
    }

    private var listener: ImageLoadListener? = null

    @JvmOverloads
    fun loadUrl(url: String?, placeholder: Int = 0, listener: ImageLoadListener? = null) {
        this.listener = listener
        if (placeholder != 0) setImageResource(placeholder)
        listener?.onLoadFailure()
    }

    companion object {
        /** Shows downloaded bytes. */
        @JvmStatic
        fun d(view: CFNetworkImageView, bytes: ByteArray?) {
            val bitmap = bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
            if (bitmap != null) { view.setImageBitmap(bitmap); view.listener?.onLoadSuccess() } else view.listener?.onLoadFailure()
        }
    }
}

class CFCircularNetworkImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : CFNetworkImageView(context, attrs)
