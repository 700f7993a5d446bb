/*
 * Merchant link in a chain built on ChainTemplate. Each of its six insert, update, delete and
 * rollback hooks prints a progress message. Only updateData also passes the same param on to the
 * next link through getNext().
 */
package com.ixnedex.databases.bpm.merchant;

import com.ixnedex.core.template.ChainTemplate;

import org.springframework.stereotype.Component;

@Component
public class MerchantES extends ChainTemplate{
    @Override
    public Object insertData(Object param) {
        System.out.println("正在执行商户es添加");
        return null;
    }

    @Override
    public Object updateData(Object param) {
        System.out.println("正在执行商户es修改");
        /**责任链**/
        getNext().update(param);
        // Null is returned even after the next link's update has run, so that link's result is not
        // passed back to the caller.
        return null;
    }

    @Override
    public Object deleteData(Object param) {
        System.out.println("正在执行商户es删除");
        return null;
    }


    @Override
    public void insertDataRollBack(Object param) {
        System.out.println("正在执行商户es添加回滚");
    }
    @Override
    public void updateDataRollBack(Object param) {
        System.out.println("正在执行商户es修改回滚");
    }
    @Override
    public void deleteDataRollBack(Object param) {
        System.out.println("正在执行商户es删除回滚");
    }
}
