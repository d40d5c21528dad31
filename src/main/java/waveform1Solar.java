class waveform1Solar {

	// Solar cell: photocurrent Iph in parallel with two diodes (Is1, eta1 and
	// Is2, eta2) and the shunt Rp, then the series Rs to the load RL.
	// The load is swept from short circuit to open circuit; each point is
	// solved by Newton-Raphson on V and I, starting from the point before.

	double Iph, Is1, Is2, eta1, eta2, Rs, Rp, T;   // A, A, A, -, -, Ohm, Ohm, deg C

	double Vt;                   // thermal voltage kT/q
	double kc = 40.0;            // exp(x/cp) continues as a straight line above kc*cp

	int n = 250;
	int N2 = 2 * n;

	double[] RLArray = new double[N2 + 1];
	double[] VArray = new double[N2 + 1];
	double[] IArray = new double[N2 + 1];
	double[] PArray = new double[N2 + 1];

	waveform1Solar(double Iph, double Is1, double Is2, double eta1, double eta2, double Rs, double Rp, double T) {

		this.Iph = Iph;
		this.Is1 = Is1;
		this.Is2 = Is2;
		this.eta1 = eta1;
		this.eta2 = eta2;
		this.Rs = Rs;
		this.Rp = Rp;
		this.T = T;
		// kT/q with the exact SI constants. At T = 25 deg C, Vt is about 0.0257 V.
		Vt = 1.380649e-23 * (T + 273.15) / 1.602176634e-19;
	}

	public void defineRLArray() {

		// load lines at equal angles from the I axis (RL = 0) to the V axis
		// (RL infinite), scaled by the cell's own Voc/Isc, so the points
		// spread evenly along the curve
		double Rc = eta1 * Vt * Math.log(Iph / Is1 + 1.0) / Iph;
		for (int i = 0; i <= N2; i++) {
			// i = 0 gives RL = 0 (short circuit) and i = n gives RL = Rc. At i = N2, tan of the
			// double nearest pi/2 is about 1.6e16, so RL is huge but finite and the last point is
			// effectively open circuit.
			RLArray[i] = Rc * Math.tan(0.5 * Math.PI * i / N2);
		}
	}

	public void getVIPArrays() {

		// unknowns 1: V, 2: I
		double[][] J = new double[3][3];
		double[][] Jinv = new double[3][3];
		double[] f = new double[3];
		double[] dx = new double[3];
		double[] b1 = new double[3];
		double[] x1 = new double[3];
		int[] ipiv = new int[3];
		int[] indxr = new int[3];
		int[] indxc = new int[3];
		// Arrays of size 3 are indexed from 1 for the 2 unknowns; index 0 is unused.
		matrix1 m1 = new matrix1(J, Jinv, b1, x1, ipiv, indxr, indxc, 2);
		matrix2 m2 = new matrix2(Jinv, f, dx, 2);

		// Start at the short-circuit point V = 0, I = Iph. Each later point starts from the one
		// before.
		double V = 0.0, I = Iph;

		for (int i = 0; i <= N2; i++) {

			// At most 100 iterations; without convergence, the last iterate is stored.
			for (int iter = 0; iter < 100; iter++) {

				// diode voltage across the junctions and the shunt
				double Vd = V + I * Rs;
				expApproxSolar e1 = new expApproxSolar(Vd, eta1 * Vt, kc);
				e1.compute();
				expApproxSolar e2 = new expApproxSolar(Vd, eta2 * Vt, kc);
				e2.compute();

				double dIddVd = Is1 * e1.yp + Is2 * e2.yp + 1.0 / Rp;
				f[1] = Iph - Is1 * (e1.y - 1.0) - Is2 * (e2.y - 1.0) - Vd / Rp - I;
				f[2] = V - RLArray[i] * I;
				// Partial derivatives of f[1] and f[2] with respect to V and I, through Vd = V + I
				// Rs.
				J[1][1] = -dIddVd;
				J[1][2] = -dIddVd * Rs - 1.0;
				J[2][1] = 1.0;
				J[2][2] = -RLArray[i];

				m1.getInverse();
				m2.getProduct();
				V -= dx[1];
				I -= dx[2];

				// Convergence test on the summed step sizes, in volts plus amperes.
				if (Math.abs(dx[1]) + Math.abs(dx[2]) < 1.e-12) break;
			}

			VArray[i] = V;
			IArray[i] = I;
			PArray[i] = V * I;
		}
	}

}
