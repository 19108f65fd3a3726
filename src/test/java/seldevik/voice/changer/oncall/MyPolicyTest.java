/*
 * Robolectric tests of the dialog MainActivity shows at startup: its title, that back leaves it
 * open, that the positive button closes it without launching anything, and that the negative
 * button opens the policy page.
 */
package seldevik.voice.changer.oncall;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MyPolicyTest {

	/**
	 * JUnit builds a new instance per test, so each test gets a fresh activity and the dialog its
	 * onCreate showed.
	 */
	MainActivity activity = Robolectric.setupActivity(MainActivity.class);
	AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();

	void click(int button) {
		dialog.getButton(button).performClick();
		// Runs work the click posted to the main thread, such as dismissal, before asserting.
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void continueClosesTheDialog() {
		assertEquals("Privacy Policy", shadowOf(dialog).getTitle());
		dialog.onBackPressed();
		assertTrue(dialog.isShowing());
		click(AlertDialog.BUTTON_POSITIVE);
		assertFalse(dialog.isShowing());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void visitOpensThePolicyPage() {
		click(AlertDialog.BUTTON_NEGATIVE);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://example.com/privacy", intent.getDataString());
		// Exact equality requires NEW_TASK to be the only flag set.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags());
	}
}
