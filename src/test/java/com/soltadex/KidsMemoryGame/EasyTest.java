/*
 * Drives the Easy game activity under Robolectric by tapping cards and moving the main looper
 * clock on by exact milliseconds, then checks timing, scoring, sounds and navigation. Before each
 * test, startGame opens a fresh game through MainActivityTest.open and pauses the choreographer,
 * so time passes only through idle. Helpers read which drawable a card shows, reach the sound
 * player's pool by reflection, and check which activity a click started. The tests fix one
 * timeline: a tapped card shows its face at 400 ms, a pair scores 450 ms after its second tap, and
 * a miss counts at 800 ms and turns back down at 1200 ms.
 */
package com.soltadex.KidsMemoryGame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.SoundPool;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class EasyTest {
	/**
	 * Compared with a started intent's action to recognise a new game, since Easy starts new games
	 * by this action and not by class.
	 */
	private static final String EASY = "android.intent.action.easy";
	private Easy game;

	@Before
	public void startGame() throws Exception {
		// open resolves the action through the package manager, so if the manifest maps it
		// elsewhere, the assignment to Easy fails with a cast error.
		game = MainActivityTest.open(new Intent(EASY));
		// Running animation frames would move the clock on by a frame each; paused, it moves
		// only as the tests say, so Easy's delays can be checked to the millisecond.
		ShadowChoreographer.setPaused(true);
	}

	/**
	 * Cards come in pairs, so for even i the cards at i and i + 1 match;
	 * sixthMatchOpensTheWinDialog relies on this order.
	 */
	static ImageView[] cards(Easy g) {
		return new ImageView[] {g.a1, g.a2, g.b1, g.b2, g.c1, g.c2, g.d1, g.d2, g.e1, g.e2, g.f1, g.f2};
	}

	private static void tap(View card) {
		// A lone ACTION_DOWN with no ACTION_UP is all a tap sends, so Easy is expected to react on
		// touch down.
		card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
	}

	private static void idle(long ms) {
		// Runs every task due within ms of the paused clock; calls add up, so a later step's delay
		// counts from the first tap's time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	static int image(ImageView card) {
		return shadowOf(card.getDrawable()).getCreatedFromResId();
	}

	private void assertEnabled(boolean enabled, View... cards) {
		for (View card : cards) {
			assertEquals(enabled, card.isEnabled());
		}
	}

	private static SoundPool pool(Object player) {
		// Reads the private field by name, so renaming it in the player breaks both sound helpers.
		return ReflectionHelpers.getField(player, "mSoundPool");
	}

	private ShadowSoundPool sounds(Object player) {
		return shadowOf(pool(player));
	}

	/**
	 * 400 ms lets the first face show and the cards re-enable before the second tap, and 450 ms
	 * more reaches the moment a match scores.
	 */
	private void match(View first, View second) {
		tap(first);
		idle(400);
		tap(second);
		idle(450);
	}

	private void assertCounters(String tries, String score) {
		assertEquals(tries, game.tries.getText().toString());
		assertEquals(score, game.score.getText().toString());
	}

	private void assertStarted(Class<?> activity, int flags) {
		// Each call takes the next started intent off the queue, so successive checks see starts
		// in order.
		Intent next = shadowOf(game).getNextStartedActivity();
		assertEquals(activity.getName(), next.getComponent().getClassName());
		// Flags must equal exactly, so any extra flag fails.
		assertEquals(flags, next.getFlags());
	}

	private void assertStartedNewGame() {
		assertEquals(EASY, shadowOf(game).getNextStartedActivity().getAction());
	}

	@Test
	public void gameOpensInPortraitWithTwelveFaceDownCards() {
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, game.getRequestedOrientation());
		for (ImageView card : cards(game)) {
			assertEquals(R.drawable.lock1, image(card));
			assertTrue(card.isEnabled());
		}
		assertNotNull(game.tries);
		assertNotNull(game.score);
		assertNotNull(game.findViewById(R.id.adView));
	}

	@Test
	public void flipLocksEveryCardThenShowsItsFaceAt400ms() {
		tap(game.c2);
		assertNotNull(game.c2.getAnimation());
		assertTrue(sounds(ReflectionHelpers.getField(game, "mSoundManager")).wasResourcePlayed(R.raw.start));
		assertEnabled(false, cards(game));
		// 399 ms then 1 ms shows the face changes at exactly 400, not earlier.
		idle(399);
		assertEquals(R.drawable.lock1, image(game.c2));
		idle(1);
		assertEquals(R.drawable.c2, image(game.c2));
		assertEnabled(true, cards(game));
	}

	@Test
	public void matchScoresAt450msAndThePairStaysDisabled() {
		tap(game.a1);
		idle(400);
		tap(game.a2);
		// At 449 ms nothing has changed; at 450 tries becomes 1 and score 10.
		idle(449);
		assertCounters("0", "0");
		idle(1);
		assertCounters("1", "10");
		assertTrue(sounds(ReflectionHelpers.getField(game, "mSoundManager")).wasResourcePlayed(R.raw.match));
		assertEnabled(false, game.a1, game.a2);

		tap(game.b1);
		idle(400);
		// A later flip re-enables the other cards but leaves the matched pair off; f2 stands for
		// the rest.
		assertEnabled(false, game.a1, game.a2);
		assertEnabled(true, game.b1, game.b2, game.f2);
	}

	@Test
	public void missCountsAt800msAndTurnsBothCardsDownAt1200ms() {
		tap(game.a1);
		idle(400);
		tap(game.b1);
		idle(400);
		assertEnabled(false, cards(game));
		assertEquals(R.drawable.b1, image(game.b1));
		idle(399);
		assertCounters("0", "0");
		idle(1);
		assertCounters("1", "0");
		idle(399);
		assertEquals(R.drawable.a1, image(game.a1));
		idle(1);
		assertEquals(R.drawable.lock, image(game.a1));
		assertEquals(R.drawable.lock, image(game.b1));
		assertEnabled(true, cards(game));
		// After a miss, firstCard is cleared so the next tap starts a new pair.
		assertNull(game.firstCard);
	}

	@Test
	public void tappingTheWaitingCardAgainCountsAsAMiss() {
		tap(game.d1);
		idle(400);
		tap(game.d1);
		// 1200 ms covers the whole miss timeline, from counting to turning down.
		idle(1200);
		assertCounters("1", "0");
		assertEquals(R.drawable.lock, image(game.d1));
		assertEnabled(true, game.d1, game.d2);
	}

	@Test
	public void sixthMatchOpensTheWinDialog() {
		ImageView[] cards = cards(game);
		// Matches five pairs, from indexes 0 and 1 to 8 and 9, leaving f1 and f2; those are tapped
		// in reverse to show order within a pair does not matter.
		for (int i = 0; i < 10; i += 2) {
			match(cards[i], cards[i + 1]);
		}
		assertNull(ShadowDialog.getLatestDialog());
		match(game.f2, game.f1);
		// Six matches at 10 points each give 60.
		assertCounters("6", "60");
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(game.getString(R.string.congrate), shadowOf(dialog).getTitle().toString());

		dialog.findViewById(R.id.retry).performClick();
		assertStartedNewGame();
		dialog.findViewById(R.id.manue).performClick();
		assertStarted(MainActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP);
	}

	@Test
	public void retryImageStartsANewGame() {
		game.retry.performClick();
		assertStartedNewGame();
	}

	@Test
	public void cancelImageReturnsToTheMenu() {
		game.cancel.performClick();
		assertStarted(MainActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP);
	}

	@Test
	public void backReturnsToTheMenuAndFinishes() {
		game.onBackPressed();
		assertStarted(MainActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP);
		assertTrue(game.isFinishing());
		SoundPool pool = pool(ReflectionHelpers.getField(game, "mSoundManager"));
		// Destroying the activity should release the pool captured above.
		InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(game);
		assertEquals(0, (int) ReflectionHelpers.<Integer>getField(pool, "mState")); // 0: released
	}

	@Test
	public void cardsLandOnTwelveShuffledSlots() {
		Set<Integer> slots = new HashSet<>();
		int[] declared = {R.id.a1, R.id.b1, R.id.c1, R.id.d1, R.id.e1, R.id.f1,
				R.id.a2, R.id.b2, R.id.c2, R.id.d2, R.id.e2, R.id.f2};
		int[] placed = new int[12];
		ImageView[] cards = cards(game);
		for (int i = 0; i < 12; i++) {
			placed[i] = cards[i].getId();
			slots.add(placed[i]);
		}
		// All twelve ids are distinct, so no two cards share a slot.
		assertEquals(12, slots.size());
		assertFalse(Arrays.equals(declared, placed));
	}

	@Test
	public void shuffleMovesTheSameValuesInPlace() {
		int[] values = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12};
		int[] shuffled = values.clone();
		Easy.shuffle(shuffled);
		assertFalse(Arrays.equals(values, shuffled));
		Arrays.sort(shuffled);
		assertArrayEquals(values, shuffled);

		// An empty or one-element array is left unchanged, and null throws.
		int[] empty = {};
		Easy.shuffle(empty);
		assertEquals(0, empty.length);
		int[] one = {7};
		Easy.shuffle(one);
		assertArrayEquals(new int[] {7}, one);
		assertThrows(NullPointerException.class, () -> Easy.shuffle(null));
	}

	@Test
	public void playerPlaysRegisteredSoundsOnceAndLooped() {
		// Player is an inner class, so it needs an enclosing Easy; initSounds must run before
		// addSound and playing.
		Easy.Player player = game.new Player();
		player.initSounds(game);
		player.addSound(4, R.raw.match);
		player.playSound(4);
		player.playLoopedSound(4);
		List<ShadowSoundPool.Playback> played = sounds(player).getResourcePlaybacks(R.raw.match);
		assertEquals(2, played.size());
		// A loop of 0 plays once and -1 repeats until stopped.
		assertEquals(0, played.get(0).loop);
		assertEquals(-1, played.get(1).loop);
		// Playing an id that was never added throws instead of being ignored.
		assertThrows(NullPointerException.class, () -> player.playSound(5));
	}
}
