/* Stand-in for the engine's "multi-touch cannot be asked about" exception. */
package org.anddev.andengine.e.a.a.b;

public class a extends Exception {

	private static final long serialVersionUID = 1L;

	public a(final String message, final Throwable cause) {
		super(message, cause);
	}
}
