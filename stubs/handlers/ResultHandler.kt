// Join: handlers.ResultHandler is a kotlin two-argument callback (Function2)
package handlers

typealias ResultHandler = (Any?, Any?) -> Unit
