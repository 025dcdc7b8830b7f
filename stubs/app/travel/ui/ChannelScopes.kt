// Join: app.travel.ui.ProducerScope and ChannelScope are kotlinx.coroutines.channels.ProducerScope<Any?> and SendChannel<Any?>
package app.travel.ui

typealias ProducerScope = kotlinx.coroutines.channels.ProducerScope<Any?>

typealias ChannelScope = kotlinx.coroutines.channels.SendChannel<Any?>
