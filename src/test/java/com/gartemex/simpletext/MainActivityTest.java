/*
 * Drives the full-screen text activity under Robolectric, launching it through the package's
 * launcher intent and acting on its views, dialogs and main-looper clock. Each test calls start(),
 * interacts through the static helpers, then often calls start() again so a fresh instance checks
 * what it reads back: selected text, font size, colours and the text list. Timed behaviour is
 * checked by idling the main looper for exact spans.
 */
package com.gartemex.simpletext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Both the cookie dialog's link span and the privacy button's view intent must carry exactly
	 * this address.
	 */
	static final String POLICY = "https://privacy.example/privacy-policy/?app_name=Simple%20Text";

	/** Starts the app as the launcher does: the manifest's MAIN/LAUNCHER intent. */
	static MainActivity start() {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Fails early if the launcher entry names another activity, so tests run the screen users
		// actually open.
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		// setup() runs create, start, resume and visible, so views and the first dialog exist
		// before the caller looks.
		return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
	}

	/**
	 * Advances the looper clock by the span and runs tasks due within it; idle(0) runs only tasks
	 * already due, such as work a click posted.
	 */
	static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	static TextView text(MainActivity a) {
		return a.findViewById(R.id.fullscreen_content);
	}

	static ListView list(MainActivity a) {
		return a.findViewById(R.id.listView);
	}

	static void press(MainActivity a, int button, int times) {
		for (int i = 0; i < times; i++)
			a.findViewById(button).performClick();
	}

	@Test
	public void startShowsFirstTextBlackOnWhiteThenHidesControls() {
		MainActivity a = start();
		assertEquals("DISPLAY THIS TEXT", text(a).getText().toString());
		assertEquals(Color.BLACK, text(a).getCurrentTextColor());
		assertEquals(Color.WHITE, ((ColorDrawable) text(a).getBackground()).getColor());
		View controls = a.findViewById(R.id.fullscreen_content_controls);
		assertEquals(View.VISIBLE, controls.getVisibility());
		idle(100);
		assertEquals(View.GONE, controls.getVisibility());
	}

	@Test
	public void cookiesMessageShowsUntilClosedWithItsButton() {
		start();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Cookies", shadowOf(dialog).getTitle().toString());
		TextView message = dialog.findViewById(android.R.id.message);
		URLSpan[] links = ((Spanned) message.getText()).getSpans(0, message.length(), URLSpan.class);
		assertEquals(POLICY, links[0].getURL());
		assertTrue(message.getMovementMethod() instanceof LinkMovementMethod);

		// Dismissing without the button is expected not to count, so the next launch raises a new,
		// showing dialog.
		dialog.dismiss();
		start();
		AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
		assertNotSame(dialog, again);
		assertTrue(again.isShowing());

		again.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		// Lets work posted by the neutral button run before the next launch checks the dialog
		// stays closed.
		idle(0);
		start();
		assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void controlsShowOnTapAndHideThreeSecondsAfterLastTouch() {
		MainActivity a = start();
		View controls = a.findViewById(R.id.fullscreen_content_controls);
		// One ACTION_DOWN at time zero with zero coordinates, reused for touches on different
		// views below.
		MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0);
		text(a).performClick();
		// Trace: tap at 0 ms, touch at 2000, still visible at 4900, gone at 5000, so the 3000 ms
		// delay restarts from the last touch, not the tap.
		idle(2000);
		a.findViewById(R.id.increaseFontSizeButton).dispatchTouchEvent(down);
		idle(2900);
		assertEquals(View.VISIBLE, controls.getVisibility());
		idle(100);
		assertEquals(View.GONE, controls.getVisibility());

		text(a).performClick();
		a.findViewById(R.id.titleView).dispatchTouchEvent(down);
		// Expected gone with no looper time passing after the tap and the title touch.
		assertEquals(View.GONE, controls.getVisibility());
	}

	@Test
	public void tappedTextShowsFullScreenAndAfterRestart() {
		MainActivity a = start();
		// Position 2 is the third text; the null view is accepted by performItemClick.
		list(a).performItemClick(null, 2, 2);
		assertEquals("OR THIS!", text(a).getText().toString());
		// A second start() must show the same text, read from what the first instance saved.
		assertEquals("OR THIS!", text(start()).getText().toString());
	}

	@Test
	public void longPressEditsTextUpperCasedAndCancelLeavesIt() {
		MainActivity a = start();
		// Tab is the item separator in encode's format, so the edit is expected to show it as a
		// space, upper-cased.
		edit(a, "OR THIS TEXT", "new\ttext", AlertDialog.BUTTON_POSITIVE);
		assertEquals("NEW TEXT", text(a).getText().toString());
		a = start();
		assertEquals("NEW TEXT", text(a).getText().toString());
		edit(a, "NEW TEXT", "other", AlertDialog.BUTTON_NEGATIVE);
		// Position 1 still holds the earlier edit after the negative button.
		assertEquals("NEW TEXT", list(a).getItemAtPosition(1));
	}

	static void edit(MainActivity a, String shown, String typed, int button) {
		// Calls the long-click listener directly with a null view for position 1, the second text.
		list(a).getOnItemLongClickListener().onItemLongClick(list(a), null, 1, 1);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Edit text", shadowOf(dialog).getTitle().toString());
		EditText input = (EditText) shadowOf(dialog).getView();
		assertEquals(shown, input.getText().toString());
		input.setText(typed);
		dialog.getButton(button).performClick();
		idle(0);
	}

	@Test
	public void fontButtonsScaleTextWithinCapsAndSizeIsKept() {
		MainActivity a = start();
		float size = text(a).getTextSize();
		press(a, R.id.increaseFontSizeButton, 1);
		// One press multiplies the size by 1.1, within 0.01 px.
		assertEquals(size * 1.1f, text(a).getTextSize(), 0.01f);
		press(a, R.id.increaseFontSizeButton, 40);
		size = text(a).getTextSize();
		// 600 times 1.1 is 660, so the range lets a last step from just under 600 land anywhere
		// below 660.
		assertTrue(size >= 600 && size < 660);
		assertEquals(size, text(start()).getTextSize(), 0.01f);
		press(a, R.id.decreaseFontSizeButton, 60);
		size = text(a).getTextSize();
		// Sixty decreases must settle in (9, 10] px.
		assertTrue(size <= 10 && size > 9);
	}

	@Test
	public void numberOfTextsStaysInLimitsAndRemovedTextsComeBack() {
		MainActivity a = start();
		press(a, R.id.decreaseNumberOfTexts, 5);
		assertEquals(4, list(a).getCount());
		a = start();
		assertEquals(4, list(a).getCount());
		press(a, R.id.increaseNumberOfTexts, 1);
		// Increasing brings back previously removed texts in order instead of placeholders.
		assertEquals("MULTILINE\nIS\nALSO\nSUPPORTED", list(a).getItemAtPosition(4));
		press(a, R.id.increaseNumberOfTexts, 4);
		assertEquals("WAIT TO GO BACK TO THE MAIN SCREEN", list(a).getItemAtPosition(7));
		assertEquals("LONG TAP TO MODIFY", list(a).getItemAtPosition(8));
		press(a, R.id.decreaseNumberOfTexts, 1);
		// getPreferences is this activity's own preferences file, the same store a fresh instance
		// reads.
		assertEquals("", a.getPreferences(Context.MODE_PRIVATE).getString("removedTextList", null));
		press(a, R.id.increaseNumberOfTexts, 100);
		// From eight texts, a hundred presses stop at exactly 100, both now and after relaunch.
		assertEquals(100, list(a).getCount());
		assertEquals(100, list(start()).getCount());
	}

	@Test
	public void pickedColoursPaintBackgroundAndTextAndAreKept() {
		MainActivity a = start();
		pick(a, R.id.backgroundButton, 4, "Red");
		pick(a, R.id.foregroundButton, 2, "Blue");
		for (MainActivity b : new MainActivity[] {a, start()}) {
			assertEquals(Color.RED, ((ColorDrawable) text(b).getBackground()).getColor());
			assertEquals(Color.BLUE, text(b).getCurrentTextColor());
		}
	}

	static void pick(MainActivity a, int button, int item, String name) {
		a.findViewById(button).performClick();
		ShadowAlertDialog picker = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		// Both pickers offer eleven colours; clickOnItem selects the item as a user tap would.
		assertEquals(11, picker.getItems().length);
		assertEquals(name, picker.getItems()[item]);
		picker.clickOnItem(item);
	}

	@Test
	public void privacyButtonOpensThePolicy() {
		MainActivity a = start();
		a.findViewById(R.id.buttonPrivacyPolicy).performClick();
		// Returns the intent recorded by startActivity without launching anything.
		Intent opened = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals(POLICY, opened.getDataString());
	}

	@Test
	public void decodePadsOrCutsToSizeAndEncodeEndsEachItemWithTab() {
		MainActivity a = start();
		// Trace: "A\tB\t" at size 3 yields A, B and a padding placeholder; "A\tB" at size 1 is cut
		// to A; encode puts a tab after every item, the last included.
		assertEquals(Arrays.asList("A", "B", "LONG TAP TO MODIFY"), a.decode("A\tB\t", 3));
		assertEquals(Arrays.asList("A"), a.decode("A\tB", 1));
		assertEquals("A\tB\t", a.encode(Arrays.asList("A", "B")));
	}

	@Test
	public void storedSelectionPastTheEndShowsTheLastText() {
		MainActivity a = start();
		list(a).performItemClick(null, 7, 7);
		press(a, R.id.decreaseNumberOfTexts, 4);
		// Selecting index 7 then removing four texts leaves the stored index past the end; the
		// next launch is expected to show this text, the last remaining one.
		assertEquals("LONG PRESS TO CHANGE TEXT", text(start()).getText().toString());
	}
}
