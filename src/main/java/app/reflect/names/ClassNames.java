/*
 * Holds one shared constant built from the name java.lang.Class.
 */
package app.reflect.names;

public abstract class ClassNames {

    public static final bk.c_2 javaLangClass = new bk.c_2("java.lang.Class");
}
