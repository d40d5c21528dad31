import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Panel that animates the timing plot on its own thread: run() steps the sample index and picks
 * which picture to show, and paintComponent draws the Vc, Vo, R and S dots for the current sample.
 */
class ImagePanelF1B extends JPanel implements Runnable{
	 int delX8, delX9, delX10, delX11, delX12, delX13, delX14, delX15, delX16, delX17;
	 int delY13, delY14,delY15, delY15A, delY16, delY17, delY18, delY19, delY20, delY21, delY22, delY23;
	 int xLengthPanel, yLengthPanel;
	 double[][][] endTic;
	 int[][][] minorDiv;
	 double[] RaArray, RbArray, CArray;
	 int[] iRa, iRb, iC;
	 double[] T1, T2, T, tauCharge, tauDischarge;
	 double[] Vcc, Vccb3, Vcc2b3;
	 int NTIME;
     double[] t, vc, vo;
	 // variables that same in all classes
	 double x, y;
	 int X, Y;
	 int xTemp1, xTemp2, yTemp1, yTemp2;
	 int xTemp, yTemp, xTemp1A, xTemp2A;
	 // --------------
	// variables for ImagePanel1-----------------------------------------
	 double mxVc, myVc,x1Vc, y1Vc;
	 int X1Vc, Y1Vc;
	 double mxVo, myVo,x1Vo, y1Vo;
	 int X1Vo, Y1Vo;
	 double mxR, myR,x1R, y1R;
	 int  X1R, Y1R;
	 double mxS, myS,x1S, y1S;
	 int  X1S, Y1S;
	 int XVc, YVc, XVo, YVo, XR, YR, XS, YS;
 	 int	r0 = 3, diaCircle = 2*r0;  // radius and diameter of graphics circles printed
	 int nMinorDiv, imageIndex1;
	 int N1 = 201;
	 // variables for screen drawing
	 double yDummy, voPrevious, deltaVcc,  tEnd;	
	//----------------------------------------------
	 volatile boolean animate = true;
	 int NCYCLES = 4; // number of full cycles shown
	 int k1, k2, iTime, jTime, j1Time, kTime; // k2 can be 0, 1,... NTIME-2; due to k1, kTime can ultimately also reach 2*NTIME-2
	 int aniSpeed = 30; // determines speed of animation
	int aniSpeed1 = 2500; // longer pause when R or S switches on
	 int R = 0, S = 0, ROld = 0, SOld = 0;
	 int VoInt;
	// instance variables for pictures
	// the coordinates chosen ensure that the images initially have x=2000, so that they are not visible
			int xLarge1 = 2000, yLarge1 = 2000; 
	 JLabel [] pictureA;
	 
	// constructor
	 ImagePanelF1B(int delX8, int delX9, int delX10, int delX11, int delX12, int delX13,
			  int delX14, int delX15, int delX16, int delX17,
			  int delY13, int delY14,int delY15, int delY15A, int delY16, int delY17, int delY18, int delY19,
			  int delY20, int delY21, int delY22, int delY23, 
			  int xLengthPanel, int yLengthPanel, double[][][] endTic, 
			  int[][][] minorDiv, double[] RaArray, double[] RbArray, double[] CArray, int[] iRa, int[] iRb, int[] iC,
			  double[] T1, double[] T2, double[] T, double[] tauCharge, double[] tauDischarge,
			  double[] Vcc, double[] Vccb3, double[] Vcc2b3,
	          int NTIME, double[] t,  double[] vc, double[] vo) {
		 this.delX8 = delX8;
		 this.delX9 = delX9;
		 this.delX10 = delX10;
		 this.delX11 = delX11;
		 this.delX12 = delX12;
		 this.delX13 = delX13;
		 this.delX14 = delX14;
		 this.delX15 = delX15;
		 this.delX16 = delX16;
		 this.delX17 = delX17;
		 this.delY13 = delY13;
		 this.delY14 = delY14;
		 this.delY15 = delY15;
		 this.delY15A = delY15A;
		 this.delY16 = delY16;
		 this.delY17 = delY17;
		 this.delY18 = delY18;
		 this.delY19 = delY19;
		 this.delY20 = delY20;
		 this.delY21 = delY21;
		 this.delY22 = delY22;
		 this.delY23 = delY23;
		 this.xLengthPanel = xLengthPanel;
		 this.yLengthPanel = yLengthPanel;
		 this.endTic = endTic;
		 this.minorDiv = minorDiv;
		 this.RaArray = RaArray;
		 this.RbArray = RbArray;
		 this.CArray = CArray;
		 this.iRa = iRa;
		 this.iRb = iRb;
		 this.iC = iC;
		 this.T1 = T1;
		 this.T2 = T2;
		 this.T = T;
		 this.tauCharge = tauCharge;
		 this.tauDischarge = tauDischarge;
		 this.Vcc = Vcc;
		 this.Vccb3 = Vccb3;
		 this.Vcc2b3 = Vcc2b3;
		 this.NTIME = NTIME;
		 this.t = t;
		 this.vc = vc;
		 this.vo = vo;
		 // The time axis spans delX12 pixels up to tEnd. With delX12 = 400 and tEnd = 2.0, that is
		 // 200 pixels per time unit.
		 tEnd = endTic[iRa[0]][iRb[0]][iC[0]];
		// values for Vc
			 mxVc = (float)delX12/tEnd;
			 x1Vc = 0;
			 X1Vc = delX8+delX9+delX10+delX11;
			 // Vcc[0] maps to delY16 pixels. Screen y grows downward, so voltages are subtracted
			 // from the baseline Y1Vc.
			 myVc = ((float)delY16)/Vcc[0];
			 y1Vc = 0;
			 Y1Vc = delY14+ delY15 + delY16 + delY17 + delY18 + delY19 + delY20 + delY21 + delY16;
	     // values for Vo
			 mxVo = mxVc;
			 x1Vo = x1Vc;
			 X1Vo = X1Vc;
			 myVo = ((float)delY16)/Vcc[0];
			 y1Vo = 0;
			 Y1Vo = delY14+ delY15 + delY16;
	     // values for R
			 mxR = (float)delX15;
			 x1R = 0;
			 X1R = delX8+delX9+delX10+delX11 + delX12+delX13+delX14;
           // the vertical values of R are taken from Vc
			 myR = myVc;
			 y1R = y1Vc;
			 Y1R = Y1Vc;
		 // values for S
				 mxS = (float)delX15;
				 x1S = 0;
				 X1S = delX8+delX9+delX10+delX11 + delX12+delX13+delX14+ delX15 + delX16;
		           // the vertical values of S are taken from Vc
				 myS = myVc;
				 y1S = y1Vc;
				 Y1S = Y1Vc;
		// create array of pictures
			pictureA = new JLabel[4];
			pictureA[0] =  new JLabel(createImageIcon("images/ic555b1b.png"));
			pictureA[1] =  new JLabel(createImageIcon("images/ic555b1c.png"));
			pictureA[2] =  new JLabel(createImageIcon("images/ic555b1d.png"));
			pictureA[3] =  new JLabel(createImageIcon("images/ic555b1e.png"));
	 }// end of constructor 
	
	
	  public void run(){
		  			
		  try {
			      // create images
					pictureA[0].setBounds(xLarge1,yLarge1,521,517);
					pictureA[1].setBounds(xLarge1,yLarge1,521,517);
					pictureA[2].setBounds(xLarge1,yLarge1,521,517);
					pictureA[3].setBounds(xLarge1,yLarge1,521,517);
					add(pictureA[0]);
					add(pictureA[1]);
					add(pictureA[2]);
					add(pictureA[3]);
				   	
		   	
				   // Each cycle takes NTIME-1 steps, with k2 running from 0 to NTIME-2. Odd cycles
				   // add NTIME to kTime so that paintComponent draws them one period further
				   // right. With NTIME = 201, i = 250 gives k1 = 1, k2 = 50 and kTime = 251.
				   for(int i=0; i<NCYCLES*(NTIME-1); i++){
						
				     	 if(animate){
				     		iTime = i;
				     		k1 = (iTime)/(NTIME-1);
				     		k2 = (iTime)%(NTIME-1); // k2 can be 0, 1,... NTIME-2
				     	     jTime = k2;
				     	     if(k1%2 == 0) kTime = k2;
				     	     else kTime = k2 + NTIME;
				 			// repaint() returns before painting, and R, S and VoInt are set in
				 			// paintComponent, so the picture chosen below follows the most recent
				 			// completed paint.
				 			repaint();
				 			xTemp = delX8;
				 			yTemp = delY13;
				     	    // Rising edges of R and S take priority over the Vo level. Each branch
				     	    // moves the other three pictures to (xLarge1, yLarge1), off the panel,
				     	    // and shows one picture at (delX8, delY13).
				     	    if(R == 1 && ROld == 0) { //Vc rises to threshold
				     		 pictureA[0].setBounds(xLarge1,yLarge1,521,517);
							 pictureA[1].setBounds(xLarge1,yLarge1,521,517);
							 pictureA[3].setBounds(xLarge1,yLarge1,521,517);
					 	    pictureA[2].setBounds(xTemp,yTemp,521,517);	
				    	 }
				     	else if (S == 1 && SOld == 0) { //Vc decays to threshold
				     		 pictureA[0].setBounds(xLarge1,yLarge1,521,517);
							 pictureA[1].setBounds(xLarge1,yLarge1,521,517);
							 pictureA[2].setBounds(xLarge1,yLarge1,521,517);
				     		   pictureA[3].setBounds(xTemp,yTemp,521,517);	
				    	 }
       		
				     	 else if(VoInt == 0)  { 
				     		 pictureA[1].setBounds(xLarge1,yLarge1,521,517);
				     		pictureA[2].setBounds(xLarge1,yLarge1,521,517);
				     		 pictureA[3].setBounds(xLarge1,yLarge1,521,517);
				     		 pictureA[0].setBounds(xTemp,yTemp,521,517);  // Vo small
				     	 }
				     	 else if(VoInt == 1)  { 
				     		 pictureA[0].setBounds(xLarge1,yLarge1,521,517);
				     		pictureA[2].setBounds(xLarge1,yLarge1,521,517);
				     		 pictureA[3].setBounds(xLarge1,yLarge1,521,517);
				     		 pictureA[1].setBounds(xTemp,yTemp,521,517);  // Vo large
				     	 }
          
						  // A step where R or S has just switched on is held for aniSpeed1 ms
						  // instead of aniSpeed ms.
						  if(iTime>0)  { // the first step always uses the normal delay
		                	 if(R == 1 && ROld == 0) Thread.sleep(aniSpeed1); //Vc rises to threshold
		                		else if (S == 1 && SOld == 0 ) Thread.sleep(aniSpeed1); //Vc decays to threshold
		                	 else Thread.sleep(aniSpeed);
		            	
		           		 		  }
		                 	  else Thread.sleep(aniSpeed);}//end of if(animate)
		                		  // wait while the animation is paused
		                else {	while(!animate); i--; } // step i is shown once resumed
			        		
					 }//end of i loop
				    animate = false;
			   } // closes off try
                 catch (Exception e) { }
	  
	  } // end of run()

	 public void paintComponent(Graphics g) {  
	 		
	 	 Graphics2D g2 = (Graphics2D) g; 	
	 	 // kTime values of NTIME or more mark the second period: 251 - 201 = 50 gives t[50] +
	 	 // T[0]. Vertical values always use jTime, the same sample index.
	 	 if(kTime<NTIME -1) x = t[kTime]; else x= t[kTime-NTIME] +T[0];
	 		XVc = X1Vc + (int)(mxVc*(x-x1Vc));
	 	 y = vc[jTime];
	 		YVc = Y1Vc - (int)(myVc*(y-y1Vc));
	 		XVo = XVc;
	 		y = vo[jTime];
	 		// creates variables R and S that switch at the threshold levels
	 			ROld = R;
	 			// R switches on once vc comes within 0.01 of Vcc2b3[0], and the plotted Vo is then
	 			// forced to 0.
	 			if(vc[jTime]<Vcc2b3[0]-0.01) {
	 				x = 0;
	 				R = 0;
	 			}
	 			else {
	 				x = 1;
	 				R = 1;
	 				y = 0;
	 		}
	 		XR = X1R + (int)(mxR*(x-x1R));
	 		YR = YVc;	
	 		SOld = S;
	 		// This check runs after the R check, so when S is on, the plotted Vo becomes Vcc[0]
	 		// even if R is also on.
	 		if(vc[jTime]<Vccb3[0]+0.01) {
	 			x = 1;
	 			S = 1;
	 			y = Vcc[0];
	 		}
	 		else {
	 			x = 0;
	 			S = 0;
	 		}
	 		XS = X1S + (int)(mxS*(x-x1S));		
	 		YS = YVc;	
	 		YVo = Y1Vo -(int)(myVo*(y-y1Vo));
	 		// this defines a flag for showing different versions of the LED image
	 		if(y>.5*Vcc[0]) VoInt = 1; else VoInt = 0;
	 		
			    // Drawing Vc
			    g2.setPaint(new Color(245,174,93));
				g2.fillOval(XVc-r0,YVc-r0, diaCircle, diaCircle);	
	  		// Drawing Vo
			    g2.setPaint(new Color(231,115,115));
				g2.fillOval(XVo-r0,YVo-r0, diaCircle, diaCircle);	
				// Drawing R
			    g2.setPaint(new Color(82,224,125));
				g2.fillOval(XR-r0,YR-r0, diaCircle, diaCircle);	
				// Drawing S
			    g2.setPaint(new Color(15,170,62));
					g2.fillOval(XS-r0,YS-r0, diaCircle, diaCircle);	
				// Drawing lines from Vc to Vo, R and S
			    g2.setPaint(new Color(145,145,254));
				// The 6-pixel offsets make the lines stop short of the dots, whose radius is r0 =
				// 3.
				g2.drawLine(XVc, YVc-6, XVc, YVo+6);  // Vo connected to Vc
				g2.drawLine(XVc+6, YVc, XR-6, YVc);   //  R    connected to Vc
				g2.drawLine(XR+6, YVc, XS-6, YVc);   // S     connected to R
	 	 } // end of paintComponent(g)

		/**
		 * The path is resolved relative to the class osc555a. If the resource is missing, a
		 * message is printed and null is returned, and the label is built without an icon.
		 */
		protected static ImageIcon createImageIcon(String path) {
			    URL imgURL = osc555a.class.getResource(path);
			    if (imgURL != null) {
			        return new ImageIcon(imgURL);
			    } else {
			        System.err.println("Couldn't find file: " + path);
			        return null;
			    }
			}




}  //end of class
