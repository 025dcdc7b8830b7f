// Stand-in: config.AppConfig is the configuration handed to a merged SDK's request job beside remote.RemoteService
package config

interface AppConfig
