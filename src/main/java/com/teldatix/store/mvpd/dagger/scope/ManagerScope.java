package com.teldatix.store.mvpd.dagger.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * 管理类的作用域注解
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ManagerScope {
}
