package com.briletec.core.android;

public abstract class k extends FormActivity {
}
