// Stand-in for react-android's DefaultNewArchitectureEntryPoint (not served): no native library to load.
package com.facebook.react.defaults

object DefaultNewArchitectureEntryPoint {
    var turboModulesEnabled = false
        private set
    var fabricEnabled = false
        private set
    var bridgelessEnabled = false
        private set

    @JvmStatic
    @JvmOverloads
    fun load(turboModulesEnabled: Boolean = true, fabricEnabled: Boolean = true, bridgelessEnabled: Boolean = true) {
        this.turboModulesEnabled = turboModulesEnabled
        this.fabricEnabled = fabricEnabled
        this.bridgelessEnabled = bridgelessEnabled
    }
}
