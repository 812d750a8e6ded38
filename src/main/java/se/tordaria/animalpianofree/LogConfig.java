package se.tordaria.animalpianofree;

/**
 * Log levels run from 1 to 6 and are mapped to AppLog's cases by LogLevels.switchMap.
 */
final class LogConfig {

	public static final int ERROR = 2;

	/** Level of AppLog.log(message): 1, debug. */
	static int level = 1;

	/** Level of AppLog.logException. */
	static int exceptionLevel = ERROR;
}
