import static org.junit.jupiter.api.Assertions.*;

import java.awt.Rectangle;

import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

class plotHZTest extends FrameDriver {

	// H(z) = 2 (z - 0.5) / ((z - 0.8)(z - 0.3 - 0.6j)(z - 0.3 + 0.6j))
	static plotHZ oneZeroThreePoles(String magAxis) {
		plotHZ f = new plotHZ();
		pick(f, "boxNZ", "1");
		pick(f, "boxNP", "2");
		type(f, "jTextK", "2");
		type(f, "jTextZeroReal", 0, "0.5");
		type(f, "jTextZeroImag", 0, "0");
		type(f, "jTextPoleReal", 0, "0.8");
		type(f, "jTextPoleImag", 0, "0");
		type(f, "jTextPoleReal", 1, "0.3");
		type(f, "jTextPoleImag", 1, "0.6");
		pick(f, "boxMagAxis", magAxis);
		return f;
	}

	static double magnitude(double w) {
		double c = Math.cos(w), s = Math.sin(w);
		// On the unit circle z = cos w + j sin w, so |z - a - bj| = hypot(cos w - a, sin w - b).
		return 2 * Math.hypot(c - 0.5, s) / (Math.hypot(c - 0.8, s) * Math.hypot(c - 0.3, s - 0.6) * Math.hypot(c - 0.3, s + 0.6));
	}

	@Test
	void plotMagnitudeLinearOverMinusPiToPi() {
		plotHZ f = oneZeroThreePoles("Linear");
		pick(f, "boxOmegaAxis", "-pi to pi");
		click(f, "jButtonPlot1");
		double[] omg = (double[]) get(f, "omg"), mag = (double[]) get(f, "mag");
		// Indices 0 to 400 cover -pi to pi, so index 200 is w = 0.
		assertEquals(-Math.PI, omg[0], 1e-12);
		assertEquals(Math.PI, omg[400], 1e-12);
		for (int i : new int[] { 0, 100, 200, 250, 400 }) {
			assertEquals(magnitude(omg[i]), mag[i], 1e-9);
		}
		// at w = 0, z = 1: |H| = 2 * 0.5 / (0.2 * |0.7 - 0.6j|^2)
		assertEquals(1 / (0.2 * 0.85), mag[200], 1e-9);
		// each -pi..pi label stands centred on its tick, with its own size
		JLabel[] labels = (JLabel[]) get(f, "picture1OmgMag");
		int[] sizeX = (int[]) get(f, "omgLabel1SizeX");
		int x0 = (Integer) get(f, "x0Plot1"), length = (Integer) get(f, "xRectPlot1");
		for (int i = 0; i < labels.length; i++) {
			Rectangle r = labels[i].getBounds();
			assertEquals(sizeX[i], r.width);
			// Ticks sit every quarter of the plot width; integer halving of the width allows 1
			// pixel.
			assertEquals(x0 + 2 + i * length / 4, r.x + r.width / 2, 1);
		}
		paintsUnderItsLabels(f, "plotMag");
		// H(z) = 1.25 (z - 1) over 0..pi: from 0 up to 2.5, so the axis runs up to 3
		pick(f, "boxNP", "0");
		type(f, "jTextK", "1.25");
		type(f, "jTextZeroReal", 0, "1");
		pick(f, "boxOmegaAxis", "0 to pi");
		click(f, "jButtonPlot1");
		assertEquals(3, get(f, "nydiv"));
		assertEquals(3, label(f, "yLabelMag", 4));
		paintsUnderItsLabels(f, "plotMag");
		f.dispose();
	}

	@Test
	void plotMagnitudeLogInDecibels() {
		plotHZ f = oneZeroThreePoles("Log");
		pick(f, "boxOmegaAxis", "0 to pi");
		click(f, "jButtonPlot1");
		double[] omg = (double[]) get(f, "omg"), mag = (double[]) get(f, "mag");
		assertEquals(0, omg[0], 1e-12);
		for (int i : new int[] { 0, 100, 200, 400 }) {
			assertEquals(20 * Math.log10(magnitude(omg[i])), mag[i], 1e-9);
		}
		paintsUnderItsLabels(f, "plotMag");
		// a zero at z = -1 sends the magnitude below -300 dB at w = pi: the plot keeps the top 200 dB
		type(f, "jTextZeroReal", 0, "-1");
		click(f, "jButtonPlot1");
		// Ten divisions of 20 dB make the 200 dB that are kept.
		assertEquals(10, get(f, "nydiv"));
		paintsUnderItsLabels(f, "plotMag");
		f.dispose();
	}

	@Test
	void plotPhaseMatchesTheZerosAndPoles() {
		plotHZ f = oneZeroThreePoles("Linear");
		pick(f, "boxOmegaAxis", "0 to pi");
		click(f, "jButtonPlot2");
		double[] omg = (double[]) get(f, "omg"), phase = (double[]) get(f, "phase");
		for (int i : new int[] { 50, 100, 200, 300 }) {
			double c = Math.cos(omg[i]), s = Math.sin(omg[i]);
			// The same factors as angles, with z on the unit circle.
			double expected = Math.atan2(s, c - 0.5) - Math.atan2(s, c - 0.8) - Math.atan2(s - 0.6, c - 0.3) - Math.atan2(s + 0.6, c - 0.3);
			assertEquals(Math.toDegrees(expected), phase[i], 1e-6);
		}
		paintsUnderItsLabels(f, "plotPhase");
		// five pole pairs at 0.3 +- 0.6j, inside the unit circle: over -pi..pi each pole turns the phase by -360 degrees,
		// far more than 18 divisions of 90 degrees
		pick(f, "boxNZ", "0");
		pick(f, "boxNP", "5");
		for (int i = 0; i < 5; i++) {
			type(f, "jTextPoleReal", i, "0.3");
			type(f, "jTextPoleImag", i, "0.6");
		}
		pick(f, "boxOmegaAxis", "-pi to pi");
		click(f, "jButtonPlot2");
		// Ten poles would sweep 3600 degrees; the division count stays at 18.
		assertEquals(18, get(f, "nydiv"));
		paintsUnderItsLabels(f, "plotPhase");
		f.dispose();
	}
}
