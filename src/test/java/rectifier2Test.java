import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class rectifier2Test extends FrameDriver {

	static rectifier2 compute(String r, String c, String vm) {
		rectifier2 f = new rectifier2();
		pick(f, "boxR", r);
		pick(f, "boxC", c);
		pick(f, "boxVm", vm);
		click(f, "jButtonCompute");
		return f;
	}

	@Test
	void computeFollowsTheSourceThenDischargesThroughR() {
		rectifier2 f = compute("2", "10", "10");
		double[] t = (double[]) get(f, "t"), vs = (double[]) get(f, "vs"), vo = (double[]) get(f, "vo");
		double[] limit = (double[]) get(f, "voLimit");
		// vs = 10 cos(2 pi t/T) with 100 samples per quarter, so t[400] is one period.
		double period = t[400], tau = 2 * 10; // 2 kOhm * 10 uF = 20 ms
		assertEquals(10, vs[0], 1e-12);
		assertEquals(0, vs[100], 1e-9);
		assertEquals(10, vo[0], 1e-12);
		// the diode stays on past the peak while the source falls slower than the discharge:
		// it turns off where vs' = -vs/tau, that is tan(2 pi t1/T) = T/(2 pi tau)
		double t1 = period / (2 * Math.PI) * Math.atan(period / (2 * Math.PI * tau));
		double v1 = 10 * Math.cos(2 * Math.PI * t1 / period);
		// the source catches the decaying capacitor again in the last quarter
		double lo = 0.75 * period, hi = period;
		// Bisection: the capacitor stays above the source at lo, and the source is above it at hi.
		for (int k = 0; k < 60; k++) {
			double mid = (lo + hi) / 2;
			if (10 * Math.cos(2 * Math.PI * mid / period) < v1 * Math.exp(-(mid - t1) / tau)) lo = mid; else hi = mid;
		}
		for (int i = 0; i <= 400; i += 10) {
			double expected = (t[i] > t1 && t[i] < lo) ? v1 * Math.exp(-(t[i] - t1) / tau) : vs[i];
			assertEquals(expected, vo[i], 1e-3);
		}
		// limit[0] is the ripple's bottom, where the source catches the capacitor again.
		assertEquals(v1 * Math.exp(-(lo - t1) / tau), limit[0], 0.02);
		assertEquals(10, limit[1], 1e-12);
		assertNotNull(get(f, "plot1Static"));
		// four times the capacitor: a smaller ripple
		double ripple = limit[1] - limit[0];
		// C going from 10 to 20 doubles tau, so the capacitor sags less before it is caught.
		rectifier2 g = compute("2", "20", "10");
		double[] limit2 = (double[]) get(g, "voLimit");
		assertTrue(limit2[1] - limit2[0] < ripple);
		f.dispose();
		g.dispose();
	}

	@Test
	void startPauseContinueMovesTheTimeIndex() {
		rectifier2 f = new rectifier2();
		// Start before Compute computes first
		startPauseContinue(f, "iTime", 20);
		f.dispose();
	}
}
