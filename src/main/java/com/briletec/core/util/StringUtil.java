package com.briletec.core.util;

import java.util.regex.Matcher;

/**
 * 字符串工具
 *
 */
public final class StringUtil {
  /**
   * 字符串长度
   * 
   * @param txt
   *            文本
   * @return 长度
   */
  public static int length(String txt) {
    return txt.length();
  }



  /**
   * 截取尾部
   * 
   * @param source
   *            原文
   * @param length
   *            长度
   * @return 被截取内容
   */
  public static String right(String source, int length) {
    // Example: right("abcdef", 2) gives "ef". A length above source.length() returns source
    // unchanged; an empty source or a length of 0 or less gives "".
    if (!"".equals(source) && length > 0) {
      if (length <= source.length()) {
        return source.substring(source.length() - length);
      }
    } else {
      return "";
    }

    return source;
  }

  /**
   * 替换所有匹配的字符串
   * 
   * @param source
   *            原文
   * @param target
   *            语句
   * @param replacement
   *            替换
   * @return 新字符串
   */
  public static String replace(String source, String target, String replacement) {
    // \Q...\E makes target match literally and quoteReplacement keeps $ and \ literal. For example,
    // replace("a.b", ".", "-") gives "a-b". An empty source or target returns "".
    return "".equals(target) || "".equals(source) ? ""
        : source.replaceAll("\\Q" + target + "\\E", Matcher.quoteReplacement(replacement));
  }

  /**
   * 根据分隔符切割字符串
   * 
   * @param str
   *            原文
   * @param separator
   *            规则
   * @return 字符串数组
   */
  public static String[] split(String str, String separator) {

    if ("".equals(separator) || "".equals(str)) {
      return new String[0];
    }
    // 去掉回车符
    str = separator.equals("\n") ? replace(str, "\r", "") : str;
    // The separator is added at both ends so every piece sits between two separators. For example,
    // "a,b" becomes ",a,b,". If str already ends with the separator, it is not added again.
    if (right(str, length(separator)).equals(separator)) {
      return between(separator + str, separator, separator);
    } else {
      return between(separator + str + separator, separator, separator);
    }


  }

  /**
   * 正则匹配算法
   * 
   * @param source
   *            原文
   * @param leftRule
   *            左规则
   * @param rightRule
   *            右规则
   * @return 结果数组
   */
  public static String[] between(String source, String leftRule, String rightRule) {
    String[] matches;
    if ("".equals(source) || "".equals(leftRule) || "".equals(rightRule)) {
      matches = new String[0];
    } else {
      // The lookarounds keep both rules out of each match. The lazy .*? stops at the nearest right
      // rule, and no match crosses a line break.
      matches = RegexUtil.matchAll(source, "(?<=\\Q" + leftRule
          + "\\E).*?(?=\\Q" + rightRule + "\\E)");
    }

    return matches;
  }

 
}
