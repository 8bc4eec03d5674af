package com.briletec.core.util;

/**
 * 数组工具
 *
 */
public final class ArrayUtil {
	

	/**
	 * 数组长度
	 * @param objArr	对象的数组
	 * @return 长度
	 */
	public static int length(Object[] objArr){
		// Throws NullPointerException when objArr is null.
		return objArr.length;
	}
	
}
