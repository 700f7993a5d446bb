/*
 * Account observer built on ObserverTemplate whose only visible action is the message printed by
 * updateData. Every other hook is either empty or returns null.
 */
package com.ixnedex.databases.godnan.account;

import com.ixnedex.core.template.ObserverTemplate;

import org.springframework.stereotype.Component;

@Component
public class AccountObserverRedis extends ObserverTemplate{
    @Override
    public Object insertData(Object param) {

        return null;
    }

    @Override
    public Object updateData(Object param) {
        System.out.println(" account  观察者方式正在修改redis");
        return null;
    }

    @Override
    public Object deleteData(Object param) {
        return null;
    }

    @Override
    public void insertDataRollBack(Object param) {

    }

    /**
     * Empty, so calling this rollback neither undoes nor prints anything.
     */
    @Override
    public void updateDataRollBack(Object param) {

    }

    @Override
    public void deleteDataRollBack(Object param) {

    }
}
