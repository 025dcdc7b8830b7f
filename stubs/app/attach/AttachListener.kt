// Join: app.attach.AttachListener is android.view.View.OnAttachStateChangeListener
package app.attach

typealias AttachListener = android.view.View.OnAttachStateChangeListener
