// Join: A.b_2 is Koin's Logger (j = debug, y = isAt)
package A

import org.koin.core.logger.Level
import org.koin.core.logger.Logger

typealias b_2 = Logger

fun Logger.j(message: String) = debug(message)
fun Logger.y(level: Level) = isAt(level)
