package com.ixnedex.databases.godnan.broken;

/**
 * Test handler of table godnan.broken whose construction fails, so building its plan fails.
 */
public class BrokenHandler {
    /**
     * Always throws, so no plan for this table can be built.
     */
    public BrokenHandler() {
        throw new IllegalStateException("store not reachable");
    }
}
