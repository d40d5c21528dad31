/*
 * Animates one frame at a time over the static plot that ImagePanelE1B draws: run() steps frame
 * indices and calls repaint(), and paintComponent reads those indices to place markers. The shared
 * fields jTime, kTime and j1Time are written by the animation thread and read during painting.
 * Each frame marks the current source and output sample on the two-period time axis and draws a
 * line from each marker to its tank. It also fills the tanks up to those levels, moves three image
 * labels down through the capacitor gap and picks one of two circuit images.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

class ImagePanelE1A extends JPanel implements Runnable{
	int delX1, delX7, delX8, delX9, delX10, delX11, delX12, delX13, delY13, delY14, delY15, delY16, delY17, xOffsetPlot;;
	double CARRAY [], CMax, R, RMin, RMax, Vm, VmMin, VmMax, period;
	int NTIME;
	double t [], vs[], vo[], voLimit [];
    double x1, x2, y1, y2, x, y;
	int X1, X2, Y1, Y2, X, Y, xTemp1, xTemp2, yTemp1, yTemp2, xTemp, yTemp;
	double mx, my;
	
	/**
	 * r0 is half of diaCircle, so fillOval(x-r0, y-r0, diaCircle, diaCircle) centres a 6-pixel dot
	 * on the sample point.
	 */
	int r0 = 3, diaCircle = 6, th = 2, yTank0, yTankMin, yTankMax, yTankCMin, yTankCMax, delX12A, delX13A, delX14A = 8;
	  
    /**
     * Declared volatile so that the spin loop in run() sees a change made from another thread.
     */
    volatile boolean animate = true;
    
    //----------------
    int NCYCLES = 4, k1, k2, iTime, jTime, j1Time, kTime;
    //----------------
    int DUnitMin  = 2, DUnit;
    /**
     * DMax is the vertical travel in pixels of the moving labels, and NTIME1 is the number of
     * frames for one pass of that travel.
     */
    int DMax  = 100, NTIME1;
    
    /**
     * Delay in milliseconds between frames; larger values slow the animation.
     */
    int aniSpeed = 20;
       
    javax.swing.JLabel  pictureB[], pictureA[];
    
    ImagePanelE1A(int delX1, int delX7, int delX8, int delX9, int delX10, int delX11, int delX12, int delX13, int delY13, int delY14, int delY15, int delY16, int delY17, int xOffsetPlot, double CARRAY [], double CMax, double R, double RMin, double RMax, double Vm, double VmMin, double VmMax, double period, int NTIME, double t [], double vs [], double vo [], double voLimit []){
       
    	this.delX1 = delX1;
    	this.delX7 = delX7;
    	this.delX8 = delX8;
    	this.delX9 = delX9;
    	this.delX10 = delX10;
    	this.delX11 = delX11;
    	this.delX12 = delX12;
    	this.delX13 = delX13;
    	this.delY13 = delY13;
    	this.delY14 = delY14;
    	this.delY15 = delY15;
    	this.delY16 = delY16;
    	this.delY17 = delY17;
    	this.xOffsetPlot = xOffsetPlot;
    	this.CARRAY = CARRAY;
    	this.CMax = CMax;
    	this.R = R;
    	this.RMin = RMin;
    	this.RMax = RMax;
    	this.Vm = Vm;
    	this.VmMin = VmMin;
    	this.VmMax = VmMax;
    	this.period = period;
    	this.NTIME = NTIME;
    	this.t = t;
    	this.vs = vs;
    	this.vo = vo;
    	this.voLimit = voLimit;
    	    	
    	//------------------
    	mx = (float)delX9/(2*period);x1= 0.0; X1= delX8;       
    	
    	// The voltage scale maps the range -VmMax..VmMax onto the plot height; Y1 is the pixel row
    	// for -VmMax, and higher voltages get smaller row numbers.
    	my = (float)(delY13-delY14-delY15)/(2*VmMax); y1 = -VmMax; Y1 = delY13-delY15;
    	//------------------
    	
    	
        //--------------------------------
        //--Pictures------
        //--pictureA:
        DUnit = (int)((float)DUnitMin*(Vm/VmMin)*(RMax/R));
        
        // Labels move faster for a larger Vm or a smaller R: with Vm = VmMin and R = RMax, DUnit =
        // 2 and NTIME1 = 50; doubling Vm gives DUnit = 4 and NTIME1 = 25.
        NTIME1 = DMax/DUnit;
        
        pictureA = new javax.swing.JLabel[3];
        pictureA[0] = new javax.swing.JLabel(createImageIcon("images/rect1k.png"));
        pictureA[1] = new javax.swing.JLabel(createImageIcon("images/rect1k.png"));
        pictureA[2] = new javax.swing.JLabel(createImageIcon("images/rect1k.png"));

        //--pictureB:
        pictureB = new javax.swing.JLabel[2];
        pictureB[0] = new javax.swing.JLabel(createImageIcon("images/rect1b1.png"));
        pictureB[1] = new javax.swing.JLabel(createImageIcon("images/rect1b2.png"));

        // Both circuit images share the same bounds; paintComponent adds only one of them per
        // frame.
        xTemp = delX1; yTemp = 150;
        pictureB[0].setBounds(xTemp,yTemp,294,155);
        pictureB[1].setBounds(xTemp,yTemp,294,155);
        //---------------
        
    }
    
    //------------------
    public void run(){
        try{
          	   
        	// Runs NCYCLES sweeps of NTIME-1 steps each; sample NTIME-1 is never used as jTime.
        	for (int i=0;i<NCYCLES*(NTIME-1);i++){ 
            
               if (animate) {
            	  iTime = i;
              	  // k1 counts sweeps and k2 is the step inside the current sweep; for example,
              	  // with NTIME = 101 and i = 150, k1 = 1 and k2 = 50.
              	  k1 = iTime/(NTIME-1); k2 = iTime%(NTIME-1);
            	  
            	  jTime = k2;
            	  // Odd sweeps add NTIME to the index, so paintComponent draws them in the second
            	  // period; in the example above kTime = 151 and x = t[50] + period.
            	  if((k1%2)==0) kTime = jTime;
            	  else kTime = jTime+NTIME;
            	   
            	  // j1Time cycles from 0 to NTIME1-1 on its own period, independent of the sweeps,
            	  // and drives the label movement.
            	  j1Time = iTime%NTIME1;
            	  
                  repaint();  // to call paint() for redrawing frame
                  Thread.sleep(aniSpeed);
                         
               } else {
	                    while (!animate) {
                        // spin
                      
	                    }
	                    // Undoes the coming i++ so that no step is skipped when the animation
	                    // resumes.
	                    i--; // step i is shown once resumed
               }
            }          
            // Marks the animation finished once every sweep has run.
            animate = false;       
        } catch (Exception e) {  }
       
    }
    
     public void paintComponent(Graphics g) {
    	
    	
         Graphics2D g2 = (Graphics2D) g;
         int xBase = delX8+xOffsetPlot;
         // Keeps the panel non-opaque so that whatever lies behind it shows through where this
         // frame draws nothing.
         setOpaque(false);
         
         //#2-
         //x external source:
         
         if (kTime < (NTIME-1)) x = t[kTime];
         else x = t[kTime-NTIME]+period;
         // kTime is below NTIME-1 only in even sweeps; otherwise kTime-NTIME recovers jTime and
         // the point moves one period to the right.
         xTemp = xOffsetPlot+X1+(int)(mx*(x-x1));
         y = vs[jTime];
         yTemp = Y1-(int)(my*(y-y1));
         
         g2.setPaint(new Color(172,194,255));
         
         g2.fillOval (xTemp-r0,yTemp-r0,diaCircle,diaCircle);
         xTemp1 = xTemp+5;     
         // The line ends at the right wall of the source column, the column between
         // delX9+delX10+th and that edge.
         xTemp2 = xBase+delX9+delX10+th+delX11;
         g2.drawLine(xTemp1,yTemp,xTemp2,yTemp);
         
         //level of Source
         y = -vs[0]; yTankMin = Y1-(int)(my*(y-y1));
         
         g2.setPaint(new Color(237,246,255));
         
         xTemp1 = xBase+delX9+delX10+th;
         // Fills the source column from just below the marker down to the row of -vs[0]; when the
         // marker sits below that row the height is negative and nothing is filled.
         g2.fillRect (xTemp1+1,yTemp+1,delX11-1,yTankMin-yTemp-1);
                  
         //#3-
         //show voltage at points: here is top terminal of capacitor
         y = vo[jTime];         
         yTemp = Y1-(int)(my*(y-y1));
         
         g2.setPaint(new Color(0,0,255));
         
         g2.fillOval (xTemp-r0,yTemp-r0,diaCircle,diaCircle);
         // The capacitor width scales with CARRAY[0]/CMax; for example, delX12 = 100 at half of
         // CMax gives 50, and with delX13 = 20 each plate is (50-20)/2 = 15 wide.
         delX12A = (int)(CARRAY[0]*(float)delX12/CMax);
         delX13A = (delX12A-delX13)/2;
         xTemp1 = xTemp+5;     
         xTemp2 = xBase+delX9+delX10+(2*th)+delX11+delX12A;
         g2.drawLine(xTemp1,yTemp,xTemp2,yTemp);
         
         //Level of Capacitor:
         y = vs[(NTIME-1)/4];
         // The capacitor's resting level is the source value at a quarter of the sample count.
         yTank0 = Y1-(int)(my*(y-y1));
         
         g2.setPaint(new Color(237,246,255));
         
         xTemp1 = xBase+delX9+delX10+(2*th)+delX11;
         // Fills from the output marker down to the resting level, which shows the charge held
         // above it.
         g2.fillRect (xTemp1+1,yTemp+1,delX12A-1,yTank0-yTemp-1);
         
               
             
         //pictureA new =================================================
         if(pictureA[0]!=null) remove(pictureA[0]);
         if(pictureA[1]!=null) remove(pictureA[1]);
         if(pictureA[2]!=null) remove(pictureA[2]);
         
         // Puts the labels just inside the gap between the capacitor plates.
         xTemp = xBase+delX9+delX10+(2*th)+delX11+th+delX13A-3;
         // j1Time = 0 starts one DUnit above yTank0+2, and each frame moves the label down by
         // DUnit.
         yTemp = yTank0+2+(j1Time-1)*DUnit;
         
         pictureA[0].setBounds(xTemp,yTemp,13,20);
         add(pictureA[0]);
             
         //------------------------------
         int iy = (j1Time-1)*DUnit+DMax/3;
         // The three labels are spaced DMax/3 apart and wrap back by DMax; for example, with DUnit
         // = 2 and j1Time = 40 the offsets are 78, 111-100 = 11 and 144-100 = 44.
         if(iy<=DMax) yTemp = yTank0+2+iy; else yTemp = yTank0+2+(iy-DMax); 
         pictureA[1].setBounds(xTemp,yTemp,13,20);
         add(pictureA[1]);
         
         //------------------------------
         iy = (j1Time-1)*DUnit+(2*DMax/3);
         if(iy<=DMax) yTemp = yTank0+2+iy; else yTemp = yTank0+2+(iy-DMax); 
         pictureA[2].setBounds(xTemp,yTemp,13,20);
         add(pictureA[2]);
         //-------------------------------
                                
         if(pictureB[0]!=null) remove(pictureB[0]);
         if(pictureB[1]!=null) remove(pictureB[1]);
         // Shows pictureB[0] only while vo rose since the previous step, including in the first
         // frame, which has no previous step.
         if(jTime==0) add(pictureB[1]);                 
         else if (vo[jTime] > vo[jTime-1]) add(pictureB[0]); else add(pictureB[1]);
         
         
    }
    //--------------------------
	//--------------------------
    protected static ImageIcon createImageIcon(String path){
    	// Resolves the path relative to the rectifier2 class; a missing image logs the path and
    	// yields a null icon.
    	java.net.URL imgURL = rectifier2.class.getResource(path);
        if (imgURL != null) {
            return new ImageIcon(imgURL);
        } else {
            System.err.println("Couldn't find file: " + path);
            return null;
        }
    }
}
