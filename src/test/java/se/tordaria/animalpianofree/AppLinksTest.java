/*
 * Checks AppLinks.getUrl against the url_* string resources for every link type and store, and the
 * row and column counts at one density; the static fields it changes are saved per instance and
 * restored after each test.
 */
package se.tordaria.animalpianofree;

import static org.junit.Assert.*;

import android.content.res.Resources;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppLinksTest {
	/**
	 * Captured when JUnit builds the instance, before the test body changes them, so restore can
	 * put them back.
	 */
	private final int store = AppLinks.storeType, density = AppLinks.density;
	private final boolean lowRes = AppLinks.lowRes;
	private final Resources res = RuntimeEnvironment.getApplication().getResources();
	private static final String[] TYPES = { "free", "paid", "all", "promo" };
	private static final String[] STORES = { "google", "amazon", "samsung", "blackberry" };

	@After
	public void restore() {
		AppLinks.storeType = store;
		AppLinks.density = density;
		AppLinks.lowRes = lowRes;
	}

	private String url(String type, int s) {
		AppLinks.storeType = s;
		return AppLinks.getUrl(type, res);
	}

	@Test
	public void urlsRowsAndColumns() {
		String[] names = { "freeversion", "paidversion", "moregames", "promo" };
		for (int t = 0; t < 4; t++) {
			for (int s = 0; s < 4; s++) {
				// The expected address is looked up by resource name, e.g. type paid with store
				// amazon reads url_paidversion_amazon.
				int id = res.getIdentifier("url_" + names[t] + "_" + STORES[s], "string", "se.tordaria.animalpianofree");
				assertEquals(TYPES[t] + " " + STORES[s], res.getString(id), url(TYPES[t], s + 1));
			}
			// Store values 0 and 5 lie just outside StoreType's 1 to 4 and must give null.
			assertNull(url(TYPES[t], 0));
			assertNull(url(TYPES[t], 5));
		}
		assertNull(url("facebook", StoreType.GOOGLE));

		AppLinks.density = 6;
		AppLinks.lowRes = true;
		assertEquals(9, AppLinks.getRows());
		assertEquals(35, AppLinks.getColumns());
		AppLinks.lowRes = false;
		assertEquals(3, AppLinks.getRows());
		assertEquals(11, AppLinks.getColumns());
	}
}
