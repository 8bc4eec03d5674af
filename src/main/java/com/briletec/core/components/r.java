package com.briletec.core.components;

public class r extends ButtonComponent {
}
