/*
 * Animates an operating point along precomputed waveform arrays. run steps the shared index iVi
 * from 0 to 2*n, pausing aniSpeed ms between repaints. paintComponent maps the sample at iVi
 * through the linear scales in sc1 to four dots and two joining lines, then shows one of three
 * images chosen by that sample's region code. iVi and the animate flag are the state shared by the
 * animation thread and the painting thread; clearing animate pauses the sweep.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

class ImagePanelI1B extends JPanel implements Runnable {

	layout1bjt[] l1;
	scale1bjt[] sc1;
	waveform1bjt[] w1;
	JLabel[] pictureB;
	
	double x1, x2, y1, y2, x, y;
	int X1, X2, Y1, Y2, X, Y;
	int xTemp1, xTemp2, yTemp1, yTemp2, xTemp, yTemp;
	int xTemp1A, xTemp2A;
	int r0 = 3;
	int diaCircle = 2*r0;
	int iVi;
	int XVo, YVo, XIc, YIc, XVbe, YVbe, XVbc, YVbc;
	JLabel[] pictureA;
	/**
	 * Volatile so that a change made on another thread is seen by run's wait loop; false pauses
	 * the sweep, and run sets it false after the last frame.
	 */
	volatile boolean animate = true;
	int aniSpeed = 20;
	
	// off-screen position used to park the images:
	int xLarge1 = 2000;
	int yLarge1 = 2000;
	
	ImagePanelI1B(layout1bjt[] layout1, scale1bjt[] scale1, waveform1bjt[] waveform1, JLabel[] 
			    pictureB0) {
		
		l1 = layout1;
		sc1 = scale1;
		w1 = waveform1;
		
		pictureB = pictureB0;

		pictureA = new JLabel[3];		
			pictureA[0] = new JLabel(createImageIcon("images/bjtinv2cut.png"));
			pictureA[1] = new JLabel(createImageIcon("images/bjtinv2lin.png"));
			pictureA[2] = new JLabel(createImageIcon("images/bjtinv2sat.png"));
		
			// Every image starts at (2000, 2000), outside the visible panel, so none shows until
			// paintComponent places the one for the current region.
			pictureA[0].setBounds(xLarge1, yLarge1, 202, 238);
			pictureA[1].setBounds(xLarge1, yLarge1, 202, 238);
			pictureA[2].setBounds(xLarge1, yLarge1, 202, 238);
			
			pictureB[0].setBounds(xLarge1, yLarge1, 202, 238);
		    
		    if(pictureA[0]!=null) {
		    	remove(pictureA[0]);
		    }
		    
		    if(pictureA[1]!=null) {
		    	remove(pictureA[1]);
		    }
		    
		    if(pictureA[2]!=null) {
		    	remove(pictureA[2]);
		    }
		    
		    add(pictureA[0]);
		    add(pictureA[1]);
		    add(pictureA[2]);
			
	}
	
	public void run() {

		try {
		    for(int i0 = 0; i0<=2; i0++) {
			    pictureA[i0].setBounds(xLarge1, yLarge1, 202, 238);	    
			    add(pictureA[i0]);
			}
		
			// One frame per sample, 2*n+1 in all; with aniSpeed 20 ms and n = 100 the sweep is 201
			// frames, about 4 s.
			for(int iV = 0; iV<=2*w1[0].n; iV++) {
				if(animate == true) {
					iVi = iV;
					repaint();
					Thread.sleep(aniSpeed);
				} else {
					// Spins without sleeping until animate turns true again, and the decrement
					// cancels the loop's increment.
					while (!animate) {
					};	
					iV--; // step iV is shown once resumed
				}
			} // for iV
			
			animate = false;
					
		} catch (Exception e) {
			
		}
	} // run
	
	public void paintComponent (Graphics g) {
		Graphics2D g2 = (Graphics2D) g; // cast needed since parameter is a Graphics instance; cannot have a Graphics2D instance as parameter since JVM invokes this function, not programmer
		
		int region, i0, iCut = 0, i1 = 1, i2 = 2;
		
		region = w1[0].bjtRegionArray[iVi];
			
		// DOTS
		x  = w1[0].ViArray[iVi];
		// Data-to-pixel mapping X = X1 + mx*(x - x1); for example X1Vo = 50, mxVo = 100, x1Vo = 0
		// and Vi = 0.7 give XVo = 120. The y form subtracts because screen y grows downward.
		XVo = sc1[0].X1Vo + (int) (sc1[0].mxVo*(x-sc1[0].x1Vo));
		y  = w1[0].VoArray[iVi];
		YVo = sc1[0].Y1Vo - (int) (sc1[0].myVo*(y-sc1[0].y1Vo));
		
		x  = w1[0].ViArray[iVi];
		XIc = sc1[0].X1Ic + (int) (sc1[0].mxIc*(x-sc1[0].x1Ic));
		y  = 1000*w1[0].IcArray[iVi];  // mA
		YIc = sc1[0].Y1Ic - (int) (sc1[0].myIc*(y-sc1[0].y1Ic));
		
		x  = w1[0].ViArray[iVi];
		XVbe = sc1[0].X1Vbe + (int) (sc1[0].mxVbe*(x-sc1[0].x1Vbe));
		y  = w1[0].VbeArray[iVi];
		YVbe = sc1[0].Y1Vbe - (int) (sc1[0].myVbe*(y-sc1[0].y1Vbe));
		
		x  = w1[0].ViArray[iVi];
		XVbc = sc1[0].X1Vbc + (int) (sc1[0].mxVbc*(x-sc1[0].x1Vbc));
		y  = w1[0].VbcArray[iVi];
		YVbc = sc1[0].Y1Vbc - (int) (sc1[0].myVbc*(y-sc1[0].y1Vbc));
				
		g2.setPaint(new Color(247, 98, 170));  // magenta
		g2.fillOval(XVo-r0, YVo-r0, diaCircle, diaCircle);
			
		g2.setPaint(new Color(112, 112, 255));  // blue
		g2.fillOval(XIc-r0, YIc-r0, diaCircle, diaCircle);
		
		g2.setPaint(new Color(0, 176, 176)); // teal
		g2.fillOval(XVbe-r0, YVbe-r0, diaCircle, diaCircle);
		
		g2.setPaint(new Color(255, 148, 0)); // orange
		g2.fillOval(XVbc-r0, YVbc-r0, diaCircle, diaCircle);
							
		// VERTICAL LINES:
		g2.setPaint(new Color (145, 145, 254));
		// Drawn from 6 px above the Ic dot to 6 px below the Vo dot, and likewise from the Vbc dot
		// to the Vbe dot on the next line.
		g2.drawLine(XVo, YIc-6, XVo, YVo+6);
		g2.drawLine(XVbe, YVbc-6, XVbe, YVbe+6);
			
				
		//IMAGES
		for (i0 = 0; i0<=2; i0++) {
			// All three labels are removed before one is re-added, so at most one region image
			// stays in the panel after each paint.
			if (pictureA[i0] != null)
				remove(pictureA[i0]);
		}

		xTemp = l1[0].xOffset + l1[0].delX6; 
		// All images go to the same spot, offset from the layout origin by delX6 across and delY8
		// + delY9 down; a region value other than 0, 1 or 2 leaves no image shown.
		yTemp = l1[0].yOffset + l1[0].delY8 + l1[0].delY9;
		
		// show the image for the current region (cutoff, linear, saturation):
		if(region==iCut) {
			pictureA[iCut].setBounds(xTemp, yTemp, 202, 238);
			add(pictureA[iCut]);
	    }
		else if(region==i1) {
			pictureA[i1].setBounds(xTemp, yTemp, 202, 238);
			add(pictureA[i1]);
		}
		else if(region==i2) {
			pictureA[i2].setBounds(xTemp, yTemp, 202, 238);
			add(pictureA[i2]);
		}		
				    				
	}	// paintComponent
		
	protected static ImageIcon createImageIcon(String path) {
	    // Resolves the path relative to the diodeclip1 class via getResource; a missing resource
	    // prints a message and returns null, and the JLabel built from it then has no icon.
	    URL imgURL = diodeclip1.class.getResource(path);
	    if (imgURL != null) {
	        return new ImageIcon(imgURL);
	    } else {
	        System.err.println("Couldn't find file: " + path);
	        return null;
	    }
	}
	
}
