/*
 * Shows one stored text full-screen, with a list of texts and controls over it that hide
 * themselves after a short delay. onCreate loads the text list, the selection, the text size and
 * the colours from the activity's preferences, and each later change is written back through the
 * one shared settingsEditor. Texts are kept as a single tab-separated string, written by encode
 * and read back by decode. Shrinking the list pushes the dropped texts onto removedTextList, and
 * growing it pops them back, so they return in reverse order. All hide timing goes through
 * delayedHide, which keeps at most one pending hide.
 */
package com.gartemex.simpletext;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Full-screen activity that displays one of a list of texts and hides its
 * controls shortly after user interaction.
 */
public class MainActivity extends Activity {

	/**
	 * Parallel to colorCodes: a dialog row index picks the name here and the colour at the same
	 * index there, so both arrays must keep the same order and length of 11.
	 */
	static final CharSequence[] colors = {
			"Black",
			"White",
			"Blue",
			"Green",
			"Red",
			"Yellow",
			"Cyan",
			"Magenta",
			"Gray",
			"Light gray",
			"Dark gray"
	};
	static final int[] colorCodes = {
			Color.BLACK,
			Color.WHITE,
			Color.BLUE,
			Color.GREEN,
			Color.RED,
			Color.YELLOW,
			Color.CYAN,
			Color.MAGENTA,
			Color.GRAY,
			Color.LTGRAY,
			Color.DKGRAY
	};
	/**
	 * The content view of the activity, i.e. the full-screen text view
	 */
	private TextView fullscreenTextView = null;
	/**
	 * The overlay that holds the list and buttons; it is hidden and shown as a whole.
	 */
	private View controlsView = null;
	private ListView listView = null;
	private SharedPreferences settings = null;
	private SharedPreferences.Editor settingsEditor = null;
	/**
	 * Used as a stack: the last text dropped is the first one restored.
	 */
	private List<String> removedTextList = null;
	private List<String> textList = null;
	private ArrayAdapter<String> textListAdapter = null;
	/**
	 * Index into textList, persisted so the same text shows on the next launch.
	 */
	private int selectedText = 0;
	/**
	 * Target length of textList, kept between 4 and 100 by the two buttons; 8 matches the default
	 * text list.
	 */
	private int numberOfTexts = 8;
	/**
	 * Touch listener to use for in-layout UI controls to delay hiding the
	 * controls. This is to prevent the jarring behavior of controls going away
	 * while interacting with activity UI.
	 */
	View.OnTouchListener mDelayHideTouchListener = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View view, MotionEvent motionEvent) {
			// Returning false lets the touched control still handle the event, and only pushes the
			// hide back by three seconds.
			delayedHide(3000);
			return false;
		}
	};
	View.OnTouchListener mHideTouchListener = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View view, MotionEvent motionEvent) {
			controlsView.setVisibility(View.GONE);
			// Returning true consumes the touch, so the title view does nothing else when tapped.
			return true;
		}
	};
	Handler mHideHandler = new Handler();
	Runnable mHideRunnable = new Runnable() {
		@Override
		public void run() {
			controlsView.setVisibility(View.GONE);
		}
	};

	@Override
	public void onStart() {
		super.onStart();

		// This is a separate preferences file from the one getPreferences returns in onCreate, so
		// clearing the text settings does not bring the message back.
		final SharedPreferences settings =
				getSharedPreferences("localPreferences", Context.MODE_PRIVATE);

		// The flag is cleared only by the neutral button; closing the dialog any other way leaves
		// it true, so the message shows again on the next start.
		if (settings.getBoolean("isFirstRun", true)) {
			// the app is being launched for first time: show the cookies message

			TextView textView = new AlertDialog.Builder(this)
					.setTitle("Cookies")
					.setMessage(R.string.cookiesMessage)
					.setNeutralButton("Close message", (di, which) -> {
						// mark first run as done
						settings.edit().putBoolean("isFirstRun", false).commit();
					})
					.show()
					.findViewById(android.R.id.message);
			// Makes links inside the message text tappable.
			textView.setMovementMethod(LinkMovementMethod.getInstance());

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);

		final Button buttonPrivacyPolicy = findViewById(R.id.buttonPrivacyPolicy);
		buttonPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				actionPrivacyPolicy();
			}
		});

		// getPreferences gives a file private to this activity; the one editor is reused and
		// committed by every handler.
		settings = getPreferences(Context.MODE_PRIVATE);
		settingsEditor = settings.edit();

		controlsView = findViewById(R.id.fullscreen_content_controls);
		fullscreenTextView = findViewById(R.id.fullscreen_content);
		listView = findViewById(R.id.listView);

		// Set up the user interaction to manually show the controls.
		fullscreenTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				controlsView.setVisibility(View.VISIBLE);
				delayedHide(3000);
			}
		});

		// Upon interacting with UI controls, delay any scheduled hide
		// operations to prevent the jarring behavior of controls going away
		// while interacting with the UI.
		listView.setOnTouchListener(mDelayHideTouchListener);
		findViewById(R.id.increaseFontSizeButton).setOnTouchListener(mDelayHideTouchListener);
		findViewById(R.id.decreaseFontSizeButton).setOnTouchListener(mDelayHideTouchListener);
		findViewById(R.id.increaseNumberOfTexts).setOnTouchListener(mDelayHideTouchListener);
		findViewById(R.id.decreaseNumberOfTexts).setOnTouchListener(mDelayHideTouchListener);
		findViewById(R.id.titleView).setOnTouchListener(mHideTouchListener);

		// get texts from the shared preferences
		numberOfTexts = settings.getInt("number of texts", 8);
		// Example: with numberOfTexts 8, the built-in default splits into exactly eight texts;
		// with 10, two placeholders are appended.
		textList =
				decode(
						settings.getString(
								"textList",
								"DISPLAY THIS TEXT\tOR THIS TEXT\tOR THIS!\tLONG PRESS TO CHANGE TEXT\tMULTILINE\nIS\nALSO\nSUPPORTED\tSTORE 8 MESSAGES\tUSE WHEN YOU NEED\tWAIT TO GO BACK TO THE MAIN SCREEN"),
						numberOfTexts);
		selectedText = settings.getInt("selectedText", 0);
		showTextItem(selectedText);
		// 99999 only acts as an upper bound, so every stored removed text is read before the
		// padding is stripped below.
		removedTextList = decode(settings.getString("removedTextList", ""), 99999);
		// decode pads to the size given: only the texts actually set aside are kept.
		removedTextList.removeAll(Arrays.asList("", "LONG TAP TO MODIFY"));
		textListAdapter =
				new ArrayAdapter<String>(
						this,
						android.R.layout.simple_list_item_1,
						textList);
		listView.setAdapter(textListAdapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				showTextItem(i);
			}
		});
		listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
				editText(i);
				return true;
			}
		});

		// get other settings
		if (settings.contains("text size"))
			fullscreenTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.getFloat("text size", 0));
		fullscreenTextView.setBackgroundColor(settings.getInt("background color", Color.WHITE));
		fullscreenTextView.setTextColor(settings.getInt("foreground color", Color.BLACK));
	}

	protected void showTextItem(int i) {
		// Clamps an index that is past the end, for example a stored selection left over from a
		// longer list.
		if (i >= textList.size())
			i = textList.size() - 1;
		fullscreenTextView.setText(textList.get(i));
		// Only writes the preference when the selection actually changes.
		if (i != selectedText) {
			selectedText = i;
			settingsEditor.putInt("selectedText", selectedText);
			settingsEditor.commit();
		}
	}

	protected void editText(final int index) {
		// define and show the dialog
		final AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Edit text");
		// The item number shown to the user is one-based.
		builder.setMessage("Enter replacement for item " + (index+1));
		final EditText input = new EditText(this);
		input.setText(textList.get(index), TextView.BufferType.SPANNABLE);
		input.selectAll();
		builder.setView(input);
		builder.setPositiveButton("OK", (di, which) -> {
			final String text = input.getText().toString();
			if (text != textList.get(index)) {
				// update data
				textList.set(index, text.toUpperCase().replace('\t', ' '));

				// update display
				showTextItem(index);

				// update preferences
				settingsEditor.putString("textList", encode(textList));
				settingsEditor.commit();
			}
		});
		builder.setNegativeButton("Cancel", (di, which) -> {});
		Dialog alertDialog = builder.create();
		// Asks for the soft keyboard to open as soon as the dialog shows, so the preselected text
		// can be typed over at once.
		alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		alertDialog.show();
	}

	/**
	 * Splits on tabs, keeps at most size parts and pads the rest with the placeholder. Example:
	 * "A\tB" with size 4 gives [A, B, placeholder, placeholder]; an empty string splits into a
	 * single empty item.
	 */
	protected List<String> decode(final String s, int size) {
		String[] sa = s.split("\t");
		List<String> l = new ArrayList<String>();
		for(String a : sa) {
			if (l.size() >= size)
				break;
			l.add(a);
		}
		while (l.size() < size)
			l.add("LONG TAP TO MODIFY");
		return l;
	}

	/**
	 * Every item is followed by a tab, so [A, B] becomes "A\tB\t"; String.split drops the trailing
	 * empty part, so decode gets back [A, B].
	 */
	protected String encode(final List<String> l) {
		StringBuilder sb = new StringBuilder();
		for(String s : l) {
			sb.append(s);
			sb.append('\t');
		}
		return sb.toString();
	}

	public void increaseFontSize(View v) {
		// The check runs before growing, so the size can pass 600 once. Example: 590 px becomes
		// 649 px, and a further tap is then ignored.
		if (fullscreenTextView.getTextSize() >= 600)
			return;
		fullscreenTextView.setTextSize(
				TypedValue.COMPLEX_UNIT_PX,
				1.1f * fullscreenTextView.getTextSize());

		settingsEditor.putFloat("text size", fullscreenTextView.getTextSize());
		settingsEditor.commit();
	}

	public void decreaseFontSize(View v) {
		if (fullscreenTextView.getTextSize() <= 10)
			return;
		// Dividing by the same 1.1 factor undoes one increase step, for example 110 px back to 100
		// px.
		fullscreenTextView.setTextSize(
				TypedValue.COMPLEX_UNIT_PX,
				fullscreenTextView.getTextSize() / 1.1f);

		settingsEditor.putFloat("text size", fullscreenTextView.getTextSize());
		settingsEditor.commit();
	}

	public void increaseNumberOfTexts(View v) {
		if (numberOfTexts >= 100)
			return;

		// update number of texts
		numberOfTexts += 1;
		settingsEditor.putInt("number of texts", numberOfTexts);

		// add missing texts from recently removed ones
		while(textList.size() < numberOfTexts) {
			if (removedTextList.size() == 0)
				textList.add("LONG TAP TO MODIFY");
			else {
				textList.add(removedTextList.get(removedTextList.size() - 1));
				// Removing from the end pairs with add in decreaseNumberOfTexts, so the most
				// recently dropped text comes back first.
				removedTextList.remove(removedTextList.size() - 1);
			}
		}
		settingsEditor.putString("textList", encode(textList));
		settingsEditor.putString("removedTextList", encode(removedTextList));
		settingsEditor.commit();

		// The adapter wraps textList directly, so it only needs telling that the list changed.
		textListAdapter.notifyDataSetChanged();
	}

	public void decreaseNumberOfTexts(View v) {
		if (numberOfTexts <= 4)
			return;
		numberOfTexts -= 1;
		settingsEditor.putInt("number of texts", numberOfTexts);

		// keep removed texts, except placeholders, so they can be restored later
		while(textList.size() > numberOfTexts) {
			// Placeholders are not worth restoring, so only real texts go onto the stack.
			if (!"LONG TAP TO MODIFY".equals(textList.get(textList.size() - 1)))
				removedTextList.add(textList.get(textList.size() - 1));
			textList.remove(textList.size() - 1);
		}
		settingsEditor.putString("removedTextList", encode(removedTextList));
		settingsEditor.commit();

		textListAdapter.notifyDataSetChanged();
	}

	public void setBackground(View v) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Pick a color");
		builder.setItems(colors, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface di, int which) {
				// which is the tapped row, used as an index into colorCodes.
				fullscreenTextView.setBackgroundColor(colorCodes[which]);
				settingsEditor.putInt("background color", colorCodes[which]);
				settingsEditor.commit();
			}
		});
		builder.show();
	}

	public void setForeground(View v) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Pick a color");
		builder.setItems(colors, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface di, int which) {
				// Same mapping as setBackground, applied to the text colour.
				fullscreenTextView.setTextColor(colorCodes[which]);
				settingsEditor.putInt("foreground color", colorCodes[which]);
				settingsEditor.commit();
			}
		});
		builder.show();
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);

		// Trigger the initial hide shortly after the activity has been
		// created, to briefly hint to the user that UI controls
		// are available.
		delayedHide(100);
	}

	/**
	 * Schedules hiding the controls in delayMillis milliseconds, canceling any
	 * previously scheduled hide.
	 */
	private void delayedHide(int delayMillis) {
		// Cancelling first means a new call replaces the pending hide instead of adding a second,
		// earlier one.
		mHideHandler.removeCallbacks(mHideRunnable);
		mHideHandler.postDelayed(mHideRunnable, delayMillis);
	}

	private void actionPrivacyPolicy() {
		Intent browserIntent = new Intent(Intent.ACTION_VIEW,
				Uri.parse("https://privacy.example/privacy-policy/?app_name=Simple%20Text"));
		// Hands the page to whichever app handles ACTION_VIEW for that link.
		startActivity(browserIntent);
	}
}
