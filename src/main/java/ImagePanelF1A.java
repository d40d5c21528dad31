import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

/**
 * Draws vo and vc over two periods on a shared time axis, with a level graph to the right. The
 * arrays are stored as references, so changes by the caller show on the next paint. Only index 0
 * of each is read.
 */
class ImagePanelF1A extends JPanel{
	int delX8,delX9,delX10,delX11,delX12,delX13,delX14,delX15,delX16,delX17;
	int delY13,delY14,delY15,delY15A,delY16,delY17,delY18,delY19,delY20,delY21,delY22,delY23,xLengthPanel,yLengthPanel;
	double endTic[][][],RaArray[],RbArray[],CArray[];
	double T1[],T2[],T[],tauCharge[],tauDischarge[],Vcc[],Vccb3[],Vcc2b3[];
	int minorDiv[][][],iRa[],iRb[],iC[];
	int NTIME;
	double t[], vc[], vo[];
	double x1,x2,y1,y2,x,y;
	int X1,X2,Y1,Y2,X,Y,xTemp1,xTemp2,yTemp1,yTemp2,xTemp,yTemp,xTemp1A,xTemp2A;
	double mx,my;
	int r0=1,diaCircle=2,nMinorDiv,imageIndex1,jTime,kTime,N1=201;
	double yDummy,voPrevious,deltaVcc;

	ImagePanelF1A(int delX8,int delX9,int delX10,int delX11,int delX12,int delX13,int delX14,int delX15,int delX16,
		      int delX17,int delY13,int delY14,int delY15,int delY15A,int delY16,int delY17,
		      int delY18,int delY19,int delY20,int delY21,int delY22,int delY23,int xLengthPanel,
		      int yLengthPanel,double[][][] endTic,int[][][] minorDiv,
			  double[] ra, double[] rb, double[] c,int[] iRa,int[] iRb,int[] iC,
			  double[] T1,double[] T2,double[] T,double tauCharge[],double tauDischarge[],
			  double[] Vcc,double[] Vccb3,double[] Vcc2b3,
			  int NTIME,double[] t, double[] vc, double[] vo) {
		this.delX8=delX8;
		this.delX9=delX9;
		this.delX10=delX10;
		this.delX11=delX11;
		this.delX12=delX12;
		this.delX13=delX13;
		this.delX14=delX14;
		this.delX15=delX15;
		this.delX16=delX16;
		this.delX17=delX17;
		this.delY13=delY13;
		this.delY14=delY14;
		this.delY15=delY15;
		this.delY15A=delY15A;
		this.delY16=delY16;
		this.delY17=delY17;
		this.delY18=delY18;
		this.delY19=delY19;
		this.delY20=delY20;
		this.delY21=delY21;
		this.delY22=delY22;
		this.delY23=delY23;
		this.xLengthPanel=xLengthPanel;
		this.yLengthPanel=yLengthPanel;
		this.endTic=endTic;
		this.minorDiv=minorDiv;
		this.RaArray=ra;
		this.RbArray=rb;
		this.CArray=c;
		this.iRa=iRa;
		this.iRb=iRb;
		this.iC=iC;
		this.T1=T1;
		this.T2=T2;
		this.T=T;
		this.tauCharge=tauCharge;
		this.tauDischarge=tauDischarge;
		this.Vcc=Vcc;
		this.Vccb3=Vccb3;
		this.Vcc2b3=Vcc2b3;
		this.NTIME=NTIME;
		this.t=t;
		this.vc=vc;
		this.vo=vo;
	}
	
	/**
	 * Each section reuses X1, Y1, mx, my and the current paint from earlier ones, so the order of
	 * the sections matters.
	 */
	public void paintComponent(Graphics g)
	{
	    Graphics2D g2 = (Graphics2D) g;
		int nGreyRed,nGreyGreen,nGreyBlue;
		nGreyRed=180;nGreyGreen=180;nGreyBlue=180;//this will make dark gray locations, used mainly for axes

		//vertical axis of left hand side graph
		g2.setPaint(new Color(nGreyRed,nGreyGreen,nGreyBlue));
		// Pixels per volt. With delY16=100 and Vcc[0]=5, my is 20, so 2.5 V plots 50 pixels above
		// Y1.
		my=(float)delY16/Vcc[0];//vertical scale: 0.0 to Vcc spans delY16
		y1=0;
		Y1=delY14+delY15+delY16;//this is location of equivalent of delY throughout	  
		// The axis end and the tick count are chosen by the current iRa, iRb and iC selection.
		double xEnd=endTic[iRa[0]][iRb[0]][iC[0]];
		nMinorDiv=minorDiv[iRa[0]][iRb[0]][iC[0]];
		// With delX12=400 and xEnd=2.0, mx is 200, so x=0.5 lands 100 pixels right of X1. The int
		// cast truncates toward zero.
		mx=(float)delX12/xEnd;//horizontal scale: 0.0 to endTic spans delX12
		//here (x1,y1) will be (0,0), i.e. X1,Y1 will be X,Y
	    x1=0;
	    X1=delX8+delX9+delX10+delX11;//this is location of x1.
	                                 //If you want to leave extra space, make delX11 a larger number.
	              //but x-axis to start later, increase delX9.
	    
//delT line starts
//vertical gray lines at the switching instants
		nGreyRed=230;nGreyGreen=230;nGreyBlue=230;
		g2.setPaint(new Color(nGreyRed,nGreyGreen,nGreyBlue));
	    yTemp1=delY14+delY15;//top of the charging--discharging switches' vert lines
	    yTemp2=delY14+delY15+delY16+delY17+delY18+delY19+delY20+delY21+delY16;
	    // The lines fall at T2, T2+T1, 2*T2+T1 and 2*T2+2*T1, since x accumulates from one line to
	    // the next.
	    x=T2[0];
	    xTemp=X1+(int)(mx*(x-x1));
        g2.drawLine(xTemp,yTemp1,xTemp,yTemp2);
	    x=x+T1[0];
	    xTemp=X1+(int)(mx*(x-x1));
        g2.drawLine(xTemp,yTemp1,xTemp,yTemp2);
	    x=x+T2[0];
	    xTemp=X1+(int)(mx*(x-x1));
        g2.drawLine(xTemp,yTemp1,xTemp,yTemp2);
	    x=x+T1[0];
	    xTemp=X1+(int)(mx*(x-x1));
        g2.drawLine(xTemp,yTemp1,xTemp,yTemp2);
//delT line ends
		nGreyRed=230;nGreyGreen=230;nGreyBlue=230;//make horiz. axis gray
		g2.setPaint(new Color(nGreyRed,nGreyGreen,nGreyBlue));//horizontal axis top of left graph
	    yTemp1=Y1-delY16;//top of the resistance --capacitor ---switch's horizontal line
	    xTemp2=X1+delX12+delX13;//right of the resistance --capacitor ---switch's horizontal line
	    yTemp2=yTemp1;
	    xTemp1=X1;
        // The line stops 10 pixels short so that it does not run into the arrowhead.
        g2.drawLine(xTemp1,yTemp1,xTemp2-10,yTemp2);
		nGreyRed=180;nGreyGreen=180;nGreyBlue=180;//make horiz. axis darker gray
		g2.setPaint(new Color(nGreyRed,nGreyGreen,nGreyBlue));//lower horizontal axis left graph
	    xTemp1=X1-delX11;
	    g2.drawLine(xTemp1,Y1,xTemp2,Y1);	
		g2.drawLine(xTemp2-7,Y1-4,xTemp2,Y1);
		g2.drawLine(xTemp2-7,Y1+4,xTemp2,Y1);
		//vertical axis left hand side graph
		xTemp1=X1;
	    yTemp1=Y1+delX17;
	    xTemp2=X1;
	    yTemp2=Y1-delY16-delY15;
        g2.drawLine(xTemp1,yTemp1,xTemp2,yTemp2);
        g2.drawLine(xTemp2,yTemp2,xTemp2-4,yTemp2+7);
        g2.drawLine(xTemp2,yTemp2,xTemp2+4,yTemp2+7);

//minor div. starts for lower horiz. axis left hand side graph
		for(int idx=0; idx<nMinorDiv; idx++){
			// Ticks start one division in, so none is drawn at zero. With xEnd=2 and nMinorDiv=4,
			// they fall at 0.5, 1, 1.5 and 2.
			x=xEnd*(float)(idx+1)/(float)nMinorDiv;//equally spaced divs
			xTemp=X1+(int)(mx*(x-x1));
		    g2.drawLine(xTemp,Y1-2,xTemp,Y1+2);
		}
//lower and vertical axis of left hand side graph ends.
		
//main graph color set here
		g2.setPaint(new Color(231,115,115));//red color
		//this segment paints red circles for vo samples
		//vo is a periodic graph. This function draws two complete periods,
		// so the horiz. values are twice the normal
		for(int idx=0; idx<(2*NTIME-1); idx++){
			if(idx<NTIME){
				x=t[idx];//first period
			}else{
				x=t[idx-NTIME]+T[0];//second period, shifted by T
			}			
			xTemp=X1+(int)(mx*(x-x1));
			if(idx<NTIME){
				y=vo[idx];
			}else{
				y=vo[idx-NTIME];//repeat the samples for the second period
			}
			// Screen y grows downward, so the value is subtracted from the baseline.
			yTemp=Y1-(int)(my*(y-y1));
			g2.fillOval(xTemp-r0,yTemp-r0,diaCircle,diaCircle);
			deltaVcc=Vcc[0]/(float)(N1-1);
			//vertical lines from 0 to Vcc are drawn where vo changes value
			jTime=idx%(NTIME-1);//cos two periods of graph plotted.
			kTime=idx/(NTIME-1);
			// Skipping jTime 0 keeps the first sample from being compared with a voPrevious left
			// over from an earlier sample or an earlier paint.
			if(jTime!=0){//complete line drawn only from 2nd value in a period
				// A full-height line is drawn where vo differs from the previous sample, and
				// always at the last position of each run.
				if((y!=voPrevious)||(jTime==(NTIME-2))){//if value changes ....
					x=t[jTime];
					if(idx<NTIME){
						x=t[idx];
					}else{
						x=t[idx-NTIME]+T[0];
					}
					xTemp=X1+(int)(mx*(x-x1));
					yDummy=0;//to make straight lines from 0 to Vcc
					yTemp1=Y1-(int)(my*(yDummy-y1));//lower y val
					yDummy=Vcc[0];
					yTemp2=Y1-(int)(my*(yDummy-y1));//higher y val
					// The column runs from the Vcc row down to the zero row. It draws nothing if
					// Vcc[0] is negative, because yTemp2 then exceeds yTemp1.
					for(int idy=yTemp2; idy<=yTemp1; idy++){
						g2.fillOval(xTemp-r0,idy-r0,diaCircle,diaCircle);
					}
				}							
			}
			voPrevious=y;//this ensures plotting lines only when values change
		}
//leftside figure ends here
//----------------------
		//------------------
//v/C  graph starts
		
		my=(float)delY16/Vcc[0];//vertical scale: 0.0 to Vcc spans delY16
		y1=0;
		// The lower graph's baseline is the bottom of the switching lines drawn earlier. X1, mx,
		// xEnd and nMinorDiv carry over from the upper graph, so both time axes line up.
		Y1=delY14+delY15+delY16+delY17+delY18+delY19+delY20+delY21+delY16;//this is location of equivalent of delY throughout

		nGreyRed=230;nGreyGreen=230;nGreyBlue=230;
		g2.setPaint(new Color(nGreyRed,nGreyGreen,nGreyBlue));//horizontal axis top of left graph
	    yTemp1=Y1-delY16;//top of the resistance --capacitor ---switch's horizontal line ,
	                     //mx is the same as for the upper graph
	    xTemp2=X1+delX12+delX13;//right of the resistance --capacitor ---switch's horizontal line
	    yTemp2=yTemp1;
	    xTemp1=X1;
        g2.drawLine(xTemp1,yTemp1,xTemp2-10,yTemp2);
        
        //reference lines at Vcc, Vccb3, Vcc2b3 and 0
        xTemp1A=delX8+delX9+delX10+delX11+delX12+delX13+delX14;
        // The end includes delX15 twice plus 5 pixels, which reaches past the third level line.
        xTemp2A=delX8+delX9+delX10+delX11+delX12+delX13+delX14+delX15+delX16+delX15+5;
        g2.drawLine(xTemp1A,yTemp1,xTemp2A,yTemp2);
 		xTemp1=X1;
		y=Vccb3[0];
		Y=Y1-(int)(my*(y-y1));
        g2.drawLine(xTemp1,Y,xTemp2-10,Y);
		g2.drawLine(xTemp1A,Y,xTemp2A,Y);
 		xTemp1=X1;
		y=Vcc2b3[0];
		Y=Y1-(int)(my*(y-y1));
        g2.drawLine(xTemp1,Y,xTemp2-10,Y);
		g2.drawLine(xTemp1A,Y,xTemp2A,Y);
		g2.drawLine(xTemp1A,Y1,xTemp2A,Y1);

		nGreyRed=180;nGreyGreen=180;nGreyBlue=180;//make horiz. axis darker gray
		g2.setPaint(new Color(nGreyRed,nGreyGreen,nGreyBlue));//lower horizontal axis left graph
	    xTemp1=X1-delX11;
	    g2.drawLine(xTemp1,Y1,xTemp2,Y1);	
		g2.drawLine(xTemp2-7,Y1-4,xTemp2,Y1);
		g2.drawLine(xTemp2-7,Y1+4,xTemp2,Y1);
		//vertical axis left hand side graph
		xTemp1=X1;
	    yTemp1=Y1+delY22;
	    xTemp2=X1;
	    yTemp2=Y1-delY16-delY21;
        g2.drawLine(xTemp1,yTemp1,xTemp2,yTemp2);
        g2.drawLine(xTemp2,yTemp2,xTemp2-4,yTemp2+7);
        g2.drawLine(xTemp2,yTemp2,xTemp2+4,yTemp2+7);

		for(int idx=0; idx<nMinorDiv; idx++){
			x=xEnd*(float)(idx+1)/(float)nMinorDiv;//equally spaced divs
			xTemp=X1+(int)(mx*(x-x1));
		    g2.drawLine(xTemp,Y1-2,xTemp,Y1+2);
		}
	
		g2.setPaint(new Color(245,174,93));
		//make 2 periods, hence 2*...
		for(int idx=0; idx<2*NTIME-1; idx++){
			if(idx<NTIME){
				x=t[idx];//first period
			}else{
				x=t[idx-NTIME]+T[0];//second period, shifted by T
			}			
			xTemp=X1+(int)(mx*(x-x1));
			if(idx<NTIME){
				y=vc[idx];
			}else{
				y=vc[idx-NTIME];//repeat the samples for the second period
			}
			yTemp=Y1-(int)(my*(y-y1));
			g2.fillOval(xTemp-r0,yTemp-r0,diaCircle,diaCircle);
		}
//-----v/C graph ends--------------
//----------------------
//right hand side level graph starts	
		g2.setPaint(new Color(nGreyRed,nGreyGreen,nGreyBlue));
		//make upper and lower level line from
	    xTemp=delX8+delX9+delX10+delX11+delX12+delX13+delX14;
	    yTemp1=delY14+delY15+delY16+delY17+delY18+delY19+delY20+delY21;
	    yTemp2=yTemp1+delY16;
        g2.drawLine(xTemp,yTemp1,xTemp,yTemp2);
	    xTemp=xTemp+delX15+delX16;
        g2.drawLine(xTemp,yTemp1,xTemp,yTemp2);

		nGreyRed=230;nGreyGreen=230;nGreyBlue=230;
		g2.setPaint(new Color(nGreyRed,nGreyGreen,nGreyBlue));
		//gray line from just below Vccb3 up to Vcc
	    xTemp=xTemp+delX15;
 		yDummy=Vccb3[0];
		yTemp1=Y1-(int)(my*(yDummy-y1));
		yDummy=Vcc[0];
		yTemp2=Y1-(int)(my*(yDummy-y1));
        g2.drawLine(xTemp,yTemp1-5,xTemp,yTemp2);
       
      //fill in values in level graph
		g2.setPaint(new Color(82,224,125));
	    xTemp=delX8+delX9+delX10+delX11+delX12+delX13+delX14;
	    //bottom value from
 		yDummy=0;
		yTemp1=Y1-(int)(my*(yDummy-y1));
		yDummy=Vcc2b3[0];
		yTemp2=Y1-(int)(my*(yDummy-y1));
		for(int idy=yTemp2; idy<=yTemp1; idy++){
			g2.fillOval(xTemp-r0,idy-r0,diaCircle,diaCircle);
		}
	    //top value from
	    xTemp=xTemp+delX15;
 		yDummy=Vcc2b3[0];
		yTemp1=Y1-(int)(my*(yDummy-y1));
		yDummy=Vcc[0];
		yTemp2=Y1-(int)(my*(yDummy-y1));
		for(int idy=yTemp2; idy<=yTemp1; idy++){
			g2.fillOval(xTemp-r0,idy-r0,diaCircle,diaCircle);
		}
		
		//fill in horiz. values up and below our point from
		yTemp=yTemp1;
		xTemp1=xTemp-delX15;
		xTemp2=xTemp;
		for(int idx=xTemp1; idx<=xTemp2; idx++){
			g2.fillOval(idx-r0,yTemp-r0,diaCircle,diaCircle);
		}
		//upper value to
 		g2.setPaint(new Color(15,170,62));
	    xTemp=delX8+delX9+delX10+delX11+delX12+delX13+delX14+delX15+delX16;
 		yDummy=Vccb3[0];
		yTemp1=Y1-(int)(my*(yDummy-y1));
		yDummy=Vcc[0];
		yTemp2=Y1-(int)(my*(yDummy-y1));
		for(int idy=yTemp2; idy<=yTemp1; idy++){
			g2.fillOval(xTemp-r0,idy-r0,diaCircle,diaCircle);
		}
	    //lower part to
	    xTemp=xTemp+delX15;
 		yDummy=0;
		yTemp1=Y1-(int)(my*(yDummy-y1));
		yDummy=Vccb3[0];
		yTemp2=Y1-(int)(my*(yDummy-y1));
		for(int idy=yTemp2; idy<=yTemp1; idy++){
			g2.fillOval(xTemp-r0,idy-r0,diaCircle,diaCircle);
		}
		
		//fill in horiz. values up and below our point to
		yTemp=yTemp2;
		xTemp1=xTemp-delX15;
		xTemp2=xTemp;
		for(int idx=xTemp1; idx<=xTemp2; idx++){
			g2.fillOval(idx-r0,yTemp-r0,diaCircle,diaCircle);
		}

		nGreyRed=180;nGreyGreen=180;nGreyBlue=180;
		g2.setPaint(new Color(nGreyRed,nGreyGreen,nGreyBlue));
		//arrow marking the T1 interval
		y=Vccb3[0];
		Y=Y1-(int)(my*(y-y1));
		yTemp=Y+15;//a little below the Vccb3 line
		x=T2[0];
	    xTemp1=X1+(int)(mx*(x-x1));
	    x=T1[0]+T2[0];
	    xTemp2=X1+(int)(mx*(x-x1));
        g2.drawLine(xTemp1,yTemp,xTemp2,yTemp);
	    g2.drawLine(xTemp1,yTemp-7,xTemp1,yTemp+7);
	    g2.drawLine(xTemp2,yTemp-7,xTemp2,yTemp+7);
	    
		g2.drawLine(xTemp1+5,yTemp-3,xTemp1,yTemp);
		g2.drawLine(xTemp1+5,yTemp+3,xTemp1,yTemp);
		g2.drawLine(xTemp2-5,yTemp-3,xTemp2,yTemp);
		g2.drawLine(xTemp2-5,yTemp+3,xTemp2,yTemp);
			
 		//arrow marking the T2 interval
		x=T1[0]+T2[0];
	    xTemp1=X1+(int)(mx*(x-x1));
	    x=T1[0]+2.0*T2[0];
	    xTemp2=X1+(int)(mx*(x-x1));
        g2.drawLine(xTemp1,yTemp,xTemp2,yTemp);
	    // Only the right end bar is drawn here, because the left end is the T1 arrow's right bar.
	    g2.drawLine(xTemp2,yTemp-7,xTemp2,yTemp+7);

		g2.drawLine(xTemp1+5,yTemp-3,xTemp1,yTemp);
		g2.drawLine(xTemp1+5,yTemp+3,xTemp1,yTemp);

		g2.drawLine(xTemp2-5,yTemp-3,xTemp2,yTemp);
		g2.drawLine(xTemp2-5,yTemp+3,xTemp2,yTemp);
	}
}
