// Stand-in for the Guohe ad SDK's manager: ad services are not rebuilt here, so there is nothing to finish.
package com.guohead.sdk;

import android.content.Context;

public class GuoheAdManager {
	public static void finish(Context context) {
	}
}
