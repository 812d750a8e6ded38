/*
 * Runnable that calls resumeGame on the stored activity, so resuming can be handed to code that
 * runs Runnables.
 */
package se.tordaria.animalpianofree;

final class GameActivityRunner implements Runnable {
	final PegPuzzle2GameActivity activity;

	GameActivityRunner(PegPuzzle2GameActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		activity.resumeGame();
	}
}
