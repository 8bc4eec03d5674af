/*
 * Asks the user for every permission that this app's own manifest requests. The list comes from
 * PackageManager for the package name taken from AppContext. The activity is then also passed to
 * AppPermissions.requestAppPermissions.
 */
package com.briletec.core.components.permissions;

import android.content.pm.PackageManager;

import com.permission.AppPermissions;
import com.briletec.core.android.S5dActivity;
import com.briletec.core.components.BaseComponent;
import com.briletec.core.util.AppContext;

/**
 * 申请权限
 *
 */
public class PermissionRequester extends BaseComponent {


	/**
	 * 标准方式申请权限
	 */
	public void requestPermissions() {
		// Request code 1 marks this request in the activity's permission result callback.
		S5dActivity.getInstance().requestPermissions(getRequestedPermissions(getPackageName()), 1);

		AppPermissions.requestAppPermissions(S5dActivity.getInstance());
	}

	/**
	 * 获取应用已申请的权限列表
	 * 
	 * @param packageName
	 *           包名
	 * @return 权限数组
	 *
	 */
	public String[] getRequestedPermissions(String packageName) {
		String[] permissions;
		try {
			permissions = S5dActivity.getInstance().getPackageManager().getPackageInfo(packageName, PackageManager.GET_PERMISSIONS).requestedPermissions;
		} catch (Exception e) {
			// Any failure in the lookup, such as an unknown package name, gives an empty array.
			permissions = new String[0];
		}
		return permissions;
	}

	/**
	 * 获得包名
	 * 
	 * @return 包名字符串
	 *
	 */
	public String getPackageName() {
		return AppContext.getContext().getPackageName();
	}
}
