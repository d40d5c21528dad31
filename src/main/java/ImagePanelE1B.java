/*
 * Draws the fixed background for the animation in ImagePanelE1A. It plots a zero axis, then the
 * source and output samples as small dots over two periods. It adds reference lines at the source
 * and output levels and draws a cross-section of two tanks that share a wall: an outer container,
 * a dashed wall for the source and a capacitor with two plates and leads. The time and voltage
 * scales match those set in ImagePanelE1A's constructor, so the animated markers line up with
 * these dots. Every coordinate is recomputed from the fields on each paint.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JLabel;
import javax.swing.JPanel;

class ImagePanelE1B extends JPanel{
	int delX7, delX8, delX9, delX10, delX11, delX12, delX13, delY13, delY14, delY15, delY16, delY17, xOffsetPlot;;
	double CARRAY [], CMax, R, RMin, RMax, Vm, VmMin, VmMax, period;
	int NTIME;
	double t [], vs[], vo[], voLimit [];
    double x1, x2, y1, y2, x, y;
	int X1, X2, Y1, Y2, X, Y, xTemp1, xTemp2, yTemp1, yTemp2, xTemp, yTemp;
	double mx, my;
	
	/**
	 * r0 and diaCircle are half the size used in the animated panel, so the static curves draw as
	 * 2-pixel dots.
	 */
	int r0 = 1, diaCircle = 2, th = 2, yTank0, yTankMin, yTankMax, yTankCMin, yTankCMax, delX12A, delX13A, delX14A = 8;
	  
	/**
	 * gap1 and gap2 are the dash and space lengths of the dashed source wall.
	 */
	int gap1, gap2;
	
	JLabel picture[];
	
    ImagePanelE1B(int delX7, int delX8, int delX9, int delX10, int delX11, int delX12, int delX13, int delY13, int delY14, int delY15, int delY16, int delY17, int xOffsetPlot, double CARRAY [], double CMax, double R, double RMin, double RMax, double Vm, double VmMin, double VmMax, double period, int NTIME, double t [], double vs [], double vo [], double voLimit []){
       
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
    	
    	
    }
    
    //----------------------------------
    public void paintComponent(Graphics g) {
         Graphics2D g2 = (Graphics2D) g;
         int xBase = delX8+xOffsetPlot;
         setOpaque(false);
         //#1-
         //Now display data points in simulation:
         g2.setPaint(new Color(180,180,180));
         //------------------
         mx = (float)delX9/(2*period);x1= 0.0; X1= xBase; 
         
         my = (float)(delY13-delY14-delY15)/(2*VmMax); y1 = -VmMax; Y1 = delY13-delY15;

         x =0.0;
         xTemp1 = X1+(int)(mx*(x-x1));
         x = 2*period;
         xTemp2 = X1+(int)(mx*(x-x1));
         y = 0.0;
         yTemp1 = Y1-(int)(my*(y-y1));
         y = 0.0;
         yTemp2 = Y1-(int)(my*(y-y1));
         g2.setPaint(new Color(180,180,180));
         // Horizontal zero line spanning both periods.
         g2.drawLine(xTemp1,yTemp1,xTemp2,yTemp2);
         //----------------------------      
          
         //#2-
         //x external source:
         g2.setPaint(new Color(172,194,255));
         // Draws 2*NTIME-1 points: the first period uses samples 0..NTIME-1, and the second reuses
         // 0..NTIME-2 shifted by period, so no point is drawn twice. For example, with NTIME =
         // 101, i = 150 plots vs[50] at t[50]+period.
         for (int i=0;i<(2*NTIME-1);i++){
        	 if (i<NTIME) x = t[i];
        	 else x = t[i-NTIME]+period;
        	 xTemp = X1+(int)(mx*(x-x1));
        	 if (i<NTIME) y = vs[i];
        	 else y = vs[i-NTIME];
        	 yTemp = Y1-(int)(my*(y-y1));
        	 g2.fillOval (xTemp-r0,yTemp-r0,diaCircle,diaCircle);
         }
         //----------------------------         
        
         //#3- 
         //show voltage at points:
         g2.setPaint(new Color(0,0,255));
         // Same two-period layout as the source loop, applied to the output samples.
         for (int i=0;i<(2*NTIME-1);i++){
        	 if (i<NTIME) x = t[i];
        	 else x = t[i-NTIME]+period;
        	 xTemp = X1+(int)(mx*(x-x1));
        	 if (i<NTIME) y = vo[i];
        	 else y = vo[i-NTIME];
        	 yTemp = Y1-(int)(my*(y-y1));
        	 g2.fillOval (xTemp-r0,yTemp-r0,diaCircle,diaCircle);
         }
         //----------------------------- 
          
         //#4-
         //show different levels         
         y = vs[(NTIME-1)/4];
         // yTank0 is the capacitor's resting level, the source value at a quarter of the sample
         // count, the same value the animated panel fills down to.
         yTank0 = Y1-(int)(my*(y-y1));
         
         y = vs[0];
         yTankMax = Y1-(int)(my*(y-y1));
         
         // yTankMax and yTankMin are the rows of +vs[0] and -vs[0], which bound the source column.
         y = -vs[0]; yTankMin = Y1-(int)(my*(y-y1));
         
         y = voLimit[0];
         // voLimit[0] and voLimit[1] give the two output limit levels drawn as reference lines.
         yTankCMin = Y1-(int)(my*(y-y1));
         
         y = voLimit[1];
         yTankCMax = Y1-(int)(my*(y-y1));
         
         delX12A = (int)(CARRAY[0]*(float)delX12/CMax);
         delX13A = (delX12A-delX13)/2;
         
         
         g2.setPaint(new Color(180,180,180));
         // The resting-level line stops at the source column, while the lines below extend across
         // the capacitor as well.
         xTemp1 = xBase+delX9+delX14A; xTemp2 = xBase+delX9+delX10+delX11; 
         yTemp1 = yTank0; yTemp2 = yTank0;
         g2.drawLine(xTemp1,yTemp1,xTemp2,yTemp2);
         
         xTemp1 = xBase+delX9+delX14A; xTemp2 = xBase+delX9+delX10+delX11+th+delX12A; 
         yTemp1 = yTankMax; yTemp2 = yTankMax;
         g2.drawLine(xTemp1,yTemp1,xTemp2,yTemp2);
         
         xTemp1 = xBase+delX9+delX14A; xTemp2 = xBase+delX9+delX10+delX11+th+delX12A; 
         yTemp1 = yTankCMax; yTemp2 = yTankCMax;
         g2.drawLine(xTemp1,yTemp1,xTemp2,yTemp2);
         
         xTemp1 = xBase+delX9+delX14A; xTemp2 = xBase+delX9+delX10+delX11+th+delX12A; 
         yTemp1 = yTankCMin; yTemp2 = yTankCMin;
         g2.drawLine(xTemp1,yTemp1,xTemp2,yTemp2);
         
         //-------------------------
         //#5- container
         g2.setPaint(new Color(0,130,130));
         
         xTemp1 = xBase+delX9+delX10;yTemp1 = yTankMax-delY17;
         // The left tank wall reaches delY17 above the top level and th below the bottom one;
         // drawRect outlines one pixel beyond the fill, so the pair widens each bar by a pixel.
         g2.drawRect(xTemp1,yTemp1,th,yTankMin-yTankMax+th+delY17);
         g2.fillRect(xTemp1,yTemp1,th,yTankMin-yTankMax+th+delY17);
         
         //-------------------------
         //#6-
         xTemp1 = xBase+delX9+delX10;yTemp1 = yTankMin;
         // Floor of the source column joining the left wall and the shared wall.
         g2.drawRect(xTemp1,yTemp1,delX11+(2*th),th);
         g2.fillRect(xTemp1,yTemp1,delX11+(2*th),th);
         
         //-------------------------
         //#7-
         //Source:
         g2.setPaint(new Color(67,208,208));          
         
         xTemp1 = xBase+delX9+delX10+th+delX11; yTemp1 = yTankMax-delY17;
         yTemp = yTemp1; gap1 = 8; gap2 = 5;         
         // Draws 8-pixel dashes with 5-pixel gaps and stops after the first dash that starts below
         // yTank0. For example, from row 50 with yTank0 = 80, dashes start at 50, 63 and 76, and
         // the last one reaches row 84. The count of 500 caps the loop.
         for (int i=0;i<500;i++){
        	 g2.drawRect(xTemp1,yTemp,th,gap1);
             g2.fillRect(xTemp1,yTemp,th,gap1);
             yTemp+=gap1+gap2;
             if(yTemp>yTank0) break;
         }
         
         //-------------------------
         //#8-
         //Source:
         //Capacitor
                   
         g2.setPaint(new Color(0,130,130));  
         
         xTemp1 = xBase+delX9+delX10+th+delX11; yTemp1 = yTank0;
         // Below the resting level the shared wall is solid, and runs half the tank height down.
         g2.drawRect(xTemp1,yTemp1,th,(yTankMin-yTankMax)/2+th);
         g2.fillRect(xTemp1,yTemp1,th,(yTankMin-yTankMax)/2+th);
         
         xTemp1 = xBase+delX9+delX10+delX11+(2*th); yTemp1 = yTank0;
         // The left plate runs from the shared wall to the gap; the right plate starts after the
         // delX13 gap and is th wider, which brings it to the right wall.
         g2.drawRect(xTemp1,yTemp1,delX13A,th);
         g2.fillRect(xTemp1,yTemp1,delX13A,th);
         
         xTemp1 = xBase+delX9+delX10+delX11+(2*th)+delX13A+delX13; yTemp1 = yTank0;
         g2.drawRect(xTemp1,yTemp1,delX13A+th,th);
         g2.fillRect(xTemp1,yTemp1,delX13A+th,th);
         
         xTemp1 = xBase+delX9+delX10+delX11+th+delX13A; yTemp1 = yTank0;
         // Vertical leads, delY16 long, hang down from both edges of the gap.
         g2.drawRect(xTemp1,yTemp1,th,delY16);
         g2.fillRect(xTemp1,yTemp1,th,delY16);
         
         xTemp1 = xBase+delX9+delX10+delX11+th+delX13A+delX13; yTemp1 = yTank0;
         g2.drawRect(xTemp1,yTemp1,th,delY16);
         g2.fillRect(xTemp1,yTemp1,th,delY16);
         
         xTemp1 = xBase+delX9+delX10+th+delX11+th+delX12A; yTemp1 = yTankMax-delY17;
         // The right wall of the capacitor reaches from delY17 above the top level down to half
         // the tank height.
         g2.drawRect(xTemp1,yTemp1,th,(yTankMin-yTankMax)/2+delY17);
         g2.fillRect(xTemp1,yTemp1,th,(yTankMin-yTankMax)/2+delY17);
               
    }
    //--------------------------
}
