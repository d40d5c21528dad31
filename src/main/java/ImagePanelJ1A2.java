import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

class ImagePanelJ1A2 extends JPanel {

	layout1Solar[] l1;
	scale1Solar[] sc1;
	waveform1Solar[] w1;
	
	double x1, x2, y1, y2, x, y;
	int X1, X2, Y1, Y2, X, Y;
	int xTemp1, xTemp2, yTemp1, yTemp2, xTemp, yTemp;
	int xTemp1A, xTemp2A;
	
	double r, n1Circle;
	int nCircle;
	
	ImagePanelJ1A2(layout1Solar[] layout1, scale1Solar[] scale1, waveform1Solar[] waveform1) {
		
		l1 = layout1;
		sc1 = scale1;
		w1 = waveform1;
			
	}
	
	public void paintComponent (Graphics g) {
		Graphics2D g2 = (Graphics2D) g; // cast needed since parameter is a Graphics instance; cannot have a Graphics2D instance as parameter since JVM invokes this function, not programmer
		
		int mGrid1 = 180, mGrid2 = 230, mGrid3 = 245, mDot = 1;
		int i0, i1, diaCircle = 2*mDot;
		double dx1, dy1;
		
		// previous point, used to interpolate extra dots between points:
		double x1 = 0.0, y1 = 0.0;
		  
		// DRAW THE IV CHAR **********************************************************************

		// CIRCLE:  *********************************************************************
		g2.setPaint(new Color(247, 98, 170));  // magenta
		
		for (i0 = 0; i0<= 2*w1[0].n; i0++) {
		
			// POINT:
			x  = w1[0].VArray[i0];
			xTemp = sc1[0].X1I + (int) (sc1[0].mxI*(x-sc1[0].x1I));
			y  = w1[0].IArray[i0];
			yTemp = sc1[0].Y1I - (int) (sc1[0].myI*(y-sc1[0].y1I));
			g2.fillOval(xTemp-mDot, yTemp-mDot, diaCircle, diaCircle);
							
			// EXTRA CIRCLES:
			if (i0 > 0) {
				// r is the pixel gap to the previous point. Past half a dot diameter, the gap is
				// filled with dots. For example, r = 9 and diaCircle 2 give n1Circle 4.5, so
				// nCircle is 6 and the dots run from the previous point to this one inclusive.
				r = Math.sqrt(sc1[0].mxI*sc1[0].mxI*(x-x1)*(x-x1) + sc1[0].myI*sc1[0].myI*(y-y1)*(y-y1));
				n1Circle = r/(float)(diaCircle);
				if(n1Circle>0.5) {
					// nCircle is at least 2 here, so nCircle-1 is never zero.
					nCircle = (int)n1Circle+2;
					dx1 = (x-x1)/(float)(nCircle-1);
					dy1 = (y-y1)/(float)(nCircle-1);
					// The walk overwrites x and y. The previous point is therefore re-read from
					// the arrays afterward, not taken from x and y.
					x = x1;
					y = y1;
					for (i1 = 0; i1<nCircle; i1++) {
						xTemp = sc1[0].X1I + (int) (sc1[0].mxI*(x-sc1[0].x1I));
						yTemp = sc1[0].Y1I - (int) (sc1[0].myI*(y-sc1[0].y1I));
						g2.fillOval(xTemp-mDot, yTemp-mDot, diaCircle, diaCircle);
						x = x + dx1;
						y = y + dy1;
					} // for i1
				} // if n1Circle>0.5
			} // if
			x1 = w1[0].VArray[i0];
			y1 = w1[0].IArray[i0];
		} // for i0
		
		// DRAW THE PV CHAR ********************************************************************************************
		g2.setPaint(new Color(0, 176, 176)); // teal
		
		for(i0 = 0; i0<= 2*w1[0].n; i0++) { // Pt
			
			// POINT:
			x  = w1[0].VArray[i0];
			xTemp = sc1[0].X1P + (int) (sc1[0].mxP*(x-sc1[0].x1P));
			y  = w1[0].PArray[i0];
			yTemp = sc1[0].Y1P - (int) (sc1[0].myP*(y-sc1[0].y1P));
			g2.fillOval(xTemp-mDot, yTemp-mDot, diaCircle, diaCircle);
			
			// EXTRA CIRCLES:
			if (i0 > 0) {
				r = Math.sqrt(sc1[0].mxP*sc1[0].mxP*(x-x1)*(x-x1) + sc1[0].myP*sc1[0].myP*(y-y1)*(y-y1));
				n1Circle = r/(float)(diaCircle);
					
				if(n1Circle>0.5) {
					nCircle = (int)n1Circle+2;
					dx1 = (x-x1)/(float)(nCircle-1);
					dy1 = (y-y1)/(float)(nCircle-1);
					x = x1;
					y = y1;
					for (i1 = 0; i1<nCircle; i1++) {
						xTemp = sc1[0].X1P + (int) (sc1[0].mxP*(x-sc1[0].x1P));
						yTemp = sc1[0].Y1P - (int) (sc1[0].myP*(y-sc1[0].y1P));
						g2.fillOval(xTemp-mDot, yTemp-mDot, diaCircle, diaCircle);
						x = x + dx1;
						y = y + dy1;
					} // for i1
					
				} // if n1Circle>0.5
			} // if
			
			x1 = w1[0].VArray[i0];
			y1 = w1[0].PArray[i0];
		} // for i0
		
	}	// paintComponent
				
}
