/*
 * Builds a fixed-layout Swing window for a series resistor, inductor and capacitor circuit whose
 * R, L and C are picked from three combo boxes. The Compute handler turns the picks into numbers
 * and derives the resonant frequency, Q and peak current, taking the peak as 1/R. It then samples
 * the current, normalised to its peak, over four decades around resonance. It also builds 41
 * animation points with current and element-voltage phasors. Start reuses those arrays and calls
 * Compute first if it has not run. It hands everything, including the result text fields, to an
 * ImagePanelD3A run on a new thread, and Pause and Continue only write that panel's animate field.
 */
import java.awt.Color;
import java.text.DecimalFormat;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.border.LineBorder;


/**
 * Top-level frame; every child is placed with explicit pixel bounds because initComponents sets
 * the content pane layout to null.
 */
public class rlc2 extends JFrame  {

	/**
	 * Resistance choice; jButtonComputeActionPerformed maps its selected string to a value.
	 */
	private javax.swing.JComboBox boxR;
	private javax.swing.JComboBox boxL; 
	private javax.swing.JComboBox boxC; 
	/**
	 * Speed choice, read only when Start is pressed.
	 */
	private javax.swing.JComboBox boxSpeed;
	/**
	 * Outputs written by Compute: resonant frequency, Q and peak current.
	 */
	private javax.swing.JTextField jTextf0;
	private javax.swing.JTextField jTextQ;
	private javax.swing.JTextField jTextIMax;
	/**
	 * Current and element-voltage magnitude and phase fields, blanked here and passed to the
	 * animation panel on Start.
	 */
	private javax.swing.JTextField jTextIMag;
	private javax.swing.JTextField jTextIPhase;
	private javax.swing.JTextField jTextVRMag;
	private javax.swing.JTextField jTextVRPhase;
	private javax.swing.JTextField jTextVCMag;
	private javax.swing.JTextField jTextVCPhase;
	private javax.swing.JTextField jTextVLMag;
	private javax.swing.JTextField jTextVLPhase;
	/**
	 * Frequency-ratio and current-ratio fields, also passed to the animation panel.
	 */
	private javax.swing.JTextField jTextfOverf0;
	private javax.swing.JTextField jTextIOverI0;
	private javax.swing.JButton jButtonCompute;
	private javax.swing.JButton jButtonStartAni;
	private javax.swing.JButton jButtonPauseAni;
	private javax.swing.JButton jButtonContinueAni;

	
	/**
	 * Scratch position reused as a cursor while placing each image and control; it carries no
	 * meaning between steps.
	 */
	private int xTemp;
	private int yTemp;
	
	
	/**
	 * Frame size given to setSize and used to place the bottom-right image.
	 */
	private int xTotal = 1200;
	private int yTotal = 780;
	private int xLarge;
	private int yLarge;
	
	
	/**
	 * Region on the right holding plot 1 and plot 2; the plot sizes are derived from it in
	 * initComponents.
	 */
	private int xGraphLeft = 600;
	private int xGraphRight = 1000;
	private int yGraphTop = 20;
	private int yGraphBottom = 750;
	/**
	 * Gap between plot 1 and plot 2, added on top of the per-plot margins.
	 */
	private int delXGraph = 60;
	/**
	 * Margin kept around plots 1 and 2; the static panels are built with bounds widened by it.
	 */
	private int deltaXPlot = 20;
	private int deltaYPlot = 20;
	/**
	 * Margin kept around plot 3, the frequency-sweep plot.
	 */
	private int deltaXPlot3 = 40;
	private int deltaYPlot3 = 40;
	private int xGraphLength;
	private int yGraphLength;
	private int xLengthTemp1;
	private int yLengthTemp1;
	private int xLengthTemp2;
	private int yLengthTemp2;
	/**
	 * One axis unit in pixels for plots 1 and 2, a quarter of plot 1's width.
	 */
	private int unitPlotVsB2;
	private int xLegendLeft = 1050;
	private int yLegendTop = 150;
	/**
	 * Left edge, origin and right edge (x) and top, origin and bottom (y) of plots 1 and 2, all
	 * set in initComponents.
	 */
	private int xl1;
	private int x01;
	private int xr1;
	private int xl2;
	private int x02;
	private int xr2;
	private int yt1;
	private int y01;
	private int yb1;
	private int yt2;
	private int y02;
	private int yb2;
	
	/**
	 * Fixed box of plot 3; x03 is set to its horizontal midpoint, and yBottom is recomputed on
	 * each Start.
	 */
	private int xl3 = 80;
	private int x03;
	private int xr3 = 260;
	private int yt3 = 550;
	private int y03 = 700;
	private int yBottom = 700;
	
	
	/**
	 * Offsets for the left-hand control column, added to xOffset and yOffset in sequence.
	 */
	private int xOffset = 50;
	private int yOffset = -10;
	private int delY1 = 80;
	private int delY2 = 110;
	private int delY3 =  40;
	private int delY3A = 155;
	private int delY4 =  30;
	private int delY5 =  50;
	private int delY6 =  35;
	private int delY7 =  10;
	private int delY8 =  0;
	private int delY9 =  50;
	private int delY10 =  45;
	private int delY11 =  470;
	private int delY12 = 40;
	private int delY13 =  550;
	private int delY14 =  35;
	private int delY15 =  35;
	private int delX1 =  10;
	private int delX2 =  380;
	private int delX3 =  30;
	private int delX4 =  80;
	private int delX5 =  240;
	private int delX6 =  100;
	private int delX7 =  145;
	private int delX8 =  0;
	private int delX9 =  210;
	private int delX10 =  270;
	private int delX11 =  130;
	private int delX12 =  5;
	private int delX13 =  5;
	/**
	 * Grey level used for every text field border.
	 */
	private int grey1Level = 180;
	private int grey2Level = 235;

	
	/**
	 * Sweep range and logarithmic step, set in Compute.
	 */
	double wStart;
	double wEnd;
	double deltaW;
	/**
	 * Ratio of plot 1's height to its width, applied in the layout arithmetic.
	 */
	double qMax;
	

	/**
	 * Number of frequency tick images under plot 3.
	 */
	final int NOMGTICS = 5;
	

	/**
	 * Sweep sample count; 10001 points give 10000 equal logarithmic steps.
	 */
	final int NOMG = 10001;
	double[] omg = new double[NOMG];
	double[] magI = new double[NOMG];
	

	/**
	 * Animation point count: indexes 0..19 rise in current, index 20 is resonance, 21..40 fall.
	 */
	final int NOMGANI = 41;
	double[] omgAni = new double[NOMGANI];
	double[] magIAni = new double[NOMGANI];
	double[] magVRAni = new double[NOMGANI];
	double[] magVLAni = new double[NOMGANI];
	double[] magVCAni = new double[NOMGANI];
	double[] phaseIAni = new double[NOMGANI];
	double[] phaseVRAni = new double[NOMGANI];
	double[] phaseVLAni = new double[NOMGANI];
	double[] phaseVCAni = new double[NOMGANI];
	double[] realVRAni = new double[NOMGANI];
	double[] realVLAni = new double[NOMGANI];
	double[] realVCAni = new double[NOMGANI];
	double[] imagVRAni = new double[NOMGANI];
	double[] imagVLAni = new double[NOMGANI];
	double[] imagVCAni = new double[NOMGANI];

	double deltaI;
	double IAni1;
	/**
	 * Target normalised current for each animation point, filled in Compute.
	 */
	double[] IAni = new double[NOMGANI];
	

	/**
	 * Circuit values and derived results, recomputed on every Compute.
	 */
	double R;
	double L;
	double C;
	double f0;
	double w0;
	double bw;
	double bwHz;
	double q;
	double iMax;


	/**
	 * Base names of the tick images, loaded as images/<name>.png.
	 */
	String[] wName;


	int[] omgLabelX;
	int omgLabelY;
	JLabel[] pictureOmg;
	JLabel picture;	
	


	int omgLabelSizeX;
	int omgLabelSizeY;


	ImagePanelD1A plot1Static;
	ImagePanelD1A1 plot2Static;
	

	ImagePanelD1B plot3Static;
	

	ImagePanelD3 plot3Dynamic;
	

	ImagePanelD3A plot3ADynamic;

   
   /**
    * All layout and controls are built here; nothing is computed until a button is pressed.
    */
   public rlc2() {
       initComponents();
   }
   
   
   
   private void initComponents() {


	   int spacing;
	   
	   
	   wName = new String[NOMGTICS];
	   omgLabelX = new int[NOMGTICS];
	   
	   
	   omgLabelSizeX = 40;
	   omgLabelSizeY = 26;
	   
	   // Tick images sit just under plot 3's baseline.
	   omgLabelY = y03-2;	   


		wName[0] = "rlc1m1";
		wName[1] = "rlc1m2";
		wName[2] = "rlc1m3";
		wName[3] = "rlc1m4";
		wName[4] = "rlc1m5";

		// With xl3 = 80 and xr3 = 260 the spacing is round(180/4) = 45, so ticks fall at 80, 125,
		// 170, 215 and 260. Each label is shifted 15 to 20 px left of its tick.
		spacing = (int) Math.round((xr3-xl3)/((double) (NOMGTICS-1)));
		omgLabelX[0] = xl3 - 20;
		omgLabelX[1] = xl3 - 17 + spacing;
		omgLabelX[2] = xl3 - 17 + 2*spacing;
		omgLabelX[3] = xl3 - 15 + 3*spacing;
		omgLabelX[4] = xl3 - 18 + 4*spacing;
		
		
		   qMax = 4.0;


	xGraphLength = xGraphRight - xGraphLeft;
	yGraphLength = yGraphBottom - yGraphTop;
		   

	// Shrink the plot width if the tallest plot would not fit vertically
	xLengthTemp1 = 2*(xGraphLength-delXGraph-4*deltaXPlot)/3;
	// Worked through: xGraphLength = 400, so the width is 2*(400-60-80)/3 = 173 and the height
	// 4*173 = 692. That exceeds 730-40 = 690, so the height becomes 690 and the width
	// (int)(690/4.0) = 172.
	yLengthTemp1 = (int) (qMax*xLengthTemp1);
	if (yLengthTemp1 > yGraphLength-2*deltaYPlot) {
		yLengthTemp1 = yGraphLength-2*deltaYPlot;
		xLengthTemp1 = (int) ((yLengthTemp1 / qMax));
	}		
	// Unit = 172/4 = 43 px. Plot 1 then spans two units each side of its origin horizontally and
	// 2*qMax units each side vertically.
	unitPlotVsB2 = xLengthTemp1/4;
			
	// With the numbers above: xl1 = 620, x01 = 706, xr1 = 792.
	xl1 = xGraphLeft + deltaXPlot;
	x01 = xl1 + 2*unitPlotVsB2;
	xr1 = x01 + 2*unitPlotVsB2;

	// Plot 2 starts after plot 1's right margin, the gap and its own left margin: 792+20+60+20 =
	// 892, and xr2 = 978.
	x02 = xr1 + deltaXPlot + delXGraph + deltaXPlot;
	xr2 = x02 + 2*unitPlotVsB2;
		
	yt1 = yGraphTop + deltaYPlot;
	// y01 = 40 + 86*4 = 384 and yb1 = 728, so plot 1 ends inside the 750 px graph region.
	y01 = yt1 + (int) (2*unitPlotVsB2*qMax);
	yb1 = y01 + (int) (2*unitPlotVsB2*qMax);

	// Plot 2 shares plot 1's origin row and spans one unit above and below it (341 to 427).
	y02 = y01;
	yb2 = y02 + unitPlotVsB2;
	yt2 = y02 - unitPlotVsB2;
				
	// Legend sits to the right of plot 2 and just above its top.
	xLegendLeft = xr2 + 10 + 70;
	yLegendTop = yt2-35;


	// One label per tick, each bounded to the same 40 by 26 box.
	pictureOmg = new JLabel[NOMGTICS];	
	for (int i=0; i<NOMGTICS; i++) {
		pictureOmg[i] = new JLabel(createImageIcon("images/"+wName[i]+".png"));
		pictureOmg[i].setBounds(omgLabelX[i],omgLabelY,omgLabelSizeX,omgLabelSizeY);
		add(pictureOmg[i]);
	}

	xTemp = xr3+5;
	yTemp = y03-35;
	picture = new JLabel(createImageIcon("images/rlc1t.png"));	
	picture.setBounds(xTemp,yTemp,53,35);
	add(picture);

	// Midpoint of plot 3 (170), used to centre the images above it.
	x03 = (xl3 + xr3)/2;
	xTemp = x03+5;
	yTemp = yt3-deltaYPlot3-10;
	picture = new JLabel(createImageIcon("images/rlc1u.png"));
	picture.setBounds(xTemp,yTemp,89,35);
	add(picture);		

	// The middle tick image is reused above plot 3's centre.
	picture = new JLabel(createImageIcon("images/"+wName[2]+".png"));	
	picture.setBounds(x03+25,yt3-15,omgLabelSizeX,omgLabelSizeY);
	add(picture);
		

	xLarge = xTotal+200;
	yLarge = yTotal+200;


	
	xTemp = xOffset;
	yTemp = yOffset;
	picture = new JLabel(createImageIcon("images/rlc1a3.png"));
	picture.setBounds(xTemp,yTemp,526,58);
	add(picture);
	
	
	xTemp = xOffset + delX1;
	// yTemp was yOffset (-10), so this image lands at y = 70.
	yTemp += delY1;
	picture = new JLabel(createImageIcon(("images/rlc1b.png")));
	picture.setBounds(xTemp,yTemp,311,138);
	add(picture);
	
	// The two images are anchored to plot 2, one below it and one above, so they move with the
	// computed layout.
	xTemp = x02-50;
	yTemp = yb2+50;
	picture = new JLabel(createImageIcon(("images/rlc1notes2.png")));
	picture.setBounds(xTemp,yTemp,310,229);
	add(picture);
	
	xTemp = x02-50;
	yTemp = yt2-320;
	picture = new JLabel(createImageIcon(("images/rlc1notes1.png")));
	picture.setBounds(xTemp,yTemp,238,256);
	add(picture);
	
	
	// The three circuit-value combos start at x = 440, y = 100 and are stacked 40 px apart; each
	// has an image on its left and one on its right.
	xTemp = xOffset + delX1 + delX2;
	yTemp = yOffset + delY2;
	boxR = new javax.swing.JComboBox();
	boxR.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "0.5", "0.75", "1" }));
	boxR.setBackground(new java.awt.Color(255, 255, 255));
	// Index 0 is the first listed value, so a fresh window starts at the lowest R, L and C.
	boxR.setSelectedIndex(0);
	getContentPane().add(boxR);
	boxR.setBounds(xTemp,yTemp,60,25);
	picture = new JLabel(createImageIcon(("images/rlc1c.png")));
	picture.setBounds(xTemp-30,yTemp-3,31,35);
	add(picture);
	picture = new JLabel(createImageIcon(("images/rlc1c1.png")));
	picture.setBounds(xTemp+60,yTemp-3,44,35);
	add(picture);


	yTemp += delY3;
	boxL = new javax.swing.JComboBox();
	boxL.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "1", "1.5", "2" }));
	boxL.setBackground(new java.awt.Color(255, 255, 255));
	boxL.setSelectedIndex(0); 
	getContentPane().add(boxL);
	boxL.setBounds(xTemp,yTemp,60,25);
	picture = new JLabel(createImageIcon(("images/rlc1d.png")));
	picture.setBounds(xTemp-30,yTemp-3,31,35);
	add(picture);
	picture = new JLabel(createImageIcon(("images/rlc1d1.png")));
	picture.setBounds(xTemp+60,yTemp-3,44,35);
	add(picture);


	yTemp += delY3;
	boxC = new javax.swing.JComboBox();
	boxC.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "0.5", "0.75", "1" }));
	boxC.setBackground(new java.awt.Color(255, 255, 255));
	boxC.setSelectedIndex(0); 
	getContentPane().add(boxC);
	boxC.setBounds(xTemp, yTemp, 60,25);
	picture = new JLabel(createImageIcon(("images/rlc1e.png")));
	picture.setBounds(xTemp-30,yTemp-3,31,35);
	add(picture);
	picture = new JLabel(createImageIcon(("images/rlc1e1.png")));
	picture.setBounds(xTemp+60,yTemp-3,44,35);
	add(picture);

	xTemp = xOffset;
	yTemp = yOffset+delY1+delY3A;
	picture = new JLabel(createImageIcon(("images/rlc1a1.png")));
	picture.setBounds(xTemp,yTemp,526,13);
	add(picture);


	xTemp = xOffset+delX3;
	// The Compute button row, y = -10+80+155+30 = 255; the same sum is reused for the separator
	// image and the speed row.
	yTemp = yOffset+delY1+delY3A+delY4;
	jButtonCompute = new javax.swing.JButton();
	jButtonCompute.setText("Compute Response");
	getContentPane().add(jButtonCompute);
	jButtonCompute.setBounds(xTemp, yTemp, 160,35);
	jButtonCompute.addActionListener(new java.awt.event.ActionListener() {
		public void actionPerformed(java.awt.event.ActionEvent evt) {
			jButtonComputeActionPerformed(evt);
		}
	});
	
	
	xTemp = xOffset+delX4;
	// Result fields follow 50 px below the button, then 35 px apart.
	yTemp += delY5;
	jTextf0 = new javax.swing.JTextField(10);
	jTextf0.setBorder(new LineBorder(new Color(grey1Level,grey1Level,grey1Level), 1, true));
	jTextf0.setBounds(xTemp, yTemp+4, 90,25);
	// Fields start as a single space and are filled by Compute.
	jTextf0.setText(" ");
	jTextf0.setVisible(true);
	getContentPane().add(jTextf0);
	picture = new JLabel(createImageIcon(("images/rlc1g.png")));
	picture.setBounds(xTemp-30,yTemp-3,35,35);
	add(picture);
	picture = new JLabel(createImageIcon(("images/rlc1g1.png")));
	picture.setBounds(xTemp+90,yTemp,40,35);
	add(picture);
	

	yTemp += delY6;
	jTextQ = new javax.swing.JTextField(10);
	jTextQ.setBorder(new LineBorder(new Color(grey1Level,grey1Level,grey1Level), 1, true));
	jTextQ.setBounds(xTemp, yTemp+4, 90,25);
	jTextQ.setText(" ");
	jTextQ.setVisible(true);
	getContentPane().add(jTextQ);
	picture = new JLabel(createImageIcon(("images/rlc1h.png")));
	picture.setBounds(xTemp-30,yTemp-3,26,35);
	add(picture);
	
	
	yTemp += delY6;
	jTextIMax = new javax.swing.JTextField(10);
	jTextIMax.setBorder(new LineBorder(new Color(grey1Level,grey1Level,grey1Level), 1, true));
	jTextIMax.setBounds(xTemp, yTemp+4, 90,25);
	jTextIMax.setText(" ");
	jTextIMax.setVisible(true);
	getContentPane().add(jTextIMax);
	picture = new JLabel(createImageIcon(("images/rlc1i.png")));
	picture.setBounds(xTemp-60,yTemp-3,62,35);
	add(picture);
	picture = new JLabel(createImageIcon(("images/rlc1i1.png")));
	picture.setBounds(xTemp+90,yTemp,26,35);
	add(picture);

	
	xTemp = xOffset;
	yTemp += 50;
	picture = new JLabel(createImageIcon(("images/rlc1a1.png")));
	picture.setBounds(xTemp,yTemp,526,13);
	add(picture);	


	xTemp = xOffset+delX3;
	yTemp = yOffset+delY1+delY3A+delY4;
	picture = new JLabel(createImageIcon(("images/rlc1a2.png")));
	picture.setBounds(xTemp+200, yTemp-22,13,197);
	add(picture);		
	
	
	xTemp = xOffset+delX3+delX5;
	yTemp = yOffset+delY1+delY3A+delY4+delY7;
	picture = new JLabel(createImageIcon(("images/rlc1j1.png")));
	picture.setBounds(xTemp,yTemp,165,26);
	add(picture);		
	
	xTemp += delX7;
	boxSpeed = new javax.swing.JComboBox();
	boxSpeed.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "300", "400", "500", "600", "700", "800", "1200","1500"}));
	boxSpeed.setBackground(new java.awt.Color(255, 255, 255));
	// Index 4 selects "700" as the default speed.
	boxSpeed.setSelectedIndex(4); 
	getContentPane().add(boxSpeed);
	boxSpeed.setBounds(xTemp, yTemp, 60, 25);
	
	
	xTemp = xOffset+delX3+delX5+delX8;
	yTemp += delY9;
	jButtonStartAni = new javax.swing.JButton();
	jButtonStartAni.setText("Start");
	getContentPane().add(jButtonStartAni);
	jButtonStartAni.setBounds(xTemp, yTemp, 100,35);
	jButtonStartAni.addActionListener(new java.awt.event.ActionListener() {
		public void actionPerformed(java.awt.event.ActionEvent evt) {
			jButtonStartAniActionPerformed(evt);
		}
	});
	
	
	jButtonPauseAni = new javax.swing.JButton();
	jButtonPauseAni.setText("Pause");
	getContentPane().add(jButtonPauseAni);
	jButtonPauseAni.setBounds(xTemp+115, yTemp, 100,35);
	jButtonPauseAni.addActionListener(new java.awt.event.ActionListener() {
		public void actionPerformed(java.awt.event.ActionEvent evt) {
			jButtonPauseAniActionPerformed(evt);
		}
	});
		
	
	yTemp += delY10;
	jButtonContinueAni = new javax.swing.JButton();
	jButtonContinueAni.setText("Continue");
	getContentPane().add(jButtonContinueAni);
	jButtonContinueAni.setBounds(xTemp+115, yTemp, 100,35);
	jButtonContinueAni.addActionListener(new java.awt.event.ActionListener() {
		public void actionPerformed(java.awt.event.ActionEvent evt) {
			jButtonContinueAniActionPerformed(evt);
		}
	});

	
	// The ratio fields sit to the right of plot 3, at x = 260 + 210 = 470.
	xTemp = xr3+delX9;
	yTemp = yOffset+delY11;
	jTextfOverf0 = new javax.swing.JTextField(10);
	jTextfOverf0.setBorder(new LineBorder(new Color(grey1Level,grey1Level,grey1Level), 1, true));
	jTextfOverf0.setBounds(xTemp, yTemp, 90,25);
	jTextfOverf0.setText(" ");
	jTextfOverf0.setVisible(true);
	getContentPane().add(jTextfOverf0);
	picture = new JLabel(createImageIcon(("images/rlc1t.png")));
	picture.setBounds(xTemp-55,yTemp-4,53,35);
	add(picture);
	
	
	yTemp += delY12;
	jTextIOverI0 = new javax.swing.JTextField(10);
	jTextIOverI0.setBorder(new LineBorder(new Color(grey1Level,grey1Level,grey1Level), 1, true));
	jTextIOverI0.setBounds(xTemp, yTemp, 90,25);
	jTextIOverI0.setText(" ");
	jTextIOverI0.setVisible(true);
	getContentPane().add(jTextIOverI0);
	picture = new JLabel(createImageIcon(("images/rlc1u.png")));
	picture.setBounds(xTemp-90,yTemp-4,89,35);
	add(picture);

	
	// Column headings for the magnitude and phase fields below them.
	xTemp = xl3 + delX10;
	yTemp = yOffset + delY13;
	picture = new JLabel(createImageIcon(("images/rlc1n.png")));
	picture.setBounds(xTemp,yTemp,98,31);
	add(picture);
	
	xTemp += delX11;
	picture = new JLabel(createImageIcon(("images/rlc1o.png")));
	picture.setBounds(xTemp,yTemp,107,31);
	add(picture);


	// Each row of magnitude and phase fields shares one y, stepped 35 px per row; the phase field
	// is offset delX11 to the right.
	xTemp = xl3 + delX10 + delX12;
	yTemp += delY14;
	jTextIMag = new javax.swing.JTextField(10);
	jTextIMag.setBorder(new LineBorder(new Color(grey1Level,grey1Level,grey1Level), 1, true));
	jTextIMag.setBounds(xTemp, yTemp, 90,25);
	jTextIMag.setText(" ");
	jTextIMag.setVisible(true);
	getContentPane().add(jTextIMag);
	picture = new JLabel(createImageIcon(("images/rlc1p.png")));
	picture.setBounds(xTemp-25,yTemp-4,22,35);
	add(picture);
	picture = new JLabel(createImageIcon(("images/rlc1i1.png")));
	picture.setBounds(xTemp+90,yTemp-4,26,35);
	add(picture);
	
	
	xTemp = xl3 + delX10 + delX11 + delX13;
	jTextIPhase = new javax.swing.JTextField(10);
	jTextIPhase.setBorder(new LineBorder(new Color(grey1Level,grey1Level,grey1Level), 1, true));
	jTextIPhase.setBounds(xTemp+5, yTemp, 90,25);
	jTextIPhase.setText(" ");
	jTextIPhase.setVisible(true);
	getContentPane().add(jTextIPhase);

	
	xTemp = xl3 + delX10 + delX12;
	yTemp += delY15;
	jTextVRMag = new javax.swing.JTextField(10);
	jTextVRMag.setBorder(new LineBorder(new Color(grey1Level,grey1Level,grey1Level), 1, true));
	jTextVRMag.setBounds(xTemp, yTemp, 90,25);
	jTextVRMag.setText(" ");
	jTextVRMag.setVisible(true);
	getContentPane().add(jTextVRMag);
	picture = new JLabel(createImageIcon(("images/rlc1q.png")));
	picture.setBounds(xTemp-40,yTemp-4,38,35);
	add(picture);
	picture = new JLabel(createImageIcon(("images/rlc1q1.png")));
	picture.setBounds(xTemp+90,yTemp-4,26,35);
	add(picture);
	
	
	xTemp = xl3 + delX10 + delX11 + delX13;
	jTextVRPhase = new javax.swing.JTextField(10);
	jTextVRPhase.setBorder(new LineBorder(new Color(grey1Level,grey1Level,grey1Level), 1, true));
	jTextVRPhase.setBounds(xTemp+5, yTemp, 90,25);
	jTextVRPhase.setText(" ");
	jTextVRPhase.setVisible(true);
	getContentPane().add(jTextVRPhase);

	
	xTemp = xl3 + delX10 + delX12;
	yTemp += delY15;
	jTextVLMag = new javax.swing.JTextField(10);
	jTextVLMag.setBorder(new LineBorder(new Color(grey1Level,grey1Level,grey1Level), 1, true));
	jTextVLMag.setBounds(xTemp, yTemp, 90,25);
	jTextVLMag.setText(" ");
	jTextVLMag.setVisible(true);
	getContentPane().add(jTextVLMag);
	picture = new JLabel(createImageIcon(("images/rlc1s.png")));
	picture.setBounds(xTemp-40,yTemp-4,37,35);
	add(picture);
	picture = new JLabel(createImageIcon(("images/rlc1q1.png")));
	picture.setBounds(xTemp+90,yTemp-4,26,35);
	add(picture);
	
	
	xTemp = xl3 + delX10 + delX11 + delX13;
	jTextVLPhase = new javax.swing.JTextField(10);
	jTextVLPhase.setBorder(new LineBorder(new Color(grey1Level,grey1Level,grey1Level), 1, true));
	jTextVLPhase.setBounds(xTemp+5, yTemp, 90,25);
	jTextVLPhase.setText(" ");
	jTextVLPhase.setVisible(true);
	getContentPane().add(jTextVLPhase);

	
	xTemp = xl3 + delX10 + delX12;
	yTemp += delY15;
	jTextVCMag = new javax.swing.JTextField(10);
	jTextVCMag.setBorder(new LineBorder(new Color(grey1Level,grey1Level,grey1Level), 1, true));
	jTextVCMag.setBounds(xTemp, yTemp, 90,25);
	jTextVCMag.setText(" ");
	jTextVCMag.setVisible(true);
	getContentPane().add(jTextVCMag);
	picture = new JLabel(createImageIcon(("images/rlc1r.png")));
	picture.setBounds(xTemp-40,yTemp-4,37,35);
	add(picture);
	picture = new JLabel(createImageIcon(("images/rlc1q1.png")));
	picture.setBounds(xTemp+90,yTemp-4,26,35);
	add(picture);
	
	
	xTemp = xl3 + delX10 + delX11 + delX13;
	jTextVCPhase = new javax.swing.JTextField(10);
	jTextVCPhase.setBorder(new LineBorder(new Color(grey1Level,grey1Level,grey1Level), 1, true));
	jTextVCPhase.setBounds(xTemp+5, yTemp, 90,25);
	jTextVCPhase.setText(" ");
	jTextVCPhase.setVisible(true);
	getContentPane().add(jTextVCPhase);


	// The bottom-right image is positioned from the frame size so it stays in the corner.
	setSize(xTotal,yTotal);
	picture = new JLabel(createImageIcon(("images/bodembp.png"))); 
	picture.setBounds(xTotal-180,yTotal-50,146,18);
	add(picture); 
	setDefaultLookAndFeelDecorated(true);
	setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
	getContentPane().setBackground(new java.awt.Color(255, 255, 255));
	// With no layout manager, the bounds set on every earlier child are kept as given.
	getContentPane().setLayout(null);


	// Axis images for plots 1 and 2: one just past the right end of the horizontal axis, one above
	// the top of the vertical axis.
	xTemp = xr1 + deltaXPlot - 5;
	yTemp = y01 - 18;
	picture = new JLabel(createImageIcon(("images/rlc1w1.png")));	
	picture.setBounds(xTemp,yTemp,53,35);
	add(picture);

	xTemp = x01 + 0;
	yTemp = yt1 - deltaYPlot - 15;
	picture = new JLabel(createImageIcon(("images/rlc1w2.png")));	
	picture.setBounds(xTemp,yTemp,58,35);
	add(picture);

	xTemp = xr2 + deltaXPlot - 5;
	yTemp = y02 - 18;
	picture = new JLabel(createImageIcon(("images/rlc1w1.png")));	
	picture.setBounds(xTemp,yTemp,53,35);
	add(picture);

	xTemp = x02 + 0;
	yTemp = yt2 - deltaYPlot - 15;
	picture = new JLabel(createImageIcon(("images/rlc1w2.png")));	
	picture.setBounds(xTemp,yTemp,58,35);
	add(picture);


	picture = new JLabel(createImageIcon(("images/rlc1v.png")));
	picture.setBounds(xLegendLeft,yLegendTop,112,157);
	add(picture);


	// Static layer for plot 3, given the plot box widened by its margins; it is transparent so
	// later layers show through.
	plot3Static = new ImagePanelD1B(xl3-deltaXPlot3, yt3-deltaYPlot3, xr3+deltaXPlot3, y03+deltaYPlot3, deltaXPlot3, deltaYPlot3);

	plot3Static.setLayout(null);
	plot3Static.setBounds(xl3-deltaXPlot3, yt3-deltaYPlot3, xr3+deltaXPlot3, y03+deltaYPlot3);
	plot3Static.setBackground(new java.awt.Color(255,255,255));
	plot3Static.setOpaque(false);

	getContentPane().add(plot3Static);
	plot3Static.repaint();
	plot3Static.revalidate();
	
	// Static layers for plots 1 and 2 also receive the axis unit so their grids match the computed
	// layout.
	plot1Static = new ImagePanelD1A(xl1-deltaXPlot, yt1-deltaYPlot, xr1+deltaXPlot, yb1+deltaYPlot, deltaXPlot, deltaYPlot, unitPlotVsB2);
	plot1Static.setLayout(null);
	
	plot1Static.setBounds(xl1-deltaXPlot, yt1-deltaYPlot, xr1+deltaXPlot, yb1+deltaYPlot);
	plot1Static.setBackground(new java.awt.Color(255,255,255));
	plot1Static.setOpaque(false);

	getContentPane().add(plot1Static);
	plot1Static.repaint();
	plot1Static.revalidate();

	plot2Static = new ImagePanelD1A1(x02-deltaXPlot, yt2-deltaYPlot, xr2+deltaXPlot, yb2+deltaYPlot, deltaXPlot, deltaYPlot, unitPlotVsB2);
	plot2Static.setLayout(null);
	
	plot2Static.setBounds(x02-deltaXPlot, yt2-deltaYPlot, xr2+deltaXPlot, yb2+deltaYPlot);
	plot2Static.setBackground(new java.awt.Color(255,255,255));
	plot2Static.setOpaque(false);

	getContentPane().add(plot2Static);
	plot2Static.repaint();
	plot2Static.revalidate();	
   }

   
   
 /**
  * Reads the three combos, derives the circuit results, fills the sweep and animation arrays, and
  * replaces the sweep panel. Start depends on every array written here.
  */
 private void jButtonComputeActionPerformed(java.awt.event.ActionEvent evt) {
		 

	String rText05 = "0.5";
	String rText075 = "0.75";
	String rText1 = "1";
	String lText1 = "1";
	String lText15 = "1.5";
	String lText2 = "2";
	String cText05 = "0.5";
	String cText075 = "0.75";
	String cText1 = "1";
	
	DecimalFormat df;
	df = new DecimalFormat();
	String s = new String();


	// The combos are not editable and list only these strings, so one branch always matches;
	// otherwise the previous value would be kept.
	s = (String) boxR.getSelectedItem();


	if ( s.equals(rText05) ) {
		R = 0.5;
	} else if ( s.equals(rText075) ){ 
		R = 0.75;
	} else if ( s.equals(rText1) ){ 
		R = 1.0;
	}


	s = (String) boxL.getSelectedItem();


	if ( s.equals(lText1) ) {
		// L and C choices are scaled by 1e-3 before use.
		L = 0.001;
	} else if ( s.equals(lText15) ){ 
		L = 0.0015;
	} else if ( s.equals(lText2) ){ 
		L = 0.002;
	}


	s = (String) boxC.getSelectedItem();


	if ( s.equals(cText05) ) {
		C = 0.0005;
	} else if ( s.equals(cText075) ){ 
		C = 0.00075;
	} else if ( s.equals(cText1) ){ 
		C = 0.001;
	}
	

	// Example with R = 0.5, L = 0.001, C = 0.0005: w0 = 1/sqrt(5e-7) = 1414.2, f0 = 225.1, bw =
	// 500, q = 2.828, iMax = 2.
	w0 = 1.0/Math.sqrt(L*C);
	f0 = w0/(2*Math.PI);
	bw = R/L;
	bwHz = bw/(2*Math.PI);
	q = w0/bw;
	iMax = 1.0/R;
	

	// Logarithmically spaced frequencies from 0.01*w0 to 100*w0
	wStart = 0.01*w0;
	wEnd = 100*w0;
	omg[0] = wStart;
	// deltaW = ln(10000)/10000 ≈ 9.21e-4, the same ratio between every pair of neighbours.
	deltaW = Math.log(wEnd/wStart)/(NOMG-1);

	for (int i=1; i<=NOMG-1-1; i++) {		
		omg[i] = omg[0]*Math.exp(i*deltaW);
	}
	// The last point is assigned directly rather than from exp, so rounding cannot move it off
	// wEnd.
	omg[NOMG-1] = wEnd;
	

	// Scientific format with up to three decimals, e.g. 225.08 becomes "2.251E2" and 2.0 becomes
	// "2E0".
	s = new DecimalFormat("0.###E0").format(f0);
	jTextf0.setText(s);
	s = new DecimalFormat("0.###E0").format(q);
	jTextQ.setText(s);
	s = new DecimalFormat("0.###E0").format(iMax);
	jTextIMax.setText(s);


	double  Zmag;
	double Z_real;
	double Z_imag;
	
	// Current magnitude normalised to its value at resonance
	for (int i=0; i<NOMG; i++) {
				Z_real = R;
				Z_imag = omg[i]*L - 1.0/(omg[i]*C);
				Zmag = Math.sqrt(Z_real*Z_real+Z_imag*Z_imag);
				magI[i] = 1.0/Zmag;
				// Scaling 1/|Z| by R gives 1 exactly at w0, where the reactive part cancels, and
				// less everywhere else.
				magI[i] = R*magI[i];
	}

		
		// Normalised current levels rising 0..0.95, then falling 1..0
		deltaI = 0.05;
		IAni1 = 0.0;
		// NOMGANI/2 is 20, so indexes 0..19 get 0, 0.05, ..., 0.95 and indexes 20..40 get 1.0 down
		// to about 0.
		for (int i=0; i<NOMGANI/2; i++) {
			IAni[i] = IAni1;
			IAni1 = IAni1 + deltaI;
		}
		IAni1 = 1.0;
		for (int i=NOMGANI/2; i<NOMGANI; i++) {
			IAni[i] = IAni1;
			IAni1 = IAni1 - deltaI;
		}
		
		
		// Frequencies below/above w0 at which the normalised current equals IAni
		omgAni[0] = wStart;
		// The endpoints have current 0, which the formula cannot invert, so they are pinned to the
		// sweep ends and the loop covers only 1..39.
		omgAni[NOMGANI-1] = wEnd;
		for (int i=1; i<NOMGANI-1; i++) {
			if (i == NOMGANI/2) {
				omgAni[i] = w0;
			} else if (i>NOMGANI/2) {
				// From |Z| = R/I, wL - 1/(wC) = ±R*sqrt(1/I²-1); multiplying by w/L gives w² ∓
				// offset*w - w0² = 0, and the positive root is taken. For I = 0.5 in the example:
				// offset = 866, upper w = 1912, lower w = 1046, and their product is w0².
				double offset = R*Math.sqrt(1/(IAni[i]*IAni[i]) - 1.0)/L;
				omgAni[i] = 0.5*(offset + Math.sqrt(offset*offset + 4*w0*w0));
			} else if (i<NOMGANI/2) {
				double offset = R*Math.sqrt(1/(IAni[i]*IAni[i]) - 1.0)/L;
				omgAni[i] = 0.5*(-offset + Math.sqrt(offset*offset + 4*w0*w0));
			}
			
			
		}
		

	// For each animation point, the current and element voltages follow from the impedance at that
	// frequency, with the source amplitude taken as 1.
	for (int i=0; i<NOMGANI; i++) {
			Z_real = R;
			Z_imag = omgAni[i]*L - 1.0/(omgAni[i]*C);
			Zmag = Math.sqrt(Z_real*Z_real+Z_imag*Z_imag);
			magIAni[i] = 1.0/Zmag;
			// Guards the division in the phase; with the listed resistances (at least 0.5) the
			// atan branch is always taken.
			if (Math.abs(Z_real) < 1.0e-10) {
				phaseIAni[i] = 0.0;
			} else {
				// Phase lies in (-π/2, π/2): positive below w0 where the capacitor dominates, zero
				// at w0, negative above.
				phaseIAni[i] = -Math.atan(Z_imag/Z_real);
			}
			magVRAni[i] = magIAni[i]*R;
			// At w0 the current is 1/R, so the inductor and capacitor voltage magnitudes both
			// equal q (2.828 in the example) and cancel in phase.
			magVLAni[i] = magIAni[i]*omgAni[i]*L;
			magVCAni[i] = magIAni[i]/(omgAni[i]*C);
			
			phaseVRAni[i] = phaseIAni[i];
			// The inductor voltage leads the current by π/2 and the capacitor voltage lags it by
			// π/2.
			phaseVLAni[i] = phaseIAni[i]+Math.PI/2;
			phaseVCAni[i] = phaseIAni[i]-Math.PI/2;
			
			// Horizontal components of each voltage phasor.
			realVRAni[i] = magVRAni[i]*Math.cos(phaseVRAni[i]);
			realVLAni[i] = magVLAni[i]*Math.cos(phaseVLAni[i]);
			realVCAni[i] = magVCAni[i]*Math.cos(phaseVCAni[i]);
	}


	// Only one sweep panel is kept; the previous one is removed before a new one is built from the
	// fresh arrays.
	if (plot3Dynamic !=null) {
		getContentPane().remove(plot3Dynamic);
		getContentPane().repaint();
	}
	
	// The panel receives the shared omg and magI arrays, which the next Compute overwrites in
	// place.
	plot3Dynamic = new ImagePanelD3(xl3-deltaXPlot3, yt3-deltaYPlot3, xr3+deltaXPlot3, y03+deltaYPlot3, deltaXPlot3, deltaYPlot3, NOMG, omg, magI, w0);

	plot3Dynamic.setLayout(null);
	plot3Dynamic.setBounds(xl3-deltaXPlot3, yt3-deltaYPlot3, xr3+deltaXPlot3, y03+deltaYPlot3);
	plot3Dynamic.setBackground(new java.awt.Color(255,255,255));
	plot3Dynamic.setOpaque(false);

	getContentPane().add(plot3Dynamic);
	plot3Dynamic.repaint();
	plot3Dynamic.revalidate();

	}
   

  /**
   * Builds a fresh animation panel from the current arrays and runs it on its own thread.
   */
  private void jButtonStartAniActionPerformed(java.awt.event.ActionEvent evt) {
	  
   // Ensures the animation arrays and the sweep panel exist before they are used below.
   if (plot3Dynamic == null) jButtonComputeActionPerformed(evt);
   // Kept only if the selection matches none of the listed strings.
   int aniSpeed = 100;
   String text300 = "300";
   String text400 = "400";
   String text500 = "500";
   String text600 = "600";
   String text700 = "700";
   String text800 = "800";
   String text1200 = "1200";
   String text1500 = "1500";
   String s;
   s = new String();


   s = (String) boxSpeed.getSelectedItem();
      
   if ( s.equals(text300) ) {
    	aniSpeed = 300;
 	} else if ( s.equals(text400) ){ 
 		aniSpeed = 400;
 	} else if ( s.equals(text500) ){ 
 	    aniSpeed = 500;
	} else if ( s.equals(text600) ){ 
		aniSpeed = 600;
	} else if ( s.equals(text700) ){ 
		aniSpeed = 700;
	} else if ( s.equals(text800) ){ 
		aniSpeed = 800;
	} else if ( s.equals(text1200) ){ 
		aniSpeed = 1200;
	} else if ( s.equals(text1500) ){ 
		aniSpeed = 1500;
	}

	// A repeated Start replaces the previous animation panel in the content pane.
	if (plot3ADynamic !=null) {
		getContentPane().remove(plot3ADynamic);
		getContentPane().repaint();
	}
   
	// The result text fields are passed in so the panel itself can fill them during the animation.
	plot3ADynamic = new ImagePanelD3A(xl1, x01, xr1, yt1, y01, yb1,
	xl2, x02, xr2, yt2, y02, yb2, xl3, x03, xr3, yt3, y03, deltaXPlot, deltaYPlot, deltaXPlot3, deltaYPlot3,
	NOMGANI, omgAni, w0, iMax, R,
	aniSpeed, magIAni, magVRAni, magVLAni, magVCAni, phaseIAni, phaseVRAni, phaseVLAni, phaseVCAni,
	jTextIMag, jTextIPhase, jTextVRMag, jTextVRPhase, jTextVCMag, jTextVCPhase, jTextVLMag, jTextVLPhase,
	jTextfOverf0, jTextIOverI0);   
   
	plot3ADynamic.setLayout(null);
	
	// Takes the lower of plot 1's and plot 3's bottom edges: 728+20 = 748 against 700+40 = 740, so
	// 748 with the default layout.
	if (yb1+deltaYPlot > y03+deltaYPlot3) {
		yBottom = yb1+deltaYPlot;
	} else {
		yBottom = y03+deltaYPlot3;
	}
	plot3ADynamic.setBounds(xl3-deltaXPlot3, yt1-deltaYPlot, xr2+deltaXPlot, yBottom);
	plot3ADynamic.setBackground(new java.awt.Color(255,255,255));
	plot3ADynamic.setOpaque(false);
	getContentPane().add(plot3ADynamic);
    plot3ADynamic.repaint();
    plot3ADynamic.revalidate();


	// Re-adding an existing child moves it to the end of the child list, and Swing paints later
	// children underneath, so these layers end up below the animation panel.
	getContentPane().add(plot3Dynamic);
    plot3Dynamic.repaint();
    plot3Dynamic.revalidate();
    
    getContentPane().add(plot1Static);
    plot1Static.repaint();
    plot1Static.revalidate();

    getContentPane().add(plot2Static);
    plot2Static.repaint();
    plot2Static.revalidate();

    getContentPane().add(plot3Static);
    plot3Static.repaint();
    plot3Static.revalidate();	
        
    // ImagePanelD3A is used as the thread's Runnable.
    Runnable r = plot3ADynamic;
    Thread t1 = new Thread(r);

    t1.start();
    
    // Wait until the animation thread has started
    while (!t1.isAlive()) {}
    // The thread keeps its own reference to the runnable, so clearing this local has no effect on
    // it.
    r = null;
  }


 /**
  * Has no effect until Start has created a panel; it writes animate from the event thread while
  * the animation thread runs.
  */
 private void jButtonPauseAniActionPerformed(java.awt.event.ActionEvent evt) {

     
     if (plot3ADynamic !=null) {
    	 plot3ADynamic.animate = false;
     }	 
}


  /**
   * Counterpart of Pause: sets the same animate field back to true.
   */
  private void jButtonContinueAniActionPerformed(java.awt.event.ActionEvent evt) {

    
     if (plot3ADynamic !=null) {
    	 plot3ADynamic.animate = true;
     }	 
}

  
	

/**
 * Resolves the path against the class's location on the classpath. A missing image is reported on
 * stderr and yields null, which the JLabel constructors accept.
 */
protected static ImageIcon createImageIcon(String path) {
    java.net.URL imgURL = rlc2.class.getResource(path);
    if (imgURL != null) {
        return new ImageIcon(imgURL);
    } else {
        System.err.println("Couldn't find file: " + path);
        return null;
    }
}
  
    
   
 /**
  * The frame is created and shown on the event dispatch thread.
  */
 public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new rlc2().setVisible(true);
            }
        });
   }

}
