package com.briletec.core.components;

public class t extends TextComponent {
}
