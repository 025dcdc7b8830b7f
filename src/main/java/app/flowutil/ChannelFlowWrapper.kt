package app.flowutil

import kotlinx.coroutines.channels.Channel

/** A refresh channel held by a view model; sending Unit asks the flows built on it to rebuild. */
class ChannelFlowWrapper(val channel: Channel<Unit>, val kind: Int)
