// Stand-in for the Youmi ad SDK: ad services are not rebuilt here. It keeps no account and calls no network.
package net.youmi.android;

public class AdManager {
	public static void init(String appId, String appSecret, int requestInterval, boolean testMode) {
	}
}
