// Stand-in for react-android's text input (not served).
package com.facebook.react.views.textinput

import android.content.Context
import androidx.appcompat.widget.AppCompatEditText

class ReactEditText(context: Context) : AppCompatEditText(context)
