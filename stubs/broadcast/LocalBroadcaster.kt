// Join: broadcast.LocalBroadcaster is androidx.localbroadcastmanager.content.LocalBroadcastManager
package broadcast

typealias LocalBroadcaster = androidx.localbroadcastmanager.content.LocalBroadcastManager
