/*
 * Defines a subject that keeps observers and forwards each data change, with its operation type,
 * to them.
 */
package com.ixnedex.core.subject;

import com.ixnedex.core.template.ObserverTemplate;

/**
 *  观察者模式的主题接口
 * @Classname CoreSubject
 */
public interface CoreSubject {

    public void attach(ObserverTemplate observer);

    public void detach(ObserverTemplate observer);

    public void notify(Object data, String  type);
}
