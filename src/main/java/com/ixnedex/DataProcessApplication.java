/*
 * Starts the Spring context, then passes one sample row-change message, encoded as JSON, to
 * DataProcessTemplate.analysis. The context must start first because it builds
 * DataProcessConfiguration's bean. That bean copies the proxy flag and the handler package prefix
 * into the static Properties fields, which the builders read when they look up handler classes.
 */
package com.ixnedex;

import com.ixnedex.core.factory.DataProcessTemplate;

import java.lang.reflect.InvocationTargetException;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.ApplicationContext;

/**
 * Scanning covers the core, databases and interceptor packages, so the DataProcessTemplate bean
 * declared in the core config package and the ProxyBefore/ProxyAfter beans are picked up.
 */
@SpringBootApplication(scanBasePackages = {"com.ixnedex.core.*","com.ixnedex.databases.*","com.ixnedex.interceptor"})
public class DataProcessApplication {
    public static void main(String[] args) {
        ApplicationContext context = SpringApplication.run(DataProcessApplication.class, args);
        // getBean throws if no DataProcessTemplate bean exists, so a failed configuration stops
        // here before any message is handled.
        DataProcessTemplate executeFactory = context.getBean(DataProcessTemplate.class);
        //数据处理 参数为json字符串格式
        try {
            // The message uses the keys named in CoreConst: database, table, type, data and isDdl.
            // Besides these it holds old values of changed columns under old, and primary key
            // names under pkNames.
            String message = "{\"data\":[{\"id\":\"59\",\"login_account\":\"sample.user\",\"account_type\":\"2\",\"region\":null,\"organize\":\"商务拓展部\",\"login_time\":\"2021-08-30 18:26:00\",\"login_state\":\"1\",\"login_message\":\"登录成功\",\"employee_id\":\"10121\"}],\"database\":\"bpm\",\"es\":1642499513000,\"id\":913,\"isDdl\":false,\"mysqlType\":{\"id\":\"int(50)\",\"login_account\":\"varchar(150)\",\"account_type\":\"int(5)\",\"region\":\"varchar(100)\",\"organize\":\"varchar(100)\",\"login_time\":\"datetime\",\"login_state\":\"int(5)\",\"login_message\":\"varchar(255)\",\"employee_id\":\"int(50)\"},\"old\":[{\"account_type\":\"222\"}],\"pkNames\":[\"id\"],\"sql\":\"\",\"sqlType\":{\"id\":4,\"login_account\":12,\"account_type\":4,\"region\":12,\"organize\":12,\"login_time\":93,\"login_state\":4,\"login_message\":12,\"employee_id\":4},\"table\":\"login_info\",\"ts\":1642499513461,\"type\":\"UPDATE\"}";
            // analysis is called on the class itself. Any exception it throws, reflective or
            // otherwise, is only printed by the catch blocks below and is not rethrown, so main
            // still returns normally.
            DataProcessTemplate.analysis(message);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
