/*
 * Account link in a chain built on ChainTemplate. Its update override only delegates to the base
 * class. Its updateData prints a message and forwards param to the next link. Of the remaining
 * hooks, only updateDataRollBack does anything: it prints a message.
 */
package com.ixnedex.databases.godnan.account;

import com.ixnedex.core.template.ChainTemplate;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class AccountChainES extends ChainTemplate {

    @Override
    public Object update(Object param){
        // Goes straight to ChainTemplate.update with the same param, so it behaves as if update
        // were not overridden.
        return  super.update(param);
    }
    @Override
    public Object insertData(Object param) {
       List<Map<String,Object>> data =(List<Map<String,Object>>)param;
        return null;
    }

    @Override
    public Object updateData(Object param) {
        System.out.println("account 责任链方式正在修改es");
// 责任链模式
        getNext().update(param);
        // The next link's return value is discarded, and null is returned to the caller.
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

        // This is the only rollback in this class that does anything, and all it does is print a
        // message.
        System.out.println("责任链redis更新ES方法异常");
    }

    @Override
    public void deleteDataRollBack(Object param) {

    }
}
