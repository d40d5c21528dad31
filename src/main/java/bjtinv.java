/*
 * Builds a Swing window for a BJT inverter: the user picks Rc, Rb and beta from combo boxes, and
 * the window draws static and animated plots of the circuit's voltages and currents.
 * initComponents places fixed images, the combo boxes and the buttons at absolute positions taken
 * from one layout1bjt, and creates 21 axis labels parked off to the side. Compute reads the
 * selections, builds a scale1bjt and a waveform1bjt, moves the labels onto the plot axes and
 * replaces the static panel. Start runs Compute if no static panel exists yet, then replaces the
 * dynamic panel and runs it on its own thread; Pause and Continue only switch that panel's animate
 * flag. The layout, scaling and waveform objects sit in one-element arrays that are handed to the
 * panels as arrays.
 */
import java.awt.event.ActionEvent;
import java.text.DecimalFormat;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;

/********************************************************
 Name:    BJT INVERTER
 Purpose: animation of a BJT inverter

         - there is a label explaining the method
         - the user defines the circuit parameters
         - the results are displayed in static/dynamic form
 ********************************************************/

public class bjtinv extends JFrame
{
  // NUMBER OF DESIGNS (=1)
  layout1bjt[] l1 = new layout1bjt[1];  
  /**
   * Compute stores a new object in element 0 of these arrays each time it runs, and every panel
   * built afterwards receives the same array objects.
   */
  scale1bjt[] sc1 = new scale1bjt[1];
  waveform1bjt[] w1 = new waveform1bjt[1];

  /**
   * The item strings of these boxes are matched as exact text in Compute to pick the numeric
   * value.
   */
  private JComboBox boxRc = new JComboBox();
  private JComboBox boxRb = new JComboBox();
  private JComboBox boxBeta = new JComboBox();
  private JButton  jButtonCompute   = new JButton();
  private JButton  jButtonStartAni  = new JButton();
  private JButton  jButtonPauseAni  = new JButton();
  private JButton  jButtonContinueAni  = new JButton();
  
  // COLOR LEVEL
  private int grey1Level = 180;
  private int grey2Level = 235;
  
  // INPUT PARAMETERS
  double[] RcKohm = new double[1];
  /**
   * User choices in kilo-ohms; Compute multiplies them by 1000 into Rc and Rb, which are in ohms.
   */
  double[] RbKohm = new double[1];

  // CIRCUIT PARAMETERS
  double[] Rc = new double[1];
  /**
   * Compute fills these, and always sets Vcc to 5 instead of reading it from the user.
   */
  double[] Rb = new double[1];
  double[] beta = new double[1];
  double[] Vcc = new double[1];

  // PLOTTING RANGE
  double ViMax = 5;
  /**
   * Axis ranges passed to scale1bjt; VbcMin and VbcMax match the -5 and 1 values at which Compute
   * places the Vbc axis labels.
   */
  double VoMax = 5;
  double IcMax = 10;
  double VbeMax = 1;
  double VbcMin = -5;
  double VbcMax = 1;

  /**
   * picture is reused for each fixed image once it has been added; picture1 has room for 30
   * labels, but only indices 0 to 20 are created and placed; pictureB holds the circuit drawing
   * given to the animation panel.
   */
  JLabel picture;
  JLabel[] picture1 = new JLabel[30];
  JLabel[] pictureB = new JLabel[1];
  /**
   * Both stay null until Compute or Start creates them, and the code tests them against null to
   * decide whether to remove an old panel or compute first.
   */
  ImagePanelI1A plot1Static;
  ImagePanelI1B plot1Dynamic;

  // coordinates of ideal and canvas variables
  double x1, x2, y1, y2, x, y;
  int X1, X2, Y1, Y2, X, Y;
  /**
   * xTemp and yTemp carry the position of the component being placed; Compute also uses y1 to hold
   * a Vbc value in volts.
   */
  int xTemp1, xTemp2, yTemp1, yTemp2, xTemp, yTemp;
  double mx, my;


  // CONSTRUCTOR: initializes all components
  public bjtinv()
  {
    // initializes all components of graphics
    initComponents();
  }

  /**
   * Positions are sums of the layout1bjt offsets, so changing a delta in layout1bjt moves every
   * component placed after it in the same column or row.
   */
  private void initComponents()
  {
    // Must be created first, since every setBounds below reads its offsets.
    l1[0] = new layout1bjt();

    xTemp = l1[0].xOffset;
    yTemp = l1[0].yOffset;
	// If the image resource is missing, createImageIcon returns null and the label shows no icon
	// instead of failing.
	picture = new JLabel(createImageIcon("images/bjtinvtitle.png"));
	picture.setBounds(xTemp,yTemp,346,58);
    add(picture);

	xTemp = l1[0].xOffset+l1[0].delX1;
	yTemp = l1[0].yOffset+l1[0].delY1;
	picture = new JLabel(createImageIcon("images/osc555l.png"));
	picture.setBounds(xTemp,yTemp,112,31);
    add(picture);

	// The boxes sit delX2 right of the label image column; yTemp then grows by delY3 per row, so
	// Rc, Rb and beta are stacked at equal spacing.
	xTemp = l1[0].xOffset+l1[0].delX1+l1[0].delX2;
	yTemp = yTemp+l1[0].delY2;
	boxRc.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "0.5", "1", "2" }));
	boxRc.setBackground(new java.awt.Color(255, 255, 255));
	// Defaults are Rc 1 kohm, Rb 5 kohm and beta 50, so Compute works without any user selection.
	boxRc.setSelectedIndex(1);       // default
 	getContentPane().add(boxRc);
	boxRc.setBounds(xTemp,yTemp,60,25);
 	picture = new JLabel(createImageIcon("images/bjtinv4a.png"));
	picture.setBounds(xTemp-32,yTemp-4,35,35);
    add(picture);
 	picture = new JLabel(createImageIcon("images/osc555d.png"));
	picture.setBounds(xTemp+60,yTemp-4,44,35);
    add(picture);

	yTemp = yTemp+l1[0].delY3;
    boxRb.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "1", "5", "10" }));
	boxRb.setBackground(new java.awt.Color(255, 255, 255));
	boxRb.setSelectedIndex(1);         // default
 	getContentPane().add(boxRb);
	boxRb.setBounds(xTemp,yTemp,60,25);
 	picture = new JLabel(createImageIcon("images/bjtinv4b.png"));
	picture.setBounds(xTemp-32,yTemp-4,35,35);
    add(picture);
 	picture = new JLabel(createImageIcon("images/osc555d.png"));
	picture.setBounds(xTemp+60,yTemp-4,44,35);
    add(picture);

	yTemp = yTemp+l1[0].delY3;
    boxBeta.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "50", "100", "200" }));
	boxBeta.setBackground(new java.awt.Color(255, 255, 255));
	boxBeta.setSelectedIndex(0);       // default
 	getContentPane().add(boxBeta);
	boxBeta.setBounds(xTemp,yTemp,60,25);
 	picture = new JLabel(createImageIcon("images/bjtinv4c.png"));
	picture.setBounds(xTemp-25,yTemp-4,26,35);
    add(picture);

	xTemp = l1[0].xOffset+l1[0].delX1;
	// The rows above end at delY1+delY2+2*delY3 (the beta row), so the button sits 40 pixels below
	// that row.
	yTemp = l1[0].yOffset+l1[0].delY1+l1[0].delY2+2*l1[0].delY3+40;
    jButtonCompute.setText("Compute");
    getContentPane().add(jButtonCompute);
    jButtonCompute.setBounds(xTemp,yTemp,100,30);
    this.jButtonCompute.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent evt)
      {
	      jButtonComputeActionPerformed(evt);
      }
    }
    );

	// animation button "AniStart" (LOWER)
	xTemp = l1[0].xOffset+l1[0].delX1+l1[0].delX3+l1[0].delX4;
	yTemp = l1[0].yOffset+l1[0].delY4+l1[0].delY5;
 	picture = new JLabel(createImageIcon("images/rect1g.png"));
	picture.setBounds(xTemp,yTemp,98,31);
    add(picture);
	// The Start, Pause and Continue buttons share this x and are spaced delY7 apart, on top of the
	// rect1g background image.
	xTemp = xTemp+l1[0].delX5;
	yTemp = yTemp+l1[0].delY6;
    jButtonStartAni.setText("Start");
    getContentPane().add(jButtonStartAni);
    jButtonStartAni.setBounds(xTemp,yTemp,100,30);
    this.jButtonStartAni.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent evt)
      {
	      jButtonStartAniActionPerformed(evt);
      }
    }
    );

	// animation button "AniPause"
	yTemp = yTemp+l1[0].delY7;
    jButtonPauseAni.setText("Pause");
    getContentPane().add(jButtonPauseAni);
    jButtonPauseAni.setBounds(xTemp,yTemp,100,30);
    this.jButtonPauseAni.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent evt)
      {
	      jButtonPauseAniActionPerformed(evt);
      }
    }
    );

	// animation button "AniContinue"
	yTemp = yTemp+l1[0].delY7;
    jButtonContinueAni.setText("Continue");
    getContentPane().add(jButtonContinueAni);
    jButtonContinueAni.setBounds(xTemp,yTemp,100,30);
    this.jButtonContinueAni.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent evt)
      {
	      jButtonContinueAniActionPerformed(evt);
      }
    }
    );


	// bjtinv notes (LOWER)
	xTemp = l1[0].xOffset+l1[0].delX7;
	yTemp = l1[0].yOffset+l1[0].delY8+l1[0].delY9+l1[0].delY10;
 	picture = new JLabel(createImageIcon("images/bjtnotes.png"));
	picture.setBounds(xTemp,yTemp,291,208);
    add(picture);

	// separator bar
	xTemp = l1[0].xOffset;
	yTemp = l1[0].yOffset+l1[0].delY8;
 	picture = new JLabel(createImageIcon("images/bjtinvsep.png"));
	picture.setBounds(xTemp,yTemp,346,13);
    add(picture);

	// bjtinv circuit
	xTemp = l1[0].xOffset+l1[0].delX6;
	yTemp = l1[0].yOffset+l1[0].delY8+l1[0].delY9;
 	// Kept in an array rather than a local so the animation panel can receive it later.
 	pictureB[0] = new JLabel(createImageIcon("images/bjtinv2.png"));
	pictureB[0].setBounds(xTemp,yTemp,202,238);
    add(pictureB[0]);

	// BUILD ALL LABELS

	// default location for all labels
	xTemp = l1[0].xLarge;
	// All labels are created here at the parking spot xLarge, yLarge but are not added; Compute
	// adds them and moves them onto the plots.
	yTemp = l1[0].yLarge;

 	picture1[0] = new JLabel(createImageIcon("images/osctic00.png"));
	picture1[0].setBounds(xTemp,yTemp,13,22);

 	picture1[1] = new JLabel(createImageIcon("images/clip2ticp5.png"));
	picture1[1].setBounds(xTemp,yTemp,13,22);

 	picture1[2] = new JLabel(createImageIcon("images/clip2ticp5.png"));
	picture1[2].setBounds(xTemp,yTemp,13,22);

 	picture1[3] = new JLabel(createImageIcon("images/bjtinv3a.png"));
	picture1[3].setBounds(xTemp,yTemp,25,20);

 	picture1[4] = new JLabel(createImageIcon("images/bjtinv3c.png"));
	picture1[4].setBounds(xTemp,yTemp,21,20);

 	picture1[5] = new JLabel(createImageIcon("images/osctic00.png"));
	picture1[5].setBounds(xTemp,yTemp,13,22);

 	picture1[6] = new JLabel(createImageIcon("images/clip2ticp5.png"));
	picture1[6].setBounds(xTemp,yTemp,13,22);

 	picture1[7] = new JLabel(createImageIcon("images/bjtinv5a.png"));
	picture1[7].setBounds(xTemp,yTemp,47,22);

 	picture1[8] = new JLabel(createImageIcon("images/bjtinv3a.png"));
	picture1[8].setBounds(xTemp,yTemp,25,20);

 	picture1[9] = new JLabel(createImageIcon("images/bjtinv3b.png"));
	picture1[9].setBounds(xTemp,yTemp,17,20);

 	picture1[10] = new JLabel(createImageIcon("images/osctic00.png"));
	picture1[10].setBounds(xTemp,yTemp,13,22);

 	picture1[11] = new JLabel(createImageIcon("images/clip2ticp5.png"));
	picture1[11].setBounds(xTemp,yTemp,13,22);

 	picture1[12] = new JLabel(createImageIcon("images/bjtinv5b.png"));
	picture1[12].setBounds(xTemp,yTemp,13,22);

 	picture1[13] = new JLabel(createImageIcon("images/bjtinv3a.png"));
	picture1[13].setBounds(xTemp,yTemp,25,20);

 	picture1[14] = new JLabel(createImageIcon("images/bjtinv3d.png"));
	picture1[14].setBounds(xTemp,yTemp,33,20);

 	picture1[15] = new JLabel(createImageIcon("images/osctic00.png"));
	picture1[15].setBounds(xTemp,yTemp,13,22);

 	picture1[16] = new JLabel(createImageIcon("images/clip2ticp5.png"));
	picture1[16].setBounds(xTemp,yTemp,13,22);

 	picture1[17] = new JLabel(createImageIcon("images/clip2ticm5.png"));
	picture1[17].setBounds(xTemp,yTemp,31,22);

 	picture1[18] = new JLabel(createImageIcon("images/bjtinv5b.png"));
	picture1[18].setBounds(xTemp,yTemp,13,22);

 	picture1[19] = new JLabel(createImageIcon("images/bjtinv3a.png"));
	picture1[19].setBounds(xTemp,yTemp,25,20);

 	picture1[20] = new JLabel(createImageIcon("images/bjtinv3e.png"));
	picture1[20].setBounds(xTemp,yTemp,33,20);


	// set size of frame
    setSize(l1[0].xTotal, l1[0].yTotal);

	// bottom line
 	picture = new JLabel(createImageIcon("images/bodembp.png"));
	picture.setBounds(l1[0].xTotal-180,l1[0].yTotal-50,146,18);
    add(picture);

    setDefaultLookAndFeelDecorated(true);

    setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

    getContentPane().setBackground(new java.awt.Color(255,255,255));
    // With a null layout the content pane keeps every setBounds position exactly instead of
    // rearranging components.
    getContentPane().setLayout(null);
  }

  /**
   * Each press rebuilds scaling and waveforms from the current selections, moves the labels, and
   * swaps in a new static panel.
   */
  private void jButtonComputeActionPerformed(ActionEvent evt)
  {
	// selection texts
	String rc05 = new String();
	String rc1 = new String();
	String rc2 = new String();
	String rb1 = new String();
	String rb5 = new String();
	String rb10 = new String();
	String beta50 = new String();
	String beta100 = new String();
	String beta200 = new String();

    DecimalFormat df = new DecimalFormat();

	// VCC value
	Vcc[0] = 5;

    // rc05:
	rc05 = "0.5";
    // rc1:
	rc1 = "1";
    // rc2:
	rc2 = "2";

    String selectedItem = new String();
    selectedItem = (String) boxRc.getSelectedItem();
    // The box holds only these three strings, so one branch matches; had none matched, the value
    // from the previous press (0 at first) would remain. Example: "2" gives RcKohm 2 and Rc 2000
    // ohms.
    if(selectedItem.equals(rc05))  RcKohm[0] = 0.5;
    else if(selectedItem.equals(rc1))  RcKohm[0] = 1;
    else if(selectedItem.equals(rc2))  RcKohm[0] = 2;
	Rc[0] = RcKohm[0]*1000;

    // rb1:
	rb1 = "1";
    // rb5:
	rb5 = "5";
    // rb10:
	rb10 = "10";

    selectedItem = new String();
    selectedItem = (String) boxRb.getSelectedItem();
    if(selectedItem.equals(rb1))  RbKohm[0] = 1;
    else if(selectedItem.equals(rb5))  RbKohm[0] = 5;
    else if(selectedItem.equals(rb10))  RbKohm[0] = 10;
	Rb[0] = RbKohm[0]*1000;

    // beta50:
	beta50 = "50";
    // beta100:
	beta100 = "100";
    // beta200:
	beta200 = "200";

    selectedItem = new String();
    selectedItem = (String) boxBeta.getSelectedItem();
    if(selectedItem.equals(beta50))  beta[0] = 50;
    else if(selectedItem.equals(beta100))  beta[0] = 100;
    else if(selectedItem.equals(beta200))  beta[0] = 200;


	// CALCULATE SCALING FACTORS

	sc1[0] = new scale1bjt(l1, ViMax, VoMax, IcMax, VbeMax, VbcMin, VbcMax);

	// AUXILIARY
	sc1[0].getScalingFactors();

	// DETERMINE WAVEFORMS AND VALUES OF Vi AND Vo
	// initialize arrays
	w1[0] = new waveform1bjt(Rc[0], Rb[0], beta[0], Vcc[0]);

	// AUXILIARY:  DEFINE Vi ARRAY
	w1[0].defineViArray();
	// DETERMINE Vo
	w1[0].getViVo();


	// PROCESS LABELS *******************************************************

	// default location for all labels
	xTemp = l1[0].xLarge;
	// Labels return to the parking spot before being added; adding a component that is already in
	// this container moves it rather than adding a second copy.
	yTemp = l1[0].yLarge;

	picture1[0].setBounds(xTemp,yTemp,13,22);
	picture1[1].setBounds(xTemp,yTemp,13,22);
	picture1[2].setBounds(xTemp,yTemp,13,22);
	picture1[3].setBounds(xTemp,yTemp,25,20);
	picture1[4].setBounds(xTemp,yTemp,21,20);
	picture1[5].setBounds(xTemp,yTemp,13,22);
	picture1[6].setBounds(xTemp,yTemp,13,22);
	picture1[7].setBounds(xTemp,yTemp,47,22);
	picture1[8].setBounds(xTemp,yTemp,25,20);
	picture1[9].setBounds(xTemp,yTemp,17,20);
	picture1[10].setBounds(xTemp,yTemp,13,22);
	picture1[11].setBounds(xTemp,yTemp,13,22);
	picture1[12].setBounds(xTemp,yTemp,13,22);
	picture1[13].setBounds(xTemp,yTemp,25,20);
	picture1[14].setBounds(xTemp,yTemp,33,20);
	picture1[15].setBounds(xTemp,yTemp,13,22);
	picture1[16].setBounds(xTemp,yTemp,13,22);
	picture1[17].setBounds(xTemp,yTemp,31,22);
	picture1[18].setBounds(xTemp,yTemp,13,22);
	picture1[19].setBounds(xTemp,yTemp,25,20);
	picture1[20].setBounds(xTemp,yTemp,33,20);


	// ADD LABELS
	//--------------------------------
    add(picture1[0]);
    add(picture1[1]);
    add(picture1[2]);
    add(picture1[3]);
    add(picture1[4]);
    add(picture1[5]);
    add(picture1[6]);
    add(picture1[7]);
    add(picture1[8]);
    add(picture1[9]);
    add(picture1[10]);
    add(picture1[11]);
    add(picture1[12]);
    add(picture1[13]);
    add(picture1[14]);
    add(picture1[15]);
    add(picture1[16]);
    add(picture1[17]);
    add(picture1[18]);
    add(picture1[19]);
    add(picture1[20]);

	// PROCESS LABELS
	//-------------------------------
	
	// labels of the Vo plot
	xTemp = l1[0].xOffsetPanel+sc1[0].X1Vo-13;
	yTemp = l1[0].yOffsetPanel+sc1[0].Y1Vo+0;
	picture1[0].setBounds(xTemp,yTemp,13,22);

	xTemp = l1[0].xOffsetPanel+sc1[0].X1Vo+l1[0].delX10-4;
	yTemp = l1[0].yOffsetPanel+sc1[0].Y1Vo+2;
	picture1[1].setBounds(xTemp,yTemp,13,22);

	xTemp = l1[0].xOffsetPanel+sc1[0].X1Vo-16;
	yTemp = l1[0].yOffsetPanel+sc1[0].Y1Vo-l1[0].delY13-9;
	picture1[2].setBounds(xTemp,yTemp,13,22);

	xTemp = l1[0].xOffsetPanel+sc1[0].X1Vo+l1[0].delX10+l1[0].delX11+2;
	yTemp = l1[0].yOffsetPanel+sc1[0].Y1Vo-6;
	picture1[3].setBounds(xTemp,yTemp,25,20);

	xTemp = l1[0].xOffsetPanel+sc1[0].X1Vo+5;
	yTemp = l1[0].yOffsetPanel+sc1[0].Y1Vo-l1[0].delY13-l1[0].delY12-7;
	picture1[4].setBounds(xTemp,yTemp,21,20);

	// labels of the Ic plot
	xTemp = l1[0].xOffsetPanel+sc1[0].X1Ic-13;
	yTemp = l1[0].yOffsetPanel+sc1[0].Y1Ic+0;
	picture1[5].setBounds(xTemp,yTemp,13,22);

	xTemp = l1[0].xOffsetPanel+sc1[0].X1Ic+l1[0].delX10-4;
	yTemp = l1[0].yOffsetPanel+sc1[0].Y1Ic+2;
	picture1[6].setBounds(xTemp,yTemp,13,22);

	xTemp = l1[0].xOffsetPanel+sc1[0].X1Ic-52;
	yTemp = l1[0].yOffsetPanel+sc1[0].Y1Ic-l1[0].delY13-9;
	picture1[7].setBounds(xTemp,yTemp,47,22);

	xTemp = l1[0].xOffsetPanel+sc1[0].X1Ic+l1[0].delX10+l1[0].delX11+2;
	yTemp = l1[0].yOffsetPanel+sc1[0].Y1Ic-7;
	picture1[8].setBounds(xTemp,yTemp,25,20);

	xTemp = l1[0].xOffsetPanel+sc1[0].X1Ic+7;
	yTemp = l1[0].yOffsetPanel+sc1[0].Y1Ic-l1[0].delY17-l1[0].delY16-7;
	picture1[9].setBounds(xTemp,yTemp,17,20);

	// labels of the Vbe plot
	xTemp = l1[0].xOffsetPanel+sc1[0].X1Vbe-13;
	yTemp = l1[0].yOffsetPanel+sc1[0].Y1Vbe+0;
	picture1[10].setBounds(xTemp,yTemp,13,22);

	xTemp = l1[0].xOffsetPanel+sc1[0].X1Vbe+l1[0].delX14-4;
	yTemp = l1[0].yOffsetPanel+sc1[0].Y1Vbe+2;
	picture1[11].setBounds(xTemp,yTemp,13,22);

	xTemp = l1[0].xOffsetPanel+sc1[0].X1Vbe-16;
	yTemp = l1[0].yOffsetPanel+sc1[0].Y1Vbe-l1[0].delY13-9;
	picture1[12].setBounds(xTemp,yTemp,13,22);

	xTemp = l1[0].xOffsetPanel+sc1[0].X1Vbe+l1[0].delX14+l1[0].delX15+2;
	yTemp = l1[0].yOffsetPanel+sc1[0].Y1Vbe-7;
	picture1[13].setBounds(xTemp,yTemp,25,20);

	xTemp = l1[0].xOffsetPanel+sc1[0].X1Vbe+5;
	yTemp = l1[0].yOffsetPanel+sc1[0].Y1Vbe-l1[0].delY13-l1[0].delY12-7;
	picture1[14].setBounds(xTemp,yTemp,33,20);

	// labels of the Vbc plot, placed at the given Vbc values
	xTemp = l1[0].xOffsetPanel+sc1[0].X1Vbc-13;
	y1 = 0;
	// The y position follows the Vbc axis mapping Y = Y1Vbc - myVbc*(v - y1Vbc): a value equal to
	// y1Vbc lands at Y1Vbc, and the labels for 1 V and -5 V end up 6*myVbc pixels apart.
	yTemp = l1[0].yOffsetPanel+sc1[0].Y1Vbc-(int)(sc1[0].myVbc*(y1-sc1[0].y1Vbc))+0;
	picture1[15].setBounds(xTemp,yTemp,13,22);

	xTemp = l1[0].xOffsetPanel+sc1[0].X1Vbc+l1[0].delX14-4;
	y1 = 0;
	yTemp = l1[0].yOffsetPanel+sc1[0].Y1Vbc-(int)(sc1[0].myVbc*(y1-sc1[0].y1Vbc))+2;
	picture1[16].setBounds(xTemp,yTemp,13,22);

	xTemp = l1[0].xOffsetPanel+sc1[0].X1Vbc-30;
	y1 = -5;
	yTemp = l1[0].yOffsetPanel+sc1[0].Y1Vbc-(int)(sc1[0].myVbc*(y1-sc1[0].y1Vbc))-10;
	picture1[17].setBounds(xTemp,yTemp,31,22);

	xTemp = l1[0].xOffsetPanel+sc1[0].X1Vbc-16;
	y1 = 1;
	yTemp = l1[0].yOffsetPanel+sc1[0].Y1Vbc-(int)(sc1[0].myVbc*(y1-sc1[0].y1Vbc))-10;
	picture1[18].setBounds(xTemp,yTemp,13,22);

	xTemp = l1[0].xOffsetPanel+sc1[0].X1Vbc+l1[0].delX14+l1[0].delX15+2;
	y1 = 0;
	yTemp = l1[0].yOffsetPanel+sc1[0].Y1Vbc-(int)(sc1[0].myVbc*(y1-sc1[0].y1Vbc))-7;
	picture1[19].setBounds(xTemp,yTemp,25,20);

	xTemp = l1[0].xOffsetPanel+sc1[0].X1Vbc+5;
	yTemp = l1[0].yOffsetPanel+sc1[0].Y1Vbc-l1[0].delY19-7;
	picture1[20].setBounds(xTemp,yTemp,33,20);


	// REMOVE OLD PLOTS
	//-------------------------------
    if (plot1Dynamic != null)
    {
     // REMOVE FORMER PANEL1 PLOT
     // -------------------------
	 getContentPane().remove(plot1Dynamic);
 	 getContentPane().repaint();
    }
	if (plot1Static != null)
    {
	 getContentPane().remove(plot1Static);
 	 getContentPane().repaint();
    }
    

	// NEW PLOT
	//-------------------------------

    // CALL STATIC PLOT PANEL
    plot1Static = new ImagePanelI1A(l1, sc1, w1);
    // The panel shares the frame's absolute positioning, and setOpaque(false) lets parts of the
    // frame beneath it show through.
    plot1Static.setLayout(null);
    plot1Static.setBounds(l1[0].xOffsetPanel, l1[0].yOffsetPanel, l1[0].xLengthPanel, l1[0].yLengthPanel);
    plot1Static.setBackground(new java.awt.Color(255, 255, 255));
    plot1Static.setOpaque(false);

	// put panel on the screen
    getContentPane().add(plot1Static);
 	plot1Static.repaint();
 	plot1Static.revalidate();


  }

  /**
   * Starting also replaces any previous dynamic panel, so each press begins a new animation from
   * the current arrays.
   */
  private void jButtonStartAniActionPerformed(ActionEvent evt)
  {
    // Compute first if the user has not
    if (plot1Static == null) jButtonComputeActionPerformed(evt);

	// Remove FORMER ANIMATION PANEL
  	//-------------------------------
    if (plot1Dynamic != null)
    {
     // REMOVE FORMER PLOT
     // ------------------
	 getContentPane().remove(plot1Dynamic);
 	 getContentPane().repaint();
    }

	// animate
    // ---------------------

	// CALL DYNAMIC PLOT PANEL
    plot1Dynamic = new ImagePanelI1B(l1, sc1, w1, pictureB);
    plot1Dynamic.setLayout(null);
    plot1Dynamic.setBounds(l1[0].xOffsetPanel, l1[0].yOffsetPanel, l1[0].xLengthPanel, l1[0].yLengthPanel);
    plot1Dynamic.setBackground(new java.awt.Color(255, 255, 255));
    plot1Dynamic.setOpaque(false);

	// put panel on the screen
    getContentPane().add(plot1Dynamic);
 	plot1Dynamic.repaint();
 	plot1Dynamic.revalidate();


	// ANIMATION
 	// ---------
    // add the static plot again
    getContentPane().add(plot1Static);
 	plot1Static.repaint();
 	plot1Static.revalidate();

    // The panel is run as a Runnable on a separate thread, so the event thread is free to handle
    // Pause and Continue while it runs.
    Thread runner = new Thread(plot1Dynamic);
    runner.start();

    // wait until the animation thread runs
    while (!runner.isAlive()) ;
    {}
    runner = null;

  } 

  /**
   * Only switches the flag on the current dynamic panel; before Start has created one the press
   * does nothing.
   */
  private void jButtonPauseAniActionPerformed(ActionEvent evt)
  {
    if (plot1Dynamic != null) plot1Dynamic.animate = false;
  }

  /**
   * Sets the flag back to true on the same panel that Pause set to false.
   */
  private void jButtonContinueAniActionPerformed(ActionEvent evt)
  {
    if (plot1Dynamic != null) plot1Dynamic.animate = true;
  }

	protected static ImageIcon createImageIcon(String path)
	{
		// The path is resolved relative to the package of bjtinv, so the images folder must sit
		// beside the class on the classpath.
		java.net.URL imgURL = bjtinv.class.getResource(path);
		if (imgURL != null)
		{
			return new ImageIcon(imgURL);
		}
		else 
		{
			// A missing image is reported on standard error, and null is returned to the caller.
			System.err.println("Couldn't find file: " + path);
			return null;
		}
	}

  public static void main(String args[])
  {
    // The frame is built and shown on the Swing event thread.
    java.awt.EventQueue.invokeLater(new Runnable()
    {
      public void run()
      {
	      new bjtinv().setVisible(true);
      }
    }
    );
  }





}

// END OF PROGRAM
