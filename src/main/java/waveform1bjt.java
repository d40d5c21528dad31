class waveform1bjt {

	// BJT inverter: Vi -- Rb -- base, Vcc -- Rc -- collector = Vo, emitter grounded.
	// Ebers-Moll NPN with the constants of a textbook small-signal transistor:
	// Is = 1e-14 A, reverse beta 1, thermal voltage 25 mV; forward beta from the user.
	// Each Vi point is solved by Newton-Raphson on the base and collector voltages,
	// starting from the solution of the point before.

	double Rc, Rb, beta, Vcc;    // Ohm, Ohm, -, V

	double Is = 1.e-14;
	double betaR = 1.0;
	double Vt = 0.025;
	double kc = 40.0;            // exp(x/Vt) continues as a straight line above kc*Vt
	double Von = 0.5;            // a junction conducts above this voltage

	int n = 250;
	int Iwave = 2 * n + 1;       // Vi from 0 to Vcc in 2n equal steps

	double[] ViArray = new double[Iwave];
	double[] VoArray = new double[Iwave];
	double[] IcArray = new double[Iwave];    // A
	double[] VbeArray = new double[Iwave];
	double[] VbcArray = new double[Iwave];
	int[] bjtRegionArray = new int[Iwave];   // 0 cut-off, 1 linear, 2 saturation

	waveform1bjt(double Rc, double Rb, double beta, double Vcc) {

		this.Rc = Rc;
		this.Rb = Rb;
		this.beta = beta;
		this.Vcc = Vcc;
	}

	public void defineViArray() {

		for (int i = 0; i < Iwave; i++) {
			// 2n equal steps from 0 to Vcc inclusive; Vcc = 5 V gives 0.01 V per step.
			ViArray[i] = Vcc * i / (Iwave - 1);
		}
	}

	public void getViVo() {

		// unknowns 1: base voltage, 2: collector voltage
		double[][] J = new double[3][3];
		double[][] Jinv = new double[3][3];
		double[] f = new double[3];
		double[] dx = new double[3];
		double[] b1 = new double[3];
		double[] x1 = new double[3];
		int[] ipiv = new int[3];
		int[] indxr = new int[3];
		int[] indxc = new int[3];
		matrix1 m1 = new matrix1(J, Jinv, b1, x1, ipiv, indxr, indxc, 2);
		matrix2 m2 = new matrix2(Jinv, f, dx, 2);

		// The guess for Vi = 0 is the cut-off state: base at 0, collector at Vcc.
		double Vb = 0.0, Vc = Vcc;

		for (int i = 0; i < Iwave; i++) {

			for (int iter = 0; iter < 100; iter++) {

				expApproxBJT ebe = new expApproxBJT(Vb, 0.0, 0.0, Vt, kc);
				ebe.compute();
				expApproxBJT ebc = new expApproxBJT(Vb - Vc, 0.0, 0.0, Vt, kc);
				ebc.compute();

				// Ebers-Moll base and collector currents and their derivatives
				double Ib = Is / beta * (ebe.y - 1.0) + Is / betaR * (ebc.y - 1.0);
				// Collector current: forward transport minus the reverse-diode part.
				double Ic = Is * (ebe.y - ebc.y) - Is / betaR * (ebc.y - 1.0);
				double dIbdVb = Is / beta * ebe.yp + Is / betaR * ebc.yp;
				double dIbdVc = -Is / betaR * ebc.yp;
				// Vbc = Vb - Vc, so each derivative through Vbc changes sign with respect to Vc.
				double dIcdVb = Is * ebe.yp - Is * (1.0 + 1.0 / betaR) * ebc.yp;
				double dIcdVc = Is * (1.0 + 1.0 / betaR) * ebc.yp;

				// Kirchhoff's current law at the base and at the collector
				f[1] = (ViArray[i] - Vb) / Rb - Ib;
				f[2] = (Vcc - Vc) / Rc - Ic;
				J[1][1] = -1.0 / Rb - dIbdVb;
				J[1][2] = -dIbdVc;
				J[2][1] = -dIcdVb;
				J[2][2] = -1.0 / Rc - dIcdVc;

				m1.getInverse();
				m2.getProduct();
				Vb -= dx[1];
				Vc -= dx[2];

				// Stops when the summed voltage step is below 1e-12 V, or after 100 iterations
				// with the last iterate kept.
				if (Math.abs(dx[1]) + Math.abs(dx[2]) < 1.e-12) break;
			}

			VoArray[i] = Vc;
			// Ic is taken from the Rc current; it equals the Ebers-Moll Ic once f[2] is zero.
			IcArray[i] = (Vcc - Vc) / Rc;
			VbeArray[i] = Vb;
			VbcArray[i] = Vb - Vc;

			// Vbe below Von is cut-off whatever Vbc is; otherwise Vbc decides between linear and
			// saturation.
			if (VbeArray[i] < Von) bjtRegionArray[i] = 0;
			else if (VbcArray[i] < Von) bjtRegionArray[i] = 1;
			else bjtRegionArray[i] = 2;
		}
	}

}
