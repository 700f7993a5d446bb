package com.ixnedex.core.interceptor;

/**
 * Hook run before an intercepted insert, update or delete, given its arguments.
 */
public interface ProxyBefore {
    /**
     * 前置传递参数的能力
     * @param object
     */
    void before (Object object);
}
