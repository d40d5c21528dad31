/*
 * Builds a Swing window where the user picks Ra, Rb and C for a 555 astable circuit, then computes
 * the charge time T1, the discharge time T2 and the frequency, and samples one period of the
 * capacitor voltage vc and the output vo. initComponents lays out images, combo boxes, text fields
 * and buttons at absolute positions, and parks the formula and tic labels off-screen. The Compute
 * handler fills the single-element arrays and the sample arrays, moves the matching labels into
 * place over the plot area, and builds a fresh ImagePanelF1A from all of them. Start first runs
 * Compute if no static plot exists yet, then builds an ImagePanelF1B and runs it on its own
 * thread; Pause and Continue toggle its animate flag.
 */
import java.text.DecimalFormat;

import javax.swing.JLabel;

//
// Application to display 555 astable circuits
//
public class osc555a extends javax.swing.JFrame {

    /**
     * Selections are read only when Compute is pressed. Resistors are in MOhm and C in
     * microfarads, so their product is in seconds.
     */
    private javax.swing.JComboBox boxRa = new javax.swing.JComboBox();
    private javax.swing.JComboBox boxRb = new javax.swing.JComboBox();
    private javax.swing.JComboBox boxC = new javax.swing.JComboBox();
    /**
     * These initial instances are replaced in initComponents before anything is added. The
     * replacements are the fields that show T1, T2 and f as formatted by Compute.
     */
    private javax.swing.JTextField jTextT1 = new javax.swing.JTextField();
    private javax.swing.JTextField jTextT2 = new javax.swing.JTextField();
    private javax.swing.JTextField jTextf = new javax.swing.JTextField();
    /**
     * Compute also runs from the Start handler when no static plot has been built yet.
     */
    private javax.swing.JButton jButtonCompute = new javax.swing.JButton();
    /**
     * Start, Pause and Continue drive the animated ImagePanelF1B. Pause and Continue do nothing
     * until Start has created one.
     */
    private javax.swing.JButton jButtonStartAni = new javax.swing.JButton();
    private javax.swing.JButton jButtonPauseAni = new javax.swing.JButton();
    private javax.swing.JButton jButtonContinueAni = new javax.swing.JButton();
    
    /**
     * Frame size in pixels. The parking spot xLarge/yLarge and the bottom-right image are placed
     * relative to it.
     */
    private int xTotal = 1200;
    private int yTotal = 770;
    
    /**
     * Off-screen position (frame size plus 200 each way, 1400 x 970) where labels are parked while
     * not in use; set in initComponents.
     */
    private int xLarge;
    private int yLarge;
    
    /**
     * Origin of the whole layout. Every absolute position below is measured from here.
     */
    private int xOffset = 50;
    private int yOffset = -10;

    /**
     * Vertical spacings for the control area. yTemp advances by these while the boxes, fields and
     * buttons are placed.
     */
    private int delY2 = 35;
    private int delY2A = 60;
    private int delY3 = 35;
    private int delY4 = 70;
    private int delY5 = 30;
    private int delY6 = 30;
    private int delY7 = 60;
    private int delY8 = 35;
    private int delY9 = 30;
    private int delY10 = 60;

    /**
     * delY11 is the height of the header and control area, and delY12 the gap below it. Together
     * with yOffset they give the plot panel's top edge: -10 + 195 + 20 = 205.
     */
    private int delY11 = 195;
    private int delY12 = 20;
    private int delY13 = 0;
    private int delY14 = 5;						// distance x-axis to lower border
    private int delY15 = 20;					// vertical position x-axis
	private int delY15A = 20;					// vertical position x-axis	
	/**
	 * delY16 is also the pixel height of each plot's voltage range, so Vcc maps to 180 pixels
	 * above a baseline.
	 */
	private int delY16 = 180;					// maximum y value
	private int delY17 = 20;
	private int delY18 = 20;
	private int delY19 = 20;
	private int delY20 = 8;						// vertical distance x-axis to upper line for time period
	private int delY21 = 20;						// vertical distance upper line - upper tick positions for time period
	private int delY22 = 20;						// vertical distance middle box - lower tick position for time period
	private int delY23 = 55;						// vertical distance upper tick position for time period - upper line for time period
	
	/**
	 * Horizontal spacings. delX8 + delX9 + delX10 + delX11 (571) is the x position of the time
	 * axis origin inside the plot panel, and delX12 (300) is the axis length in pixels.
	 */
	private int delX1 = 60;
	private int delX1A = 30;
	private int delX2 = 200;
    private int delX3 = 0;
    private int delX5 = 230;
    private int delX6 = 5;
	private int delX7 = 200;
	
	private int delX8 = 1;
	private int delX9 = 530;
	private int delX10 = 20;
	private int delX11 = 20;
	private int delX12 = 300;
	private int delX13 = 20;

	/**
	 * Spacings of the formula labels to the right of the bottom plot. delX15 counts twice in the
	 * panel width because the labels step by delX15, delX16 and delX15 again.
	 */
	private int delX14 = 20;
	private int delX15 = 40;
	private int delX16 = 40;
	private int delX17 = 40;

	/**
	 * Axis tables indexed [iRa][iRb][iC]. endTic is the time in seconds at the right end of the
	 * axis. imageIndex is that value times ten and picks the tic label image. endTic divided by
	 * minorDiv gives a round step, e.g. 1.2 / 6 = 0.2.
	 */
	int[][][] minorDiv = new int [3][3][3];									// number of minor divison
	int[][][] imageIndex = new int [3][3][3];									// index of tic graphics
	double[][][] endTic = new double [3][3][3];								// values of maximum tic marks
	
	/**
	 * Sized 46 so that the largest imageIndex, 45, fits. Only indices that occur in imageIndex get
	 * a label.
	 */
	JLabel[] pictureTicTop = new JLabel[46];									// tic graphics on x-axis, indexed by imageIndex
	JLabel[] pictureTicBot = new JLabel[46];									// tic graphics on x-axis, indexed by imageIndex
	/**
	 * Scratch index reused by every tic-label loop.
	 */
	private int index1;
	
	String[] ticFile = new String[46];	// tic file names

	/**
	 * Bounds of both plot panels, computed once in initComponents. With the default spacings they
	 * are x 50, y 205, width 1076, height 515.
	 */
	private int xOffsetPanel;
	private int yOffsetPanel;
	private int xLengthPanel;
	private int yLengthPanel;
	
	/**
	 * Grey levels; grey1Level colors the text field borders.
	 */
	private int grey1Level = 180;
	private int grey2Level = 235;

    /**
     * 401 samples give 400 equal intervals across one period T.
     */
    final int NTIME = 401;		// number of time samples
    /**
     * Sample spacing, T / 400, set by Compute.
     */
    double delt;
    
    /**
     * Sampled time, capacitor voltage and output voltage. Each Compute refills them, and they are
     * passed to both plot panels.
     */
    double t[] = new double[NTIME];
    double vc[] = new double[NTIME];
    double vo[] = new double[NTIME];
    
    /**
     * Single-element arrays passed to the panel constructors. Compute overwrites element 0 and
     * then builds new panels, so each panel is built from the latest values.
     */
    double RaArray[] = new double[1];
    double RbArray[] = new double[1];
    double CArray[] = new double[1];
    double T1[] = new double[1];
    double T2[] = new double[1];
    double T[] = new double[1];
    double f[] = new double[1];
    double tauCharge[] = new double[1];
    double tauDischarge[] = new double[1];
    double Vcc[] = new double[1];
    double Vccb3[] = new double[1];
    double Vcc2b3[] = new double[1];

    /**
     * Positions 0..2 of the selected items, used as indices into the axis tables.
     */
    int[] iRa = new int[1];
    int[] iRb = new int[1];
    int[] iC = new int[1];

	/**
	 * Temporary label reused for each static image added to the frame.
	 */
	javax.swing.JLabel picture;
	/**
	 * Fixed labels: 0 is the circuit diagram, and 1 to 20 are axis and formula captions that
	 * Compute moves into place.
	 */
	javax.swing.JLabel[] picture1 = new javax.swing.JLabel[30];
	
	/**
	 * The static plot and the animated plot. Each is replaced, not updated, on every Compute or
	 * Start.
	 */
	ImagePanelF1A plot1Static;
	ImagePanelF1B plot1Dynamic;
	/**
	 * Scratch values. The lowercase doubles are volts or seconds, the uppercase ints the matching
	 * pixel positions inside the panel, and mx and my the pixels per second and per volt.
	 */
	double x1, x2, y1, y2, x, y;
	int X1, X2, Y1, Y2, X, Y;
	int xTemp1, xTemp2, yTemp1, yTemp2, xTemp, yTemp;
	double mx, my;


    /**
     * Builds the whole window; the frame stays hidden until main calls setVisible.
     */
    public osc555a() {
        initComponents();
    }

    // Initialize GUI
    private void initComponents() {

    	// Parking spot outside the 1200 x 770 frame.
    	xLarge = xTotal + 200;
        yLarge = yTotal + 200;
    	
    	xOffsetPanel = xOffset;
    	yOffsetPanel = yOffset + delY11 + delY12;
    	// Sum of every horizontal spacing of the plot and formula area plus a 5 pixel margin:
    	// 1076.
    	xLengthPanel = delX8 + delX9 + delX10 + delX11 + delX12 + delX13 + delX14 + delX15 + delX16 + delX15 + delX17 + 5;
    	// Runs to 50 pixels above the frame's bottom edge: 770 - 205 - 50 = 515.
    	yLengthPanel = yTotal - yOffsetPanel - 50;
    	
    	xTemp = xOffset;
    	yTemp = yOffset;
    	picture = new javax.swing.JLabel(createImageIcon("images/osc555a2.png"));			// Background image
        picture.setBounds(xTemp, yTemp, 1102, 58);
        add(picture);
        
    	xTemp = xOffset + delX1A;
    	yTemp = yOffset + delY2A;
    	picture = new javax.swing.JLabel(createImageIcon("images/osc555l.png"));
        picture.setBounds(xTemp, yTemp, 112, 31);
        add(picture);
        
        // Combo boxes sit delX1 to the right of the layout origin, with their caption images on
        // the left and their unit images on the right.
        xTemp = xOffset + delX1;
        yTemp += delY2;
        
        // Item strings must stay identical to the constants in jButtonComputeActionPerformed.
        // Their order gives the iRa index 0..2, which selects entries of the axis tables.
        boxRa.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "0.05", "2", "5" }));		// Ra
        boxRa.setBackground(new java.awt.Color(255, 255, 255));
        boxRa.setSelectedIndex(1);															// default is Ra = 2 MOhm
        getContentPane().add(boxRa);
        boxRa.setBounds(xTemp, yTemp, 60, 25);
        picture = new javax.swing.JLabel(createImageIcon("images/osc555b.png"));			// Ra =
        picture.setBounds(xTemp - 32, yTemp - 4, 35, 35);
        add(picture);
        picture = new javax.swing.JLabel(createImageIcon("images/osc555d.png"));			// MOhm
        picture.setBounds(xTemp + 60, yTemp - 4, 44, 35);
        add(picture);
              
        yTemp += delY3;
        boxRb.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "1", "2", "5" }));	// Rb
        boxRb.setBackground(new java.awt.Color(255, 255, 255));
        boxRb.setSelectedIndex(0);															// default is Rb = 1 MOhm
        getContentPane().add(boxRb);
        boxRb.setBounds(xTemp, yTemp, 60, 25);
        picture = new javax.swing.JLabel(createImageIcon("images/osc555c.png"));			// Rb =
        picture.setBounds(xTemp - 32, yTemp - 4, 35, 35);
        add(picture);
        picture = new javax.swing.JLabel(createImageIcon("images/osc555d.png"));			// MOhm
        picture.setBounds(xTemp + 60, yTemp - 4, 44, 35);
        add(picture);
      
        yTemp += delY3;
        boxC.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "0.1", "0.15", "0.2" }));		// C
        boxC.setBackground(new java.awt.Color(255, 255, 255));
        boxC.setSelectedIndex(0);															// default is C = 0.1 mu F
        getContentPane().add(boxC);
        boxC.setBounds(xTemp, yTemp, 60, 25);
        picture = new javax.swing.JLabel(createImageIcon("images/osc555c1.png"));			// C =
        picture.setBounds(xTemp - 25, yTemp - 4, 26, 35);
        add(picture);
        picture = new javax.swing.JLabel(createImageIcon("images/osc555e.png"));			// mu F
        picture.setBounds(xTemp + 60, yTemp - 4, 44, 35);
        add(picture); 
        
        // Second column, delX2 to the right of the inputs: the Compute button and the result
        // fields.
        xTemp = xOffset + delX1 + delX2;
        yTemp = yOffset + delY4;
        
        jButtonCompute.setText("Compute");													// Compute button
        getContentPane().add(jButtonCompute);
        jButtonCompute.setBounds(xTemp, yTemp, 100, 25);
        jButtonCompute.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonComputeActionPerformed(evt);
            }
        });
        
       	xTemp = xOffset + delX1 + delX2 + delX3;
       	yTemp += delY5;		
       	
       	// Replaces the field initializer's instance; this one is placed in the content pane.
       	jTextT1 = new javax.swing.JTextField(10);
        jTextT1.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(grey1Level, grey1Level, grey1Level), 1, true));
        jTextT1.setBounds(xTemp, yTemp + 4, 90, 25);
        // Blank until Compute writes a value.
        jTextT1.setText(" ");
        jTextT1.setVisible(true);
        getContentPane().add(jTextT1);
        picture = new javax.swing.JLabel(createImageIcon("images/osc555i.png"));			// T1 = 
        picture.setBounds(xTemp - 30, yTemp - 1, 35, 35);
        add(picture);
        picture = new javax.swing.JLabel(createImageIcon("images/osc555f.png"));			// s
        picture.setBounds(xTemp + 90, yTemp - 1, 53, 35);
        add(picture); 
        
       	yTemp += delY6;		
       	
       	jTextT2 = new javax.swing.JTextField(10);
        jTextT2.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(grey1Level, grey1Level, grey1Level), 1, true));
        jTextT2.setBounds(xTemp, yTemp + 4, 90, 25);
        jTextT2.setText(" ");
        jTextT2.setVisible(true);
        getContentPane().add(jTextT2);
        picture = new javax.swing.JLabel(createImageIcon("images/osc555j.png"));			// T2 = 
        picture.setBounds(xTemp - 30, yTemp - 1, 35, 35);
        add(picture);
        picture = new javax.swing.JLabel(createImageIcon("images/osc555f.png"));			// s
        picture.setBounds(xTemp + 90, yTemp - 1, 53, 35);
        add(picture); 
        
       	yTemp += delY6;	
       	
       	jTextf = new javax.swing.JTextField(10);
        jTextf.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(grey1Level, grey1Level, grey1Level), 1, true));
        jTextf.setBounds(xTemp, yTemp + 4, 90, 25);
        jTextf.setText(" ");
        jTextf.setVisible(true);
        getContentPane().add(jTextf);
        picture = new javax.swing.JLabel(createImageIcon("images/osc555k.png"));			// f = 
        picture.setBounds(xTemp - 25, yTemp - 1, 22, 35);
        add(picture);
        picture = new javax.swing.JLabel(createImageIcon("images/osc555g.png"));			// Hz
        picture.setBounds(xTemp + 90, yTemp - 1, 53, 35);
        add(picture);    	
 				
        // Third column: the framed animation controls.
        xTemp = xOffset + delX1 + delX2 + delX5;
        yTemp = yOffset + delY7;
        
        picture = new javax.swing.JLabel(createImageIcon("images/rect1g.png"));
        picture.setBounds(xTemp, yTemp, 98, 31);
        add(picture);
        
       	xTemp += delX6;
       	yTemp = yOffset + delY7 + delY8;
        
        jButtonStartAni.setText("Start");													// Start animation
        getContentPane().add(jButtonStartAni);
        jButtonStartAni.setBounds(xTemp, yTemp, 100, 25);
        jButtonStartAni.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
            	jButtonStartAniActionPerformed(evt);
            }
        });
        
        yTemp += delY9; 
             
        jButtonPauseAni.setText("Pause");													// Pause animation
        getContentPane().add(jButtonPauseAni);
        jButtonPauseAni.setBounds(xTemp, yTemp, 100, 25);
        jButtonPauseAni.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
            	jButtonPauseAniActionPerformed(evt);
            }
        });

        yTemp += delY9; 
             
        jButtonContinueAni.setText("Continue");												// Continue animation
        getContentPane().add(jButtonContinueAni);
        jButtonContinueAni.setBounds(xTemp, yTemp, 100, 25);
        jButtonContinueAni.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
            	jButtonContinueAniActionPerformed(evt);
            }
        });
        
        xTemp = xOffset + delX1 + delX2 + delX5 + delX7;
        yTemp = yOffset + delY10;
        
        picture = new javax.swing.JLabel(createImageIcon("images/osc555h1.png"));
        picture.setBounds(xTemp, yTemp, 212, 127);
        add(picture);
        
    	// Separator strip just above the plot area.
    	xTemp = xOffset;
    	yTemp = yOffset + delY11;
    	picture = new javax.swing.JLabel(createImageIcon("images/osc555a1.png"));
        picture.setBounds(xTemp, yTemp, 1102, 13);
        add(picture);
    
        // The diagram sits at the plot area's origin. Start moves it to the parking spot and
        // Compute puts it back.
        xTemp = xOffset + delX8;
        yTemp = yOffset + delY11 + delY12 + delY13;
    	picture1[0] = new javax.swing.JLabel(createImageIcon("images/ic555b1a.png"));			// Diagram
      
        picture1[0].setBounds(xTemp, yTemp, 521, 517);
        add(picture1[0]);
        
        // Remaining labels start off-screen until Compute places them
       	xTemp = xLarge;
    	yTemp = yLarge;
        
        picture1[1] = new javax.swing.JLabel(createImageIcon("images/osc555n.png"));			// A = 
        picture1[1].setBounds(xTemp, yTemp, 76, 26);
        picture1[2] = new javax.swing.JLabel(createImageIcon("images/osc555m1.png"));			// 2/3
        picture1[2].setBounds(xTemp, yTemp, 44, 26);
        picture1[3] = new javax.swing.JLabel(createImageIcon("images/osc555o.png"));			// Vcc
        picture1[3].setBounds(xTemp, yTemp, 35, 26);
        picture1[4] = new javax.swing.JLabel(createImageIcon("images/osc555n.png"));			// A
        picture1[4].setBounds(xTemp, yTemp, 76, 26);
        picture1[5] = new javax.swing.JLabel(createImageIcon("images/osc555m1.png"));			// 2/3
        picture1[5].setBounds(xTemp, yTemp, 44, 26);
        picture1[6] = new javax.swing.JLabel(createImageIcon("images/osc555m2.png"));			// 1/3
        picture1[6].setBounds(xTemp, yTemp, 62, 26);
        picture1[7] = new javax.swing.JLabel(createImageIcon("images/osc555m3.png"));			// 2/3
        picture1[7].setBounds(xTemp, yTemp, 76, 26);
        picture1[8] = new javax.swing.JLabel(createImageIcon("images/osc555p.png"));			// Vcc
        picture1[8].setBounds(xTemp, yTemp, 35, 26);
        picture1[9] = new javax.swing.JLabel(createImageIcon("images/osc555q1.png"));			// T1
        picture1[9].setBounds(xTemp, yTemp, 31, 26);
        picture1[10] = new javax.swing.JLabel(createImageIcon("images/osc555q2.png"));			// T2
        picture1[10].setBounds(xTemp, yTemp, 31, 26);
        picture1[11] = new javax.swing.JLabel(createImageIcon("images/osctic00.png"));			// 0 for tic
        picture1[11].setBounds(xTemp, yTemp, 13, 22);
        picture1[12] = new javax.swing.JLabel(createImageIcon("images/osctic00.png"));			// 0 for tic
        picture1[12].setBounds(xTemp, yTemp, 13, 22);
        picture1[13] = new javax.swing.JLabel(createImageIcon("images/osc555t1.png"));			// (Ra
        picture1[13].setBounds(xTemp, yTemp, 17, 22);
        picture1[14] = new javax.swing.JLabel(createImageIcon("images/osc555t2.png"));			// +
        picture1[14].setBounds(xTemp, yTemp, 17, 22);
        picture1[15] = new javax.swing.JLabel(createImageIcon("images/osc555t1.png"));			// (Ra
        picture1[15].setBounds(xTemp, yTemp, 17, 22);
        picture1[16] = new javax.swing.JLabel(createImageIcon("images/osc555t2.png"));			// +
        picture1[16].setBounds(xTemp, yTemp, 17, 22);
        picture1[17] = new javax.swing.JLabel(createImageIcon("images/osc555r.png"));			// )C.
        picture1[17].setBounds(xTemp, yTemp, 17, 22);
        picture1[18] = new javax.swing.JLabel(createImageIcon("images/osc555s.png"));			// )C.
        picture1[18].setBounds(xTemp, yTemp, 17, 22);
        picture1[19] = new javax.swing.JLabel(createImageIcon("images/osc555q1.png"));			// T1
        picture1[19].setBounds(xTemp, yTemp, 31, 26);
        picture1[20] = new javax.swing.JLabel(createImageIcon("images/osc555q2.png"));			// T2
        picture1[20].setBounds(xTemp, yTemp, 31, 26);
      
        setSize(new java.awt.Dimension(xTotal, yTotal));

        // Placed from the frame size, 180 pixels from the right edge and 50 from the bottom.
        picture = new javax.swing.JLabel(createImageIcon("images/bodembp.png"));
        picture.setBounds(xTotal-180, yTotal-50, 146, 18);
        add(picture);
        
        javax.swing.JFrame.setDefaultLookAndFeelDecorated(true);

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        getContentPane().setBackground(new java.awt.Color(255, 255, 255));
        
        // With no layout manager, every component keeps the bounds given through setBounds.
        getContentPane().setLayout(null);
        
        for (int i1 = 1; i1 < 3; i1++) {
	        for (int i2 = 1; i2 < 3; i2++) {
	        	for (int i3 = 1; i3 < 3; i3++) {
	        		imageIndex[i1][i2][i3] = 3;
	        	}
	        }
        }
        
        // Each entry pairs an axis end time with its number of divisions and its image. For
        // example, Ra 2, Rb 1, C 0.1 selects [1][0][0]: the period is about 0.277 s, the axis ends
        // at 0.6 s and has six divisions.
        minorDiv[0][0][0] = 3;
        endTic[0][0][0] = 0.3;
        imageIndex[0][0][0] = 3; 
        minorDiv[0][0][1] = 5;
        endTic[0][0][1] = 0.5;
        imageIndex[0][0][1] = 5;
        minorDiv[0][0][2] = 6;
        endTic[0][0][2] = 0.6;
        imageIndex[0][0][2] = 6;
        minorDiv[0][1][0] = 6;
        endTic[0][1][0] = 0.6;
        imageIndex[0][1][0] = 6;
        minorDiv[0][1][1] = 9;
        endTic[0][1][1] = 0.9;
        imageIndex[0][1][1] = 9;
        minorDiv[0][1][2] = 6;
        endTic[0][1][2] = 1.2;
        imageIndex[0][1][2] = 12;
        minorDiv[0][2][0] = 7;
        endTic[0][2][0] = 1.4;
        imageIndex[0][2][0] = 14;
        minorDiv[0][2][1] = 11;
        endTic[0][2][1] = 2.2;
        imageIndex[0][2][1] = 22;
        minorDiv[0][2][2] = 6;
        endTic[0][2][2] = 3.0;
        imageIndex[0][2][2] = 30;
        
        minorDiv[1][0][0] = 6;
        endTic[1][0][0] = 0.6;
        imageIndex[1][0][0] = 6;
        minorDiv[1][0][1] = 9;
        endTic[1][0][1] = 0.9;
        imageIndex[1][0][1] = 9;
        minorDiv[1][0][2] = 6;
        endTic[1][0][2] = 1.2;
        imageIndex[1][0][2] = 12;
        minorDiv[1][1][0] = 9;
        endTic[1][1][0] = 0.9;
        imageIndex[1][1][0] = 9;
        minorDiv[1][1][1] = 7;
        endTic[1][1][1] = 1.4;
        imageIndex[1][1][1] = 14;
        minorDiv[1][1][2] = 9;
        endTic[1][1][2] = 1.8;
        imageIndex[1][1][2] = 18;
        minorDiv[1][2][0] = 9;
        endTic[1][2][0] = 1.8;
        imageIndex[1][2][0] = 18;
        minorDiv[1][2][1] = 5;
        endTic[1][2][1] = 2.5;
        imageIndex[1][2][1] = 25;
        minorDiv[1][2][2] = 7;
        endTic[1][2][2] = 3.5;
        imageIndex[1][2][2] = 35;
        
        minorDiv[2][0][0] = 10;
        endTic[2][0][0] = 1.0;
        imageIndex[2][0][0] = 10;
        minorDiv[2][0][1] = 6;
        endTic[2][0][1] = 1.5;
        imageIndex[2][0][1] = 15;
        minorDiv[2][0][2] = 10;
        endTic[2][0][2] = 2.0;
        imageIndex[2][0][2] = 20;
        minorDiv[2][1][0] = 7;
        endTic[2][1][0] = 1.4;
        imageIndex[2][1][0] = 14;
        minorDiv[2][1][1] = 10;
        endTic[2][1][1] = 2.0;
        imageIndex[2][1][1] = 20;
        minorDiv[2][1][2] = 5;
        endTic[2][1][2] = 2.5;
        imageIndex[2][1][2] = 25;
        minorDiv[2][2][0] = 11;
        endTic[2][2][0] = 2.2;
        imageIndex[2][2][0] = 22;
        minorDiv[2][2][1] = 8;
        endTic[2][2][1] = 3.2;
        imageIndex[2][2][1] = 32;
        minorDiv[2][2][2] = 9;
        endTic[2][2][2] = 4.5;
        imageIndex[2][2][2] = 45;
        
        // Image base names, filled only at index 0 and at the indices that imageIndex uses.
        ticFile[0] = "osctic00";
        ticFile[3] = "osctic03";
        ticFile[5] = "osctic05";
        ticFile[6] = "osctic06";
        ticFile[9] = "osctic09";
        ticFile[10] = "osctic10";
        ticFile[12] = "osctic12";
        ticFile[14] = "osctic14";
        ticFile[15] = "osctic15";
        ticFile[18] = "osctic18";
        ticFile[20] = "osctic20";
        ticFile[22] = "osctic22";
        ticFile[25] = "osctic25";
        ticFile[30] = "osctic30";
        ticFile[32] = "osctic32";
        ticFile[35] = "osctic35";
        ticFile[45] = "osctic45";
        
        // Creates one top label per distinct index. Several table entries share an index (6
        // appears three times), so any existing label is removed before it is replaced, leaving
        // one component per index.
        for (int i1 = 0; i1 < 3; i1++) {
	        for (int i2 = 0; i2 < 3; i2++) {
	        	for (int i3 = 0; i3 < 3; i3++) {
	        		index1 = imageIndex[i1][i2][i3];
	        		if (pictureTicTop[index1] != null) {
	        			remove(pictureTicTop[index1]);
	        		}
	        		pictureTicTop[index1] = new javax.swing.JLabel(createImageIcon("images/" + ticFile[index1] + ".png"));
	        		// Created at the parking spot; Compute moves only the selected label into
	        		// view.
	        		pictureTicTop[index1].setBounds(xLarge, yLarge, 40, 22);
			        add(pictureTicTop[index1]);
	        	}
	        }
        }
 
        // Same again for the bottom plot's axis, so each plot has its own label for each index.
        for (int i1 = 0; i1 < 3; i1++) {
	        for (int i2 = 0; i2 < 3; i2++) {
	        	for (int i3 = 0; i3 < 3; i3++) {
	        		index1 = imageIndex[i1][i2][i3];
	        		if (pictureTicBot[index1] != null) {
	        			remove(pictureTicBot[index1]);
	        		}
	        		pictureTicBot[index1] = new javax.swing.JLabel(createImageIcon("images/" + ticFile[index1] + ".png"));
	        		pictureTicBot[index1].setBounds(xLarge, yLarge, 40, 22);
			        add(pictureTicBot[index1]);
	        	}
	        }
        }
        
    }
    // GUI Calculate button Ra, Rb, C 
    private void jButtonComputeActionPerformed(java.awt.event.ActionEvent evt) {
    	
    	// These must equal the combo box item strings exactly. A selection that matches none of
    	// them leaves the previous values and indices in place.
    	String ra05 = "0.05";
    	String ra2 = "2";
    	String ra5 = "5";
    	
    	String rb1 = "1";
       	String rb2 = "2";
       	String rb5 = "5";
       	
    	String c01 = "0.1";
    	String c015 = "0.15";
    	String c02 = "0.2";
    	
    	DecimalFormat df1 = new DecimalFormat();
    	String output = new String();
    	
    	// Cast to String because the models hold only strings.
    	String selectedItem = (String) boxRa.getSelectedItem();
    	if (selectedItem.equals(ra05)) {
    		RaArray[0] = 0.05;
    		iRa[0] = 0;
    	}
    	else if (selectedItem.equals(ra2)) {
    		RaArray[0] = 2.;
    		iRa[0] = 1;
    	} 
    	else if (selectedItem.equals(ra5)) {
    		RaArray[0] = 5;
    		iRa[0] = 2;
    	}
    	
       	output = new String();
    	
    	selectedItem = (String) boxRb.getSelectedItem();
       	if (selectedItem.equals(rb1)) {
       		RbArray[0] = 1;
       		iRb[0] = 0;
       	} 
       	else if (selectedItem.equals(rb2)) {
       		RbArray[0] = 2;
       		iRb[0] = 1;
       	} 
       	else if (selectedItem.equals(rb5)) {
       		RbArray[0] = 5;
       		iRb[0] = 2;
       	} 
    	
       	output = new String();
    	
    	selectedItem = (String) boxC.getSelectedItem();
       	if (selectedItem.equals(c01)) {
       		CArray[0] = 0.1;
       		iC[0] = 0;
       	} 
       	else if (selectedItem.equals(c015)) {
       		CArray[0] = 0.15;
       		iC[0] = 1;
       	} 
       	else if (selectedItem.equals(c02)) {
       		CArray[0] = 0.2;
       		iC[0] = 2;
       	} 
       	       	
       	//	Compute time periods
       	T1[0] = Math.log(2.)*(RaArray[0] + RbArray[0])*CArray[0];
       	T2[0] = Math.log(2.)*RbArray[0]*CArray[0];
       	T[0] =  T1[0] + T2[0];
       	f[0] = 1.0/T[0];
       	// Time constants of the charge path through Ra and Rb and of the discharge path through Rb
       	// alone. T1 and T2 are ln2 times these.
       	tauCharge[0] = (RaArray[0] + RbArray[0])*CArray[0];
       	tauDischarge[0] = RbArray[0]*CArray[0];
       	
       	//	Display time periods and frequency in text boxes
    	String valueText = " ";
    	// Scientific notation with up to three decimals: 0.2079 becomes 2.079E-1 and 3.607 becomes
    	// 3.607E0.
    	df1 = new DecimalFormat("0.###E0");
    	valueText = df1.format(T1[0]);
    	jTextT1.setText(valueText);
    	valueText = df1.format(T2[0]);
    	jTextT2.setText(valueText);
    	valueText = df1.format(f[0]);
    	jTextf.setText(valueText);
    	
    	//	Compute waves
    	delt = T[0]/(NTIME-1);
    	t[0] = 0.;
    	for (int i = 1; i < NTIME-1; i++) {
    		t[i] = t[i-1] + delt;
    	}
    	// The last sample is set to T exactly, so rounding from the repeated additions cannot
    	// leave it short of the period's end.
    	t[NTIME-1] = T[0];
    	// Supply fixed at 5 V, which puts the thresholds at 1.667 V and 3.333 V.
    	Vcc[0] = 5.;
    	Vccb3[0] = Vcc[0]/3.0;
    	Vcc2b3[0] = Vcc[0]*2.0/3.0;
    	// The period starts with discharge: output low, and vc falls from 2/3 Vcc with time
    	// constant Rb C. At t = T2 = ln2 Rb C the exponential is 1/2, so vc reaches Vcc/3. Then
    	// the output goes high and vc rises from Vcc/3 toward Vcc with time constant (Ra + Rb) C,
    	// reaching 2/3 Vcc at t = T.
    	for (int i = 0; i < NTIME; i++) {
    		// A sample with t equal to T2 falls in the discharge branch.
    		if (t[i] <= T2[0]) {
    			vo[i] = 0.0;
    			vc[i] = Vcc2b3[0]*(Math.exp(-t[i]/tauDischarge[0]));
    		}
    		else {
    			vo[i] = Vcc[0];
    			vc[i] = Vccb3[0] + Vcc2b3[0]*(1.0 - Math.exp(-(t[i]-T2[0])/tauCharge[0]));
    		}

    	}
       	
    	//	Compute axis x-y values
    	
		xTemp = xLarge;
    	yTemp = yLarge;
        
    	picture1[0].setBounds(xTemp, yTemp, 521, 517);
        add(picture1[0]);
        
    	//	Top Vcc plot
    	
        xTemp = xOffset + delX8;
        yTemp = yOffset + delY11 + delY12 + delY13;
      
        picture1[0].setBounds(xTemp, yTemp, 521, 517);
        add(picture1[0]);
        
       	// Parks every caption label before each is placed below.
       	xTemp = xLarge;
    	yTemp = yLarge;
        
        picture1[1].setBounds(xTemp, yTemp, 76, 26);
        picture1[2].setBounds(xTemp, yTemp, 44, 26);
        picture1[3].setBounds(xTemp, yTemp, 35, 26);
        picture1[4].setBounds(xTemp, yTemp, 76, 26);
        picture1[5].setBounds(xTemp, yTemp, 44, 26);
        picture1[6].setBounds(xTemp, yTemp, 62, 26);
        picture1[7].setBounds(xTemp, yTemp, 76, 26);
        picture1[8].setBounds(xTemp, yTemp, 35, 26);

        
        add(picture1[1]);
        add(picture1[2]);
        add(picture1[3]);
        add(picture1[4]);
        add(picture1[5]);
        add(picture1[6]);
        add(picture1[7]);
        add(picture1[8]);
                
        // Pixels per volt: 180 / 5 = 36.
        my = ((float) delY16/Vcc[0]);
        y1 = 0.0;
        
        // Baseline of the top plot, 5 + 20 + 180 = 205 pixels below the panel top. Higher voltages
        // get smaller y.
        Y1 = delY14 + delY15 + delY16;
      
        // Centered under the axis span delX11 + delX12 + delX13 (340 pixels), shifted 35 to the
        // left for the label width.
        xTemp = xOffsetPanel + delX8 + delX9 + delX10 + (delX11+delX12+delX13)/2 - 35;
        yTemp = yOffsetPanel + Y1 + 4;
        picture1[1].setBounds(xTemp, yTemp, 76, 26);
        add(picture1[1]);
        
        xTemp = xOffsetPanel + delX8 + delX9 + delX10 + delX11 + delX12 + delX13 - 45;
        // Sits 28 pixels above the top of the 180 pixel range.
        yTemp = yOffsetPanel + Y1 - delY16 - 28;
        picture1[2].setBounds(xTemp, yTemp, 44, 26);
        add(picture1[2]);
        
        xTemp = xOffsetPanel + delX8 + delX9 + delX10 + delX11 - 35;
        yTemp = yOffsetPanel + Y1 - delY16 - delY15 - 8;
        picture1[3].setBounds(xTemp, yTemp, 35, 26);
        add(picture1[3]);
        
       	// The "0" tic label ends exactly at the axis origin, its 13 pixel width placed to the left
       	// of X1.
       	xTemp = xOffsetPanel + delX8 + delX9 + delX10 + delX11 - 13;
        yTemp = yOffsetPanel + Y1 + 1;	
    	picture1[11].setBounds(xTemp, yTemp, 13, 22);
        add(picture1[11]);
        
		// Parks every top tic label first, so a label chosen by an earlier Compute disappears.
		for (int i1 = 0; i1 < 3; i1++) {
	        for (int i2 = 0; i2 < 3; i2++) {
	        	for (int i3 = 0; i3 < 3; i3++) {
	        		index1 = imageIndex[i1][i2][i3];
	        		pictureTicTop[index1].setBounds(xLarge, yLarge, 40, 22);
			        add(pictureTicTop[index1]);
			    }
	        }
		}
		
       	// Puts the chosen label near the axis end, delX12 pixels to the right of the origin.
       	xTemp = xOffsetPanel + delX8 + delX9 + delX10 + delX11 + delX12 - 22;
        yTemp = yOffsetPanel + Y1 + 3;
		// Selects the label for the current combination; [1][0][0] gives index 6.
		index1 = imageIndex[iRa[0]][iRb[0]][iC[0]];
		pictureTicTop[index1].setBounds(xTemp, yTemp, 40, 22);
        add(pictureTicTop[index1]);
                       
        double endTic1 = endTic[iRa[0]][iRb[0]][iC[0]];
        // Pixels per second across the 300 pixel axis; with endTic 0.6 this is 500.
        mx = ((float) delX12/endTic1);
        x1 = 0.0;
        
		// Axis origin in panel pixels: 1 + 530 + 20 + 20 = 571.
		X1 = delX8 + delX9 + delX10 + delX11;
	
        //	Bottom vo and vc plot
        
        my = ((float) delY16/Vcc[0]);
        y1 = 0.0;
        
		// Bottom baseline: the top plot plus the gaps between the plots, 5 + 20 + 180 + 20 + 20 +
		// 20 + 8 + 20 + 180 = 473.
		Y1 = delY14 + delY15 + delY16 + delY17 + delY18 + delY19 + delY20 + delY21 + delY16;
      
        xTemp = xOffsetPanel + delX8 + delX9 + delX10 + (delX11+delX12+delX13)/2 - 35;
        yTemp = yOffsetPanel + Y1 + 4;
        picture1[4].setBounds(xTemp, yTemp, 76, 26);
        add(picture1[4]);
        
        xTemp = xOffsetPanel + delX8 + delX9 + delX10 + delX11 + delX12 + delX13 - 45;
        yTemp = yOffsetPanel + Y1 - delY16 - 28;
        picture1[5].setBounds(xTemp, yTemp, 44, 26);
        add(picture1[5]);
        
        // Threshold captions sit at their voltage. Vcc/3 maps to Y1 - (int)(36 * 1.667) = Y1 - 60,
        // and 2/3 Vcc below it maps to Y1 - 120.
        y = Vccb3[0];
        Y = Y1 - (int) (my * (y - y1));
        xTemp = xOffsetPanel + delX8 + delX9 + delX10 + delX11 + delX12 + delX13 - 67;
        yTemp = yOffsetPanel + Y - 28;
        picture1[6].setBounds(xTemp, yTemp, 62, 26);
        add(picture1[6]);
        
        y = Vcc2b3[0];
        Y = Y1 - (int) (my * (y - y1));
        // Shifted further left than the 1/3 caption to fit its 76 pixel width.
        xTemp = xOffsetPanel + delX8 + delX9 + delX10 + delX11 + delX12 + delX13 - 80;
        yTemp = yOffsetPanel + Y - 28;
        picture1[7].setBounds(xTemp, yTemp, 76, 26);
        add(picture1[7]);
             
        xTemp = xOffsetPanel + delX8 + delX9 + delX10 + delX11 - 35;
        yTemp = yOffsetPanel + Y1 - delY16 - delY21 - 8;
        picture1[8].setBounds(xTemp, yTemp, 35, 26);
        add(picture1[8]);
      
       	xTemp = xOffsetPanel + delX8 + delX9 + delX10 + delX11 - 13;
        yTemp = yOffsetPanel + Y1 + 1;	
    	picture1[12].setBounds(xTemp, yTemp, 13, 22);
        add(picture1[12]);
        
		// Same parking and selection as on the top axis, using the bottom plot's own labels.
		for (int i1 = 0; i1 < 3; i1++) {
	        for (int i2 = 0; i2 < 3; i2++) {
	        	for (int i3 = 0; i3 < 3; i3++) {
	        		index1 = imageIndex[i1][i2][i3];
	        		pictureTicBot[index1].setBounds(xLarge, yLarge, 40, 22);
			        add(pictureTicBot[index1]);
			    }
	        }
		}
		
       	xTemp = xOffsetPanel + delX8 + delX9 + delX10 + delX11 + delX12 - 22;
        yTemp = yOffsetPanel + Y1 + 3;
		index1 = imageIndex[iRa[0]][iRb[0]][iC[0]];
		pictureTicBot[index1].setBounds(xTemp, yTemp, 40, 22);
        add(pictureTicBot[index1]);
             
        //	Place formula labels beside the plot
                        
       	xTemp = xOffsetPanel + delX8 + delX9 + delX10 + delX11 + delX12 + delX13 + delX14;
        yTemp = yOffsetPanel + Y1 - delY16 - 23;
        
        picture1[13].setBounds(xTemp - 6, yTemp, 17, 22);
        add(picture1[13]);
        
        xTemp += delX15;
        
        picture1[14].setBounds(xTemp - 6, yTemp, 17, 22);
        add(picture1[14]);
            
        xTemp += delX16;
  
        picture1[15].setBounds(xTemp - 6, yTemp, 17, 22);
        add(picture1[15]);
        
       	xTemp += delX15;
  
        picture1[16].setBounds(xTemp - 6, yTemp, 17, 22);
        add(picture1[16]);
        
       	// )C.
        
       	xTemp = xOffsetPanel + delX8 + delX9 + delX10 + delX11 + delX12 + delX13 + delX14 + delX15 + 4;
       	// Integer division gives 2*(180/3) = 120, so this row sits 30 pixels above the height of
       	// the 2/3 Vcc line.
       	yTemp = yOffsetPanel + Y1 - 2*(delY16/3) - 30;
        picture1[17].setBounds(xTemp, yTemp, 17, 22);
        add(picture1[17]);
        
       	// )C.
        
       	xTemp = xOffsetPanel + delX8 + delX9 + delX10 + delX11 + delX12 + delX13 + delX14 + delX15 + delX16 + delX15 + 4;
       	// 180/3 = 60, so this row sits 10 pixels below the Vcc/3 line.
       	yTemp = yOffsetPanel + Y1 - delY16/3 + 10;
        picture1[18].setBounds(xTemp, yTemp, 17, 22);
        add(picture1[18]);
        
        //	Place T1 and T2 labels below the time period bracket
        
        y = Vccb3[0];
        // The T1 and T2 captions go 15 pixels below the Vcc/3 line.
        Y = Y1 - (int) (my * (y - y1));
        
        // Middle of the charge interval T2..T2+T1. With the example values this is 0.0693 + 0.104
        // = 0.173 s, or 86 pixels at 500 per second, so X = 657.
        x = T2[0] + T1[0]/2.;
        X = X1 + (int) (mx * (x - x1));
        
        xTemp = xOffsetPanel + X;
        yTemp = yOffsetPanel + Y;
        picture1[19].setBounds(xTemp - 12, yTemp + 15, 31, 26);
        add(picture1[19]);
        
        // Middle of the next discharge interval T..T+T2, which lies beyond the sampled period.
        // Here that is 0.312 s, so X = 571 + 155 = 726.
        x = T2[0] + T1[0] + T2[0]/2.;
        X = X1 + (int) (mx * (x - x1));
        
        xTemp = xOffsetPanel + X;
        picture1[20].setBounds(xTemp - 14, yTemp + 15, 31, 26);
        add(picture1[20]);
       	
        //	Repaint plot
        
        if (plot1Dynamic != null) {
        	getContentPane().remove(plot1Dynamic);
        	getContentPane().repaint();
        }
        
        if (plot1Static != null) {
        	getContentPane().remove(plot1Static);
        	getContentPane().repaint();
        }
    	
        // Rebuilt on every Compute from the layout spacings, the axis tables, the single-element
        // arrays and the sample arrays.
        plot1Static = new ImagePanelF1A (delX8, delX9, delX10, delX11, delX12, delX13, delX14, delX15, delX16, delX17,
        								 delY13, delY14, delY15, delY15A, delY16, delY17, delY18, delY19, delY20, delY21, delY22, delY23, 
        								 xLengthPanel, yLengthPanel,
        								 endTic, minorDiv,
        								 RaArray, RbArray, CArray,
        								 iRa, iRb, iC,
        								 T1, T2, T, tauCharge, tauDischarge,
        								 Vcc, Vccb3, Vcc2b3,
        								 NTIME, t, vc, vo);
        plot1Static.setLayout(null);        

        // Covers the plot area below the controls, so its drawing lines up with the labels placed
        // relative to xOffsetPanel and yOffsetPanel.
        plot1Static.setBounds(xOffsetPanel, yOffsetPanel, xLengthPanel, yLengthPanel);
        plot1Static.setBackground(new java.awt.Color(255, 255, 255));
        plot1Static.setOpaque(false);
        getContentPane().add(plot1Static);
        // Repaint and revalidate so the new panel shows without a frame resize.
        plot1Static.repaint();
        plot1Static.revalidate();
    	
    }
    
 // GUI Start animation button
    private void jButtonStartAniActionPerformed(java.awt.event.ActionEvent evt) {

        // Makes sure the samples and plot1Static exist before they are passed on and re-added
        // below.
        if (plot1Static == null) jButtonComputeActionPerformed(evt);
        xTemp = xLarge;
    	yTemp = yLarge;
        
    	// The diagram moves off-screen while the animation runs; the next Compute restores it.
    	picture1[0].setBounds(xTemp, yTemp, 521, 517);
        add(picture1[0]);

       	if (plot1Dynamic != null) {
        	getContentPane().remove(plot1Dynamic);
        	getContentPane().repaint();
        }

       	// Gets the same arguments as the static panel, so it animates the samples from the last
       	// Compute.
       	plot1Dynamic = new ImagePanelF1B (delX8, delX9, delX10, delX11, delX12, delX13, delX14, delX15, delX16, delX17,
        								 	  delY13, delY14, delY15, delY15A, delY16, delY17, delY18, delY19, delY20, delY21, delY22, delY23, 
        								 	  xLengthPanel, yLengthPanel,
        								 	  endTic, minorDiv,
        								 	  RaArray, RbArray, CArray,
        								 	  iRa, iRb, iC,
        								 	  T1, T2, T, tauCharge, tauDischarge,
        								 	  Vcc, Vccb3, Vcc2b3,
        								 	  NTIME, t, vc, vo);
        
        plot1Dynamic.setLayout(null);        

        plot1Dynamic.setBounds(xOffsetPanel, yOffsetPanel, xLengthPanel, yLengthPanel);
        plot1Dynamic.setBackground(new java.awt.Color(255, 255, 255));
        plot1Dynamic.setOpaque(false);
        getContentPane().add(plot1Dynamic);
        plot1Dynamic.repaint();                          
        plot1Dynamic.revalidate();


        // Re-adding moves the static panel to the end of the child list. Swing paints later
        // children first, so it lies beneath the animated panel.
        getContentPane().add(plot1Static);
        plot1Static.repaint();                
        plot1Static.revalidate();

        // ImagePanelF1B is a Runnable; its run method executes on this new thread, not on the
        // event dispatch thread.
        Thread t = new Thread(plot1Dynamic);
        t.start();
        while (!t.isAlive());
        t = null;
        
    } 

 // GUI Pause animation button
    private void jButtonPauseAniActionPerformed(java.awt.event.ActionEvent evt) {
        
        // Clears the animated panel's animate flag. With no panel yet, pressing Pause does
        // nothing.
        if (plot1Dynamic != null)
            plot1Dynamic.animate = false;
    } 
    
 // GUI Continue animation button
    private void jButtonContinueAniActionPerformed(java.awt.event.ActionEvent evt) {

        // Sets the animate flag back to true; before Start has been pressed this has no effect.
        if (plot1Dynamic != null)
            plot1Dynamic.animate = true;
    } 
     
 // Create image icon from resource path
    protected static javax.swing.ImageIcon createImageIcon(String path)
    {
        // A relative path resolves against this class's package. The class declares no package, so
        // the path starts at the classpath root.
        java.net.URL imgURL = osc555a.class.getResource(path);

        if (imgURL != null) {
        	return new javax.swing.ImageIcon(imgURL);
        }
        else {
            // A missing image is reported on standard error and yields null; the JLabel built from
            // it then shows no icon.
            System.err.println("Couldn't find file: " + path);
        	return null;
        }
    }
    
    // Application main (entry point) calls this method
    public static void main(String args[])
    {
        //  use the event dispatch thread to build the GUI for thread-safety.
        java.awt.EventQueue.invokeLater(new Runnable() {
                // Construction and display run on the event dispatch thread, as Swing requires.
                public void run() {
                     new osc555a().setVisible(true);
            }
        });
    }                   
        
}


// End of class osc555a
