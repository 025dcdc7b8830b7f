// Join: Cj.f0_2 is ktor's StringValuesBuilder (its i = appendAll is joined in Bi)
package Cj

typealias f0_2 = io.ktor.util.StringValuesBuilder
