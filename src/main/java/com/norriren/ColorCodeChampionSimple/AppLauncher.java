package com.norriren.ColorCodeChampionSimple;

/**
 * A Runnable for running the app.
 */
final class AppLauncher implements Runnable {

	/**
	 * Executed when the AppLauncher is run. Starts the main GUI.
	 */
	public final void run() {try {MainActivity.getFrame(new MainActivity()).setVisible(true);} catch(Exception e) {}}
}
