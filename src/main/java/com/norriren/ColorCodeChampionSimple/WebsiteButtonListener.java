package com.norriren.ColorCodeChampionSimple;

import java.awt.Desktop;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URI;

import javax.swing.JOptionPane;

/**
 * A WebsiteButtonListener class, the ActionListener for the about window's website button.
 */
final class WebsiteButtonListener implements ActionListener {
	
	/**
	 * The about window this listener corresponds to.
	 */
	private AboutWindow aboutWindow;
	
	/**
	 * Instantiates an WebsiteButtonListener object, the ActionListener corresponding to the about window's website button.
	 * @param newAboutWindow - The about window this listener corresponds to
	 */
	WebsiteButtonListener(AboutWindow newAboutWindow) {aboutWindow = newAboutWindow;}

	/**
	 * Executed when the user presses the about window's website button. Opens the website in the default web browser.
	 */
	public final void actionPerformed(ActionEvent arg0) {
		// Runtimes without Desktop throw NoClassDefFoundError, while an unsupported desktop, a
		// failed launch or a bad URI throws an Exception; in every case a dialog shows the address
		// so the user can open it by hand.
		try {Desktop.getDesktop().browse(new URI("https://www.author-site.example/"));}
		catch(NoClassDefFoundError e) {JOptionPane.showMessageDialog(AboutWindow.getFrame(aboutWindow), "Visit my website at:\nhttps://www.author-site.example/", "author-site.example", JOptionPane.PLAIN_MESSAGE);}
		catch(Exception e1) {JOptionPane.showMessageDialog(AboutWindow.getFrame(aboutWindow), "Visit my website at:\nhttps://www.author-site.example/", "author-site.example", JOptionPane.PLAIN_MESSAGE);}
	}
}
