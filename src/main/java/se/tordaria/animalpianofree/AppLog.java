/*
 * Writes messages to the Android log under one tag. A level number is looked up in
 * LogLevels.switchMap, and cases 1 to 6 pick debug, error, warn, verbose, info or wtf. log(String)
 * and logException put the caller's class, method and line in front of the text, while log(int,
 * String, Throwable) sends the text unchanged.
 */
package se.tordaria.animalpianofree;

import android.util.Log;

public final class AppLog {

	private static final String LOG_TAG = "gamelog";

	/**
	 * Log with embedded caller method name and line number 
	 */
	public static void log(String message)
	{
		StackTraceElement [] stack = Thread.currentThread().getStackTrace();
		// Index 3 of this thread's stack is taken as the caller; if the call comes through another
		// wrapper, that wrapper is reported instead.
		String extendedMessage = "[" + stack[3].getClassName() +"].[" + stack[3].getMethodName() + "](" + stack[3].getLineNumber() + "): " + message;
		
		int level = LogConfig.level;
		// Levels are 1-based: level 1 reads switchMap[0]. A level of 0 throws, and a mapped value
		// outside 1 to 6 logs nothing.
		switch(LogLevels.switchMap[level - 1]) {
		
		case 1: {
            Log.d(LOG_TAG, extendedMessage);
			break;
		}
		case 2: {
	        Log.e(LOG_TAG, extendedMessage);
			break;
		}
		case 3: {
	        Log.w(LOG_TAG, extendedMessage);
			break;
		}
		case 4: {
	        Log.v(LOG_TAG, extendedMessage);
			break;
		}
		case 5: {
	        Log.i(LOG_TAG, extendedMessage);
			break;
		}
		case 6: {
			Log.wtf(LOG_TAG, extendedMessage);
			break;
		}
		
		}
	}

	/**
	 * Generic log with specified level and optional exception. 
	 * Does not add method/line info. 
	 * @param level log level, mapped through {@link LogLevels#switchMap}
	 */
	public static void log(int level , String message, Throwable t)
	{
		
		switch(LogLevels.switchMap[level - 1]) {
		
		case 1: {
            Log.d(LOG_TAG, message, t);
			break;
		}
		case 2: {
	        Log.e(LOG_TAG, message,t);
			break;
		}
		case 3: {
	        Log.w(LOG_TAG, message, t);
			break;
		}
		case 4: {
	        Log.v(LOG_TAG, message, t);
			break;
		}
		case 5: {
	        Log.i(LOG_TAG, message, t);
			break;
		}
		case 6: {
			Log.wtf(LOG_TAG, message, t);
			break;
		}
		
		}
	}	

	public static void logException(String message, Throwable t)
	{
		StackTraceElement [] stack = Thread.currentThread().getStackTrace();
		// Builds the prefix itself instead of calling log(String), so stack[3] names this method's
		// own caller.
		String extendedMessage = "[" + stack[3].getClassName() +"].[" + stack[3].getMethodName() + "](" + stack[3].getLineNumber() + "): " + message;
		
		log(LogConfig.exceptionLevel, extendedMessage, t);
		
	}
	
}
