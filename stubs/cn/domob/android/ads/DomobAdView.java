// Stand-in for the Domob ad SDK's banner: a plain empty view that shows no ad and calls no network.
package cn.domob.android.ads;

import android.content.Context;
import android.view.View;

public class DomobAdView extends View {
	public DomobAdView(Context context) {
		super(context);
	}

	public void setRequestInterval(int seconds) {
	}
}
