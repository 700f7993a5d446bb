package com.ixnedex.core.interceptor;

/**
 * Hook run after an intercepted insert, update or delete returns.
 */
public interface ProxyAfter {
    /**
     *  方法执行后的被调用事件切面
     * @param object 方法的返回值
     * @return  Object
     */
    Object after(Object object);
}
