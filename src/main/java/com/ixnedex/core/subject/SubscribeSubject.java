/*
 * Keeps observers in a list and, on notify, calls on each one the method named by the lowercased
 * operation type, such as insert(Object), passing the data.
 */
package com.ixnedex.core.subject;

import com.ixnedex.core.handler.Invocation;
import com.ixnedex.core.template.ObserverTemplate;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 *  订阅主题实现
 * @Classname SubscribeSubject
 */
public class SubscribeSubject implements CoreSubject {

    /**
     * Duplicates are allowed, so an observer attached twice is called twice; detach removes one
     * occurrence.
     */
    private List<ObserverTemplate> observerTemplates = new ArrayList<ObserverTemplate>();

    @Override
    public void attach(ObserverTemplate observer) {
        observerTemplates.add(observer);
    }

    @Override
    public void detach(ObserverTemplate observer) {
        observerTemplates.remove(observer);
    }

    /**
     * 数据分发
     *
     * @param data
     * @param type
     */
    @Override
    public void notify(Object data, String type) {
        if (null != observerTemplates && observerTemplates.size() > 0) {
            for (ObserverTemplate item : observerTemplates) {
                try {
                    // The method is looked up per observer on its runtime class, so a subclass
                    // only needs to inherit the public insert, update or delete wrappers.
                    Invocation invocation = new Invocation(item, item.getClass().getMethod(type.toLowerCase(Locale.ROOT), Object.class), data);
                    invocation.invoke();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
