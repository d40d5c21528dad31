class scale1bjt {

	// scaling of the four plots against Vi, in panel coordinates:
	// X = X1 + (int)(mx*(x - x1)),  Y = Y1 - (int)(my*(y - y1))
	// Vo above Ic in the left column, Vbe above Vbc in the right one

	layout1bjt[] l1;
	double ViMax, VoMax, IcMax, VbeMax, VbcMin, VbcMax;

	int X1Vo, Y1Vo, X1Ic, Y1Ic, X1Vbe, Y1Vbe, X1Vbc, Y1Vbc;
	double x1Vo, y1Vo, mxVo, myVo;
	double x1Ic, y1Ic, mxIc, myIc;       // Ic in mA
	double x1Vbe, y1Vbe, mxVbe, myVbe;
	double x1Vbc, y1Vbc, mxVbc, myVbc;

	scale1bjt(layout1bjt[] l1, double ViMax, double VoMax, double IcMax, double VbeMax, double VbcMin, double VbcMax) {

		this.l1 = l1;
		this.ViMax = ViMax;
		this.VoMax = VoMax;
		this.IcMax = IcMax;
		this.VbeMax = VbeMax;
		this.VbcMin = VbcMin;
		this.VbcMax = VbcMax;
	}

	public void getScalingFactors() {

		// Vo: origin at the lower left corner of its grid
		X1Vo = l1[0].delX8 + l1[0].delX9;
		x1Vo = 0.0;
		// Pixels per volt of Vi: ViMax spans the delX10-pixel width of the left grids.
		mxVo = l1[0].delX10 / ViMax;
		Y1Vo = l1[0].delY11 + l1[0].delY12 + l1[0].delY13;
		y1Vo = 0.0;
		myVo = l1[0].delY13 / VoMax;

		// Ic: below Vo, on the same Vi axis
		X1Ic = X1Vo;
		x1Ic = x1Vo;
		mxIc = mxVo;
		Y1Ic = Y1Vo + l1[0].delY14 + l1[0].delY15 + l1[0].delY16 + l1[0].delY17;
		y1Ic = 0.0;
		myIc = l1[0].delY17 / IcMax;

		// Vbe: right column, level with Vo
		X1Vbe = X1Vo + l1[0].delX10 + l1[0].delX11 + l1[0].delX12 + l1[0].delX13;
		x1Vbe = 0.0;
		mxVbe = l1[0].delX14 / ViMax;
		Y1Vbe = Y1Vo;
		y1Vbe = 0.0;
		// Vbe reuses the Vo grid height delY13.
		myVbe = l1[0].delY13 / VbeMax;

		// Vbc: below Vbe; its grid hangs down from the top at VbcMax
		X1Vbc = X1Vbe;
		x1Vbc = x1Vbe;
		mxVbc = mxVbe;
		Y1Vbc = Y1Vbe + l1[0].delY14 + l1[0].delY15 + l1[0].delY19;
		// Here the origin is the top of the grid at VbcMax, and VbcMin to VbcMax spans delY20
		// pixels. For example, VbcMax = 1 and VbcMin = -5 put 6 V over delY20, with values below 1
		// V drawn downward.
		y1Vbc = VbcMax;
		myVbc = l1[0].delY20 / (VbcMax - VbcMin);
	}

}
