// Join: Km.a_2 is Koin's ParametersHolder
package Km

typealias a_2 = org.koin.core.parameter.ParametersHolder
