import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class bjtinvTest extends FrameDriver {

	static waveform1bjt compute(bjtinv f, String rc, String rb, String beta) {
		pick(f, "boxRc", rc);
		pick(f, "boxRb", rb);
		pick(f, "boxBeta", beta);
		click(f, "jButtonCompute");
		// The waveform lives in element 0 of the frame's w1 array.
		return ((waveform1bjt[]) get(f, "w1"))[0];
	}

	@Test
	void computeSweepsCutOffLinearSaturation() {
		bjtinv f = new bjtinv();
		// Rc = 2 kOhm, Rb = 10 kOhm, beta = 100; the assertions below show Vcc = 5 V.
		waveform1bjt w = compute(f, "2", "10", "100");
		int last = w.Iwave - 1;
		assertEquals(0, w.ViArray[0], 1e-12);
		assertEquals(5, w.ViArray[last], 1e-12);
		// cut-off at Vi = 0: no collector current, Vo = Vcc
		assertEquals(0, w.bjtRegionArray[0]);
		assertEquals(5, w.VoArray[0], 1e-6);
		// saturation at Vi = 5: Vo near zero, Ic held below beta Ib by Rc
		assertEquals(2, w.bjtRegionArray[last]);
		assertTrue(w.VoArray[last] < 0.2);
		// The base current the input could supply at Vi = 5 through Rb.
		double ibSat = (5 - w.VbeArray[last]) / 10e3;
		// In saturation Rc limits Ic to well under half of beta times that base current.
		assertTrue(w.IcArray[last] < 0.5 * 100 * ibSat);
		// regions in the order cut-off, linear, saturation
		int linear = 0;
		for (int i = 1; i <= last; i++) {
			// As Vi rises, the region number never goes down.
			assertTrue(w.bjtRegionArray[i] >= w.bjtRegionArray[i - 1]);
			if (w.bjtRegionArray[i] == 1) linear++;
		}
		assertTrue(linear > 10);
		// linear: Ic = beta Ib with Ib = (Vi - Vbe)/Rb, and Vo = Vcc - Ic Rc
		for (int i = 0; i <= last; i++) {
			// Skips points with tiny Ic or with Vbc above 0.3 V, where the reverse junction makes
			// Ic = beta Ib inexact.
			if (w.bjtRegionArray[i] != 1 || w.IcArray[i] < 1e-4 || w.VbcArray[i] > 0.3) continue;
			double ib = (w.ViArray[i] - w.VbeArray[i]) / 10e3;
			// Allows 0.1 percent relative error.
			assertEquals(100 * ib, w.IcArray[i], 1e-3 * w.IcArray[i]);
			assertEquals(5 - w.IcArray[i] * 2e3, w.VoArray[i], 1e-9);
			assertEquals(w.VbeArray[i] - w.VoArray[i], w.VbcArray[i], 1e-12);
		}
		f.dispose();
	}

	@Test
	void startPauseContinueMovesThePointAndTheRegionPicture() {
		bjtinv f = new bjtinv();
		onEdt(() -> f.setVisible(true));
		pick(f, "boxRc", "1");
		pick(f, "boxRb", "1");
		pick(f, "boxBeta", "50");
		click(f, "jButtonStartAni"); // before Compute: Start computes first
		sleep(100);
		waveform1bjt w = ((waveform1bjt[]) get(f, "w1"))[0];
		ImagePanelI1B ani = (ImagePanelI1B) get(f, "plot1Dynamic");
		click(f, "jButtonPauseAni");
		sleep(200);
		int paused = ani.iVi;
		assertTrue(paused > 0);
		sleep(300);
		assertEquals(paused, ani.iVi);
		// Paused early, the sweep is still in cut-off, and only that circuit picture is attached.
		assertEquals(0, w.bjtRegionArray[paused]);
		assertSame(ani, ani.pictureA[0].getParent());     // cut-off circuit shown
		click(f, "jButtonContinueAni");
		// Long enough for the sweep to reach saturation.
		sleep(2500);
		click(f, "jButtonPauseAni");
		sleep(200);
		assertTrue(ani.iVi > paused);
		assertEquals(2, w.bjtRegionArray[ani.iVi]);
		assertSame(ani, ani.pictureA[2].getParent());     // saturation circuit shown
		assertNull(ani.pictureA[0].getParent());
		f.dispose();
	}
}
