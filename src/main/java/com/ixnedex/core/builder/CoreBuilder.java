/*
 * Base for builders that fill one shared CorePlan; the director calls buildChainTemplate, then
 * buildObserverTemplate, then getResult.
 */
package com.ixnedex.core.builder;

/**
 *  建造者模式-抽象建造者模式
 */
public abstract class CoreBuilder {
    protected CorePlan plan = new CorePlan();
    public abstract void buildObserverTemplate() throws ClassNotFoundException, NoSuchMethodException;
    public abstract void buildChainTemplate() throws ClassNotFoundException, NoSuchMethodException;
    public  CorePlan getResult(){
        return plan;
    }
}
