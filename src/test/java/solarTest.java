import static org.junit.jupiter.api.Assertions.*;

import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

class solarTest extends FrameDriver {

	@Test
	void singlePlotSolvesTheCellFromShortToOpenCircuit() {
		solar f = new solar();
		pick(f, "boxIph", "4.5");
		pick(f, "boxIs1", "1e-8");
		pick(f, "boxIs2", "1e-5");
		pick(f, "boxEta1", "1.1");
		pick(f, "boxTmpr", "40");
		pick(f, "boxRs", "0.01");
		pick(f, "boxRp", "100");
		click(f, "jButtonSinglePlot");
		waveform1Solar w = ((waveform1Solar[]) get(f, "w1"))[0];
		// Thermal voltage kT/q at 40 C, about 0.0270 V.
		double vt = 1.380649e-23 * (40 + 273.15) / 1.602176634e-19;
		int last = w.N2;
		// short circuit: V = 0, I = Iph less the current that Rs drops across Rp and the diodes
		assertEquals(0, w.VArray[0], 1e-12);
		// At V = 0, vd = I Rs is about 0.045 V; the diode terms stay near 1e-5 A, so I = Iph/(1 +
		// Rs/Rp), about 4.4955.
		assertEquals(4.5 / (1 + 0.01 / 100), w.IArray[0], 1e-4);
		assertTrue(w.IArray[0] < 4.5);
		// open circuit: I falls to 0 at Voc
		assertEquals(0, w.IArray[last], 1e-9);
		assertTrue(w.VArray[last] > 0.4 && w.VArray[last] < 0.7);
		for (int i = 0; i <= last; i++) {
			double v = w.VArray[i], cur = w.IArray[i], vd = v + cur * 0.01;
			// The second diode's ideality stays at 2.0, the default shown in the last test.
			double cell = 4.5 - 1e-8 * (Math.exp(vd / (1.1 * vt)) - 1) - 1e-5 * (Math.exp(vd / (2.0 * vt)) - 1) - vd / 100;
			assertEquals(cell, cur, 1e-9);
			assertEquals(v * cur, w.PArray[i], 1e-12);
			if (i > 0) {
				assertTrue(v >= w.VArray[i - 1] && cur <= w.IArray[i - 1]);
				// steady sweep: neighbours are close on the 0.7 V x 5 A plot
				assertTrue(Math.abs(v - w.VArray[i - 1]) < 0.01 && Math.abs(cur - w.IArray[i - 1]) < 0.1);
			}
		}
		f.dispose();
	}

	@Test
	void startPauseContinueShowsOneCurvePerValue() {
		solar f = new solar();
		pick(f, "boxParm", "Iph");
		click(f, "jButtonStartAni");
		sleep(300);
		ImagePanelJ1B ani = (ImagePanelJ1B) get(f, "plot1Dynamic");
		JTextField value = (JTextField) get(f, "jTextParm");
		assertEquals(2, ani.nParm);
		// Varying Iph gives two curves, 4.5 and then 2.5.
		assertEquals("4.5E0", value.getText());
		// each curve starts at its own short-circuit current
		assertEquals(4.5, ani.IArray[0][0], 1e-3);
		assertEquals(2.5, ani.IArray[1][0], 1e-3);
		click(f, "jButtonPauseAni");
		sleep(2000); // past the 1.6 s a curve stays
		// Pause holds the curve index past its 1.6 s display time.
		assertEquals(0, ani.iParm);
		assertEquals("4.5E0", value.getText());
		click(f, "jButtonContinueAni");
		sleep(300);
		assertEquals(1, ani.iParm);
		assertEquals("2.5E0", value.getText());
		f.dispose();
	}

	@Test
	void varyingEta2ShowsItsValue() {
		solar f = new solar();
		pick(f, "boxParm", "eta2");
		click(f, "jButtonStartAni");
		sleep(300);
		ImagePanelJ1B ani = (ImagePanelJ1B) get(f, "plot1Dynamic");
		// Varying eta2 yields a single curve at 2.
		assertEquals(1, ani.nParm);
		assertEquals("2E0", ((JTextField) get(f, "jTextParm")).getText());
		f.dispose();
	}
}
