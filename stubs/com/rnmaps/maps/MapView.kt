// Stand-in for react-native-maps' map view (not served): a view around a map that is never loaded here.
package com.rnmaps.maps

import android.content.Context
import android.widget.FrameLayout
import com.google.android.gms.maps.GoogleMap

class MapView(context: Context) : FrameLayout(context) {
    var map: GoogleMap? = null
}
