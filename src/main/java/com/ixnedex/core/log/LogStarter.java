/*
 * Prints a message to standard output, one line per call.
 */
package com.ixnedex.core.log;

/**
 *  日志输出组件
 * @Classname LogStarter
 */
public class LogStarter {
    public static void printLog(String msg){
        System.out.println(msg);
    }
}
