/*
 * Static settings filled at startup by the configuration, read by both builders.
 */
package com.ixnedex.core.common;

import org.springframework.stereotype.Component;

@Component
public class Properties {
     public static boolean IS_OPEN_PROXY=false;

     public static String EXECUTE_PACKAGE_PREFIX;
}
