// Join: persistence.ReplayStorage is PostHog's PostHogApi, internal to the library, so seen as the plain object the holder only keeps
package persistence

typealias ReplayStorage = Any
