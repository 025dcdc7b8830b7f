// Stand-in for react-android's text view (not served).
package com.facebook.react.views.text

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView

class ReactTextView(context: Context) : AppCompatTextView(context)
