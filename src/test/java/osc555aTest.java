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
		// Start before Compute computes first
		startPauseContinue(f, "iTime", 2500); // the longest step lasts 2.5 s
		f.dispose();
	}
}
