/*
 * Text-file and asset I/O for the rest of the program. Text files are read and written through
 * FileUtil. Assets are opened from the S5dActivity instance's AssetManager and then either copied
 * to a path or read as text. A failed write, copy or asset read ends in CoreException, while
 * readText returns null.
 */
package com.briletec.core.util;

import com.briletec.core.android.S5dActivity;
import com.briletec.core.exception.CoreException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 资源文件工具
 *
 */
public final class AssetUtil {


    /**
     * 写入文本到文件中，文件若不存在，则自动创建
     */
    public static void writeText(String filePath, String txt) {
        try {
            FileUtil.write(new File(filePath), txt);
        } catch (IOException e) {
            e.printStackTrace();
            // A failed write is reported as CoreException, as a failed copy is.
            throw new CoreException("写入文件( " + filePath);
        }
    }

    /*
     * 复制流到文件中
     */
    private static boolean copyStream(InputStream in, File destFile) throws IOException {
        // FileOutputStream creates or truncates the target, and it fails if the parent directory
        // does not exist.
        OutputStream os = new FileOutputStream(destFile);
        byte[] buf = new byte[1024];
        int len;
        try {
            // read returns -1 at the end of the stream, and only len bytes of each chunk are
            // written, so a 2500-byte asset is written as 1024, 1024 and 452 bytes.
            while ((len = in.read(buf)) != -1) {
                os.write(buf, 0, len);
            }
            os.flush();
        } finally {
            // Both streams are closed even when a read or write fails.
            os.close();
            in.close();
        }
        // Getting here means every chunk was written; a failure leaves by exception and never
        // returns false.
        return true;
    }

    /**
     * 文件是否存在
     *
     * @param filePath
     *            文件路径
     */
    public static boolean exists(String filePath) {
        return new File(filePath).exists();
    }

    /**
     * 创建文件
     * 
     * @param filePath
     *            文件路径
     * @return true表示创建成功，false表示无法创建
     */
    public static boolean createFile(String filePath) {
        return FileUtil.createFile(new File(filePath));
    }

    /**
     * 复制资源文件到某个路径下
     * 
     * @param assetName
     *            文件资源名
     * @param destFilePath
     *            目标文件路径
     * @return 如果返回true表示创建成功
     */
    public static boolean copyAsset(String assetName, String destFilePath) {

        try {
            InputStream is = S5dActivity.getInstance().getAssets().open(assetName);
            // copyStream closes is, so nothing else here uses the stream.
            return (is != null && copyStream(is, new File(destFilePath)));
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including a missing asset, becomes CoreException that names both the
            // asset and the target path.
            throw new CoreException("写出资源文件( " + assetName + "或" + destFilePath);
        }
    }

    /**
     * 以utf-8的方式来读文取本资源文件
     * 
     * @param assetName
     *            文件资源名
     * @return 读取的文本
     */
    public static String readAssetUtf8(String assetName) {
        return readAsset(assetName, "utf-8");
    }

    /**
     * 从文件读取数据, 当文件不存在时则返回null
     *
     * @param filePath
     *            文件路径
     */
    public static String readText(String filePath) {
        // Stays null when the file is missing or cannot be read, because the IOException is
        // dropped.
        String txt = null;

        try {
            txt = FileUtil.read(new File(filePath));
        } catch (IOException e) {

        }
        return txt;
    }

    /**
     * 读入资源文件里的文本
     * 
     * @param assetName
     *            文件资源名
     * @param charset
     *            字符编码
     * @return 读取的文本
     */
    public static String readAsset(String assetName, String charset) {
        String text = null;
        try {
            InputStream is = S5dActivity.getInstance().getAssets().open(assetName);
            if (null == is) {
                text = "";
            } else {
                // The buffer size comes from available(), and those bytes are then decoded in the
                // given charset.
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                text = new String(buffer, 0, size, charset);
                is.close();
            }

        } catch (IOException e) {
            e.printStackTrace();
            // An IOException, such as a missing asset, ends in CoreException and carries the asset
            // name.
            throw new CoreException("读入资源文件( 未找到文件: " + assetName);
        }
        return text;
    }
}
