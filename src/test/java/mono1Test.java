import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class mono1Test extends FrameDriver {

	@Test
	void computeShowsPulseWidth() {
		mono1 f = new mono1();
		pick(f, "boxR", "1.5");
		pick(f, "boxC", "1.2");
		click(f, "jButtonCompute");
		// the capacitor charges from 0 to 2Vcc/3: T = ln3 R C
		assertEquals(Math.log(3) * 1.5 * 1.2, number(f, "jTextT"), 1e-3);
		f.dispose();
	}

	@Test
	void startPauseContinueMovesTheTimeIndex() {
		mono1 f = new mono1();
		// Start before Compute computes first
		startPauseContinue(f, "iTime", 2500); // the longest step lasts 2.5 s
		f.dispose();
	}
}
