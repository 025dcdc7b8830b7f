// Join: Nm.a_2 is Koin's Scope
package Nm

typealias a_2 = org.koin.core.scope.Scope
