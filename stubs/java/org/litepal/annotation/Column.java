/*
 * Stand-in for LitePal's annotation.Column (library not served here):
 * a small replacement written from the app's calls.
 */
package org.litepal.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks how a field of a {@link org.litepal.crud.DataSupport} model maps to its table. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {
    /** No two rows may hold the same value in this column. */
    boolean unique() default false;

    /** The field is not stored at all. */
    boolean ignore() default false;
}
