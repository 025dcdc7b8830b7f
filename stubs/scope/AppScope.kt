// Stand-in: scope.AppScope is the scope handed to a merged SDK's request job beside remote.RemoteService
package scope

interface AppScope
