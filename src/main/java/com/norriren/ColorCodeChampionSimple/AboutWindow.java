package com.norriren.ColorCodeChampionSimple;

import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * The About window.
 */
public final class AboutWindow {
	
	/**
	 * The about window frame.
	 */
	private JFrame frame;
	
	/**
	 * The parent window of this one. Set in the constructor.
	 */
	private JFrame parent;
	
	/**
	 * Create and show the about window, centered on the parent window.
	 */
	public AboutWindow(JFrame newParent) {
		// newParent must not be null, because its position and size are read when centering.
		parent = newParent;
		frame = new JFrame();
		MainActivity.setWindowIcons(frame);
		frame.setTitle("About");
		frame.setResizable(false);
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		// With a null layout the bounds below assume a 361 x 351 content area.
		frame.getContentPane().setLayout(null);
		
		// The app title label
		JLabel titleLabel = new JLabel("Color Code Champion Simple");
		titleLabel.setBounds(6, 6, 257, 16);
		frame.getContentPane().add(titleLabel);
		
		// The version label
		JLabel versionLabel = new JLabel("Version 1.1");
		versionLabel.setBounds(6, 24, 257, 16);
		frame.getContentPane().add(versionLabel);
		
		// The copyright label
		JLabel copyrightLabel = new JLabel("© 2018 Alex Sample");
		copyrightLabel.setBounds(6, 43, 257, 16);
		frame.getContentPane().add(copyrightLabel);
		
		// The website button
		JButton websiteButton;
		websiteButton = new JButton("author-site.example");
		websiteButton.addActionListener(new WebsiteButtonListener(this));
		websiteButton.setBounds(6, 66, 165, 29);
		frame.getContentPane().add(websiteButton);
		
		// The app web page button
		JButton webpageButton;
		webpageButton = new JButton("App Webpage");
		webpageButton.addActionListener(new AppWebpageButtonListener(this));
		webpageButton.setBounds(6, 96, 165, 29);
		frame.getContentPane().add(webpageButton);
		
		// The tips jar web page button
		JButton tipsButton;
		tipsButton = new JButton("Tips Jar Webpage");
		tipsButton.addActionListener(new TipsJarButtonListener(this));
		tipsButton.setBounds(6, 126, 165, 29);
		frame.getContentPane().add(tipsButton);
		
		// The disclaimer text area
		JTextArea disclaimer = new JTextArea();
		disclaimer.setEditable(false);
		// A null background makes the text area use its container's background, so the disclaimer
		// reads like a label.
		disclaimer.setBackground(null);
		disclaimer.setWrapStyleWord(true);
		disclaimer.setFont(titleLabel.getFont());
		disclaimer.setLineWrap(true);
		// These calls may be missing on older runtimes; skipping them still builds the window.
		try {disclaimer.setDragEnabled(false); disclaimer.setFocusable(false);}
		catch(NoSuchMethodError e) {}
		disclaimer.setText("This is a wrapper for Swing's built-in color chooser widget.\n\nTHE SOFTWARE IS PROVIDED \"AS IS\" AND THE AUTHOR DISCLAIMS ALL WARRANTIES WITH REGARD TO THIS SOFTWARE INCLUDING ALL IMPLIED WARRANTIES OF MERCHANTABILITY AND FITNESS. IN NO EVENT SHALL THE AUTHOR BE LIABLE FOR ANY SPECIAL, DIRECT, INDIRECT, OR CONSEQUENTIAL DAMAGES OR ANY DAMAGES WHATSOEVER RESULTING FROM LOSS OF USE, DATA OR PROFITS, WHETHER IN AN ACTION OF CONTRACT, NEGLIGENCE OR OTHER TORTIOUS ACTION, ARISING OUT OF OR IN CONNECTION WITH THE USE OR PERFORMANCE OF THIS SOFTWARE.");
		JScrollPane scrolly = new JScrollPane(disclaimer);
		// The scroll pane ends at x 6 + 349 = 355 and y 158 + 188 = 346, inside the 361 x 351
		// content area.
		scrolly.setBounds(6, 158, 349, 188);
		frame.getContentPane().add(scrolly);
		
		// Set the frame size based on the dimensions of the usable inside windowing area, including for older Java versions
		try {
			frame.getContentPane().setPreferredSize(new Dimension(361, 351));
			frame.pack();
		} catch(NoSuchMethodError e) {
			frame.pack();
			Insets i = frame.getInsets();
			frame.setSize((i.left + i.right) + 361, (i.top + i.bottom) + 351);
		}
		// This moves the caret back to the start, so the scroll pane shows the top of the
		// disclaimer rather than following the caret to the end after setText.
		disclaimer.select(0, 0);
		
		// Move to the center of the parent window and show the window
		frame.setLocation(((parent.getX() + (parent.getWidth() / 2)) - (frame.getWidth() / 2)),
				((parent.getY() + (parent.getHeight() / 2)) - (frame.getHeight() / 2)));
		// The centering above must follow pack so it uses the final size; for example, a parent at
		// x 100 that is 700 wide, with this window 361 wide, gives x = 100 + 350 - 180 = 270.
		frame.setVisible(true);
	}
	
	/**
	 * Getter for this window's frame's visibility state.
	 * @return True if the about window's frame is visible.
	 */
	final boolean isVisible() {return frame.isVisible();}

	/**
	 * Brings this window's frame to the front.
	 */
	final void bringToFront() {frame.toFront();}
	
	/**
	 * Getter for this window's frame.
	 * @param item - The AboutWindow to get the frame from
	 * @return The window's frame
	 */
	static JFrame getFrame(AboutWindow item) {return item.frame;}
}
