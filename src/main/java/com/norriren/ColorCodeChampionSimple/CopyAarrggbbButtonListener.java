package com.norriren.ColorCodeChampionSimple;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.security.AccessControlException;

import javax.swing.JColorChooser;
import javax.swing.JOptionPane;

/**
 * A CopyAarrggbbButtonListener class, the ActionListener for the main GUI's "AARRGGBB" copy color button.
 */
final class CopyAarrggbbButtonListener implements ActionListener {
	
	/**
	 * The MainActivity this CopyAarrggbbButtonListener is associated with.
	 */
	private MainActivity mainActivity;
	
	/**
	 * The color chooser the user uses to pick a color, which we will copy or create AARRGGBB text of.
	 */
	private final JColorChooser colorChooser;
	
	/**
	 * Instantiates an CopyAarrggbbButtonListener object, the ActionListener corresponding to the main GUI's "AARRGGBB" copy color button.
	 * @param newMainActivity - the MainActivity the listener is associated with
	 * @param newColorChooser - the color chooser the user uses to pick a color, which we will copy or create AARRGGBB text of
	 */
	CopyAarrggbbButtonListener(MainActivity newMainActivity, JColorChooser newColorChooser) {
		mainActivity = newMainActivity;
		colorChooser = newColorChooser;
	}

	/**
	 * Executed when the user presses the main GUI's "AARRGGBB" copy color button.
	 * Copies the color code of the current color to the clipboard.
	 */
	public final void actionPerformed(ActionEvent arg0) {
		// For a negative int, %x prints the 32-bit two's-complement pattern, so opaque red (getRGB
		// -65536) becomes "ffff0000". Zero-padding keeps an alpha of 0x05 as a leading "05".
		try {
			// Always eight hex digits, also for small alpha values
			StringSelection copyColor = new StringSelection(String.format("%08x", colorChooser.getColor().getRGB()));
			// The selection also serves as the clipboard owner. Only an AccessControlException is
			// caught, and it brings up a dialog naming the needed permission; any other clipboard
			// error is not caught here.
			Toolkit.getDefaultToolkit().getSystemClipboard().setContents(copyColor, copyColor);
		} catch(AccessControlException e) {JOptionPane.showMessageDialog(MainActivity.getFrame(mainActivity),
				"Color Code Champion Simple doesn't have permission to access the clipboard.\n\npermission java.awt.AWTPermission \"accessClipboard\";", "App Webpage", JOptionPane.PLAIN_MESSAGE);}
	}
}
