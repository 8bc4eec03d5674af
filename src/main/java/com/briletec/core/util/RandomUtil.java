package com.briletec.core.util;

/**
 * 随机工具
 *
 */
public final class RandomUtil {

	/**
	 * 获取某个范围内的随机数（两端取值）
	 * 
	 * @param min
	 *            最小值
	 * @param max
	 *            最大值
	 * @return 随机值，若最小值大于最大值或者值小于0，则返回-1表示范围有误
	 */
	public static int randomInt(int min, int max) {
		// Example: min 2 and max 5 give Math.random()*4+2, which lies in [2,6) and truncates to
		// 2..5.
		if (min <= max && min >= 0 && max >= 0) {
			return (int) (Math.random() * (max-min+1) + min);
		} else {
			return -1;
		}
	}
}
