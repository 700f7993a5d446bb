/*
 * Base for observers called by SubscribeSubject, whose public insert, update and delete methods
 * are the targets it looks up by name. Each calls the matching abstract data method; on an
 * exception it prints the error, runs the matching rollback and returns null instead. Unlike
 * ChainTemplate it has no successor, so each observer handles a change alone.
 */
package com.ixnedex.core.template;

/**
 * 模式观察者
 * @ClassName ObserverTemplate
 */
public abstract class ObserverTemplate {

    /**
     * A rollback that itself throws is not caught here; the exception leaves the wrapper and
     * SubscribeSubject prints it.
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
     * @param obj
     * @return  Object
     */
    public abstract Object  insertData(Object obj);

    /**
     * 修改数据
     * @param obj
     * @return
     */
    public abstract  Object  updateData(Object obj);

    /**
     * 删除数据
     * @param obj
     * @return
     */
    public abstract  Object  deleteData(Object obj);

    /**
     * 增加数据异常补偿
     * @param object
     */
    public abstract void insertDataRollBack(Object object);

    /**
     * 修改数据异常补偿
     * @param object
     */
    public abstract  void updateDataRollBack(Object object);

    /**
     * 删除数据异常补偿
     * @param object
     */
    public abstract  void deleteDataRollBack(Object object);
}
