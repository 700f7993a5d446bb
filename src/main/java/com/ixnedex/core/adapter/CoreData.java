/*
 * Plain holder for one parsed change message: whether it is a DDL change, its row data, the
 * database and table it names, and its operation type, each read and written through a matching
 * getter and setter pair.
 */
package com.ixnedex.core.adapter;

/**
 *  核心数据 一条变更报文解析后的内容
 * @ClassName CoreData
 */
public class CoreData {

    /**
     * Stays false until setIsDdl is called, so a message never marked counts as a non-DDL change.
     */
    private boolean isDdl;

    private Object data;

    private String database;

    private String table;

    private String optType;

    public boolean getIsDdl() {
        return isDdl;
    }

    public void setIsDdl(boolean isDdl) {
        this.isDdl = isDdl;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public String getDatabase() {
        return database;
    }

    public void setDatabase(String database) {
        this.database = database;
    }

    public String getTable() {
        return table;
    }

    public void setTable(String table) {
        this.table = table;
    }

    public String getOptType() {
        return optType;
    }

    public void setOptType(String optType) {
        this.optType = optType;
    }
}
