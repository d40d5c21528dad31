import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.lang.reflect.Field;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/** Drives a program's window the way a user does: picks in its boxes, clicks its buttons, reads its fields. */
class FrameDriver {

	static Object get(Object o, String name) {
		// Walks up the superclasses because getDeclaredField only sees fields declared in that
		// exact class.
		for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				// Lets private fields be read.
				f.setAccessible(true);
				return f.get(o);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			} catch (IllegalAccessException e) {
				throw new AssertionError(e);
			}
		}
		// No class in the chain declares the field.
		throw new AssertionError("no field " + name);
	}

	static void onEdt(Runnable r) {
		try {
			// invokeAndWait runs the change on the event thread and returns only after it
			// finishes, so the next step sees its effect. Checked exceptions become test failures.
			SwingUtilities.invokeAndWait(r);
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	static void pick(Object frame, String box, String item) {
		onEdt(() -> ((JComboBox) get(frame, box)).setSelectedItem(item));
	}

	static void click(Object frame, String button) {
		onEdt(() -> ((AbstractButton) get(frame, button)).doClick());
	}

	static void type(Object frame, String field, int i, String text) {
		onEdt(() -> ((JTextField[]) get(frame, field))[i].setText(text));
	}

	static void type(Object frame, String field, String text) {
		onEdt(() -> ((JTextField) get(frame, field)).setText(text));
	}

	static int label(Object frame, String labels, int i) {
		// Label text is trimmed; a non-integer label throws NumberFormatException.
		return Integer.parseInt(((JLabel[]) get(frame, labels))[i].getText().trim());
	}

	// a plot panel painted over black clears its own background, and its grid spans what the frame's y labels name
	static void paintsUnderItsLabels(Object frame, String panel) {
		JComponent p = (JComponent) get(frame, panel);
		// A TYPE_INT_RGB image starts all black, so a white corner proves the panel painted its
		// own background. The panel needs a nonzero size, which BufferedImage requires.
		BufferedImage image = new BufferedImage(p.getWidth(), p.getHeight(), BufferedImage.TYPE_INT_RGB);
		onEdt(() -> p.paint(image.getGraphics()));
		// The mask drops the alpha byte that getRGB returns.
		assertEquals(0xffffff, image.getRGB(0, 0) & 0xffffff);
		for (String range : new String[] { "ymin0", "ymax0", "nydiv" }) {
			assertEquals(get(frame, range), get(p, range), range);
		}
	}

	// typed limits 20 divisions wide, more than the 20 y labels can name: the plot keeps the top 18, each labelled
	static void keepsTopEighteenDivisions(Object frame, String what, String button, String panel, int division) {
		// For division 20: limits -400 to 0, which is twenty divisions.
		type(frame, "jTextMin" + what, Integer.toString(-20 * division));
		type(frame, "jTextMax" + what, "0");
		click(frame, button);
		// Label 1 is the lowest named value and label 19 the top.
		assertEquals(-18 * division, label(frame, "yLabel" + what, 1));
		assertEquals(0, label(frame, "yLabel" + what, 19));
		paintsUnderItsLabels(frame, panel);
	}

	static double number(Object frame, String field) {
		return Double.parseDouble(((JTextField) get(frame, field)).getText().trim());
	}

	static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
	}

	// Start, Pause, Continue: the animation's step index moves, stands still while paused, moves on
	static void startPauseContinue(Object frame, String index, long longestStep) {
		click(frame, "jButtonStartAni");
		sleep(300);
		Object ani = get(frame, "plot1Dynamic");
		assertTrue((Integer) get(ani, index) > 0);
		click(frame, "jButtonPauseAni");
		// Waits one full step past the pause, so a step already under way finishes before the
		// index is read.
		sleep(longestStep + 200);
		int paused = (Integer) get(ani, index);
		sleep(300);
		assertEquals(paused, get(ani, index));
		click(frame, "jButtonContinueAni");
		sleep(300);
		assertTrue((Integer) get(ani, index) > paused);
	}
}
