/*
 * Collects the given flow into a MappedCollector that wraps the target collector and is built with
 * the value 13.
 */
package app.referral

import app.chatsdk.MappedCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun CollectInvitesJob(flow: Flow<Any?>, collector: FlowCollector<Any?>) { flow.collect(MappedCollector(collector, 13)) }
