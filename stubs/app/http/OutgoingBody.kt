// Join: app.http.OutgoingBody is Ktor's io.ktor.http.content.OutgoingContent.WriteChannelContent
package app.http

typealias OutgoingBody = io.ktor.http.content.OutgoingContent.WriteChannelContent
