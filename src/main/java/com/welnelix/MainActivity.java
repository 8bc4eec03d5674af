/*
 * After the base onCreate sets the shared instance, shows the main menu without animation as the
 * first form on the stack.
 */
package com.welnelix;

import android.os.Bundle;

import com.briletec.core.android.S5dActivity;

// 启动界面：显示主菜单
public class MainActivity extends S5dActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showForm(new MainMenuForm(), 0);
	}
}
