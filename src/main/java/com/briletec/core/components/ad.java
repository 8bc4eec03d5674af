package com.briletec.core.components;

public class ad extends EditComponent {
}
