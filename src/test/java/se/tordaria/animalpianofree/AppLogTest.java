/*
 * Sets each LogConfig level in turn and reads Robolectric's captured log to check the Android
 * priority AppLog chose, the message tail and the throwable.
 */
package se.tordaria.animalpianofree;

import static org.junit.Assert.*;

import android.util.Log;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLog.LogItem;

@RunWith(RobolectricTestRunner.class)
public class AppLogTest {
	/**
	 * Saved before the test so restore leaves LogConfig as other tests expect.
	 */
	private final int level = LogConfig.level, exceptionLevel = LogConfig.exceptionLevel;

	@After
	public void restore() {
		LogConfig.level = level;
		LogConfig.exceptionLevel = exceptionLevel;
	}

	private static LogItem last() {
		List<LogItem> logs = ShadowLog.getLogsForTag("gamelog");
		// Throws when nothing was logged under the tag, since index -1 is out of range.
		return logs.get(logs.size() - 1);
	}

	@Test
	public void logsAtConfiguredLevels() {
		int[] priorities = { Log.DEBUG, Log.ERROR, Log.WARN, Log.VERBOSE, Log.INFO, Log.ASSERT };
		for (int l = 1; l <= 6; l++) {
			LogConfig.level = l;
			AppLog.log("message " + l);
			// priorities follows LogLevels' order, so level 3 expects Log.WARN and level 6
			// Log.ASSERT.
			assertEquals("level " + l, priorities[l - 1], last().type);
			// Only the tail is checked, because a prefix ending in a closing parenthesis comes
			// before the message.
			assertTrue(last().msg, last().msg.endsWith("): message " + l));
			assertNull(last().throwable);
		}
		assertEquals(6, ShadowLog.getLogsForTag("gamelog").size());

		LogConfig.exceptionLevel = LogConfig.ERROR;
		Throwable t = new IllegalStateException("boom");
		AppLog.logException("failed", t);
		assertEquals(Log.ERROR, last().type);
		assertTrue(last().msg.endsWith("): failed"));
		assertSame(t, last().throwable);
	}
}
