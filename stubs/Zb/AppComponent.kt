// Join: Zb.AppComponent is firebase-sessions' SessionSubscriber
package Zb

typealias AppComponent = com.google.firebase.sessions.api.SessionSubscriber
