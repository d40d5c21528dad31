/*
 * Lets a user type a gain, up to five zeros and five poles (each as a real and an imaginary part),
 * and plots the magnitude and phase of the resulting rational function of z along the unit circle,
 * z = cos ω + j sin ω. initComponents places every widget at fixed pixel positions on a
 * null-layout content pane. Each button handler reads all inputs again, fills omg[] with 401
 * evenly spaced ω values and calls getFunc1, which writes the shared mag[] and phase[] arrays. The
 * handler then derives rounded axis limits and tick labels from those arrays and hands them to a
 * new plot panel. Both handlers share the same scratch fields (ymin0, ymax0, nydiv, ydiv, the
 * label pools), so each one resets what it uses before reading it.
 */
import static java.lang.Math.PI;
import static java.lang.Math.pow;

import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class plotHZ extends JFrame 
{

    /**
     * Sizes of the zero and pole arrays and their text-field rows; the count boxes offer only "0"
     * to "5", so a selected count never indexes past these arrays.
     */
    final int NZERO = 5;
    final int NPOLE = 5;
    /**
     * Five ω tick images per axis, placed at 0, 1/4, 1/2, 3/4 and the full plot width.
     */
    final int NOMGTICS = 5; 
    /**
     * Sizes of the y-label pools. Labels are written at indices 1 to nydiv+1, so an axis may have
     * at most 18 divisions before index 19, the last one, is reached.
     */
    final int NYLABELMAG = 20, NYLABELPHASE = 20;
    private boolean flagMagLin = true; //false - magnitude=log;  true - magnitude linear;
    private boolean flagOmgPositive = true; // false - omega -pi --> pi;  true - omega 0 -->pi;
    /**
     * Parsed zero and pole coordinates. Only the first nZ or nP entries are read by getFunc1;
     * later entries keep whatever an earlier click stored.
     */
    private double[] realZero = new double[NZERO]; 
    private double[] imagZero = new double[NZERO];
    private double[] realPole = new double[NPOLE]; 
    private double[] imagPole = new double[NPOLE];

    private JComboBox<String> boxNZ = new JComboBox<>();
    private JComboBox<String> boxNP = new JComboBox<>();
    private JComboBox<String> boxMagAxis =   new JComboBox<>();
    private JComboBox<String> boxOmegaAxis =   new JComboBox<>();
    private JTextField jTextMinMagLog = new JTextField();
    private JTextField jTextMaxMagLog = new JTextField();
    private JTextField jTextMinMagLin = new JTextField();
    private JTextField jTextMaxMagLin = new JTextField();
    private JTextField jTextMinPhase = new JTextField();
    private JTextField jTextMaxPhase = new JTextField();
    private JTextField jTextK = new JTextField();
    private JTextField[] jTextZeroReal = new JTextField[NZERO];
    private JTextField[] jTextZeroImag = new JTextField[NZERO];
    private JTextField[] jTextPoleReal = new JTextField[NPOLE];
    private JTextField[] jTextPoleImag = new JTextField[NPOLE];
    private JButton jButtonPlot1 = new JButton();
    private JButton jButtonPlot2 = new JButton();

    /**
     * xTemp and yTemp act as a moving layout cursor in initComponents; each widget position is an
     * offset from the previous row or from xOffset.
     */
    private int xTemp, yTemp, xOffset = 50, yOffset = 20;
    private int delY1 = 70, delY2 = 80, delY3 = 50, delY4 = 20, delY5 = 30, delY6 = 35,
                delY7 = 40, delY8 = 40, delY8A = 40, delY8B = 40, delY9 = 35, delY10 = 40, delY11 = 35, delY12= 50;
    private int delX1 = 85, delX2 = 40, delX3 = 50, delX4 = 150, delX5 = 150, delX6 = 30, delX7 = 100,
                delX8 = 285, delX9 = 20, delX10 = 18, delX11 = 280, delX12 = 0, delX13 = 25, delX14 = 110, delX15 = 5, delX16 = 5, delX17 = 27,
                delX18 = 153, delX19 =173, delX20 = 50, delX20A = 40, delX21 = 150, delX22 = 0, delX23 = 150, delX27 = 5, delX28 = 190;
                
    /**
     * Pixel origin and size of the magnitude plot rectangle; the phase rectangle is derived from
     * these in initComponents.
     */
    private int x0Plot1 = 630, y0Plot1 = 74, xRectPlot1 = 500, yRectPlot1 = 250,
                delYPlot1Plot2 = 70, delXPlot = 10, delYPlot = 10; 
    /**
     * xLarge and yLarge lie 200 pixels beyond the frame size, and components moved there are kept
     * in the pane but fall outside the visible frame.
     */
    private int xTotal = 1180, yTotal = 800, xLarge, yLarge;
    private int x0Plot2, y0Plot2, xRectPlot2, yRectPlot2, xDummy, yDummy;                

    private int grey1Level = 180, grey2Level = 235;

    
    /**
     * Scratch values for axis scaling, rewritten by whichever plot button ran last.
     */
    int nxdiv, nydiv, mxdiv, mydiv;
    long n1xdiv, n1ydiv;
    double xdiv, ydiv, xdivm, ydivm;
    int ixtic, iytic, imxtic, imytic;
    double xLength, yLength, x0,y0, x1,y1, x2,y2, x1m,y1m, x2m, y2m,
            xmin0,xmax0,ymin0,ymax0,
            magLinFactor,magLinFactorPower;
    /**
     * Number of ω samples. With 401 points there are 400 intervals, so for 0 to π the step is
     * π/400 and for -π to π it is 2π/400.
     */
    final int NOMG = 401;
    double[] omg = new double[NOMG];
    double[] mag = new double[NOMG];
    double[] phase = new double[NOMG];
    int  iomg;
    double deltaW, ymin, ymax;
    int iymin, iymax, iy;
    /**
     * Tolerances for deciding that a limit already sits on a multiple of 20 dB or 90 degrees, so
     * it is not pushed to the next multiple.
     */
    double eps_mag = 0.1,  eps_phase =1.0;
    /**
     * Seeds for the min/max scans: ymin starts at the top bound and ymax at the bottom bound, so
     * the first sample normally replaces both.
     */
    double dBmin = -500.0;
    double dBmax = 500.0;
    double linMin = -1.0;
    double linMax = 1.0e30;
    double degmin = -720.0;
    double degmax = 720.0;
    double k1, k2, ik1;
    /**
     * epsCoef is the threshold below which the linear-magnitude code treats a limit as zero or
     * negative.
     */
    double epsCoef = 1.0e-20, epsPi = 1.0e-5;
    double num, den;
    int iEqn;
    double diff1, diff2, wStart, wEnd;

    int zero = 0; //origin of the plot panels
 
    //getFunc1:
    private int nZ, nP;
    /**
     * Gain and the selected zero and pole counts, read by getFunc1.
     */
    private double k;

    //=================

    String[] pName = new String[NPOLE];
    {
    // Instance initializer; it runs before the constructor body, so pName is filled before
    // initComponents uses it to load the row images.
    int i = 0;
    pName[i]= "bode3i1"; i++;
    pName[i]= "bode3i2"; i++;
    pName[i]= "bode3i3"; i++;
    pName[i]= "bode3i4"; i++;
    pName[i]= "bode3i5";
    } 

    String[] pName1;

    /**
     * Image names, pixel sizes and positions for the ω tick labels: wName for the 0 to π axis and
     * w1Name for the -π to π axis. Only omgLabelY[0] is ever written, and all five labels share
     * it.
     */
    String[] wName = new String[NOMGTICS];              
    int[] omgLabelSizeX =  new int[NOMGTICS];
    int[] omgLabelSizeY =  new int[NOMGTICS];
    int[] omgLabelX =  new int[NOMGTICS];
    int[] omgLabelY =  new int[NOMGTICS];
    String[] w1Name = new String[NOMGTICS];              
    int[] omgLabel1SizeX =  new int[NOMGTICS];
    int[] omgLabel1SizeY =  new int[NOMGTICS];
    int[] omgLabel1X =  new int[NOMGTICS];
    int[] omgLabel1Y =  new int[NOMGTICS];
    //=================

    JLabel picture;
    JLabel yLabelMult;
    JLabel[] pictureOmgMag;
    JLabel[] pictureOmgPhase;
    JLabel[] picture1OmgMag;
    JLabel[] picture1OmgPhase;
    JLabel[] yLabelMag;
    JLabel[] yLabelPhase;
    JLabel pictureMagBode;
    JLabel pictureMagLin;
    int iyLabel, valueLabel;
    String yLabelString, yMultString;

  //Label offsets
    int omgLabelDeltaX, omgTickBegin, omgTickEnd;

    int izero;

    /**
     * plot1 and plot2 are the fixed backgrounds; plotMag and plotPhase are rebuilt on every click
     * and stay null until the first click.
     */
    ImagePanelA1A plot1;
    ImagePanelA1A plot2;
    ImagePanelC1 plotMag;
    ImagePanelC2 plotPhase;

    public plotHZ() {
    // All widgets are built in the constructor, which main runs on the event dispatch thread.
    initComponents();
    }
    
    /**
     * Builds the whole frame once; later clicks only move, retext or replace components created
     * here.
     */
    private void initComponents() 
    {
    //Define image labels for omega's
    wName[0] = "bode4w0";
    omgLabelSizeX[0] = 17;
    omgLabelSizeY[0] = 26;
    // Centers each label under its tick: x0Plot1 plus i quarters of the width, minus half the
    // image width, plus 2 pixels. For wName[1]: 630 - 15 + 2 + 125 = 742.
    omgLabelX[0] = x0Plot1 - omgLabelSizeX[0]/2 +2;
    wName[1] = "bode4pib4";
    omgLabelSizeX[1] = 31;
    omgLabelSizeY[1] = 26;
    omgLabelX[1] = x0Plot1 - omgLabelSizeX[1]/2 +2 + xRectPlot1/4;
    wName[2] = "bode4pib2";
    omgLabelSizeX[2] = 31;
    omgLabelSizeY[2] = 26;
    omgLabelX[2] = x0Plot1 - omgLabelSizeX[2]/2 +2 + 2*xRectPlot1/4;
    wName[3] = "bode43pib4";
    omgLabelSizeX[3] = 44;
    omgLabelSizeY[3] = 26;
    omgLabelX[3] = x0Plot1 - omgLabelSizeX[3]/2 +2 + 3*xRectPlot1/4;
    wName[4] = "bode4pi";
    omgLabelSizeX[4] = 17;
    omgLabelSizeY[4] = 26;
    omgLabelX[4] = x0Plot1 - omgLabelSizeX[4]/2 +2 + 4*xRectPlot1/4;

    // The -π to π axis puts ω = 0 at the middle tick, so index 2 reuses the "bode4w0" image of the
    // positive axis.
    w1Name[0] = "bode4pim";
    omgLabel1SizeX[0] = 31;
    omgLabel1SizeY[0] = 26;
    omgLabel1X[0] = x0Plot1 - omgLabel1SizeX[0]/2 +2;
    w1Name[1] = "bode4pib2m";
    omgLabel1SizeX[1] = 49;
    omgLabel1SizeY[1] = 26;
    omgLabel1X[1] = x0Plot1 - omgLabel1SizeX[1]/2 +2+xRectPlot1/4;
    w1Name[2] = "bode4w0";
    omgLabel1SizeX[2] = 17;
    omgLabel1SizeY[2] = 26;
    omgLabel1X[2] = x0Plot1 - omgLabel1SizeX[2]/2 +2 +2*xRectPlot1/4;
    w1Name[3] = "bode4pib2";
    omgLabel1SizeX[3] = 31;
    omgLabel1SizeY[3] = 26;
    omgLabel1X[3] = x0Plot1 - omgLabel1SizeX[3]/2 +2 + 3*xRectPlot1/4;
    w1Name[4] = "bode4pi";
    omgLabel1SizeX[4] = 17;
    omgLabel1SizeY[4] = 26;
    omgLabel1X[4] = x0Plot1 - omgLabel1SizeX[4]/2 +2 + 4*xRectPlot1/4;

    omgLabelDeltaX = xRectPlot1/4;
    pictureOmgMag = new JLabel[NOMGTICS];
    pictureOmgPhase = new JLabel[NOMGTICS];
    picture1OmgMag = new JLabel[NOMGTICS];
    picture1OmgPhase = new JLabel[NOMGTICS];
    // Magnitude and phase get separate JLabel instances, because a Swing component can sit in only
    // one place at a time.
    for(iomg=0; iomg<NOMGTICS; iomg++) {
    pictureOmgMag[iomg] = new JLabel(createImageIcon("images/"+wName[iomg]+".png"));
    pictureOmgPhase[iomg] = new JLabel(createImageIcon("images/"+wName[iomg]+".png"));
    }
    for(iomg=0; iomg<NOMGTICS; iomg++) {
    picture1OmgMag[iomg] = new JLabel(createImageIcon("images/"+w1Name[iomg]+".png"));
    picture1OmgPhase[iomg] = new JLabel(createImageIcon("images/"+w1Name[iomg]+".png"));
    }

    //define yLabel's.
    yLabelMag = new JLabel[NYLABELMAG];
    yLabelPhase = new JLabel[NYLABELPHASE];

    //Labels for plot axes
    yLabelMult  = new JLabel();
    // Every label is created up front; the handlers only set text and bounds and add them again.
    for(iyLabel=0; iyLabel<=NYLABELMAG-1;iyLabel++) yLabelMag[iyLabel] = new JLabel();
    for(iyLabel=0; iyLabel<=NYLABELPHASE-1; iyLabel++) yLabelPhase[iyLabel] = new JLabel();


    //Define initial locations
    x0Plot2 = x0Plot1;
    // The phase plot sits under the magnitude plot with the same size: y0Plot2 = 74 + 250 + 70 =
    // 394.
    y0Plot2 =  y0Plot1+ yRectPlot1+ delYPlot1Plot2;
    xRectPlot2 = xRectPlot1;
    yRectPlot2 = yRectPlot1;
    // Off-screen parking spot used to hide labels and title images without removing them.
    xLarge = xTotal + 200; //large x drawn so it won't appear in GUI, but can set bounds for it.
    yLarge = yTotal + 200;   

    //Display GUI title
    xTemp = xOffset;
    yTemp = yOffset;
      picture = new JLabel(createImageIcon("images/bode4a.png"));
      picture.setBounds(xTemp, yTemp, 526, 67);
      add(picture);


    //Display parameters input
    xTemp = xOffset + delX1;
    // Each row's yTemp adds to the previous row's value, so changing one delY shifts every row
    // below it.
    yTemp = yTemp + delY1;
      picture = new JLabel(createImageIcon("images/bode4b.png"));
      picture.setBounds(xTemp, yTemp, 355, 67);
      add(picture);

    xTemp = xOffset + delX2;
    yTemp = yTemp + delY2;
      picture = new JLabel(createImageIcon("images/bode3c.png"));
      picture.setBounds(xTemp, yTemp, 44, 35);
      add(picture);

      xTemp = xTemp + delX3;
      boxNZ.setModel(new DefaultComboBoxModel<>(new String[] { "0", "1", "2", "3", "4", "5" }));
      boxNZ.setBackground(new java.awt.Color(255, 255, 255));
      // Index 1 selects "1", so one zero and one pole are active on start.
      boxNZ.setSelectedIndex(1);
      getContentPane().add(boxNZ);
      boxNZ.setBounds( xTemp, yTemp + 4, 60, 25);  //Add some offset in y for boxNZ 

    
    xTemp = xOffset + delX2 + delX4; 
      picture = new JLabel(createImageIcon("images/bode3d.png"));
      picture.setBounds(xTemp, yTemp, 44, 35);
      add(picture);
      
      xTemp = xTemp + delX3;  
      boxNP.setModel(new DefaultComboBoxModel<>(new String[] { "0", "1", "2", "3", "4", "5" }));
      boxNP.setBackground(new java.awt.Color(255, 255, 255));
      boxNP.setSelectedIndex(1);  
      getContentPane().add(boxNP);
      boxNP.setBounds( xTemp, yTemp + 4, 60, 25);  //Add some offset in y for boxNP  
    

    xTemp = xOffset + delX2 + delX4 + delX5;
      picture = new JLabel(createImageIcon("images/bode3e.png"));
      picture.setBounds(xTemp, yTemp, 31, 35);
      add(picture);
    
    xTemp = xTemp + delX6;   
      // A new text field replaces the one made by the field initializer; only this one is added
      // and read later.
      jTextK = new javax.swing.JTextField(10);
      jTextK.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(grey1Level,grey1Level,grey1Level), 1, true));
      jTextK.setBounds(xTemp, yTemp + 4, 90, 25);
      jTextK.setText("1");
      jTextK.setVisible(true);
      getContentPane().add(jTextK);

    xTemp = xOffset + delX7;
    yTemp = yTemp + delY3;
      picture = new JLabel(createImageIcon("images/bode3f.png"));
      picture.setBounds(xTemp, yTemp, 46, 26);
      add(picture);

      xTemp = xTemp + delX11;
      picture = new JLabel(createImageIcon("images/bode3g.png"));
      picture.setBounds(xTemp, yTemp, 44, 26);
      add(picture);

      xTemp = xOffset + delX12 + delX13 + delX9;  
      yTemp = yTemp + delY4;
      picture = new JLabel(createImageIcon("images/bode3h.png"));
      picture.setBounds(xTemp, yTemp, 53, 31);
      add(picture);

      xTemp = xOffset + delX12 + delX13 + delX14 + delX10; 
      picture = new JLabel(createImageIcon("images/bode3i.png"));
      picture.setBounds(xTemp, yTemp, 53, 31);
      add(picture);

      xTemp = xOffset + delX12 + delX13 + delX9 + delX11;  
      picture = new JLabel(createImageIcon("images/bode3h.png"));
      picture.setBounds(xTemp, yTemp, 53, 31);
      add(picture);

      xTemp = xOffset + delX12 + delX13 + delX14 + delX10 + delX11;
      picture = new JLabel(createImageIcon("images/bode3i.png"));
      picture.setBounds(xTemp, yTemp, 53, 31);
      add(picture);


    //add poles and zeros
      yTemp = yTemp + delY5; 
      // Each loop pass builds one row holding zero i on the left and pole i on the right, 35
      // pixels (delY6) apart.
      for (int i = 0; i < NPOLE; i++)
      {
      xTemp = xOffset + delX12;
      picture = new JLabel(createImageIcon("images/"+pName[i]+".png"));
      picture.setBounds(xTemp, yTemp-5, 22, 35);
      add(picture);

      xTemp = xOffset + delX13;
      jTextZeroReal[i] = new javax.swing.JTextField(10);
      jTextZeroReal[i].setBorder(new javax.swing.border.LineBorder(new java.awt.Color(grey1Level,grey1Level,grey1Level), 1, true));
      jTextZeroReal[i].setBounds(xTemp, yTemp, 90, 25);
      // Every zero and pole field starts at 1 + 0j.
      jTextZeroReal[i].setText("1");
      jTextZeroReal[i].setVisible(true);
      getContentPane().add(jTextZeroReal[i]);

      xTemp = xTemp + delX14;
      jTextZeroImag[i] = new javax.swing.JTextField(10);
      jTextZeroImag[i].setBorder(new javax.swing.border.LineBorder(new java.awt.Color(grey1Level,grey1Level,grey1Level), 1, true));
      jTextZeroImag[i].setBounds(xTemp, yTemp, 90, 25);
      jTextZeroImag[i].setText("0");
      jTextZeroImag[i].setVisible(true);
      getContentPane().add(jTextZeroImag[i]);

      xTemp = xOffset + delX12 + delX11;
      picture = new JLabel(createImageIcon("images/"+pName[i]+".png"));
      picture.setBounds(xTemp, yTemp-5, 22, 35);
      add(picture);

      xTemp = xOffset + delX13 + delX11;
      jTextPoleReal[i] = new javax.swing.JTextField(10);
      jTextPoleReal[i].setBorder(new javax.swing.border.LineBorder(new java.awt.Color(grey1Level,grey1Level,grey1Level), 1, true));
      jTextPoleReal[i].setBounds(xTemp, yTemp, 90, 25);
      jTextPoleReal[i].setText("1");
      jTextPoleReal[i].setVisible(true);
      getContentPane().add(jTextPoleReal[i]);

      xTemp = xTemp + delX14;
      jTextPoleImag[i] = new javax.swing.JTextField(10);
      jTextPoleImag[i].setBorder(new javax.swing.border.LineBorder(new java.awt.Color(grey1Level,grey1Level,grey1Level), 1, true));
      jTextPoleImag[i].setBounds(xTemp, yTemp, 90, 25);
      jTextPoleImag[i].setText("0");
      jTextPoleImag[i].setVisible(true);
      getContentPane().add(jTextPoleImag[i]);

      yTemp +=delY6;

      } //for

    //add option parms line
      xTemp = xOffset + delX15;
      // Takes back the last delY6 step the loop added, then moves down by delY7.
      yTemp = yTemp - delY6 + delY7;
      picture = new JLabel(createImageIcon("images/bode3j.png"));
      picture.setBounds(xTemp, yTemp, 540, 20);
      add(picture);

    //specify magnitude axis
      xTemp = xOffset + delX27;
      yTemp = yTemp +delY8;
      picture = new JLabel(createImageIcon("images/bode4q.png"));
      picture.setBounds(xTemp, yTemp , 183, 26);
      add(picture);

      xTemp = xTemp + delX28;
      boxMagAxis.setModel(new DefaultComboBoxModel<>(new String[] { "Linear", "Log" }));
      boxMagAxis.setBackground(new java.awt.Color(255, 255, 255));
      // Index 0 is "Linear", matching the initial flagMagLin = true.
      boxMagAxis.setSelectedIndex(0);
      getContentPane().add(boxMagAxis);
      boxMagAxis.setBounds( xTemp, yTemp, 90, 25);  

    //specify omega axis
      xTemp = xOffset + delX27;
      yTemp = yTemp +delY8A;
      picture = new JLabel(createImageIcon("images/bode4q1.png"));
      picture.setBounds(xTemp, yTemp , 112, 26);
      add(picture);
  
      xTemp = xTemp + delX28;
      boxOmegaAxis.setModel(new DefaultComboBoxModel<>(new String[] { "-pi to pi", "0 to pi" }));
      boxOmegaAxis.setBackground(new java.awt.Color(255, 255, 255));
      // Index 0 is "-pi to pi"; the handlers set flagOmgPositive to true only for the exact text
      // "0 to pi".
      boxOmegaAxis.setSelectedIndex(0);
      getContentPane().add(boxOmegaAxis);
      boxOmegaAxis.setBounds( xTemp, yTemp, 90, 25);  

    //Specify y limits
      xTemp = xOffset + delX16;
      yTemp = yTemp + delY8B;
      picture = new JLabel(createImageIcon("images/bode3k.png"));
      picture.setBounds(xTemp, yTemp, 91, 26);
      add(picture);
      
      xTemp = xOffset + delX17;
      yTemp = yTemp + delY9;
      picture = new JLabel(createImageIcon("images/bode4r.png"));
      picture.setBounds(xTemp, yTemp, 134, 31);
      add(picture);
      xTemp = xTemp + delX18;
      picture = new JLabel(createImageIcon("images/bode3m.png"));
      picture.setBounds(xTemp, yTemp, 134, 31);
      add(picture);
      xTemp = xTemp + delX19;
      picture = new JLabel(createImageIcon("images/bode3n.png"));
      picture.setBounds(xTemp, yTemp, 107, 31);
      add(picture);

      xTemp = xOffset + delX20;
      yTemp = yTemp + delY10;
      jTextMinMagLin  = new javax.swing.JTextField(10);
      jTextMinMagLin.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(grey1Level,grey1Level,grey1Level), 1, true));
      jTextMinMagLin.setBounds(xTemp, yTemp, 100, 25);
      // "Default" is a sentinel: the handlers compare the text exactly with it and otherwise pass
      // it to Double.parseDouble, which throws NumberFormatException on non-numeric text and ends
      // that click's handler early.
      jTextMinMagLin.setText("Default");
      jTextMinMagLin.setVisible(true);
      getContentPane().add(jTextMinMagLin);
      
      // The min and max caption images sit just left of each field: 3 pixels in for min and 1
      // pixel further out for max.
      xTemp = xTemp - delX20A + 3;
      picture = new JLabel(createImageIcon("images/bode3o.png"));
      picture.setBounds(xTemp, yTemp-2, 44, 31);
      add(picture);
      
      xTemp = xOffset + delX20 + delX21;
      jTextMinMagLog = new javax.swing.JTextField(10);
      jTextMinMagLog.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(grey1Level,grey1Level,grey1Level), 1, true));
      jTextMinMagLog.setBounds(xTemp, yTemp, 100, 25);
      jTextMinMagLog.setText("Default");
      jTextMinMagLog.setVisible(true);
      getContentPane().add(jTextMinMagLog);
      
      xTemp = xTemp - delX20A + 3;
      picture = new JLabel(createImageIcon("images/bode3o.png"));
		 picture.setBounds(xTemp, yTemp-2, 44, 31);
		 add(picture);

      xTemp = xOffset + delX20 + 2* delX21;
      jTextMinPhase = new javax.swing.JTextField(10);
      jTextMinPhase.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(grey1Level,grey1Level,grey1Level), 1, true));
      jTextMinPhase.setBounds(xTemp, yTemp, 100, 25);
      jTextMinPhase.setText("Default");
      jTextMinPhase.setVisible(true);
      getContentPane().add(jTextMinPhase);
      
      xTemp = xTemp - delX20A + 3;
      picture = new JLabel(createImageIcon("images/bode3o.png"));
		 picture.setBounds(xTemp, yTemp-2, 44, 31);
		 add(picture);

      xTemp = xOffset + delX20;
      yTemp = yTemp + delY11;
      jTextMaxMagLin = new javax.swing.JTextField(10);
      jTextMaxMagLin.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(grey1Level,grey1Level,grey1Level), 1, true));
      jTextMaxMagLin.setBounds(xTemp, yTemp, 100, 25);
      jTextMaxMagLin.setText("Default");
      jTextMaxMagLin.setVisible(true);
      getContentPane().add(jTextMaxMagLin);
      
      xTemp = xTemp - delX20A  - 1; 
      picture = new JLabel(createImageIcon("images/bode3p.png"));
		 picture.setBounds(xTemp, yTemp-2, 44, 31);
		 add(picture);
      
      xTemp = xOffset + delX20 + delX21;
      jTextMaxMagLog =  new javax.swing.JTextField(10);
      jTextMaxMagLog.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(grey1Level,grey1Level,grey1Level), 1, true));
      jTextMaxMagLog.setBounds(xTemp, yTemp, 100, 25);
      jTextMaxMagLog.setText("Default");
      jTextMaxMagLog.setVisible(true);
      getContentPane().add(jTextMaxMagLog);

      xTemp = xTemp - delX20A - 1;
      picture = new JLabel(createImageIcon("images/bode3p.png"));
		 picture.setBounds(xTemp, yTemp-2, 44, 31);
		 add(picture);

      xTemp = xOffset + delX20 + 2* delX21;
      jTextMaxPhase = new javax.swing.JTextField(10);
      jTextMaxPhase.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(grey1Level,grey1Level,grey1Level), 1, true));
      jTextMaxPhase.setBounds(xTemp, yTemp, 100, 25);
      jTextMaxPhase.setText("Default");
      jTextMaxPhase.setVisible(true);
      getContentPane().add(jTextMaxPhase);
      
      xTemp = xTemp - delX20A -1;  
      picture = new JLabel(createImageIcon("images/bode3p.png"));
		 picture.setBounds(xTemp, yTemp-2, 44, 31);
		 add(picture);


    //add buttons
      xTemp = x0Plot1+ delX22;  
      // Buttons go 50 pixels below the phase plot: 394 + 250 + 50 = 694.
      yTemp = y0Plot2+ yRectPlot1+ delY12;
      jButtonPlot1.setText("Plot magnitude");
      getContentPane().add(jButtonPlot1);
      jButtonPlot1.setBounds(xTemp, yTemp, 130, 35);
      // Each button click runs its handler, which rebuilds one plot from the current inputs.
      jButtonPlot1.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(java.awt.event.ActionEvent evt) {
            jButtonPlot1ActionPerformed(evt);
         }
         });
   
      xTemp = xTemp + delX23;
      jButtonPlot2.setText("Plot phase");  
      getContentPane().add(jButtonPlot2);
      jButtonPlot2.setBounds(xTemp, yTemp, 130, 35);
      jButtonPlot2.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(java.awt.event.ActionEvent evt) {
            jButtonPlot2ActionPerformed(evt);
         }
         });

      jButtonPlot1.setEnabled(true);
      jButtonPlot2.setEnabled(true);

      // Two magnitude title images, one per axis type; the one not in use is parked at xLarge,
      // yLarge. The linear title is centered: 630 + 250 - 44 = 836 for an 88-pixel image.
      pictureMagLin = new JLabel(createImageIcon("images/bodemag1.png"));
      pictureMagBode = new JLabel(createImageIcon("images/bodemag.png"));
      x1 = x0Plot1 + xRectPlot1/2 - 44 ;
      y1 = y0Plot1 - 30;
      pictureMagLin.setBounds((int) x1 , (int) y1, 88, 26);
      pictureMagBode.setBounds( xLarge, yLarge, 133, 26);
      add(pictureMagBode);
      add(pictureMagLin);
      
      picture = new JLabel(createImageIcon("images/bodephase.png"));
      // Phase title centered over plot 2: 630 + 250 - 50 = 830 for a 100-pixel image.
      x1 = x0Plot2 + xRectPlot2/2 -50;
      y1 = y0Plot2 - 30;
      picture.setBounds((int) x1 , (int) y1, 100, 26);
      add(picture);
      
      //Set frame
        setSize(xTotal ,yTotal);
        picture = new JLabel(createImageIcon("images/bodembppr.png"));
        picture.setBounds( xTotal-220, yTotal-50, 192, 18);
        add(picture);
        
      setDefaultLookAndFeelDecorated(true);
      setDefaultCloseOperation(EXIT_ON_CLOSE);
      
    //Make sure plot panel is of correct size
      getContentPane().setBackground(new java.awt.Color(255, 255, 255));
      // With a null layout, every component shows only at the bounds set for it, and no layout
      // manager moves them on resize.
      getContentPane().setLayout(null);				

      // Background panels for both plots, each one pixel wider and taller than its plot rectangle.
      plot1 = new ImagePanelA1A(zero,zero,xRectPlot1,yRectPlot1);
      plot1.setLayout(null);
      plot1.setBounds(x0Plot1, y0Plot1, xRectPlot1+1, yRectPlot1+1);
      plot1.setBackground(new java.awt.Color(255, 255, 255));
      getContentPane().add(plot1);
      plot1.repaint();
      plot1.revalidate();
      
      plot2 = new ImagePanelA1A(zero,zero,xRectPlot2,yRectPlot2);
      plot2.setLayout(null);
      plot2.setBounds(x0Plot2, y0Plot2, xRectPlot2+1, yRectPlot2+1);
      plot2.setBackground(new java.awt.Color(255, 255, 255));
      getContentPane().add(plot2);
      plot2.repaint();
      plot2.revalidate();
      
      
    } //initcomponents
    
    //===============================================================
    // Action performed when button "Plot Magnitude" pressed
    //===============================================================
    private void jButtonPlot1ActionPerformed(java.awt.event.ActionEvent evt) 
    {
      // Reads every input again on each click. The phase limit fields are parsed here too, so
      // non-numeric text there also stops the magnitude plot.
      String defaultLin = "Default";
      String linear = "Linear";
      String log = "Log";
      String xAxisPlus = "0 to pi";
      String xAxisMinus = "-pi to pi";

      double minMagLin = 0.0;
      double maxMagLin = 0.0;
      double minMagLog = 0.0;
      double maxMagLog = 0.0;
      double minPhase = 0.0;
      double maxPhase = 0.0;
      
      boolean minMagLinFlag;
      boolean maxMagLinFlag;
      boolean minMagLogFlag;
      boolean maxMagLogFlag;
      boolean minPhaseFlag;
      boolean maxPhaseFlag;

    //-------------------
    //remove old plot
    //-------------------

      if (plotMag != null) {
      // The previous magnitude panel is removed first so repeated clicks replace it instead of
      // stacking panels.
      getContentPane().remove(plotMag);
      getContentPane().repaint();
      }


    //-------------------
    //get parameters
    //-------------------

      String p;

      p = new String();
      p = (String)boxNZ.getSelectedItem();
      // parseInt cannot fail here because the box items are only "0" to "5".
      nZ = Integer.parseInt(p);
      
      p = new String();
      p = (String)boxNP.getSelectedItem();
      nP = Integer.parseInt(p);
      
      p = new String();
      p = jTextK.getText();
      k = Double.parseDouble(p); 
      
      // Only the selected number of zero rows is parsed, so text in unused rows is never checked.
      for(int i=0; i<nZ; i++)
      {
      p = new String();
      p = jTextZeroReal[i].getText();
      realZero[i] = Double.parseDouble(p); 
      
      p = new String();
      p = jTextZeroImag[i].getText();
      imagZero[i] = Double.parseDouble(p); 
      }
      
      for(int i=0; i<nP; i++)
      {
      p = new String();
      p = jTextPoleReal[i].getText();
      realPole[i] = Double.parseDouble(p); 
      
      p = new String();
      p = jTextPoleImag[i].getText();
      imagPole[i] = Double.parseDouble(p); 
      }

    //y-axis type selection

      p = new String();
      p = (String)boxMagAxis.getSelectedItem();
      // flagMagLin must be set before getFunc1 runs, because getFunc1 stores either linear
      // magnitude or dB depending on it.
      if (p.equals(linear)) flagMagLin = true; 
      else flagMagLin = false;

    //Move displayMagLin and displayMagBode on 
      if(flagMagLin) {
      x1 = x0Plot1 + xRectPlot1/2 - 44 ;
	   y1 = y0Plot1 - 30;
   	 pictureMagLin.setBounds((int) x1 , (int) y1, 88, 26);
	   pictureMagBode.setBounds( xLarge, yLarge, 133, 26);
	   add(pictureMagBode); 
	   add(pictureMagLin);
      }
      else {
	   x1 = x0Plot1 + xRectPlot1/2 - 67 ;
	   y1 = y0Plot1 - 30;
   	 pictureMagBode.setBounds((int) x1 , (int) y1, 133, 26);
	   pictureMagLin.setBounds(xLarge, yLarge, 88, 26);	
	   add(pictureMagLin);
      add(pictureMagBode);
      }

  //omega selection
      p = new String();
      p = (String)boxOmegaAxis.getSelectedItem();
      if (p.equals(xAxisPlus)) flagOmgPositive = true; 
      else flagOmgPositive = false;

    //define omg[] array data points
      if(flagOmgPositive) {
         wStart = 0.0;
         wEnd  = PI;
      }
      else {
         wStart = -PI;
         wEnd  = PI;
      }

      // The first and last samples are set exactly and only the interior points are accumulated,
      // so rounding in deltaW cannot shift the final point off wEnd.
      omg[0] = wStart;
      deltaW = (wEnd - wStart)/(NOMG-1);
      for(iomg=1; iomg<NOMG-1;iomg++) {
      omg[iomg] = omg[iomg-1] + deltaW;
      }
      omg[NOMG-1] = wEnd;

    //min,max mag lin
      p = new String();
      p = jTextMinMagLin.getText();
     
      // A flag of true means "Default": the limit comes from the data. false means the parsed
      // number overrides it.
      if(p.equals(defaultLin)) minMagLinFlag = true;
      else {
         minMagLinFlag= false; 
         minMagLin = Double.parseDouble(p);
      }

      p = new String();
      p = jTextMaxMagLin.getText();
      if(p.equals(defaultLin)) maxMagLinFlag = true;
      else {maxMagLinFlag= false; 
         maxMagLin = Double.parseDouble(p);
      }

   //min,max mag log
      p = new String();
      p = jTextMinMagLog.getText();
      if(p.equals(defaultLin)) minMagLogFlag = true;
      else {minMagLogFlag= false; 
         minMagLog = Double.parseDouble(p);
      }

      p = new String();
      p = jTextMaxMagLog.getText();
      if(p.equals(defaultLin)) maxMagLogFlag = true;
      else {maxMagLogFlag= false; 
         maxMagLog = Double.parseDouble(p);
      }

   //min,max phase **not used here, but included for completeness
      p = new String();
      p = jTextMinPhase.getText();
      if(p.equals(defaultLin)) minPhaseFlag = true;
      else {minPhaseFlag= false; 
         minPhase = Double.parseDouble(p);
      }
      
      p = new String();
      p = jTextMaxPhase.getText();
      if(p.equals(defaultLin)) maxPhaseFlag = true;
      else {maxPhaseFlag= false; 
         maxPhase = Double.parseDouble(p);
      }


    //================================================================
    //Get functions at omga = omg[0] ... omg[NOMG-1]
    //
    //================================================================
      getFunc1();
    //================================================================
                //Define omega labels for X axis
      for(iomg=0; iomg<NOMGTICS; iomg++) {
      pictureOmgMag[iomg].setBounds(xLarge, yLarge, omgLabelSizeX[iomg],omgLabelSizeY[iomg]);
      add(pictureOmgMag[iomg]);
      }
      for(iomg=0; iomg<NOMGTICS; iomg++) {
      picture1OmgMag[iomg].setBounds(xLarge, yLarge, omgLabelSizeX[iomg],omgLabelSizeY[iomg]);
      add(picture1OmgMag[iomg]);
      }
      // Tick images sit just under the plot: 74 + 250 - 2 = 322.
      omgLabelY[0] = y0Plot1 + yRectPlot1 - 2 ; 
      if(flagOmgPositive) {
      for(iomg=0; iomg<NOMGTICS; iomg++) {
         pictureOmgMag[iomg].setBounds(omgLabelX[iomg], omgLabelY[0],omgLabelSizeX[iomg],omgLabelSizeY[iomg]);
          add(pictureOmgMag[iomg]);
      }
      }
      else {
      for(iomg=0; iomg<NOMGTICS; iomg++) {
         picture1OmgMag[iomg].setBounds(omgLabel1X[iomg], omgLabelY[0],omgLabel1SizeX[iomg],omgLabel1SizeY[iomg]);
          add(picture1OmgMag[iomg]);
      }
      }

    //===============================================================
    // y limits and divisions
    //===============================================================

    //magnitude log
      if(!flagMagLin) {
      mydiv = 4; //Set mydiv=4 for 4 minor divisions.

    //Get ymin, max
      ymin = dBmax;
      ymax = dBmin;
      for(iomg=0; iomg<=NOMG-1;iomg++) {
      if(mag[iomg]>ymax) ymax = mag[iomg];
      if(mag[iomg]<ymin) ymin = mag[iomg];
      }

     //Override ymin, ymax if user wants specific values 
      if(!minMagLogFlag) ymin = minMagLog;
      if(!maxMagLogFlag) ymax = maxMagLog;

    //Set ymax0 for multiple of 20.0
      if (ymax > 0.0) {
         k1 = ymax/20.0;
         k2 = ymax % 20.0; //may not round properly for all cases
         ik1 = Math.floor(k1);
         if(k2<eps_mag) ymax0 = 20.0*ik1;
         else ymax0 = 20.0*ik1+20.0;
      }
      else {
         k1 = Math.abs(ymax)/20.0;
         ik1 = Math.floor(k1);
         ymax0 = -20.0*ik1;
      }

    //Set ymin0 for multiple of 20.0
      if(ymin <= 0.0) {
         k1 = Math.abs(ymin)/20.0;
         k2 = Math.abs(ymin) % 20.0;
         ik1 = Math.floor(k1);
         if(k2<eps_mag) ymin0 = -20.0*ik1;
         else ymin0 = -20.0*ik1-20.0 ;
      }
      else {
         k1 = ymin/20.0;
         ik1 = Math.floor(k1);
         ymin0 = 20.0*ik1;
      }

      // Limits that round to the same value are widened by 20 on each side. A flat 0 dB response
      // becomes -20 to 20 with two divisions.
      if (Math.abs(ymin0-ymax0)<1.0) {
      ymin0 = ymin0 - 20.0;
      ymax0 = ymax0 + 20.0;
      }

      // Caps the span at 200 dB (10 divisions) and keeps the top. Samples clamped to -400 dB with
      // ymax0 = 20 give ymin0 = -180.
      if ((ymax0 - ymin0)>200.0) {
      ymin0 = ymax0 - 200.0;
      }

      // One division per 20 dB. ydiv is the pixel height per division: 80 dB over 250 pixels gives
      // 4 divisions of 62.5 pixels.
      n1ydiv = Math.round((ymax0-ymin0)/20.0); //rounds to correct # divisions.
      nydiv = (int) n1ydiv;
      ydiv = ((float) yRectPlot1)/((float) nydiv);  //float needed here for correct spacing

    //create Ylabel strings
      for(iyLabel=0; iyLabel<=NYLABELMAG-1; iyLabel++) yLabelMag[iyLabel].setBounds(xLarge, yLarge, 50, 20);    
    //hide the multiply factor label
      x1 = xLarge;
      // The log axis has no multiplier, so the multiplier label is parked.
      y1 = yLarge;
      yLabelMult.setBounds((int) x1, (int) y1, 100, 20);
      valueLabel = (int) ymin0;
      x1 = x0Plot1 - 38;
      // The first label sits at the bottom of the plot (74 + 250 - 12 = 312). Each next label
      // moves up by ydiv and its value rises by 20, for nydiv+1 labels from index 1.
      y1 = y0Plot1 + yRectPlot1 - 12; //adjust for spacing
      for(iytic=1; iytic<=nydiv+1; iytic++) {
         yLabelString = Integer.toString(valueLabel);
         // Left-pads to four characters in the monospaced font so the numbers line up on the
         // right: "-20" becomes " -20". Longer strings are left as they are.
         if (yLabelString.length() == 1) yLabelString = "   "+yLabelString;
         else if (yLabelString.length() == 2) yLabelString = "  "+yLabelString;
         else if (yLabelString.length() == 3) yLabelString = " "+yLabelString;
         yLabelMag[iytic].setText(yLabelString);
         yLabelMag[iytic].setFont(new java.awt.Font("Lucida Sans Typewriter", 1, 14)); // NOI18N
         yLabelMag[iytic].setForeground(new java.awt.Color(150, 150, 150));
         yLabelMag[iytic].setBounds((int) x1, (int) y1, 60, 20);
         add(yLabelMag[iytic]); 
         y1 = y1 - ydiv;
         valueLabel = valueLabel + 20;
      }  
      } //if(!flagMaglin)


      if(flagMagLin) {
    
    //Get ymin, max
      ymin = linMax;
      ymax = linMin;
      for(iomg=0; iomg<=NOMG-1;iomg++) {
      if(mag[iomg]>ymax) ymax = mag[iomg];
      if(mag[iomg]<ymin) ymin = mag[iomg];
      }

     //Override ymin, ymax if user wants specific values 
      if(!minMagLinFlag) ymin = minMagLin;
      if(!maxMagLinFlag) ymax = maxMagLin;

     //get ymin0, ymax0 in # digits
      int chkMax = (ymax>epsCoef) ? 0: 1;
      int chkMin = (ymin>epsCoef) ? 0: 1;

      // A magnitude that is nowhere above epsCoef gets a fixed axis with factor 1. n1ydiv is set
      // here directly, because the count from ymax0 - ymin0 is computed only in the other branch.
      if (chkMax==1) {
         ymin0 = -1;    //put 1.0 if ymax is negative or less than epsCoef
         ymax0 = 1;
         magLinFactorPower = 0;
         magLinFactor = 1.0;
         n1ydiv = 3;
         mydiv = 2;
      }
      else {

      // Axis starts at 0 and counts in powers of ten of ymax. For ymax = 3.7: floor(log10 3.7) =
      // 0, factor 1, ymax0 = 4. For ymax = 0.037: factor 0.01, ymax0 = ceil(3.7) = 4, labelled "x
      // 10^(-2)".
      if (chkMin==1) {
         ik1 = Math.floor(Math.log10(ymax));
         magLinFactorPower = ik1;
         magLinFactor = pow(10.0,magLinFactorPower);
         //Set ymin0 equal zero if ymin <=0.0
         ymin0 = 0.0;
         ymax0 = Math.ceil(ymax/magLinFactor);
         // If the scaled top falls below 1, the code drops one power of ten and floors instead.
         if(ymax0 < 1.0) {
            magLinFactorPower = magLinFactorPower -1;
            magLinFactor = pow(10.0,magLinFactorPower);
            ymax0 = Math.floor(ymax/magLinFactor);
         }
      }

      else {  //both ymin and ymax are > zero
      // Both limits are positive, so the axis uses floor and ceil in units of ymax's power of ten.
      // For 2.3 to 7.8 this gives 2 to 8 (6 divisions). For 12 to 15 it gives factor 10 and 1 to 2
      // (1 division).
      ik1 = Math.floor(Math.log10(ymax));
      magLinFactorPower = ik1;
      magLinFactor = pow(10.0,magLinFactorPower);
      ymin0 = ymin/magLinFactor;
      ymax0 = ymax/magLinFactor;
      ymin0 = Math.floor(ymin0);
      ymax0 = Math.ceil(ymax0);
      if(ymax0 < 1.0) {
         magLinFactorPower = magLinFactorPower -1;
         magLinFactor = pow(10.0,magLinFactorPower);
         ymin0 = Math.ceil(ymin/magLinFactor);
         ymax0 = Math.floor(ymax/magLinFactor);
      }
      // For a flat response, such as every sample at 5 with factor 1, ymin0 = ymax0 = 5, which is
      // widened to 4 to 6.
      if(ymin0==ymax0) { //a flat magnitude still gets divisions
         ymin0 = ymin0 - 1.0;
         ymax0 = ymax0 + 1.0;
      }
      if(ymin0<0.0) ymin0 = 0.0;
      }
      //set n1ydiv and mydiv
      n1ydiv = (long) (ymax0-ymin0);
      nydiv = (int) n1ydiv;
      if(nydiv==1) mydiv = 10;
      else if(nydiv==2) mydiv = 5;
      else if(nydiv==3) mydiv = 2;
      else if(nydiv==4) mydiv = 2;
      else if(nydiv==5) mydiv = 2;
      else mydiv =1;

      }

      // Reached by both linear cases, including the fixed -1 to 1 axis.
      nydiv = (int) n1ydiv;
      ydiv = ((float) yRectPlot1)/((float) nydiv);  //float needed here for correct spacing

    //create Ylabel strings
      for(iyLabel=0; iyLabel<=NYLABELMAG-1; iyLabel++) yLabelMag[iyLabel].setBounds(xLarge, yLarge, 50, 20);    
      // Linear labels count in units of magLinFactor and step by 1, so 0 to 4 with factor 0.01
      // reads 0, 1, 2, 3, 4 under a "x 10^(-2)" multiplier.
      valueLabel = (int) ymin0;
      x1 = x0Plot1 - 38;
      y1 = y0Plot1 + yRectPlot1 - 12; //adjust for spacing
      for(iytic=1; iytic<=nydiv+1; iytic++) {
         yLabelString = Integer.toString(valueLabel);
         if (yLabelString.length() == 1) yLabelString = "   "+yLabelString;
         else if (yLabelString.length() == 2) yLabelString = "  "+yLabelString;
         else if (yLabelString.length() == 3) yLabelString = " "+yLabelString;
         yLabelMag[iytic].setText(yLabelString);
         yLabelMag[iytic].setFont(new java.awt.Font("Lucida Sans Typewriter", 1, 14)); // NOI18N
         yLabelMag[iytic].setForeground(new java.awt.Color(150, 150, 150));
         yLabelMag[iytic].setBounds((int) x1, (int) y1, 60, 20);
         add(yLabelMag[iytic]); 
         y1 = y1 - ydiv;
         valueLabel = valueLabel + 1;
      }

      //Set y label multiply factor
			  yMultString = Integer.toString((int) magLinFactorPower);
           yMultString = "x 10^("+yMultString;
           yMultString = yMultString + ")";
           x1 = xLarge;
     	 	 y1 = yLarge;
      	 yLabelMult.setBounds((int) x1, (int) y1, 100, 20);
     	    x1 = x0Plot1 -15;
      	 y1 = y0Plot1 - 30;
      	 yLabelMult.setText(yMultString);
      	 yLabelMult.setFont(new java.awt.Font("SansSerif", 1, 14)); // NOI18N
      	 yLabelMult.setForeground(new java.awt.Color(150, 150, 150));
      	 yLabelMult.setBounds((int) x1, (int) y1, 100, 20);
         add(yLabelMult);

      } //If(flagMagLin)

    //get plot
    getContentPane().repaint();
    // The new panel receives the raw user limits and flags along with omg[] and mag[]. It is
    // placed 10 pixels outside plot 1 on each side, which makes it 520 by 270 with the current
    // values.
    plotMag = new ImagePanelC1(NOMG, zero,zero,xRectPlot1,yRectPlot1,delXPlot, delYPlot, wStart, wEnd, 
    minMagLinFlag, maxMagLinFlag, minMagLin, maxMagLin, minMagLogFlag,maxMagLogFlag, minMagLog, maxMagLog, omg, mag, flagMagLin);
    plotMag.setLayout(null);
    plotMag.setBounds(x0Plot1-delXPlot, y0Plot1-delXPlot, xRectPlot1+2*delXPlot, yRectPlot1+2*delYPlot);
    plotMag.setBackground(new java.awt.Color(255, 255, 255));
    getContentPane().add(plotMag);
    plotMag.repaint();
    plotMag.revalidate();
    }
    
    //===============================================================
    // Action performed when button "Plot Phase" pressed
    //===============================================================
    private void jButtonPlot2ActionPerformed(java.awt.event.ActionEvent evt) 
    { 
      // Same input reading as the magnitude handler; here the phase limits decide the y axis.
      String defaultLin = "Default";
      String linear = "Linear";
      String log = "Log";
      String xAxisPlus = "0 to pi";
      String xAxisMinus = "-pi to pi";
      boolean minMagLinFlag;
      boolean maxMagLinFlag;
      boolean minMagLogFlag;
      boolean maxMagLogFlag;

      double minMagLin = 0.0;
      double maxMagLin = 0.0;
      double minMagLog = 0.0;
      double maxMagLog = 0.0;
      double minPhase = 0.0;
      double maxPhase = 0.0;
      // Phase flags start as false but are always reassigned below from the limit fields.
      boolean minPhaseFlag =false;
      boolean maxPhaseFlag = false;
      int jphase = 0, flagPhase = 0;
      int nphaseW = 10;

    //-------------------
    //remove old plot
    //-------------------

      if (plotPhase != null) {
      // Removes the previous phase panel before building a new one.
      getContentPane().remove(plotPhase);
      getContentPane().repaint();
      }

    //-------------------	
    //get parameters
    //-------------------
      String p;

      p = new String();
      p = (String)boxNZ.getSelectedItem();
      nZ = Integer.parseInt(p);
      
      p = new String();
      p = (String)boxNP.getSelectedItem();
      nP = Integer.parseInt(p);
      
      p = new String();
      p = jTextK.getText();
      k = Double.parseDouble(p); 
      
      for(int i=0; i<nZ; i++)
      {
      p = new String();
      p = jTextZeroReal[i].getText();
      realZero[i] = Double.parseDouble(p); 
      
      p = new String();
      p = jTextZeroImag[i].getText();
      imagZero[i] = Double.parseDouble(p); 
      }
      
      for(int i=0; i<nP; i++)
      {
      p = new String();
      p = jTextPoleReal[i].getText();
      realPole[i] = Double.parseDouble(p); 
      
      p = new String();
      p = jTextPoleImag[i].getText();
      imagPole[i] = Double.parseDouble(p); 
      }
      

    //y-axis type selection
      p = new String();
      p = (String)boxMagAxis.getSelectedItem();
      // Set here as well because getFunc1 writes mag[] in the chosen scale even though this
      // handler draws only phase.
      if (p.equals(linear)) flagMagLin = true; 
      else flagMagLin = false;

    //omega selection
      p = new String();
      p = (String)boxOmegaAxis.getSelectedItem();
      if (p.equals(xAxisPlus)) flagOmgPositive = true; 
      else flagOmgPositive = false;

      //define omg[] array data points
      if(flagOmgPositive) {
         wStart = 0.0;
         wEnd  = PI;
      }
      else {
         wStart = -PI;
         wEnd  = PI;
      }

      // Same ω grid as the magnitude handler, pinned exactly at wStart and wEnd.
      omg[0] = wStart;
      deltaW = (wEnd - wStart)/(NOMG-1);
      for(iomg=1; iomg<NOMG-1; iomg++) {
      omg[iomg] = omg[iomg-1] + deltaW;
      }
      omg[NOMG-1] = wEnd;

    //min,max mag lin
      p = new String();
      // The magnitude limits are parsed for their exceptions only; the phase panel does not
      // receive them.
      p = jTextMinMagLin.getText();
      if(p.equals(defaultLin)) minMagLinFlag = true;
      else {minMagLinFlag= false; 
         minMagLin = Double.parseDouble(p);
      }

      p = new String();
      p = jTextMaxMagLin.getText();
      if(p.equals(defaultLin)) maxMagLinFlag = true;
      else {maxMagLinFlag= false; 
         maxMagLin = Double.parseDouble(p);
      }

   //min,max mag log
      p = new String();
      p = jTextMinMagLog.getText();
      if(p.equals(defaultLin)) minMagLogFlag = true;
      else {minMagLogFlag= false; 
         minMagLog = Double.parseDouble(p);
      }

      p = new String();
      p = jTextMaxMagLog.getText();
      if(p.equals(defaultLin)) maxMagLogFlag = true;
      else {maxMagLogFlag= false; 
         maxMagLog = Double.parseDouble(p);
      }

    //min,max phase
      p = new String();
      p = jTextMinPhase.getText();
      if(p.equals(defaultLin)) minPhaseFlag = true;
      else {minPhaseFlag= false; 
         minPhase = Double.parseDouble(p);
      }

      p = new String();
      p = jTextMaxPhase.getText();
      if(p.equals(defaultLin)) maxPhaseFlag = true;
      else {maxPhaseFlag= false; 
         maxPhase = Double.parseDouble(p);
      }
    //================================================================
    //Get functions at omga = omg[0] ... omg[NOMG-1]
    //
    //================================================================
      getFunc1();
    //================================================================


    //Phase unwind, one pass per jump
    for (int pass = 0; pass < NOMG; pass++) {
      // Each pass finds the first adjacent step larger than 200 degrees and shifts every later
      // sample by 360 against it. For 170 followed by -175, the drop of 345 adds 360 from that
      // sample on, giving 185. The loop ends when a scan finds no jump, with at most NOMG passes.
      flagPhase =0;
      for(iomg=0; iomg<NOMG-1; iomg++) {
         if ( (phase[iomg]-phase[iomg+1]) > 200.0) {
         flagPhase = 1;
         jphase = iomg+1;
         break;
         } 
         else if ( (phase[iomg+1]-phase[iomg]) > 200.0) {
         flagPhase = 2;
         jphase = iomg+1;
         break;
         }
      } //for iomg
      if (flagPhase ==0) break;
      if (flagPhase==1) {
      for (iomg = jphase; iomg<NOMG; iomg++) phase[iomg] = phase[iomg] + 360.0;
      }
      if (flagPhase==2) {
      for (iomg = jphase; iomg<NOMG; iomg++) phase[iomg] = phase[iomg] - 360.0;
      }
      flagPhase = 0;
    }
    
    //================================================================
                //Define omega labels for X axis
      for(iomg=0; iomg<NOMGTICS; iomg++) {
      // Same tick-label scheme as magnitude, under plot 2 at y = 394 + 250 - 2 = 642.
      pictureOmgPhase[iomg].setBounds(xLarge, yLarge, omgLabelSizeX[iomg],omgLabelSizeY[iomg]);
      add(pictureOmgPhase[iomg]);
      }
      for(iomg=0; iomg<NOMGTICS; iomg++) {
      picture1OmgPhase[iomg].setBounds(xLarge, yLarge, omgLabelSizeX[iomg],omgLabelSizeY[iomg]);
      add(picture1OmgPhase[iomg]);
      }
      omgLabelY[0] = y0Plot2 + yRectPlot2 - 2 ; 
      if(flagOmgPositive) {
      for(iomg=0; iomg<NOMGTICS; iomg++) {
         pictureOmgPhase[iomg].setBounds(omgLabelX[iomg], omgLabelY[0],omgLabelSizeX[iomg],omgLabelSizeY[iomg]);
          add(pictureOmgPhase[iomg]);
      }
      }
      else {
      for(iomg=0; iomg<NOMGTICS; iomg++) {
         picture1OmgPhase[iomg].setBounds(omgLabel1X[iomg], omgLabelY[0],omgLabel1SizeX[iomg],omgLabel1SizeY[iomg]);
          add(picture1OmgPhase[iomg]);
      }
      }
    //===============================================================
    // y limits and divisions
    //===============================================================	

    //Get ymin, max
      ymin = degmax;
      ymax = degmin;
      for(iomg=0; iomg<=NOMG-1;iomg++) {
      if(phase[iomg]>ymax) ymax = phase[iomg];
      if(phase[iomg]<ymin) ymin = phase[iomg];
      }

     //Override ymin, ymax if user wants specific values 
      if(!minPhaseFlag) ymin = minPhase;
      if(!maxPhaseFlag) ymax = maxPhase;

     //Set ymax0 for multiple of 90.0
      if (ymax > 0.0) {
         k1 = ymax/90.0;
         k2 = ymax % 90.0; //may not round properly for all cases
         ik1 = Math.floor(k1);
         if(k2<eps_phase) ymax0 = 90.0*ik1;
         else ymax0 = 90.0*ik1+90.0;
      }
      else {
         k1 = Math.abs(ymax)/90.0;
         ik1 = Math.floor(k1);
         ymax0 = -90.0*ik1;
      }

    //Set ymin0 for multiple of 90.0
      if(ymin <= 0.0) {
         k1 = Math.abs(ymin)/90.0;
         k2 = Math.abs(ymin) % 90.0;
         ik1 = Math.floor(k1);
         if(k2<eps_phase) ymin0 = -90.0*ik1;
         else ymin0 = -90.0*ik1-90.0 ;
      }
      else {
         k1 = ymin/90.0;
         ik1 = Math.floor(k1);
         ymin0 = 90.0*ik1;
      }

      // Equal rounded limits are widened by 90 on each side, giving two divisions.
      if (Math.abs(ymin0-ymax0)<1.0) {
      ymin0 = ymin0 - 90.0;
      ymax0 = ymax0 + 90.0;
      }

      // Caps the span at 90 × 18 = 1620 degrees, keeping the top, so at most 18 divisions use
      // label indices 1 to 19.
      if ((ymax0 - ymin0)>90.0*(NYLABELPHASE-2)) {
      ymin0 = ymax0 - 90.0*(NYLABELPHASE-2);
      }

      // One division per 90 degrees: -180 to 180 gives 4 divisions of 62.5 pixels each.
      n1ydiv = Math.round((ymax0-ymin0)/90.0); //rounds to correct # divisions.
      nydiv = (int) n1ydiv;
      ydiv = ((float) yRectPlot2)/ ((float) nydiv);  //float needed here for correct spacing
 
    //create Ylabel strings
      for(iyLabel=0; iyLabel<=NYLABELPHASE-1; iyLabel++) yLabelPhase[iyLabel].setBounds(xLarge, yLarge, 50, 20);
      // The first label is at 394 + 250 - 12 = 632, and labels rise by ydiv and 90 degrees each.
      valueLabel = (int) ymin0;
      x1 = x0Plot2 - 38;
      y1 = y0Plot2 + yRectPlot2 - 12; //adjust for spacing
      for(iytic=1; iytic<=nydiv+1; iytic++) {
         yLabelString = Integer.toString(valueLabel);
         if (yLabelString.length() == 1) yLabelString = "   "+yLabelString;
         else if (yLabelString.length() == 2) yLabelString = "  "+yLabelString;
         else if (yLabelString.length() == 3) yLabelString = " "+yLabelString;
         yLabelPhase[iytic].setText(yLabelString);
         yLabelPhase[iytic].setFont(new java.awt.Font("Lucida Sans Typewriter", 1, 14)); // NOI18N
         yLabelPhase[iytic].setForeground(new java.awt.Color(150, 150, 150));
         yLabelPhase[iytic].setBounds((int) x1, (int) y1, 60, 20);
         add(yLabelPhase[iytic]);
         y1 = y1 - ydiv;
         valueLabel = valueLabel + 90;
      }
      
    //get plot
    getContentPane().repaint();

    // The phase panel receives the unwound phase[] with the user phase limits and flags.
    plotPhase = new ImagePanelC2(NOMG,zero,zero,xRectPlot2,yRectPlot2,delXPlot, delYPlot, wStart, wEnd,
    minPhaseFlag, maxPhaseFlag, minPhase, maxPhase, omg, phase);
    plotPhase.setLayout(null);
    plotPhase.setBounds(x0Plot2-delXPlot, y0Plot2-delYPlot, xRectPlot2+2*delXPlot, yRectPlot2+2*delYPlot);
    plotPhase.setBackground(new java.awt.Color(255, 255, 255));
    getContentPane().add(plotPhase);
    plotPhase.repaint();
    plotPhase.revalidate();
    } //private void jButtonPlot2ActionPerformed

    //=================================================================
    //Method createImageIcon
    //=================================================================
    protected static ImageIcon createImageIcon(String path) {
    // The file has no package statement, so getResource resolves "images/..." against the
    // classpath root. A missing image prints a message and returns null, and the JLabel is then
    // shown without an icon.
    java.net.URL imgURL = plotHZ.class.getResource(path);
    if (imgURL != null) {
        return new ImageIcon(imgURL);
    } else {
        System.err.println("Couldn't find file: " + path);
        return null;
    }
    }

    public static void main(String args[]) 
    {
       // Builds and shows the frame on the Swing event dispatch thread.
       java.awt.EventQueue.invokeLater(new Runnable() 
       {
        @Override
            public void run() 
            { 
            new plotHZ().setVisible(true);
            }
        }); 
    }
    
    
    //========================================================
    // getFunc1, a function that finds magnitude and phase
    // of the function on the unit circle.
    // Inputs: nZ, nP, K, realZeroi, imagZeroi, realPolei, imagPolei
    // Outputs: mag[iomg] and phase[iomg].
    //========================================================
    private void getFunc1() {
      // Computes |k| · Π|z − zero| / Π|z − pole| with z = cos ω + j sin ω at every sample. A zero
      // or pole with a nonzero imaginary part counts twice, at a+jb and a−jb. For one zero at 1,
      // one pole at 0, k = 1 and ω = π: z = −1, so magn = 2/1 = 2, or about 6.02 dB.
      double omgTemp, reg1, ig1, magn, phaseRad;
      double gain1 = 0.0; 
      iomg=0;
      while(iomg<=NOMG-1) {
         omgTemp = omg[iomg];
         reg1 = Math.cos(omgTemp);
         ig1 = Math.sin(omgTemp);
         magn = Math.abs(k);
         phaseRad = 0.0;
         for(int i=0; i<nZ; i++) {
         // The test is exact equality, so any nonzero imaginary part, however small, adds the
         // conjugate pair.
         if(imagZero[i]==0.0) {
            magn = magn*dist1(reg1-realZero[i], ig1);
         }
         else {
            magn = magn*dist1(reg1-realZero[i], ig1-imagZero[i]);
            magn = magn*dist1(reg1-realZero[i], ig1+imagZero[i]);
         }
         }
         for(int i=0; i<nP; i++) {
         if(imagPole[i]==0.0) {
            // A sample exactly on a pole divides by zero distance and gives Infinity (NaN if a
            // zero lies there too), which flows on into mag[].
            magn = magn/dist1(reg1-realPole[i], ig1);
         }
         else {
            magn = magn/dist1(reg1-realPole[i], ig1-imagPole[i]);
            magn = magn/dist1(reg1-realPole[i], ig1+imagPole[i]);
         }
         }
         
         // Magnitudes at or below 1e-20 are stored as -400 dB, so log10 is never taken of zero.
         if(flagMagLin) mag[iomg] = magn;
         else if (magn>1e-20) mag[iomg] = 20.0*Math.log10(magn);
         else mag[iomg] = -400.0;

         //Phase
         //Include the contribution of the gain.  If gain k is not positive,
      //add 180 degrees (pi).  If gain is positive, add 0 degrees.
         if(k>0.0) phaseRad = 0.0;
         else phaseRad = PI;

      //Zeros
         for(int i=0; i<nZ; i++) {
         if(imagZero[i]==0.0) {
            // Each zero adds its angle as seen from z and each pole subtracts its own, so the sum
            // can leave (-π, π]. Large steps in the result are handled by the unwind loop in the
            // phase handler.
            phaseRad = phaseRad + getPhase1(reg1-realZero[i], ig1) ; 
         }
         else {
            phaseRad = phaseRad + getPhase1(reg1-realZero[i], ig1-imagZero[i]);
            phaseRad = phaseRad + getPhase1(reg1-realZero[i], ig1+imagZero[i]);
         }
         }
      //Poles
         for(int i=0; i<nP; i++) {
         if(imagPole[i]==0.0) {
            phaseRad = phaseRad - getPhase1(reg1-realPole[i], ig1);
         }
         else {
            phaseRad = phaseRad - getPhase1(reg1-realPole[i], ig1-imagPole[i]); 
            phaseRad = phaseRad - getPhase1(reg1-realPole[i], ig1+imagPole[i]);
         }
         }
         // Stored in degrees; the axis and unwind code work in degrees.
         phase[iomg] = Math.toDegrees(phaseRad);
         iomg++;
      } //while iomg
    } //function
    
    // ===========================================================
    // Function dist to find the distance from reg+ix
    // ===========================================================
    private static double dist1(double reg, double img) 
    {
    // Euclidean length of reg + j·img.
    return Math.sqrt((reg*reg + img*img));
    }
    
    // ===========================================================
    // Function getPhase1 to find the phase for the complex number
    // ===========================================================
    public static double getPhase1(double re, double im) 
    {
      // Quadrant-corrected arctangent in (-π, π]. re > 0 gives atan(im/re). re < 0 with im ≥ 0
      // adds π, so (-1, 1) gives 3π/4 and (-1, 0) gives π. re < 0 with im < 0 subtracts π. When
      // |re| ≤ 1e-20 the result is ±π/2 by the sign of im, and (0, 0) returns π/2.
      double phase;
      if (Math.abs(re)<=1e-20) {
         if (im>=0.0) phase = PI/2;
         else phase = -PI/2;
      }
      else {
         phase = Math.atan(im/re);
         if(re<0.0 && im>=0.0) phase=PI + phase;
         else if(re<0.0 && im<=0.0) phase=-PI + phase;
      }
      return phase;
    }
    

}
