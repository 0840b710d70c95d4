// Stand-in for the Guohe ad SDK's listener type; the stand-in layout never calls it.
package com.guohead.sdk;

public interface GuoheAdStateListener {
	void onClick();

	void onFail();

	void onReceiveAd();

	void onRefreshAd();
}
