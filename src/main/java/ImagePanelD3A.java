/*
 * Animates a frequency sweep of a series circuit, one frame per sample in the shared per-frequency
 * arrays. run advances the frame index iOmgAni. For each frame it requests a repaint, writes that
 * frame's magnitudes, phases in degrees, frequency ratio and current ratio into the supplied text
 * fields, then sleeps. paintComponent reads iOmgAni to draw that frame. It puts a dot on a
 * log-frequency plot, the VR, VL and VC phasors from one origin, and VR, a unit current and VL+VC
 * from a second origin. The animate flag pauses and resumes the sweep.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Runs the sweep on whichever thread executes run, while paintComponent runs on the painting
 * thread and reads the fields run writes.
 */
class ImagePanelD3A extends JPanel implements Runnable {
  /**
   * Outer-frame pixel bounds and origin of the first phasor diagram; yt1 and yb1 also set the
   * panel's top and bottom.
   */
  int xl1, x01, xr1, yt1, y01, yb1;
  int xl2, x02, xr2, yt2, y02, yb2;
  /**
   * Bounds of the frequency plot; y03 serves as its bottom edge.
   */
  int xl3, x03, xr3, yt3, y03;
  /**
   * Margins added around the plot boxes when computing panel extents and inner plot edges.
   */
  int deltaXPlot, deltaYPlot, deltaXPlot3, deltaYPlot3, ticLengthB2;
  /**
   * r0 is the radius of the frequency-plot dot and r1 the radius of each dot that traces a phasor.
   */
  int r0, diaCircle, r1, dia1, delX1;
  int NOMGANI;
  /**
   * omgAni holds the swept frequencies, indexed by frame; dividing by w0 gives the ratio shown and
   * plotted.
   */
  double omgAni[], w0;
  double iMax;
  double R;
  /**
   * Milliseconds slept after each frame.
   */
  int aniSpeed;
  /**
   * Per-frame magnitudes; phases below are in radians, as they pass through Math.toDegrees and
   * cos/sin.
   */
  double magIAni[],magVRAni[],magVLAni[],magVCAni[];
  double phaseIAni[],phaseVRAni[],phaseVLAni[],phaseVCAni[];
  JTextField jTextIMag, jTextIPhase;
  JTextField jTextVRMag, jTextVRPhase;
  JTextField jTextVCMag, jTextVCPhase;
  JTextField jTextVLMag, jTextVLPhase;
  JTextField jTextfOverf0, jTextIOverI0;
  /**
   * Coefficients of the linear map pixel = m*value + c, reassigned for each diagram in
   * paintComponent.
   */
  double mX, cX, mY, cY;
  int xLeft, xRight, yTop, yBottom;
  /**
   * iOmgAni is the frame currently shown, written by run and read by paintComponent.
   */
  int iOmgAni,xL,xR,yT,yB,x0,y0,xTemp,yTemp,delXTic;
  int xTemp1,yTemp1,xTemp2,yTemp2,xTempR,yTempR;
  NumberFormat formatter = new DecimalFormat();
  String s1;
  double deltaX,deltaY,vx,vy,vRX,vRY,vlX,vlY,vcX,vcY,vlcX,vlcY;
  int nPoints, nPoints0,deltaXI,deltaYI;
  /**
   * Volatile so a change made by another thread is seen by the loop and spin wait in run.
   */
  volatile boolean animate = true;
  
  ImagePanelD3A (int xl1,int x01,int xr1,int yt1,int y01,int yb1,
                 int xl2,int x02,int xr2,int yt2,int y02,int yb2,
                 int xl3,int x03,int xr3,int yt3,int y03,int deltaXPlot,int deltaYPlot,
                 int deltaXPlot3,int deltaYPlot3,
                 int nOmgAni,double[] omgAni,double w0,double iMax,double R,int aniSpeed,
                 double[] magIAni,double[] magVRAni,double[] magVLAni,double[] magVCAni,
                 double[] phaseIAni,double[] phaseVRAni,double[] phaseVLAni,double[] phaseVCAni,  
                 JTextField jTextIMag, JTextField jTextIPhase,
                 JTextField jTextVRMag, JTextField jTextVRPhase,
                 JTextField jTextVCMag, JTextField jTextVCPhase,
                 JTextField jTextVLMag, JTextField jTextVLPhase,
                 JTextField jTextfOverf0, JTextField jTextIOverI0) {
    
    this.xl1 = xl1;
    this.x01 = x01;
    this.xr1 = xr1;
    this.yt1 = yt1;
    this.y01 = y01;
    this.yb1 = yb1;
    this.xl2 = xl2;
    this.x02 = x02;
    this.xr2 = xr2;
    this.yt2 = yt2;
    this.y02 = y02;
    this.yb2 = yb2;
    this.xl3 = xl3;
    this.x03 = x03;
    this.xr3 = xr3;
    this.yt3 = yt3;
    this.y03 = y03;

    this.deltaXPlot = deltaXPlot;
    this.deltaYPlot = deltaYPlot;
    this.deltaXPlot3 = deltaXPlot3;
    this.deltaYPlot3 = deltaYPlot3;
    this.ticLengthB2 = 2;
    this.r0= 3;
    this.diaCircle = 2*r0;
    this.r1 = 1;
    this.dia1 = 2*r1;     
    this.delX1 = 3;
    this.NOMGANI = nOmgAni;
    this.omgAni = omgAni;
    this.w0 = w0;
    this.iMax = iMax;
    this.R = R;
    this.aniSpeed = aniSpeed;
    this.magIAni = magIAni;
    this.magVRAni = magVRAni;
    this.magVLAni = magVLAni;
    this.magVCAni = magVCAni;
    this.phaseIAni = phaseIAni;
    this.phaseVRAni = phaseVRAni;
    this.phaseVLAni = phaseVLAni;
    this.phaseVCAni = phaseVCAni;
    this.jTextIMag = jTextIMag;
    this.jTextIPhase = jTextIPhase;
    this.jTextVRMag = jTextVRMag;
    this.jTextVRPhase = jTextVRPhase;
    this.jTextVCMag = jTextVCMag;
    this.jTextVCPhase = jTextVCPhase;
    this.jTextVLMag = jTextVLMag;
    this.jTextVLPhase = jTextVLPhase;
    this.jTextfOverf0 = jTextfOverf0;
    this.jTextIOverI0 = jTextIOverI0;
  } // Constructor D3A

  public void run() {
    try {
      // Each pass shows one frame; indices up to NOMGANI-1 must exist in every per-frame array.
      for(int i = 0; i < NOMGANI; i++) {
        if (animate) {        
          iOmgAni = i;
          repaint();

          // Scientific pattern with up to three mantissa decimals, e.g. 0.01234 formats as
          // 1.234E-2.
          formatter = new DecimalFormat("0.###E0");
          s1 = formatter.format(magIAni[i]); // A
          jTextIMag.setText(s1);

          formatter = new DecimalFormat("0.###E0");
          s1 = formatter.format(Math.toDegrees(phaseIAni[i])); // Deg
          jTextIPhase.setText(s1);

          formatter = new DecimalFormat("0.###E0");
          s1 = formatter.format(magVRAni[i]); // V
          jTextVRMag.setText(s1);

          formatter = new DecimalFormat("0.###E0");
          s1 = formatter.format(Math.toDegrees(phaseVRAni[i])); // Deg
          jTextVRPhase.setText(s1);

          formatter = new DecimalFormat("0.###E0");
          s1 = formatter.format(magVCAni[i]); // V
          jTextVCMag.setText(s1);

          formatter = new DecimalFormat("0.###E0");
          s1 = formatter.format(Math.toDegrees(phaseVCAni[i])); // Deg
          jTextVCPhase.setText(s1);

          formatter = new DecimalFormat("0.###E0");
          s1 = formatter.format(magVLAni[i]); // V
          jTextVLMag.setText(s1);

          formatter = new DecimalFormat("0.###E0");
          s1 = formatter.format(Math.toDegrees(phaseVLAni[i])); // Deg
          jTextVLPhase.setText(s1);

          formatter = new DecimalFormat("0.###E0");
          // Frequency ratio, e.g. omgAni[i] equal to 2*w0 shows 2E0.
          s1 = formatter.format(omgAni[i]/w0);
          jTextfOverf0.setText(s1);

          formatter = new DecimalFormat("0.###E0");
          s1 = formatter.format(magIAni[i]/iMax);
          jTextIOverI0.setText(s1);

          Thread.sleep(aniSpeed);
        }
        else {
          while(!animate );
          // Cancels the loop's increment so the paused frame is processed once resumed.
          i--; // step i is shown once resumed
        }
      } 
      // Marks the sweep finished after the last frame.
      animate = false;
    } catch (Exception e) {}
  } //run   

  public void paintComponent(Graphics g) {
    Graphics2D g2 = (Graphics2D) g;
    // Marks the panel non-opaque so Swing paints what lies beneath it before these dots.
    setOpaque(false);

    // Panel-local coordinates are outer-frame coordinates minus xLeft and yTop.
    xLeft = xl3-deltaXPlot3;
    yTop = yt1-deltaYPlot;
    xRight = xr2+deltaXPlot;
    // The bottom edge is the lower of the first diagram and the frequency plot, plus its margin.
    if(yb1+deltaYPlot>y03+deltaYPlot3) yBottom = yb1+deltaYPlot;
      else yBottom = y03+deltaYPlot3;

    xR = xr3+deltaXPlot3 - xLeft;
    xL = xl3 - deltaXPlot3 - xLeft;
    yB = y03+deltaYPlot3 - yTop;
    yT = yt3-deltaYPlot3 - yTop;
    x0 = xL+((xR-xL)/2);
    y0 = yB-deltaYPlot3;
    // Four decades span the inner width, and cX puts ratio 100 at the right inner edge. So ratio 1
    // lands at the centre and ratio 0.01 at xL+deltaXPlot3, since ln(0.01) = ln(100) - ln(10000).
    mX = (xR-xL-2*deltaXPlot3)/Math.log(10000);
    cX = (double)xR-(double)deltaXPlot3-mX*Math.log(100);
    // mY is negative, so a value of 0 maps to the bottom inner edge and 1 to the top inner edge.
    mY = yT-yB+2*deltaYPlot3;
    cY = yB-deltaYPlot3;

    g2.setPaint(new Color(0, 51, 204)); // Blue dot I
    xTemp = (int)(mX*Math.log(omgAni[iOmgAni]/w0)+cX);
    xTemp++;
    // Plots the current magnitude times R, so a value of 1 reaches the top of the plot.
    yTemp = (int)(mY*magIAni[iOmgAni]*R+cY);
    g2.fillOval (xTemp-r0,yTemp-r0,diaCircle,diaCircle);

    // VR, VL and VC phasors at 1st position
    xR = xr1 - xLeft;
    xL = xl1 - xLeft;
    x0 = x01 - xLeft; 
    yB = yb1 - yTop;
    yT = yt1 - yTop;
    y0 = y01 - yTop;
    // One unit of magnitude spans from the origin to the right edge; mY = -mX flips the y axis so
    // positive phase points up.
    mX = xR-x0;
    cX = x0;
    mY = -mX;
    cY = y0;

    g2.setPaint(new Color(255, 148, 0)); //Orange VR
    nPoints0 = 100;
    // Dot count scales with magnitude, e.g. magnitude 0.5 gives 50 dots spaced 0.5/49 apart along
    // the phasor.
    nPoints = (int)(magVRAni[iOmgAni]*nPoints0);
    // Clamping to 1 avoids dividing by nPoints-1 = 0; the loop then draws nothing and only the tip
    // dot appears.
    if(nPoints < 1) nPoints = 1;
    
    if(nPoints ==1) {
      deltaX = 0.0;
      deltaY = 0.0;
    }
    else {
      deltaX = magVRAni[iOmgAni]*Math.cos(phaseVRAni[iOmgAni])/(nPoints-1);
      deltaY = magVRAni[iOmgAni]*Math.sin(phaseVRAni[iOmgAni])/(nPoints-1);
    }
    
    //* Centred on (x0,y0)
    xTemp = x0 ;
    yTemp = y0 ;
    vx = 0.0;
    vy = 0.0;
    for(int i = 0; i< (nPoints-1); i++) {
      xTemp = (int)(mX*vx+cX);
      yTemp = (int)(mY*vy+cY);
      g2.fillOval (xTemp-r1,yTemp-r1,dia1,dia1);
      vx += deltaX;
      vy += deltaY;
    }
    // The loop stops one step short of the end, so the tip is drawn at its exact position.
    xTemp = (int)(mX*(magVRAni[iOmgAni]*Math.cos(phaseVRAni[iOmgAni]))+cX);
    yTemp = (int)(mY*(magVRAni[iOmgAni]*Math.sin(phaseVRAni[iOmgAni]))+cY);  
    g2.fillOval (xTemp-r1,yTemp-r1,dia1,dia1);
    
    g2.setPaint(new Color(134, 192, 236)); // Light Blue VL

    nPoints0 = 100;
    // Same stepping as VR, applied to VL.
    nPoints = (int)(magVLAni[iOmgAni]*nPoints0);
    if (nPoints < 1) nPoints = 1;

    if (nPoints==1) {
      deltaX = 0.0;
      deltaY = 0.0;
    }
    else {
      deltaX = magVLAni[iOmgAni]*Math.cos(phaseVLAni[iOmgAni])/(nPoints-1);
      deltaY = magVLAni[iOmgAni]*Math.sin(phaseVLAni[iOmgAni])/(nPoints-1);
    }

      //* Centred on (x0,y0)
    xTemp = x0;
    yTemp = y0;
    vx = 0.0;
    vy = 0.0;
    for(int i = 0; i< (nPoints-1); i++) {
      xTemp = (int)(mX * vx + cX);
      yTemp = (int)(mY * vy + cY);
      g2.fillOval(xTemp-r1, yTemp-r1, dia1, dia1);
      vx += deltaX;
      vy += deltaY;
    }
    xTemp = (int)(mX*(magVLAni[iOmgAni] * Math.cos(phaseVLAni[iOmgAni])) + cX);
    yTemp = (int)(mY*(magVLAni[iOmgAni] * Math.sin(phaseVLAni[iOmgAni])) + cY);
    g2.fillOval(xTemp-r1, yTemp-r1, dia1, dia1);

    g2.setPaint(new Color(0, 176, 0)); // Green VC
    nPoints0 = 100;
    // Same stepping as VR, applied to VC.
    nPoints = (int)(magVCAni[iOmgAni] * nPoints0);
    if (nPoints < 1) nPoints = 1;

    if (nPoints==1) {
      deltaX = 0.0;
      deltaY = 0.0;
    }
    else {
      deltaX = magVCAni[iOmgAni] * Math.cos(phaseVCAni[iOmgAni]) / (nPoints-1);
      deltaY = magVCAni[iOmgAni] * Math.sin(phaseVCAni[iOmgAni]) / (nPoints-1);
    }

    //* Centred on (x0,y0)
    xTemp = x0;
    yTemp = y0;
    vx = 0.0;
    vy = 0.0;
    for(int i = 0; i < (nPoints-1); i++) {
      xTemp = (int)(mX * vx + cX);
      yTemp = (int)(mY * vy + cY);
      g2.fillOval(xTemp - r1, yTemp - r1, dia1, dia1);
      vx += deltaX;
      vy += deltaY;
    }
    
    xTemp = (int)(mX * (magVCAni[iOmgAni] * Math.cos(phaseVCAni[iOmgAni])) + cX);
    yTemp = (int)(mY * (magVCAni[iOmgAni] * Math.sin(phaseVCAni[iOmgAni])) + cY);
    g2.fillOval(xTemp - r1, yTemp - r1, dia1, dia1);

    // VR phasor at 2nd position
    xR = xr2 - xLeft;
    xL = xl2 - xLeft;
    x0 = x02 - xLeft;
    yB = yb2 - yTop;
    yT = yt2 - yTop;
    y0 = y02 - yTop;
    // The second diagram uses the same scale rules around its own origin.
    mX = xR-x0;
    cX = x0;
    mY = -mX;
    cY = y0;

    g2.setPaint(new Color(255, 148, 0)); //Orange VR
    nPoints0 = 100;
    nPoints = (int)(magVRAni[iOmgAni] * nPoints0);
    if (nPoints<1) nPoints = 1;
    if(nPoints == 1) {
      deltaX = 0.0;
      deltaY = 0.0;
    }
    else{ // step along the phasor in nPoints-1 segments
      deltaX = magVRAni[iOmgAni] * Math.cos(phaseVRAni[iOmgAni])/(nPoints-1);
      deltaY = magVRAni[iOmgAni] * Math.sin(phaseVRAni[iOmgAni])/(nPoints-1);
    }

    //* Centred on (x0,y0)
    xTemp = x0;
    yTemp = y0;
    vx = 0.0;
    vy = 0.0;
    for(int i = 0; i < (nPoints-1); i++) {
      xTemp = (int)(mX * vx + cX);
      yTemp = (int)(mY * vy + cY);
      g2.fillOval(xTemp-r1, yTemp-r1, dia1, dia1);
      vx += deltaX;
      vy += deltaY;
    }
    xTemp = (int)(mX * (magVRAni[iOmgAni] * Math.cos(phaseVRAni[iOmgAni]))+cX);
    yTemp = (int)(mY * (magVRAni[iOmgAni] * Math.sin(phaseVRAni[iOmgAni]))+cY);
    g2.fillOval(xTemp - r1, yTemp - r1, dia1, dia1);

    // Saved so the VL+VC phasor can start at the VR tip.
    vRX = magVRAni[iOmgAni] * Math.cos(phaseVRAni[iOmgAni]);
    vRY = magVRAni[iOmgAni] * Math.sin(phaseVRAni[iOmgAni]);

    g2.setPaint(new Color(247, 98, 170)); //Pink Current I
    nPoints0 = 100;
    // The current is drawn as a fixed unit along the positive real axis with 100 dots, making it
    // the phase reference.
    nPoints = nPoints0;

    if (nPoints==1) {
      deltaX = 0.0;
      deltaY = 0.0;
    }
    else {
      deltaX = 1./(nPoints-1);
      deltaY = 0.;
    }

    //* Centred on (x0,y0)
    xTemp = x0 ;
    yTemp = y0 ;
    vx = 0.0;
    vy = 0.0;
    for(int i = 0; i < (nPoints-1); i++) {
      xTemp = (int)(mX*vx+cX);
      yTemp = (int)(mY*vy+cY);
      g2.fillOval(xTemp-r1, yTemp-r1, dia1, dia1);
      vx += deltaX;
      vy += deltaY;
    }
    // Tip of the unit current at (x0+mX, y0).
    xTemp = (int)(mX+cX);
    yTemp = (int)(cY);
    g2.fillOval(xTemp-r1, yTemp-r1, dia1, dia1);

    g2.setPaint(new Color(35, 96, 249)); // Blue VL + VC
    nPoints0 = 100;
    vlX = magVLAni[iOmgAni]*Math.cos(phaseVLAni[iOmgAni]);
    vlY = magVLAni[iOmgAni]*Math.sin(phaseVLAni[iOmgAni]);
    vcX = magVCAni[iOmgAni]*Math.cos(phaseVCAni[iOmgAni]);
    vcY = magVCAni[iOmgAni]*Math.sin(phaseVCAni[iOmgAni]);
    vlcX = vlX+vcX;
    vlcY = vlY+vcY;

    // The dot count follows the length of the summed VL+VC vector.
    nPoints = (int)(Math.sqrt(vlcX*vlcX+vlcY*vlcY) * nPoints0) ;
    if(nPoints < 1) nPoints = 1;

    if(nPoints ==1) {
      deltaX = 0.0;
      deltaY = 0.0;
    }
    else {
      vlX = magVLAni[iOmgAni]*Math.cos(phaseVLAni[iOmgAni]);
      vlY = magVLAni[iOmgAni]*Math.sin(phaseVLAni[iOmgAni]);
      vcX = magVCAni[iOmgAni]*Math.cos(phaseVCAni[iOmgAni]);
      vcY = magVCAni[iOmgAni]*Math.sin(phaseVCAni[iOmgAni]);
      vlcX = vlX+vcX;
      vlcY = vlY+vcY;     
      deltaX = vlcX/(nPoints-1);
      deltaY = vlcY/(nPoints-1);
    }

    //* Starting at the tip of VR
    vx = vRX ;
    vy = vRY ;
    // step along VL + VC in nPoints-1 segments
    for(int i = 0; i < (nPoints-1); i++) {
      xTemp = (int)(mX * vx + cX) ;
      yTemp = (int)(mY * vy + cY) ;
      g2.fillOval(xTemp-r1,yTemp-r1,dia1,dia1);
      vx += deltaX;
      vy += deltaY;
    }
  } //paintComponent (Graphics g)  
} // class ImagePanelD3A extends JPanel
