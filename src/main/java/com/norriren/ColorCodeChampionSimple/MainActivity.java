package com.norriren.ColorCodeChampionSimple;

import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.lang.reflect.Field;
import java.security.AccessControlException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class MainActivity {

	/**
	 * The main application frame.
	 */
	private JFrame frame;
	
	/**
	 * The about window.
	 */
	private AboutWindow aboutWindow;
	
	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// Some settings for the app to be properly named (e.g. on a Mac) and to use the system look and feel
		try {System.setProperty("apple.awt.application.name", "Color Code Champion Simple");}
		catch(AccessControlException e) {}
		try {
			// Only a toolkit class that declares this private field gets the app name set here; on
			// any other toolkit getDeclaredField throws, and the catch below ignores it so startup
			// goes on.
			Field field = Toolkit.getDefaultToolkit().getClass().getDeclaredField("awtAppClassName");
			field.setAccessible(true);
			field.set(Toolkit.getDefaultToolkit(), "Color Code Champion Simple");
		} catch (Exception e) {}
		// This must run before any component is created, since Swing components built earlier keep
		// the previous look and feel.
		try {UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());}
		catch (Exception e) {}
		// Swing components must be built and shown on the event dispatch thread, so the GUI is
		// created there rather than in main.
		EventQueue.invokeLater(new AppLauncher());
	}

	/**
	 * Create the application.
	 */
	public MainActivity() {
		// The main GUI
		frame = new JFrame();
		setWindowIcons(frame);
		frame.setTitle("Color Code Champion Simple");
		frame.setLocation(100, 100);
		frame.setResizable(false);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		// With a null layout every child is placed only by its setBounds, and those bounds assume
		// a 700 x 466 content area.
		frame.getContentPane().setLayout(null);
		
		// The color chooser
		final JColorChooser colorChooser = new JColorChooser();
		colorChooser.setBounds(0, 0, 700, 400);
		frame.getContentPane().add(colorChooser);
		
		// The about button
		JButton aboutButton = new JButton("About");
		// The button ends at x 577 + 117 = 694 and y 421 + 29 = 450, inside the 700 x 466 content
		// area.
		aboutButton.setBounds(577, 421, 117, 29);
		frame.getContentPane().add(aboutButton);
		aboutButton.addActionListener(new AboutButtonListener(this));
		
		// The copy color panel
		JPanel colorPanel = new JPanel();
		colorPanel.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null), "Copy Color", TitledBorder.LEADING, TitledBorder.TOP, null, null));
		// The panel spans y 401 to 460, just below the chooser's 400-pixel height.
		colorPanel.setBounds(10, 401, 256, 59);
		colorPanel.setLayout(null);
			
		// The RRGGBB color button
		JButton rrggbbButton = new JButton("RRGGBB");
		rrggbbButton.setBounds(8, 20, 117, 29);
		colorPanel.add(rrggbbButton);
		rrggbbButton.addActionListener(new CopyRrggbbButtonListener(this, colorChooser));
		
		// The AARRGGBB color button
		JButton aarrggbbButton = new JButton("AARRGGBB");
		aarrggbbButton.setBounds(131, 20, 117, 29);
		colorPanel.add(aarrggbbButton);
		aarrggbbButton.addActionListener(new CopyAarrggbbButtonListener(this, colorChooser));
		
		// Add the color panel to the frame
		frame.getContentPane().add(colorPanel);
		
		// Set the frame size based on the dimensions of the usable inside windowing area, including for older Java versions
		try {
			// Older runtimes without setPreferredSize throw NoSuchMethodError, which the branch
			// below handles.
			frame.getContentPane().setPreferredSize(new Dimension(700, 466));
			frame.pack();
		} catch(NoSuchMethodError e) {
			frame.pack();
			Insets i = frame.getInsets();
			// pack() comes first so the insets are known; for example, a 22-pixel title bar with
			// zero side insets gives a 700 x 488 frame.
			frame.setSize((i.left + i.right) + 700, (i.top + i.bottom) + 466);
		}
	}
	
	/**
	 * Set the window icons of the specified frame.
	 * @param window - The window whose icons we're setting
	 */
	static void setWindowIcons(JFrame window) {
		try {
			Toolkit t = Toolkit.getDefaultToolkit();
			List<Image> icons = new ArrayList<Image>();
			icons.add(t.createImage(ClassLoader.getSystemResource("images/icon128.png")));
			icons.add(t.createImage(ClassLoader.getSystemResource("images/icon64.png")));
			icons.add(t.createImage(ClassLoader.getSystemResource("images/icon48.png")));
			icons.add(t.createImage(ClassLoader.getSystemResource("images/icon32.png")));
			icons.add(t.createImage(ClassLoader.getSystemResource("images/icon24.png")));
			icons.add(t.createImage(ClassLoader.getSystemResource("images/icon22.png")));
			icons.add(t.createImage(ClassLoader.getSystemResource("images/icon16.png")));
			// On older runtimes without setIconImages, the catch below leaves the default icon in
			// place.
			window.setIconImages(icons);
		} catch(Exception e) {
			// We don't really care if we can't properly set an icon; this is not necessary
		} catch(NoSuchMethodError e) {
			// Older Java versions lack setIconImages
		}
	}

	/**
	 * Getter method for the main frame.
	 * @param item - The MainActivity to get the frame from
	 * @return The frame
	 */
	static JFrame getFrame(MainActivity item) {return item.frame;}

	/**
	 * Getter method for the about window.
	 * @param item - The MainActivity to get the about window from
	 * @return The about window
	 */
	static AboutWindow getAboutWindow(MainActivity item) {return item.aboutWindow;}

	/**
	 * Setter method for the about window.
	 * @param item - The MainActivity to set the about window of
	 * @param newAboutWindow - The new about window
	 */
	static void setAboutWindow(MainActivity item, AboutWindow newAboutWindow) {item.aboutWindow = newAboutWindow;}
}
