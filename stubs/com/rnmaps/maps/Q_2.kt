// Join: com.rnmaps.maps.Q_2 is a react-native-maps map component (not served): [P] tells whether its map was loaded, [d] loads it.
package com.rnmaps.maps

open class Q_2 {
    @JvmField
    var P: Boolean = false

    /** Loads the map; no map service runs here, so it only records that it was asked. */
    fun d() {
        P = true
    }
}
