package com.briletec.core.components;

public class b_2 extends ListComponent {
}
