package com.norriren.ColorCodeChampionSimple;

import java.awt.Desktop;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URI;

import javax.swing.JOptionPane;

/**
 * A TipsJarButtonListener class, the ActionListener for the about window's "Tips Jar" webpage button.
 */
final class TipsJarButtonListener implements ActionListener {
	
	/**
	 * The about window this listener corresponds to.
	 */
	private AboutWindow aboutWindow;
	
	/**
	 * Instantiates an TipsJarButtonListener object, the ActionListener corresponding to the about window's "Tips Jar" webpage button.
	 * @param newAboutWindow - The about window this listener corresponds to
	 */
	TipsJarButtonListener(AboutWindow newAboutWindow) {aboutWindow = newAboutWindow;}

	/**
	 * Executed when the user presses the about window's "Tips Jar" webpage button. Opens the webpage in the default web browser.
	 */
	public final void actionPerformed(ActionEvent arg0) {
		// If Desktop is missing on this runtime, or browsing is unsupported or fails, both catches
		// fall back to a plain dialog with the tips address, centered on the about window's frame.
		try {Desktop.getDesktop().browse(new URI("https://www.author-site.example/tips"));}
		catch(NoClassDefFoundError e) {JOptionPane.showMessageDialog(AboutWindow.getFrame(aboutWindow), "Visit my tips jar webpage at:\nhttps://www.author-site.example/tips", "Tips Jar Webpage", JOptionPane.PLAIN_MESSAGE);}
		catch(Exception e1) {JOptionPane.showMessageDialog(AboutWindow.getFrame(aboutWindow), "Visit my tips jar webpage at:\nhttps://www.author-site.example/tips", "Tips Jar Webpage", JOptionPane.PLAIN_MESSAGE);}
	}
}
