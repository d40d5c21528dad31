import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class osc555aTest extends FrameDriver {

	@Test
	void computeShowsBothHalfPeriodsAndFrequency() {
		osc555a f = new osc555a();
		pick(f, "boxRa", "2");
		pick(f, "boxRb", "1");
		pick(f, "boxC", "0.1");
		click(f, "jButtonCompute");
		// charge through Ra + Rb, discharge through Rb, between Vcc/3 and 2Vcc/3
		double t1 = Math.log(2) * 3 * 0.1, t2 = Math.log(2) * 1 * 0.1;
		assertEquals(t1, number(f, "jTextT1"), 1e-3);
		assertEquals(t2, number(f, "jTextT2"), 1e-3);
		assertEquals(1 / (t1 + t2), number(f, "jTextf"), 1e-3);
		f.dispose();
	}

	@Test
	void startPauseContinueMovesTheTimeIndex() {
		osc555a f = new osc555a();
		click(f, "jButtonCompute");
		click(f, "jButtonStartAni");
		sleep(500);
		ImagePanelF1B ani = (ImagePanelF1B) get(f, "plot1Dynamic");
		assertTrue(ani.iTime > 0);
		click(f, "jButtonPauseAni");
		sleep(2700); // the longest step lasts 2.5 s
		int paused = ani.iTime;
		sleep(300);
		assertEquals(paused, ani.iTime);
		click(f, "jButtonContinueAni");
		sleep(300);
		assertTrue(ani.iTime > paused);
		f.dispose();
	}
}
