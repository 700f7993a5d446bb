/*
 * Turns a JSON change message into CoreData and routes it. analysis accepts DDL and query messages
 * at once, checks that database, table and data are present for the rest, and hands them to
 * execute. execute builds a plan for the database and table, using ProxyBuilder or OrdinaryBuilder
 * as Properties.IS_OPEN_PROXY decides. It notifies the plan's subject first, then calls the chain
 * handler method named by the lowercased operation type. The only shared state is the lazily
 * created singleton, which has no fields of its own.
 */
package com.ixnedex.core.factory;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixnedex.core.adapter.CoreData;
import com.ixnedex.core.builder.BuilderDirector;
import com.ixnedex.core.builder.CoreBuilder;
import com.ixnedex.core.builder.CorePlan;
import com.ixnedex.core.builder.OrdinaryBuilder;
import com.ixnedex.core.builder.ProxyBuilder;
import com.ixnedex.core.common.CoreConst;
import com.ixnedex.core.common.Properties;
import com.ixnedex.core.handler.Invocation;
import com.ixnedex.core.subject.CoreSubject;
import com.ixnedex.core.template.ChainTemplate;

import java.lang.reflect.Method;
import java.util.Locale;

import javax.el.MethodNotFoundException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 *     核心处理接卸
 * </p>
 *  @ClassName DataProcessTemplate
 */
public class DataProcessTemplate {

    private final static Logger logger = LoggerFactory.getLogger(DataProcessTemplate.class);

    /**
     * volatile so that the unsynchronized read in getInstance never sees a reference to an object
     * that is still being built.
     */
    private volatile static DataProcessTemplate instance;

    private DataProcessTemplate() {
    }

    /**
     * 转换数据
     * @param message  输入的数据
     * @return CoreData
     */
    public CoreData toData(String message) {
        // The ISDDL field must be present as a JSON boolean: a missing value fails when unboxed
        // and any other type fails the cast. The remaining fields are copied as they are and may
        // be null.
        JSONObject object = JSON.parseObject(message);
        CoreData data = new CoreData();
        boolean isDdl = (Boolean) object.get(CoreConst.ISDDL);
        data.setIsDdl(isDdl);
        data.setData(object.get(CoreConst.DATA));
        data.setDatabase((String) object.get(CoreConst.DATABASE));
        data.setTable((String) object.get(CoreConst.TABLE));
        data.setOptType((String) object.get(CoreConst.TYPE));
        return data;
    }

    /**
     * 解析数据
     *
     * @param message 数据报文
     * @return boolean
     * @throws Throwable 阶段性异常
     */
    public static boolean analysis(String message) throws Throwable {
        CoreData data = getInstance().toData(message);
        boolean isDdl = data.getIsDdl();
        if (!isDdl) {
            String database = data.getDatabase();
            String table = data.getTable();
            String type = data.getOptType();
            // Queries are accepted without validation or execution, and this check comes before
            // the database and table checks, so a query with no table still returns true.
            if (CoreConst.QUERY.equals(type)) {
                return true;
            }

            // An empty or missing database or table name is rejected with NullPointerException,
            // which propagates to the caller instead of becoming false.
            if (null == database || "".equals(database)) {
                throw new NullPointerException(database);
            }

            if (null == table || "".equals(table)) {
                throw new NullPointerException(table);
            }

            Object dataObj = data.getData();
            if (null == dataObj) {
                throw new NullPointerException("current execute data is  null");
            }
            // Only messages that are neither DDL nor query, and that have a database, a table and
            // data, reach execute.
            return execute(data);
        } else {
            return true;
        }
    }

    /**
     * 核心数据执行单元
     *
     * @param coreData 核心数据
     * @return boolean
     * @throws Throwable 异常
     */
    public static boolean execute(CoreData coreData) throws Throwable {
        try {
            CoreBuilder builder = null;
            // Both builders take the same database and table; the flag only decides which builder
            // assembles the plan.
            if (Properties.IS_OPEN_PROXY) {
                builder = new ProxyBuilder(coreData.getDatabase(), coreData.getTable());
            } else {
                builder = new OrdinaryBuilder(coreData.getDatabase(), coreData.getTable());
            }
            //构建执行计划
            BuilderDirector builderDirector = new BuilderDirector(builder);
            CorePlan plan = builderDirector.build();
            CoreSubject subjectHandler = plan.getCoreSubject();
            ChainTemplate chainHandler = plan.getChainTemplate();
            //先通知观察者，再交给责任链处理
            if (null != subjectHandler) {
                // notify
                subjectHandler.notify(coreData.getData(), coreData.getOptType());
            }
            if (null != chainHandler) {
                // The operation type names the handler method, e.g. "UPDATE" becomes
                // update(Object). A type with no such public method makes getMethod throw
                // NoSuchMethodException, which the catch below turns into false after observers
                // were already notified.
                Method method = chainHandler.getClass().getMethod(coreData.getOptType().toLowerCase(Locale.ROOT), Object.class);
                if (null==method) {
                    throw new MethodNotFoundException("  The method of this " +chainHandler.getClass() + " cannot be found   ");
                }
                Invocation invocation = new Invocation(chainHandler, method, coreData.getData());
                // An exception thrown inside the chain method comes back wrapped in
                // InvocationTargetException; ChainTemplate's own wrappers already catch Exception,
                // so most data failures end there and this call still returns true.
                invocation.invoke();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * get instance of DataProcessTemplate
     *
     * @return com.ixnedex.core.factory.DataProcessTemplate
     */
    public static DataProcessTemplate getInstance() {
        // Double-checked locking: the first test skips the lock once the instance exists, and the
        // second stops two threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (DataProcessTemplate.class) {
                if (instance == null) {
                    instance = new DataProcessTemplate();
                }
            }
        }
        return instance;
    }

}
