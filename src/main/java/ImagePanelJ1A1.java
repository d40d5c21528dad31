import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

class ImagePanelJ1A1 extends JPanel {

	layout1Solar[] l1;
	scale1Solar[] sc1;
	waveform1Solar[] w1;
	
	double x1, x2, y1, y2, x, y;
	int X1, X2, Y1, Y2, X, Y;
	int xTemp1, xTemp2, yTemp1, yTemp2, xTemp, yTemp;
	int xTemp1A, xTemp2A;
	
	double r, n1Circle;
	int nCircle;
	
	ImagePanelJ1A1(layout1Solar[] layout1, scale1Solar[] scale1, waveform1Solar[] waveform1) {
		
		l1 = layout1;
		sc1 = scale1;
		w1 = waveform1;
			
	}
	
	public void paintComponent (Graphics g) {
		Graphics2D g2 = (Graphics2D) g; // cast needed since parameter is a Graphics instance; cannot have a Graphics2D instance as parameter since JVM invokes this function, not programmer
		
		int mGrid1 = 180, mGrid2 = 230, mGrid3 = 245, mDot = 1;
		int i0, diaCircle = 2*mDot;
		double dx1, dx2, dy1, dy2, dy3, dy4;
		  
		//DRAW THE IV CHAR *****************************************************************
		
		// FINE GRID:
		g2.setPaint(new Color(mGrid1, mGrid1, mGrid1));  // grey
	
		// GRID SPACINGS:
		dx1 = 0.1;
		// Fine spacings are a fifth of the major ones: 0.02 across, 0.2 up the IV chart and 0.1 up
		// the PV chart.
		dx2 = dx1/5;
		dy1 = 1.0;
		dy2 = dy1/5;
		dy3 = 0.5;
		dy4 = dy3/5;
		
		g2.setPaint(new Color(mGrid3, mGrid3, mGrid3));
		
		x1 = 0;
		y1 = 0;
		
		// 36 steps of 0.02 put fine lines at 0 to 0.7, matching the 8 major lines at 0.1; the int
		// cast truncates, so a value just short of a whole pixel lands one pixel lower.
		for (i0 = 0; i0<36; i0++) { // vert lines
			xTemp = sc1[0].X1I + (int) (sc1[0].mxI*(x1-sc1[0].x1I)); 
			g2.drawLine(xTemp, sc1[0].Y1I, xTemp, sc1[0].Y1I-l1[0].delY15);
			x1 = x1 + dx2;
		}
		
		// HORIZONTAL LINES:
		for (i0 = 0; i0<26; i0++) {
			// y1 still holds 0 here because the vertical loop only advances x1; 26 steps of 0.2
			// cover 0 to 5.0, the span of the 6 major lines at 1.0.
			yTemp = sc1[0].Y1I - (int) (sc1[0].myI*(y1-sc1[0].y1I));
			g2.drawLine(sc1[0].X1I, yTemp, sc1[0].X1I+l1[0].delX13, yTemp);
			y1 = y1 + dy2;
		} // for i0
		
		// DARKER GRID:
		g2.setPaint(new Color(mGrid2, mGrid2, mGrid2));
	
		// VERT LINES:			
		x1 = 0;
		// Both positions must be reset because the fine loops left x1 at about 0.72 and y1 at
		// about 5.2.
		y1 = 0;
		
		for (i0 = 0; i0<8; i0++) {
			xTemp = sc1[0].X1I + (int) (sc1[0].mxI*(x1-sc1[0].x1I)); 
			g2.drawLine(xTemp, sc1[0].Y1I, xTemp, sc1[0].Y1I-l1[0].delY15);
			x1 = x1 + dx1;
		}
		
		// HORIZONTAL LINES:
		for (i0 = 0; i0<6; i0++) {
			yTemp = sc1[0].Y1I - (int) (sc1[0].myI*(y1-sc1[0].y1I));
			g2.drawLine(sc1[0].X1I, yTemp, sc1[0].X1I+l1[0].delX13, yTemp);
			y1 = y1 + dy1;
		} // for i0
		
		// GRID DOTS:
		g2.setPaint(new Color(mGrid1, mGrid1, mGrid1));
		
		x1 = 0;
		y1 = 0;
		for (i0 = 0; i0<8; i0++) {
			xTemp = sc1[0].X1I + (int) (sc1[0].mxI*(x1-sc1[0].x1I));
			// Ticks reach 2 px each side of the baseline at each major vertical line; y1 is reset
			// above and left alone by this loop, so the tick loop below starts at 0.
			g2.drawLine(xTemp, sc1[0].Y1I-2, xTemp, sc1[0].Y1I+2);
			x1 = x1 + dx1;
		}
		
		for (i0 = 0; i0<6; i0++) {
			yTemp = sc1[0].Y1I - (int) (sc1[0].myI*(y1-sc1[0].y1I));
			g2.drawLine(sc1[0].X1I-2, yTemp, sc1[0].X1I+2, yTemp);
			y1 = y1 + dy1;
		}
		
		g2.setPaint(new Color(mGrid1, mGrid1, mGrid1));
		
		// AXIS:
		xTemp1 = l1[0].delX11;
		// The horizontal axis starts at delX11 and extends by delX12 + delX13 + delX14; the next
		// two lines draw an arrowhead 7 px long and 8 px wide at its right end.
		xTemp2 = xTemp1+l1[0].delX12+l1[0].delX13+l1[0].delX14;
		g2.drawLine(xTemp1, sc1[0].Y1I, xTemp2, sc1[0].Y1I);
		g2.drawLine(xTemp2-7, sc1[0].Y1I-4, xTemp2, sc1[0].Y1I);
		g2.drawLine(xTemp2-7, sc1[0].Y1I+4, xTemp2, sc1[0].Y1I);
		
		xTemp1 = sc1[0].X1I;
		yTemp1 = sc1[0].Y1I+l1[0].delY16;
		xTemp2 = sc1[0].X1I;
		// The vertical axis starts delY16 below the baseline and ends delY14 above the grid top at
		// delY15, with its arrowhead pointing up.
		yTemp2 = sc1[0].Y1I-l1[0].delY15-l1[0].delY14;
		g2.drawLine(xTemp1, yTemp1, xTemp2, yTemp2);
		g2.drawLine(xTemp2, yTemp2, xTemp2-4, yTemp2+7);
		g2.drawLine(xTemp2, yTemp2, xTemp2+4, yTemp2+7);
		
		// DRAW THE PV CHAR ************************************************************************
		
		// FINE GRID:
		g2.setPaint(new Color(mGrid3, mGrid3, mGrid3)); // grey

		// VERT LINES:
		x1 = 0;
		y1 = 0;
		
		// The PV chart repeats the IV steps with its own scale and grid height delY19, keeping
		// delX13 for the grid width.
		for (i0 = 0; i0<36; i0++) { // vert lines
			xTemp = sc1[0].X1P + (int) (sc1[0].mxP*(x1-sc1[0].x1P)); 
			g2.drawLine(xTemp, sc1[0].Y1P, xTemp, sc1[0].Y1P-l1[0].delY19);
			x1 = x1 + dx2;
		}
		
		// HORIZONTAL LINES:
		for (i0 = 0; i0<26; i0++) {
			yTemp = sc1[0].Y1P - (int) (sc1[0].myP*(y1-sc1[0].y1P));
			g2.drawLine(sc1[0].X1P, yTemp, sc1[0].X1P+l1[0].delX13, yTemp);
			// Half the IV spacing: 26 steps of 0.1 reach 2.5, matching the 6 major lines at 0.5.
			y1 = y1 + dy4;
		} // for i0
		
		// DARKER GRID:
		g2.setPaint(new Color(mGrid2, mGrid2, mGrid2));
	
		// VERT LINES:			
		x1 = 0;
		y1 = 0;
		
		for (i0 = 0; i0<8; i0++) {
			xTemp = sc1[0].X1P + (int) (sc1[0].mxP*(x1-sc1[0].x1P)); 
			g2.drawLine(xTemp, sc1[0].Y1P, xTemp, sc1[0].Y1P-l1[0].delY19);
			x1 = x1 + dx1;
		}
		
		// HORIZONTAL LINES:
		for (i0 = 0; i0<6; i0++) {
			yTemp = sc1[0].Y1P - (int) (sc1[0].myP*(y1-sc1[0].y1P));
			g2.drawLine(sc1[0].X1P, yTemp, sc1[0].X1P+l1[0].delX13, yTemp);
			y1 = y1 + dy3;
		} // for i0
		
		// GRID DOTS:
		g2.setPaint(new Color(mGrid1, mGrid1, mGrid1));
		
		x1 = 0;
		y1 = 0;
		for (i0 = 0; i0<8; i0++) {
			xTemp = sc1[0].X1P + (int) (sc1[0].mxP*(x1-sc1[0].x1P));
			g2.drawLine(xTemp, sc1[0].Y1P-2, xTemp, sc1[0].Y1P+2);
			x1 = x1 + dx1;
		}
		
		for (i0 = 0; i0<6; i0++) {
			yTemp = sc1[0].Y1P - (int) (sc1[0].myP*(y1-sc1[0].y1P));
			g2.drawLine(sc1[0].X1P-2, yTemp, sc1[0].X1P+2, yTemp);
			y1 = y1 + dy3;
		}
		
		g2.setPaint(new Color(mGrid1, mGrid1, mGrid1));
		
		// AXES:
		xTemp1 = l1[0].delX11;
		xTemp2 = xTemp1 + l1[0].delX12 + l1[0].delX13 + l1[0].delX14;
		g2.drawLine(xTemp1, sc1[0].Y1P, xTemp2, sc1[0].Y1P);
		g2.drawLine(xTemp2-7, sc1[0].Y1P-4, xTemp2, sc1[0].Y1P);
		g2.drawLine(xTemp2-7, sc1[0].Y1P+4, xTemp2, sc1[0].Y1P);
		
		xTemp1 = sc1[0].X1P;
		yTemp1 = sc1[0].Y1P + l1[0].delY20;
		xTemp2 = sc1[0].X1P;
		// Built like the IV vertical axis, with delY20 below the baseline and delY18 above the
		// grid top.
		yTemp2 = sc1[0].Y1P - l1[0].delY19 - l1[0].delY18;
		g2.drawLine(xTemp1, yTemp1, xTemp2, yTemp2);
		g2.drawLine(xTemp2, yTemp2, xTemp2-4, yTemp2+7);
		g2.drawLine(xTemp2, yTemp2, xTemp2+4, yTemp2+7);
		
	}	// paintComponent
				
}
