// Stand-in for the Madhouse ad SDK's banner: a plain empty view that shows no ad and calls no network.
package com.madhouse.android.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	public AdView(Context context, AttributeSet attrs, int defStyle, String appId, int refreshInterval,
			int adSize, boolean testMode) {
		super(context, attrs, defStyle);
	}
}
