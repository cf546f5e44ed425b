package com.google.android.gms.internal;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.http.AndroidHttpClient;
import android.os.Build;

import java.io.File;

public final class ll {
	public static auf a(Context context, lg stack) {
		File cacheDir = new File(context.getCacheDir(), "volley");
		// Used only if the package lookup fails; otherwise it becomes e.g. "pkg/12".
		String userAgent = "volley/0";
		try {
			String packageName = context.getPackageName();
			int versionCode = context.getPackageManager().getPackageInfo(
					packageName, 0).versionCode;
			userAgent = packageName + "/" + versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			// keep the default user agent
		}
		// A given stack is used as it is. Without one, the user agent reaches only the pre-API-9
		// path, through AndroidHttpClient; API 9 and up use lh.
		lg httpStack = stack != null ? stack : Build.VERSION.SDK_INT >= 9 ? new lh()
				: new jl(AndroidHttpClient.newInstance(userAgent));
		ce network = new ce(httpStack);
		auf queue = new auf(new fh(cacheDir), network);
		queue.a();
		return queue;
	}
}
