/*
 * Acts as a CGLIB interceptor that wraps calls on a proxied object with before and after hooks.
 * Hooks run only for methods named insert, update or delete; every other method goes straight to
 * the superclass body through Invocation.invokeProxy.
 */
package com.ixnedex.core.handler;

import com.ixnedex.core.interceptor.ProxyAfter;
import com.ixnedex.core.interceptor.ProxyBefore;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.cglib.proxy.MethodInterceptor;
import org.springframework.cglib.proxy.MethodProxy;

/**
 *  核心事件处理对象
 * @ClassName CoreHandler
 */
public class CoreHandler implements MethodInterceptor {

    private List<ProxyBefore> proxyBeforeList;

    private List<ProxyAfter> proxyAfterList;

    /**
     * Used only as a set of names: a method is hooked when its name maps to any non-null value,
     * and the value itself is never read.
     */
    public static final Map<String, Integer> METHOD = new HashMap<String, Integer>();

    static {
        METHOD.put("insert", 1);
        METHOD.put("update", 1);
        METHOD.put("delete", 1);
    }

    public CoreHandler(List<ProxyBefore> proxyBeforeList, List<ProxyAfter> proxyAfterList) {
        this.proxyBeforeList = proxyBeforeList;
        this.proxyAfterList = proxyAfterList;
    }

    /**
     * Leaves both hook lists null, so intercept then just calls through.
     */
    public CoreHandler() {

    }

    @Override
    public Object intercept(Object obj, Method method, Object[] objects, MethodProxy methodProxy) throws Throwable {
        // Each before hook gets the whole argument array; an exception from a hook propagates and
        // the real method is not called.
        if (null != METHOD.get(method.getName()) && null != proxyBeforeList && proxyBeforeList.size() > 0) {
            for (ProxyBefore before : proxyBeforeList) {
                before.before(objects);
            }
        }
        Invocation invocation = new Invocation(obj, method, methodProxy, objects);
        Object object = invocation.invokeProxy();
        // After hooks get the real method's return value; whatever they return is ignored, and the
        // original value goes back to the caller.
        if (null != METHOD.get(method.getName()) && null != proxyAfterList && proxyAfterList.size() > 0) {
            for (ProxyAfter after : proxyAfterList) {
                after.after(object);
            }
        }
        return object;
    }
}
