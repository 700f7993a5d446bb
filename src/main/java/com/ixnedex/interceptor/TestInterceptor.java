/*
 * ProxyBefore hook whose before method ignores its argument and prints one fixed message.
 */
package com.ixnedex.interceptor;

import com.ixnedex.core.interceptor.ProxyBefore;

import org.springframework.stereotype.Component;

@Component
public class TestInterceptor implements ProxyBefore {


    @Override
    public void before(Object obj) {
        System.out.println("前置拦截器");
    }
}
