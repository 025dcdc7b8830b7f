// Join: app.interop.EmbeddedViewHolder is compose ui's AndroidViewHolder (internal), seen as the android.view.View it is
package app.interop

typealias EmbeddedViewHolder = android.view.View
