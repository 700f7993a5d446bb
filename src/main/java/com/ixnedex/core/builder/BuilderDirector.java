package com.ixnedex.core.builder;

/**
 *  建造者模式-指挥者角色
 */
public class BuilderDirector {
    private CoreBuilder builder;
    public BuilderDirector(CoreBuilder builder){
        this.builder = builder;
    }
    /**
     * Chain handlers are built before observers, so an exception in the chain step skips the
     * observer step.
     */
    public CorePlan build() {
        try {
            builder.buildChainTemplate();
            builder.buildObserverTemplate();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (Throwable e) {
            // Any other Throwable is passed on to the caller instead of returning a partial plan.
            throw e;
        }
        return builder.getResult();
    }
}
