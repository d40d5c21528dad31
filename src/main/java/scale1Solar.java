class scale1Solar {

	// scaling of the two plots against V, in panel coordinates:
	// X = X1 + (int)(mx*(x - x1)),  Y = Y1 - (int)(my*(y - y1))
	// I against V on top, P against V below, on the same V axis

	layout1Solar[] l1;
	double VMax, IMax, PMax;

	int X1I, Y1I, X1P, Y1P;
	double mxI, myI, x1I, y1I;
	double mxP, myP, x1P, y1P;

	scale1Solar(layout1Solar[] l1, double VMax, double IMax, double PMax) {

		this.l1 = l1;
		this.VMax = VMax;
		this.IMax = IMax;
		this.PMax = PMax;
	}

	public void getScalingFactors() {

		// I: origin at the lower left corner of its grid
		X1I = l1[0].delX11 + l1[0].delX12;
		x1I = 0.0;
		// Pixels per volt: VMax spans the delX13-pixel grid width. For example, 400 px over 0.8 V
		// gives 500 px/V.
		mxI = l1[0].delX13 / VMax;
		Y1I = l1[0].delY13 + l1[0].delY14 + l1[0].delY15;
		y1I = 0.0;
		myI = l1[0].delY15 / IMax;

		// P: below I
		X1P = X1I;
		x1P = x1I;
		mxP = mxI;
		Y1P = Y1I + l1[0].delY16 + l1[0].delY17 + l1[0].delY18 + l1[0].delY19;
		y1P = 0.0;
		myP = l1[0].delY19 / PMax;
	}

}
