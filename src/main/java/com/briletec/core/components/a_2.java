package com.briletec.core.components;

public class a_2 extends TouchComponent {
}
