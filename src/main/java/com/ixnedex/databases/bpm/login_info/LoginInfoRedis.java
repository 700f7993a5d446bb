/*
 * A chain link that prints and returns Boolean true for each operation without calling getNext, so
 * it can end a chain. Placed after LoginInfoEs, an insert prints the LoginInfoEs start line, then
 * this class's line, then the LoginInfoEs end line, and true comes back to the caller. Its
 * rollbacks only print.
 */
package com.ixnedex.databases.bpm.login_info;

import com.ixnedex.core.template.ChainTemplate;

import org.springframework.stereotype.Component;

@Component
public class LoginInfoRedis extends ChainTemplate {

    /**
     * 增加数据
     *
     * @param obj
     * @return Object
     */
    @Override
    public Object insertData(Object obj) {
        System.out.println("正在执行 LoginInfoRedis添加");
        // The result is true whatever obj holds, including null.
        return true;
    }

    /**
     * 修改数据
     *
     * @param obj
     * @return
     */
    @Override
    public Object updateData(Object obj) {
        System.out.println("正在执行 LoginInfoRedis修改");
        return true;
    }

    /**
     * 删除数据
     *
     * @param obj
     * @return
     */
    @Override
    public Object deleteData(Object obj) {
        System.out.println("正在执行 LoginInfoRedis删除");
        return true;
    }

    /**
     * 增加数据异常补偿
     *
     * @param obj
     */
    @Override
    public void insertDataRollBack(Object obj) {
        System.out.println("正在执行 LoginInfoRedis 添加异常");

    }

    /**
     * 修改数据异常补偿
     *
     * @param object
     */
    @Override
    public void updateDataRollBack(Object object) {
        System.out.println("正在执行 LoginInfoRedis 修改异常");
    }

    /**
     * 删除数据异常补偿
     *
     * @param object
     */
    @Override
    public void deleteDataRollBack(Object object) {
        System.out.println("正在执行 LoginInfoRedis 删除异常");
    }
}
