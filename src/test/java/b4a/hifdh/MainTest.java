/*
 * Checks main's game from the user's side under Robolectric. Each test launches the activity
 * through a controller and advances the paused main looper by set spans of time, so main's timers
 * and one-second sounds run. It then taps views or sends keys and reads back both the views and
 * main's static fields. The helpers share the controller field and rely on newProcess having reset
 * main's statics first, because those statics stay alive from one test to the next in the JVM.
 * Several tests write fields such as _trackindex or _score directly to reach a chosen case
 * quickly.
 */
package b4a.hifdh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowProcess;

/** The jobs of main as Robolectric launches it, each test in a new process. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {
	/** Verses of suras 114 down to 78, in the app's track numbering. */
	private static final int[] VERSES = {6, 5, 4, 5, 3, 6, 3, 7, 4, 5, 9, 3, 8, 11, 11, 8, 8, 5, 19, 8, 8, 11, 21, 15, 20, 30, 26, 19, 17, 22, 25, 36, 19, 29, 42, 46, 40};

	/**
	 * Set by launch so that a test can pause and resume that same activity; a later launch
	 * replaces it.
	 */
	private ActivityController<main> controller;

	@Before
	public void newProcess() {
		// main's statics outlive a test, so they are set back to what a fresh process would hold.
		main.isFirst = true;
		main.mostCurrent = null;
		main.previousOne = null;
		// Robolectric decodes no audio: every sound lasts a second.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	private static void idle(long millis) {
		// Moves the paused looper's clock forward and runs every task that falls due, so timers
		// and media completions fire as if that much time had passed.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private main launch() {
		// setup takes the activity through create, start, resume and its first layout; the 50 ms
		// idle then runs anything posted to the looper during those steps.
		controller = Robolectric.buildActivity(main.class).setup();
		idle(50);
		return controller.get();
	}

	/** Starts the game and waits for the first verse and its sound. */
	private main play() {
		main m = launch();
		// 12.1 s is past the point where startButtonPlaysIntroThenFirstTrack sees the first verse
		// appear, between 10.5 s and 11.1 s after the click.
		m._button6.getObject().performClick();
		idle(12_100);
		return m;
	}

	private static boolean shown(anywheresoftware.b4a.objects.ViewWrapper<?> view) {
		return view.getObject().getVisibility() == View.VISIBLE;
	}

	private static Button rightButton(main m) {
		// The first button whose text equals _currentanswer is returned, so if two buttons held
		// that text only the first would be found.
		for (anywheresoftware.b4a.objects.ButtonWrapper b : Arrays.asList(m._button2, m._button3, m._button4, m._button5))
			if (b.getText().equals(main._currentanswer))
				return b.getObject();
		throw new AssertionError("no button holds " + main._currentanswer);
	}

	private static String external(String name) throws Exception {
		// Reads from the external storage root, where main keeps font.txt and font1.txt; it throws
		// if the file is missing.
		return new String(Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), name).toPath()), StandardCharsets.UTF_8);
	}

	@Test
	public void startShowsLayoutLevelsAndSplash() throws Exception {
		main m = launch();
		assertEquals("LEVEL 1", m._label2.getText());
		// The expected left is truncated to an int, for example 0.37 × 480 = 177.6 gives 177, so
		// the test holds only if main places the button with the same rounding.
		assertEquals((int) (0.37 * m.layout.getWidth()), m._button2.getObject().getLeft());
		// One entry per level: entry 4 is LEVEL 5 in longClickOnLevelPicksALevel, so entries 0 to
		// 11 are levels 1 to 12.
		assertEquals(12, m._spinner2.getObject().getCount());
		assertTrue(shown(m._label6) && shown(m._imageview3) && shown(m._label4) && shown(m._button6));
		// A first start leaves both size files present but empty.
		assertEquals("", external("font.txt"));
		assertEquals("", external("font1.txt"));
		idle(3_000);
		assertFalse(shown(m._label6) || shown(m._imageview3));
		// A start that finds the empty files keeps the layout's sizes.
		newProcess();
		float size = launch()._label3.getObject().getTextSize();
		assertEquals(m._label3.getObject().getTextSize(), size, 0);
	}

	@Test
	public void startButtonPlaysIntroThenFirstTrack() {
		main m = launch();
		m._button6.getObject().performClick();
		// The click hides the start views and starts the intro sound at once, before any idling.
		assertFalse(shown(m._label4) || shown(m._button6));
		assertTrue(m._player.IsPlaying());
		// Before 10.5 s no verse is shown; by 11.1 s one is, which brackets when main loads the
		// first track.
		idle(10_500);
		assertEquals("", m._label3.getText());
		idle(600);
		assertNotEquals("", m._label3.getText());
	}

	@Test
	public void everyTrackShowsItsLineAndItsSuraAmongNeighbours() throws Exception {
		main m = play();
		// test.txt holds one line per track: line n−1 for track n.
		List<String> lines = Files.readAllLines(Paths.get("src/main/assets/test.txt"), StandardCharsets.UTF_8);
		int track = 0;
		for (int sura = 0; sura < VERSES.length; sura++) {
			// index runs from 36 for the first VERSES entry down to 0 for the last, and first
			// keeps the four-name window from passing index 36. Sura 0 gives index 36 and names 33
			// to 36; sura 5 gives index 31 and names 31 to 34.
			int index = 36 - sura, first = Math.min(index, 33);
			Set<String> expected = new HashSet<>(Arrays.asList(main._suranames).subList(first, first + 4));
			for (int verse = 0; verse < VERSES[sura]; verse++) {
				track++;
				// The test counts on _loadnexttrack stepping the index from 1 to 2 and then
				// playing _trackorder[2], so writing a track there forces it to play.
				main._trackindex = 1;
				main._trackorder[2] = track;
				main._loadnexttrack();
				assertEquals(lines.get(track - 1), m._label3.getText());
				assertEquals(main._suranames[index], main._currentanswer);
				assertEquals(expected, new HashSet<>(Arrays.asList(m._button2.getText(), m._button3.getText(), m._button4.getText(), m._button5.getText())));
			}
		}
		// The VERSES entries sum to 564, so each track from 1 to 564 was checked once.
		assertEquals(564, track);
	}

	@Test
	public void orderIsRebuiltPastIndex59() throws Exception {
		play();
		int[] order = main._trackorder;
		// Index 59 is the last slot of an order; the next load must begin a new order at index 1.
		main._trackindex = 59;
		main._loadnexttrack();
		// assertNotEquals on int arrays compares references, so this shows that a new array was
		// assigned, not that its contents differ.
		assertNotEquals(order, main._trackorder);
		assertEquals(1, main._trackindex);
	}

	@Test
	public void rightAnswerLandsOnEveryButton() throws Exception {
		main m = play();
		Set<Integer> buttons = new HashSet<>();
		// Buttons are told apart by id, and ViewWrapper gives each named view its own id; 200
		// loads should put the answer on all four if its place changes from load to load.
		for (int i = 0; i < 200; i++) {
			main._loadnexttrack();
			buttons.add(rightButton(m).getId());
		}
		assertEquals(4, buttons.size());
	}

	@Test
	public void rightAnswerScoresWithCountdownBonusAndMovesOn() {
		main m = play();
		int track = main._trackindex;
		rightButton(m).performClick();
		// A right answer while the countdown runs scores 10, starting from 0.
		assertEquals(10, main._score);
		assertEquals("10", m._label1.getText());
		assertTrue(shown(m._imageview2) && shown(m._imageview4) && m._player.IsPlaying());
		// The _imageview2 flash is over by 550 ms; by 1.85 s main has moved to the next track and
		// hidden _imageview4.
		idle(550);
		assertFalse(shown(m._imageview2));
		idle(1_300);
		assertEquals(track + 1, main._trackindex);
		assertFalse(shown(m._imageview4));
		// Once the countdown has run out the answer earns 5 and no flash.
		idle(3_000);
		rightButton(m).performClick();
		// 10 + 5 = 15.
		assertEquals(15, main._score);
		assertFalse(shown(m._imageview2));
	}

	@Test
	public void wrongAnswerCostsTwoAndKeepsTheVerse() {
		main m = launch();
		// Before the start button no verse is asked, so a click scores nothing.
		m._button2.getObject().performClick();
		assertEquals("no verse shown", 0, main._score);
		m._button6.getObject().performClick();
		idle(12_100);
		int verse = main._currentverse;
		// Picks _button2 unless it holds the answer, else _button3, so the click is always wrong.
		Button wrong = m._button2.getObject() != rightButton(m) ? m._button2.getObject() : m._button3.getObject();
		wrong.performClick();
		// 0 − 2 = −2, and _imageview4 shows while the wrong-answer sound plays.
		assertEquals(-2, main._score);
		assertTrue(shown(m._imageview4));
		rightButton(m).performClick();
		assertEquals("sound plays", -2, main._score);
		// Once that sound ends, the verse is unchanged: the wrong answer did not advance it and
		// the right one was ignored.
		idle(3_000);
		assertEquals(verse, main._currentverse);
	}

	@Test
	public void everyHundredPointsIsTheNextLevel() {
		main m = play();
		// 95 + 10 = 105 passes 100, so the answer moves the game from level 1 to level 2, which
		// spans tracks 21 to 80.
		main._score = 95;
		rightButton(m).performClick();
		assertEquals("LEVEL 2", m._label2.getText());
		assertEquals(21, main._levelstart);
		assertEquals(80, main._levelend);
		// Past the twelfth level the widest range stays.
		main._levelnumber = 12;
		// With the last level score 100 below the current one, the next right answer is a level-up
		// from level 12.
		main._lastlevelscore = main._score - 100;
		// Waits for the previous answer's sound to end, so the click counts.
		idle(3_000);
		rightButton(m).performClick();
		assertEquals("LEVEL 12", m._label2.getText());
		assertEquals(320, main._levelstart);
	}

	@Test
	public void longClickOnLevelPicksALevel() {
		main m = launch();
		m._label2.getObject().performLongClick();
		assertTrue(shown(m._spinner2) && !shown(m._label2));
		// Position 4 differs from the SpinnerWrapper's remembered 0, so itemclick is raised;
		// choosing position 0 would raise nothing.
		m._spinner2.getObject().setSelection(4);
		idle(50);
		assertEquals("LEVEL 5", m._label2.getText());
		assertTrue(shown(m._label2) && !shown(m._spinner2));
		// Level 5's order is a shuffle of the 60 tracks 180 to 239, which sorting its first 60
		// slots shows.
		int[] tracks = Arrays.copyOf(main._trackorder, 60);
		Arrays.sort(tracks);
		for (int i = 0; i < 60; i++)
			assertEquals(180 + i, tracks[i]);
	}

	@Test
	public void clickOnVerseReplaysIt() {
		main m = play();
		// Every sound lasts 1 s, so 1.1 s after play the verse's sound has ended.
		idle(1_100);
		assertFalse(m._player.IsPlaying());
		m._label3.getObject().performClick();
		assertTrue(m._player.IsPlaying());
	}

	@Test
	public void textSizesAreSavedOnKeyPressAndAppliedAtNextStart() throws Exception {
		main m = launch();
		// Each change of progress raises valuechanged at once, and the label takes the value in
		// sp.
		m._seekbar1.getObject().setProgress(30);
		m._seekbar2.getObject().setProgress(25);
		float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 30, m.getResources().getDisplayMetrics());
		assertEquals(px, m._label3.getObject().getTextSize(), 0.01);
		// The volume-up key is what writes both sizes to external storage.
		m.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
		assertEquals("30", external("font.txt"));
		assertEquals("25", external("font1.txt"));
		newProcess();
		main next = launch();
		assertEquals(px, next._label3.getObject().getTextSize(), 0.01);
		// The font1.txt size reaches the answer buttons, seen here on _button4.
		assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 25, m.getResources().getDisplayMetrics()), next._button4.getObject().getTextSize(), 0.01);
	}

	private static boolean back(main m, int button) {
		// This is posted before onKeyDown. The dialog's modal loop pumps the main looper, so this
		// runs while the dialog is open, presses the chosen button and so ends the loop.
		new android.os.Handler(Looper.getMainLooper()).post(() -> {
			AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
			assertEquals("Do you want to close?", shadowOf(dialog).getMessage().toString());
			dialog.getButton(button).performClick();
		});
		// Returns whether main consumed the back key.
		return m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void backKeyAsksBeforeClosing() {
		main m = launch();
		// Cancel and No both keep the app running, and the key is still consumed.
		assertTrue(back(m, DialogInterface.BUTTON_NEUTRAL));
		assertTrue(back(m, DialogInterface.BUTTON_NEGATIVE));
		assertFalse(m.isFinishing() || ShadowProcess.wasKilled(android.os.Process.myPid()));
		// Yes finishes the activity and kills the process.
		back(m, DialogInterface.BUTTON_POSITIVE);
		assertTrue(m.isFinishing() && ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void pauseResumeAndSecondLaunchCarryOn() {
		main first = launch();
		controller.pause();
		assertEquals(null, main.mostCurrent);
		controller.resume();
		// After the resume, the splash still ends within 3 s.
		idle(3_000);
		assertFalse(shown(first._label6));
		// A second launch while the first activity lives finishes the first and takes over
		// mostCurrent, starting again at level 1.
		main second = launch();
		assertTrue(first.isFinishing());
		assertEquals(second, main.mostCurrent);
		assertEquals("LEVEL 1", second._label2.getText());
	}
}
