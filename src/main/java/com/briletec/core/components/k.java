package com.briletec.core.components;

public class k extends ImageComponent {
}
