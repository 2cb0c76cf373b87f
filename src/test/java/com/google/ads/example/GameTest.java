/*
 * Plays both memory games, the tutorial and the level screens under Robolectric, choosing cards
 * from each board's cols array of faces and clicking the card views whose ids are their indexes 0
 * to 15. Helpers build the extras a round's intent carries (theLevel, thetries, highscore,
 * winnerlooser), start screens, and advance the main looper with MenuTest.idle so timed steps run.
 * Each test then follows the intents a screen starts, through next, from one screen to the one
 * after it.
 */
package com.google.ads.example;

import static com.google.ads.example.MenuTest.assertOpens;
import static com.google.ads.example.MenuTest.idle;
import static com.google.ads.example.MenuTest.next;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;

import my.pack.de.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The two games, the tutorial and the level screens. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {

	@Before
	public void mediaIsPlayable() {
		// Every data source is given a 1000 ms length and no preparation delay, so the screens'
		// sounds can be prepared and played.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	/** Turns every pair of the board, as a player who knows where the faces are. */
	static void clear(Activity board, int[] cols) {
		// done marks cards already clicked as part of a pair. The inner loop stops once card a is
		// paired, and a later a that is already done never enters it, so each card is clicked
		// once. For example, with cols {5, 5, …}, a=0 pairs with b=1, and at a=1 the loop does
		// nothing.
		boolean[] done = new boolean[16];
		for (int a = 0; a < 16; a++) {
			for (int b = a + 1; b < 16 && !done[a]; b++) {
				if (!done[b] && cols[a] == cols[b]) {
					done[a] = done[b] = true;
					// A card's view id is its index in cols, so findViewById(a) is card a.
					board.findViewById(a).performClick();
					board.findViewById(b).performClick();
					// After 900 ms a matched pair is already hidden (see game1WonMovesToLevel2),
					// so the board has handled one pair before the next two clicks.
					idle(900);
				}
			}
		}
	}

	/** Turns two cards that differ. */
	static void miss(Activity board, int[] cols) {
		// Takes the first card whose face differs from card 0. With cols {3, 3, 7, …}, b ends at
		// 2, so clicking 0 and then 2 is a mismatch.
		int b = 1;
		while (cols[b] == cols[0]) {
			b++;
		}
		board.findViewById(0).performClick();
		board.findViewById(b).performClick();
		idle(900);
	}

	/**
	 * winnerlooser is always 1 here, which the level screens treat like the other won rounds in
	 * the getanimation table.
	 */
	static Intent round(int theLevel, int thetries, int highscore) {
		Bundle extras = new Bundle();
		extras.putInt("theLevel", theLevel);
		extras.putInt("thetries", thetries);
		extras.putInt("highscore", highscore);
		extras.putInt("winnerlooser", 1);
		return new Intent().putExtras(extras);
	}

	static <T extends Activity> T start(Class<T> screen, Intent intent) {
		// setup() takes the activity through create, start and resume, so its views and click
		// listeners exist before a test clicks.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Shows a level screen until its timer ends; returns what it opens. */
	static Intent throughLevelScreen(Class<? extends Activity> screen, Intent intent) {
		Activity shown = start(screen, intent);
		// 5600 ms is just past the 5500 ms the getanimation table gives levels 2 to 12, so by then
		// the screen has started its next activity.
		idle(5600);
		return next(shown);
	}

	static int image(Activity screen, int id) {
		// Reads which drawable resource the ImageView's image was made from, so it can be compared
		// with R.drawable values.
		return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	/**
	 * Sorts a copy, so comparing two sorted arrays checks that they hold the same faces in any
	 * order, without changing the board's own array.
	 */
	static int[] sorted(int[] faces) {
		int[] copy = faces.clone();
		Arrays.sort(copy);
		return copy;
	}

	@Test
	public void game1WonMovesToLevel2() {
		GameLobby lobby = Robolectric.setupActivity(GameLobby.class);
		lobby.findViewById(R.id.button2).performClick();
		Mem1Activity board = start(Mem1Activity.class, next(lobby));
		board.findViewById(0).performClick();
		int pair = 1;
		while (board.cols[pair] != board.cols[0]) {
			pair++;
		}
		board.findViewById(pair).performClick();
		// View 900 shows the score with a leading space; one pair found with no miss gives 20.
		assertEquals(" 20", ((TextView) board.findViewById(900)).getText().toString());
		idle(900);
		assertEquals(View.INVISIBLE, board.findViewById(pair).getVisibility());
		// Keeps the player in use now, so the test can check that clearing the rest of the board
		// leaves it released (END).
		MediaPlayer found = board.mp;
		clear(board, board.cols);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(found).getState());
		assertTrue(board.isFinishing());

		Intent won = next(board);
		assertOpens(AnimeexampleActivity3.class, won);
		assertEquals(2, won.getIntExtra("theLevel", 0));
		assertEquals(1, won.getIntExtra("thetries", 0));
		// After clearing all eight pairs without a miss, level 1 hands on level 2, one try and 240
		// points.
		assertEquals(240, won.getIntExtra("highscore", 0));
		// The won intent goes through AnimeexampleActivity3, whose nextRound is Mem1Activity, and
		// the intent that screen starts opens level 2.
		Mem1Activity level2 = start(Mem1Activity.class, throughLevelScreen(AnimeexampleActivity3.class, won));
		assertEquals(2, level2.theLevel);
		// setLevel is level 2's allowance of misses, 7 as in the checklevel table.
		assertEquals(7, level2.setLevel);
		assertEquals(1, level2.thetries);
		assertArrayEquals(sorted(level2.level2), sorted(level2.cols));

		// Unlike a match, a miss leaves card 0 visible and clickable for later turns.
		miss(level2, level2.cols);
		assertEquals(R.raw.memory_paar_falsch, level2.soundlive[1]);
		assertEquals(R.drawable.c6, image(level2, 600));
		assertTrue(level2.findViewById(0).isClickable());
		assertEquals(View.VISIBLE, level2.findViewById(0).getVisibility());
	}

	@Test
	public void game2WonMovesToLevel2() {
		GameLobby lobby = Robolectric.setupActivity(GameLobby.class);
		lobby.findViewById(R.id.button1).performClick();
		Mem2Activity board = start(Mem2Activity.class, next(lobby));
		miss(board, board.cols);
		MediaPlayer missed = board.mp;
		clear(board, board.cols);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(missed).getState());
		Intent won = next(board);
		assertOpens(AnimeexampleActivity4.class, won);
		Mem2Activity level2 = start(Mem2Activity.class, throughLevelScreen(AnimeexampleActivity4.class, won));
		assertEquals(2, level2.theLevel);
		assertEquals(7, level2.setLevel);
		// Game 2 still reaches 240 by level 2 after its opening miss.
		assertEquals(240, level2.highscore);
		assertEquals(1, level2.thetries);
		assertArrayEquals(sorted(level2.level2), sorted(level2.cols));
	}

	@Test
	public void tutorialClearedOpensTheFreeLevelScreenThenTheMenu() {
		BannerDetails menu = Robolectric.setupActivity(BannerDetails.class);
		menu.findViewById(800).performClick();
		Mem1ActivityTutorial board = start(Mem1ActivityTutorial.class, next(menu));
		miss(board, board.cols);
		// The tutorial's first miss, made before any pair, takes the score to -20.
		assertEquals(-20, board.highscore);
		MediaPlayer missed = board.mp;
		clear(board, board.cols);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(missed).getState());
		AnimeexampleActivity3 screen = start(AnimeexampleActivity3.class, next(board));
		assertEquals(R.drawable.levelfree, screen.Icons[0]);
		// 7100 ms is past the 7000 ms that the levelfree case lasts, after which the screen opens
		// the main menu.
		idle(7100);
		assertOpens(BannerDetails.class, next(screen));
	}

	@Test
	public void levelScreensEndTheGameOrReturnToTheMenuAfterTheLastLevel() {
		// A round at theLevel 1 is how a game over reaches this screen (see the loss test); 7600
		// ms is past the table's 7500 ms for level 1.
		AnimeexampleActivity4 over = start(AnimeexampleActivity4.class, round(1, 0, 300));
		idle(7600);
		assertOpens(BannerDetails.class, next(over));
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(over.mp).getState());

		// theLevel 13 is past the last level, 12: after the table's 9000 ms the screen returns to
		// the menu instead of starting a round.
		AnimeexampleActivity3 last = start(AnimeexampleActivity3.class, round(13, 3, 300));
		idle(9100);
		assertTrue(last.isFinishing());
		assertOpens(BannerDetails.class, next(last));
	}

	@Test
	public void checklevelSetsEachLevelsLayoutAndAllowance() {
		Mem1Activity board = Robolectric.setupActivity(Mem1Activity.class);
		int[] level1 = board.cols.clone();
		// Levels 7 to 12 share the level7 layout and differ only in misses allowed, which fall 9,
		// 8, 7, 5, 3, 1.
		int[][] layouts = {board.level2, board.level3, board.level4, board.level5, board.level6,
				board.level7, board.level7, board.level7, board.level7, board.level7, board.level7};
		int[] allowances = {7, 8, 9, 9, 9, 9, 8, 7, 5, 3, 1};
		for (int level = 2; level <= 12; level++) {
			board.theLevel = level;
			board.checklevel(0, level);
			assertArrayEquals("level " + level, layouts[level - 2], board.cols);
			assertEquals("level " + level, allowances[level - 2], board.setLevel);
		}
		Mem1Activity fresh = Robolectric.setupActivity(Mem1Activity.class);
		// A level past 12 falls back to level 1's faces with an allowance of 10000 misses.
		fresh.theLevel = 14;
		fresh.checklevel(0, 14);
		assertEquals(10000, fresh.setLevel);
		assertArrayEquals(sorted(level1), sorted(fresh.cols));
	}

	@Test
	public void triesGrowByOneToAtMostThree() {
		Mem1Activity board = start(Mem1Activity.class, round(5, 3, 0));
		assertEquals(R.drawable.a4, image(board, 700));
		clear(board, board.cols);
		// Winning with 3 tries still hands on 3, the cap, while the level goes from 5 to 6.
		Intent won = next(board);
		assertEquals(3, won.getIntExtra("thetries", 0));
		assertEquals(6, won.getIntExtra("theLevel", 0));
	}

	@Test
	public void lossReplaysTheLevelWithATryFewerOrEndsTheGame() {
		Mem1Activity board = start(Mem1Activity.class, round(2, 2, 100));
		// Seven misses use up level 2's allowance of 7, so the round is lost.
		for (int m = 0; m < 7; m++) {
			miss(board, board.cols);
		}
		Intent lost = next(board);
		assertOpens(AnimeexampleActivity3.class, lost);
		// The loss is sent as winnerlooser 0, and the replay keeps level 2 with tries dropped from
		// 2 to 1.
		assertEquals(0, lost.getIntExtra("winnerlooser", 1));
		Mem1Activity replay = start(Mem1Activity.class, throughLevelScreen(AnimeexampleActivity3.class, lost));
		assertEquals(2, replay.theLevel);
		assertEquals(1, replay.thetries);

		// Level 12 allows one miss: a miss on the first turn ends a game with no tries left.
		Mem2Activity last = start(Mem2Activity.class, round(12, 0, 900));
		miss(last, last.cols);
		Intent over = next(last);
		assertOpens(AnimeexampleActivity4.class, over);
		// A game over restarts at theLevel 1, carries the final 900 points, and the level screen
		// then shows gameover.
		assertEquals(1, over.getIntExtra("theLevel", 0));
		assertEquals(900, over.getIntExtra("highscore", 0));
		assertEquals(R.drawable.gameover, start(AnimeexampleActivity4.class, over).Icons[0]);
	}

	@Test
	public void getanimationPicksImageSoundAndTime() {
		// Each screen is built with new, not through Robolectric, so getanimation runs on the two
		// fields alone without the activity lifecycle. Won levels past 8 reuse level8a, and an
		// unlisted level that was lost (500) gets levelfree.
		int[][] cases = { // theLevel, winnerlooser, image, sound, time
				{2, 1, R.drawable.level2a, R.raw.memory_level_erreicht, 5500},
				{2, 0, R.drawable.levelzorta, R.raw.memory_gameover, 5500},
				{9, 1, R.drawable.level8a, R.raw.memory_level_erreicht, 5500},
				{1, 0, R.drawable.gameover, R.raw.testcbr, 7500},
				{13, 1, R.drawable.level8a, R.raw.memory_level_erreicht, 9000},
				{500, 0, R.drawable.levelfree, R.raw.testcbr, 7000}};
		for (int[] c : cases) {
			AnimeexampleActivity4 screen = new AnimeexampleActivity4();
			screen.theLevel = c[0];
			screen.winnerlooser = c[1];
			screen.getanimation();
			String name = "level " + c[0] + " result " + c[1];
			assertEquals(name, c[2], screen.Icons[0]);
			assertEquals(name, c[3], screen.soundlive[0]);
			assertEquals(name, c[4], screen.lastingtime);
		}
	}
}
