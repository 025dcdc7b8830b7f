// Stand-in: store.SharedState is the type of the process-wide instance a library caches in a static field (app.compose3.cachedInstance); nothing reads its members
package store

class SharedState
