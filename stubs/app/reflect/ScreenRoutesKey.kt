// Join: app.reflect.ScreenRoutesKey.of is androidx.navigation.NavigatorProvider.getNameForNavigator (the navigator's @Navigator.Name), looked up through NavigatorProvider.getNavigator(name)
package app.reflect

import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider

class ScreenRoutesKey private constructor(val name: String) {
    companion object {
        fun of(navigatorClass: Class<out Navigator<*>>): ScreenRoutesKey {
            val name = navigatorClass.getAnnotation(Navigator.Name::class.java)?.value
            require(!name.isNullOrEmpty()) { "No @Navigator.Name annotation found for ${navigatorClass.simpleName}" }
            return ScreenRoutesKey(name)
        }
    }
}

fun NavigatorProvider.getNavigator(key: ScreenRoutesKey): Navigator<*> = getNavigator<Navigator<*>>(key.name)
