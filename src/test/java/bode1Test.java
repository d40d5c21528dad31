/*
 * Checks bode1's magnitude and phase sweeps against closed-form values of one rational transfer
 * function. firstOverSecondOrder selects the sixth equation button, types six coefficients and
 * sets the sweep from 1e-1 to 1e3. Each test then clicks a plot button and reads the omg and
 * result arrays by reflection. It checks sample points, the panel's painting and FrameDriver's
 * 18-division limit.
 */
import static org.junit.jupiter.api.Assertions.*;

import javax.swing.JRadioButton;

import org.junit.jupiter.api.Test;

class bode1Test extends FrameDriver {

	// H(s) = (a0 + a1 s)/(b0 + b1 s + b2 s^2) with a0 = 1, a1 = 1, b0 = 100, b1 = 2, b2 = 1
	static bode1 firstOverSecondOrder() {
		bode1 f = new bode1();
		onEdt(() -> ((JRadioButton[]) get(f, "btnEqn"))[5].doClick());
		String[] coeff = { "1", "1", "1", "100", "2", "1" };
		for (int i = 0; i < coeff.length; i++) {
			type(f, "jTextParm", i, coeff[i]);
		}
		pick(f, "btnWStart", "1e-1");
		pick(f, "btnWEnd", "1e3");
		return f;
	}

	@Test
	void plotMagnitudeGivesExactMagnitudeInDecibels() {
		bode1 f = firstOverSecondOrder();
		click(f, "jButton_plot1");
		double[] omg = (double[]) get(f, "omg"), mag = (double[]) get(f, "mag");
		assertEquals(0.1, omg[0], 1e-12);
		assertEquals(1000, omg[600], 1e-9);
		for (int i : new int[] { 0, 200, 300, 450, 600 }) {
			double w = omg[i];
			double h = Math.hypot(1, w) / Math.hypot(100 - w * w, 2 * w);
			// At w = 10, |1 + 10j| = 10.05, and 10.05/20 = 0.5025, about -5.98 dB.
			assertEquals(20 * Math.log10(h), mag[i], 1e-9);
		}
		// at w = 10 the denominator is 20j: |H| = |1 + 10j|/20
		paintsUnderItsLabels(f, "plotMag");
		// Magnitude divisions are 20 dB wide: -400 is typed, and -360 is expected at label 1.
		keepsTopEighteenDivisions(f, "Mag", "jButton_plot1", "plotMag", 20);
		f.dispose();
	}

	@Test
	void plotPhaseGivesExactPhaseInDegrees() {
		bode1 f = firstOverSecondOrder();
		click(f, "jButton_plot2");
		double[] omg = (double[]) get(f, "omg"), phase = (double[]) get(f, "phase");
		for (int i : new int[] { 0, 200, 300, 450, 600 }) {
			double w = omg[i];
			// At w = 1000 this is about 89.94 - 179.89 = -89.94 degrees.
			double expected = Math.atan2(w, 1) - Math.atan2(2 * w, 100 - w * w);
			assertEquals(Math.toDegrees(expected), phase[i], 1e-6);
		}
		// far above the pole pair the phase goes to 90 - 180 = -90 degrees
		assertEquals(-90, phase[600], 1);
		paintsUnderItsLabels(f, "plotPhase");
		// Phase divisions are 90 degrees wide: -1800 is typed, and -1620 is expected at label 1.
		keepsTopEighteenDivisions(f, "Phase", "jButton_plot2", "plotPhase", 90);
		f.dispose();
	}
}
