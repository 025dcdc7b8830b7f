// Stand-in: ktor-client-logging's LoggedContent (not served): a request body whose bytes are read again from a copied channel
package io.ktor.client.plugins.logging

import io.ktor.http.content.OutgoingContent
import io.ktor.util.AttributeKey
import io.ktor.utils.io.ByteReadChannel

class LoggedContent(private val originalContent: OutgoingContent, private val channel: ByteReadChannel) : OutgoingContent.ReadChannelContent() {
    override val contentType = originalContent.contentType
    override val contentLength = originalContent.contentLength
    override val status = originalContent.status
    override val headers = originalContent.headers

    override fun <T : Any> getProperty(key: AttributeKey<T>): T? = originalContent.getProperty(key)
    override fun <T : Any> setProperty(key: AttributeKey<T>, value: T?) = originalContent.setProperty(key, value)
    override fun readFrom(): ByteReadChannel = channel
}
