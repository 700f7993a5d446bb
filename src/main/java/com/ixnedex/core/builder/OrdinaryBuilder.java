/*
 * Builds a CorePlan from the handler instances found under the package prefix.database.table,
 * using them directly without proxies. Each build step calls the package lookup on its own.
 * Instances that are ObserverTemplate are attached to a new SubscribeSubject. Those that are
 * ChainTemplate are linked in list order, each pointing to the next as its successor.
 */
package com.ixnedex.core.builder;

import com.ixnedex.core.common.ClazzUtils;
import com.ixnedex.core.common.Properties;
import com.ixnedex.core.subject.CoreSubject;
import com.ixnedex.core.subject.SubscribeSubject;
import com.ixnedex.core.template.ChainTemplate;
import com.ixnedex.core.template.ObserverTemplate;

import java.util.ArrayList;
import java.util.List;

/**
 * 建造者模式-普通建造者实现类 插件DataProcess 核心构建1-普通模式
 */
public class OrdinaryBuilder extends CoreBuilder{

    private String table;
    private String database;

    public OrdinaryBuilder(String database, String table){
        this.table=table;
        this.database=database;
    }
    @Override
    public void buildObserverTemplate() throws ClassNotFoundException, NoSuchMethodException{
        List<Object> objectList = createTableListClass();
        // When the lookup finds nothing, no subject is set and the plan's subject stays null.
        if(null!=objectList && objectList.size()>0) {
            CoreSubject subject = new SubscribeSubject();

            for (int x=0;x<objectList.size();x++) {
                if (objectList.get(x) instanceof ObserverTemplate) {
                    subject.attach((ObserverTemplate) objectList.get(x));
                }
            }
            plan.setCoreSubject(subject);
        }
    }
    @Override
    public void buildChainTemplate() throws ClassNotFoundException, NoSuchMethodException{
        List<ChainTemplate> coreHandlers = new ArrayList<ChainTemplate>();
        List<Object> objectList = createTableListClass();
        if (null!=objectList && objectList.size()>0){
            for (int x=0;x<objectList.size();x++) {
                if (objectList.get(x) instanceof ChainTemplate) {
                    coreHandlers.add((ChainTemplate) objectList.get(x));
                }
            }
            // If instances were found but none is a ChainTemplate, assembleChain gets an empty
            // list and the chain is set to null.
            plan.setChainTemplate(assembleChain(coreHandlers));
        }
    }
    /**
     * Links handlers in list order and returns the first. For example, [A, B, C] makes B the
     * successor of A and C the successor of B, leaves C's successor untouched, and returns A. An
     * empty list returns null.
     */
    private ChainTemplate assembleChain(List<ChainTemplate> chainTemplates){
        if (null!=chainTemplates && chainTemplates.size()>0){
            for (int i=0;i<(chainTemplates.size()-1);i++){
                chainTemplates.get(i).setSuccessor(chainTemplates.get(i+1));

            }
            return chainTemplates.get(0);
        }
        return  null;
    }

    public List<Object> createTableListClass() throws ClassNotFoundException, NoSuchMethodException{
        // Joins the configured prefix, database and table with dots. For example, prefix p with
        // database bpm and table login_info gives p.bpm.login_info. A null prefix turns into the
        // text null at the start.
        return ClazzUtils.getClasses(Properties.EXECUTE_PACKAGE_PREFIX+"."+database+"."+table);
    }
}
