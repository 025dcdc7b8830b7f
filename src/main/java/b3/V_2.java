/*
 * Annotation kept at runtime, carrying one required String value.
 */
package b3;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface V_2 {
    String value();
}
