package com.briletec.core.util;

public class j {
    public static void a() { Player.stop(); }
    public static void a(String songUrl) { Player.play(songUrl); }
}
