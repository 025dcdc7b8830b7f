// Stand-in: Dg.b_2 is react-native-gesture-handler's GestureHandlerEventDataBuilder (not served): fills an event's payload from its handler
package Dg

abstract class b_2(val handler: Bg.d_2)
