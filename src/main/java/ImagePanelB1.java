import static java.lang.Math.*;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

class ImagePanelB1 extends JPanel
{
    // Instance variables
                int NOMG;
             double wStart;
             double wEnd;
            boolean magMinDefault;
            boolean magMaxDefault;
             double magMin;
             double magMax;
           double[] omg;
           double[] mag;
           double[] magBodeArray;
                int nxdiv;
                int nydiv;               // Number of X- and Y-axis divisions
                int mxdiv = 10;
                int mydiv = 4;      // Number of subdivisions for X- and Y-axis minor ticks
               long n1xdiv;
               long n1ydiv;
             double xdiv;
             double ydiv;                   // Number of pixels in a division on X- and Y-axis
             double xdivm;
             double ydivm;
             double yminExact;
             double ymaxExact;
             double yminBode;
             double ymaxBode;
             double ymin;
             double ymax;
             double dBmin = -500.;
             double dBmax = 500.;
             double degmin = -720.;
             double degmax = 720.;
                int iomg;               // iomg is omg index
             double eps_mag = 0.1e0;
             double k1;
             double k2;
             double ik1;
             double delXPlot;            // Offsets of the plot area,
             double delYPlot;            // used to make left and top margins
             double xmin0;
             double xmax0;
             double ymin0;
             double ymax0;
             double y0New;
             double x0;
             double y0;
             double x1;
             double y1;
             double x2;
             double y2;
             double xLength;
             double yLength;
             double piB2;
             double pi2;
             double pi2Deg;
                int ixtic;
                int iytic;
                int imxtic;
                int imytic;
             double ticheightb2 = 5.;
             double mticheightb2 = 2.;
             double x1m;
             double y1m;
             double x2m;
             double y2m;
             double xScale;
             double xScale1;
             double yScale;
             double xMin;
             double xMax;
             double yMin;
             double yMax;
             int diaCircle;
             double r0;
    // Constructor
    ImagePanelB1(int nomg, double x0, double y0, double xLength, double yLength, double delXPlot,
    double delYPlot, double wStart, double wEnd, boolean magMinDefault, boolean magMaxDefault, double magMin,
    double magMax, double[] omg, double[] mag, double[] magBodeArray)
    {
        this.NOMG = nomg;
        this.x0 = x0;
        this.y0 = y0;
        this.xLength = xLength;
        this.yLength = yLength;
        this.delXPlot = delXPlot;
        this.delYPlot = delYPlot;
        this.wStart = wStart;
        this.wEnd = wEnd;
        this.magMinDefault = magMinDefault;
        this.magMaxDefault = magMaxDefault;
        this.magMin = magMin;
        this.magMax = magMax;
        this.omg = omg;
        this.mag = mag;
        this.magBodeArray = magBodeArray;
    }
    
    @Override
    public void paintComponent(Graphics g)
    {
    super.paintComponent(g);
    Graphics2D g2 = (Graphics2D) g;
        // Implicit constants
        piB2 = PI/2.;
        pi2 = 2.*PI;
        pi2Deg = toDegrees(pi2);
        // Whole decades spanned by the frequency axis, e.g. wStart=0.01 and wEnd=100 give 4; a
        // ratio below about 3.16 rounds to 0 and leaves xdiv without a finite width.
        n1xdiv = round(log10(wEnd/wStart));
        nxdiv = (int) n1xdiv;
        //
        yminExact = dBmax;
        ymaxExact = dBmin;
        iomg = 0;
      while(iomg <= NOMG-1)
      {
        if(mag[iomg] > ymaxExact)ymaxExact = mag[iomg];
        if(mag[iomg] < yminExact)yminExact = mag[iomg];
        iomg = iomg+1;
      }
        yminBode = dBmax;
        ymaxBode = dBmin;
        iomg = 0;
      while(iomg <= NOMG-1)
      {
        if(magBodeArray[iomg] > ymaxBode)ymaxBode = magBodeArray[iomg];
        if(magBodeArray[iomg] < yminBode)yminBode = magBodeArray[iomg];
        iomg = iomg+1;
      }
    // ymin and ymax are min and max of all data traces on Bode plot
        if (yminBode < yminExact)
        {
        ymin = yminBode;
        }
        else
        {
        ymin = yminExact;
        }
        if (ymaxBode > ymaxExact)
        {
        ymax = ymaxBode;
        }
        else
        {
        ymax = ymaxExact;
        }
    // An explicit limit replaces the computed one on its own side only.
    if(!magMinDefault)ymin = magMin;
    if(!magMaxDefault)ymax = magMax;
    //
    if (ymax > 0.)
    {
        // Round ymax up to a multiple of 20 dB, e.g. 37 gives 40, while 40.05 stays at 40 because
        // the remainder is under eps_mag.
        k1 = ymax/20.;
        k2 = ymax%20.;                // Note: Java % quantifier works same as Fortran mod
        ik1 = floor(k1);
      if (k2 < eps_mag) 
      {
        ymax0 = ik1*20.;
      }
      else
      {
      ymax0 = ik1*20. + 20.;
      }
    }
    else
    {
        // Negative ymax rounds toward zero, which is upward, e.g. -37 gives -20.
        k1 = abs(ymax)/20.;
        ik1 = floor(k1);
        ymax0 = - ik1*20.;
    }
    if (ymin <= 0.)
    {
        // Round ymin down to a multiple of 20 dB, e.g. -37 gives -40 and 25 gives 20.
        k1 = abs(ymin)/20.;
        k2 = abs(ymin)%20.;           // Note: Java % quantifier works same as Fortran mod
        ik1 = floor(k1);
      if (k2 < eps_mag) 
      {
        ymin0 = - ik1*20.;
      }
      else
      {
        ymin0 = - ik1*20. - 20.;
      }          
    }
    else
    {
        k1 = ymin/20.;
        ik1 = floor(k1);
        ymin0 = ik1*20.;
    }
    // A flat trace at 0 dB makes both limits 0; widening to -20..20 keeps nydiv and yScale finite.
    if(abs(ymin0-ymax0) < 1.)
    {
        ymin0 = ymin0 - 20.;
        ymax0 = ymax0 + 20.;
    }
    // 360 dB is 18 divisions of 20 dB; the top limit is kept and the bottom is raised.
    if(ymax0-ymin0 > 360.)          // no more divisions than bode2 labels
    {
        ymin0 = ymax0 - 360.;
    }
        // One division per 20 dB, e.g. -40..40 gives 4.
        n1ydiv = round((ymax0-ymin0)/20.);
        nydiv = (int) n1ydiv;
        xdiv = xLength/(float) nxdiv;
        ydiv = yLength/(float) nydiv;
        xdivm = xdiv/(float) mxdiv;
        // With mydiv=4, each minor y step is 5 dB of a 20 dB division.
        ydivm = ydiv/(float) mydiv;
    xmin0 = wStart;
    xmax0 = wEnd;
// Set up the frame of the plot
    drawAxes(g2);
// Plot data
        // Set up display of open loop plot Bode
        y0New = y0+yLength;
        g2.setPaint( new Color(0, 179, 54) );   // Bode color         
        // Plot data and function
        xScale = xLength/(xmax0-xmin0);
        // Only a ratio of frequencies is logged, so the log base cancels: x = xScale1*ln(w/wStart)
        // places wStart at the left edge and wEnd at the right. Every omg value must be positive.
        xScale1 = xLength/log(wEnd/wStart);
        yScale = yLength/(ymax0-ymin0);
        xMin = x0+delXPlot;
        xMax = x0+xLength+delXPlot;
        yMin = y0+delYPlot;
        yMax = y0+yLength+delYPlot;
        diaCircle = 2;
        r0 = 0.5*(double) diaCircle;
       // Each pass draws the segment ending at sample iomg, so the loop starts at 1 and NOMG below
       // 2 draws nothing.
       iomg = 1;
        while (iomg <= NOMG-1)
        {
            // Draw line from x1,y1 to x2,y2
            x1 = x0+delXPlot + xScale1*log(omg[iomg-1]/wStart);
            x2 = x0+delXPlot + xScale1*log(omg[iomg]/wStart);
            y1 = y0New+delYPlot - yScale*(magBodeArray[iomg-1]-ymin0);
            y2 = y0New+delYPlot - yScale*(magBodeArray[iomg]-ymin0);
            // A segment is drawn only when both ends lie inside the plot rectangle, allowing 1
            // pixel for rounding; segments partly outside are skipped, not clipped.
            if (x1 <= xMax+1. && x1 >= xMin-1. && x2 <= xMax+1. && x2 >= xMin-1. && 
        y1 <= yMax+1. && y1 >= yMin-1. && y2 <= yMax+1. && y2 >= yMin-1.)
            {
            // The dot marks the first end of each segment, so the last sample gets no dot.
            g2.fillOval((int) (x1-r0), (int) (y1-r0), diaCircle, diaCircle);
            g2.drawLine((int) x1,(int) y1, (int) x2,(int) y2);
            }
            iomg = iomg + 1;
        }               
        // Set up display of magnitude plot data
        g2.setPaint(new Color(255, 51, 0));    // Magnitude color
        // Plot data points
           iomg = 1;
        while (iomg <= NOMG-1)
        {
            x1 = x0+delXPlot + xScale1*log(omg[iomg-1]/wStart);
            x2 = x0+delXPlot + xScale1*log(omg[iomg]/wStart);
            y1 = y0New+delYPlot - yScale*(mag[iomg-1]-ymin0);
            y2 = y0New+delYPlot - yScale*(mag[iomg]-ymin0);
        if (x1 <= xMax+1. && x1 >= xMin-1. && x2 <= xMax+1. && x2 >= xMin-1. && 
        y1 <= yMax+1. && y1 >= yMin-1. && y2 <= yMax+1. && y2 >= yMin-1.)
            {
            g2.fillOval((int) (x1-r0), (int) (y1-r0), diaCircle, diaCircle);
            g2.drawLine((int) (x1),(int) y1, (int) x2,(int) y2);
            }
            iomg = iomg + 1;
        }
    }   // End of paintComponent
    
    public void drawAxes(Graphics2D g2)
    {
    double originX = x0 + delXPlot;
    double originY = y0 + delYPlot + yLength;
    //
        // Draw vertical grid lines for minor ticks on x-axis
        g2.setPaint(new Color(230, 230, 230));
        // Reset because the divisions used by the minor tick loops assume 10 per decade.
        mxdiv = 10;
        for(ixtic=1; ixtic<=nxdiv; ixtic++)
        {
            x1 = originX + (ixtic-1)*xdiv;
            for(imxtic=1; imxtic<mxdiv; imxtic++)
            {
                // Minor ticks sit at 2..10 times the decade start, e.g. imxtic=1 is log10(2)=0.301
                // of xdiv in; the ninth lands on the next decade line.
                x1m = x1 + log10((float)(imxtic+1))*xdiv;
                x2m = x1m;
                y1 = originY - mticheightb2;
                // Grid lines stop a tick half-height short of the border so the edge ticks stay
                // visible.
                y2 = originY - yLength + mticheightb2;
                g2.drawLine((int) (x1m), (int) (y1), (int) (x2m), (int) (y2));
            }
        }
        // Draw horizontal grid lines for minor ticks on y-axis
        for(iytic=1; iytic<=nydiv; iytic++)
        {
            y1 = originY - (iytic-1)*ydiv;
            for(imytic=1; imytic<mydiv; imytic++)
            {
                y1m = y1 - imytic*ydivm;
                y2m = y1m;
                x1 = originX + mticheightb2;
                x2 = (originX + xLength - mticheightb2);
                g2.drawLine((int) (x1), (int) (y1m), (int) (x2), (int) y2m);
            }
        }
        // Draw vertical grid lines for major ticks on x-axis
        g2.setPaint(new Color(215, 215, 215));
        // Interior lines only; the two outer edges are drawn as the border.
        for(ixtic=1; ixtic<nxdiv; ixtic++)
        {
            x1 = originX + ixtic*xdiv;
            x2 = x1;
            y1 = originY - ticheightb2;
            y2 = originY - yLength + ticheightb2;
            g2.drawLine((int) (x1), (int) (y1), (int) (x2), (int) (y2));
        }
        //
    // Draw horizontal grid lines for major ticks on y-axis
        for(iytic=1; iytic<nydiv; iytic++)
        {
            y1 = originY - iytic*ydiv;
            y2 = y1;
            x1 = originX + ticheightb2;
            x2 = (originX + xLength - ticheightb2);
            g2.drawLine((int) (x1), (int) (y1),(int) (x2), (int) (y2));
        }
        // Draw major ticks on edges of plot rectangle
        g2.setPaint(new Color(180, 180, 180));       // Tick color and border color for plot
        // The last tick, at ixtic=nxdiv, falls on the right border.
        for(ixtic=1; ixtic<=nxdiv; ixtic++)
        {
            x1 = originX + ixtic*xdiv;
            x2 = x1;
            // Bottom left x-axis
            y1 = originY - ticheightb2;
            y2 = originY;
            g2.drawLine((int) (x1), (int) (y1), (int) (x2), (int) (y2));
            // Top left x-axis
            y1 = originY - yLength + ticheightb2;
            y2 = originY - yLength;
            g2.drawLine((int) (x1), (int) (y1), (int) (x2), (int) (y2));
        }
        for(iytic=1; iytic<=nydiv; iytic++)
        {
        y1 = originY - iytic*ydiv;
        y2 = y1;
        // Top left y-axis
        x1 = originX + ticheightb2;
        x2 = originX;
        g2.drawLine((int) (x1), (int) (y1), (int) (x2), (int) (y2));
        // Top right y-axis
        x1 = originX + xLength - ticheightb2;
        x2 = originX + xLength;
        g2.drawLine((int) (x1), (int) (y1), (int) (x2), (int) (y2));
        }

        // Draw minor ticks on bottom and top of plot rectangle
        mxdiv = 10;
            for(ixtic=1; ixtic<=nxdiv; ixtic++)
        {
            x1 = originX + (ixtic-1)*xdiv;
            for(imxtic=1; imxtic<mxdiv; imxtic++) // mxdiv is used to plot only mxdiv-1 minor ticks
            {
                x1m = x1 + log10((float)(imxtic+1))*xdiv;
                x2m = x1m;
                // Draw bottom left x-axis
                y1 = originY - mticheightb2;
                y2 = originY;
                g2.drawLine((int) (x1m), (int) (y1), (int) (x2m), (int) (y2));
                // Draw top left x-axis
                y1 = originY - yLength + mticheightb2;
                y2 = originY- yLength;
                g2.drawLine((int) (x1m), (int) (y1), (int) (x2m), (int) (y2));
            }
        }
        // Draw minor ticks on the y-axis
        for(iytic=1; iytic<=nydiv; iytic++)
        {
            y1 = originY - (iytic-1)*ydiv;
            for(imytic=1; imytic<mydiv; imytic++)
            {
                y1m = y1 - imytic*ydivm;
                y2m = y1m;
                // Draw top left y-axis
                x1 = originX + mticheightb2;
                x2 = originX;
                g2.drawLine((int) (x1), (int) (y1m), (int) (x2), (int) (y2m));
                // Draw top right y-axis
                x1 = originX + xLength - mticheightb2;
                x2 = originX + xLength;
                g2.drawLine((int) (x1), (int) (y1m), (int) (x2), (int) (y2m));
            }
        }
        // Draw border on bottom, top, left and right of plot rectangle
        g2.drawLine((int) originX, (int) originY, (int) (originX+xLength), (int) originY);
        g2.drawLine((int) originX, (int) (originY-yLength), (int) (originX+xLength), (int) (originY-yLength));
        g2.drawLine((int) originX, (int) originY, (int) originX, (int) (originY-yLength));
        g2.drawLine((int) (originX+xLength), (int) originY, (int) (originX+xLength), (int) (originY-yLength));
    }    // End of drawAxes
}    // End of ImagePanelB1
