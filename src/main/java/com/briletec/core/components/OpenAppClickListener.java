/*
 * Dialog button handler that, when clicked, has the host of the given S5dWebClient open the stored
 * URL as an app.
 */
package com.briletec.core.components;

import android.content.DialogInterface;

class OpenAppClickListener implements DialogInterface.OnClickListener {
	final S5dWebClient client;
	final String url;

	OpenAppClickListener(S5dWebClient client, String url) {
		this.client = client;
		this.url = url;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int which) {
		client.host.openApp(url);
	}
}
