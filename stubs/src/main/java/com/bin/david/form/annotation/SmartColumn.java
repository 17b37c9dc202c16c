// Stand-in for the unserved com.bin.david.form (SmartTable) library: a field shown as a column,
// with its title, its place (columns go in id order) and whether it stays put when the table
// scrolls sideways.
package com.bin.david.form.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SmartColumn {
    String name() default "";

    int id() default 0;

    boolean fixed() default false;
}
