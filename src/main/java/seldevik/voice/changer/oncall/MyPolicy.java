package seldevik.voice.changer.oncall;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class MyPolicy {

	/**
	 * Cancelable is false, so Back and outside taps do nothing and a button press is the only way
	 * out. The context must be able to show a window.
	 */
	public static void showPolicy(final Context context) {

		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
				context);

		// set title
		alertDialogBuilder.setTitle(context
				.getString(R.string.privacy_policy_title));

		// set dialog message
		alertDialogBuilder
				.setMessage(context.getString(R.string.privacy_policy_text))
				.setCancelable(false)
				.setNegativeButton(
						context.getString(R.string.privacy_policy_visit_url),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								// if this button is clicked, open the policy page
								openUrl(context, context
										.getString(R.string.privacy_policy_url));
							}
						})
				.setPositiveButton(
						context.getString(R.string.privacy_policy_continue),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								// if this button is clicked, just close
								// the dialog box and do nothing
								dialog.cancel();
							}
						});
		AlertDialog alertDialog = alertDialogBuilder.create();
		// show it
		alertDialog.show();

	}

	private static void openUrl(Context context, String url) {
		Intent browse = new Intent(Intent.ACTION_VIEW);
		try {
			// NEW_TASK lets the link open even when context is not an Activity; without it,
			// startActivity throws from an application context.
			browse.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			browse.setData(Uri.parse(url));
			context.startActivity(browse);
		} catch (ActivityNotFoundException e) {
			// no app can open the link; ignore
		}
	}
}
