// Stand-in for the Guohe ad SDK's layout: a plain empty layout that shows no ad and calls no network.
package com.guohead.sdk;

import android.content.Context;
import android.widget.RelativeLayout;

public class GuoheAdLayout extends RelativeLayout {
	public GuoheAdLayout(Context context) {
		super(context);
	}

	public void setListener(GuoheAdStateListener listener) {
	}
}
