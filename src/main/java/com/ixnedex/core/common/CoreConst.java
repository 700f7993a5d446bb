package com.ixnedex.core.common;

/**
 * 常量类
 *  JSON key常量
 */
public interface CoreConst {
	/**
	 * 数据库
	 */
	String DATABASE = "database";
	/**
	 * 表
	 */
	String TABLE = "table";
	/**
	 *  数据状态
	 */
	String TYPE = "type";
	/**
	 * 数据
	 */
	String DATA = "data";

	/**
	 * Key of the flag that tells DDL messages apart from data changes.
	 */
	String ISDDL = "isDdl";

	/**
	 * Type value that is compared with the message type.
	 */
	String QUERY = "QUERY";

}
