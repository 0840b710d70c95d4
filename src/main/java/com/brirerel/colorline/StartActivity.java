package com.brirerel.colorline;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The launcher: starts GameActivity with the string extra "isNew", "1" for a new game and "0" to
 * resume the board GameActivity saved as "statusStr".
 */
public class StartActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.start);

		findViewById(R.id.newGame).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startGame("1");
			}
		});
		findViewById(R.id.continueGame).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With nothing saved, "0" would leave GameActivity's status[] at its zeros.
				String saved = getSharedPreferences("COLORLINE", MODE_PRIVATE).getString("statusStr", null);
				startGame(saved == null || saved.trim().equals("") ? "1" : "0");
			}
		});
	}

	private void startGame(String isNew) {
		Intent intent = new Intent(this, GameActivity.class);
		intent.putExtra("isNew", isNew);
		startActivity(intent);
	}
}
