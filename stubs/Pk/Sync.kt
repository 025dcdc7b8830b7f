// Join: Pk is kotlinx.coroutines.sync: CandidateChannel = Mutex, CandidateChannelImpl = MutexImpl (internal to the library, so seen as the Mutex it is)
package Pk

typealias CandidateChannel = kotlinx.coroutines.sync.Mutex
typealias CandidateChannelImpl = kotlinx.coroutines.sync.Mutex
