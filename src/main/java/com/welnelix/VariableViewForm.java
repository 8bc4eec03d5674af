/*
 * Plain static fields with no methods, read and written directly by forms and tests. They keep
 * their values until changed or until the process ends.
 */
package com.welnelix;

// 游戏状态，初值与各界面布局上显示的一致
public class VariableViewForm {
	public static int 金钱 = 100;
	public static int 体力 = 100;
	public static int 健康 = 100;
	public static int 饥饿 = 100;
	public static int 水分 = 100;
	public static int 精神 = 100;
	public static int 年 = 1;
	public static int 月 = 1;
	public static int 日 = 1;
	public static int 时 = 0;
	public static int 分 = 0;
	public static int 奖券 = 0;
	public static int 情况 = 0;
}
