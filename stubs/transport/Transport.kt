// Join: transport is grpc-core's MessageDeframer.Listener, StreamListener.MessageProducer and GrpcUtil (writeInt = bytesRead, consumeBody = messagesAvailable, writeBoolean = deframerClosed, fail = deframeFailed)
package transport

import io.grpc.internal.GrpcUtil
import io.grpc.internal.MessageDeframer
import io.grpc.internal.StreamListener

typealias DeframerListener = MessageDeframer.Listener
typealias MessageProducer = StreamListener.MessageProducer
typealias StreamUtil = GrpcUtil

fun DeframerListener.writeInt(numBytes: Int) = bytesRead(numBytes)
fun DeframerListener.consumeBody(producer: MessageProducer?) = messagesAvailable(producer)
fun DeframerListener.writeBoolean(hasPartialMessage: Boolean) = deframerClosed(hasPartialMessage)
fun DeframerListener.fail(cause: Throwable?) = deframeFailed(cause)
