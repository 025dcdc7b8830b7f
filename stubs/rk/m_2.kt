// Join: rk.m_2 is kotlin-reflect's ReflectProperties.Val (kotlin-reflect is not on the class path: stand-in with the one member used)
package rk

abstract class m_2 : () -> Any?
