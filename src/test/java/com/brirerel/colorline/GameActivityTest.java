/*
 * Drives GameActivity under Robolectric and reaches straight into its fields (status, cellView,
 * pic, nextColor, etScore, isClick) to lay out boards and check what the game did. The helpers
 * keep model and screen in step: put writes a colour into status[] and the matching background
 * onto the cell view, lay clears every cell before placing pairs, and assertShown compares each
 * cell's background with status[]. Cells are numbered row*9+column on a 9×9 board, with -1 for an
 * empty cell. prefs() reads the preferences the game writes, so saved boards and best scores can
 * be seeded and checked.
 */
package com.brirerel.colorline;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;

import com.guohead.sdk.GuoheAdLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.youmi.android.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

	/**
	 * Runs the activity through its whole startup with "isNew" set: "1" deals a fresh board and
	 * "0" reloads the saved one, as the back-and-continue test shows.
	 */
	private static ActivityController<GameActivity> start(String isNew) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameActivity.class);
		intent.putExtra("isNew", isNew);
		return Robolectric.buildActivity(GameActivity.class, intent).setup();
	}

	private static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("COLORLINE", Context.MODE_PRIVATE);
	}

	/** Empties the board, then puts colour cells[k+1] on cell cells[k]. */
	private static void lay(GameActivity game, int... cells) {
		// Clearing first means a test's board holds only the listed balls, whatever five a new
		// game dealt; lay(game) with no pairs leaves the board empty.
		for (int i = 0; i < 81; i++) {
			put(game, i, -1);
		}
		for (int k = 0; k < cells.length; k += 2) {
			put(game, cells[k], cells[k + 1]);
		}
	}

	private static void put(GameActivity game, int cell, int colour) {
		game.status[cell] = colour;
		// cell/9 is the row and cell%9 the column, so cell 40 is row 4, column 4; -1 maps to the
		// white empty image and any other value indexes pic.
		game.cellView[cell / 9][cell % 9].setBackgroundResource(colour == -1 ? R.drawable.white : game.pic[colour]);
	}

	private static void click(GameActivity game, int cell) {
		// Clicks go through the cell view's own listener, so the game's selection and move
		// handling run as they would on a device.
		game.cellView[cell / 9][cell % 9].performClick();
	}

	private static int image(View v) {
		// Robolectric records which drawable resource built the background, which is how the tests
		// tell empty, plain and selected images apart.
		return shadowOf(v.getBackground()).getCreatedFromResId();
	}

	/** Each cell shows the image of what status[] holds for it. */
	private static void assertShown(GameActivity game) {
		for (int i = 0; i < 81; i++) {
			// Looks each cell up by id i, so the board's views are expected to carry ids 0 to 80.
			assertEquals(game.status[i] == -1 ? R.drawable.white : game.pic[game.status[i]], image(game.findViewById(i)));
		}
	}

	private static List<Integer> balls(GameActivity game) {
		List<Integer> cells = new ArrayList<Integer>();
		for (int i = 0; i < 81; i++) {
			if (game.status[i] != -1) {
				cells.add(i);
			}
		}
		return cells;
	}

	@Test
	public void newGameShowsEmptyBoardWithFiveBallsAndThreeNextColours() {
		GameActivity game = start("1").get();
		int cells = 0;
		for (int r = 0; r < 9; r++) {
			cells += game.tableRow[r].getChildCount();
		}
		assertEquals(81, cells);
		// A new game holds exactly five balls and shows a score of 0.
		assertEquals(5, balls(game).size());
		assertShown(game);
		assertEquals("0", game.etScore.getText().toString());
		for (int i = 0; i < 3; i++) {
			assertEquals(game.pic[game.nextColor[i]], image(game.findViewById(game.nextColorId[i])));
		}
	}

	@Test
	public void adsGoIntoTheirContainers() {
		GameActivity game = start("1").get();
		// Only the first child of each container is checked.
		assertTrue(((LinearLayout) game.findViewById(R.id.youmiadmain)).getChildAt(0) instanceof AdView);
		assertTrue(((LinearLayout) game.findViewById(R.id.adLayout1)).getChildAt(0) instanceof GuoheAdLayout);
	}

	@Test
	public void clickSelectsABallAndMovesTheSelection() {
		GameActivity game = start("1").get();
		lay(game, 0, 2, 1, 4);
		// Clicking an empty cell with nothing selected changes nothing: the cell stays white and
		// isClick stays 0.
		click(game, 40);
		assertEquals(R.drawable.white, image(game.findViewById(40)));
		assertEquals(0, game.isClick);

		click(game, 0);
		assertEquals(R.drawable.greened, image(game.findViewById(0)));
		// Clicking a second ball moves the selection: cell 0 returns to its plain image, cell 1
		// shows its selected one and beforeClick records 1.
		click(game, 1);
		assertEquals(R.drawable.greene, image(game.findViewById(0)));
		assertEquals(R.drawable.reded, image(game.findViewById(1)));
		assertEquals(1, game.beforeClick);
	}

	@Test
	public void moveFollowsAFreePathAndNeverCrossesBalls() {
		GameActivity game = start("1").get();
		// Ball 0 is walled off from cell 2 by column 1 down to row 3; cell 80 is closed in by 71 and 79.
		lay(game, 0, 1, 1, 2, 10, 3, 19, 2, 28, 3, 71, 4, 79, 5);
		// Cell 80 cannot be reached, so the move is refused: the ball stays on 0, cell 80 stays
		// empty and cell 0 stays selected.
		click(game, 0);
		click(game, 80);
		assertEquals(1, game.status[0]);
		assertEquals(-1, game.status[80]);
		assertEquals(1, game.isClick);
		assertEquals(R.drawable.grayed, image(game.findViewById(0)));
		// The reset before each search leaves each node just its own board neighbours.
		for (int i = 0; i < 81; i++) {
			assertTrue(game.flightInfoStore[i].nextList.size() <= 4);
		}

		// Cell 2 is reachable around the wall, for example 0, 9, 18, 27, 36, 37, 38, 29, 20, 11,
		// 2.
		click(game, 2);
		assertEquals(1, game.status[2]);
		// The source is emptied, then three balls drop in on random free cells (maybe the source).
		assertEquals(7 + 3, balls(game).size());
		assertShown(game);
		assertEquals(0, game.isClick);
	}

	@Test
	public void moveWithoutALineAddsThreeBallsOfTheShownColours() {
		GameActivity game = start("1").get();
		lay(game, 0, 1);
		// Cloned because the array is read again after the move, when it may already hold the next
		// draw.
		int[] shown = game.nextColor.clone();
		click(game, 0);
		click(game, 1);
		List<Integer> added = balls(game);
		// remove(Integer) removes by value, not by index, so this drops the moved ball at cell 1
		// and leaves only the new balls.
		added.remove(Integer.valueOf(1));
		int[] colours = new int[added.size()];
		for (int k = 0; k < colours.length; k++) {
			colours[k] = game.status[added.get(k)];
		}
		assertShown(game);
		// Sorting both sides makes the check independent of the order the balls landed in.
		Arrays.sort(colours);
		Arrays.sort(shown);
		assertArrayEquals(shown, colours);
		for (int i = 0; i < 3; i++) {
			assertEquals(game.pic[game.nextColor[i]], image(game.findViewById(game.nextColorId[i])));
		}
	}

	@Test
	public void moveThatCompletesFiveInARowRemovesThemAndScores() {
		GameActivity game = start("1").get();
		// Four colour-4 balls fill cells 36 to 39; moving the ball from 0 to 40 completes five,
		// which are all cleared for 10 points, and no new balls are added after a line.
		lay(game, 36, 4, 37, 4, 38, 4, 39, 4, 0, 4);
		click(game, 0);
		click(game, 40);
		assertTrue(balls(game).isEmpty());
		assertEquals("10", game.etScore.getText().toString());
		assertEquals(R.drawable.white, image(game.findViewById(40)));
	}

	@Test
	public void updatePanelFindsRunsInEveryDirection() {
		GameActivity game = start("1").get();
		// start row, start column, row step, column step, length
		int[][] runs = { { 1, 3, 1, 0, 5 }, // column, ended by an empty cell
				{ 2, 4, 0, 1, 5 }, // row ending at the board's edge
				{ 6, 0, -1, 1, 5 }, // anti-diagonal, row+col 6
				{ 7, 3, -1, 1, 6 }, // anti-diagonal, row+col 10, ending at the edge
				{ 0, 2, 1, 1, 5 }, // diagonal above the main one
				{ 4, 4, 1, 1, 5 } }; // main diagonal, ending in the corner
		for (int[] run : runs) {
			lay(game);
			game.etScore.setText("0");
			// Ball k sits at (row + k*rowStep)*9 + column + k*columnStep; for {7, 3, -1, 1, 6}
			// that gives cells 66, 58, 50, 42, 34 and 26.
			for (int k = 0; k < run[4]; k++) {
				put(game, (run[0] + k * run[2]) * 9 + run[1] + k * run[3], 3);
			}
			assertTrue(Arrays.toString(run), game.updatePanel());
			assertTrue(Arrays.toString(run), balls(game).isEmpty());
			// The score is (length - 4) * 10, so five balls give 10 and the six-ball run gives 20;
			// resetting etScore before each run keeps the value per run.
			assertEquals(String.valueOf((run[4] - 4) * 10), game.etScore.getText().toString());
		}
		lay(game, 0, 3, 1, 3, 2, 3, 3, 3, 5, 3);
		// Colour-3 balls on 0, 1, 2, 3 and 5 leave a gap at cell 4, so there is no run and
		// updatePanel returns false.
		assertFalse(game.updatePanel());
	}

	@Test
	public void gameOverKeepsTheBestScoreAndOpensTheResult() {
		// "statusStr" is seeded to check that game over leaves the saved board alone, and 20 is
		// the best score to beat.
		prefs().edit().putString("mark", "20").putString("statusStr", "saved").commit();
		for (String score : new String[] { "30", "10" }) {
			ActivityController<GameActivity> controller = start("1");
			GameActivity game = controller.get();
			// No two neighbours share a colour, so no move can make a line; cells 0 and 1 are free.
			for (int i = 0; i < 81; i++) {
				// Colour (2*row + column) % 6 makes horizontal neighbours differ by 1 and vertical
				// ones by 2; moving the ball at cell 9 to cell 0 leaves two free cells, and the
				// game ends.
				put(game, i, i < 2 ? -1 : (i / 9 * 2 + i % 9) % 6);
			}
			game.etScore.setText(score);
			click(game, 9);
			click(game, 0);
			assertTrue(game.isFinishing());
			Intent result = shadowOf(game).getNextStartedActivity();
			assertEquals(RankViewActivity.class.getName(), result.getComponent().getClassName());
			// The result screen receives the score text as its "score" extra.
			assertEquals(score, result.getStringExtra("score"));
			controller.destroy();
		}
		// The game scoring 30 raised the best from 20, and the later 10 did not lower it.
		assertEquals("30", prefs().getString("mark", null));
		assertEquals("saved", prefs().getString("statusStr", null));
	}

	@Test
	public void backSavesTheGameAndContinueShowsItAgain() {
		GameActivity game = start("1").get();
		lay(game, 0, 5, 80, 2);
		game.etScore.setText("40");
		game.findViewById(R.id.gameBack).performClick();
		assertTrue(game.isFinishing());

		GameActivity resumed = start("0").get();
		assertEquals(Arrays.asList(0, 80), balls(resumed));
		assertEquals(5, resumed.status[0]);
		assertEquals(R.drawable.greene, image(resumed.findViewById(80)));
		assertEquals("40", resumed.etScore.getText().toString());

		// Destroying the activity without pressing back also saves: the next resume shows that
		// board and its score of 70.
		ActivityController<GameActivity> left = start("1");
		left.get().etScore.setText("70");
		left.destroy();
		resumed = start("0").get();
		assertEquals(balls(left.get()), balls(resumed));
		assertEquals("70", resumed.etScore.getText().toString());
	}
}
