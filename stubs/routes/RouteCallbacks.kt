// Join: routes.BackCallback and routes.DoneCallback are kotlin no-argument callbacks (Function0; a done callback's result is ignored); routes.ContentCallback is a three-argument one (Function3)
package routes

typealias BackCallback = () -> Unit
typealias DoneCallback = () -> Any?
typealias ContentCallback = (Any?, Any?, Any?) -> Unit
