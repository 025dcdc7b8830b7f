// Join: serialization.RestrictedObjectInputStream is bouncycastle's XMSSUtil.CheckingStream (private there, so built by reflection): an ObjectInputStream that accepts the main class first, then only the XMSS state's own classes
package serialization

import java.io.InputStream
import java.io.ObjectInputStream

fun RestrictedObjectInputStream(mainClass: Class<*>, input: InputStream): ObjectInputStream =
    Class.forName("org.bouncycastle.pqc.crypto.xmss.XMSSUtil\$CheckingStream")
        .getDeclaredConstructor(Class::class.java, InputStream::class.java)
        .apply { isAccessible = true }
        .newInstance(mainClass, input) as ObjectInputStream
