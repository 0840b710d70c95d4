/*
 * Launches StartActivity, checks both button labels, renders the screen to a PNG file and checks
 * the "isNew" extra each button sends to GameActivity.
 */
package com.brirerel.colorline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Button;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * NATIVE graphics mode makes draw produce real pixels, so the saved image shows the actual screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartActivityTest {

	private static String isNewAfterClick(StartActivity start, int button) {
		start.findViewById(button).performClick();
		// getNextStartedActivity takes the most recent recorded start off the list, so each call
		// sees only the start its own click made.
		return shadowOf(start).getNextStartedActivity().getStringExtra("isNew");
	}

	@Test
	public void launchShowsBothButtonsThatStartTheGame() throws Exception {
		StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().visible().get();
		assertEquals("New game", ((Button) start.findViewById(R.id.newGame)).getText().toString());
		assertEquals("Continue", ((Button) start.findViewById(R.id.continueGame)).getText().toString());

		View screen = start.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// Writes target/start-screen.png relative to the working directory; a missing directory or
		// a failed compression fails the test.
		try (FileOutputStream out = new FileOutputStream(new File("target", "start-screen.png"))) {
			assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
		}

		assertEquals("1", isNewAfterClick(start, R.id.newGame));
		// With no saved "statusStr", Continue falls back to a new game; once any non-blank board
		// is saved it sends "0".
		assertEquals("1", isNewAfterClick(start, R.id.continueGame));
		start.getSharedPreferences("COLORLINE", Context.MODE_PRIVATE).edit().putString("statusStr", "-1, 2").commit();
		assertEquals("0", isNewAfterClick(start, R.id.continueGame));
	}
}
