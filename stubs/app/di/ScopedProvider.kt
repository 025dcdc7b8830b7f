// Stand-in: app.di.ScopedProvider is a DI container's lazy injection request (not served): parameters yields the Arguments to build with
package app.di

class ScopedProvider(val parameters: () -> Any?)
