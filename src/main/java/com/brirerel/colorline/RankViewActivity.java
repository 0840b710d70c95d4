package com.brirerel.colorline;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * The result screen GameActivity opens at game over: the final score from the extra "score" and
 * the best score "mark" that GameActivity saved in the preferences "COLORLINE".
 */
public class RankViewActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rank);

		String score = getIntent().getStringExtra("score");
		String mark = getSharedPreferences("COLORLINE", MODE_PRIVATE).getString("mark", "0");
		((TextView) findViewById(R.id.score)).setText(getString(R.string.final_score, score));
		((TextView) findViewById(R.id.mark)).setText(getString(R.string.best_score, mark));
	}
}
