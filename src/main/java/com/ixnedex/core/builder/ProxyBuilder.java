/*
 * Builds the same CorePlan shape as the plain builder, but wraps each handler found under
 * prefix.database.table in a CGLIB subclass proxy. The proxy's callback is a CoreHandler holding
 * the ProxyBefore and ProxyAfter beans that SpringUtils returns. Bean properties of each found
 * instance are copied onto its proxy. ChainTemplate proxies are linked in discovery order into a
 * successor chain, and ObserverTemplate proxies are attached to a SubscribeSubject.
 */
package com.ixnedex.core.builder;

import com.ixnedex.core.common.ClazzUtils;
import com.ixnedex.core.common.Properties;
import com.ixnedex.core.common.SpringUtils;
import com.ixnedex.core.handler.CoreHandler;
import com.ixnedex.core.interceptor.ProxyAfter;
import com.ixnedex.core.interceptor.ProxyBefore;
import com.ixnedex.core.subject.CoreSubject;
import com.ixnedex.core.subject.SubscribeSubject;
import com.ixnedex.core.template.ChainTemplate;
import com.ixnedex.core.template.ObserverTemplate;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.cglib.proxy.Enhancer;

/**
 * 建造者模式-代理建造者实现类 插件DataProcess 核心构建2-动态代理模式
 */
public class ProxyBuilder extends CoreBuilder{

    private String table;
    private String database;

    public ProxyBuilder(String database, String table){
        this.table=table;
        this.database=database;
    }
    @Override
    public void buildObserverTemplate()throws ClassNotFoundException, NoSuchMethodException{
        List<Object> objectList = createTableListClass();
        if(null!=objectList && objectList.size()>0){
            CoreSubject subject = new SubscribeSubject();
            for (int x=0;x<objectList.size();x++){
                if (objectList.get(x) instanceof ObserverTemplate){
                    // Enhancer.create builds the proxy through the no-arg constructor, so state
                    // held by the found instance is not on the proxy until the copy below.
                    ObserverTemplate proxy = (ObserverTemplate)createProxyCoreHandler(objectList.get(x));
                    // copyProperties copies only through matching readable and writable bean
                    // properties; plain fields without accessors are not carried over.
                    BeanUtils.copyProperties(objectList.get(x), proxy);
                    subject.attach(proxy);
                }
            }
            plan.setCoreSubject(subject);
        }
    }
    @Override
    public void buildChainTemplate()throws ClassNotFoundException, NoSuchMethodException{
        List<ChainTemplate> coreHandlers = new ArrayList<ChainTemplate>();
        List<Object> objectList = createTableListClass();
        if (null!=objectList && objectList.size()>0) {
            for (int x=0;x<objectList.size();x++) {
                if (objectList.get(x) instanceof ChainTemplate) {
                    // Same wrapping as for observers. The list keeps discovery order, and that
                    // order becomes the chain order.
                    ChainTemplate proxy = (ChainTemplate)createProxyCoreHandler(objectList.get(x));
                    BeanUtils.copyProperties(objectList.get(x), proxy);
                    coreHandlers.add(proxy);
                }
            }
            plan.setChainTemplate(assembleChain(coreHandlers));
        }
    }
    /**
     * Returns the first proxy as the head, with each one's successor set to the next. The last
     * keeps its own successor, and an empty list gives null.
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
        return ClazzUtils.getClasses(Properties.EXECUTE_PACKAGE_PREFIX+"."+database+"."+table);
    }

    /**
     * Creates a subclass of the handler's runtime class whose method calls go to a new
     * CoreHandler. The interceptor lists are looked up again for every proxy. If CGLIB cannot
     * subclass or construct the class, the stack trace is printed and null is returned.
     */
    private  Object createProxyCoreHandler(Object proxyObj){
        //首先创建需要传给代理处理器的proxyObj对象。其次以ProxyObj类为增强父类创建该类的代理类，同时指定回调函数，即代理处理器
        try{
            Enhancer enhancer = new Enhancer();

            enhancer.setSuperclass(proxyObj.getClass());

            enhancer.setCallback(new CoreHandler(getProxyBefore(),getProxyAfter()));

            return enhancer.create();
        } catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The list is passed unchanged to CoreHandler as its before-interceptors.
     */
    public List<ProxyBefore> getProxyBefore(){
        return SpringUtils.getBeansOfType(ProxyBefore.class);
    }

    /**
     * The list is passed unchanged to CoreHandler as its after-interceptors.
     */
    public List<ProxyAfter> getProxyAfter(){
        return SpringUtils.getBeansOfType(ProxyAfter.class);
    }
}
