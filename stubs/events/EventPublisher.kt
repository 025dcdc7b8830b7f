// Join: events.EventPublisher is com.google.firebase.events.Publisher
package events

typealias EventPublisher = com.google.firebase.events.Publisher
