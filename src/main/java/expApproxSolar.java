class expApproxSolar {

	// computes approximation to exp function
	// y = exp(x/cp) for x <= kc*cp
	// else
	// y = exp(kc) + exp(kc)/cp * (x - kc*cp)

	// assume we only care about the function value
	// and derivative

	// input is x, and coefficients cp, kc

	// output is y and yp

	double x;

	double y, yp;
	double cp;
	double kc;

	expApproxSolar(double x1, double cp1, double kc1) {

		x = x1;

		cp = cp1;
		kc = kc1;

	}

	public void compute() {

		double x0 = kc * cp;

		// Above x0 the tangent at x0 replaces exp, matching y and yp at x0 and keeping growth
		// linear.
		if (x > x0) {

			double e0 = Math.exp(x0 / cp);
			double e0p = e0 / cp;

			y = e0 + e0p * (x - x0);
			yp = e0p;

		} else {
			y = Math.exp(x / cp);
			yp = y / cp;

		}

	}

}
