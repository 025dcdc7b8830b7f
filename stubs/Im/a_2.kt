// Join: Im.a_2 is Koin's logger Level
package Im

typealias a_2 = org.koin.core.logger.Level
