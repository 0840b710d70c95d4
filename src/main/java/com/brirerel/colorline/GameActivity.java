/*
 * Runs one colour-lines game on a 9 by 9 grid of TextViews whose view ids equal their board index;
 * status holds each cell's colour index, or -1 for empty. Tapping a ball selects it, and tapping
 * an empty cell asks initPath for a route through empty cells. When a route exists the ball moves,
 * and then updatePanel clears a line of five or more, or else addThree drops the three previewed
 * colours and nextColor draws new ones. The board and score are saved to SharedPreferences on
 * leaving and restored when the isNew extra is 0.
 */
package com.brirerel.colorline;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import cn.domob.android.ads.DomobAdManager;
import cn.domob.android.ads.DomobAdView;

import com.adwo.adsdk.AdwoAdView;
import com.guohead.sdk.GuoheAdLayout;
import com.guohead.sdk.GuoheAdManager;
import com.guohead.sdk.GuoheAdStateListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.youmi.android.AdManager;
import net.youmi.android.AdView;

public class GameActivity extends Activity {

	private GuoheAdLayout adLayout1;

	static {
		// Runs once when the class loads, before any activity instance is created.
		AdManager.init("YOUR_YOUMI_APP_ID", "YOUR_YOUMI_APP_SECRET", 30, false);
	}

	TextView etScore = null;
	/**
	 * Indexed [row][column]; each view's id is row*9+column, so findViewById with a board index
	 * returns that cell.
	 */
	TextView cellView[][] = new TextView[9][9];
	TableRow tableRow[] = new TableRow[9];
	private TextView gameBack;

	private View.OnClickListener cellClick = null;
	SharedPreferences sp;
	int SCREENWIDTH = 0;
	int onewidth = 0;
	/**
	 * Normal ball images; piced below holds the selected look at the same index, so a colour index
	 * 0 to 5 picks from either.
	 */
	int[] pic = { R.drawable.fenrede, R.drawable.graye, R.drawable.greene,
			R.drawable.nane, R.drawable.rede, R.drawable.yellowe, };
	int[] piced = { R.drawable.fenreded, R.drawable.grayed, R.drawable.greened,
			R.drawable.naned, R.drawable.reded, R.drawable.yellowed, };
	/**
	 * Board state by index row*9+column: -1 for empty, otherwise a colour index into pic and
	 * piced.
	 */
	int status[] = new int[81];
	/**
	 * 1 while a ball is selected; beforeClick then holds its cell index.
	 */
	byte isClick = 0;
	int nextColorId[] = { R.id.next1, R.id.next2, R.id.next3 };
	/**
	 * Colours shown in the three preview views and placed by the next addThree call.
	 */
	int nextColor[] = new int[3];
	int beforeClick = -1;
	/**
	 * Search state per cell for initPath; reset by init before every move because the search
	 * rewrites it.
	 */
	FlightInfo flightInfoStore[] = new FlightInfo[81];
	/**
	 * Cells of the found route, without the start cell and ending with the destination; empty when
	 * no route exists.
	 */
	List<Integer> pathList = new ArrayList<Integer>();
	byte isLine = 0;
	private int isNew;
	/**
	 * Set to 1 once the game is over, so onDestroy does not save the finished board.
	 */
	private byte isEnd = 0;
	AdwoAdView adview;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		sp = getSharedPreferences("COLORLINE", MODE_PRIVATE);
		TextView next1 = ((TextView) findViewById(R.id.next1));
		TextView next2 = ((TextView) findViewById(R.id.next2));
		TextView next3 = ((TextView) findViewById(R.id.next3));
		next1.setWidth(next1.getHeight());
		next2.setWidth(next2.getHeight());
		next3.setWidth(next3.getHeight());
		etScore = (TextView) findViewById(R.id.score);

		Bundle bundle = this.getIntent().getExtras();
		// 0 resumes the saved game, any other value clears the board, and only 1 also places five
		// starting balls.
		isNew = Integer.parseInt(bundle.getString("isNew").trim());

		if (isNew == 0) {
			String initial = sp.getString("statusStr", null);
			String beforeScore = sp.getString("beforescore", null);
			if (initial != null && !initial.trim().equals("")) {
				// The saved string is Arrays.toString output without its brackets, e.g. "2, -1,
				// 0", so each comma-separated piece is trimmed before parsing.
				String str[] = initial.split(",");
				for (int i = 0; i < str.length; i++) {
					status[i] = Integer.parseInt(str[i].trim());
				}
			}
			if (beforeScore != null && !beforeScore.trim().equals("")) {
				etScore.setText(beforeScore.trim());
			} else {
				etScore.setText("0");
			}
		} else {
			etScore.setText("0");
		}

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		SCREENWIDTH = dm.widthPixels;

		// Nine equal cells across the width after 16 pixels are held back; e.g. 480 px gives
		// (480-16)/9 = 51 px per cell.
		onewidth = (SCREENWIDTH - 16) / 9;

		tableRow[0] = (TableRow) findViewById(R.id.tableRow0);
		tableRow[1] = (TableRow) findViewById(R.id.tableRow1);
		tableRow[2] = (TableRow) findViewById(R.id.tableRow2);
		tableRow[3] = (TableRow) findViewById(R.id.tableRow3);
		tableRow[4] = (TableRow) findViewById(R.id.tableRow4);
		tableRow[5] = (TableRow) findViewById(R.id.tableRow5);
		tableRow[6] = (TableRow) findViewById(R.id.tableRow6);
		tableRow[7] = (TableRow) findViewById(R.id.tableRow7);
		tableRow[8] = (TableRow) findViewById(R.id.tableRow8);

		cellClick = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				TextView thisTV = (TextView) v;

				// Selected ball plus empty target: rebuild every cell's search state, then look
				// for a route.
				if (isClick == 1 && status[thisTV.getId()] == -1) {
					for (int i = 0; i < 81; i++) {
						flightInfoStore[i].init(i);
					}
					initPath(beforeClick, thisTV.getId());
					// Each intermediate cell gets the ball image and then white again in the same
					// pass, so only the destination keeps the colour; status is copied to the
					// destination before the start is cleared, since the copy reads
					// status[beforeClick].
					for (int i = 0; i < pathList.size(); i++) {
						TextView tv = (TextView) findViewById(pathList.get(i));
						tv.setBackgroundResource(pic[status[beforeClick]]);
						if (i != pathList.size() - 1) {
							tv.setBackgroundResource(R.drawable.white);
						} else {
							status[tv.getId()] = status[beforeClick];
							findViewById(beforeClick)
									.setBackgroundResource(R.drawable.white);
							status[beforeClick] = -1;
						}

					}
					// Only when a route was found: new balls drop just when the move made no line,
					// and the second updatePanel catches a line completed by the dropped balls.
					// With an empty pathList nothing changes and the ball stays selected, so
					// another target can be tapped.
					if (pathList.size() != 0) {

						// 判断消除
						if (!updatePanel()) {
							// 判断游戏结束
							addThree();
							// Draws fresh preview colours only after addThree has placed the
							// current ones.
							nextColor();
							// next recheck
							updatePanel();
						}
						pathList.clear();
						isClick = 0;
					}

				} else if (isClick == 0 && status[thisTV.getId()] != -1) {
					// No ball selected and a ball tapped: show its selected image and remember it;
					// tapping an empty cell with nothing selected matches no branch.
					thisTV.setBackgroundResource(piced[status[thisTV.getId()]]);
					isClick = 1;
					beforeClick = thisTV.getId();
				} else if (isClick == 1 && status[thisTV.getId()] != -1) {
					// Another ball tapped while one is selected: restore the old one's normal
					// image and select the new one.
					findViewById(beforeClick)
							.setBackgroundResource(pic[status[beforeClick]]);
					thisTV.setBackgroundResource(piced[status[thisTV.getId()]]);
					isClick = 1;
					beforeClick = thisTV.getId();
				}

			}
		};

		for (int i = 0; i < 9; i++) {
			for (int j = 0; j < 9; j++) {
				cellView[i][j] = new TextView(this);
				cellView[i][j].setHeight(onewidth);
				cellView[i][j].setWidth(onewidth);

				// The view id doubles as the board index, which the click handler and findViewById
				// rely on.
				cellView[i][j].setId(i * 9 + j);
				if (isNew == 0) {
					if (status[i * 9 + j] == -1) {
						cellView[i][j]
								.setBackgroundResource(R.drawable.white);
					} else {
						cellView[i][j]
								.setBackgroundResource(pic[status[i * 9 + j]]);
					}
				} else {
					cellView[i][j].setBackgroundResource(R.drawable.white);
					status[i * 9 + j] = -1;
				}

				tableRow[i].addView(cellView[i][j]);
				cellView[i][j].setOnClickListener(cellClick);
			}
		}
		if (isNew == 1) {
			for (int i = 0; i < 5; i++) {
				// Random colour 0 to 5: Math.random()*600 truncated, then divided by 100; the
				// positions use the same scheme for 0 to 8.
				int picRan = (int) (Math.random() * 6 * 100) / 100;
				int posi = (int) (Math.random() * 9 * 100) / 100;
				int posj = (int) (Math.random() * 9 * 100) / 100;
				if (status[posi * 9 + posj] == -1) {
					cellView[posi][posj].setBackgroundResource(pic[picRan]);
					status[posi * 9 + posj] = picRan;
				} else {
					// Occupied cell: repeat this round, so five distinct cells end up filled.
					i--;
				}
			}
		}

		// These must exist before the first tap, since the click handler calls init on each one.
		for (int i = 0; i < 81; i++) {
			flightInfoStore[i] = new FlightInfo(i);
		}
		nextColor();

		findViewById(R.id.gameBack).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// status转字符串
				SharedPreferences.Editor editor = sp.edit();
				// Saves status as its Arrays.toString form minus the brackets, which onCreate
				// splits on commas when resuming.
				String str = Arrays.toString(status);
				editor.putString("statusStr", str.substring(1, str.length() - 1));
				editor.putString("beforescore", etScore.getText().toString());
				editor.commit();
				GameActivity.this.finish();

			}
		});
		initAdContainer();
		initGuoheAdLayout();
	}

	/**
	 * Looks for one run of five or more equal balls in rows, then columns, then both diagonal
	 * directions. It clears the first run found, adds (length-4)*10 points and returns true, so a
	 * run of 6 adds 20. Otherwise it returns false with nothing changed. At most one run is
	 * cleared per call.
	 */
	public boolean updatePanel() {
		boolean isChange = false;
		// Length of the current run of equal non-empty cells; reset to 1 at each break and before
		// each new line.
		int unique = 1;
		for (int i = 0; i < 9; i++) {
			for (int j = 1; j < 9; j++) {
				if (status[i * 9 + j] == status[i * 9 + j - 1]
						&& status[i * 9 + j] != -1) {
					unique++;
				} else {
					// The run ended just before column j, so it covers columns j-1 back to
					// j-unique.
					if (unique > 4) {
						for (int t = j - 1; t > j - 1 - unique; t--) {
							cellView[i][t]
									.setBackgroundResource(R.drawable.white);
							status[i * 9 + t] = -1;
						}

						etScore.setText(String.valueOf(Integer.parseInt(etScore
								.getText().toString())
								+ ((unique - 4) * 10)));
						isChange = true;
						return isChange;
					}
					unique = 1;
				}
			}
			// A run reaching the last column never meets a break, so it is checked after the loop.
			if (unique > 4) {
				for (int t = 8; t > 8 - unique; t--) {
					cellView[i][t].setBackgroundResource(R.drawable.white);
					status[i * 9 + t] = -1;
				}

				etScore.setText(String.valueOf(Integer.parseInt(etScore
						.getText().toString())
						+ ((unique - 4) * 10)));
				isChange = true;
				return isChange;
			}
			unique = 1;
		}

		// Columns, with the same run logic as rows.
		for (int j = 0; j < 9; j++) {
			for (int i = 1; i < 9; i++) {
				if (status[i * 9 + j] == status[(i - 1) * 9 + j]
						&& status[i * 9 + j] != -1) {
					unique++;
				} else {
					if (unique > 4) {
						for (int t = i - 1; t > i - 1 - unique; t--) {
							cellView[t][j]
									.setBackgroundResource(R.drawable.white);
							status[t * 9 + j] = -1;
						}

						etScore.setText(String.valueOf(Integer.parseInt(etScore
								.getText().toString())
								+ ((unique - 4) * 10)));
						isChange = true;
						return isChange;
					}
					unique = 1;
				}
			}
			if (unique > 4) {
				for (int t = 8; t > 8 - unique; t--) {
					cellView[t][j].setBackgroundResource(R.drawable.white);
					status[t * 9 + j] = -1;
				}

				etScore.setText(String.valueOf(Integer.parseInt(etScore
						.getText().toString())
						+ ((unique - 4) * 10)));
				isChange = true;
				return isChange;
			}
			unique = 1;
		}
		// Anti-diagonals from (t+1,0) up to (0,t+1) for t from 7 down to 3, i.e. lengths 9 down to
		// 5; shorter ones cannot hold five.
		for (int t = 7; t > 2; t--) {

			for (int i = t, j = 1; i > -1; i--, j++) {
				if (status[i * 9 + j] == status[(i + 1) * 9 + j - 1]
						&& status[i * 9 + j] != -1) {
					unique++;
				} else {
					if (unique > 4) {
						for (int x = i + 1, y = j - 1; x < i + 1 + unique; x++, y--) {
							cellView[x][y]
									.setBackgroundResource(R.drawable.white);
							status[x * 9 + y] = -1;
						}

						etScore.setText(String.valueOf(Integer.parseInt(etScore
								.getText().toString())
								+ ((unique - 4) * 10)));
						isChange = true;
						return isChange;
					}
					unique = 1;
				}
			}
			if (unique > 4) {
				// The run ends at the top cell (0,t+1) and is walked back down-left.
				for (int x = 0, y = t + 1; x < unique; x++, y--) {
					cellView[x][y].setBackgroundResource(R.drawable.white);
					status[x * 9 + y] = -1;
				}

				etScore.setText(String.valueOf(Integer.parseInt(etScore
						.getText().toString())
						+ ((unique - 4) * 10)));
				isChange = true;
				return isChange;
			}
			unique = 1;
		}

		// Anti-diagonals below the main one, from (8,t-1) up to (t-1,8): length 8 for t=2 down to
		// 5 for t=5.
		for (int t = 2; t < 6; t++) {

			for (int i = 7, j = t; i >= t - 1; i--, j++) {
				if (status[i * 9 + j] == status[(i + 1) * 9 + j - 1]
						&& status[i * 9 + j] != -1) {
					unique++;
				} else {
					if (unique > 4) {
						for (int x = i + 1, y = j - 1; x < i + 1 + unique; x++, y--) {
							cellView[x][y]
									.setBackgroundResource(R.drawable.white);
							status[x * 9 + y] = -1;
						}

						etScore.setText(String.valueOf(Integer.parseInt(etScore
								.getText().toString())
								+ ((unique - 4) * 10)));
						isChange = true;
						return isChange;
					}
					unique = 1;
				}
			}
			if (unique > 4) {
				for (int x = t - 1, y = 8; x < t - 1 + unique; x++, y--) {
					cellView[x][y].setBackgroundResource(R.drawable.white);
					status[x * 9 + y] = -1;
				}

				etScore.setText(String.valueOf(Integer.parseInt(etScore
						.getText().toString())
						+ ((unique - 4) * 10)));
				isChange = true;
				return isChange;
			}
			unique = 1;
		}

		// Diagonals above the main one, from (0,t-1) down to (9-t,8): length 8 for t=2 down to 5
		// for t=5.
		for (int t = 5; t > 1; t--) {

			for (int i = 1, j = t; j < 9; i++, j++) {
				if (status[i * 9 + j] == status[(i - 1) * 9 + j - 1]
						&& status[i * 9 + j] != -1) {
					unique++;
				} else {
					if (unique > 4) {
						for (int x = i - 1, y = j - 1; x > i - 1 - unique; x--, y--) {
							cellView[x][y]
									.setBackgroundResource(R.drawable.white);
							status[x * 9 + y] = -1;
						}

						etScore.setText(String.valueOf(Integer.parseInt(etScore
								.getText().toString())
								+ ((unique - 4) * 10)));
						isChange = true;
						return isChange;
					}
					unique = 1;
				}
			}
			if (unique > 4) {
				for (int x = 9 - t, y = 8; x > 9 - t - unique; x--, y--) {
					cellView[x][y].setBackgroundResource(R.drawable.white);
					status[x * 9 + y] = -1;
				}

				etScore.setText(String.valueOf(Integer.parseInt(etScore
						.getText().toString())
						+ ((unique - 4) * 10)));
				isChange = true;
				return isChange;
			}
			unique = 1;
		}

		// Main diagonal and those below it, from (t-1,0) down to (8,9-t): length 9 for t=1 down to
		// 5 for t=5.
		for (int t = 5; t > 0; t--) {

			for (int i = t, j = 1; i <= 8; i++, j++) {
				if (status[i * 9 + j] == status[(i - 1) * 9 + j - 1]
						&& status[i * 9 + j] != -1) {
					unique++;
				} else {
					if (unique > 4) {
						for (int x = i - 1, y = j - 1; x > i - 1 - unique; x--, y--) {
							cellView[x][y]
									.setBackgroundResource(R.drawable.white);
							status[x * 9 + y] = -1;
						}

						etScore.setText(String.valueOf(Integer.parseInt(etScore
								.getText().toString())
								+ ((unique - 4) * 10)));
						isChange = true;
						return isChange;
					}
					unique = 1;
				}
			}
			if (unique > 4) {
				for (int x = 8, y = 9 - t; x > 8 - unique; x--, y--) {
					cellView[x][y].setBackgroundResource(R.drawable.white);
					status[x * 9 + y] = -1;
				}

				etScore.setText(String.valueOf(Integer.parseInt(etScore
						.getText().toString())
						+ ((unique - 4) * 10)));
				isChange = true;
				return isChange;
			}
			unique = 1;
		}
		return isChange;
	}

	public void nextColor() {
		for (int i = 0; i < 3; i++) {
			// Three independent draws of 0 to 5, so repeated colours are possible.
			int picRan = (int) (Math.random() * 6 * 100) / 100;
			nextColor[i] = picRan;
			findViewById(nextColorId[i])
					.setBackgroundResource(pic[picRan]);
		}

	}

	// 寻径
	public void initPath(int from, int to) {

		// Depth-first search with backtracking from from toward to, appending each step to
		// pathList. Each call keeps from's neighbours that are empty, not its predecessor and
		// unvisited, steps to the first one, marks it visited and recurses. With none left, it
		// drops the last path entry and retries from the predecessor. It stops on reaching to, or
		// back at the start, whose from is -1, with pathList empty. Neighbours are tried up, left,
		// down, right, so the route is the first found, not necessarily the shortest.
		List<Integer> list = flightInfoStore[from].nextList;

		List<Integer> listfilt = new ArrayList<Integer>();
		for (int i = 0; i < list.size(); i++) {
			if (status[list.get(i)] == -1
					&& flightInfoStore[from].getFrom() != list.get(i)
					&& flightInfoStore[list.get(i)].getIsCheck() == 0) {
				listfilt.add(list.get(i));
			}
		}

		// 清空
		list.clear();
		// 写入
		list.addAll(listfilt);

		// Visited cells are never picked again, which bounds the search: every call either visits
		// a new cell or steps back one cell.
		if (list.size() != 0) {
			FlightInfo flightInfo = flightInfoStore[list.get(0)];
			flightInfo.setFrom(from);
			flightInfo.setIsCheck((byte) 1);
			pathList.add(flightInfo.getId());
			if (flightInfo.getId() != to) {
				initPath(flightInfo.getId(), to);
			}
		} else {
			if (pathList.size() != 0) {
				// Removes the dead-end cell this call was made from; back at the start cell
				// pathList is already empty.
				pathList.remove(pathList.size() - 1);
			}

			int tmp = flightInfoStore[from].getFrom();
			if (tmp != -1) {
				initPath(tmp, to);
			}

		}

	}

	/**
	 * With more than three empty cells, places the three nextColor balls on random distinct empty
	 * cells. Otherwise the game ends without dropping balls: the score is stored under "mark" when
	 * it beats the stored one or none is stored, isEnd is set, and RankViewActivity opens with the
	 * score before this activity finishes.
	 */
	public void addThree() {
		List<Integer> list = new ArrayList<Integer>();
		for (int i = 0; i < status.length; i++) {
			if (status[i] == -1) {
				list.add(i);
			}
		}
		// 验证游戏结束
		if (list.size() > 3) {
			// 随机一个
			for (int j = 0; j < 3; j++) {
				// Index 0 to size-1 into the empty-cell list; a cell already filled earlier in
				// this loop is retried via j--.
				int site = (int) (Math.random() * (list.size() - 1 - 0 + 1));
				TextView tv = (TextView) findViewById(list.get(site));
				if (status[list.get(site)] == -1) {
					tv.setBackgroundResource(pic[nextColor[j]]);
					status[list.get(site)] = nextColor[j];
				} else {
					j--;
				}

			}
		} else {

			int score = Integer.parseInt(etScore.getText().toString());
			// The best score is kept as a string under "mark".
			String initial = sp.getString("mark", null);
			if (initial != null && !initial.trim().equals("")) {
				int oldScore = Integer.parseInt(initial);
				if (score > oldScore) {
					SharedPreferences.Editor editor = sp.edit();
					editor.putString("mark", String.valueOf(score));
					editor.commit();
				}
			} else {
				SharedPreferences.Editor editor = sp.edit();
				editor.putString("mark", String.valueOf(score));
				editor.commit();
			}
			// Set before finishing, so onDestroy skips saving the ended board.
			isEnd = 1;
			Intent intent = new Intent(this, RankViewActivity.class);
			intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			// 从活动传递到容器
			Bundle bundle = new Bundle();
			bundle.putString("score", etScore.getText().toString());
			intent.putExtras(bundle);
			this.startActivity(intent);

			GameActivity.this.finish();
		}
	}

	@Override
	protected void onDestroy() {
		// Saves the board and score unless the game ended, so leaving mid-game can be resumed with
		// isNew 0.
		if (isEnd == 0) {
			SharedPreferences.Editor editor = sp.edit();
			String str = Arrays.toString(status);
			editor.putString("statusStr", str.substring(1, str.length() - 1));
			editor.putString("beforescore", etScore.getText().toString());
			editor.commit();
		}
		// Releases the Guohe ad manager before the activity is torn down.
		GuoheAdManager.finish(this);
		super.onDestroy();
	}

	/**
	 * 
	 * 方法: 初始化广告条代码. 参数: void 返回值: void
	 */

	private void initAdContainer() {
		// Adds a Youmi banner spanning the width to the youmiadmain container; the SDK was
		// initialised in the static block.
		LinearLayout layout = (LinearLayout) findViewById(R.id.youmiadmain);
		layout.setOrientation(LinearLayout.VERTICAL);
		AdView adView = new AdView(this);
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		layout.addView(adView, params);
	}

	private void initDomobAdContainer() {
		// Domob banner in the same youmiadmain container, with request interval 30.
		LinearLayout layout = (LinearLayout) findViewById(R.id.youmiadmain);

		LinearLayout.LayoutParams rl = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);

		DomobAdView adview = new DomobAdView(this);

		DomobAdManager.setPublisherId("YOUR_DOMOB_PUBLISHER_ID");

		adview.setRequestInterval(30);

		layout.addView(adview, rl);
	}

	private void initMadhouseAdContainer() {
		// Madhouse banner in the same container, which is resized to wrap its content.
		LinearLayout l = (LinearLayout) findViewById(R.id.youmiadmain);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		l.setLayoutParams(lp);

		com.madhouse.android.ads.AdView ad = new com.madhouse.android.ads.AdView(
				GameActivity.this, null, 0, "YOUR_MADHOUSE_APP_ID", 60, 0, false);
		l.addView(ad);
	}

	private void initAdwoAdContainer() {
		// Adwo banner in the same container, kept in the adview field.
		LinearLayout ll = (LinearLayout) findViewById(R.id.youmiadmain);
		ll.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		// 创建广告视图对象
		adview = new AdwoAdView(this, "YOUR_ADWO_PUBLISHER_ID", 0,
				0xA0A000, false, 20,true);
		ll.addView(adview);
	}

	private void initGuoheAdLayout() {
		RelativeLayout.LayoutParams GuoheAdLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		// The Guohe layout goes in the adLayout1 footer, separate from the youmiadmain container;
		// its listener only logs state changes.
		LinearLayout footer = (LinearLayout) findViewById(R.id.adLayout1);

		adLayout1 = new GuoheAdLayout(this);
		adLayout1.setListener(new GuoheAdStateListener() {

			public void onClick() {
				Log.v("GuoheAd", "OnClick");
			}

			public void onFail() {
				Log.v("GuoheAd", "OnFail");
			}

			public void onReceiveAd() {
				Log.v("GuoheAd", "OnReceiveAd");
			}

			public void onRefreshAd() {
				Log.v("GuoheAd", "OnRefreshAd");
			}

		});
		footer.addView(adLayout1, GuoheAdLayoutParams);
	}

}
