import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Animates I-V and P-V curves, one parameter set per frame, with positions mapped by the scale in
 * sc1[0].
 */
class ImagePanelJ1B extends JPanel implements Runnable {
	layout1Solar[] l1;
	scale1Solar[] sc1;
	double[][] VArray, IArray, PArray;
	int nParm, nV;
	double[] parmValue;
	JTextField jTextParm;


	double x1, x2, y1, y2;				// Temporary for scaling
	double x, y;						// Points (in volts and <units>)
	int X1, X2, Y1, Y2, X, Y;			// Corresponding values in pixels
	int xTemp1, xTemp2, yTemp1, yTemp2;	//  Do.
	int xTemp, yTemp, xTemp1A, xTemp2A;
	double r;							// Used to increase density of dots drawn for small segments of curves
	double n1Circle;					// Used by n  for drawing circles for full data points
	int nCircle, r0 = 1, diaCircle = 2;	// diaCircle Diameter of circles in pixels, r0 is diameter/2
	double xPrevious = 0, yPrevious = 0, xDelta, yDelta;
	double y0;
	volatile boolean animate = true;
	int aniSpeed = 1600;
	int iParm;
	NumberFormat formatter = new DecimalFormat();
	String s1;

	ImagePanelJ1B( layout1Solar[] l1, scale1Solar[] s1, double[][] VArray, double[][] IArray, double[][] PArray,
															int nParm, int nV, double[] parmValue, JTextField jTextParm) {
		this.l1 = l1;
		this.sc1 = s1;
		this.VArray = VArray;
		this.IArray = IArray;
		this.PArray =PArray;
		this.nParm = nParm;
		this.nV = nV;
		this.parmValue = parmValue;
		this.jTextParm = jTextParm;
		}

	/**
	 * Shows one frame per parameter set, each held for aniSpeed ms, in index order.
	 */
	public void run() {
		try {
			for (int i=0; i<nParm; i++) {
				if (animate) {
					// Set the frame index before repaint so paintComponent draws this parameter's
					// curves.
					iParm = i;
					repaint();
					// Scientific notation with up to three decimals, e.g. 0.00125 becomes
					// "1.25E-3".
					formatter = new DecimalFormat("0.###E0");
					s1 = formatter.format(parmValue[i]);
					jTextParm.setText(s1);
					Thread.sleep(aniSpeed);						// Pause for aniSpeed ms
					}
				else {
				    while (!animate){};							// Wait for animate to be true
					iParm = i;
					repaint();
					formatter = new DecimalFormat("0.###E0");
					s1 = formatter.format(parmValue[i]);
					jTextParm.setText(s1);
					Thread.sleep(aniSpeed);						// Pause for aniSpeed ms
					}
				}
			animate = false;									// Terminate after last frame is displayed
		} catch (Exception e) {}
	}


	public void paintComponent(Graphics g) {
		Graphics2D g2d = (Graphics2D) g;

		// Only indices 0 to 5 get colours, so iParm must stay below 6; entries 6 to 9 remain 0,
		// which would give black.
		int[] R = new int[10], G = new int[10], B = new int[10];
		g2d.setPaint(new Color(0,0,200));					// Blueish
		R[0]=25; G[0]=200; B[0]=156;
		R[1]=244; G[1]=84; B[1]=167;
		R[2]=244; G[2]=145; B[2]=84;
		R[3]=225; G[3]=141; B[3]=251;
		R[4]=89; G[4]=134; B[4]=240;
		R[5]=229; G[5]=188; B[5]=53;


												// Set color for points, depends on the current parameter index
		g2d.setPaint(new Color(R[iParm], G[iParm], B[iParm]));



		// Plot I-V data for each V (x) and I (y)

		for (int i=0; i<nV; i++) {
			 x = VArray[iParm][i];
			 // Pixel y is subtracted because screen y grows downward while current grows upward.
			 xTemp = sc1[0].X1I + (int)(sc1[0].mxI * (x - sc1[0].x1I));
			 y = IArray[iParm][i];
			 yTemp = sc1[0].Y1I - (int)(sc1[0].myI * (y - sc1[0].y1I));
			 g2d.fillOval (xTemp-r0, yTemp-r0, diaCircle, diaCircle);

 			//  Calculate no. of data points to plot to fill out lines to data points

			if (i>0) {
				// Pixel distance between this point and the previous one: e.g. r = 7 gives
				// n1Circle = 3.5, so nCircle = 5 dots spaced a quarter-step apart, about 1.75 px,
				// which is less than the 2 px dot width.
				r = Math.sqrt(sc1[0].mxI*sc1[0].mxI*(x - xPrevious)*(x - xPrevious) + sc1[0].myI*sc1[0].myI*(y - yPrevious)*(y - yPrevious));
				 n1Circle = r / ((float)diaCircle);
				if (n1Circle > 0.5 ) {							// If n exceeds diaCircle/2 (rounded up to diaCircle)  fill in points
					nCircle = (int) n1Circle + 2;				//  so no spaces greater than diaCircle occur.  Add 2 to n here.
					xDelta = (x - xPrevious) / ((float) nCircle - 1);
					yDelta = (y - yPrevious) / ((float) nCircle - 1);
					x = xPrevious;
					y = yPrevious;
					for (int j=0; j<nCircle; j++) {						// Put in n-1 additional points + 1 for curve to get  through data point
						xTemp = sc1[0].X1I + (int)(sc1[0].mxI * (x - sc1[0].x1I));
						yTemp = sc1[0].Y1I - (int)(sc1[0].myI * (y - sc1[0].y1I));
						g2d.fillOval (xTemp-r0, yTemp-r0, diaCircle, diaCircle);
						x = x + xDelta;
						y = y + yDelta;
						}
					}
				}
				// Read from the array because x and y were advanced by the fill loop above.
				xPrevious = VArray[iParm][i];
				yPrevious = IArray[iParm][i];
			}



		// Plot P-V data for each V (x) and P (y)

		for (int i=0; i<nV; i++) {
			 x = VArray[iParm][i];
			 xTemp = sc1[0].X1P + (int)(sc1[0].mxP * (x - sc1[0].x1P));
			 y = PArray[iParm][i];
			 yTemp = sc1[0].Y1P - (int)(sc1[0].myP * (y - sc1[0].y1P));
			 g2d.fillOval (xTemp-r0, yTemp-r0, diaCircle, diaCircle);

 			//  Calculate no. of data points to plot to fill out lines to data points

			if (i>0) {
				// Same dot fill as for I-V, using the P-V scale factors.
				r = Math.sqrt(sc1[0].mxP*sc1[0].mxP*(x - xPrevious)*(x - xPrevious) + sc1[0].myP*sc1[0].myP*(y - yPrevious)*(y - yPrevious));
				 n1Circle = r / ((float)diaCircle);
				if (n1Circle > 0.5 ) {							// If n exceeds diaCircle/2 (rounded up to diaCircle)  fill in points
					nCircle = (int) n1Circle +2;				//  so no spaces greater than diaCircle occur.
					xDelta = (x - xPrevious) / ((float) nCircle - 1);
					yDelta = (y - yPrevious) / ((float) nCircle - 1);
					x = xPrevious;
					y = yPrevious;
					for (int j=0; j<nCircle; j++) {						// Put in n-1 additional points + 1 for curve to get  through data point
						xTemp = sc1[0].X1P + (int)(sc1[0].mxP * (x - sc1[0].x1P));
						yTemp = sc1[0].Y1P - (int)(sc1[0].myP * (y - sc1[0].y1P));
						g2d.fillOval (xTemp-r0, yTemp-r0, diaCircle, diaCircle);
						x = x + xDelta;
						y = y + yDelta;
						}
					}
				}
				xPrevious = VArray[iParm][i];
				yPrevious = PArray[iParm][i];
			}

		}

    }
