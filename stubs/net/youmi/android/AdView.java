// Stand-in for the Youmi ad SDK's banner: a plain empty view that shows no ad.
package net.youmi.android;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	public AdView(Context context) {
		super(context);
	}
}
