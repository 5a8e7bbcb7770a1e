package com.norriren.ColorCodeChampionSimple;

import java.awt.Desktop;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URI;

import javax.swing.JOptionPane;

/**
 * A AppWebpageButtonListener class, the ActionListener for the about window's "App" webpage button.
 */
final class AppWebpageButtonListener implements ActionListener {
	
	/**
	 * The about window this listener corresponds to.
	 */
	private AboutWindow aboutWindow;
	
	/**
	 * Instantiates an AppWebpageButtonListener object, the ActionListener corresponding to the about window's "App" webpage button.
	 * @param newAboutWindow - The about window this listener corresponds to
	 */
	AppWebpageButtonListener(AboutWindow newAboutWindow) {aboutWindow = newAboutWindow;}

	/**
	 * Executed when the user presses the about window's "App" webpage button. Opens the webpage in the default web browser.
	 */
	public final void actionPerformed(ActionEvent arg0) {
		// When Desktop is absent (NoClassDefFoundError) or getDesktop or browse fails with any
		// Exception, the user instead gets a dialog with the page address to copy. The dialog's
		// parent is the about window's frame.
		try {Desktop.getDesktop().browse(new URI("https://www.author-site.example/apps/pg/color.html"));}
		catch(NoClassDefFoundError e) {JOptionPane.showMessageDialog(AboutWindow.getFrame(aboutWindow), "Visit the app's webpage at:\nhttps://www.author-site.example/apps/pg/color.html", "App Webpage", JOptionPane.PLAIN_MESSAGE);}
		catch(Exception e1) {JOptionPane.showMessageDialog(AboutWindow.getFrame(aboutWindow), "Visit the app's webpage at:\nhttps://www.author-site.example/apps/pg/color.html", "App Webpage", JOptionPane.PLAIN_MESSAGE);}
	}
}
