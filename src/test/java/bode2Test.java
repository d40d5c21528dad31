/*
 * Builds a bode2 frame for one zero and three poles through the FrameDriver helpers, plots
 * magnitude or phase, and checks samples of the omg, mag and phase arrays against the closed-form
 * response at s = jw.
 */
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class bode2Test extends FrameDriver {

	// H(s) = 10 (s + 1) / ((s + 10)(s + 1 - 5j)(s + 1 + 5j))
	static bode2 oneZeroThreePoles() {
		bode2 f = new bode2();
		pick(f, "boxNZ", "1");
		// Only two pole rows are filled, yet the expected formulas include both -1 + 5j and -1 -
		// 5j, so a complex entry stands for its conjugate pair.
		pick(f, "boxNP", "2");
		type(f, "jTextK", "10");
		type(f, "jTextZeroReal", 0, "-1");
		type(f, "jTextZeroImag", 0, "0");
		type(f, "jTextPoleReal", 0, "-10");
		type(f, "jTextPoleImag", 0, "0");
		type(f, "jTextPoleReal", 1, "-1");
		type(f, "jTextPoleImag", 1, "5");
		pick(f, "boxWStart", "1e-1");
		pick(f, "boxWEnd", "1e3");
		return f;
	}

	@Test
	void plotMagnitudeMatchesTheZerosAndPoles() {
		bode2 f = oneZeroThreePoles();
		click(f, "jButtonPlot1");
		double[] omg = (double[]) get(f, "omg"), mag = (double[]) get(f, "mag");
		for (int i : new int[] { 0, 200, 280, 400, 600 }) {
			double w = omg[i];
			// |H(jw)| is K times the distance from jw to the zero over the product of its
			// distances to the poles, each a hypot of real part and shifted frequency.
			double h = 10 * Math.hypot(1, w) / (Math.hypot(10, w) * Math.hypot(1, w - 5) * Math.hypot(1, w + 5));
			assertEquals(20 * Math.log10(h), mag[i], 1e-9);
		}
		// the pole pair peaks near w = 5: |H(5j)| = 10 |1 + 5j| / (|10 + 5j| |1| |1 + 10j|)
		paintsUnderItsLabels(f, "plotMag");
		keepsTopEighteenDivisions(f, "Mag", "jButtonPlot1", "plotMag", 20);
		f.dispose();
	}

	@Test
	void plotPhaseMatchesTheZerosAndPoles() {
		bode2 f = oneZeroThreePoles();
		click(f, "jButtonPlot2");
		double[] omg = (double[]) get(f, "omg"), phase = (double[]) get(f, "phase");
		for (int i : new int[] { 0, 200, 280, 400, 600 }) {
			double w = omg[i];
			// The phase is the zero's angle minus the poles' angles; for large w it tends to 90 -
			// 3 × 90 = -180 degrees.
			double expected = Math.atan2(w, 1) - Math.atan2(w, 10) - Math.atan2(w - 5, 1) - Math.atan2(w + 5, 1);
			assertEquals(Math.toDegrees(expected), phase[i], 1e-6);
		}
		// two more poles than zeros: -180 degrees at high frequency
		assertEquals(-180, phase[600], 2);
		paintsUnderItsLabels(f, "plotPhase");
		keepsTopEighteenDivisions(f, "Phase", "jButtonPlot2", "plotPhase", 90);
		f.dispose();
	}
}
