// Join: holders.FlexibleHolder(kind, flag) is Lottie's MutablePair (R8 merged it into a holder chosen by kind)
package holders

fun FlexibleHolder(kind: Int, flag: Boolean): com.airbnb.lottie.model.MutablePair<Any?> = com.airbnb.lottie.model.MutablePair()
