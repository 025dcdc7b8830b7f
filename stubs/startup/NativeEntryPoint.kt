// Join: startup.NativeEntryPoint is com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
package startup

typealias NativeEntryPoint = com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
