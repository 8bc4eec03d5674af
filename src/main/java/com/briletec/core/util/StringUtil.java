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
   * @param lenght
   *            长度
   * @return 被截取内容
   */
  public static String right(String source, int lenght) {
    // Example: right("abcdef", 2) gives "ef". A length above source.length() returns source
    // unchanged; an empty source or a length of 0 or less gives "".
    if (!"".equals(source) && lenght > 0) {
      if (lenght <= source.length()) {
        return source
            .substring(source.length() - lenght, source.length());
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
   * @param regex
   *            语句
   * @param replacement
   *            替换
   * @return 新字符串
   */
  public static String replace(String source, String regex, String replacement) {
    // \Q...\E makes regex match literally and quoteReplacement keeps $ and \ literal. For example,
    // replace("a.b", ".", "-") gives "a-b". An empty source or regex returns "".
    return "".equals(regex) || "".equals(source) ? ""
        : source.replaceAll("\\Q" + regex + "\\E", Matcher.quoteReplacement(replacement));
  }

  /**
   * 根据分隔符切割字符串
   * 
   * @param str
   *            原文
   * @param regex
   *            规则
   * @return 字符串数组
   */
  public static String[] split(String str, String regex) {

    if ("".equals(regex) || "".equals(str)) {
      return new String[0];
    }
    // 去掉回车符
    str = regex.equals("\n") ? replace(str, "\r", "") : str;
    String head = regex;
    int len = length(regex);
    // The separator is added at both ends so every piece sits between two separators. For example,
    // "a,b" becomes ",a,b,". If str already ends with the separator, it is not added again.
    if (right(str, len).equals(regex)) {
      return between(head + str, regex, regex);
    } else {
      return between(head + str + regex, regex, regex);
    }


  }

  /**
   * 正则匹配算法
   * 
   * @param source
   *            原文
   * @param noLeftRule
   *            左规则
   * @param noRightRule
   *            右规则
   * @return 结果数组
   */
  public static String[] between(String source, String noLeftRule, String noRightRule) {
    String[] matches;
    if ("".equals(source) || "".equals(noLeftRule) || "".equals(noRightRule)) {
      matches = new String[0];
    } else {
      // The lookarounds keep both rules out of each match. The lazy .*? stops at the nearest right
      // rule, and no match crosses a line break.
      matches = RegexUtil.matchAll(source, "(?<=\\Q" + noLeftRule
          + "\\E).*?(?=\\Q" + noRightRule + "\\E)");
    }

    return matches;
  }

 
}
