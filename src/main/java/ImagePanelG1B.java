/*
 * Animates a precomputed waveform sequence one step at a time. A thread running run() advances the
 * step index iTime, calls repaint(), and sleeps between steps. paintComponent maps the values at
 * iTime to pixel positions and draws dots for the trigger, output and capacitor traces and for the
 * R and S levels. The constructor fixes each trace's pixel origin and scale once, from the layout
 * gaps, tEnd and Vcc[0]. paintComponent also picks which of four images to show and stores the
 * upcoming R and S values and the output level in fields that run() reads to pick its pause.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

class ImagePanelG1B extends JPanel implements Runnable {

	int delX8, delX9, delX10, delX11, delX12, delX13, delX14, delX15, delX16;
		
	int delY13, delY14, delY15, delY16, delY17, delY18, delY19, delY20, delY21, delY22, delY23, 
	delY24, delY25, delY26;
	
	int xLengthPanel, yLengthPanel;
	
	double RArray [], CArray[];
	
	int iR[], iC[];
	
	double T[], tauCharge[], Vcc[], Vccb3[], Vcc2b3[];
	int nTime;
	
	double t[], vTrig[], vc[], vo[];
	int RInt[], SInt[];
	
	double t0, tEnd;
	
	int nDiv;
	
	double x1, x2, y1, y2, x, y;
	int X1, X2, Y1, Y2, X, Y, xTemp1, xTemp2, yTemp1, yTemp2, xTemp, yTemp, xTemp1A, xTemp2A;
	
    double mx, my;
    int r0 = 3;
    int diaCircle = 6;
	
	int jTime, kTime;
	
	int N1 = 201;
	
	double yDummy;
	
	// Scaling factors
    
    double vTrigPrevious, voPrevious, vcPrevious, deltaVcc;
    
    double mxVc, myVc, x1Vc, y1Vc;
	int X1Vc, Y1Vc;
   
    double mxVTrig, myVTrig, x1VTrig, y1VTrig;
	int X1VTrig, Y1VTrig;
	
    double mxVo, myVo, x1Vo, y1Vo;
	int X1Vo, Y1Vo;
    
    double mxR, myR, x1R, y1R;
	int X1R, Y1R;
  
    double mxS, myS, x1S, y1S;
	int X1S, Y1S;
  
    int XVTrig, YVTrig, XVc, YVc, XVo, YVo;
    int XR, YR, XS, YS;
  
    double Vout;  
	
	// Animation control
	volatile boolean animate = true;
	int aniSpeed=100;
	int aniSpeed1=2500;
	
	int R=0;
	int S=0;
	int ROld=0;
	int SOld=0;
	int RNext = 0;
	int SNext = 0;
	int RNext2 = 0;
	int SNext2 = 0;
	
	int VoInt = 0;
	
	int xLarge1 = 2000;
	int yLarge1 = 2000;
	
	int iTime;
	
	// Load images
	JLabel pictureA[];
	
	// Constructor
	
	ImagePanelG1B(int delX8I, int delX9I, int delX10I, int delX11I, int delX12I,
					  int delX13I, int delX14I, int delX15I, int delX16I, int delY13I, 
					  int delY14I, int delY15I, int delY16I, int delY17I, 
					  int delY18I, int delY19I, int delY20I, int delY21I, 
					  int delY22I, int delY23I, int delY24I, int delY25I, 
					  int delY26I, int xLengthPanelI, int yLengthPanelI, double RArrayI[], 
					  double CArrayI[], int iRI[], int iCI[], double TI[], double tauChargeI[], 
					  double VccI[], double Vccb3I[], double Vcc2b3I[], int nTimeI, 
					  double tI[], double vTrigI[], double vcI[], double voI[], int RIntI[], int SIntI[], double t0I, 
					  double tEndI, int nDivI)
			 
	{
	
	     delX8 = delX8I;
		 delX9 = delX9I; 
		 delX10 = delX10I;
		 delX11 = delX11I;
		 delX12 = delX12I;
		 delX13 = delX13I;
		 delX14 = delX14I;
		 delX15 = delX15I; 
		 delX16 = delX16I; 
	
		 delY13 = delY13I;
		 delY14 = delY14I;
		 delY15 = delY15I; 
		 delY16 = delY16I;
		 delY17 = delY17I;
		 delY18 = delY18I;
		 delY19 = delY19I; 
		 delY20 = delY20I; 
		 delY21 = delY21I;
		 delY22 = delY22I;
		 delY23 = delY23I; 
		 delY24 = delY24I; 
	
		 delY25 = delY25I;
	 
		 delY26 = delY26I; 	
		 
		 xLengthPanel = xLengthPanelI;
		 yLengthPanel = yLengthPanelI;
			 
		 // The arrays are kept by reference, so changes the caller later makes to them appear in
		 // the next frame drawn.
		 RArray = RArrayI;
		 CArray = CArrayI;
		 
		 iR = iRI;
		 iC = iCI;
		 
		 T = TI;
		 
		 tauCharge = tauChargeI;
	
		 Vcc = VccI;
		 Vccb3 = Vccb3I;
		 Vcc2b3 = Vcc2b3I;
		 
		 nTime = nTimeI;
		 
		 t = tI;
		 vTrig = vTrigI;
		 vc = vcI;
		 vo = voI;
		 
		 RInt = RIntI;
		 SInt = SIntI;
		 
		 t0 = t0I;
		 tEnd = tEndI;
		 
		 nDiv = nDivI;
	
		// The time axis maps t = 0 to X1VTrig and t = tEnd to X1VTrig + delX12. For example,
		// delX12 = 400 and tEnd = 0.02 put t = 0.01 at 200 pixels right of the origin. All three
		// voltage traces share this horizontal scale.
		mxVTrig = (float)delX12/tEnd;
		x1VTrig = 0.0;
		X1VTrig = delX8+delX9+delX10+delX11;
		
		mxVo = mxVTrig;
		x1Vo = x1VTrig;
		X1Vo = X1VTrig;
		
		mxVc = mxVTrig;
		x1Vc = x1VTrig;
		X1Vc = X1VTrig;
	
		// All three voltage traces use Vcc[0] as full scale. With delY16 = 100 and Vcc[0] = 5, a
		// value of 2.5 is drawn 50 pixels above its baseline.
		myVTrig = (float)delY16/VccI[0];
		y1VTrig = 0.0;
		Y1VTrig = delY14+delY15+delY16;
		
		myVo = (float)delY16/VccI[0];
		y1Vo = 0.0;
		// The traces are stacked vertically. The output baseline sits delY17 through delY20 plus
		// another delY16 below the trigger baseline, and the capacitor baseline lies further down
		// by delY21 through delY24 plus delY16.
		Y1Vo = delY14+delY15+delY16+delY17+delY18+delY19+delY20+delY16;
		
		myVc = (float)delY16/VccI[0];
		y1Vc = 0.0;
		Y1Vc = delY14+delY15+delY16+delY17+delY18+delY19+delY20+delY16+delY21+delY22+delY23+delY24+delY16;
		
		// R and S are scaled horizontally only, so a value of 1 sits delX15 pixels right of X1R or
		// X1S. Their heights come from the capacitor and trigger dots.
		mxR = (float)delX15;
		x1R = 0.0;
		X1R = delX8+delX9+delX10+delX11+delX12+delX13+delX14;
		
		myR = myVc;
		y1R = y1Vc;
		Y1R = Y1Vc;
		
		mxS = (float)delX15;
		x1S = 0.0;
		X1S = delX8+delX9+delX10+delX11+delX12+delX13+delX14;
		
		myS = myVTrig;
		y1S = y1VTrig;
		Y1S = Y1VTrig;

	    // Load images
		pictureA = new JLabel[4];
		
		// All four labels share the same size and position when shown, and paintComponent keeps
		// exactly one of them at (delX8, delY13).
		pictureA[0] = new JLabel(createImageIcon("images/ic555c2b.png"));
		pictureA[1] = new JLabel(createImageIcon("images/ic555c2c.png"));
		pictureA[2] = new JLabel(createImageIcon("images/ic555c2d.png"));
		pictureA[3] = new JLabel(createImageIcon("images/ic555c2e.png"));
				
	}
	
	// run method
	@Override
	public void run() {
		try{
			   // Every label starts at (2000, 2000), outside the panel's view, until
			   // paintComponent moves the chosen one on screen.
			   pictureA[0].setBounds(xLarge1, yLarge1, 521, 517);		
			   pictureA[1].setBounds(xLarge1, yLarge1, 521, 517);
			   pictureA[2].setBounds(xLarge1, yLarge1, 521, 517);
			   pictureA[3].setBounds(xLarge1, yLarge1, 521, 517);
			   
			   add(pictureA[0]);
			   add(pictureA[1]);
			   add(pictureA[2]);
			   add(pictureA[3]);
			   
			   // Steps run from 0 to nTime inclusive, so each data array needs at least nTime + 1
			   // entries.
			   for(int i = 0; i<=nTime; i++) {
				
				if(animate) {
				     iTime = i;
				     repaint();
				     // RNext, RNext2, SNext, SNext2 and VoInt are whatever paintComponent last
				     // computed. repaint() only schedules painting, so these values may belong to
				     // an earlier step. A 0 then 1 pattern two steps ahead in R triggers the long
				     // pause.
				     if((RNext2 == 1) && (RNext == 0)) {
				    	 Thread.sleep(aniSpeed1);
				     }
				    
				     // When the R and S patterns both hold, both long pauses are taken. When only
				     // the R pattern holds, the long pause is followed by the short one from the
				     // else branch.
				     if((SNext2 == 1) && (SNext == 0)) {
				         Thread.sleep(aniSpeed1);
				     }
				    
				     else
				     {
					   // VoInt is always 0 or 1, and both branches pause for aniSpeed.
					   if(VoInt == 0) {
				           Thread.sleep(aniSpeed);
					   }
				    
				       else
				       {
					     if(VoInt == 1) {
				             Thread.sleep(aniSpeed);
				         }
				       }
				     }
			     }
			     else
			     {
			    	// Spins until another thread sets animate to true again; because the field is
			    	// volatile, that change is seen. The braces after the semicolon form an empty
			    	// block.
			    	while (!animate); {
			    	           	
			    	} 
			    	i--; // step i is shown once resumed
			    }
	    	}
			   
	        // Clearing animate after the last step tells other code that the sequence has
	        // finished.
	        animate = false;	    	
	    }
		
	    catch (Exception e)
	    {		 
	        
	    }
	    
	} 
	
	@Override
	public void paintComponent(Graphics g) {
		
		    Graphics2D g2 = (Graphics2D) g;
		    
		    int colorGray = 180;
		    int colorBlue = 230;
		    
		    int colorDummy = 0;
		    int shape = 0;
		    
		    g2.setPaint(new Color(colorGray, colorGray, colorGray));
		    
		    // Pixel x grows with time, while pixel y is subtracted from the baseline, so higher
		    // voltages are drawn higher on screen.
		    x = t[iTime];
		    XVc = X1Vc + (int) (mxVc*(x - x1Vc));
		    
		    y = vc[iTime];
		    YVc = Y1Vc - (int) (myVc*(y - y1Vc));
		    
		    // The trigger and output dots share the capacitor dot's x position, so all three move
		    // together along a single vertical line.
		    XVTrig = XVc;
		    y = vTrig[iTime];
		    YVTrig = Y1VTrig - (int) (myVTrig*(y - y1VTrig));
		    
		    XVo = XVc;
		    y = vo[iTime];
		    YVo = Y1Vo - (int) (myVo*(y - y1Vo));    
		    
		    x = (float) RInt[iTime];
		    XR = X1R + (int) (mxR*(x - x1R));
		    YR = YVc;
		    
		    x = (float) SInt[iTime];
		    XS = X1S + (int) (mxS*(x - x1S));
		    YS = YVTrig;
		    
		    R = RInt[iTime];
		    S = SInt[iTime];
		   
			// Neighbour values are read only for interior steps. At step 0 and at steps nTime - 1
			// and nTime, all six are zero, so neither the long pause nor the R or S image can be
			// chosen there.
			if((iTime > 0) && (iTime < nTime - 1)) {
			    ROld = RInt[iTime-1]; 
			    SOld = SInt[iTime-1];
			    RNext = RInt[iTime+1]; 
			    SNext = SInt[iTime+1];
			    RNext2 = RInt[iTime+2]; 
			    SNext2 = SInt[iTime+2];
			} 
		    
		    else
		    {
			    ROld = 0; 
			    SOld = 0;
			    RNext = 0; 
			    SNext = 0;
			    RNext2 = 0; 
			    SNext2 = 0;
		    }
		    
		    // An output below 1.0 counts as low (VoInt 0), and anything else counts as high.
		    if(vo[iTime] < 1.0f) {
		    	 VoInt = 0;
		    }
		    
		    else
		    {
		    	 VoInt = 1;
		    }
		    
			xTemp = delX8;
		    yTemp = delY13;
		    
			// Image priority: an R rise at the next step shows image 2, otherwise an S rise shows
			// image 3, otherwise a low output shows image 1 and a high output shows image 0. The
			// other three are parked off view.
			if((RNext == 1) && (R == 0))    
		    {
		    	pictureA[0].setBounds(xLarge1, yLarge1, 521, 517);
				pictureA[1].setBounds(xLarge1, yLarge1, 521, 517);
				pictureA[3].setBounds(xLarge1, yLarge1, 521, 517);
		    
			    pictureA[2].setBounds(xTemp, yTemp, 521, 517);
		    }
			
			else
			{
			    if((SNext == 1) && (S == 0))
			    {
			    	pictureA[0].setBounds(xLarge1, yLarge1, 521, 517);
					pictureA[1].setBounds(xLarge1, yLarge1, 521, 517);
					pictureA[2].setBounds(xLarge1, yLarge1, 521, 517);
			        
				    pictureA[3].setBounds(xTemp, yTemp, 521, 517);
			    }
			    
			    else
			    {
			    	if(VoInt == 0)
			    	{
			    		pictureA[0].setBounds(xLarge1, yLarge1, 521, 517);
			    		pictureA[2].setBounds(xLarge1, yLarge1, 521, 517);
				    	pictureA[3].setBounds(xLarge1, yLarge1, 521, 517);
				        
					    pictureA[1].setBounds(xTemp, yTemp, 521, 517);
			    	}
			    	
			    	else
			    	{
			    		if(VoInt == 1)
				    	{
			    		    pictureA[1].setBounds(xLarge1, yLarge1, 521, 517);
							pictureA[2].setBounds(xLarge1, yLarge1, 521, 517);
							pictureA[3].setBounds(xLarge1, yLarge1, 521, 517);
						    
							pictureA[0].setBounds(xTemp, yTemp, 521, 517);
				    	}	
			    	}
			    }
			}
	 
		    // Filled ovals	    
		    g2.setPaint(new Color(245, 174, 93));
		    // Each dot is centred on its point, since r0 is half of diaCircle.
		    g2.fillOval(XVc-r0, YVc-r0, diaCircle, diaCircle);
		    
		    g2.setPaint(new Color(231, 115, 115));
		    g2.fillOval(XVo-r0, YVo-r0, diaCircle, diaCircle);
		    
		    g2.setPaint(new Color(28, 207, 234));
		    g2.fillOval(XVTrig-r0, YVTrig-r0, diaCircle, diaCircle);
		    
		    g2.setPaint(new Color(82, 224, 125));
		    g2.fillOval(XR-r0, YR-r0, diaCircle, diaCircle);
		    
		    g2.setPaint(new Color(15, 170, 62));
		    g2.fillOval(XS-r0, YS-r0, diaCircle, diaCircle);
		    
		    // Connecting lines
		    g2.setPaint(new Color(145, 145, 254));  
		    
		    // The 6-pixel offsets keep the lines clear of the dots. Because the three voltage dots
		    // share one x, the first and third lines are vertical, and the middle line runs
		    // horizontally at the capacitor height to the R dot.
		    g2.drawLine(XVc,YVc-6,XVc,YVo+6);
		    g2.drawLine(XVc+6,YVc,XR-6,YVc);
			g2.drawLine(XVo,YVo-6,XVo,YVTrig+6);
	}
		
	 /* Returns an ImageIcon, or null if the file is not found */
	  protected static ImageIcon createImageIcon(String path) {
		    // The path is resolved relative to mono1's class. When it is not found, a message is
		    // printed and null is returned, so the matching label is created without an icon.
		    URL imgURL = mono1.class.getResource(path);
		    if (imgURL != null) {
		      return new ImageIcon(imgURL);
		    } else {
		      System.err.println("Couldn't find file: " + path);
		      return null;
		    }
		}  
}
