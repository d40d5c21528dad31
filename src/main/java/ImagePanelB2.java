import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

//Phase plot using logs in x-direction

class  ImagePanelB2 extends JPanel 
{
  int NOMG;  // NOMG = no. of plot points	
  double wStart, wEnd;  // frequency range for plot
  boolean phaseMinDefault, phaseMaxDefault;  
  double phaseMin, phaseMax;  // range of phase scale (default or input)
  double delXPlot, delYPlot;	 
  double omg[], phase[], phaseBodeArray[];
  // Note: phaseBodeArray[] may be shifted by 360 deg in paintComponent
  
  int ixtic, iytic, imxtic, imytic;
  int mxdiv = 10, mydiv = 3;
  long n1xdiv, n1ydiv;
  int nxdiv, nydiv; 
  double xdiv, ydiv, xdivm, ydivm;
  double xmin0, xmax0;
  double dBmin = -500.0, dBmax = 500.0, degmin = -720, degmax = 720; 
  int iomg;
  double eps_mag = 0.1;
  double k1, k2, ik1;
  double ymin, ymax, ymin0, ymax0;
  double x1, x2, y1, y2;
  double x0, y0, xLength, yLength;
  double piB2, pi2, pi2Deg;
  double ticheightb2 = 5.0; 
  double mticheightb2 = 2.0;
  double x1m, y1m, x2m, y2m;
  double xScale, xScale1, yScale;
  double y0New;
  double yminExact, ymaxExact, yminBode, ymaxBode;
  double xMin, xMax, yMin, yMax;
  double diff1, diff2;
  double eps_phase = 1.0; 
  int diaCircle;
  double r0;
  
  ImagePanelB2(int NOMG1, double x01, double y01, double xLength1, double yLength1, double delXPlot1, double delYPlot1, 
		  double wStart1, double wEnd1, boolean phaseMinDefault1, boolean phaseMaxDefault1, 
		  double phaseMin1, double phaseMax1, double[] omg1, double[] phase1, double[] phaseBodeArray1)  
  { // Store the plot parameters
   
    NOMG = NOMG1; 
    x0 = x01; y0 = y01; xLength = xLength1; yLength = yLength1; delXPlot = delXPlot1; delYPlot = delYPlot1;
    wStart = wStart1; wEnd = wEnd1;  
    phaseMinDefault = phaseMinDefault1; phaseMaxDefault = phaseMaxDefault1;
    phaseMin = phaseMin1; phaseMax = phaseMax1;
    omg = omg1; phase = phase1; phaseBodeArray = phaseBodeArray1;
  }
	 
  public void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    
	Graphics2D g2 = (Graphics2D) g;
    
    piB2 = Math.PI/2.0;
    pi2 = 2.0*Math.PI;
    pi2Deg = 360.0;
    
    // Number of decades on the log axis. For example wStart 0.01 and wEnd 100 give 4.
    n1xdiv = Math.round(Math.log10(wEnd/wStart));
    nxdiv = (int) n1xdiv;
	
	// Calculate phase series minimum and maximum values (these are exact values, no Bode unwrapping algorithm)
    yminExact = degmax;
    ymaxExact = degmin;
    for (iomg=0; iomg<=NOMG-1; iomg++)
    {
     if (phase[iomg]>ymaxExact) ymaxExact = phase[iomg];
     if (phase[iomg]<yminExact) yminExact = phase[iomg];
    }
         
    // Find min and max values of Bode unwrapped phase  series
    yminBode = degmax;
    ymaxBode = degmin;
    for (iomg=0; iomg<=NOMG-1; iomg++)
    {
      if (phaseBodeArray[iomg]>ymaxBode) ymaxBode = phaseBodeArray[iomg];
      if (phaseBodeArray[iomg]<yminBode) yminBode = phaseBodeArray[iomg];
    }
  
    //Rescale phase Bode array if yminExact and yminBode are badly separated (diff of more than 300 deg)
    diff1 = Math.abs(yminExact-yminBode);
    diff2 = Math.abs(ymaxExact-ymaxBode);
    // The shift is written into phaseBodeArray itself, so it remains for later repaints and is
    // seen by whoever else holds the same array.
    if (diff1>300.0 || diff2>300.0)
    {
      if (yminExact>yminBode)
      {
        for (iomg=0; iomg<=NOMG-1; iomg++)
          phaseBodeArray[iomg] = phaseBodeArray[iomg]+pi2Deg;
      }
      else
      {
        for (iomg=0; iomg<=NOMG-1; iomg++)
          phaseBodeArray[iomg] = phaseBodeArray[iomg]-pi2Deg;
      }     
    }
    
    // Now recompute yminBode and ymaxBode
    yminBode = degmax;
    ymaxBode = degmin;
    for (iomg=0; iomg<=NOMG-1; iomg++)
    {
      if (phaseBodeArray[iomg]>ymaxBode) ymaxBode = phaseBodeArray[iomg];
      if (phaseBodeArray[iomg]<yminBode) yminBode = phaseBodeArray[iomg];
    }
       
    // Now the plot will allow for all variation in both phase series
    
    if (yminBode<yminExact) ymin = yminBode;
	else ymin = yminExact;
	if (ymaxBode>ymaxExact) ymax = ymaxBode;
	else ymax = ymaxExact;
            
    if (yminBode<yminExact) ymin = yminBode;
	else ymin = yminExact; 
    if (ymaxBode>ymaxExact) ymax = ymaxBode;
	else ymax = ymaxExact;
                
    // Override ymin and ymax if set by the user
    if (phaseMinDefault==false) ymin = phaseMin;
    if (phaseMaxDefault==false) ymax = phaseMax;
                         
    //Set noninteger values of ymax and ymin to integer 0,+-90, +-180, ...
        	
    if (ymax>0) // ymax is positive
    {
	  // Rounds a positive ymax up to the next multiple of 90 unless it lies less than eps_phase
	  // above one. For example 100 gives 180, while 90.5 gives 90.
	  k1 = ymax/90;
      k2 = ymax % 90;
      ik1 = Math.floor(k1);
      if (k2<eps_phase) // k2 cannot be negative here
          ymax0 = 90.0*ik1;
      else  // k2>eps
          ymax0 = 90.0*ik1+90.0;
    }   
	else // ymax is negative or 0
	{
	  // A negative ymax rounds toward zero, so ymax0 is never below ymax. For example -100 gives
	  // -90.
	  k1 = Math.abs(ymax)/90;
      ik1 = Math.floor(k1); // Math.floor(-k1) would round away from zero and give asymmetric results
      ymax0 = -90.0*ik1;
	}
	if (ymin<=0) // ymin is negative or 0
    {
	  // Rounds ymin down to a multiple of 90 with the same eps_phase slack. For example -100 gives
	  // -180, while -90.5 gives -90.
	  k1 = Math.abs(ymin)/90;
      k2 = Math.abs(ymin) % 90;
      ik1 = Math.floor(k1); // Math.floor(-k1) would round away from zero and give asymmetric results
      if (k2<eps_phase) // k2 cannot be negative here
          ymin0 = -90.0*ik1;
      else  // k2>eps
          ymin0 = -90.0*ik1-90.0;
     }   
	 else // ymin is positive
	 {
	   // A positive ymin rounds down. For example 100 gives 90.
	   k1 = ymin/90;
       ik1 = Math.floor(k1);
       ymin0 = 90.0*ik1;
	  }
      
	 // Equal bounds would make yScale infinite and nydiv zero, so each side is widened by 90.
	 if (Math.abs(ymin0-ymax0)<1) // at least 1 deg difference between ymax0 and ymin0 (to avoid roundoff error on increment downstream)
	 {ymin0=ymin0-90.0; ymax0=ymax0+90.0;}
	 // Caps the scale at 18 divisions of 90 degrees, keeping the top and dropping the bottom.
	 if (ymax0-ymin0>1620.0) // no more divisions than bode2 labels
	 {ymin0=ymax0-1620.0;}
    
     // set up graph dimensions   	
    n1ydiv = Math.round((ymax0-ymin0)/90);
    nydiv = (int) n1ydiv;
    xdiv = xLength/(float)nxdiv;
	ydiv = yLength/(float)nydiv;
	xdivm = xdiv/(float)mxdiv;
	ydivm = ydiv/(float)mydiv;
							
	xmin0 = wStart;
	xmax0 = wEnd;
	
	// drawAxes reads nxdiv, nydiv, xdiv, ydiv and ydivm, so it must run after they are set.
	drawAxes(g2);
	y0New=y0+yLength;
	    	 				
	g2.setPaint((new Color(0, 179, 54))); // pure green
	diaCircle = 2;
	// Offsetting by r0 centres the dot on the point.
	r0 = 0.5 * (double)diaCircle;
	xScale = xLength/(xmax0-xmin0);
	// A point's x offset is its log distance from wStart as a share of the whole log span, so
	// wStart maps to the left edge and wEnd to the right. Any log base gives the same ratio.
	xScale1 = xLength/(Math.log(wEnd/wStart));
	
	yScale = yLength/(ymax0-ymin0);
	xMin = x0+delXPlot;
	xMax = x0+xLength+delXPlot;
	yMin = y0+delYPlot;
	yMax = y0+yLength+delYPlot;
	
	// Each step draws from the previous point, so the last point gets no dot. With fewer than 2
	// points nothing is drawn.
	for (iomg=1; iomg<=NOMG-1; iomg++)
	{	   
	  x1 = x0+delXPlot+xScale1*Math.log(omg[iomg-1]/wStart);   
	  x2 = x0+delXPlot+xScale1*Math.log(omg[iomg]/wStart);
					    		 
	  // Screen y grows downward, so ymin0 maps to the bottom edge (y0New) and ymax0 to the top.
	  y1 = y0New+delYPlot-yScale*(phaseBodeArray[iomg-1]-ymin0);
	  y2 = y0New+delYPlot-yScale*(phaseBodeArray[iomg]-ymin0);
							 
	  // A segment is skipped unless both ends lie inside the plot box with 1 pixel of slack.
	  // Points outside a user-set range are dropped rather than clipped.
	  if (x1<=xMax+1 && x1>=xMin-1 && x2<=xMax+1 && x2>=xMin-1 && y1<=yMax+1 && y1>=yMin-1 && y2<=yMax+1 && y2>=yMin-1)
	  {
	    g2.fillOval((int)(x1-r0),(int)(y1-r0),diaCircle,diaCircle);
	    g2.drawLine((int)x1, (int)y1, (int)x2, (int)y2);
	  }
	}
	
	// The exact phase is drawn after the Bode series, so it lies on top where the two coincide.
	g2.setPaint((new Color(255,51,0))); // red
	
	for (iomg=1; iomg<=NOMG-1; iomg++)
	{	   
	  x1 = x0+delXPlot+xScale1*Math.log(omg[iomg-1]/wStart);   
	  x2 = x0+delXPlot+xScale1*Math.log(omg[iomg]/wStart);
					    		 
	  y1 = y0New+delYPlot-yScale*(phase[iomg-1]-ymin0);
	  y2 = y0New+delYPlot-yScale*(phase[iomg]-ymin0);
							 
	  if (x1<=xMax+1 && x1>=xMin-1 && x2<=xMax+1 && x2>=xMin-1 && y1<=yMax+1 && y1>=yMin-1 && y2<=yMax+1 && y2>=yMin-1)
	  {
	    g2.fillOval((int)(x1-r0),(int)(y1-r0),diaCircle,diaCircle);
	    g2.drawLine((int)x1, (int)y1, (int)x2, (int)y2);
	  }
	}
	
  }  // end of paintComponent
	 
  public void drawAxes(Graphics2D g2)
  {
    double originX = x0+delXPlot;
    double originY = y0+delYPlot+yLength;
    
    g2.setPaint((new Color(230, 230, 230)));
    					
    mxdiv = 10;
	for (ixtic=1; ixtic<=nxdiv; ixtic++)
	{
	  x1 = originX+xdiv*(ixtic-1);
	  for (imxtic=1; imxtic<mxdiv; imxtic++)
	  {
	    // Minor ticks sit at log10(2) through log10(9) of a decade. For example 2 lands 0.301 of
	    // xdiv in.
	    x1m=x1+xdiv*Math.log10(1+(float)imxtic);
	    x2m = x1m; 
	    y1 = originY-mticheightb2; y2 = originY-yLength+mticheightb2;
		g2.drawLine((int)x1m, (int)y1, (int)x2m, (int)y2);
	  }
	}
	for (iytic=1; iytic<=nydiv; iytic++)
	{
	  y1 = originY-(iytic-1)*ydiv;
	  // With mydiv 3, the minor lines are 30 degrees apart.
	  for (imytic=1; imytic<mydiv; imytic++)
	  {
	    y1m = y1 - imytic*ydivm; 
	    y2m = y1m;
	    x1 = originX+mticheightb2;  
	    x2 = originX+xLength-mticheightb2;;
	    g2.drawLine((int)x1, (int)y1m, (int)x2, (int)y2m);
	  }
	}
	
      g2.setPaint((new Color(215, 215, 215)));   
	// Only interior lines are drawn here; the frame covers the edges.
	for (ixtic=1; ixtic<nxdiv; ixtic++)
	{
	  x1 = originX+xdiv*ixtic; x2 = x1; 
	  y1 = originY-ticheightb2; y2 = originY-yLength+ticheightb2;
	  g2.drawLine((int)x1, (int)y1, (int)x2, (int)y2);
	}
		
   	for (iytic=1; iytic<nydiv; iytic++)
    {
	  y1 = originY-iytic*ydiv; y2 = y1;
	  x1 = originX+ticheightb2;  x2 = originX+xLength-ticheightb2;;
      g2.drawLine((int)x1, (int)y1, (int)x2, (int)y2);
	}
	  
      g2.setPaint((new Color(180, 180, 180)));
      for (ixtic=1; ixtic<=nxdiv; ixtic++)
	{
	  x1 = originX+xdiv*ixtic; x2 = x1;
	  y1 = originY-ticheightb2; y2 = originY;
	  g2.drawLine((int)x1, (int)y1, (int)x2, (int)y2);
	  y1 = originY-yLength+ticheightb2; y2 = originY-yLength;
	  g2.drawLine((int)x1, (int)y1, (int)x2, (int)y2);
	}
			   
   	for (iytic=1; iytic<=nydiv; iytic++) 
    {
	  y1 = originY-iytic*ydiv; y2 = y1;
	  x1 = originX+ticheightb2;  x2 = originX;
      g2.drawLine((int)x1, (int)y1, (int)x2, (int)y2);
      x1 = originX+xLength-ticheightb2;  x2 = originX+xLength;
      g2.drawLine((int)x1, (int)y1, (int)x2, (int)y2);
	}
      g2.setPaint((new Color(180, 180, 180)));
      for (ixtic=1; ixtic<=nxdiv; ixtic++)
	{
	  for (imxtic=1; imxtic<mxdiv; imxtic++)
	  {
	    x1=originX+xdiv*(ixtic-1);
	    x1m=x1+xdiv*Math.log10(1+(float)imxtic);
	    x2m = x1m; y1 = originY-mticheightb2; y2 = originY;
		g2.drawLine((int)x1m, (int)y1, (int)x2m, (int)y2);
		y1 = originY-yLength+mticheightb2; y2 = originY-yLength;
	    g2.drawLine((int)x1m, (int)y1, (int)x2m, (int)y2);
	  }
	}
	for (iytic=1; iytic<=nydiv; iytic++)
	{
	  y1 = originY-(iytic-1)*ydiv;
	  for (imytic=1; imytic<mydiv; imytic++)
	  {
	    y1m = y1 - imytic*ydivm; y2m = y1m;
	    x1 = originX+mticheightb2;  x2 = originX;
	    g2.drawLine((int)x1, (int)y1m, (int)x2, (int)y2m);
	    x1 = originX+xLength-mticheightb2;  x2 = originX+xLength;
	    g2.drawLine((int)x1, (int)y1m, (int)x2, (int)y2m);  
	  }
	}	
		
	// Plot frame
	g2.drawLine((int)originX,(int)originY,(int)(originX+xLength),(int)originY); 
    g2.drawLine((int)originX,(int)(originY-yLength),(int)(originX+xLength),(int)(originY-yLength)); 
    g2.drawLine((int)originX,(int)originY,(int)originX,(int)(originY-yLength));  
    g2.drawLine((int)(originX+xLength),(int)originY,(int)(originX+xLength),(int)(originY-yLength)); 
        
  } // drawAxes
} // ImagePanelB2 class
