/*
 * Interface that holds three string constants naming indexes, shared by any class that refers to
 * DocIndex.
 */
package com.ixnedex.es.index;

public interface DocIndex {

    public static final String LOGININFO = "logininfo";

    public static final String USERTRACKING = "usertracking";

    public static final String UserAccount = "useraccount11";
}
