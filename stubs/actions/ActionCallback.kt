// Join: actions.ActionCallback is a kotlin no-argument callback (Function0)
package actions

typealias ActionCallback = () -> Unit
