/*
 * Holds what a builder produced: the head of a linked handler chain and a subject with attached
 * observers. Either field stays null when the builder finds no matching instances.
 */
package com.ixnedex.core.builder;

import com.ixnedex.core.subject.CoreSubject;
import com.ixnedex.core.template.ChainTemplate;

/**
 * 建造者模式-模板角色
 */
public class CorePlan {
    private CoreSubject coreSubject;
    private ChainTemplate chainTemplate;

    public ChainTemplate getChainTemplate() {
        return chainTemplate;
    }

    public void setChainTemplate(ChainTemplate chainTemplate) {
        this.chainTemplate = chainTemplate;
    }

    public CoreSubject getCoreSubject() {
        return coreSubject;
    }

    public void setCoreSubject(CoreSubject coreSubject) {
        this.coreSubject = coreSubject;
    }
}
