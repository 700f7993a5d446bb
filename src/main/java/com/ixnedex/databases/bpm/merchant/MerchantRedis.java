/*
 * Merchant chain link whose insert, update, delete and three rollback hooks each print a message
 * and do nothing else.
 */
package com.ixnedex.databases.bpm.merchant;

import com.ixnedex.core.template.ChainTemplate;

import org.springframework.stereotype.Component;

@Component
public class MerchantRedis  extends ChainTemplate{
    @Override
    public Object insertData(Object param) {
        System.out.println("正在执行商户redis添加");
        return null;
    }

    @Override
    public Object updateData(Object param) {
        System.out.println("正在执行商户redis修改");
        // Unlike MerchantES.updateData, this method makes no getNext() call, so it hands the param
        // to no other link itself.
        return null;
    }

    @Override
    public Object deleteData(Object param) {
        System.out.println("正在执行商户redis删除");
        return null;
    }


    @Override
    public void insertDataRollBack(Object param) {
        System.out.println("正在执行商户添加redis回滚");
    }
    @Override
    public void updateDataRollBack(Object param) {
        System.out.println("正在执行商户修改redis回滚");
    }
    @Override
    public void deleteDataRollBack(Object param) {
        System.out.println("正在执行商户删除redis回滚");
    }
}
