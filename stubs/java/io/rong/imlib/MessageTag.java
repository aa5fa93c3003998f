package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the RongCloud IM library's message type annotation (not served here): names a
 * message content type and says whether it is stored and counted as unread.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {

    int NONE = 0;
    /** 存储 */
    int ISPERSISTED = 1;
    /** 计入未读数 */
    int ISCOUNTED = 2;

    String value();

    int flag() default NONE;
}
