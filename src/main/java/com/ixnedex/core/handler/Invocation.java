/*
 * Holds one pending call in either of two forms. The CGLIB form is built with a MethodProxy and an
 * argument array and is run by invokeProxy; the reflective form has a single argument and is run
 * by invoke. Each form uses only the fields its own constructor sets, so invokeProxy on a
 * reflective instance meets a null methodProxy.
 */
package com.ixnedex.core.handler;

import java.lang.reflect.Method;

import org.springframework.cglib.proxy.MethodProxy;

/**
 *  反射核心代理类
 * @ClassName Invocation
 */
public class Invocation {

    private Object target;
    private Method method;
    private MethodProxy methodProxy;
    private Object[] argsProxy;
    private Object args;

    public Object getTarget() {
        return target;
    }

    public void setTarget(Object target) {
        this.target = target;
    }

    public Method getMethod() {
        return method;
    }

    public void setMethod(Method method) {
        this.method = method;
    }

    public MethodProxy getMethodProxy() {
        return methodProxy;
    }

    public void setMethodProxy(MethodProxy methodProxy) {
        this.methodProxy = methodProxy;
    }

    /**
     * Reads and writes only the proxy argument array, not the single argument used by invoke.
     */
    public Object[] getArgs() {
        return argsProxy;
    }

    public void setArgs(Object[] args) {
        this.argsProxy = args;
    }

    public Invocation(Object target, Method method, MethodProxy methodProxy, Object[] argsProxy) {
        this.target=target;
        this.method = method;
        this.methodProxy = methodProxy;
        this.argsProxy = argsProxy;
    }
    public Invocation(Object target, Method method,  Object args) {
        this.target=target;
        this.method = method;
        this.args = args;
    }

    /**
     * 使用代理执行
     * @return Object
     */
    public Object invokeProxy() throws Throwable {
        // invokeSuper runs the superclass body on the proxy target, so the call does not pass
        // through the interceptor again.
        return  methodProxy.invokeSuper(target,argsProxy);
    }
    public Object invoke() throws Throwable {
        // args is passed as the one and only argument even when it is an array, matching handler
        // methods declared as name(Object).
        return  method.invoke(target,args);
    }
}
