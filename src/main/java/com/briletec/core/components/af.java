package com.briletec.core.components;

public class af extends AbsoluteComponent {
}
