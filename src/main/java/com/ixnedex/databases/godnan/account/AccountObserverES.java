/*
 * Account observer built on ObserverTemplate. Its updateData and updateDataRollBack print
 * messages. Its insert, delete and other rollback hooks do nothing, and those that must return a
 * value return null.
 */
package com.ixnedex.databases.godnan.account;

import com.ixnedex.core.template.ObserverTemplate;

import org.springframework.stereotype.Component;

@Component
public class AccountObserverES extends ObserverTemplate {
    @Override
    public Object insertData(Object param) {

        return null;
    }

    @Override
    public Object updateData(Object param) {
        System.out.println(" account  观察者方式正在修改es");
        // Returns null after printing, with nothing passed along or changed.
        return null;
    }

    @Override
    public Object deleteData(Object param) {
        return null;
    }

    @Override
    public void insertDataRollBack(Object param) {

    }

    @Override
    public void updateDataRollBack(Object param) {
        System.out.println("观察者更新方法异常");
    }

    @Override
    public void deleteDataRollBack(Object param) {

    }
}
