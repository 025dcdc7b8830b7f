// Stand-in: Bg.d_2 is react-native-gesture-handler's GestureHandler (not served): the handler an event reports on
package Bg

open class d_2
