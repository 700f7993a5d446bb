package com.ixnedex.core.common;

import java.util.ArrayList;
import java.util.List;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 *  Spring上下文工具
 *  Keeps the context that Spring hands it, for callers outside the beans.
 * @ClassName SpringUtils
 */
@Component
public class SpringUtils implements ApplicationContextAware {

    /**
     * Static and null until Spring calls the setter, so callers must wait until the context is up.
     */
    private static ApplicationContext applicationContext;

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) {
        SpringUtils.applicationContext = applicationContext;
    }

    public static <T> List<T> getBeansOfType(Class<T> type) {
        // Returns a fresh list, so callers may change it without touching the context.
        return new ArrayList<T>(applicationContext.getBeansOfType(type).values());
    }
}
