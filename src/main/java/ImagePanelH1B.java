/*
 * Animates one precomputed run held in w1[0]. A Runnable steps an index iTime through its sample
 * arrays, writes the current Vi, Vo, ID1 and ID2 values to four text fields, and asks for a
 * repaint. paintComponent maps the sample at iTime onto four linked plots (Vo against Vi, Vi
 * against time, Vo against time, and a time-against-time diagonal), draws a dot on each and joins
 * the dots with lines. It also swaps in the schematic label for that step's circuit-type code,
 * along with the component value labels that apply to it. The constructor must run first: it
 * derives every plot mapping from the layout lengths and from w1[0].ViEnd and tEnd, parks the 30
 * schematic labels off-screen, and picks the labels for R, R1, R2, VS1 and VS2.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Serves as both the drawing surface and the task for the animation thread; the two share iTime,
 * which picks the sample that every drawing step reads.
 */
class ImagePanelH1B extends JPanel implements Runnable{
	
	/**
	 * Pixel lengths copied from the caller; every plot origin below is a sum of some of them, and
	 * delX10 also offsets the schematic and value labels horizontally.
	 */
	int delY16, delY17, delY18, delY19, delY20, delY21, delY22, delY23, delY24, delX10, delX11A, delX12, delX13, 
	    delX14, delX14A, delX15, xLengthPanel, yLengthPanel;
	
	/**
	 * Readouts for the current step; run() rewrites all four before each sleep.
	 */
	JTextField jTextVi, jTextVo, jTextID1, jTextID2;
	
	/**
	 * Only element 0 is read; it supplies the sample arrays and their count n, the axis extents
	 * ViEnd and tEnd, and the component values R, R1, R2, VS1 and VS2.
	 */
	waveform1diode w1[];

	/**
	 * x and y hold the data coordinates that paintComponent is converting to pixels at that
	 * moment.
	 */
	double x1, x2, y1, y2, x, y;
	int X1, X2, Y1, Y2, X, Y, xTemp1, xTemp2, yTemp1, yTemp2, 
	    xTemp, yTemp, xTemp1A, xTemp2A;
	/**
	 * Dots are circles of radius r0, so diaCircle is 6 and each oval box starts 3 pixels up and
	 * left of the point it marks.
	 */
	int r0 = 3, diaCircle = r0*2;
	
	/** NumberFormat is the abstract base class for all number formats. */
	NumberFormat formatter = new DecimalFormat();
	/**
	 * Holds the most recently formatted readout until it is copied into a text field.
	 */
	String s1;
	
	/**
	 * Each plot keeps a slope pair (mx, my), a data origin (x1, y1) and the pixel (X1, Y1) of that
	 * origin; a value v maps to X1 + (int)(mx*(v - x1)) across and Y1 - (int)(my*(v - y1)) down,
	 * where the minus moves larger values up the screen.
	 */
	double mxVo, myVo, x1Vo, y1Vo;
	int X1Vo, Y1Vo;
	
	/**
	 * Vi-against-time plot; myViTime is negative, so on this plot time grows downward from
	 * Y1ViTime.
	 */
	double mxViTime, myViTime, x1ViTime, y1ViTime;
	int XViTime, YViTime, X1ViTime, Y1ViTime;
	/**
	 * Vo-against-time plot; time grows to the right and Vo uses the same vertical mapping as the
	 * Vo-against-Vi plot.
	 */
	double mxVoTime, myVoTime, x1VoTime, y1VoTime;
	int XVoTime, YVoTime, X1VoTime, Y1VoTime;
	/**
	 * Time-against-time diagonal; it borrows the horizontal mapping of the Vo-against-time plot
	 * and the vertical mapping of the Vi-against-time plot.
	 */
	double mxtt, mytt, x1tt, y1tt;
	int Xtt, Ytt, X1tt, Y1tt;
	
	/**
	 * Pixel position of the current dot on the Vo-against-Vi plot, recomputed on every paint.
	 */
	int XVo, YVo;
	
	/**
	 * Volatile, so a change made on another thread is seen by the loop in run(). While true the
	 * loop advances, while false it holds the current step, and run() leaves it false once the
	 * last step has been shown.
	 */
	volatile boolean animate = true;
	/**
	 * Delay between steps; a run of n steps lasts roughly n times this, e.g. 401 steps take about
	 * 40 seconds.
	 */
	int aniSpeed = 100; //ms
	/**
	 * Index of the sample on show; run() sets it before each repaint and paintComponent reads it
	 * for all four dots and for the schematic choice.
	 */
	int iTime = 0;
	
	/**
	 * pictureA holds the schematics indexed by the circuit-type codes below; each other array
	 * holds a single value label in slot 0.
	 */
	JLabel pictureA[ ], pictureR[ ], pictureR1[ ], pictureR2[ ], 
	       pictureVS1[ ], pictureVS2[ ];
	
	// for pictureA
	int xLarge1 = 2000, yLarge1 = 2000;
	
	/**
	 * Circuit-type codes 0 to 29. Each one is also the index of its image in pictureA and is
	 * compared against w1[0].circuit_typeArrayTime. The loops in run() and paintComponent walk the
	 * contiguous range generic..dnone, so a new code has to stay inside that range or those loops
	 * have to change.
	 */
	int generic = 0, d1ond2onppup = 1, d1ond2onppdn = 2, d1ond2onpmup = 3, d1ond2onpmdn = 4, d1ond2onmpup = 5, d1ond2onmpdn = 6, 
		d1ond2onmmup = 7, d1ond2onmmdn = 8, 
		d1ond2offpp = 9, d1ond2offpm = 10, d1ond2offmp = 11, d1ond2offmm = 12, 
		d1offd2onpp = 13, d1offd2onpm = 14, d1offd2onmp = 15, d1offd2onmm = 16, 
		d1offd2offpp = 17, d1offd2offpm = 18, d1offd2offmp = 19, d1offd2offmm = 20, 
		d1onp = 21, d1onm = 22, d1offp = 23, d1offm = 24, d2onp = 25, d2onm = 26, d2offp = 27, d2offm = 28, 
		dnone = 29;
	
	// for pictureR
	int ticR001 = 0, ticR01 = 1, ticR05 = 2, ticR1 = 3, ticR2 = 4, ticR5 = 5, ticVS0 = 6, ticVS1 = 7, ticVS2 = 8, 
	    ticVS3 = 9, ticVS4 = 10, ticVS5 = 11;
	
	int ckt = 0;

	/**
	 * Offsets of each value label from the schematic's corner at (delX10, delY30); e.g. the R
	 * label sits at (delX10 + 115, 290 + 9).
	 */
	int delXR = 115, delYR = 9, delXR1 = 171, delYR1 = 80, delXR2 = 254, delYR2 = 80, delXVS1 = 180, delYVS1 = 179, 
	    delXVS2 = 263, delYVS2 = 179, delY30 = 290;
	
	
	/**
	 * Stores the lengths, text fields and waveform, derives the four plot mappings, then builds
	 * every label. w1[0].ViEnd and tEnd must be non-zero, or the slopes below are not finite.
	 */
	ImagePanelH1B(int delY16, int delY17, int delY18, int delY19, int delY20, int delY21, int delY22, int delY23, int delY24, 
		  int delX10, int delX11A, int delX12, int delX13, int delX14, int delX14A, int delX15, 
		  int xLengthPanel, int yLengthPanel,
		  JTextField jTextVi, JTextField jTextVo, JTextField jTextID1, JTextField jTextID2, 
		  waveform1diode w1[]) {
			  
		   // define length scales
		   this.delY16 = delY16; this.delY17 = delY17;this.delY18 = delY18;this.delY19 = delY19;this.delY20 = delY20;this.delY21 = delY21;this.delY22 = delY22;this.delY23 = delY23;
		   this.delY24 = delY24;
		   this.delX10 = delX10; this.delX11A = delX11A; this.delX12 = delX12;this.delX13 = delX13;this.delX14 = delX14;this.delX14A = delX14A;this.delX15 = delX15;
		   this.xLengthPanel = xLengthPanel; this.yLengthPanel = yLengthPanel;
		   
		   
		   this.jTextVi = jTextVi; this.jTextVo = jTextVo; this.jTextID1 = jTextID1; this.jTextID2 = jTextID2;
		   this.w1 = w1;
		   
		   // for Vo vs. Vi plot
		   this.mxVo = (float)delX13/w1[0].ViEnd;
		   // Both axes of this plot scale by ViEnd, so Vi = ViEnd lands delX13 pixels right of
		   // X1Vo; e.g. delX13 = 200 with ViEnd = 10 gives 20 pixels per unit.
		   this.x1Vo = 0;
		   // The origin sits delX13 in from the plot's left edge, so Vi from -ViEnd to ViEnd spans
		   // 2*delX13 pixels centred on X1Vo.
		   this.X1Vo = delX10  + delX11A  + delX12 + delX13;
		
		   this.myVo = (float)delY20/w1[0].ViEnd;
		   this.y1Vo = 0;
		   // Vo = ViEnd lands delY20 pixels above Y1Vo, at delY18 + delY19, so the vertical span
		   // is likewise centred on the origin.
		   this.Y1Vo = delY18 + delY19 + delY20;
		   
		   //for Vi vs. t plot
		   this.mxViTime = this.mxVo;
		   // Sharing the Vo-against-Vi horizontal mapping puts the Vi-against-time dot in the same
		   // column as the Vo-against-Vi dot, which lets paintComponent join them with a vertical
		   // line.
		   this.x1ViTime = this.x1Vo;
		   this.X1ViTime = this.X1Vo;
		   
		   // With the minus in the mapping this negative slope puts t = tEnd 2*delY23 pixels below
		   // Y1ViTime, so time runs down the page.
		   this.myViTime = -(float)(2*delY23)/w1[0].tEnd;
		   this.y1ViTime = 0;
		   // The origin lies delY19 + delY20 + delY21 + delY22 pixels below Y1Vo.
		   this.Y1ViTime = delY18+2*(delY19 + delY20) + delY21 + delY22;
		   
		   //for Vo vs. t plot
		   this.mxVoTime =  (float)(2*delY23)/w1[0].tEnd;
		   // Time runs right here: t = tEnd lands 2*delY23 pixels right of X1VoTime, the same span
		   // the Vi-against-time plot uses downward.
		   this.x1VoTime = 0;
		   // The origin sits delX12 + delX14 pixels right of the Vo-against-Vi plot's right end at
		   // X1Vo + delX13.
		   this.X1VoTime = X1Vo  + delX13  + delX12  + delX14;
		   
		   // Sharing the Vo mapping keeps the Vo-against-time dot on the same row as the
		   // Vo-against-Vi dot.
		   this.myVoTime = this.myVo;
		   this.y1VoTime = this.y1Vo;
		   this.Y1VoTime = this.Y1Vo;
		   
		   
		   // for t vs. t plot
		   this.mxtt = this.mxVoTime;
		   // Taking x from the Vo-against-time plot and y from the Vi-against-time plot puts this
		   // dot in the same column as the Vo-against-time dot and on the same row as the
		   // Vi-against-time dot, so it is the corner where the connecting lines turn.
		   this.x1tt = this.x1VoTime;
		   this.X1tt = this.X1VoTime;
		   
		   this.mytt = this.myViTime;
		   this.y1tt = this.y1ViTime;
		   this.Y1tt = this.Y1ViTime;
		   
		   // Room for 40 labels, but codes 0 to 29 are the only ones filled. createImageIcon
		   // returns null for a missing file, which leaves that label without an image rather than
		   // stopping construction.
		   pictureA = new JLabel[40];
		   pictureA[generic] = new JLabel(createImageIcon("images/clip2generic.png"));
		   pictureA[d1ond2onppup] = new JLabel(createImageIcon("images/clip2d1ond2onppup.png"));
		   pictureA[d1ond2onppdn] = new JLabel(createImageIcon("images/clip2d1ond2onppdn.png"));
		   pictureA[d1ond2onpmup] = new JLabel(createImageIcon("images/clip2d1ond2onpmup.png"));
		   pictureA[d1ond2onpmdn] = new JLabel(createImageIcon("images/clip2d1ond2onpmdn.png"));
		   pictureA[d1ond2onmpup] = new JLabel(createImageIcon("images/clip2d1ond2onmpup.png"));
		   pictureA[d1ond2onmpdn] = new JLabel(createImageIcon("images/clip2d1ond2onmpdn.png"));
		   pictureA[d1ond2onmmup] = new JLabel(createImageIcon("images/clip2d1ond2onmmup.png"));
		   pictureA[d1ond2onmmdn] = new JLabel(createImageIcon("images/clip2d1ond2onmmdn.png"));
		   
		   pictureA[d1ond2offpp] = new JLabel(createImageIcon("images/clip2d1ond2offpp.png"));
		   pictureA[d1ond2offpm] = new JLabel(createImageIcon("images/clip2d1ond2offpm.png"));
		   pictureA[d1ond2offmp] = new JLabel(createImageIcon("images/clip2d1ond2offmp.png"));
		   pictureA[d1ond2offmm] = new JLabel(createImageIcon("images/clip2d1ond2offmm.png"));
		   
		   pictureA[d1offd2onpp] = new JLabel(createImageIcon("images/clip2d1offd2onpp.png"));
		   pictureA[d1offd2onpm] = new JLabel(createImageIcon("images/clip2d1offd2onpm.png"));
		   pictureA[d1offd2onmp] = new JLabel(createImageIcon("images/clip2d1offd2onmp.png"));
		   pictureA[d1offd2onmm] = new JLabel(createImageIcon("images/clip2d1offd2onmm.png"));	
		   
		   pictureA[d1offd2offpp] = new JLabel(createImageIcon("images/clip2d1offd2offpp.png"));
		   pictureA[d1offd2offpm] = new JLabel(createImageIcon("images/clip2d1offd2offpm.png"));
		   pictureA[d1offd2offmp] = new JLabel(createImageIcon("images/clip2d1offd2offmp.png"));
		   pictureA[d1offd2offmm] = new JLabel(createImageIcon("images/clip2d1offd2offmm.png"));
		   
		   pictureA[d1onp] = new JLabel(createImageIcon("images/clip2d1onp.png"));
		   pictureA[d1onm] = new JLabel(createImageIcon("images/clip2d1onm.png"));
		   pictureA[d1offp] = new JLabel(createImageIcon("images/clip2d1offp.png"));
		   pictureA[d1offm] = new JLabel(createImageIcon("images/clip2d1offm.png"));
		   pictureA[d2onp] = new JLabel(createImageIcon("images/clip2d2onp.png"));
		   pictureA[d2onm] = new JLabel(createImageIcon("images/clip2d2onm.png"));
		   pictureA[d2offp] = new JLabel(createImageIcon("images/clip2d2offp.png"));
		   pictureA[d2offm] = new JLabel(createImageIcon("images/clip2d2offm.png"));
		   pictureA[dnone] = new JLabel(createImageIcon("images/clip2dnone.png"));
		   
		   //x, y, width, height
		   pictureA[generic].setBounds(xLarge1, yLarge1, 319, 247);
			  
		   // Every schematic starts at (2000, 2000) with the image size 319 by 247, the same spot
		   // used for labels that are not shown; paintComponent later moves only the current one
		   // to the schematic corner.
		   pictureA[d1ond2onppup].setBounds(xLarge1, yLarge1, 319, 247);
		   pictureA[d1ond2onppdn].setBounds(xLarge1, yLarge1, 319, 247);
		   pictureA[d1ond2onpmup].setBounds(xLarge1, yLarge1, 319, 247);
		   pictureA[d1ond2onpmdn].setBounds(xLarge1, yLarge1, 319, 247);
		   pictureA[d1ond2onmpup].setBounds(xLarge1, yLarge1, 319, 247);
		   pictureA[d1ond2onmpdn].setBounds(xLarge1, yLarge1, 319, 247);
		   pictureA[d1ond2onmmup].setBounds(xLarge1, yLarge1, 319, 247);
		   pictureA[d1ond2onmmdn].setBounds(xLarge1, yLarge1, 319, 247);
		   
		   pictureA[d1ond2offpp].setBounds(xLarge1, yLarge1, 319, 247);
		   pictureA[d1ond2offpm].setBounds(xLarge1, yLarge1, 319, 247);
		   pictureA[d1ond2offmp].setBounds(xLarge1, yLarge1, 319, 247);
		   pictureA[d1ond2offmm].setBounds(xLarge1, yLarge1, 319, 247);
		   
		   pictureA[d1offd2onpp].setBounds(xLarge1, yLarge1, 319, 247);
		   pictureA[d1offd2onpm].setBounds(xLarge1, yLarge1, 319, 247);
		   pictureA[d1offd2onmp].setBounds(xLarge1, yLarge1, 319, 247);
		   pictureA[d1offd2onmm].setBounds(xLarge1, yLarge1, 319, 247);	
		   
		   pictureA[d1offd2offpp].setBounds(xLarge1, yLarge1, 319, 247);
		   pictureA[d1offd2offpm].setBounds(xLarge1, yLarge1, 319, 247);
		   pictureA[d1offd2offmp].setBounds(xLarge1, yLarge1, 319, 247);
		   pictureA[d1offd2offmm].setBounds(xLarge1, yLarge1, 319, 247);
		   
		   pictureA[d1onp].setBounds(xLarge1, yLarge1, 319, 247);
		   pictureA[d1onm].setBounds(xLarge1, yLarge1, 319, 247);
		   pictureA[d1offp].setBounds(xLarge1, yLarge1, 319, 247);
		   pictureA[d1offm].setBounds(xLarge1, yLarge1, 319, 247);
		   pictureA[d2onp].setBounds(xLarge1, yLarge1, 319, 247);
		   pictureA[d2onm].setBounds(xLarge1, yLarge1, 319, 247);
		   pictureA[d2offp].setBounds(xLarge1, yLarge1, 319, 247);
		   pictureA[d2offm].setBounds(xLarge1, yLarge1, 319, 247);
		   pictureA[dnone].setBounds(xLarge1, yLarge1, 319, 247);
		   
		   // Removing before adding leaves each label in the panel exactly once after the adds
		   // below.
		   if (pictureA[generic] != null) {
			  this.remove(pictureA[generic]);
		   }
		   
		   
		   
		   if (pictureA[d1ond2onppup] != null) {
			  this.remove(pictureA[d1ond2onppup]);
		   }
		   
		   if (pictureA[d1ond2onppdn] != null) {
		      this.remove(pictureA[d1ond2onppdn]);
		   }
		   
		   if (pictureA[d1ond2onpmup] != null) {
		      this.remove(pictureA[d1ond2onpmup]);
		   }
		   
		   if (pictureA[d1ond2onpmdn] != null) {
		      this.remove(pictureA[d1ond2onpmdn]);
		   }
	       
		   if (pictureA[d1ond2onmpup] != null) {
		      this.remove(pictureA[d1ond2onmpup]);
		   }
		   
		   if (pictureA[d1ond2onmpdn] != null) {
	          this.remove(pictureA[d1ond2onmpdn]);
	       }
		   
		   if (pictureA[d1ond2onmmup] != null) {
	          this.remove(pictureA[d1ond2onmmup]);
	       }
		   
		   if (pictureA[d1ond2onmmdn] != null) {
	          this.remove(pictureA[d1ond2onmmdn]);
	       }
		   
		   
		   
		   if (pictureA[d1ond2offpp] != null) {
			  this.remove(pictureA[d1ond2offpp]);
		   }
		   if (pictureA[d1ond2offpm] != null) {
		      this.remove(pictureA[d1ond2offpm]);
		   }
		   if (pictureA[d1ond2offmp] != null) {
		      this.remove(pictureA[d1ond2offmp]);
		   }
		   if (pictureA[d1ond2offmm] != null) {
		      this.remove(pictureA[d1ond2offmm]);
		   }
		   
		   
		   
		   if (pictureA[d1offd2onpp] != null) {
			  this.remove(pictureA[d1offd2onpp]);
		   }
		   if (pictureA[d1offd2onpm] != null) {
		      this.remove(pictureA[d1offd2onpm]);
		   }
		   if (pictureA[d1offd2onmp] != null) {
		      this.remove(pictureA[d1offd2onmp]);
		   }
		   if (pictureA[d1offd2onmm] != null) {
		      this.remove(pictureA[d1offd2onmm]);
		   }
	       
		   
		   if (pictureA[d1offd2offpp] != null) {
			  this.remove(pictureA[d1offd2offpp]);
		   }
		   if (pictureA[d1offd2offpm] != null) {
		      this.remove(pictureA[d1offd2offpm]);
		   }
		   if (pictureA[d1offd2offmp] != null) {
		      this.remove(pictureA[d1offd2offmp]);
		   }
		   if (pictureA[d1offd2offmm] != null) {
		      this.remove(pictureA[d1offd2offmm]);
		   }
		   
		   
		   if (pictureA[d1onp] != null) {
			  this.remove(pictureA[d1onp]);
		   }
		   if (pictureA[d1onm] != null) {
		      this.remove(pictureA[d1onm]);
		   }
		   if (pictureA[d1offp] != null) {
		      this.remove(pictureA[d1offp]);
		   }
		   if (pictureA[d1offm] != null) {
		      this.remove(pictureA[d1offm]);
		   }
		   if (pictureA[d2onp] != null) {
			  this.remove(pictureA[d2onp]);
		   }
		   if (pictureA[d2onm] != null) {
			  this.remove(pictureA[d2onm]);
		   }
		   if (pictureA[d2offp] != null) {
			  this.remove(pictureA[d2offp]);
		   }
		   if (pictureA[d2offm] != null) {
			  this.remove(pictureA[d2offm]);
		   }
		   if (pictureA[dnone] != null) {
				  this.remove(pictureA[dnone]);
		   }
		   
		   //start with generic schematic
		   this.add(pictureA[generic]);
		   
		   // All 30 schematics become children while parked; the first paintComponent removes them
		   // and re-adds only the one for the current step.
		   this.add(pictureA[d1ond2onppup]);
		   this.add(pictureA[d1ond2onppdn]);
		   this.add(pictureA[d1ond2onpmup]);
		   this.add(pictureA[d1ond2onpmdn]);
		   this.add(pictureA[d1ond2onmpup]);
		   this.add(pictureA[d1ond2onmpdn]);
		   this.add(pictureA[d1ond2onmmup]);
		   this.add(pictureA[d1ond2onmmdn]);
		   
		   this.add(pictureA[d1ond2offpp]);
		   this.add(pictureA[d1ond2offpm]);
		   this.add(pictureA[d1ond2offmp]);
		   this.add(pictureA[d1ond2offmm]);
		   
		   this.add(pictureA[d1offd2onpp]);
		   this.add(pictureA[d1offd2onpm]);
		   this.add(pictureA[d1offd2onmp]);
		   this.add(pictureA[d1offd2onmm]);	
		   
		   this.add(pictureA[d1offd2offpp]);
		   this.add(pictureA[d1offd2offpm]);
		   this.add(pictureA[d1offd2offmp]);
		   this.add(pictureA[d1offd2offmm]);
		   
		   this.add(pictureA[d1onp]);
		   this.add(pictureA[d1onm]);
		   this.add(pictureA[d1offp]);
		   this.add(pictureA[d1offm]);
		   this.add(pictureA[d2onp]);
		   this.add(pictureA[d2onm]);
		   this.add(pictureA[d2offp]);
		   this.add(pictureA[d2offm]);
		   this.add(pictureA[dnone]);
		   
		   
		   
		   // Slot 0 of each array is filled below from the matching component value, matched
		   // within 1e-5.
		   pictureR = new JLabel[1];    //1 picture
		   pictureR1 = new JLabel[1];   //1 picture
		   pictureR2 = new JLabel[1];   //1 picture
		   pictureVS1 = new JLabel[1];   //1 picture
		   pictureVS2 = new JLabel[1];   //1 picture
		   
		   
		   // R is matched against 0.5, 1, 2 and 5; any other value leaves pictureR[0] null. The
		   // bound widths follow the images: 43 pixels for 0.5 and 25 for the single-digit values.
		   if ( Math.abs(w1[0].R-0.5) < 1.e-5) {
			  pictureR[0] = new JLabel(createImageIcon("images/clip2ticR05.png"));
			  pictureR[0].setBounds(delXR+delX10, delYR+delY30, 43, 22);
			} else if ( Math.abs(w1[0].R-1) < 1.e-5) {
			  pictureR[0] = new JLabel(createImageIcon("images/clip2ticR1.png"));
			  pictureR[0].setBounds(delXR+delX10, delYR+delY30, 25, 22);
			}else if ( Math.abs(w1[0].R-2) < 1.e-5) {
			  pictureR[0] = new JLabel(createImageIcon("images/clip2ticR2.png"));
			  pictureR[0].setBounds(delXR+delX10, delYR+delY30, 25, 22);
			}else if ( Math.abs(w1[0].R-5) < 1.e-5) {
			  pictureR[0] = new JLabel(createImageIcon("images/clip2ticR5.png"));
			  pictureR[0].setBounds(delXR+delX10, delYR+delY30, 25, 22);
			}
			
		    // R1 also matches 0.01 (51 pixels wide) and 0.1 (43). Values above 1e5 still get a
		    // label, built from the 5 image but parked at (2000, 2000). Any other unmatched value
		    // leaves pictureR1[0] null.
		    if ( Math.abs(w1[0].R1-0.01) < 1.e-5) {
			  pictureR1[0] = new JLabel(createImageIcon("images/clip2ticR001.png"));
			  pictureR1[0].setBounds(delXR1+delX10, delYR1+delY30, 51, 22);
		    } else if ( Math.abs(w1[0].R1-0.1) < 1.e-5) {
			  pictureR1[0] = new JLabel(createImageIcon("images/clip2ticR01.png"));
			  pictureR1[0].setBounds(delXR1+delX10, delYR1+delY30, 43, 22);	
		    } else if ( Math.abs(w1[0].R1-0.5) < 1.e-5) {
			  pictureR1[0] = new JLabel(createImageIcon("images/clip2ticR05.png"));
			  pictureR1[0].setBounds(delXR1+delX10, delYR1+delY30, 43, 22);	
		    } else if ( Math.abs(w1[0].R1-1) < 1.e-5) {
			  pictureR1[0] = new JLabel(createImageIcon("images/clip2ticR1.png"));
			  pictureR1[0].setBounds(delXR1+delX10, delYR1+delY30, 25, 22);	
		    } else if ( Math.abs(w1[0].R1-2) < 1.e-5) {
			  pictureR1[0] = new JLabel(createImageIcon("images/clip2ticR2.png"));
			  pictureR1[0].setBounds(delXR1+delX10, delYR1+delY30, 25, 22);
		    } else if ( Math.abs(w1[0].R1-5) < 1.e-5) {
			  pictureR1[0] = new JLabel(createImageIcon("images/clip2ticR5.png"));
			  pictureR1[0].setBounds(delXR1+delX10, delYR1+delY30, 25, 22);
			} else if ( w1[0].R1 > 1.e5 ) {
				//do not show
				  pictureR1[0] = new JLabel(createImageIcon("images/clip2ticR5.png"));
				  pictureR1[0].setBounds(xLarge1, yLarge1, 25, 22);
		    }
		   
			// Same matching as R1, placed at the R2 offsets.
			if ( Math.abs(w1[0].R2-0.01) < 1.e-5) {
			  pictureR2[0] = new JLabel(createImageIcon("images/clip2ticR001.png"));
			  pictureR2[0].setBounds(delXR2+delX10, delYR2+delY30, 51, 22);	
		    } else if ( Math.abs(w1[0].R2-0.1) < 1.e-5) {
			  pictureR2[0] = new JLabel(createImageIcon("images/clip2ticR01.png"));
			  pictureR2[0].setBounds(delXR2+delX10, delYR2+delY30, 43, 22);	
		    } else if ( Math.abs(w1[0].R2-0.5) < 1.e-5) {
			  pictureR2[0] = new JLabel(createImageIcon("images/clip2ticR05.png"));
			  pictureR2[0].setBounds(delXR2+delX10, delYR2+delY30, 43, 22);	
		    } else if ( Math.abs(w1[0].R2-1) < 1.e-5) {
			  pictureR2[0] = new JLabel(createImageIcon("images/clip2ticR1.png"));
			  pictureR2[0].setBounds(delXR2+delX10, delYR2+delY30, 25, 22);	
		    } else if ( Math.abs(w1[0].R2-2) < 1.e-5) {
			  pictureR2[0] = new JLabel(createImageIcon("images/clip2ticR2.png"));
			  pictureR2[0].setBounds(delXR2+delX10, delYR2+delY30, 25, 22);
		    } else if ( Math.abs(w1[0].R2-5) < 1.e-5) {
			  pictureR2[0] = new JLabel(createImageIcon("images/clip2ticR5.png"));
			  pictureR2[0].setBounds(delXR2+delX10, delYR2+delY30, 25, 22);
			} else if ( w1[0].R2 > 1.e5 ) {
				//do not show
				  pictureR2[0] = new JLabel(createImageIcon("images/clip2ticR5.png"));
				  pictureR2[0].setBounds(xLarge1, yLarge1, 25, 22);
		    }
		   
			   // Only the magnitude picks the image: -3 and 3 both load clip2ticVS3.png, so this
			   // label does not show the sign. Whole values from -5 to 5 are matched within 1e-5,
			   // and anything else leaves the slot null.
			   if ( Math.abs(w1[0].VS1+5) < 1.e-5) {
				  pictureVS1[0] = new JLabel(createImageIcon("images/clip2ticVS5.png"));
				  pictureVS1[0].setBounds(delXVS1+delX10, delYVS1+delY30, 25, 22);
			   } else if ( Math.abs(w1[0].VS1+4) < 1.e-5) {
				  pictureVS1[0] = new JLabel(createImageIcon("images/clip2ticVS4.png"));
				  pictureVS1[0].setBounds(delXVS1+delX10, delYVS1+delY30, 25, 22);
			   }else if ( Math.abs(w1[0].VS1+3) < 1.e-5) {
				  pictureVS1[0] = new JLabel(createImageIcon("images/clip2ticVS3.png"));
				  pictureVS1[0].setBounds(delXVS1+delX10, delYVS1+delY30, 25, 22);
			   }else if ( Math.abs(w1[0].VS1+2) < 1.e-5) {
				  pictureVS1[0] = new JLabel(createImageIcon("images/clip2ticVS2.png"));
				  pictureVS1[0].setBounds(delXVS1+delX10, delYVS1+delY30, 25, 22);
			   }else if ( Math.abs(w1[0].VS1+1) < 1.e-5) {
				  pictureVS1[0] = new JLabel(createImageIcon("images/clip2ticVS1.png"));
				  pictureVS1[0].setBounds(delXVS1+delX10, delYVS1+delY30, 25, 22);
			   }else if ( Math.abs(w1[0].VS1) < 1.e-5) {
				  pictureVS1[0] = new JLabel(createImageIcon("images/clip2ticVS0.png"));
				  pictureVS1[0].setBounds(delXVS1+delX10, delYVS1+delY30, 25, 22);
			   }else if ( Math.abs(w1[0].VS1-1) < 1.e-5) {
				  pictureVS1[0] = new JLabel(createImageIcon("images/clip2ticVS1.png"));
				  pictureVS1[0].setBounds(delXVS1+delX10, delYVS1+delY30, 25, 22);
			   }else if ( Math.abs(w1[0].VS1-2) < 1.e-5) {
				  pictureVS1[0] = new JLabel(createImageIcon("images/clip2ticVS2.png"));
				  pictureVS1[0].setBounds(delXVS1+delX10, delYVS1+delY30, 25, 22);
			   }else if ( Math.abs(w1[0].VS1-3) < 1.e-5) {
				  pictureVS1[0] = new JLabel(createImageIcon("images/clip2ticVS3.png"));
				  pictureVS1[0].setBounds(delXVS1+delX10, delYVS1+delY30, 25, 22);
			   }else if ( Math.abs(w1[0].VS1-4) < 1.e-5) {
				  pictureVS1[0] = new JLabel(createImageIcon("images/clip2ticVS4.png"));
				  pictureVS1[0].setBounds(delXVS1+delX10, delYVS1+delY30, 25, 22);
			   }else if ( Math.abs(w1[0].VS1-5) < 1.e-5) {
				  pictureVS1[0] = new JLabel(createImageIcon("images/clip2ticVS5.png"));
				  pictureVS1[0].setBounds(delXVS1+delX10, delYVS1+delY30, 25, 22);
			   }
			   
			   
			   // Same matching as VS1, placed at the VS2 offsets.
			   if ( Math.abs(w1[0].VS2+5) < 1.e-5) {
				  pictureVS2[0] = new JLabel(createImageIcon("images/clip2ticVS5.png"));
				  pictureVS2[0].setBounds(delXVS2+delX10, delYVS2+delY30, 25, 22);
			   } else if ( Math.abs(w1[0].VS2+4) < 1.e-5) {
				  pictureVS2[0] = new JLabel(createImageIcon("images/clip2ticVS4.png"));
				  pictureVS2[0].setBounds(delXVS2+delX10, delYVS2+delY30, 25, 22);
			   }else if ( Math.abs(w1[0].VS2+3) < 1.e-5) {
				  pictureVS2[0] = new JLabel(createImageIcon("images/clip2ticVS3.png"));
				  pictureVS2[0].setBounds(delXVS2+delX10, delYVS2+delY30, 25, 22);
			   }else if ( Math.abs(w1[0].VS2+2) < 1.e-5) {
				  pictureVS2[0] = new JLabel(createImageIcon("images/clip2ticVS2.png"));
				  pictureVS2[0].setBounds(delXVS2+delX10, delYVS2+delY30, 25, 22);
			   }else if ( Math.abs(w1[0].VS2+1) < 1.e-5) {
				  pictureVS2[0] = new JLabel(createImageIcon("images/clip2ticVS1.png"));
				  pictureVS2[0].setBounds(delXVS2+delX10, delYVS2+delY30, 25, 22);
			   }else if ( Math.abs(w1[0].VS2) < 1.e-5) {
				  pictureVS2[0] = new JLabel(createImageIcon("images/clip2ticVS0.png"));
				  pictureVS2[0].setBounds(delXVS2+delX10, delYVS2+delY30, 25, 22);
			   }else if ( Math.abs(w1[0].VS2-1) < 1.e-5) {
				  pictureVS2[0] = new JLabel(createImageIcon("images/clip2ticVS1.png"));
				  pictureVS2[0].setBounds(delXVS2+delX10, delYVS2+delY30, 25, 22);
			   }else if ( Math.abs(w1[0].VS2-2) < 1.e-5) {
				  pictureVS2[0] = new JLabel(createImageIcon("images/clip2ticVS2.png"));
				  pictureVS2[0].setBounds(delXVS2+delX10, delYVS2+delY30, 25, 22);
			   }else if ( Math.abs(w1[0].VS2-3) < 1.e-5) {
				  pictureVS2[0] = new JLabel(createImageIcon("images/clip2ticVS3.png"));
				  pictureVS2[0].setBounds(delXVS2+delX10, delYVS2+delY30, 25, 22);
			   }else if ( Math.abs(w1[0].VS2-4) < 1.e-5) {
				  pictureVS2[0] = new JLabel(createImageIcon("images/clip2ticVS4.png"));
				  pictureVS2[0].setBounds(delXVS2+delX10, delYVS2+delY30, 25, 22);
			   }else if ( Math.abs(w1[0].VS2-5) < 1.e-5) {
				  pictureVS2[0] = new JLabel(createImageIcon("images/clip2ticVS5.png"));
				  pictureVS2[0].setBounds(delXVS2+delX10, delYVS2+delY30, 25, 22);
			   }
			   
			   if (pictureR[0] != null) {
			      this.remove(pictureR[0]);
			   }
			   
			   if (pictureR1[0] != null) {
				  this.remove(pictureR1[0]);
			   }
			   if (pictureR2[0] != null) {
				  this.remove(pictureR2[0]);
			   }
			   if (pictureVS1[0] != null) {
				  this.remove(pictureVS1[0]);
			   }
			   if (pictureVS2[0] != null) {
				  this.remove(pictureVS2[0]);
			   }
			   
			   // Added in the order R, R1, VS1, R2, VS2, the same order paintComponent uses when
			   // all five apply.
			   this.add(pictureR[0]);
			   this.add(pictureR1[0]);
			   this.add(pictureVS1[0]);
			   this.add(pictureR2[0]);
			   this.add(pictureVS2[0]);
			   
   }
	

	
	/**
	 * Runs on the calling thread: it resets the schematic labels, shows each of the w1[0].n
	 * samples in turn with aniSpeed between steps, and returns after the last one.
	 */
	public void run() {
		// Any exception, including InterruptedException from Thread.sleep, ends the run at once
		// and is dropped; the reset of animate after the loop is then skipped.
		try {
		    
			// Puts every schematic back at the parking spot and into the panel, so a new run
			// starts with the children the constructor set up; the loop variable shadows the field
			// and runs from code 0 to 29.
			for (int generic = this.generic; generic <= this.dnone; generic++){
				 pictureA[generic].setBounds(xLarge1, yLarge1, 319, 247);
				this.add(pictureA[generic]);
			}
			
			// 401 time steps per animation run
			for (int i = 0; i < w1[0].n; i++){
				// The pause branch steps i back by one before the loop's i++, so pausing at i = 7
				// sets i to 6 and the loop comes back to 7.
				if (animate) {
                    // iTime is set before repaint() so the paint request reads this step's sample.
                    iTime = i;
                    repaint();
					
					// The pattern 0.###E0 gives one integer digit, up to three optional decimals
					// and an exponent, so 1500 prints as 1.5E3 and 0.02 as 2E-2.
					this.formatter = new DecimalFormat("0.###E0"); 
					this.s1 =  this.formatter.format(w1[0].ViArrayTime[i]);
			        jTextVi.setText(s1); 
			        this.s1 =  this.formatter.format(w1[0].VoArrayTime[i]);
			        jTextVo.setText(s1); 
			        this.s1 =  this.formatter.format(w1[0].ID1ArrayTime[i]);
			        jTextID1.setText(s1); 
			        this.s1 =  this.formatter.format(w1[0].ID2ArrayTime[i]);
			        jTextID2.setText(s1); 
					
					// repaint() only schedules a paint, so the sleep alone sets the pace between
					// steps.
					Thread.sleep(aniSpeed);
				} else {
					// wait until the animation is resumed
					while (!animate) {
					}//while
					i--; // step i is shown once resumed
				}
			}//for
            // Reached only after every step has been shown; a later call to run() then holds in
            // the pause branch at step 0 until animate is set true again.
            this.animate = false;
	 	    
		} catch (Exception e) { } //try
	}
	
	/**
	 * Draws the step at iTime: it maps one sample to four dots, links them, then replaces the
	 * schematic label with the one for this step's circuit type.
	 */
	public void paintComponent(Graphics g) {
		Graphics2D g2 = (Graphics2D)g;
		
		// Worked mapping: with X1Vo = 300, mxVo = 20 and Vi = -2.5, XVo = 300 + (int)(-50.0) =
		// 250; the cast truncates toward zero, so fractions of a pixel are dropped.
		x = w1[0].ViArrayTime[iTime];
		XVo = X1Vo + (int)(mxVo*(x-x1Vo));
		y = w1[0].VoArrayTime[iTime];
		// The minus turns a larger Vo into a smaller screen y, which is higher on the panel.
		YVo = Y1Vo - (int)(myVo*(y-y1Vo));
		
		x = w1[0].ViArrayTime[iTime];
		XViTime = X1ViTime + (int)(mxViTime*(x-x1ViTime));
		y = w1[0].tArray[iTime];
		// myViTime is negative, so the minus here moves later times further down.
		YViTime = Y1ViTime - (int)(myViTime*(y-y1ViTime));
		
		x = w1[0].tArray[iTime];
		XVoTime = X1VoTime + (int)(mxVoTime*(x-x1VoTime));
		y = w1[0].VoArrayTime[iTime];
		YVoTime = Y1VoTime - (int)(myVoTime*(y-y1VoTime));
		
		x = w1[0].tArray[iTime];
		Xtt = X1tt + (int)(mxtt*(x-x1tt));
		y = w1[0].tArray[iTime];
		Ytt = Y1tt - (int)(mytt*(y-y1tt));
		
		g2.setPaint(new Color(28, 207, 234));  //blue 1
		// The box starts r0 pixels up and left of (XVo, YVo) and is diaCircle wide, which centres
		// the dot on that point.
		g2.fillOval(XVo-r0, YVo-r0, diaCircle, diaCircle);
		
		// orange
		g2.setPaint(new Color(245, 174, 93));
		g2.fillOval(XViTime-r0, YViTime-r0, diaCircle, diaCircle);
		
	    //Powder Blue
	    g2.setPaint(new Color(172, 194, 255));
		g2.fillOval(Xtt-r0, Ytt-r0, diaCircle, diaCircle);
		
	    g2.setPaint(new Color(231, 115, 115));
		g2.fillOval(XVoTime-r0, YVoTime-r0, diaCircle, diaCircle);
		
		g2.setPaint(new Color(145, 145, 254));   //light blue
		// The mappings make each pair of joined dots share a column or row: this line is vertical
		// because XViTime equals XVo, the next two are horizontal, and the last is vertical. The
		// offsets of 6 stop each end 6 pixels from a dot's centre, just clear of its 3-pixel
		// radius.
		g2.drawLine(XViTime, YViTime-6, XVo, YVo+6);    
		g2.drawLine(XViTime+6, YViTime, Xtt-6, Ytt);
		g2.drawLine(XVo+6, YVo, XVoTime-6, YVoTime);
		g2.drawLine(Xtt, Ytt-6, XVoTime, YVoTime+6);
		
		
		// Every schematic and value label is removed on each paint, so afterwards only the current
		// step's set is a child. A code with no branch below, such as generic (0), leaves no
		// schematic in the panel.
		for (int generic = this.generic; generic <= this.dnone; generic++){
			if (this.pictureA[generic] != null) {
				  this.remove(pictureA[generic]);
			}
		}
		   
		if (pictureR[0] != null) {
		   this.remove(pictureR[0]);
		}
		   
		if (pictureR1[0] != null) {
		   this.remove(pictureR1[0]);
		}
		   
		if (pictureR2[0] != null) {
		   this.remove(pictureR2[0]);
		}
		   
		if (pictureVS1[0] != null) {
				   this.remove(pictureVS1[0]);
		}
		   
		if (pictureVS2[0] != null) {
					   this.remove(pictureVS2[0]);
		}
		
		// The step's circuit-type code picks the branch. Codes 1 to 20 add all five value labels,
		// 21 to 24 add R, R1 and VS1, 25 to 28 add R, R2 and VS2, and 29 adds only R.
		int circuit_typeArrayTime = w1[0].circuit_typeArrayTime[iTime];
				
		// The current schematic moves from the parking spot to (delX10, delY30), the same corner
		// the value label offsets are measured from.
		this.xTemp = this.delX10;
		this.yTemp = this.delY30;
		   
			if (circuit_typeArrayTime == this.d1ond2onppup) {
				
				   
				   this.pictureA[this.d1ond2onppup].setBounds(xTemp, yTemp, 319, 247);	
				   this.add(this.pictureA[this.d1ond2onppup]);
				   this.add(pictureR[0]);
				   this.add(pictureR1[0]);
				   this.add(pictureVS1[0]);
				   this.add(pictureR2[0]);
				   this.add(pictureVS2[0]);
				   
				  } else if (circuit_typeArrayTime == this.d1ond2onppdn) {
				   this.pictureA[this.d1ond2onppdn].setBounds(xTemp, yTemp, 319, 247);	
				   this.add(this.pictureA[this.d1ond2onppdn]);
				   this.add(pictureR[0]);
				   this.add(pictureR1[0]);
				   this.add(pictureVS1[0]);
				   this.add(pictureR2[0]);
				   this.add(pictureVS2[0]);
			    } else if (circuit_typeArrayTime == this.d1ond2onpmup) {
				   
				   this.pictureA[this.d1ond2onpmup].setBounds(xTemp, yTemp, 319, 247);	
		           this.add(this.pictureA[this.d1ond2onpmup]);
				   this.add(pictureR[0]);
				   this.add(pictureR1[0]);
				   this.add(pictureVS1[0]);
				   this.add(pictureR2[0]);
				   this.add(pictureVS2[0]);
			    } else if (circuit_typeArrayTime == this.d1ond2onpmdn) {
				   
				   this.pictureA[this.d1ond2onpmdn].setBounds(xTemp, yTemp, 319, 247);	
		           this.add(this.pictureA[this.d1ond2onpmdn]);
				   this.add(pictureR[0]);
				   this.add(pictureR1[0]);
				   this.add(pictureVS1[0]);
				   this.add(pictureR2[0]);
				   this.add(pictureVS2[0]);
			    } else if (circuit_typeArrayTime == this.d1ond2onmpup) {
				   
				   this.pictureA[this.d1ond2onmpup].setBounds(xTemp, yTemp, 319, 247);
				   this.add(this.pictureA[this.d1ond2onmpup]);
				   this.add(pictureR[0]);
				   this.add(pictureR1[0]);
				   this.add(pictureVS1[0]);
				   this.add(pictureR2[0]);
				   this.add(pictureVS2[0]);
			    } else if (circuit_typeArrayTime == this.d1ond2onmpdn) {
				   
				   this.pictureA[this.d1ond2onmpdn].setBounds(xTemp, yTemp, 319, 247);
				   this.add(this.pictureA[this.d1ond2onmpdn]);
				   this.add(pictureR[0]);
				   this.add(pictureR1[0]);
				   this.add(pictureVS1[0]);
				   this.add(pictureR2[0]);
				   this.add(pictureVS2[0]);
			    } else if (circuit_typeArrayTime == this.d1ond2onmmup) {
				   
				   this.pictureA[this.d1ond2onmmup].setBounds(xTemp, yTemp, 319, 247);
				   this.add(this.pictureA[this.d1ond2onmmup]);
				   this.add(pictureR[0]);
				   this.add(pictureR1[0]);
				   this.add(pictureVS1[0]);
				   this.add(pictureR2[0]);
				   this.add(pictureVS2[0]);
			    } else if (circuit_typeArrayTime == this.d1ond2onmmdn) {
				   
				   this.pictureA[this.d1ond2onmmdn].setBounds(xTemp, yTemp, 319, 247);
				   this.add(this.pictureA[this.d1ond2onmmdn]);
				   this.add(pictureR[0]);
				   this.add(pictureR1[0]);
				   this.add(pictureVS1[0]);
				   this.add(pictureR2[0]);
				   this.add(pictureVS2[0]);
			    } else if (circuit_typeArrayTime == this.d1ond2offpp) {
				   
				   this.pictureA[this.d1ond2offpp].setBounds(xTemp, yTemp, 319, 247);
				   this.add(this.pictureA[this.d1ond2offpp]);
				   this.add(pictureR[0]);
				   this.add(pictureR1[0]);
				   this.add(pictureVS1[0]);
				   this.add(pictureR2[0]);
				   this.add(pictureVS2[0]);
			    } else if (circuit_typeArrayTime == this.d1ond2offpm) {
				   
				   this.pictureA[this.d1ond2offpm].setBounds(xTemp, yTemp, 319, 247);
				   this.add(this.pictureA[this.d1ond2offpm]);
				   this.add(pictureR[0]);
				   this.add(pictureR1[0]);
				   this.add(pictureVS1[0]);
				   this.add(pictureR2[0]);
				   this.add(pictureVS2[0]);
			    } else if (circuit_typeArrayTime == this.d1ond2offmp) {
				   
				   this.pictureA[this.d1ond2offmp].setBounds(xTemp, yTemp, 319, 247);
				   this.add(this.pictureA[this.d1ond2offmp]);
				   this.add(pictureR[0]);
				   this.add(pictureR1[0]);
				   this.add(pictureVS1[0]);
				   this.add(pictureR2[0]);
				   this.add(pictureVS2[0]);
			    } else if (circuit_typeArrayTime == this.d1ond2offmm) {
				   
				   this.pictureA[this.d1ond2offmm].setBounds(xTemp, yTemp, 319, 247);
				   this.add(this.pictureA[this.d1ond2offmm]);
				   this.add(pictureR[0]);
				   this.add(pictureR1[0]);
				   this.add(pictureVS1[0]);
				   this.add(pictureR2[0]);
				   this.add(pictureVS2[0]);
			    } else if (circuit_typeArrayTime == this.d1offd2onpp) {
					   
					   this.pictureA[this.d1offd2onpp].setBounds(xTemp, yTemp, 319, 247);
					   this.add(this.pictureA[this.d1offd2onpp]);
					   this.add(pictureR[0]);
					   this.add(pictureR1[0]);
					   this.add(pictureVS1[0]);
					   this.add(pictureR2[0]);
					   this.add(pictureVS2[0]);
				    } else if (circuit_typeArrayTime == this.d1offd2onpm) {
					   
					   this.pictureA[this.d1offd2onpm].setBounds(xTemp, yTemp, 319, 247);
					   this.add(this.pictureA[this.d1offd2onpm]);
					   this.add(pictureR[0]);
					   this.add(pictureR1[0]);
					   this.add(pictureVS1[0]);
					   this.add(pictureR2[0]);
					   this.add(pictureVS2[0]);
				    } else if (circuit_typeArrayTime == this.d1offd2onmp) {
					   
					   this.pictureA[this.d1offd2onmp].setBounds(xTemp, yTemp, 319, 247);
					   this.add(this.pictureA[this.d1offd2onmp]);
					   this.add(pictureR[0]);
					   this.add(pictureR1[0]);
					   this.add(pictureVS1[0]);
					   this.add(pictureR2[0]);
					   this.add(pictureVS2[0]);
				    } else if (circuit_typeArrayTime == this.d1offd2onmm) {
					   
					   this.pictureA[this.d1offd2onmm].setBounds(xTemp, yTemp, 319, 247);
					   this.add(this.pictureA[this.d1offd2onmm]);
					   this.add(pictureR[0]);
					   this.add(pictureR1[0]);
					   this.add(pictureVS1[0]);
					   this.add(pictureR2[0]);
					   this.add(pictureVS2[0]);
				    } else if (circuit_typeArrayTime == this.d1offd2offpp) {
						   
						   this.pictureA[this.d1offd2offpp].setBounds(xTemp, yTemp, 319, 247);
						   this.add(this.pictureA[this.d1offd2offpp]);
						   this.add(pictureR[0]);
						   this.add(pictureR1[0]);
						   this.add(pictureVS1[0]);
						   this.add(pictureR2[0]);
						   this.add(pictureVS2[0]);
					} else if (circuit_typeArrayTime == this.d1offd2offpm) {
							   
					   this.pictureA[this.d1offd2offpm].setBounds(xTemp, yTemp, 319, 247);
					   this.add(this.pictureA[this.d1offd2offpm]);
					   this.add(pictureR[0]);
					   this.add(pictureR1[0]);
					   this.add(pictureVS1[0]);
					   this.add(pictureR2[0]);
					   this.add(pictureVS2[0]);
				    } else if (circuit_typeArrayTime == this.d1offd2offmp) {
						   
					   this.pictureA[this.d1offd2offmp].setBounds(xTemp, yTemp, 319, 247);
					   this.add(this.pictureA[this.d1offd2offmp]);
					   this.add(pictureR[0]);
					   this.add(pictureR1[0]);
					   this.add(pictureVS1[0]);
					   this.add(pictureR2[0]);
					   this.add(pictureVS2[0]);
				    } else if (circuit_typeArrayTime == this.d1offd2offmm) {
						   
					   this.pictureA[this.d1offd2offmm].setBounds(xTemp, yTemp, 319, 247);
					   this.add(this.pictureA[this.d1offd2offmm]);
					   this.add(pictureR[0]);
					   this.add(pictureR1[0]);
					   this.add(pictureVS1[0]);
					   this.add(pictureR2[0]);
					   this.add(pictureVS2[0]);
					   
				    } else if (circuit_typeArrayTime == this.d1onp) {
					   
					   // Codes 21 to 24 leave R2 and VS2 out of the panel, so those labels are not
					   // drawn for these steps.
					   this.pictureA[this.d1onp].setBounds(xTemp, yTemp, 319, 247);	
			           this.add(this.pictureA[this.d1onp]);
					   this.add(pictureR[0]);
					   this.add(pictureR1[0]);
					   this.add(pictureVS1[0]);
					   
				    } else if (circuit_typeArrayTime == this.d1onm) {
					   
					   this.pictureA[this.d1onm].setBounds(xTemp, yTemp, 319, 247);	
			           this.add(this.pictureA[this.d1onm]);
					   this.add(pictureR[0]);
					   this.add(pictureR1[0]);
					   this.add(pictureVS1[0]);
				    } else if (circuit_typeArrayTime == this.d1offp) {
					   
					   this.pictureA[this.d1offp].setBounds(xTemp, yTemp, 319, 247);	
			           this.add(this.pictureA[this.d1offp]);
					   this.add(pictureR[0]);
					   this.add(pictureR1[0]);
					   this.add(pictureVS1[0]);
			        } else if (circuit_typeArrayTime == this.d1offm) {
					   
					   this.pictureA[this.d1offm].setBounds(xTemp, yTemp, 319, 247);	
			           this.add(this.pictureA[this.d1offm]);
					   this.add(pictureR[0]);
					   this.add(pictureR1[0]);
					   this.add(pictureVS1[0]);
			        } else if (circuit_typeArrayTime == this.d2onp) {
					   // Codes 25 to 28 leave R1 and VS1 out of the panel instead.
					   this.pictureA[this.d2onp].setBounds(xTemp, yTemp, 319, 247);	
			           this.add(this.pictureA[this.d2onp]);
					   this.add(pictureR[0]);
					   this.add(pictureR2[0]);
					   this.add(pictureVS2[0]);
			        } else if (circuit_typeArrayTime == this.d2onm) {
					   
					   this.pictureA[this.d2onm].setBounds(xTemp, yTemp, 319, 247);	
			           this.add(this.pictureA[this.d2onm]);
					   this.add(pictureR[0]);
					   this.add(pictureR2[0]);
					   this.add(pictureVS2[0]);
			        } else if (circuit_typeArrayTime == this.d2offp) {
					   
					   this.pictureA[this.d2offp].setBounds(xTemp, yTemp, 319, 247);	
			           this.add(this.pictureA[this.d2offp]);
					   this.add(pictureR[0]);
					   this.add(pictureR2[0]);
					   this.add(pictureVS2[0]);
			        } else if (circuit_typeArrayTime == this.d2offm) {
					   
					   this.pictureA[this.d2offm].setBounds(xTemp, yTemp, 319, 247);	
			           this.add(this.pictureA[this.d2offm]);
					   this.add(pictureR[0]);
					   this.add(pictureR2[0]);
					   this.add(pictureVS2[0]);
			        } else if (circuit_typeArrayTime == this.dnone ) {
						   // Code 29 adds only the R label next to its schematic.
						   this.pictureA[this.dnone].setBounds(xTemp, yTemp, 319, 247);	
				           this.add(this.pictureA[this.dnone]);
						   this.add(pictureR[0]);
				    }
        
	
	}
	
		/**
		 * Resolves path through diodeclip1.class.getResource; a path without a leading slash is
		 * looked up relative to that class's package. When the resource is not found, it prints
		 * the path to standard error and returns null, and callers pass that result straight to
		 * JLabel, which then has no image.
		 */
		protected static ImageIcon createImageIcon(String path) 
	        {
	    	    URL imgURL = diodeclip1.class.getResource(path);
	    	    if (imgURL != null) {
	    	        return new ImageIcon(imgURL);
	    	    } 
	    	    else {
	    	       System.err.println("Couldn't find file: " + path);
	               return null;
	            }
	        }

}
