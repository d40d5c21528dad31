class matrix1 {

	// N equations and unknowns 1 to N
	// N rows, 1 to N

	double[][] A, Ainv;
	/**
	 * All arrays use indices 1 to N with index 0 unused, so each dimension needs length N+1.
	 */
	double[] b, x; // size N+1
	int[] ipiv, indxr, indxc;

	int N;
	int irow, icol;
	double dum, big, pivinv;

	matrix1(double[][] A1, double[][] Ainv1, double[] b1, double[] x1, int[] ipiv1, int[] indxr1, int[] indxc1, int N1) {

		// total number of equations

		A = A1;
		Ainv = Ainv1;
		b = b1;
		x = x1;
		N = N1;
		ipiv = ipiv1;
		indxr = indxr1;
		indxc = indxc1;

	}

	public void display() {

		for (int i = 1; i <= N; i++) {
			for (int j = 1; j <= N; j++) {

				System.out.printf("i=%2d j=%2d A=%11.4e %n", i, j, A[i][j]);

			}
		}

	}

	/**
	 * Result goes to Ainv and A is left unchanged; a singular matrix ends the whole process
	 * through System.exit(-1).
	 */
	public void getInverse() {

		// make copy to preserve A

		for (int i = 1; i <= N; i++) {
			for (int j = 1; j <= N; j++) {
				Ainv[i][j] = A[i][j];
			}
		}

		for (int j = 1; j <= N; j++) {
			ipiv[j] = 0;
		}

		// Gauss-Jordan elimination with full pivoting

		for (int i = 1; i <= N; i++) {

			big = 0.0;

			for (int j = 1; j <= N; j++) {

				// ipiv[j] == 1 marks a row or column already used as pivot; only unused ones are
				// searched.
				if (ipiv[j] != 1) {
					for (int k = 1; k <= N; k++) {

						if (ipiv[k] == 0) {
							// Using >= sets irow and icol even if every remaining entry is zero;
							// the zero-pivot check below then catches it.
							if (Math.abs(Ainv[j][k]) >= big) {

								big = Math.abs(Ainv[j][k]);
								irow = j;
								icol = k;
							}
						} else {
							// A column picked twice only happens when the matrix is singular.
							if (ipiv[k] > 1) {
								System.out.printf("singular matrix %n");
								System.exit(-1);
							}
						}
					}
				}

			}

			ipiv[icol] = ipiv[icol] + 1;

			if (irow != icol) {

				for (int j = 1; j <= N; j++) {

					dum = Ainv[irow][j];
					Ainv[irow][j] = Ainv[icol][j];
					Ainv[icol][j] = dum;

				}

			}

			indxr[i] = irow;
			indxc[i] = icol;

			if (Ainv[icol][icol] == 0.0) {
				System.out.printf("singular matrix %n");
				System.exit(-1);
			}

			pivinv = 1.0 / Ainv[icol][icol];

			// Set to 1 before scaling so this slot ends up holding 1/pivot, building the inverse
			// in place.
			Ainv[icol][icol] = 1.0;

			for (int j = 1; j <= N; j++) {
				Ainv[icol][j] = Ainv[icol][j] * pivinv;

			}

			for (int j = 1; j <= N; j++) {

				if (j != icol) {
					dum = Ainv[j][icol];
					// Zeroed before the update so this slot ends up holding -dum*pivinv, the
					// inverse entry.
					Ainv[j][icol] = 0.0;

					for (int k = 1; k <= N; k++) {

						Ainv[j][k] = Ainv[j][k] - Ainv[icol][k] * dum;

					}

				}

			}

		}

		// undo the row interchanges in reverse order
		// by swapping columns, so the inverse of A is in correct order

		for (int i = N; i >= 1; i--) {

			if (indxr[i] != indxc[i]) {

				for (int j = 1; j <= N; j++) {

					// swap Ainv[j][indxr[i]] and Ainv[j][indxc[i]]

					dum = Ainv[j][indxr[i]];
					Ainv[j][indxr[i]] = Ainv[j][indxc[i]];
					Ainv[j][indxc[i]] = dum;

				}

			}

		}

	}

}
