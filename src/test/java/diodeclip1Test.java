/*
 * Drives a diodeclip1 frame by picking resistor, source, waveform and peak values, then runs
 * Compute or the animation. The first waveform1diode in w1 is checked against the clipping
 * formulas of the two diode branches. compute builds on choose, and the animation test reads the
 * frame's panel and text field while it runs.
 */
import static org.junit.jupiter.api.Assertions.*;

import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

class diodeclip1Test extends FrameDriver {

	/**
	 * w1 is read after the click, so the returned waveform reflects these choices.
	 */
	static waveform1diode compute(diodeclip1 f, String r, String r1, String r2, String vs1, String vs2, String type, String peak) {
		choose(f, r, r1, r2, vs1, vs2, type, peak);
		click(f, "jButtonCompute");
		return ((waveform1diode[]) get(f, "w1"))[0];
	}

	static void choose(diodeclip1 f, String r, String r1, String r2, String vs1, String vs2, String type, String peak) {
		pick(f, "boxR", r);
		pick(f, "boxR1", r1);
		pick(f, "boxR2", r2);
		pick(f, "boxVS1", vs1);
		pick(f, "boxVS2", vs2);
		pick(f, "boxViType", type);
		pick(f, "boxViPeak", peak);
	}

	@Test
	void computeClipsBetweenMinusVS2AndVS1() {
		diodeclip1 f = new diodeclip1();
		waveform1diode w = compute(f, "1.0", "0.01", "0.01", "2", "3", "sine", "5");
		for (int i = 0; i < w.n; i++) {
			double vi = w.ViArray[i], expected;
			// With R = 1 and R1 = 0.01, a conducting D1 gives vo = (vi/R + VS1/R1)/(1/R + 1/R1);
			// at the peak vi = 5 that is 205/101, the value checked at index 100.
			if (vi > 2) expected = (vi + 2 / 0.01) / (1 + 1 / 0.01);         // D1 on
			else if (vi < -3) expected = (vi - 3 / 0.01) / (1 + 1 / 0.01);   // D2 on
			else expected = vi;
			assertEquals(expected, w.VoArray[i], 1e-9);
		}
		assertEquals(-5, w.ViArray[0], 1e-12);
		assertEquals(5, w.ViArray[w.n - 1], 1e-12);
		// vo(t): the sine's top at T/4 and bottom at 3T/4 held near the sources
		assertEquals(5, w.ViArrayTime[100], 1e-9);
		assertEquals(205 / 101.0, w.VoArrayTime[100], 1e-9);
		assertEquals(-305 / 101.0, w.VoArrayTime[300], 1e-9);
		assertEquals(w.ViArrayTime[20], w.VoArrayTime[20], 1e-12);
		f.dispose();
	}

	@Test
	void computeWithOpenD2BranchClipsOnlyAbove() {
		diodeclip1 f = new diodeclip1();
		waveform1diode w = compute(f, "1.0", "1.0", "INF", "1", "1", "triangle", "4");
		// triangle: 0 at t = 0, peak 4 at T/4, -4 at 3T/4, linear between
		assertEquals(0, w.ViArrayTime[0], 1e-12);
		assertEquals(2, w.ViArrayTime[50], 1e-12);
		assertEquals(4, w.ViArrayTime[100], 1e-12);
		assertEquals(-4, w.ViArrayTime[300], 1e-12);
		// At vi = 4, above VS1 = 1, vo = (4 + 1)/2 = 2.5 and ID1 = (vo - VS1)/R1 = 1.5; at -4
		// nothing conducts, so vo follows vi.
		assertEquals((4 + 1) / 2.0, w.VoArrayTime[100], 1e-12);
		assertEquals(1.5, w.ID1ArrayTime[100], 1e-12);
		assertEquals(-4, w.VoArrayTime[300], 1e-12);
		assertEquals(0, w.ID2ArrayTime[300], 1e-12);
		f.dispose();
	}

	@Test
	void schematicFollowsTheDiodeStates() {
		diodeclip1 f = new diodeclip1();
		// index 0: vi = 0, index 100: vi = +peak, index 300: vi = -peak
		waveform1diode w = compute(f, "1.0", "1.0", "1.0", "1", "1", "sine", "5");
		assertEquals(17, w.circuit_typeArrayTime[0]);     // d1offd2offpp
		assertEquals(9, w.circuit_typeArrayTime[100]);    // d1ond2offpp: vo = (5 + 1)/2
		assertEquals(3, w.VoArrayTime[100], 1e-12);
		assertEquals(13, w.circuit_typeArrayTime[300]);   // d1offd2onpp: vo = (-5 - 1)/2
		assertEquals(2, w.ID2ArrayTime[300], 1e-12);
		// VS1 = -3 below -VS2 = -1: both conduct around vi = 0
		w = compute(f, "1.0", "1.0", "1.0", "-3", "1", "sine", "3");
		assertEquals(5, w.circuit_typeArrayTime[0]);      // d1ond2onmpup: vo = -4/3 below vi
		assertEquals(-4 / 3.0, w.VoArrayTime[0], 1e-12);
		assertEquals(6, w.circuit_typeArrayTime[300]);    // d1ond2onmpdn: vo = -7/3 above vi = -3
		assertEquals(2 / 3.0, w.ID1ArrayTime[300], 1e-12);
		assertEquals(4 / 3.0, w.ID2ArrayTime[300], 1e-12);
		assertEquals(11, w.circuit_typeArrayTime[100]);   // d1ond2offmp: vo = (3 - 3)/2
		// open branches
		w = compute(f, "1.0", "1.0", "INF", "1", "1", "sine", "5");
		assertEquals(21, w.circuit_typeArrayTime[100]);   // d1onp
		assertEquals(23, w.circuit_typeArrayTime[300]);   // d1offp
		// VS2 = -2 puts the D2 threshold at -VS2 = +2, so D2 already conducts at vi = 0.
		w = compute(f, "1.0", "INF", "1.0", "1", "-2", "sine", "5");
		assertEquals(26, w.circuit_typeArrayTime[0]);     // d2onm: vo = (0 + 2)/2 is below 2
		assertEquals(1, w.VoArrayTime[0], 1e-12);
		assertEquals(28, w.circuit_typeArrayTime[100]);   // d2offm
		w = compute(f, "1.0", "INF", "INF", "1", "1", "sine", "5");
		assertEquals(29, w.circuit_typeArrayTime[100]);   // dnone
		assertEquals(5, w.VoArrayTime[100], 1e-12);
		f.dispose();
	}

	@Test
	void startPauseContinueStepsThroughThePeriod() {
		diodeclip1 f = new diodeclip1();
		choose(f, "1.0", "1.0", "1.0", "0", "1", "sine", "5");
		onEdt(() -> f.setVisible(true));
		click(f, "jButtonStartAni"); // before Compute: Start computes first
		sleep(600);
		waveform1diode w = ((waveform1diode[]) get(f, "w1"))[0];
		ImagePanelH1B ani = (ImagePanelH1B) get(f, "plot1Dynamic");
		JTextField vi = (JTextField) get(f, "jTextVi");
		assertTrue(ani.iTime > 0);
		// vi > 0 = VS1 from the first step on: D1 conducts, the schematic left the all-off state
		assertEquals(17, w.circuit_typeArrayTime[0]);
		assertEquals(9, w.circuit_typeArrayTime[ani.iTime]);
		click(f, "jButtonPauseAni");
		sleep(300);
		int paused = ani.iTime;
		String shown = vi.getText();
		// vi at step i is 5 sin(2 pi i / 400); the 5e-3 tolerance allows for rounding in the
		// displayed text.
		assertEquals(5 * Math.sin(2 * Math.PI * paused / 400), Double.parseDouble(shown), 5e-3);
		sleep(400);
		// While paused, the index and the shown vi stay fixed across the 400 ms wait.
		assertEquals(paused, ani.iTime);
		assertEquals(shown, vi.getText());
		assertEquals(ani.delX10, ani.pictureA[9].getX());
		click(f, "jButtonContinueAni");
		sleep(400);
		// Continue resumes from the paused index rather than restarting.
		assertTrue(ani.iTime > paused);
		f.dispose();
	}
}
