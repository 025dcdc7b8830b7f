// Stand-in for stripe-android's card scan screen (not served).
package com.stripe.android.ui.core.cardscan

import androidx.appcompat.app.AppCompatActivity

open class CardScanActivity : AppCompatActivity()
