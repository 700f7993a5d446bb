/*
 * Spring binds dataprocess.config.open-proxy and dataprocess.config.dbpackage through the setters.
 * Absent keys leave openProxy false and dbpackage null.
 */
package com.ixnedex.core.config;

import org.springframework.boot.context.properties.ConfigurationProperties;

@ConfigurationProperties(prefix = "dataprocess.config")
public class DataProcessProperties {

    //是否开启代理模式
    private boolean openProxy=false;

    //监听-数据表实现类包路径
    private String dbpackage=null;

    public boolean isOpenProxy() {
        return openProxy;
    }

    public void setOpenProxy(boolean openProxy) {
        this.openProxy = openProxy;
    }

    public String getDbpackage() {
        return dbpackage;
    }

    public void setDbpackage(String dbpackage) {
        this.dbpackage = dbpackage;
    }
}
