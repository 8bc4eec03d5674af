package com.briletec.core.components;

public class o extends DialogComponent {
}
