/*
 * Drives the running program through its own windows. startProgram calls MainActivity.main once
 * and finds the main frame, which every test then shares. Each test clicks buttons found by their
 * text and checks the frames, dialogs, clipboard text or screen places that result. A window
 * opened by a click appears on its own schedule, so it is found by polling through waitFor. The
 * tests that open message dialogs dispose of them, so a later shownDialog call does not pick up a
 * leftover one.
 */
package com.norriren.ColorCodeChampionSimple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.WindowEvent;
import java.security.AccessControlException;
import java.security.Permission;
import java.util.Scanner;
import java.util.concurrent.Callable;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * One test a job of the program, each through the windows that MainActivity.main opens. Needs a display.
 */
public class MainActivityTest {

	/**
	 * The main frame that MainActivity.main shows.
	 */
	private static JFrame frame;

	@BeforeClass
	public static void startProgram() throws Exception {
		// main is given no arguments, and its window may not be showing yet when the call returns,
		// so the frame is found by polling.
		MainActivity.main(new String[0]);
		frame = shownFrame("Color Code Champion Simple");
	}

	@Test
	public void startShowsTheMainWindowWithItsIcons() throws Exception {
		// The content pane size leaves out the window decorations, so 700 by 466 holds whatever
		// the title bar and borders measure.
		assertEquals(new Point(100, 100), frame.getLocationOnScreen());
		assertEquals(new Dimension(700, 466), frame.getContentPane().getSize());
		int[] sizes = {128, 64, 48, 32, 24, 22, 16};
		assertEquals(sizes.length, frame.getIconImages().size());
		// The icons must come in this order, largest first, each checked by its width.
		for(int i = 0; i < sizes.length; i++) assertEquals(sizes[i], new ImageIcon(frame.getIconImages().get(i)).getIconWidth());
	}

	@Test
	public void copyButtonsPutTheChosenColorOnTheClipboard() throws Exception {
		JColorChooser chooser = find(frame, JColorChooser.class, c -> true);
		// The chooser color has alpha 05 and red, green and blue of 0a, 0b and 0c, with alpha
		// kept, so the two buttons should copy the strings below.
		SwingUtilities.invokeAndWait(() -> chooser.setColor(new Color(0x050A0B0C, true)));
		assertEquals("0a0b0c", copy("RRGGBB"));
		assertEquals("050a0b0c", copy("AARRGGBB"));
	}

	@Test
	public void refusedClipboardShowsTheNeededPermission() throws Exception {
		for(String name : new String[] {"RRGGBB", "AARRGGBB"}) {
			JButton copyButton = button(frame, name);
			// This manager refuses only the permission named accessClipboard and lets every other
			// check pass. That is also what lets the finally block remove it again.
			System.setSecurityManager(new SecurityManager() {
				@Override
				public void checkPermission(Permission permission) {
					if("accessClipboard".equals(permission.getName())) throw new AccessControlException("refused", permission);
				}
			});
			try {
				// The click is posted with invokeLater and not awaited, because the dialog it
				// opens may hold the event thread's call until the dialog closes.
				SwingUtilities.invokeLater(copyButton::doClick);
				JDialog dialog = shownDialog();
				assertSame(frame, dialog.getOwner());
				// The message must contain the policy-file grant line for the refused permission.
				assertTrue(message(dialog).contains("permission java.awt.AWTPermission \"accessClipboard\";"));
				SwingUtilities.invokeAndWait(dialog::dispose);
			} finally {
				System.setSecurityManager(null);
			}
		}
	}

	@Test
	public void aboutOpensOneCenteredWindowAndANewOneOnceClosed() throws Exception {
		JFrame about = openAbout();
		assertEquals(new Dimension(361, 351), about.getContentPane().getSize());
		// Take a 700 by 466 frame at 100, 100 and the 361 by 351 About window. Integer division
		// gives 100 + 350 - 180 = 270 and 100 + 233 - 175 = 158.
		Point centered = new Point(frame.getX() + frame.getWidth() / 2 - about.getWidth() / 2, frame.getY() + frame.getHeight() / 2 - about.getHeight() / 2);
		// The probe returns null until the X server reports the window at the centered place, so
		// polling goes on until then or until waitFor gives up.
		waitFor(() -> centered.equals(placeOnScreen("About")) ? centered : null);
		assertNotNull(find(about, JLabel.class, label -> "Version 1.1".equals(label.getText())));
		assertEquals(0, find(about, JScrollPane.class, s -> true).getVerticalScrollBar().getValue());
		// A second About click while the window is open must bring back the same window, not a new
		// one.
		assertSame(about, openAbout());
		// WINDOW_CLOSING is sent on the event thread, as a user's close would be. Being no longer
		// displayable shows that the window was disposed and not only hidden.
		SwingUtilities.invokeAndWait(() -> about.dispatchEvent(new WindowEvent(about, WindowEvent.WINDOW_CLOSING)));
		assertFalse(about.isDisplayable());
		assertNotSame(about, openAbout());
	}

	@Test
	public void linkButtonsShowTheirAddressWhereNoBrowserOpens() throws Exception {
		String[][] links = {
				{"author-site.example", "https://www.author-site.example/"},
				{"App Webpage", "https://www.author-site.example/apps/pg/color.html"},
				{"Tips Jar Webpage", "https://www.author-site.example/tips"}};
		JFrame about = openAbout();
		for(String[] link : links) {
			SwingUtilities.invokeLater(button(about, link[0])::doClick);
			JDialog dialog = shownDialog();
			assertEquals(link[0], dialog.getTitle());
			// Each dialog is titled with the button's text, and its message ends with a newline
			// and the address.
			assertTrue(message(dialog).endsWith("\n" + link[1]));
			SwingUtilities.invokeAndWait(dialog::dispose);
		}
		SwingUtilities.invokeAndWait(about::dispose);
	}

	private static String copy(String buttonText) throws Exception {
		// invokeAndWait makes sure the click has finished before the clipboard is read.
		SwingUtilities.invokeAndWait(button(frame, buttonText)::doClick);
		return (String) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
	}

	private static JFrame openAbout() throws Exception {
		SwingUtilities.invokeAndWait(button(frame, "About")::doClick);
		return shownFrame("About");
	}

	private static JFrame shownFrame(String title) throws Exception {
		return waitFor(() -> {
			for(Frame f : Frame.getFrames()) if(f.isShowing() && title.equals(f.getTitle())) return (JFrame) f;
			return null;
		});
	}

	/**
	 * Where the X server holds the window of this title. Without a window manager the toolkit's own
	 * record of a new window's place can stay at 0, 0 while the window stands where it was put.
	 */
	private static Point placeOnScreen(String title) throws Exception {
		Process xwininfo = new ProcessBuilder("xwininfo", "-name", title).start();
		// The \A delimiter makes next() read the whole output as one string.
		String info = new Scanner(xwininfo.getInputStream()).useDelimiter("\\A").next();
		Matcher m = Pattern.compile("Absolute upper-left X:\\s+(-?\\d+)\\s+Absolute upper-left Y:\\s+(-?\\d+)").matcher(info);
		// If xwininfo finds no such window there is no match, and the null makes waitFor try
		// again.
		return m.find() ? new Point(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2))) : null;
	}

	private static JDialog shownDialog() throws Exception {
		return waitFor(() -> {
			for(Window w : Window.getWindows()) {
				// A showing dialog counts only if a JOptionPane lies somewhere inside it.
				if(w.isShowing() && w instanceof JDialog && find((JDialog) w, JOptionPane.class, p -> true) != null) return (JDialog) w;
			}
			return null;
		});
	}

	private static String message(JDialog dialog) {
		// String.valueOf turns a message that is not a string, or a null one, into text.
		return String.valueOf(find(dialog, JOptionPane.class, p -> true).getMessage());
	}

	private static JButton button(Container root, String text) {
		JButton button = find(root, JButton.class, b -> text.equals(b.getText()));
		// The button text is the failure message, so a failed test names the missing button.
		assertNotNull(text, button);
		return button;
	}

	/**
	 * The search is depth first in component order, and each component is tested before its
	 * children. The first match wins, null means none, and root itself is never tested.
	 */
	private static <T extends Component> T find(Container root, Class<T> type, Predicate<T> test) {
		for(Component c : root.getComponents()) {
			if(type.isInstance(c) && test.test(type.cast(c))) return type.cast(c);
			if(c instanceof Container) {
				T found = find((Container) c, type, test);
				if(found != null) return found;
			}
		}
		return null;
	}

	/**
	 * A probe is tried up to 100 times, 100 ms apart, which is about 10 seconds. An exception from
	 * the probe ends the wait at once.
	 */
	private static <T> T waitFor(Callable<T> probe) throws Exception {
		for(int i = 0; i < 100; i++) {
			T found = probe.call();
			if(found != null) return found;
			Thread.sleep(100);
		}
		throw new AssertionError("nothing within 10 seconds");
	}
}
