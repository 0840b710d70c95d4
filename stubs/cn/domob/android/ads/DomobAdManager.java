// Stand-in for the Domob ad SDK's manager: ad services are not rebuilt here. It keeps no account.
package cn.domob.android.ads;

public class DomobAdManager {
	public static void setPublisherId(String publisherId) {
	}
}
