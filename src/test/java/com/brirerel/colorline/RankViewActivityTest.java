/*
 * Seeds a best score of 90 and passes a final score of "40" as the "score" extra, then checks both
 * text views RankViewActivity fills.
 */
package com.brirerel.colorline;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RankViewActivityTest {

	@Test
	public void showsTheFinalAndTheBestScore() {
		Context app = RuntimeEnvironment.getApplication();
		app.getSharedPreferences("COLORLINE", Context.MODE_PRIVATE).edit().putString("mark", "90").commit();
		Intent intent = new Intent(app, RankViewActivity.class).putExtra("score", "40");
		RankViewActivity rank = Robolectric.buildActivity(RankViewActivity.class, intent).setup().get();
		// The expected texts come from the final_score and best_score string resources with the
		// number filled in.
		assertEquals("Score: 40", ((TextView) rank.findViewById(R.id.score)).getText().toString());
		assertEquals("Best: 90", ((TextView) rank.findViewById(R.id.mark)).getText().toString());
	}
}
