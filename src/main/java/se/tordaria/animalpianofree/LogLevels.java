package se.tordaria.animalpianofree;

/**
 * Level n (1 to 6) picks AppLog's case switchMap[n - 1]: 1 debug, 2 error, 3 warning, 4 verbose,
 * 5 info, 6 wtf.
 */
final class LogLevels {

	static final int[] switchMap = { 1, 2, 3, 4, 5, 6 };
}
