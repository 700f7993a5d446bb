/*
 * Base for links in a chain of handlers. The public insert, update and delete methods, which
 * execute finds by name, call the matching abstract data method. If that method throws, they print
 * the error, run the matching rollback and return null. A link reaches the next one through
 * getNext, which needs setSuccessor to have been called first.
 */
package com.ixnedex.core.template;

/**
 * 链接模式
 *
 * @Classname ChainTemplate
 */
public abstract class ChainTemplate {

    private ChainTemplate successor;

    public void setSuccessor(ChainTemplate successor) {
        this.successor = successor;
    }

    /**
     * With no successor this throws. Inside a data method that exception is caught by the wrapper,
     * so the link's rollback runs and the call yields null.
     */
    protected ChainTemplate getNext() {
        if (null == successor) {
            throw new RuntimeException(" getNext  There are no more executable filters  ");
        }
        return this.successor;
    }

    /**
     * In a two-link chain A → B, an exception in B is caught by B's wrapper: B rolls back and A
     * receives null as a normal result, so A does not roll back.
     */
    public Object insert(Object obj) {
        try {
            return insertData(obj);
        } catch (Exception e) {
            e.printStackTrace();
            insertDataRollBack(obj);
            return null;
        }
    }

    public Object update(Object obj) {
        try {
            return updateData(obj);
        } catch (Exception e) {
            e.printStackTrace();
            updateDataRollBack(obj);
            return null;
        }
    }

    public Object delete(Object obj) {
        try {
            return deleteData(obj);
        } catch (Exception e) {
            e.printStackTrace();
            deleteDataRollBack(obj);
            return null;
        }
    }
    /**
     * 增加数据
     *
     * @param obj
     * @return Object
     */
    public abstract Object insertData(Object obj);

    /**
     * 修改数据
     *
     * @param obj
     * @return
     */
    public abstract Object updateData(Object obj);

    /**
     * 删除数据
     *
     * @param obj
     * @return
     */
    public abstract Object deleteData(Object obj);

    /**
     * 增加数据异常补偿
     *
     * @param object
     */
    public abstract void insertDataRollBack(Object object);

    /**
     * 修改数据异常补偿
     *
     * @param object
     */
    public abstract void updateDataRollBack(Object object);

    /**
     * 删除数据异常补偿
     *
     * @param object
     */
    public abstract void deleteDataRollBack(Object object);



}
