// Stand-in for LitePal (org.litepal, not served): column options of a model field.
package org.litepal.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {
    /** The column's DEFAULT in the table definition; "" means none. */
    String defaultValue() default "";

    /** true keeps the field out of the table. */
    boolean ignore() default false;
}
