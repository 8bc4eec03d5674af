/*
 * Collects non-overlapping matches from left to right.
 */
package com.briletec.core.util;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 正则工具
 *
 */
public final class RegexUtil {

	/**
	 * 取出全部匹配
	 *
	 * @param source
	 *            原文
	 * @param regex
	 *            正则
	 * @return 按出现顺序排列的匹配文本
	 */
	public static String[] matchAll(String source, String regex) {
		List<String> matches = new ArrayList<>();
		Matcher matcher = Pattern.compile(regex).matcher(source);
		// Each find resumes after the last match, so \d+ on a1b22 gives 1 and 22. No match gives
		// an empty array, and a bad pattern throws PatternSyntaxException.
		while (matcher.find()) {
			matches.add(matcher.group());
		}
		return matches.toArray(new String[0]);
	}
}
