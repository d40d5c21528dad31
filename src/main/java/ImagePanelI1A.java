/*
 * Draws four dot plots on one Swing panel, each against the ViArray samples of the first
 * waveform1bjt: VoArray, IcArray times 1000, VbeArray and VbcArray. The constructor only stores
 * the three arrays, and paintComponent reads element 0 of each. The scale1bjt object gives each
 * plot its pixel origin (X1*, Y1*), data origin (x1*, y1*) and slopes (mx*, my*), while the
 * layout1bjt object gives pixel spans. Each plot is drawn in the same order: a light fine grid, a
 * darker major grid, short axis ticks and arrowed axes, and after all four grids the sample dots,
 * so the data lands on top.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

class ImagePanelI1A extends JPanel
{
	/**
	 * Only index 0 of each array is read while painting.
	 */
	layout1bjt l1[]; scale1bjt sc1[]; waveform1bjt w1[];
	/**
	 * Scratch values in data units and pixels that paintComponent overwrites on every call, kept
	 * as fields rather than locals.
	 */
	double x1,x2,y1,y2,x,y;
	int X1,X2,Y1,Y2,X,Y,xTemp1,xTemp2,yTemp1,yTemp2,xTemp,yTemp;
	int xTemp1A,xTemp2A;
	/**
	 * A dot is a diaCircle-wide oval whose corner is moved back by r0, so a 2-pixel dot sits
	 * centred on its sample.
	 */
	int r0=1,diaCircle=2;
	int ticVi,ticViSmall; 

 	/**
 	 * Draws nothing itself; the plots appear when Swing calls paintComponent.
 	 */
 	ImagePanelI1A(layout1bjt layout1[],scale1bjt scale1[],waveform1bjt waveform1[])
	{
		l1=layout1; sc1=scale1; w1=waveform1;	
	}
	public void paintComponent(Graphics Ig)  
	{
		Graphics2D Ig2D=(Graphics2D)Ig;
		double xTicDiff,yTicDiff;
		// The jump fill below steps x by sweepStep and stops after 100 dots, so it covers at most
		// 0.0198 of Vi from the previous sample.
		double sweepStep=0.0002; //to plot the waveform
		double jp; //jump in the waveform
		double jumpLimit=0.005; //smallest jump that gets filled in
		// Gray levels: 245 for the fine grid, 230 for the major grid, 180 for axes and short
		// ticks.
		int gridCenter=230,gridLCenter=180,gridLLCenter=245;
		double xInc,yL,yInc; double yOld=0.0;

//draw the x axis and the grid
		xInc=1.0; xTicDiff=xInc/5.0;	
		yInc=2.0; yTicDiff=yInc/5.0;	
		Ig2D.setPaint(new Color(gridLCenter,gridLCenter,gridLCenter));//to draw the grid
		
//draw the small fine tic marks for the grid
		Ig2D.setPaint(new Color(gridLLCenter,gridLLCenter,gridLLCenter));//to draw the grid
		x1=0.0;y1=0.0;

//vo vs vi
		for(int t=0;t<26;t++){xTemp=sc1[0].X1Vo+(int)(sc1[0].mxVo*(x1-sc1[0].x1Vo));
		Ig2D.drawLine(xTemp,sc1[0].Y1Vo,xTemp,sc1[0].Y1Vo-l1[0].delY13);x1 +=xTicDiff;} 
		// The y value is subtracted because screen y grows downward. y1 also advances by xTicDiff
		// (0.2), so these 26 lines span 0 to 5.0.
		for(int t=0;t<26;t++){yTemp=sc1[0].Y1Vo-(int)(sc1[0].myVo*(y1-sc1[0].y1Vo));
		Ig2D.drawLine(sc1[0].X1Vo,yTemp,sc1[0].X1Vo+l1[0].delX10,yTemp);	y1 +=xTicDiff;}//both have same num of points different points

//draw the bigger tic marks for the grid
xInc=1.0; xTicDiff=xInc/1.0;	
// Major spacing is 1.0 on both axes, so six lines mark 0 through 5.
yInc=1.0; yTicDiff=yInc/1.0;	

//voVSvi
Ig2D.setPaint(new Color(gridCenter,gridCenter,gridCenter));//to draw the grid
x1=0.0;y1=0.0;
for(int t=0;t<6;t++){xTemp=sc1[0].X1Vo+(int)(sc1[0].mxVo*(x1-sc1[0].x1Vo));
Ig2D.drawLine(xTemp,sc1[0].Y1Vo,xTemp,sc1[0].Y1Vo-l1[0].delY13);x1 +=xTicDiff;} 
for(int t=0;t<6;t++){yTemp=sc1[0].Y1Vo-(int)(sc1[0].myVo*(y1-sc1[0].y1Vo));
Ig2D.drawLine(sc1[0].X1Vo,yTemp,sc1[0].X1Vo+l1[0].delX10,yTemp); y1 +=yTicDiff;}

//short tic marks on the axes
Ig2D.setPaint(new Color(gridLCenter,gridLCenter,gridLCenter));
x1=0.0;y1=0.0;
// Each short tick reaches 2 pixels to either side of its axis.
for(int t=0;t<6;t++){xTemp=sc1[0].X1Vo+(int)(sc1[0].mxVo*(x1-sc1[0].x1Vo));
Ig2D.drawLine(xTemp,sc1[0].Y1Vo-2,xTemp,sc1[0].Y1Vo+2);x1 +=xTicDiff;} 
for(int t=0;t<6;t++){yTemp=sc1[0].Y1Vo-(int)(sc1[0].myVo*(y1-sc1[0].y1Vo));
Ig2D.drawLine(sc1[0].X1Vo-2,yTemp,sc1[0].X1Vo+2,yTemp); y1 +=yTicDiff;}

//for x axes
Ig2D.setPaint(new Color(gridLCenter,gridLCenter,gridLCenter));//to draw the grid
//voVSvi
xTemp1=l1[0].delX8; 
yTemp1=sc1[0].Y1Vo; 
// The horizontal axis starts at delX8 and spans delX9 + delX10 + delX11 pixels.
xTemp2=xTemp1+l1[0].delX9+l1[0].delX10+l1[0].delX11;
Ig2D.drawLine(xTemp1,yTemp1,xTemp2,yTemp1); 	
// Two 7-by-4-pixel strokes form the arrowhead at the right end.
Ig2D.drawLine(xTemp2-7,yTemp1-4,xTemp2,yTemp1); 	
Ig2D.drawLine(xTemp2-7,yTemp1+4,xTemp2,yTemp1); 
xTemp1=sc1[0].X1Vo;
yTemp1=sc1[0].Y1Vo+l1[0].delY14; 
xTemp2=sc1[0].X1Vo;
// The vertical axis starts delY14 below the origin and ends delY12 above the top of the grid, with
// an arrowhead pointing up.
yTemp2=sc1[0].Y1Vo-l1[0].delY13-l1[0].delY12;
Ig2D.drawLine(xTemp1,yTemp1,xTemp2,yTemp2); 
Ig2D.drawLine(xTemp2,yTemp2,xTemp2-4,yTemp2+7); 	
Ig2D.drawLine(xTemp2,yTemp2,xTemp2+4,yTemp2+7); 	

//ic vs vi
xInc=1.0; xTicDiff=xInc/5.0;	
yInc=2.0; yTicDiff=yInc/5.0;	
Ig2D.setPaint(new Color(gridLLCenter,gridLLCenter,gridLLCenter));//to draw the grid
x1=0.0;y1=0.0;
for(int t=0;t<26;t++){xTemp=sc1[0].X1Ic+(int)(sc1[0].mxIc*(x1-sc1[0].x1Ic));
Ig2D.drawLine(xTemp,sc1[0].Y1Ic,xTemp,sc1[0].Y1Ic-l1[0].delY17);x1 +=xTicDiff;} //ic vs vi
for(int t=0;t<26;t++){yTemp=sc1[0].Y1Ic-(int)(sc1[0].myIc*(y1-sc1[0].y1Ic));
Ig2D.drawLine(sc1[0].X1Ic,yTemp,sc1[0].X1Ic+l1[0].delX10,yTemp);	y1 +=yTicDiff;}

// The Ic plot keeps xInc = 1.0 and yInc = 2.0, so the major lines fall at 0..5 across and 0, 2,
// ..., 10 up.
xTicDiff=xInc/1.0;	
yTicDiff=yInc/1.0;	
Ig2D.setPaint(new Color(gridCenter,gridCenter,gridCenter));//to draw the grid
x1=0.0;y1=0.0;
for(int t=0;t<6;t++){xTemp=sc1[0].X1Ic+(int)(sc1[0].mxIc*(x1-sc1[0].x1Ic));
Ig2D.drawLine(xTemp,sc1[0].Y1Ic,xTemp,sc1[0].Y1Ic-l1[0].delY17);x1 +=xTicDiff;} //ic vs vi
for(int t=0;t<6;t++){yTemp=sc1[0].Y1Ic-(int)(sc1[0].myIc*(y1-sc1[0].y1Ic));
Ig2D.drawLine(sc1[0].X1Ic,yTemp,sc1[0].X1Ic+l1[0].delX10,yTemp); y1 +=yTicDiff;}

//short tic marks on the axes
Ig2D.setPaint(new Color(gridLCenter,gridLCenter,gridLCenter));
x1=0.0;y1=0.0;
for(int t=0;t<6;t++){xTemp=sc1[0].X1Ic+(int)(sc1[0].mxIc*(x1-sc1[0].x1Ic));
Ig2D.drawLine(xTemp,sc1[0].Y1Ic-2,xTemp,sc1[0].Y1Ic+2);x1 +=xTicDiff;} 
for(int t=0;t<6;t++){yTemp=sc1[0].Y1Ic-(int)(sc1[0].myIc*(y1-sc1[0].y1Ic));
Ig2D.drawLine(sc1[0].X1Ic-2,yTemp,sc1[0].X1Ic+2,yTemp); y1 +=yTicDiff;}

//for x axes
Ig2D.setPaint(new Color(gridLCenter,gridLCenter,gridLCenter));//to draw the grid
//icVSvi
xTemp1=l1[0].delX8; 
yTemp1=sc1[0].Y1Ic; 
xTemp2=xTemp1+l1[0].delX9+l1[0].delX10+l1[0].delX11;
Ig2D.drawLine(xTemp1,yTemp1,xTemp2,yTemp1); 	
Ig2D.drawLine(xTemp2-7,yTemp1-4,xTemp2,yTemp1); 	
Ig2D.drawLine(xTemp2-7,yTemp1+4,xTemp2,yTemp1); 
xTemp1=sc1[0].X1Ic;
yTemp1=sc1[0].Y1Ic+l1[0].delY18; 
xTemp2=sc1[0].X1Ic;
yTemp2=sc1[0].Y1Ic-l1[0].delY17-l1[0].delY16;
Ig2D.drawLine(xTemp1,yTemp1,xTemp2,yTemp2); 
Ig2D.drawLine(xTemp2,yTemp2,xTemp2-4,yTemp2+7); 	
Ig2D.drawLine(xTemp2,yTemp2,xTemp2+4,yTemp2+7); 	

//vbe vs vi
xInc=1.0; xTicDiff=xInc/5.0;	
// Vbe uses a finer vertical scale: fine lines every 0.04 and major lines every 0.2, both reaching
// 1.0.
yInc=0.2; yTicDiff=yInc/5.0;	
Ig2D.setPaint(new Color(gridLLCenter,gridLLCenter,gridLLCenter));//to draw the grid
x1=0.0;y1=0.0;
for(int t=0;t<26;t++){xTemp=sc1[0].X1Vbe+(int)(sc1[0].mxVbe*(x1-sc1[0].x1Vbe));
Ig2D.drawLine(xTemp,sc1[0].Y1Vbe,xTemp,sc1[0].Y1Vbe-l1[0].delY13);x1 +=xTicDiff;} //for vbe
for(int t=0;t<26;t++){yTemp=sc1[0].Y1Vbe-(int)(sc1[0].myVbe*(y1-sc1[0].y1Vbe));
Ig2D.drawLine(sc1[0].X1Vbe,yTemp,sc1[0].X1Vbe+l1[0].delX14,yTemp);	y1 +=yTicDiff;}

xTicDiff=xInc/1.0;	
yTicDiff=yInc/1.0;	
Ig2D.setPaint(new Color(gridCenter,gridCenter,gridCenter));//to draw the grid
x1=0.0;y1=0.0;
for(int t=0;t<6;t++){xTemp=sc1[0].X1Vbe+(int)(sc1[0].mxVbe*(x1-sc1[0].x1Vbe));
Ig2D.drawLine(xTemp,sc1[0].Y1Vbe,xTemp,sc1[0].Y1Vbe-l1[0].delY13);x1 +=xTicDiff;} //vbe vs vi
for(int t=0;t<6;t++){yTemp=sc1[0].Y1Vbe-(int)(sc1[0].myVbe*(y1-sc1[0].y1Vbe));
Ig2D.drawLine(sc1[0].X1Vbe,yTemp,sc1[0].X1Vbe+l1[0].delX14,yTemp); y1 +=yTicDiff;}

//short tic marks on the axes
Ig2D.setPaint(new Color(gridLCenter,gridLCenter,gridLCenter));
x1=0.0;y1=0.0;
for(int t=0;t<6;t++){xTemp=sc1[0].X1Vbe+(int)(sc1[0].mxVbe*(x1-sc1[0].x1Vbe));
Ig2D.drawLine(xTemp,sc1[0].Y1Vbe-2,xTemp,sc1[0].Y1Vbe+2);x1 +=xTicDiff;} 
for(int t=0;t<6;t++){yTemp=sc1[0].Y1Vbe-(int)(sc1[0].myVbe*(y1-sc1[0].y1Vbe));
Ig2D.drawLine(sc1[0].X1Vbe-2,yTemp,sc1[0].X1Vbe+2,yTemp); y1 +=yTicDiff;}

//for x axes
Ig2D.setPaint(new Color(gridLCenter,gridLCenter,gridLCenter));//to draw the grid
//vbeVSvi
xTemp1=l1[0].delX8+l1[0].delX9+l1[0].delX10+l1[0].delX11+l1[0].delX12;
xTemp2=xTemp1+l1[0].delX13+l1[0].delX14+l1[0].delX15; 
yTemp1=sc1[0].Y1Vbe; 
Ig2D.drawLine(xTemp1,yTemp1,xTemp2,yTemp1);
Ig2D.drawLine(xTemp2-7,yTemp1-4,xTemp2,yTemp1); 	
Ig2D.drawLine(xTemp2-7,yTemp1+4,xTemp2,yTemp1); 
xTemp1=sc1[0].X1Vbe;
yTemp1=sc1[0].Y1Vbe+l1[0].delY14; 
xTemp2=sc1[0].X1Vbe;
yTemp2=sc1[0].Y1Vbe-l1[0].delY13-l1[0].delY12;
Ig2D.drawLine(xTemp1,yTemp1,xTemp2,yTemp2); 
Ig2D.drawLine(xTemp2,yTemp2,xTemp2-4,yTemp2+7); 	
Ig2D.drawLine(xTemp2,yTemp2,xTemp2+4,yTemp2+7); 	

//vbc vs vi
xInc=1.0; xTicDiff=xInc/5.0;	
yInc=1.0; yTicDiff=yInc/5.0;	
Ig2D.setPaint(new Color(gridLLCenter,gridLLCenter,gridLLCenter));//to draw the grid
// The Vbc grid runs from -5 to +1. Its 31 fine lines are 0.2 apart, and its vertical lines hang
// downward by delY20 instead of rising from Y1Vbc.
x1=0.0;y1=-5.0;y2=1.0;
for(int t=0;t<26;t++){xTemp=sc1[0].X1Vbc+(int)(sc1[0].mxVbc*(x1-sc1[0].x1Vbc));
Ig2D.drawLine(xTemp,sc1[0].Y1Vbc,xTemp,sc1[0].Y1Vbc+l1[0].delY20);x1 +=xTicDiff;} //for vbc
for(int t=0;t<31;t++){yTemp=sc1[0].Y1Vbc-(int)(sc1[0].myVbc*(y1-sc1[0].y1Vbc));
Ig2D.drawLine(sc1[0].X1Vbc,yTemp,sc1[0].X1Vbc+l1[0].delX14,yTemp);	y1 +=yTicDiff;}

xTicDiff=xInc/1.0;	
yTicDiff=yInc/1.0;	
Ig2D.setPaint(new Color(gridCenter,gridCenter,gridCenter));//to draw the grid
x1=0.0;y1=-5.0;
for(int t=0;t<6;t++){xTemp=sc1[0].X1Vbc+(int)(sc1[0].mxVbc*(x1-sc1[0].x1Vbc));
Ig2D.drawLine(xTemp,sc1[0].Y1Vbc,xTemp,sc1[0].Y1Vbc+l1[0].delY20);x1 +=xTicDiff;} //vbc vs vi
// Seven major lines mark -5 through +1.
for(int t=0;t<7;t++){yTemp=sc1[0].Y1Vbc-(int)(sc1[0].myVbc*(y1-sc1[0].y1Vbc));
Ig2D.drawLine(sc1[0].X1Vbc,yTemp,sc1[0].X1Vbc+l1[0].delX14,yTemp);	y1 +=yTicDiff;}

//short tic marks on the axes
Ig2D.setPaint(new Color(gridLCenter,gridLCenter,gridLCenter));
x1=0.0;y1=-5.0;
for(int t=0;t<6;t++){xTemp=sc1[0].X1Vbc+(int)(sc1[0].mxVbc*(x1-sc1[0].x1Vbc));
Ig2D.drawLine(xTemp,sc1[0].Y1Vbc-2,xTemp,sc1[0].Y1Vbc+2);x1 +=xTicDiff;} 
for(int t=0;t<7;t++){yTemp=sc1[0].Y1Vbc-(int)(sc1[0].myVbc*(y1-sc1[0].y1Vbc));
Ig2D.drawLine(sc1[0].X1Vbc-2,yTemp,sc1[0].X1Vbc+2,yTemp); y1 +=yTicDiff;}

//for x axes
Ig2D.setPaint(new Color(gridLCenter,gridLCenter,gridLCenter));//to draw the grid
//vbcVSvi
xTemp1=l1[0].delX8+l1[0].delX9+l1[0].delX10+l1[0].delX11+l1[0].delX12;
xTemp2=xTemp1+l1[0].delX13+l1[0].delX14+l1[0].delX15; 
// This horizontal axis is drawn where Vbc equals 0, found with the same mapping, rather than at
// Y1Vbc.
y1=0; yTemp=sc1[0].Y1Vbc-(int)(sc1[0].myVbc*(y1-sc1[0].y1Vbc));
Ig2D.drawLine(xTemp1,yTemp,xTemp2,yTemp);
Ig2D.drawLine(xTemp2-7,yTemp-4,xTemp2,yTemp); 	
Ig2D.drawLine(xTemp2-7,yTemp+4,xTemp2,yTemp); 
xTemp1=sc1[0].X1Vbc;
// The vertical axis is drawn from delY19 above Y1Vbc down to delY20 + delY21 below it, with the
// arrowhead at the top end.
yTemp1=sc1[0].Y1Vbc-l1[0].delY19;
xTemp2=sc1[0].X1Vbc;
yTemp2=sc1[0].Y1Vbc+l1[0].delY20+l1[0].delY21;
Ig2D.drawLine(xTemp1,yTemp1,xTemp2,yTemp2); 
Ig2D.drawLine(xTemp1,yTemp1,xTemp1-4,yTemp1+7); 	
Ig2D.drawLine(xTemp1,yTemp1,xTemp1+4,yTemp1+7); 	

//to draw the values of voVSvi individually
	Ig2D.setPaint(new Color(247,98,170));

	// VoArray and ViArray must each hold at least Iwave entries, because indices 0..Iwave-1 are
	// read.
	for(int i=0;i<w1[0].Iwave;i++) 
	{
		x=w1[0].ViArray[i];
		xTemp=sc1[0].X1Vo+(int)(sc1[0].mxVo*(x-sc1[0].x1Vo));
		y=w1[0].VoArray[i];
		yTemp=sc1[0].Y1Vo-(int)(sc1[0].myVo*(y-sc1[0].y1Vo));
		Ig2D.fillOval(xTemp-r0,yTemp-r0,diaCircle,diaCircle);
			
		// The first sample has no predecessor. Skipping it also means the yOld left over from an
		// earlier plot is never compared.
		if(i>0)
			{
			jp=Math.abs(y-yOld);
			// A jump above 0.005 is filled with dots on the straight line from the previous
			// sample. From Vi 1.00 to 1.01, x steps by 0.0002 and stops once it passes 1.01, which
			// gives about 51 dots.
			if(jp>jumpLimit) //jump in the waveform
				{
				yL=w1[0].VoArray[i-1]; 
				yInc=(w1[0].VoArray[i]-w1[0].VoArray[i-1])/(w1[0].ViArray[i]-w1[0].ViArray[i-1]); //slope
				x=w1[0].ViArray[i-1];
				for(int j=1;j<=100;j++)
				{
				// The line is anchored at the previous sample: at x = ViArray[i-1] it gives
				// VoArray[i-1].
				y=yL+yInc*(x-w1[0].ViArray[i-1]);
				xTemp=sc1[0].X1Vo+(int)(sc1[0].mxVo*(x-sc1[0].x1Vo));
				yTemp=sc1[0].Y1Vo-(int)(sc1[0].myVo*(y-sc1[0].y1Vo));
				Ig2D.fillOval(xTemp-r0,yTemp-r0,diaCircle,diaCircle);
				// The loop stops at whichever comes first, the current sample's Vi or 100 dots.
				x +=sweepStep; if(x>w1[0].ViArray[i]){break;}			
				}
				} //fi
			}
		// This value is the next sample's reference for the jump test.
		yOld=w1[0].VoArray[i];

	}//for

//to draw the values of icVSvi individually
	Ig2D.setPaint(new Color(112,112,255));

	for(int i=0;i<w1[0].Iwave;i++) 
	{
		x=w1[0].ViArray[i];
		xTemp=sc1[0].X1Ic+(int)(sc1[0].mxIc*(x-sc1[0].x1Ic));
		// Both the plotted y and yOld are in mA, so the 0.005 jump limit is 0.005 mA here.
		y=w1[0].IcArray[i]*1000.0; //convert into mA
		yTemp=sc1[0].Y1Ic-(int)(sc1[0].myIc*(y-sc1[0].y1Ic));
		Ig2D.fillOval(xTemp-r0,yTemp-r0,diaCircle,diaCircle);
			
		if(i>0)
			{
			jp=Math.abs(y-yOld);
			if(jp>jumpLimit) //jump in the waveform
				{
				yL=w1[0].IcArray[i-1]*1000.0; 
				// The slope is taken in mA per unit of Vi so it matches yL.
				yInc=(w1[0].IcArray[i]*1000.0-w1[0].IcArray[i-1]*1000.0)/(w1[0].ViArray[i]-w1[0].ViArray[i-1]); //slope
				x=w1[0].ViArray[i-1];
				for(int j=1;j<=100;j++)
				{
				y=yL+yInc*(x-w1[0].ViArray[i-1]);
				xTemp=sc1[0].X1Ic+(int)(sc1[0].mxIc*(x-sc1[0].x1Ic));
				yTemp=sc1[0].Y1Ic-(int)(sc1[0].myIc*(y-sc1[0].y1Ic));
				Ig2D.fillOval(xTemp-r0,yTemp-r0,diaCircle,diaCircle);
				x +=sweepStep; if(x>w1[0].ViArray[i]){break;}			
				}
				} //fi
			}
		yOld=w1[0].IcArray[i]*1000.0; //in mA, as y

	}//for


//to draw the values of vbeVSvi individually
	Ig2D.setPaint(new Color(0,176,176));

	for(int i=0;i<w1[0].Iwave;i++) 
	{
		x=w1[0].ViArray[i];
		xTemp=sc1[0].X1Vbe+(int)(sc1[0].mxVbe*(x-sc1[0].x1Vbe));
		// Vbe follows the same dot-and-fill scheme against its own scale fields.
		y=w1[0].VbeArray[i];
		yTemp=sc1[0].Y1Vbe-(int)(sc1[0].myVbe*(y-sc1[0].y1Vbe));
		Ig2D.fillOval(xTemp-r0,yTemp-r0,diaCircle,diaCircle);
			
		if(i>0)
			{
			jp=Math.abs(y-yOld);
			if(jp>jumpLimit) //jump in the waveform
				{
				yL=w1[0].VbeArray[i-1]; 
				yInc=(w1[0].VbeArray[i]-w1[0].VbeArray[i-1])/(w1[0].ViArray[i]-w1[0].ViArray[i-1]); //slope
				x=w1[0].ViArray[i-1];
				for(int j=1;j<=100;j++)
				{
				y=yL+yInc*(x-w1[0].ViArray[i-1]);
				xTemp=sc1[0].X1Vbe+(int)(sc1[0].mxVbe*(x-sc1[0].x1Vbe));
				yTemp=sc1[0].Y1Vbe-(int)(sc1[0].myVbe*(y-sc1[0].y1Vbe));
				Ig2D.fillOval(xTemp-r0,yTemp-r0,diaCircle,diaCircle);
				x +=sweepStep; if(x>w1[0].ViArray[i]){break;}			
				}
				} //fi
			}
		yOld=w1[0].VbeArray[i];

	}//for


//to draw the values of vbcVSvi individually
	Ig2D.setPaint(new Color(255,148,0));

	// Vbc is plotted last, so its orange dots are drawn over everything before them.
	for(int i=0;i<w1[0].Iwave;i++) 
	{
		x=w1[0].ViArray[i];
		xTemp=sc1[0].X1Vbc+(int)(sc1[0].mxVbc*(x-sc1[0].x1Vbc));
		// A negative Vbc maps below the zero axis, into the -5 to 0 part of the grid.
		y=w1[0].VbcArray[i];
		yTemp=sc1[0].Y1Vbc-(int)(sc1[0].myVbc*(y-sc1[0].y1Vbc));
		Ig2D.fillOval(xTemp-r0,yTemp-r0,diaCircle,diaCircle);
			
		if(i>0)
			{
			jp=Math.abs(y-yOld);
			if(jp>jumpLimit) //jump in the waveform
				{
				yL=w1[0].VbcArray[i-1]; 
				yInc=(w1[0].VbcArray[i]-w1[0].VbcArray[i-1])/(w1[0].ViArray[i]-w1[0].ViArray[i-1]); //slope
				x=w1[0].ViArray[i-1];
				for(int j=1;j<=100;j++)
				{
				y=yL+yInc*(x-w1[0].ViArray[i-1]);
				xTemp=sc1[0].X1Vbc+(int)(sc1[0].mxVbc*(x-sc1[0].x1Vbc));
				yTemp=sc1[0].Y1Vbc-(int)(sc1[0].myVbc*(y-sc1[0].y1Vbc));
				Ig2D.fillOval(xTemp-r0,yTemp-r0,diaCircle,diaCircle);
				x +=sweepStep; if(x>w1[0].ViArray[i]){break;}			
				}
				} //fi
			}
		yOld=w1[0].VbcArray[i];

	}//for

	} //paint


	} //ImagePanelI1A
