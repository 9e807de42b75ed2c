/*
 * Drives the app's screens under Robolectric and checks each job by what it leaves behind: the
 * next started activity, the shadow vibrator's last duration, view visibility and animations, and
 * the ad calls logged under the tags "AdView", "InterstitialAd" and "StartAppAd". Before each
 * action the tests clear ShadowLog, and some also reset the vibrator, so the lists they compare
 * hold only that action's effects. The scan test lets the screen's work run in real time while
 * watch() keeps draining the main looper, so the dialog's progress and closing become visible to
 * the test.
 */
package doctor.xrayscan.bodyparts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowVibrator;

/** Each job of the app, from the activities and clicks that the app itself joins. */
@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {
	/**
	 * Order matters: the menu test pairs these with its button ids by index, so reordering either
	 * list sends a button to the wrong expected screen.
	 */
	private static final List<Class<? extends Activity>> PARTS = List.of(Hand.class, Chest.class,
			Foot.class, Leg.class, Hip.class, Head.class);

	/** What the ad stand-ins were asked for under one tag, as "call on Screen". */
	private static List<String> ads(String tag) {
		// Each ad class logs "call on <context's simple name>" at info level under its own tag,
		// and ShadowLog keeps the entries in order, so the list also checks the call order since
		// the last clear.
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
	}

	private static <T extends Activity> T open(Class<T> screen) {
		// setup() takes the activity through create, start, resume and visible, so its layout
		// exists and findViewById and clicks work.
		return Robolectric.buildActivity(screen).setup().get();
	}

	private static long vibratedMs(Activity activity) {
		// Gives the duration of the last vibration requested; after ShadowVibrator.reset() it is
		// 0, so 0 means this click did not vibrate.
		return shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds();
	}

	private static String next(Activity activity) {
		// Takes the intent off the shadow's queue, so each call sees the next start; if nothing
		// was started, getComponent() fails on a null intent.
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void launcherStartScreenOpensScanAndMenuWithStartAppAd() {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The manifest's launcher entry must be FirstActivity, so the test starts where a user
		// would.
		assertEquals(FirstActivity.class.getName(), launch.getComponent().getClassName());
		FirstActivity first = Robolectric.buildActivity(FirstActivity.class, launch).setup().get();
		List<String> startAppAd = List.of("showAd on FirstActivity", "loadAd on FirstActivity");

		ShadowLog.clear();
		first.findViewById(R.id.button1).performClick();
		assertEquals(BlinkActivity.class.getName(), next(first));
		assertEquals(startAppAd, ads("StartAppAd"));

		ShadowLog.clear();
		first.findViewById(R.id.button2).performClick();
		assertEquals(MainActivity.class.getName(), next(first));
		assertEquals(startAppAd, ads("StartAppAd"));
	}

	@Test
	public void everyScreenLoadsItsBannerAndInterstitial() {
		// List.of gives an unmodifiable list, so PARTS is copied before the three other screens
		// are added.
		List<Class<? extends Activity>> screens = new ArrayList<>(PARTS);
		screens.addAll(List.of(FirstActivity.class, BlinkActivity.class, MainActivity.class));
		for (Class<? extends Activity> screen : screens) {
			ShadowLog.clear();
			open(screen);
			String on = " on " + screen.getSimpleName();
			assertEquals(List.of("loadAd" + on), ads("AdView"));
			// The id must be set before the load, and the id string must match exactly.
			assertEquals(List.of("setAdUnitId ca-app-pub-0000000000000000/0000000000" + on, "loadAd" + on),
					ads("InterstitialAd"));
		}
	}

	/** The dialog's progress each time it changes, until it closes by itself. */
	private static List<Integer> watch(ProgressDialog dialog) throws InterruptedException {
		List<Integer> seen = new ArrayList<>();
		long deadline = SystemClock.uptimeMillis() + 20000;
		while (dialog.isShowing() && SystemClock.uptimeMillis() < deadline) {
			// The dialog's progress and its closing are read only after the main looper has run
			// the tasks queued on it.
			shadowOf(Looper.getMainLooper()).idle();
			// Recording a value only when it changes turns polling into the list of distinct
			// steps, starting with 0. The comparison unboxes, so it compares numbers.
			if (seen.isEmpty() || seen.get(seen.size() - 1) != dialog.getProgress()) {
				seen.add(dialog.getProgress());
			}
			// A real sleep gives the screen's work wall-clock time to move between polls.
			Thread.sleep(20);
		}
		// This fails when the 20000 ms deadline ends the loop while the dialog is still showing.
		assertTrue("the dialog closes by itself", !dialog.isShowing());
		return seen;
	}

	@Test
	public void scanStartCountsThroughCheckpointsAndAgainFromZeroOnSecondPress() throws Exception {
		BlinkActivity blink = open(BlinkActivity.class);
		View message = blink.findViewById(R.id.txtMessage);
		assertEquals(View.INVISIBLE, message.getVisibility());

		blink.startButton.performClick();
		assertEquals(View.VISIBLE, message.getVisibility());
		assertSame(blink.bounceAnimation, message.getAnimation());
		assertEquals(Animation.INFINITE, blink.bounceAnimation.getRepeatCount());
		assertEquals("SIGNAL SCAN: 100% SUCCESSFULL", blink.startButton.getText().toString());
		for (int id : new int[] {R.id.button1, R.id.button2, R.id.button3, R.id.button4}) {
			assertTrue(((Button) blink.findViewById(id)).getText().toString().contains(":  100% "));
		}
		ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
		// The expected steps skip 60 and 90, so a run that stops at either step fails the
		// comparison.
		List<Integer> checkpoints = List.of(0, 10, 20, 30, 40, 50, 70, 80, 100);
		assertEquals(checkpoints, watch(dialog));
		// Finished: without the reset on a press, the count would stay at 100.
		assertEquals(100, blink.computeProgress());

		blink.startButton.performClick();
		ProgressDialog again = (ProgressDialog) ShadowDialog.getLatestDialog();
		// Each press must open a fresh dialog, not reuse the one that has finished.
		assertNotSame(dialog, again);
		assertEquals(checkpoints, watch(again));

		// Cancelled while its worker sleeps, then pressed again: the old worker must stop, or it
		// counts along and closes the new dialog after about half its eight 800 ms passes.
		blink.startButton.performClick();
		ProgressDialog cancelled = (ProgressDialog) ShadowDialog.getLatestDialog();
		// Waiting until progress reaches 20 and then 300 ms more puts the cancel partway through a
		// pass, not at a step boundary.
		while (cancelled.getProgress() < 20) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		Thread.sleep(300);
		cancelled.cancel();
		blink.startButton.performClick();
		long started = System.nanoTime();
		assertEquals(checkpoints, watch((ProgressDialog) ShadowDialog.getLatestDialog()));
		// Eight 800 ms passes take 6400 ms. The 6000 ms floor leaves slack, while an early close
		// after about four passes (about 3200 ms) fails.
		assertTrue("the new run takes all its passes", System.nanoTime() - started >= 6_000_000_000L);
	}

	@Test
	public void backShowsTheInterstitialAndCloses() {
		for (Class<? extends Activity> screen : List.of(BlinkActivity.class, Head.class, Hip.class)) {
			Activity activity = open(screen);
			ShadowLog.clear();
			activity.onBackPressed();
			// Back must show the interstitial exactly once, logged against that screen, and then
			// finish the activity.
			assertEquals(List.of("show on " + screen.getSimpleName()), ads("InterstitialAd"));
			assertTrue(activity.isFinishing());
		}
	}

	@Test
	public void menuButtonsVibrateAndOpenTheirPartWithTheirAd() {
		MainActivity menu = open(MainActivity.class);
		// In index order these open Hand, Chest, Foot, Leg, Hip and Head.
		int[] buttons = {R.id.imageView1, R.id.Button01, R.id.Button02, R.id.Button03, R.id.Button04,
				R.id.Button05};
		for (int i = 0; i < buttons.length; i++) {
			Class<? extends Activity> part = PARTS.get(i);
			// Leg and Head use the other full-screen ad (show, then load) instead of showing the
			// interstitial. The rest do the reverse.
			boolean startApp = part == Leg.class || part == Head.class;
			ShadowLog.clear();
			ShadowVibrator.reset();
			menu.findViewById(buttons[i]).performClick();
			assertEquals(part.getName(), next(menu));
			// Every menu button vibrates for 30 ms.
			assertEquals(30, vibratedMs(menu));
			assertEquals(startApp ? List.of() : List.of("show on MainActivity"), ads("InterstitialAd"));
			assertEquals(startApp ? List.of("showAd on MainActivity", "loadAd on MainActivity") : List.of(),
					ads("StartAppAd"));
		}
	}

	@Test
	public void tapOnScanRevealsOverlayWithItsAnimationAndVibration() {
		for (Class<? extends Activity> part : PARTS) {
			Activity screen = open(part);
			// Every part screen names its overlay R.id.hand, so one lookup serves all six.
			View overlay = screen.findViewById(R.id.hand);
			assertEquals(View.INVISIBLE, overlay.getVisibility());
			ShadowVibrator.reset();

			screen.findViewById(R.id.scan).performClick();
			assertEquals(View.VISIBLE, overlay.getVisibility());
			Animation animation = overlay.getAnimation();
			// Hip blinks without end; the others fade in once.
			assertEquals(part == Hip.class ? Animation.INFINITE : 0, animation.getRepeatCount());
			boolean vibrates = part == Leg.class || part == Head.class || part == Hip.class;
			// Leg, Head and Hip vibrate for 50 ms on a scan tap; Hand, Chest and Foot do not
			// vibrate.
			assertEquals(vibrates ? 50 : 0, vibratedMs(screen));

			overlay.clearAnimation();
			screen.findViewById(R.id.scan).performClick();
			// After clearing, a second tap must attach the very same Animation object again, not a
			// new one.
			assertSame(animation, overlay.getAnimation());
		}
	}
}
