package com.norriren.ColorCodeChampionSimple;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.security.AccessControlException;

import javax.swing.JColorChooser;
import javax.swing.JOptionPane;

/**
 * A CopyRrggbbButtonListener class, the ActionListener for the main GUI's "RRGGBB" copy color button.
 */
final class CopyRrggbbButtonListener implements ActionListener {
	
	/**
	 * The MainActivity this CopyRrggbbButtonListener is associated with.
	 */
	private MainActivity mainActivity;
	
	/**
	 * The color chooser the user uses to pick a color, which we will copy or create RRGGBB text of.
	 */
	private final JColorChooser colorChooser;
	
	/**
	 * Instantiates an CopyRrggbbButtonListener object, the ActionListener corresponding to the main GUI's "RRGGBB" copy color button.
	 * @param newMainActivity - the MainActivity the listener is associated with
	 * @param newColorChooser - the color chooser the user uses to pick a color, which we will copy or create RRGGBB text of
	 */
	CopyRrggbbButtonListener(MainActivity newMainActivity, JColorChooser newColorChooser) {
		mainActivity = newMainActivity;
		colorChooser = newColorChooser;
	}

	/**
	 * Executed when the user presses the main GUI's "RRGGBB" copy color button.
	 * Copies the color code of the current color to the clipboard.
	 */
	public final void actionPerformed(ActionEvent arg0) {
		// getRGB packs the color as 0xAARRGGBB; the mask drops the alpha and %06x zero-pads in
		// lowercase. For example, 0x80FF0000 becomes "ff0000", and 0xFF000A0B becomes "000a0b".
		try {
			// Always six hex digits, whatever the alpha value
			StringSelection copyColor = new StringSelection(String.format("%06x", colorChooser.getColor().getRGB() & 0xFFFFFF));
			// The selection is also passed as its own clipboard owner. Only a denied clipboard
			// permission is caught and explained in a dialog; any other clipboard failure is not
			// caught here.
			Toolkit.getDefaultToolkit().getSystemClipboard().setContents(copyColor, copyColor);
		} catch(AccessControlException e) {JOptionPane.showMessageDialog(MainActivity.getFrame(mainActivity),
				"Color Code Champion Simple doesn't have permission to access the clipboard.\n\npermission java.awt.AWTPermission \"accessClipboard\";", "App Webpage", JOptionPane.PLAIN_MESSAGE);}
	}
}
