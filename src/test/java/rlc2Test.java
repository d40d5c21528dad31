import static org.junit.jupiter.api.Assertions.*;

import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

class rlc2Test extends FrameDriver {

	@Test
	void computeShowsResonanceFrequencyQualityAndPeakCurrent() {
		rlc2 f = new rlc2();
		pick(f, "boxR", "1");
		pick(f, "boxL", "2");
		pick(f, "boxC", "0.5");
		click(f, "jButtonCompute");
		// L = 2 mH, C = 0.5 mF: w0 = 1/sqrt(LC) = 1000 rad/s, Q = w0 L / R = 2, Imax = 1 V / R = 1 A
		assertEquals(1000 / (2 * Math.PI), number(f, "jTextf0"), 0.05);
		assertEquals(2.0, number(f, "jTextQ"), 1e-3);
		assertEquals(1.0, number(f, "jTextIMax"), 1e-3);
		f.dispose();
	}

	@Test
	void startPauseContinueSweepsTheFrequency() {
		rlc2 f = new rlc2();
		pick(f, "boxSpeed", "300");
		// Speed 300 sets how fast the sweep moves.
		click(f, "jButtonStartAni"); // before Compute: Start computes first
		sleep(1000);
		JTextField ratio = (JTextField) get(f, "jTextfOverf0");
		// the sweep starts at 0.01 w0 and rises
		assertTrue(number(f, "jTextfOverf0") > 0.01);
		click(f, "jButtonPauseAni");
		sleep(400);
		// The text is read once the pause has settled, and 700 ms later it must be unchanged.
		String paused = ratio.getText();
		sleep(700);
		assertEquals(paused, ratio.getText());
		click(f, "jButtonContinueAni");
		sleep(700);
		// Continue resumes from the paused ratio instead of restarting at 0.01.
		assertTrue(number(f, "jTextfOverf0") > Double.parseDouble(paused));
		f.dispose();
	}
}
