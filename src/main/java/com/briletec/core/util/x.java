package com.briletec.core.util;

public class x {
    public static int a(int streamType) { return VolumeUtil.getVolume(streamType); }
    public static void a(int streamType, int index) { VolumeUtil.setVolume(streamType, index); }
}
