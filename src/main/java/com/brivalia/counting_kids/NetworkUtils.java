package com.brivalia.counting_kids;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

	/**
	 * This static is set by getConnectionType, and isOnline reads it right after that call, so
	 * that call must come first.
	 */
	public static   ConnectivityManager connectivityManager = null;
	/**
	 * These are this class's own codes (Wi-Fi 1, mobile 2, none 0), not the ConnectivityManager
	 * constants. For example, ConnectivityManager.TYPE_MOBILE is 0, while this class uses 2.
	 */
	public static   int TYPE_WIFI = 1;
	public static  int TYPE_MOBILE = 2;
	public static  int TYPE_NONE = 0;


	/*------------------------------------------------------------------
	 *
	 * Function: To check Connection Type
	 * Parameters: - Context
	 * Returns: type of connection
	 *
	 *-------------------------------------------------------------------
	 */

	public static int getConnectionType(Context context){
		// TYPE_NONE is also returned for an active network that is neither Wi-Fi nor mobile.
		int networkType = TYPE_NONE;

		connectivityManager = ( ConnectivityManager ) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

		if (activeNetwork != null) {
			if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI)
			{
				networkType = TYPE_WIFI;
			}
			else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE)
			{
				networkType = TYPE_MOBILE;
			}
		}
		else
			networkType = TYPE_NONE;

		return networkType;
	}


	/*------------------------------------------------------------------
	 *
	 * Function: Check For Internet
	 * Parameters: - Context
	 * Returns: boolean
	 *
	 *-------------------------------------------------------------------
	 */


	public  static boolean  isOnline(Context context){
			boolean isConnected = false;
				int connectionType = getConnectionType(context);
				// Online only when the type is Wi-Fi or mobile and the active network, asked for
				// once more, is still there and reports CONNECTED. Any other case leaves the result
				// false.
				NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
				if ( (connectionType == TYPE_WIFI || connectionType == TYPE_MOBILE)  && activeNetwork != null && (activeNetwork.getState() == NetworkInfo.State.CONNECTED) )
					{
						isConnected = activeNetwork.isConnected();
					}else if( connectionType == TYPE_NONE ){
						isConnected = false;
					}
		return isConnected;

	}
}
