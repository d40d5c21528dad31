/*
 * Plots two phase curves in degrees against frequency on a logarithmic axis: the exact phase in
 * red and the asymptotic phase in green. The constructor only stores the geometry, optional limits
 * and arrays, and every repaint recomputes the scaling. paintComponent finds the range of both
 * curves, snaps it to multiples of 90 degrees and stores the division sizes in fields. It then
 * calls drawAxes, which reads those fields to draw the grid, and finally draws the curves. The
 * fields act as shared scratch state, so nydiv, xdiv and ydiv must be set before drawAxes runs.
 */
import static java.lang.Math.*;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

class ImagePanelA2 extends JPanel {
  
  int NOMG;
  double wStart, wEnd;
  boolean phaseMinDefault, phaseMaxDefault; 
  double phaseMin, phaseMax, delXPlot, delYPlot;
  /**
   * omg, phase and phaseBodeArray are parallel arrays indexed up to NOMG-1; omg values must be
   * positive because they go through log.
   */
  double [] omg;
  double [] phase, phaseBodeArray;
  
  ImagePanelA2 (int NOMG, double x0, double y0,
    double xLength, double yLength,
    double delXPlot, double delYPlot, 
    double wStart, double wEnd,
    boolean phaseMinDefault, boolean phaseMaxDefault,
    double phaseMin, double phaseMax,
    double [] omg, double [] phase,
    double [] phaseBodeArray) {
    // The arrays are kept by reference, so the in-place shift of phaseBodeArray in paintComponent
    // is also seen by the caller.
    this.NOMG = NOMG;
    this.x0 = x0;
    this.y0 = y0;
    this.xLength = xLength;
    this.yLength = yLength;
    this.delXPlot = delXPlot;   
    this.delYPlot = delYPlot;
    this.wStart = wStart;
    this.wEnd = wEnd;
    this.phaseMinDefault = phaseMinDefault;
    this.phaseMaxDefault = phaseMaxDefault;
    this.phaseMin = phaseMin;
    this.phaseMax = phaseMax;
    this.omg = omg;
    this.phase = phase;
    this.phaseBodeArray = phaseBodeArray;
            
  }
  
  /**
   * There are ten minor x steps per decade and three minor y steps per 90-degree division, which
   * gives 30-degree minor lines.
   */
  int nxdiv, nydiv, mxdiv = 10, mydiv = 3;
  long n1xdiv, n1ydiv;
  double xdiv, ydiv, xdivm, ydivm;
  double yminExact, ymaxExact, yminBode, ymaxBode, ymin, ymax;
  double dBmin = -500.0;
  double dBmax = 500.0;
  /**
   * These act as sentinels for the min/max scans: min starts at +720 and max at -720, so the first
   * sample replaces both.
   */
  double degmin = -720.0;
  double degmax = 720.0;
  int iomg;
  double eps_mag = .1;
  double k1, k2, ik1;
  double xmin0, xmax0, ymin0, ymax0;
  double x0, y0, x1, y1, x2, y2, xLength, yLength;
  double piB2, pi2, pi2Deg;
  int ixtic, iytic, imxtic, imytic;
  double ticheightb2 = 5.0;
  double mticheightb2 = 2.0;
  double x1m, y1m, x2m, y2m;
  double xScale, xScale1, yScale, y0New, xMin, xMax, yMin, yMax;
  double diff1, diff2, eps_phase = 1.;
  int diaCircle;
  double r0;   
  
  public void paintComponent(Graphics g) {
    super.paintComponent(g);
    
  Graphics2D g2 = (Graphics2D) g;
     
  piB2 = PI/2.0;
  pi2 = 2.0*PI;
  pi2Deg = 2.0*180.0;
           
  // Gives the number of whole decades; for example, wStart 0.01 and wEnd 100 give log10(10000) = 4
  // x divisions.
  n1xdiv = Math.round(Math.log10(wEnd/wStart)); 
  nxdiv = (int) n1xdiv;
   
  yminExact = degmax;
  ymaxExact = degmin;
  for(iomg=0; iomg<=NOMG-1; iomg++) {
    if (phase[iomg] > ymaxExact) ymaxExact = phase[iomg];
    if (phase[iomg] < yminExact) yminExact = phase[iomg];
  }     
  yminBode = degmax;
  ymaxBode = degmin;
  for(iomg=0; iomg<=NOMG-1; iomg++) {
    if (phaseBodeArray[iomg] > ymaxBode) ymaxBode = phaseBodeArray[iomg];
    if (phaseBodeArray[iomg] < yminBode) yminBode = phaseBodeArray[iomg];
  }     
  diff1 = abs(yminExact - yminBode);
  diff2 = abs(ymaxExact - ymaxBode);
          
  // shift the asymptotic phase by a full turn when it is far off the exact phase
  if (diff1 > 300.0 || diff2 > 300.0) {  
    // The shift goes toward the exact curve. For example, an exact minimum of -270 and an
    // asymptotic minimum of -630 differ by 360 > 300, so 360 is added and the asymptotic minimum
    // becomes -270.
    if (yminExact > yminBode) {    
      for(iomg=0; iomg<=NOMG-1; iomg++) {
        phaseBodeArray[iomg] +=pi2Deg;
      }
    }
    else {
      for(iomg=0; iomg<=NOMG-1; iomg++) {
        phaseBodeArray[iomg] -=pi2Deg;
      }
    }
  }       
  // Rescans the asymptotic array, because the shift above changed its bounds.
  yminBode = degmax;
  ymaxBode = degmin;
  for(iomg=0; iomg<=NOMG-1; iomg++) {
    if (phaseBodeArray[iomg] > ymaxBode) ymaxBode = phaseBodeArray[iomg];
    if (phaseBodeArray[iomg] < yminBode) yminBode = phaseBodeArray[iomg];
  }         
  if (yminBode < yminExact) ymin = yminBode;
  else ymin = yminExact;
  if (ymaxBode > ymaxExact) ymax = ymaxBode;
  else ymax = ymaxExact;  
  if (yminBode < yminExact) ymin = yminBode;
  else ymin = yminExact;
  if (ymaxBode > ymaxExact) ymax = ymaxBode;
  else ymax = ymaxExact;        
           
  // The user limits replace the combined data range only when the matching default flag is false.
  if (!phaseMinDefault) ymin = phaseMin;
  if (!phaseMaxDefault) ymax = phaseMax;
  
  // Rounds ymax up to a multiple of 90, but keeps a multiple that is less than eps_phase below it.
  // For example, 100 gives 180 and 90.5 gives 90; a negative -100 gives -90.
  if (ymax > 0.) {
    k1 = ymax/90.;
    k2 = ymax % 90.;
    ik1 = floor(k1); 
    if (k2 < eps_phase) ymax0 = (ik1)*90.;
    else ymax0 = (ik1)*90. + 90.;	
  }
  else {            
    k1 = abs(ymax)/90.;
    ik1 = floor(k1);
    ymax0 = -ik1*90.;
  }            	
  // Rounds ymin down in the same way. For example, -100 gives -180, -90.5 gives -90 and a positive
  // 100 gives 90.
  if (ymin <= 0) { 
         k1 = abs(ymin)/90.;
         k2 = abs(ymin) % 90.;
         ik1 = floor(k1); 
         if (k2 < eps_phase) ymin0 = -ik1*90.;
         else ymin0 = -ik1*90. - 90.;	
     }
    else {            
        k1 = ymin/90.;
        ik1 = floor(k1);
        ymin0 = (ik1)*90.;
    } 						
  
    // A flat curve snaps both bounds to the same value; widening by 90 on each side, for example 0
    // to -90..90, keeps nydiv above zero.
    if (abs(ymin0 - ymax0) < 1.) {
          ymin0 -= 90;
          ymax0 += 90;
    }           															
    // 1620 degrees is 18 divisions of 90.
    if ((ymax0 - ymin0) > 1620.) ymin0 = ymax0 - 1620.; // no more divisions than bode1 labels
           		
    n1ydiv = Math.round((ymax0 - ymin0)/90.0);
    nydiv = (int) n1ydiv;
         
    // xdiv is pixels per decade, ydiv is pixels per 90 degrees, and ydivm is pixels per 30
    // degrees.
    xdiv = xLength/(float) nxdiv;
    ydiv = yLength/(float) nydiv;
                
    xdivm = xdiv/(float) mxdiv;
    ydivm = ydiv/(float) mydiv;
          
    xmin0 = wStart; 
    xmax0 = wEnd; 
        
    drawAxes(g2);
      // Screen y grows downward, so each point is placed at the bottom edge minus yScale*(phase -
      // ymin0).
      y0New = y0 + yLength;           
        
      g2.setPaint(new Color(0, 179, 54));
      xScale = xLength/(xmax0-xmin0);
      // Pixels per natural-log unit: xScale1*log(omg/wStart) maps wStart to the left edge and wEnd
      // to the right edge.
      xScale1 = xLength/log(wEnd/wStart);
      yScale = yLength/(ymax0-ymin0);
      // These are the plot rectangle edges. The test below allows one pixel of slack and skips a
      // whole segment if any endpoint falls outside, so user limits can leave gaps instead of
      // clipped lines.
      xMin = x0 + delXPlot;
      xMax = x0 + xLength + delXPlot;
      yMin = y0 + delYPlot;
      yMax = y0 + yLength + delYPlot;

      // A 2-pixel dot is centred on the start of each segment; the last sample gets only a line
      // end.
      diaCircle = 2;
      r0 = 0.5*diaCircle;
          
      for (iomg = 1; iomg <= NOMG - 1; iomg++) {
          x1 = x0 + delXPlot + xScale1*log(omg[iomg - 1] / wStart);
          x2 = x0 + delXPlot + xScale1*log(omg[iomg] / wStart);
          y1 = y0New + delYPlot - yScale*(phaseBodeArray[iomg - 1] - ymin0);    
          y2 = y0New + delYPlot - yScale*(phaseBodeArray[iomg] - ymin0);    
          if (x1 <= xMax+1.0 && x1 >= xMin-1.0 && 
              x2 <= xMax+1.0 && x2 >= xMin-1.0 &&
              y1 <= yMax+1.0 && y1 >= yMin-1.0 &&
              y2 <= yMax+1.0 && y2 >= yMin-1.0 ) {		
              g2.fillOval ((int) (x1-r0), (int) (y1-r0), diaCircle, diaCircle);
              g2.drawLine ((int) x1, (int) y1, (int) x2, (int) y2);	 
              }  
          }
       
      // The exact curve is drawn after the asymptotic one, so it lies on top where they overlap.
      g2.setPaint(new Color(255, 51, 0));
      for (iomg = 1; iomg <= NOMG - 1; iomg++) {
          x1 = x0 + delXPlot + xScale1*log(omg[iomg - 1]/ wStart);
          x2 = x0 + delXPlot + xScale1*log(omg[iomg] / wStart);
          y1 = y0New + delYPlot - yScale*(phase[iomg - 1] - ymin0);    
          y2 = y0New + delYPlot - yScale*(phase[iomg] - ymin0);    
          if (x1 <= xMax+1.0 && x1 >= xMin-1.0 && 
             x2 <= xMax+1.0 && x2 >= xMin-1.0 &&
             y1 <= yMax+1.0 && y1 >= yMin-1.0 &&
             y2 <= yMax+1.0 && y2 >= yMin-1.0 ) {
             g2.fillOval ((int) (x1-r0), (int) (y1-r0), diaCircle, diaCircle);
             g2.drawLine ((int) x1, (int) y1, (int) x2, (int) y2);
         }
      }
  
  }
    
  /**
   * Draws the grid in layers from light to dark: minor lines, interior major lines, edge ticks,
   * then the frame last so it covers the line ends.
   */
  public void drawAxes(Graphics2D g2) {
        
    double originX = x0 + delXPlot;    
    double originY = y0 + delYPlot + yLength;    
        
    g2.setPaint(new Color(230, 230, 230));      
    mxdiv = 10; 
    for (ixtic = 1; ixtic <= nxdiv; ixtic++) {
      x1 = originX + (ixtic - 1)*xdiv;
      for (imxtic = 1; imxtic < mxdiv; imxtic++) {
        // Minor x lines sit at log10(k) of a decade for k = 2..10; for example, k=2 lands at
        // 0.301*xdiv, and k=10 falls on the next decade line.
        x1m = (x1 + (log10((float) (imxtic + 1)))*xdiv);
         x2m = x1m;
         y1 = originY - mticheightb2;
         y2 = originY - yLength + mticheightb2;
         g2.drawLine ((int) x1m, (int) y1, (int) x2m, (int) y2);
      }
    }  
        
    for(iytic = 1; iytic <= nydiv; iytic++) {
      y1 = originY - (iytic - 1)*ydiv;
      for(imytic = 1; imytic < mydiv; imytic++) {
        // With mydiv 3 this gives two lines per division, at 30 and 60 degrees above its lower
        // line.
        y1m = y1 - imytic*ydivm;
        y2m = y1m;
        x1 = originX + mticheightb2;
        x2 = originX+xLength - mticheightb2;
        g2.drawLine ((int) x1, (int) y1m, (int) x2, (int) y2m);
      }
    }
          
    g2.setPaint(new Color(215, 215, 215));
    // Only interior major lines are drawn here, because the outer edges come from the frame at the
    // end.
    for (ixtic = 1; ixtic < nxdiv; ixtic++) {
      x1 = originX + ixtic *xdiv;
      x2 = x1;
      y1 = originY - ticheightb2;
      y2 = originY - yLength + ticheightb2;
      g2.drawLine ((int) x1, (int) y1, (int) x2, (int) y2);
    }  
        
    for(iytic = 1; iytic < nydiv; iytic++) {
      y1 = originY - iytic * ydiv;
      y2 = y1;
      x1 = originX + ticheightb2;
      x2 = originX + xLength - ticheightb2;
      g2.drawLine ((int) x1, (int) y1, (int) x2, (int) y2);
    } 
                 
    g2.setPaint(new Color(180, 180, 180));
    // Major ticks of length ticheightb2 point inward from both the bottom and top edges at each
    // decade.
    for (ixtic = 1; ixtic <= nxdiv; ixtic++) {
      x1 = originX + ixtic *xdiv;
      x2 = x1;
      y1 = originY - ticheightb2;
      y2 = originY;
      g2.drawLine ((int) x1, (int) y1, (int) x2, (int) y2);
      y1 = originY - yLength + ticheightb2;
      y2 = originY - yLength;
      g2.drawLine ((int) x1, (int) y1, (int) x2, (int) y2);
    }  
        
    // Matching major ticks on the left and right edges at every 90 degrees.
    for (iytic = 1; iytic <= nydiv; iytic++) {
      y1 = originY - iytic * ydiv;
      y2 = y1;
      x1 = originX + ticheightb2;
      x2 = originX;
      g2.drawLine ((int) x1, (int) y1, (int) x2, (int) y2);
      x1 = originX + xLength - ticheightb2;
      x2 = originX + xLength;
      g2.drawLine ((int) x1, (int) y1, (int) x2, (int) y2);
    }
                  
    g2.setPaint(new Color(180, 180, 180));
    mxdiv = 10; 
    // The minor positions are repeated as shorter, darker ticks of length mticheightb2 on all four
    // edges.
    for(ixtic = 1; ixtic <= nxdiv; ixtic++) {
      x1 = originX + (ixtic - 1)*xdiv;
      for (imxtic = 1; imxtic < mxdiv; imxtic++) {
        x1m = (x1 + (log10((float) (imxtic + 1)))*xdiv);
         x2m = x1m;
         y1 = originY - mticheightb2;
         y2 = originY;
         g2.drawLine ((int) x1m, (int) y1, (int) x2m, (int) y2);
         y1 = originY - yLength + mticheightb2;
         y2 = originY - yLength;
         g2.drawLine ((int) x1m, (int) y1, (int) x2m, (int) y2);
      }
    }  
        
    for (iytic = 1; iytic <= nydiv; iytic++) {
      y1 = originY - (iytic - 1)*ydiv;
      for (imytic = 1; imytic < mydiv; imytic++) {
        y1m = y1 - imytic*ydivm;
        y2m = y1m;
        x1 = originX + mticheightb2;
        x2 = originX;
        g2.drawLine ((int) x1, (int) y1m, (int) x2, (int) y2m);
        x1 = originX + xLength - mticheightb2;
        x2 = originX + xLength;
        g2.drawLine ((int) x1, (int) y1m, (int) x2, (int) y2m);
      }
    } 
       
    g2.drawLine ((int) originX, (int) originY, (int) (originX+xLength), (int) (originY));
    g2.drawLine ((int) originX, (int) (originY-yLength), (int) (originX+xLength), (int) (originY-yLength));
    g2.drawLine ((int) originX, (int) originY, (int) originX, (int) (originY-yLength));
    g2.drawLine ((int) (originX+xLength), (int) originY, (int) (originX+xLength), (int) (originY-yLength));
           
   }

 }
