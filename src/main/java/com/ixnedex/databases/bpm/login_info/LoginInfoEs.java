/*
 * A chain link that logs around each operation and forwards it to its successor, returning
 * whatever the successor returns. It needs a successor: without one getNext throws,
 * ChainTemplate's wrapper catches that, the matching rollback prints its message and the call
 * returns null. Its rollbacks only print.
 */
package com.ixnedex.databases.bpm.login_info;

import com.ixnedex.core.template.ChainTemplate;

import org.springframework.stereotype.Component;

@Component
public class LoginInfoEs extends ChainTemplate {

    @Override
    public Object insertData(Object obj) {
        Object result=null;
        System.out.println("正在执行LoginInfoEs 得添加 开始");
       // Because the successor's insert wrapper catches its own errors, a failure further down
       // returns null here instead of throwing.
       result= this.getNext().insert(obj);
        System.out.println("正在执行LoginInfoEs 得添加 结束");
        return result;
    }

    @Override
    public Object updateData(Object obj) {
        Object result=null;
        System.out.println("正在执行LoginInfoEs 得修改 开始");
        result= this.getNext().update(obj);
        System.out.println("正在执行LoginInfoEs 得修改 结束");
        return result;
    }

    @Override
    public Object deleteData(Object obj) {
        Object result=null;
        System.out.println("正在执行LoginInfoEs 得删除 开始");
        result= this.getNext().delete(obj);
        System.out.println("正在执行LoginInfoEs 得删除 结束");
        return result;
    }

    @Override
    public void insertDataRollBack(Object obj) {
        System.out.println("正在执行 正在执行LoginInfoEs 得添加  异常");
    }

    @Override
    public void updateDataRollBack(Object object) {
        System.out.println("正在执行 正在执行LoginInfoEs 得修改  异常");
    }

    @Override
    public void deleteDataRollBack(Object object) {
        System.out.println("正在执行 正在执行LoginInfoEs 得删除  异常");
    }




}
