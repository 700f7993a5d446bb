/*
 * Registers the DataProcessTemplate bean and, while doing so, copies the bound dataprocess.config
 * settings into the static Properties fields. The log lines only report whether proxy mode is on
 * and whether the package prefix is missing. A missing prefix does not stop startup.
 */
package com.ixnedex.core.config;

import com.ixnedex.core.common.Properties;
import com.ixnedex.core.factory.DataProcessTemplate;
import com.ixnedex.core.log.LogStarter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 自动注入
 */
@EnableConfigurationProperties(DataProcessProperties.class)
@Configuration
public class DataProcessConfiguration {

    Logger logger = LoggerFactory.getLogger(DataProcessConfiguration.class);
    /**
     *  工厂
     */
    @Bean
    public DataProcessTemplate CoreStrategyFactory(DataProcessProperties dataProcessProperties){
        if(dataProcessProperties.isOpenProxy()){
            logger.info("dataprocess Open the agent mode");
            LogStarter.printLog("dataprocess Open the agent mode in this request");
        }else{
            logger.info("dataprocess  Agent mode is not enabled ");
            LogStarter.printLog(" Dataprocess agent mode is not enabled in this request  ");
        }

        // A null dbpackage is only logged. It is still copied below, so the builders then form
        // package names that begin with the text null.
        if(null==dataProcessProperties.getDbpackage()){
            logger.info("The implementation class package path dbpackage of listening data table is not set");
            LogStarter.printLog("The implementation class package path dbpackage of listening data table is not set in this request");

        }
        //从个性化配置中引导配置
        Properties.IS_OPEN_PROXY = dataProcessProperties.isOpenProxy();
        Properties.EXECUTE_PACKAGE_PREFIX=dataProcessProperties.getDbpackage();
        // The bean is whatever getInstance returns, and both static settings are already assigned
        // by the time it is called.
        return DataProcessTemplate.getInstance();
    }

}
