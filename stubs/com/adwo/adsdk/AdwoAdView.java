// Stand-in for the Adwo ad SDK's banner: a plain empty view that shows no ad and calls no network.
package com.adwo.adsdk;

import android.content.Context;
import android.view.View;

public class AdwoAdView extends View {
	public AdwoAdView(Context context, String publisherId, int adType, int backgroundColor,
			boolean testMode, int refreshInterval, boolean animation) {
		super(context);
	}
}
