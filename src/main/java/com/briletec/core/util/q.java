package com.briletec.core.util;

public class q {
    public static boolean a(String filePath) { return AssetUtil.createFile(filePath); }
    public static void a(String filePath, String txt) { AssetUtil.writeText(filePath, txt); }
    public static boolean b(String filePath) { return AssetUtil.exists2(filePath); }
    public static String c(String filePath) { return AssetUtil.readText(filePath); }
    public static boolean c(String assetName, String destFilePath) { return AssetUtil.copyAsset(assetName, destFilePath); }
    public static String d(String assetName) { return AssetUtil.readAssetUtf8(assetName); }
}
