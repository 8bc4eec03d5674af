/*
 * Reads and writes whole text files in the platform default charset. Files are created together
 * with any missing parent directories, and write calls createFile first for a file that does not
 * exist yet.
 */
package com.briletec.core.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

/**
 * 文件读取工具
 *
 */
public class FileUtil {
	private static String[] SIZE_UNITS = { "B", "K", "M", "G", "T", "P", "E", "Z", "Y" };



	/**
	 * 读取文件
	 *
	 * @param file
	 *           文件
	 * @return 读取到的文本
	 */
	public static String read(File file) throws IOException {
		StringBuilder buf = new StringBuilder();
		BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));

		String line;
		while ((line = reader.readLine()) != null) {
			// Each line gets a line break in front and the first one is removed below, so lines
			// are joined by line breaks and a final line break in the file is lost.
			buf.append('\n').append(line);
		}
		reader.close();

		if (buf.length() != 0) {
			buf.delete(0, 1);
		}
		return buf.toString();
	}



	/**
	 * 写入内容到文件中， 当文件不存在时则自动创建
	 *
	 * @param file
	 *           文件对象
	 * @param txt
	 *           内容
	 */
	public static void write(File file, String txt) throws IOException {
		if (!file.exists()) {
			createFile(file);
		}

		// FileOutputStream is opened without append, so any earlier content is replaced.
		BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file)));
		writer.write(txt);
		writer.flush();// 将字符串写入到指定的路径的文件中
		writer.close();
	}


	// 创建文件，父目录不存在时一并创建
	public static boolean createFile(File file) {

		boolean created = false;

		try {
			// A bare file name has no parent; it needs no directory made.
			if (file.getParentFile() != null && !file.getParentFile().exists()) {
				file.getParentFile().mkdirs();
			}
			// createNewFile returns false when the file already exists, so false does not always
			// mean failure.
			created = file.createNewFile();

		} catch (IOException e) {
			e.printStackTrace();
		}

		return created;
	}

}
