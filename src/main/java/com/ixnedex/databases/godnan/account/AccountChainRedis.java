/*
 * Account chain link whose updateData and updateDataRollBack only print messages. Insert and
 * delete return null, and the other two rollbacks are empty.
 */
package com.ixnedex.databases.godnan.account;

import com.ixnedex.core.template.ChainTemplate;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class AccountChainRedis extends ChainTemplate
{
    @Override
    public Object insertData(Object param)
    {
        List<Map<String,Object>> data =(List<Map<String,Object>>)param;
        return null;
    }

    @Override
    public Object updateData(Object param)
    {
        System.out.println("account 责任链方式正在修改redis");
        // There is no getNext() call here, unlike AccountChainES.updateData, so this link forwards
        // nothing itself.
        return null;
    }

    @Override
    public Object deleteData(Object param)
    {
        return null;
    }


    @Override
    public void insertDataRollBack(Object param)
    {

    }


    @Override
    public void updateDataRollBack(Object param) {
      System.out.println("责任链更新方法异常");
    }

    @Override
    public void deleteDataRollBack(Object param) {

    }
}
