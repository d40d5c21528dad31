class matrix2 {

	// N equations and unknowns 1 to N
	// N rows, 1 to N
	// product A*x where x components are 1 to N

	double[][] A;
	double[] x; // size N+1
	double[] b;
	int N;

	matrix2(double[][] A1, double[] x1, double[] b1, int N1) {

		// total number of equations

		A = A1;
		x = x1;
		b = b1;
		N = N1;
	}

	/**
	 * Overwrites b[1..N] with A*x, leaving b[0] untouched; b must not be the same array as x.
	 */
	public void getProduct() {

		for (int i = 1; i <= N; i++) {
			b[i] = 0.0;
		}

		for (int i = 1; i <= N; i++) {
			for (int j = 1; j <= N; j++) {
				b[i] = b[i] + A[i][j] * x[j];
			}
		}

	}
}
