package com.norriren.ColorCodeChampionSimple;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * A AboutButtonListener class, the ActionListener for the main GUI's "About" button.
 */
final class AboutButtonListener implements ActionListener {
	
	/**
	 * The MainActivity this AboutButtonListener is associated with.
	 */
	private MainActivity mainActivity;
	
	/**
	 * Instantiates an AboutButtonListener object, the ActionListener corresponding to the main GUI's "About" button.
	 * @param newMainActivity - the MainActivity the listener is associated with
	 */
	AboutButtonListener(MainActivity newMainActivity) {mainActivity = newMainActivity;}

	/**
	 * Executed when the user presses the main GUI's About button. Opens the about window if it isn't already and
	 * brings the existing about window to the front if it's visible.
	 */
	public final void actionPerformed(ActionEvent arg0) {
		// Closing the about window disposes it, so a closed about window is replaced by a new one
		// here rather than shown again.
		if(MainActivity.getAboutWindow(mainActivity) == null || !MainActivity.getAboutWindow(mainActivity).isVisible()) {
			// The new window centers itself on the main frame and becomes visible in its
			// constructor.
			MainActivity.setAboutWindow(mainActivity, new AboutWindow(MainActivity.getFrame(mainActivity)));
		} else if(MainActivity.getAboutWindow(mainActivity).isVisible()) {
			MainActivity.getAboutWindow(mainActivity).bringToFront();
		}
	}
}
