/*
 * Finds the launcher activity through the package manager and builds it with that intent, then
 * walks the view tree depth first, printing type, resource name and text or content description
 * for each visible view with an app id.
 */
package se.tordaria.animalpianofree;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command: starts the manifest's launcher activity as Android does, under
 * Robolectric, and prints what its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashLauncher {

	@Test
	public void launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// Null when the manifest declares no launcher activity, and getComponent below then
		// throws.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
		System.out.println("Started " + launcher.getSimpleName());
		print(activity.getWindow().getDecorView(), "  ");
	}

	private static void print(View view, String indent) {
		// A hidden view ends the walk for its whole subtree.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Ids whose top byte is 0x7f belong to the app's own resources; framework views are not
		// printed, but their children are still visited.
		if (view.getId() > 0 && view.getId() >>> 24 == 0x7f) {
			CharSequence shown = view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
			String text = shown != null ? " \"" + shown + "\"" : "";
			System.out.println(indent + view.getClass().getSimpleName() + " "
					+ view.getResources().getResourceEntryName(view.getId()) + text);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent);
			}
		}
	}
}
