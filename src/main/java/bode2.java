/*
 * Builds a Swing window where the user enters a gain K, up to five zeros and five poles (each as
 * real and imaginary parts), a frequency range in whole decades and optional axis limits, then
 * plots magnitude or phase against angular frequency. Each plot button rereads the inputs and
 * fills a 601-point log-spaced omega grid. getFunc1 then computes the exact response in dB and
 * degrees, and getFuncBode1 computes straight-line asymptotic approximations through bode1A,
 * bode2A and bode2B, which return results in the shared magBode and phaseBode fields. The handler
 * rounds the combined extent of both curves outward to multiples of 20 dB or 90 degrees, places
 * the axis labels, and replaces its previous plot panel with a new one.
 */
import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * All inputs, working arrays and scratch values are instance fields, so the two plot handlers and
 * the calculation methods pass data through shared state rather than through parameters. The
 * handlers run on the Swing event thread, so they never run at the same time.
 */
public class bode2 extends JFrame {

//  Set up arrays for zeros and poles

    final int NZERO = 5;        // Maximum number of zeros
    /**
     * Capacity of the zero and pole arrays and of the input rows. The count combo boxes offer only
     * 0 to 5, so nZ and nP never exceed these sizes.
     */
    final int NPOLE = 5;        // Maximum number of poles

    /**
     * Only the first nZ (or nP) entries are refreshed by a plot handler. An entry whose imaginary
     * part is nonzero is treated by getFunc1 and getFuncBode1 as a conjugate pair, so it
     * contributes two factors.
     */
    private double[] realZero = new double[NZERO];
    private double[] imagZero = new double[NZERO];
    private double[] realPole = new double[NPOLE];
    private double[] imagPole = new double[NPOLE];

    /**
     * The four combo boxes hold strings: counts 0 to 5 and decade values 1e-2 to 1e8, which the
     * handlers parse back to numbers.
     */
    private JComboBox boxNZ = new JComboBox();
    private JComboBox boxNP = new JComboBox();
    private JComboBox boxWStart = new JComboBox();
    private JComboBox boxWEnd = new JComboBox();
    private JTextField jTextMinMag = new JTextField();
    private JTextField jTextMaxMag = new JTextField();
    private JTextField jTextMinPhase = new JTextField();
    private JTextField jTextMaxPhase = new JTextField();
    private JTextField jTextK = new JTextField();
    private JTextField[] jTextZeroReal = new JTextField[NZERO];
    private JTextField[] jTextZeroImag = new JTextField[NZERO];
    private JTextField[] jTextPoleReal = new JTextField[NPOLE];
    private JTextField[] jTextPoleImag = new JTextField[NPOLE];
    private JButton jButtonPlot1 = new JButton();
    private JButton jButtonPlot2 = new JButton();

//  Constants for plotting the Bode graphs

    final int NOMGTICS = 11;             // Maximum number of x-axis tic marks for graphs
    /**
     * The array slot for a decade is its exponent minus NOMGTICSTART, so 10^-2 uses slot 0 and
     * 10^8 uses slot 10, which fills all NOMGTICS = 11 slots.
     */
    final int NOMGTICSTART = -2;         // Smallest value displayed for x-axis, 10**NOMGTICSTART
    final int NOMGTICEND = 8;            // Largest value displayed for x-axis, 10**NOMGTICEND
    final int NYLABELMAG = 20;           // Maximum permitted number of y labels for magnitude plot
    final int NYLABELPHASE = 20;         // Maximum permitted number of y labels for phase plot

    private int xTemp;
    private int yTemp;
    /**
     * The del* values below are pixel steps added to the xTemp/yTemp cursor in initComponents.
     * Changing one moves every component placed after it in the same column or further down.
     */
    private int xOffset = 50;            // Initial left offset in x for all components on main frame
    private int yOffset = 20;            // Initial top offset in y for all components on main frame
    private int delY1 = 70;
    private int delY2 = 80;
    private int delY3 = 50;
    private int delY4 = 20;
    private int delY5 = 30;
    private int delY6 = 35;
    private int delY7 = 40;
    private int delY8 = 30;
    private int delY9 = 25;
    private int delY10 = 35;
    private int delY11 = 35;
    private int delY12 = 50;
    private int delX1 = 85;
    private int delX2 = 40;
    private int delX3 = 50;
    private int delX4 = 150;
    private int delX5 = 150;
    private int delX6 = 30;
    private int delX7 = 100;
    private int delX8 = 285;
    private int delX9 = 20;
    private int delX10 = 18;
    private int delX11 = 280;
    private int delX12 = 0;
    private int delX13 = 25;
    private int delX14 = 110;
    private int delX15 = 5;
    private int delX16 = 5;
    private int delX17 = 45;
    private int delX18 = 135;
    private int delX19 = 160;
    private int delX20 = 50;
    private int delX20A = 40;
    private int delX21 = 150;
    private int delX22 = 20;
    private int delX23 = 150;
    private int x0Plot1 = 630;           // Left offset for magnitude plot
    private int y0Plot1 = 50;            // Top offset for magnitude plot
    private int xRectPlot1 = 500;        // Width of magnitude plot
    private int yRectPlot1 = 250;        // Height of magnitude plot
    /**
     * With the values here, the phase plot's top edge is 50 + 250 + 60 = 360 px.
     */
    private int delYPlot1Plot2 = 60;     // Offset between magnitude and phase plots
    private int delXPlot = 10;
    private int delYPlot = 10;
    private int xTotal = 1180;           // Total width of screen 
    private int yTotal = 750;            // Total height of screen 
    /**
     * initComponents sets these to 1380 by 950, beyond the 1180 by 750 frame. A label moved there
     * is out of view, which is how stale axis labels are hidden.
     */
    private int xLarge;                  // Extra width of screen so JLabels can be initially out of sight
    private int yLarge;                  // Extra height of screen so JLabels can be initially out of sight
    private int x0Plot2;                 // Left offset for phase plot
    private int y0Plot2;                 // Top offset for phase plot
    private int xRectPlot2;              // Width of phase plot
    private int yRectPlot2;              // Height of phase plot
    private int xDummy;
    private int yDummy;

//  Colors

    private int grey1Level = 180;
    private int grey2Level = 235;

//  Variables

    int nxdiv;                  // Number of x divisions (tics = nxdiv+1)
    /**
     * nydiv and ydiv are the y division count and the pixel step between labels. Both handlers
     * overwrite them on every plot.
     */
    int nydiv;                  // Number of y divisions (tic = nydiv+1)
    int mxdiv;                  // Number of x divisions in each division (minor tics = mxdiv+1)
    int mydiv;                  // Number of y divisions in each division (minor tics = mydiv+1)
    long n1xdiv;
    long n1ydiv;
    double xdiv;                // Increment between tics on major x axis
    double ydiv;                // Increment between tics on major y axis
    double xdivm;               // Increment between tics on minor x axis
    double ydivm;               // Increment between tics on minor y axis
    int ixtic;                  // Loop for x axis tics (major)
    int iytic;                  // Loop for y axis tics (major)
    int imxtic;                 // Loop for x axis tics in between major tics (minor)
    int imytic;                 // Loop for y axis tics in between major tics (minor)
    double xLength;             // Length of x axis in pixels
    double yLength;             // Length of y axis in pixels
    double x0;                  // Origin x
    double y0;                  // Origin y
    double x1;                  // x-coordinate (upper left corner of screen)
    double y1;                  // y-coordinate (upper left corner of screen)
    double x2;                  // x-coordinate (lower right corner of screen)
    double y2;                  // y-coordinate (lower right corner of screen)
    double x1m;                 // Minor x-axis tic length
    double y1m;                 // Minor y-axis tic length
    double x2m;                 // Minor x-axis tic length
    double y2m;                 // Minor y-axis tic length
    double xmin0;               // Normalized minimum x  (out of the plot area, beginning of the axis)
    double xmax0;               // Normalized maximum x  (out of the plot area, end of the axis)
    double ymin0;               // Normalized minimum y  (out of the plot area, beginning of the axis)
    double ymax0;               // Normalized maximum y  (out of the plot area, end of the axis)
    double wStart;              // Beginning of the frequency range (omega)
    double wEnd;                // End of the frequency range (omega)

    /**
     * 601 samples give 600 equal steps in log omega. Over 1 to 1e6 rad/s each step multiplies
     * omega by about 1.023, and sample 300 lands on 1e3.
     */
    final int NOMG = 601;               // 2*300 + 1, so x = NOMG - 1 is on major tic marks
    double[] omg = new double[NOMG];    // Angular frequency (omega)
    double[] mag = new double[NOMG];    // Magnitude of transfer function, in decibels (dB)
    double[] phase = new double[NOMG];  // Phase of transfer function, degrees

//  For the Bode plots

    double[] magBodeArray = new double[NOMG];     // Magnitude (dB)
    double[] phaseBodeArray = new double[NOMG];   // Phase (degrees)

//  Variables that are used a lot

    int iomg;
    double deltaW;
    /**
     * Extremes of the exact curve (yminExact, ymaxExact) and of the asymptotic curve (yminBode,
     * ymaxBode) are merged into ymin/ymax and then rounded into ymin0/ymax0 by each handler.
     */
    double yminExact;
    double ymaxExact;
    double yminBode;
    double ymaxBode;
    double ymin;
    double ymax;
    int iymin;
    int iymax;
    int iy;

//  Used when finding where to put the tics and labels for the y-axis

    double eps_mag = 0.1;
    /**
     * Remainder tolerances for rounding the top of the range. A maximum of 40.05 dB leaves
     * remainder 0.05, under 0.1, so the top stays at 40 rather than 60. A phase of 90.5 degrees
     * likewise stays at 90.
     */
    double eps_phase = 1.0;
    /**
     * Seeds for the extreme search: the minimum starts at +500 and the maximum at -500. The result
     * is the smaller of +500 and the true minimum, and the larger of -500 and the true maximum.
     */
    double dBmin = -500.0;
    double dBmax = 500.0;
    /**
     * The same seeding for the phase search, using ±720 degrees.
     */
    double degmin = -720.0;
    double degmax = 720.0;
    /**
     * Scratch values for rounding the range: k1 is the end value divided by the step (20 dB or 90
     * degrees), k2 is the remainder, and ik1 is the floor of k1.
     */
    double k1;
    double k2;
    double ik1;
    /**
     * Below this size (10.0e-21, that is 1e-20) bode1A and bode2B treat a0 as zero.
     */
    double epsCoef = 10.0e-21;
    double epsPi = 10.0e-6;
    /**
     * These are set in initComponents, not at declaration. getPhaseA0A1A2 and bode2B read piB2 as
     * 0 until a bode2 has been constructed.
     */
    static double piB2;
    static double pi2;
    /**
     * Holds 360, the shift the phase handler applies to the whole Bode phase curve when it sits a
     * full turn from the exact curve.
     */
    static double pi2Deg;

    double num;
    double den;
    int iEqn;

//  For the Bode plots

    double magBode = 0.0;             // Bode plot magnitude (linear)
    double phaseBode = 0.0;           // Bode plot phase, radians
    double diff1;
    double diff2;

//  Flag for when not plotting

    int zero = 0;

//  Miscellaneous

    private int nZ;          // Number of zeros
    private int nP;          // Number of poles
    /**
     * The sign of k sets the starting phase (0 if positive, π otherwise), and its absolute value
     * starts the magnitude product.
     */
    private double k;        // Constant multiplier

    String[] pName;          // Array of image names for the set-up picture, 1st and 2nd order
    String[] pName1;         // Array of image names for the set-up picture, 1st order
    /**
     * Axis-label images, one per decade from 10^-2 to 10^8, indexed by exponent + 2.
     */
    String[] wName;          // Array of image names for the x-axis of the magnitude and phase plots

    JLabel picture;          // Pointer for images in the main frame
    JLabel yLabel;           // Used to label y axis
    /**
     * A Swing component has only one position, so each plot keeps its own label object for every
     * decade.
     */
    JLabel[] pictureOmgMag;  // Magnitude plot: Pointer for images on x-axis of the magnitude plot
    JLabel[] pictureOmgPhase;// Phase plot: Pointer for images on x-axis of the phase plot
    /**
     * Twenty reusable text labels per plot. The handlers park all of them off-screen, then fill
     * indices 1 to nydiv + 1, which is at most 19.
     */
    JLabel[] yLabelMag;      // Magnitude plot: Pointer for images on y-axis
    JLabel[] yLabelPhase;    // Phase plot: Pointer for images on y-axis
    int iyLabel;
    /**
     * valueLabel is the number shown on the next y label; it rises by 20 (dB) or 90 (degrees) per
     * label.
     */
    int valueLabel;
    String yLabelString;
    /**
     * omgTickBegin and omgTickEnd are the decade exponents of the chosen start and end
     * frequencies.
     */
    int omgTickBegin;
    int omgTickEnd;
    int omgLabelSizeX;
    int omgLabelSizeY;
    int omgLabelDeltaX;
    int omgLabelX;
    int omgLabelY;
    int izero;               //  Frequent index variable

//  For drawing the magnitude and phase plots

    ImagePanelA1A plot1;
    ImagePanelA1A plot2;
    /**
     * Holds the current plot panels, so the next press of the same button can remove the old panel
     * before adding its replacement.
     */
    ImagePanelB1 plotMag;
    ImagePanelB2 plotPhase;

//  Constructor

    public bode2() {
        initComponents();
    }

    /**
     * Builds the window once. It sets the static angle constants, creates the decade label images
     * and the y-label pool, lays out the input form from top to bottom with the xTemp/yTemp
     * cursor, and adds fixed panels at both plot areas. Unchecked warnings come from the raw
     * JComboBox and DefaultComboBoxModel types.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        // These statics are shared: getPhaseA0A1A2 and bode2B read piB2, and the phase handler
        // reads pi2Deg.
        piB2 = Math.PI / 2.0;
        pi2 = 2.0 * Math.PI;
        pi2Deg = 2.0 * 180.0;
	
        // One image name per input row; the row loop uses index i for both the zero side and the
        // pole side.
        pName = new String[5];
        pName[0] = "bode3i1";
        pName[1] = "bode3i2";
        pName[2] = "bode3i3";
        pName[3] = "bode3i4";
        pName[4] = "bode3i5";

        wName = new String[NOMGTICS];
        omgLabelSizeX = 44;             // px, for picture on frame
        omgLabelSizeY = 32;             // px, for picture on frame

        wName[0] = "bode10m2";
        wName[1] = "bode10m1";
        wName[2] = "bode10m0";
        wName[3] = "bode10p1";
        wName[4] = "bode10p2";
        wName[5] = "bode10p3";
        wName[6] = "bode10p4";
        wName[7] = "bode10p5";
        wName[8] = "bode10p6";
        wName[9] = "bode10p7";
        wName[10] = "bode10p8";

        pictureOmgMag = new JLabel[NOMGTICS];
        pictureOmgPhase = new JLabel[NOMGTICS];
        // Loops over exponents -2 to 8; subtracting NOMGTICSTART gives slots 0 to 10. Two label
        // objects are made per decade because each is placed on a different plot.
        for (iomg = NOMGTICSTART; iomg <= (NOMGTICEND); iomg++) {
            pictureOmgMag[iomg - NOMGTICSTART] = new JLabel(createImageIcon("images/" + wName[iomg - NOMGTICSTART] + ".png"));
            pictureOmgPhase[iomg - NOMGTICSTART] = new JLabel(createImageIcon("images/" + wName[iomg - NOMGTICSTART] + ".png"));
        }

        yLabelMag = new JLabel[NYLABELMAG];
        yLabelPhase = new JLabel[NYLABELPHASE];

        // Every y label exists from the start; the handlers only move the labels and change their
        // text.
        for (iyLabel = 0; iyLabel <= (NYLABELMAG - 1); iyLabel++) {
            yLabelMag[iyLabel] = new JLabel();
        }

        for (iyLabel = 0; iyLabel <= (NYLABELPHASE - 1); iyLabel++) {
            yLabelPhase[iyLabel] = new JLabel();
        }

        // The phase plot has the same left edge and size as the magnitude plot and sits below it,
        // at y = 50 + 250 + 60 = 360.
        x0Plot2 = x0Plot1;
        y0Plot2 = y0Plot1 + yRectPlot1 + delYPlot1Plot2;
        xRectPlot2 = xRectPlot1;
        yRectPlot2 = yRectPlot1;

        // Adding 200 to each frame dimension gives the off-screen parking spot for hidden labels.
        xLarge = xTotal + 200;
        yLarge = yTotal + 200;

//  Initialize the frame

        xTemp = xOffset;
        // From here yTemp only accumulates downward steps, so each row's height depends on every
        // delY used above it. xTemp is rebuilt from xOffset for each column.
        yTemp = yOffset;

        picture = new JLabel(createImageIcon("images/bode3a.png"));
        picture.setBounds(xTemp, yTemp, 526, 67);             // Text: Set up this Bode Plot laboratory
        add(picture);

        xTemp = xOffset + delX1;
        yTemp = yTemp + delY1;
        picture = new JLabel(createImageIcon("images/bode3b.png"));
        picture.setBounds(xTemp, yTemp, 355, 67);             // Text: You can have up to 5
        add(picture);

        xTemp = xOffset + delX2;
        yTemp = yTemp + delY2;
        picture = new JLabel(createImageIcon("images/bode3c.png"));
        picture.setBounds(xTemp, yTemp, 44, 35);              // Text: zeros (only)
        add(picture);

        xTemp = xTemp + delX3;

        // The item strings 0 to 5 are parsed back into nZ by the handlers; index 1 selects one
        // zero by default.
        boxNZ.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"0", "1", "2", "3", "4", "5"}));
        boxNZ.setBackground(new java.awt.Color(255, 255, 255));
        boxNZ.setSelectedIndex(1);
        getContentPane().add(boxNZ);
        boxNZ.setBounds(xTemp, yTemp + 4, 60, 25);            // Box 1

        xTemp = xOffset + delX2 + delX4;
        picture = new JLabel(createImageIcon("images/bode3d.png"));
        picture.setBounds(xTemp, yTemp, 44, 35);              // Text: poles (only)
        add(picture);

        xTemp = xTemp + delX3;

        boxNP.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"0", "1", "2", "3", "4", "5"}));
        boxNP.setBackground(new java.awt.Color(255, 255, 255));
        boxNP.setSelectedIndex(1);
        getContentPane().add(boxNP);
        boxNP.setBounds(xTemp, yTemp + 4, 60, 25);            // Box 2

        xTemp = xOffset + delX2 + delX4 + delX5;
        picture = new JLabel(createImageIcon("images/bode3e.png"));
        picture.setBounds(xTemp, yTemp, 31, 35);              // Text: K = 
        add(picture);

        xTemp = xTemp + delX6;
        // A new field replaces the one created at declaration, and this new field is the one the
        // handlers read.
        jTextK = new JTextField(10);    
        jTextK.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(grey1Level, grey1Level, grey1Level), 1, true));
        jTextK.setBounds(xTemp, yTemp + 4, 90, 25);           // Text K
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
        picture.setBounds(xTemp, yTemp, 53, 31);              // Text: Real
        add(picture);

        xTemp = xOffset + delX12 + delX13 + delX14 + delX10;
        picture = new JLabel(createImageIcon("images/bode3i.png"));
        picture.setBounds(xTemp, yTemp, 53, 31);              // Text: Imaginary
        add(picture);


        xTemp = xOffset + delX12 + delX13 + delX9 + delX11;
        picture = new JLabel(createImageIcon("images/bode3h.png"));
        picture.setBounds(xTemp, yTemp, 53, 31);              // Text: Real
        add(picture);

        xTemp = xOffset + delX12 + delX13 + delX14 + delX10 + delX11;
        picture = new JLabel(createImageIcon("images/bode3i.png"));
        picture.setBounds(xTemp, yTemp, 53, 31);              // Text: Imaginary
        add(picture);

        yTemp = yTemp + delY5;
        int i = 0;
        // Builds five rows. Each row has zero real/imaginary fields on the left and, delX11 = 280
        // px to the right, pole real/imaginary fields. Every row defaults to real 1 and imaginary
        // 0, but only the first nZ or nP rows are read.
        for (i = 0; i < 5; i++) {

            xTemp = xOffset + delX12;
            picture = new JLabel(createImageIcon("images/" + pName[i] + ".png"));     // Text: s(i-1)
            picture.setBounds(xTemp, yTemp - 5, 22, 35);
            add(picture);

            xTemp = xOffset + delX13;
            jTextZeroReal[i] = new JTextField(10);
            jTextZeroReal[i].setBorder(new javax.swing.border.LineBorder(new java.awt.Color(grey1Level, grey1Level, grey1Level), 1, true));
            jTextZeroReal[i].setBounds(xTemp, yTemp, 90, 25);
            jTextZeroReal[i].setText("1");
            jTextZeroReal[i].setVisible(true);
            getContentPane().add(jTextZeroReal[i]);

            xTemp = xTemp + delX14;
            jTextZeroImag[i] = new JTextField(10);
            jTextZeroImag[i].setBorder(new javax.swing.border.LineBorder(new java.awt.Color(grey1Level, grey1Level, grey1Level), 1, true));
            jTextZeroImag[i].setBounds(xTemp, yTemp, 90, 25);
            jTextZeroImag[i].setText("0");
            jTextZeroImag[i].setVisible(true);
            getContentPane().add(jTextZeroImag[i]);

            // Poles

            xTemp = xOffset + delX12 + delX11;
            picture = new JLabel(createImageIcon("images/" + pName[i] + ".png"));
            picture.setBounds(xTemp, yTemp - 5, 22, 35);      // Text: s(i-1)
            add(picture);

            xTemp = xOffset + delX13 + delX11;
            jTextPoleReal[i] = new JTextField(10);
            jTextPoleReal[i].setBorder(new javax.swing.border.LineBorder(new java.awt.Color(grey1Level, grey1Level, grey1Level), 1, true));
            jTextPoleReal[i].setBounds(xTemp, yTemp, 90, 25);
            jTextPoleReal[i].setText("1");
            jTextPoleReal[i].setVisible(true);
            getContentPane().add(jTextPoleReal[i]);

            xTemp = xTemp + delX14;
            jTextPoleImag[i] = new JTextField(10);
            jTextPoleImag[i].setBorder(new javax.swing.border.LineBorder(new java.awt.Color(grey1Level, grey1Level, grey1Level), 1, true));
            jTextPoleImag[i].setBounds(xTemp, yTemp, 90, 25);
            jTextPoleImag[i].setText("0");
            jTextPoleImag[i].setVisible(true);
            getContentPane().add(jTextPoleImag[i]);

            yTemp = yTemp + delY6;
        }

        xTemp = xOffset + delX15;
        // After the loop yTemp is one row step below the last row, so delY6 is taken back before
        // delY7 is added.
        yTemp = yTemp - delY6 + delY7;
        picture = new JLabel(createImageIcon("images/bode3j.png"));
        picture.setBounds(xTemp, yTemp, 540, 20);
        add(picture);

        xTemp = xOffset + delX16;
        yTemp = yTemp + delY8;
        picture = new JLabel(createImageIcon("images/bode3k.png"));
        picture.setBounds(xTemp, yTemp, 91, 26);
        add(picture);

        xTemp = xOffset + delX17;
        yTemp = yTemp + delY9;

        picture = new JLabel(createImageIcon("images/bode3l.png"));
        picture.setBounds(xTemp, yTemp, 76, 31);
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

        // The items are decade strings that Double.parseDouble accepts; for example, 1e3 becomes
        // 1000.0. Their exponents -2 to 8 match the wName images, so the x-label slots stay in
        // range.
        boxWStart.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"1e-2", "1e-1", "1e0", "1e1", "1e2", "1e3", "1e4", "1e5", "1e6", "1e7", "1e8"}));
        boxWStart.setBackground(new java.awt.Color(255, 255, 255));
        boxWStart.setSelectedIndex(2);                         // Default: 1e0 rad/s
        getContentPane().add(boxWStart);
        boxWStart.setBounds(xTemp, yTemp, 80, 25);

        xTemp = xTemp - delX20A;
        picture = new JLabel(createImageIcon("images/bode3o.png"));
        picture.setBounds(xTemp, yTemp - 5, 44, 31);
        add(picture);

        xTemp = xOffset + delX20 + delX21;

        jTextMinMag = new JTextField(10);
        jTextMinMag.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(grey1Level, grey1Level, grey1Level), 1, true));
        jTextMinMag.setBounds(xTemp, yTemp, 100, 25);
        // The exact text Default, compared case-sensitively in the handlers, leaves this end of
        // the axis to the data. Any other text must parse as a number.
        jTextMinMag.setText("Default");                          // Starting amplitude (dB) for the magnitude plot
        jTextMinMag.setVisible(true);
        getContentPane().add(jTextMinMag);

        xTemp = xTemp - delX20A;
        picture = new JLabel(createImageIcon("images/bode3o.png"));
        picture.setBounds(xTemp, yTemp - 5, 44, 31);
        add(picture);

        xTemp = xOffset + delX20 + 2 * delX21;

        jTextMinPhase = new JTextField(10);
        jTextMinPhase.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(grey1Level, grey1Level, grey1Level), 1, true));
        jTextMinPhase.setBounds(xTemp, yTemp, 100, 25);
        jTextMinPhase.setText("Default");                      // Starting phase angle (deg) for the phase plot
        jTextMinPhase.setVisible(true);
        getContentPane().add(jTextMinPhase);

        xTemp = xTemp - delX20A;
        picture = new JLabel(createImageIcon("images/bode3o.png"));
        picture.setBounds(xTemp, yTemp - 5, 44, 31);
        add(picture);

        xTemp = xOffset + delX20;
        yTemp = yTemp + delY11;

        boxWEnd.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"1e-2", "1e-1", "1e0", "1e1", "1e2", "1e3", "1e4", "1e5", "1e6", "1e7", "1e8"}));
        boxWEnd.setBackground(new java.awt.Color(255, 255, 255));
        // Index 8 selects 1e6, so the default range is 1 to 1e6 rad/s, six decades.
        boxWEnd.setSelectedIndex(8);
         getContentPane().add(boxWEnd);
        boxWEnd.setBounds(xTemp, yTemp, 80, 25);

        xTemp = xTemp - delX20A - 2;
        picture = new JLabel(createImageIcon("images/bode3p.png"));
        picture.setBounds(xTemp, yTemp - 5, 44, 31);
        add(picture);

        xTemp = xOffset + delX20 + delX21;

        jTextMaxMag = new JTextField(10);
        jTextMaxMag.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(grey1Level, grey1Level, grey1Level), 1, true));
        jTextMaxMag.setBounds(xTemp, yTemp, 100, 25);
        jTextMaxMag.setText("Default");                      // Ending amplitude (dB) for the magnitude plot
        jTextMaxMag.setVisible(true);
        getContentPane().add(jTextMaxMag);

        xTemp = xTemp - delX20A - 2;
        picture = new JLabel(createImageIcon("images/bode3p.png"));
        picture.setBounds(xTemp, yTemp - 5, 44, 31);
        add(picture);

        xTemp = xOffset + delX20 + 2 * delX21;
        jTextMaxPhase = new JTextField(10);
        jTextMaxPhase.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(grey1Level, grey1Level, grey1Level), 1, true));
        jTextMaxPhase.setBounds(xTemp, yTemp, 100, 25);
        jTextMaxPhase.setText("Default");                      // Ending phase angle (deg) for the phase plot
        jTextMaxPhase.setVisible(true);
        getContentPane().add(jTextMaxPhase);

        xTemp = xTemp - delX20A - 2;
        picture = new JLabel(createImageIcon("images/bode3p.png"));
        picture.setBounds(xTemp, yTemp - 5, 44, 31);
        add(picture);

        xTemp = xOffset + delX22;
        yTemp = yTemp + delY12;
        jButtonPlot1.setText("Plot magnitude");
        getContentPane().add(jButtonPlot1);
        jButtonPlot1.setBounds(xTemp, yTemp, 130, 35);
        // Each button forwards to its handler; the two handlers do not depend on each other and
        // can be pressed in any order.
        jButtonPlot1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonPlot1ActionPerformed(evt);
            }
        });

        xTemp = xOffset + delX22 + delX23;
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

        // Titles above the magnitude and phase plots

        picture = new JLabel(createImageIcon("images/bodemag.png"));
        // The title images are centred over the 500 px plot; for magnitude, 630 + 250 - 67 = 813
        // for a 133 px image.
        x1 = x0Plot1 + xRectPlot1/2 - 67;
        y1 = y0Plot1 - 30;
        picture.setBounds((int)x1, (int)y1, 133, 26);
        add(picture);

        picture = new JLabel(createImageIcon("images/bodephase.png"));
        x1 = x0Plot2 + xRectPlot2/2 - 50;
        y1 = y0Plot2 - 30;
        picture.setBounds((int)x1, (int)y1, 100, 26);
        add(picture);

        setSize(xTotal, yTotal);

        xTemp = x0Plot1;
        // The legend goes 40 px below the phase plot: 360 + 250 + 40 = 650.
        yTemp = y0Plot2 + yRectPlot2 + 40;
        picture = new JLabel(createImageIcon("images/bodelegend.png"));
        picture.setBounds(xTemp, yTemp, 230, 57);
        add(picture);

        picture = new JLabel(createImageIcon("images/bodembp.png"));
        // Placed 180 px from the right edge and 50 px from the bottom of the 1180 by 750 frame.
        picture.setBounds(xTotal - 180, yTotal - 50, 146, 18);
        add(picture);

        setDefaultLookAndFeelDecorated(true);
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        getContentPane().setBackground(new java.awt.Color(255, 255, 255));
        // With a null layout, the setBounds calls above are what position every component in the
        // content pane.
        getContentPane().setLayout(null);
        
        // Fixed panels at each plot area, one pixel larger than the plot in each direction. They
        // stay for the life of the frame, while the handlers add and remove the plot panels around
        // them.
        plot1 = new ImagePanelA1A(zero, zero, xRectPlot1, yRectPlot1);
        plot1.setLayout(null);
        plot1.setBounds(x0Plot1, y0Plot1, xRectPlot1 + 1, yRectPlot1 + 1);
        plot1.setBackground(new Color(255, 255, 255));
        getContentPane().add(plot1);
        plot1.repaint();
        plot1.revalidate();
        
        plot2 = new ImagePanelA1A(zero, zero, xRectPlot2, yRectPlot2);
        plot2.setLayout(null);
        plot2.setBounds(x0Plot2, y0Plot2, xRectPlot2 + 1, yRectPlot2 + 1);
        plot2.setBackground(new Color(255, 255, 255));
        getContentPane().add(plot2);
        plot2.repaint();
        plot2.revalidate();

    }

//  ***** jButtonPlot1 *****

    private void jButtonPlot1ActionPerformed(ActionEvent evt) {
        
        // Handles Plot magnitude. It rereads the inputs, rebuilds the omega grid and both curves,
        // places the decade and dB labels, and swaps in a new magnitude panel. textString is the
        // sentinel that leaves an axis end to the data.
        String textString = "Default";
        double minMag = 0.0;
        double maxMag = 0.0;

        double minPhase = 0.0;
        double maxPhase = 0.0;
        boolean controlMinDecibels;
        boolean controlMaxDecibels;

        // Equal items give no range. Returning here also keeps omgTickEnd - omgTickBegin nonzero
        // for the label spacing division below, since distinct items have distinct exponents.
        if (boxWStart.getSelectedItem().equals(boxWEnd.getSelectedItem())) {     // No omega range to plot
            return;
        }
        // Removes the previous magnitude panel so the new one does not stack on top of it.
        if (plotMag != null) {
            getContentPane().remove(plotMag);
            getContentPane().repaint();
        }

//  Get the number of zeros, the number of poles, and then zeros and poles themselves.

        String inputData = new String();
        nZ = Integer.parseInt((String)(boxNZ.getSelectedItem()));
        
        inputData = new String();
        nP = Integer.parseInt((String)(boxNP.getSelectedItem()));

        inputData = new String();
        inputData = jTextK.getText();
        k = Double.parseDouble(inputData);

        // Only the first nZ zeros and nP poles are parsed. Text that Double.parseDouble rejects
        // throws NumberFormatException out of the handler before anything new is drawn.
        for (int i = 0; i < nZ; i++) {
            inputData = new String();
            inputData = jTextZeroReal[i].getText();
            realZero[i] = Double.parseDouble(inputData);
            inputData = new String();
            inputData = jTextZeroImag[i].getText();
            imagZero[i] = Double.parseDouble(inputData);
        }

        for (int i = 0; i < nP; i++) {
            inputData = new String();
            inputData = jTextPoleReal[i].getText();
            realPole[i] = Double.parseDouble(inputData);
            inputData = new String();
            inputData = jTextPoleImag[i].getText();
            imagPole[i] = Double.parseDouble(inputData);
        }

//  Get the starting and ending omega

        inputData = new String();
        inputData = (String)(boxWStart.getSelectedItem());
        wStart = Double.parseDouble(inputData);

        inputData = new String();
        inputData = (String)(boxWEnd.getSelectedItem());
        wEnd = Double.parseDouble(inputData);

//  Get the minimum and maximum amplitude.

        inputData = new String();
        inputData = jTextMinMag.getText();
        // controlMinDecibels true means the bottom of the axis is computed from the curves; false
        // means minMag, typed by the user, replaces it.
        if (inputData.equals(textString)) {
            controlMinDecibels = true;
        } else {
            controlMinDecibels = false;
            minMag = Double.parseDouble(inputData);
        }

        inputData = new String();
        inputData = jTextMaxMag.getText();
        if (inputData.equals(textString)) {
            controlMaxDecibels = true;
        } else {
            controlMaxDecibels = false;
            maxMag = Double.parseDouble(inputData);
        }

//  Get the minimum phase angle

        inputData = new String();
        inputData = jTextMinPhase.getText();
        if (inputData.equals(textString)) {
            boolean controlMinPhase = true;
        } else {
            boolean controlMinPhase = false;
            minPhase = Double.parseDouble(inputData);
        }

//  Get the maximum phase angle

        inputData = new String();
        inputData = jTextMaxPhase.getText();
        if (inputData.equals(textString)) {
            boolean controlMaxPhase = true;
        } else {
            boolean controlMaxPhase = false;
            maxPhase = Double.parseDouble(inputData);
        }

//  Generate array of omegas

         omg[0] = wStart;
         // deltaW is the step in the natural log of omega, so omg[i] = wStart * e^(i*deltaW). For
         // 1 to 1e6, ln(1e6)/600 ≈ 0.0230, so each step multiplies omega by about 1.023.
         deltaW = Math.log(wEnd / wStart) / (NOMG - 1);

        for (iomg = 1; iomg <= (NOMG - 2); iomg++) {
            omg[iomg] = omg[0] * Math.exp((float)iomg*deltaW);
        }
        // The last point is set directly, so the grid ends exactly at wEnd instead of at a value
        // from exp carrying rounding error.
        omg[NOMG - 1] = wEnd;

//  Calculate mag and phase using the exact function

        getFunc1();

//  Calculate magBodeArray and phaseBodeArray using the Bode approach

        getFuncBode1();

        // Startup stuff

        omgTickBegin = (int)Math.round(Math.log10(wStart));
        // log10 of a decade item is a whole number up to floating error, which the rounding
        // removes: round(log10(1e6)) = 6.
        omgTickEnd = (int)Math.round(Math.log10(wEnd));

        // This is integer spacing: for 1e0 to 1e6 it gives 500 / 6 = 83 px between decade labels.
        omgLabelDeltaX = xRectPlot2 / (omgTickEnd - omgTickBegin);
        
        omgLabelY = y0Plot1 + yRectPlot1 - 8;
        // Shifts the 44 px image so the first label sits near the plot's left edge: 630 - 22 + 10
        // = 618.
        omgLabelX = x0Plot1 - omgLabelSizeX / 2 + 10;

        for (iomg = NOMGTICSTART; iomg <= (NOMGTICEND); iomg++) {
            // iomg + + 2 is iomg plus a unary-plus 2, so the slot is exponent + 2. All eleven
            // labels are first parked at (xLarge, yLarge) so decades from an earlier plot
            // disappear; the next loop then moves only those in range back into view.
            pictureOmgMag[iomg + + 2].setBounds(xLarge, yLarge, omgLabelSizeX, omgLabelSizeY);
            add(pictureOmgMag[iomg + + 2]);
        }

        for (iomg = omgTickBegin; iomg <= (omgTickEnd); iomg++) {
            pictureOmgMag[iomg + + 2].setBounds(omgLabelX, omgLabelY, omgLabelSizeX, omgLabelSizeY);
            add(pictureOmgMag[iomg + + 2]);
            omgLabelX += omgLabelDeltaX;
        }

//  Convenient to normalize the plot on the y-axis

        yminExact = dBmax;
        // Seeds the scan with the opposite extremes, so the first sample within ±500 dB replaces
        // both.
        ymaxExact = dBmin;

        for (iomg = 0; iomg <= (NOMG - 1); iomg++) {
            if (mag[iomg] > ymaxExact) {
                ymaxExact = mag[iomg];
            }
            if (mag[iomg] < yminExact) {
                yminExact = mag[iomg];
            }
        }

//  Min in magnitude Bode

        yminBode = dBmax;
        ymaxBode = dBmin;
        for (iomg = 0; iomg <= (NOMG - 1); iomg++) {
            if (magBodeArray[iomg] > ymaxBode) {
                ymaxBode = magBodeArray[iomg];
            }
            if (magBodeArray[iomg] < yminBode) {
                yminBode = magBodeArray[iomg];
            }
        }

        // The range covers both curves, so neither the asymptotes nor the exact curve is clipped.
        // Typed limits then override either end.
        if (yminBode < yminExact) {
            ymin = yminBode;
        } else {
            ymin = yminExact;
        }

        if (ymaxBode > ymaxExact) {
            ymax = ymaxBode;
        } else {
            ymax = ymaxExact;
        }

        if (!controlMinDecibels) {
            ymin = minMag;
        }
            
        if (!controlMaxDecibels) {
            ymax = maxMag;
        }
        
        // Rounds the top up to a multiple of 20. For ymax = 37: k1 = 1.85, k2 = 17, ik1 = 1, and
        // the remainder is over eps_mag, so ymax0 = 40. For ymax at or below zero the floor moves
        // toward zero: -15 gives 0 and -45 gives -40, both at or above ymax.
        if (ymax > 0) {                                  // Set the upper end of the y plot range (dB)
            k1 = ymax / 20.0;
            k2 = ymax % 20.0;                       // Remainder
            ik1 = Math.floor(k1);
            if (k2 < eps_mag) {
                ymax0 = 20.0 * ik1;
            } else {
                ymax0 = 20.0 * ik1 + 20.0;
            }
        } else {
            k1 = Math.abs(ymax) / 20.0;            // Magnitude of the maximum
            ik1 = Math.floor(k1);
            ymax0 = -20.0 * ik1;
        }

        // Rounds the bottom down to a multiple of 20. ymin = -45 gives k1 = 2.25, remainder 5, so
        // ymin0 = -60. A positive ymin = 25 floors to 20.
        if (ymin <= 0) {                                // Set the lower end of the y plot range (dB)
            k1 = Math.abs(ymin) / 20.0;
            k2 = Math.abs(ymin) % 20.0;                // Remainder
            ik1 = Math.floor(k1);
            if (k2 < eps_mag) {
                ymin0 = -20.0 * ik1;
            } else {
                ymin0 = -20.0 * ik1 - 20.0;
            }
        } else {
            k1 = ymin / 20.0;          // Magnitude of the minimum
            ik1 = Math.floor(k1);
            ymin0 = 20.0 * ik1;
        }

        // When both ends round to the same multiple (a flat 0 dB curve gives 0 and 0, for
        // example), the range widens to -20 to 20, so the division count below is not zero.
        if (Math.abs(ymin0 - ymax0) < 1.0) {                // Make sure range of plot is reasonably substantial
            ymin0 -= 20.0;
            ymax0 +=  20.0;
        }
        // Caps the span at 18 steps of 20 dB (360 dB) by raising the bottom, so labels 1 to 19 fit
        // in the 20-slot array.
        if ((ymax0 - ymin0) > 20.0 * (NYLABELMAG - 2)) {     // No more divisions than labels
            ymin0 = ymax0 - 20.0 * (NYLABELMAG - 2);
        }

        // From -60 to 40: round(100 / 20) = 5 divisions, and ydiv = 250 / 5 = 50 px per label.
        n1ydiv = Math.round((ymax0 - ymin0) / 20.0);
        nydiv = (int)n1ydiv;

        ydiv = (float)yRectPlot1 / nydiv;

//  Labels for the y-axis, for magnitude plot.
//  Clear out old labels

        for (iyLabel = 0; iyLabel <= (NYLABELMAG - 1); iyLabel++) {
            // Parks every magnitude label off-screen first, so labels left over from a plot with
            // more divisions vanish.
            yLabelMag[iyLabel].setBounds(xLarge, yLarge, 50, 20);
        }

        // Labels start at the bottom value and climb. y1 starts 12 px above the plot's bottom
        // edge, so the 20 px text sits level with it, then moves up ydiv while the value rises by
        // 20. x1 = 592 puts the text left of the plot.
        valueLabel = (int)ymin0;
        x1 = x0Plot1 - 38;
        y1 = y0Plot1 + yRectPlot1 - 12;

//  Labels for the y-axis, for magnitude plot

        for (iytic = 1; iytic <= (nydiv + 1); iytic++) {
            yLabelString = Integer.toString(valueLabel);
             // Pads to four characters in a monospaced font so the labels right-align: 0 gets
             // three spaces, -60 gets one, and four-character values such as -100 are left as they
             // are.
             if (yLabelString.length() == 1) {
                 yLabelString = "   " + yLabelString;
            } else if (yLabelString.length() == 2) {
                 yLabelString = "  " + yLabelString;
             } else if (yLabelString.length() == 3) {
                 yLabelString = " " + yLabelString;
            }
            // Indices start at 1, so slot 0 is never shown; the highest slot used is nydiv + 1.
            yLabelMag[iytic].setText(yLabelString);
            yLabelMag[iytic].setFont(new java.awt.Font("Lucida Sans Typewriter", 1, 14));
            yLabelMag[iytic].setForeground(new java.awt.Color(150, 150, 150));
            yLabelMag[iytic].setBounds((int)x1, (int)y1, 60, 20);
            add(yLabelMag[iytic]);
            y1 -= ydiv;
            valueLabel += 20;
        }
            
        // Repaints the content pane after the labels move, before the new panel is added.
        getContentPane().repaint();
            
//  Make the plot
            
        plotMag = new ImagePanelB1 (NOMG, zero, zero, xRectPlot1, yRectPlot1, delXPlot, delYPlot,
                                    wStart, wEnd, controlMinDecibels, controlMaxDecibels, minMag, maxMag,
                                    omg, mag, magBodeArray);
        plotMag.setLayout(null);
        // The panel extends delXPlot (10 px) beyond the plot area on each side, so it is 520 by
        // 270 and starts at (620, 40).
        plotMag.setBounds(x0Plot1-delXPlot, y0Plot1-delXPlot, xRectPlot1 + 2*delXPlot, yRectPlot1 + 2*delYPlot);
        plotMag.setBackground(new Color(255, 255, 255));
        getContentPane().add(plotMag);
        plotMag.repaint();
        plotMag.revalidate();
            
    }

//  ***** jButtonPlot2 *****

    private void jButtonPlot2ActionPerformed(ActionEvent evt) {
        
        // Handles Plot phase along the same path as the magnitude handler, but on the phase arrays
        // with 90-degree steps. It adds a step that shifts the Bode phase curve by a full turn
        // when it lands far from the exact curve.
        String textString = "Default";
        double minMag = 0.0;
        double maxMag = 0.0;
        double minPhase = 0.0;
        double maxPhase = 0.0;
        boolean controlMinPhase;
        boolean controlMaxPhase;

        // The same early return as the magnitude handler, for the same reason.
        if (boxWStart.getSelectedItem().equals(boxWEnd.getSelectedItem())) {     // No omega range to plot
            return;
        }
        // Removes only the previous phase panel; the magnitude panel stays.
        if (plotPhase != null) {
            getContentPane().remove(plotPhase);
            getContentPane().repaint();
        }

//  Get the number of zeros, the number of poles, and then zeros and poles themselves.

        String inputData = new String();
        nZ = Integer.parseInt((String)(boxNZ.getSelectedItem()));

        inputData = new String();
        nP = Integer.parseInt((String)(boxNP.getSelectedItem()));

        inputData = new String();
        inputData = jTextK.getText();
        k = Double.parseDouble(inputData);

        for (int i = 0; i < nZ; i++) {
            inputData = new String();
            inputData = jTextZeroReal[i].getText();
            realZero[i] = Double.parseDouble(inputData);
            inputData = new String();
            inputData = jTextZeroImag[i].getText();
            imagZero[i] = Double.parseDouble(inputData);
        }

        // The inputs are reread here, so a phase plot reflects the current fields even if they
        // changed since the last magnitude plot.
        for (int i = 0; i < nP; i++) {
            inputData = new String();
            inputData = jTextPoleReal[i].getText();
            realPole[i] = Double.parseDouble(inputData);
            inputData = new String();
            inputData = jTextPoleImag[i].getText();
            imagPole[i] = Double.parseDouble(inputData);
        }

//  Get the starting and ending omega

        inputData = new String();
        inputData = (String)(boxWStart.getSelectedItem());
        wStart = Double.parseDouble(inputData);

        inputData = new String();
        inputData = (String)(boxWEnd.getSelectedItem());
        wEnd = Double.parseDouble(inputData);

//  Get the minimum and maximum amplitude.

        inputData = new String();
        inputData = jTextMinMag.getText();
        if (inputData.equals(textString)) {
            boolean controlMinDecibels = true;
        } else {
            boolean controlMinDecibels = false;
            minMag = Double.parseDouble(inputData);
        }
            
        inputData = new String();
        inputData = jTextMaxMag.getText();
        if (inputData.equals(textString)) {
            boolean controlMaxDecibels = true;
        } else {
            boolean controlMaxDecibels = false;
            maxMag = Double.parseDouble(inputData);
        }
            
//  Get the minimum phase angle

        inputData = new String();
        inputData = jTextMinPhase.getText();
        if (inputData.equals(textString)) {
            controlMinPhase = true;
        } else {
            controlMinPhase = false;
            minPhase = Double.parseDouble(inputData);
        }
            
//  Get the maximum phase angle

        inputData = new String();
        inputData = jTextMaxPhase.getText();
        if (inputData.equals(textString)) {
            controlMaxPhase = true;
        } else {
            controlMaxPhase = false;
            maxPhase = Double.parseDouble(inputData);
        }
            
//  Generate array of omegas

        omg[0] = wStart;
        // The same log-spaced grid as the magnitude handler; both handlers write the shared omg,
        // mag and phase arrays.
        deltaW = Math.log(wEnd / wStart) / (NOMG - 1);
        
        for (iomg = 1; iomg <= (NOMG - 2); iomg++) {
            omg[iomg] = omg[0] * Math.exp((float)iomg*deltaW);
        }
        omg[NOMG - 1] = wEnd;

//  Calculate mag and phase using the exact function

        getFunc1();

//  Now calculate magBodeArray and phaseBodeArray using the Bode approach

        getFuncBode1();

        // Startup stuff

        omgTickBegin = (int)Math.round(Math.log10(wStart));
        omgTickEnd = (int)Math.round(Math.log10(wEnd));

        omgLabelDeltaX = xRectPlot2 / (omgTickEnd - omgTickBegin);

        omgLabelY = y0Plot2 + yRectPlot2 - 8;
        omgLabelX = x0Plot2 - omgLabelSizeX / 2 + 10;

        for (iomg = NOMGTICSTART; iomg <= (NOMGTICEND); iomg++) {
            // Here the slot is written as iomg + 2 directly; exponent -2 maps to slot 0 as in the
            // magnitude handler.
            pictureOmgPhase[iomg + 2].setBounds(xLarge, yLarge, omgLabelSizeX, omgLabelSizeY);
            add(pictureOmgPhase[iomg + 2]);
        }
            
        for (iomg = omgTickBegin; iomg <= (omgTickEnd); iomg++) {
            pictureOmgPhase[iomg + 2].setBounds(omgLabelX, omgLabelY, omgLabelSizeX, omgLabelSizeY);
            add(pictureOmgPhase[iomg + 2]);
            omgLabelX += omgLabelDeltaX;
        }
            
//  Convenient to normalize the plot on the y-axis

        yminExact = degmax;
        // Seeds the phase scan with ±720 degrees, opposite extremes as in the magnitude search.
        ymaxExact = degmin;
            
        for (iomg = 0; iomg <= (NOMG - 1); iomg++) {
            if (phase[iomg] > ymaxExact) {
                ymaxExact = phase[iomg];
            }
            if (phase[iomg] < yminExact) {
                yminExact = phase[iomg];
            }
        }

//  Min in phase Bode

        yminBode = degmax;
        ymaxBode = degmin;
        for (iomg = 0; iomg <= (NOMG - 1); iomg++) {
            if (phaseBodeArray[iomg] > ymaxBode) {
                ymaxBode = phaseBodeArray[iomg];
            }
            if (phaseBodeArray[iomg] < yminBode) {
                yminBode = phaseBodeArray[iomg];
            }
        }

        // A gap over 300 degrees between the minimums or between the maximums is treated as a
        // full-turn offset, and the whole Bode curve is moved 360 degrees, in a direction chosen
        // from the minimums alone. Example: exact minimum -90 and Bode minimum -450 give diff1 =
        // 360; yminExact is larger, so 360 is added to every Bode sample.
        diff1 = Math.abs(yminExact - yminBode);
        diff2 = Math.abs(ymaxExact - ymaxBode);

        if ((diff1 > 300.0) || (diff2 > 300.0)) {
            if (yminExact > yminBode) {
                for (iomg = 0; iomg <= (NOMG - 1); iomg++) {
                    phaseBodeArray[iomg] = phaseBodeArray[iomg] + pi2Deg;
                }
            } else {
                for (iomg = 0; iomg <= (NOMG - 1); iomg++) {
                    phaseBodeArray[iomg] = phaseBodeArray[iomg] - pi2Deg;
                }
            }
        }

//  Recalculate min and max

        yminBode = degmax;
        // The shift moved the Bode curve, so its extremes are found again before being merged with
        // the exact ones.
        ymaxBode = degmin;
        for (iomg = 0; iomg <= (NOMG - 1); iomg++) {
            if (phaseBodeArray[iomg] > ymaxBode) {
                ymaxBode = phaseBodeArray[iomg];
            }
            if (phaseBodeArray[iomg] < yminBode) {
                yminBode = phaseBodeArray[iomg];
            }
        }

        // Takes the union of both curves' ranges; typed phase limits then override either end.
        if (yminBode < yminExact) {
            ymin = yminBode;
        } else {
            ymin = yminExact;
        }

        if (ymaxBode > ymaxExact) {
            ymax = ymaxBode;
        } else {
            ymax = ymaxExact;
        }

        if (yminBode < yminExact) {
            ymin = yminBode;
        } else {
            ymin = yminExact;
        }

        if (ymaxBode > ymaxExact) {
            ymax = ymaxBode;
        } else {
            ymax = ymaxExact;
        }
        
        if (!controlMinPhase) {
            ymin = minPhase;
        }
            
        if (!controlMaxPhase) {
            ymax = maxPhase;
        }
            
        // Rounds the top up to a multiple of 90. ymax = 100 gives k1 ≈ 1.11 and remainder 10, over
        // eps_phase, so ymax0 = 180. ymax = 90.5 leaves remainder 0.5, so it stays at 90.
        if (ymax > 0.0) {                                  // Set the upper end of the y plot range, in deg
            k1 = ymax / 90.0;
            k2 = ymax % 90.0;                       // Remainder
            ik1 = Math.floor(k1);
            if (k2 < eps_phase) {
                ymax0 = 90.0 * ik1;
            } else {
                ymax0 = 90.0 * ik1 + 90.0;
            }
        } else {
            k1 = Math.abs(ymax) / 90.0;            // Magnitude of the maximum
            ik1 = Math.floor(k1);
            ymax0 = -90.0 * ik1;
        }
            
        // Rounds the bottom down to a multiple of 90. ymin = -135 gives k1 = 1.5 and remainder 45,
        // so ymin0 = -180.
        if (ymin <= 0) {                                // Set the lower end of the y plot range, in degrees
            k1 = Math.abs(ymin) / 90.0;
            k2 = Math.abs(ymin) % 90.0;                // Remainder
            ik1 = Math.floor(k1);
            if (k2 < eps_phase) {
                ymin0 = -90.0 * ik1;
            } else {
                ymin0 = -90.0 * ik1 - 90.0;
            }
        } else {
            k1 = ymin / 90.0;          // Magnitude of the minimum
            ik1 = Math.floor(k1);
            ymin0 = 90.0 * ik1;
        }

        if (Math.abs(ymin0 - ymax0) < 1.0) {                // Make sure range of plot is reasonably substantial
            ymin0 -= 90.0;
            ymax0 +=  90.0;
        }
        // Caps the span at 18 steps of 90 degrees (1620 degrees), so labels 1 to 19 fit in the
        // 20-slot array.
        if ((ymax0 - ymin0) > 90.0 * (NYLABELPHASE - 2)) {   // No more divisions than labels
            ymin0 = ymax0 - 90.0 * (NYLABELPHASE - 2);
        }

        // From -180 to 180: round(360 / 90) = 4 divisions, and ydiv = 250 / 4 = 62.5 px per label.
        n1ydiv = Math.round((ymax0 - ymin0) / 90.0);
        nydiv = (int)n1ydiv;

        ydiv = (float)yRectPlot2 / nydiv;

//  Labels for the y-axis
//  Clear out old labels

        for (iyLabel = 0; iyLabel <= (NYLABELPHASE - 1); iyLabel++) {
            yLabelPhase[iyLabel].setBounds(xLarge, yLarge, 50, 20);
        }

        // Phase labels climb from the bottom value in steps of 90 degrees, starting beside the
        // bottom edge of the phase plot.
        valueLabel = (int)ymin0;
        x1 = x0Plot2 - 38;
        y1 = y0Plot2 + yRectPlot2 - 12;

//  Labels for the y-axis, degrees

        for (iytic = 1; iytic <= (nydiv + 1); iytic++) {
            yLabelString = Integer.toString(valueLabel);
            if (yLabelString.length() == 1) {
                yLabelString = "   " + yLabelString;
            } else if (yLabelString.length() == 2) {
                yLabelString = "  " + yLabelString;
            } else if (yLabelString.length() == 3) {
                yLabelString = " " + yLabelString;
            }
            yLabelPhase[iytic].setText(yLabelString);
            yLabelPhase[iytic].setFont(new java.awt.Font("Lucida Sans Typewriter", 1, 14));
            yLabelPhase[iytic].setForeground(new java.awt.Color(150, 150, 150));
            yLabelPhase[iytic].setBounds((int)x1, (int)y1, 60, 20);
            add(yLabelPhase[iytic]);
            y1 -= ydiv;
            valueLabel += 90;
        }
            
        getContentPane().repaint();
            
//  Make the plot
            
        plotPhase = new ImagePanelB2 (NOMG, zero, zero, xRectPlot2, yRectPlot2, delXPlot, delYPlot,
                                      wStart, wEnd, controlMinPhase, controlMaxPhase, minPhase, maxPhase,
                                      omg, phase, phaseBodeArray);
        plotPhase.setLayout(null);
        // The panel extends 10 px beyond the plot area on each side, so it starts at (620, 350)
        // and is 520 by 270.
        plotPhase.setBounds(x0Plot2-delXPlot, y0Plot2-delYPlot, xRectPlot2 + 2*delXPlot, yRectPlot2 + 2*delYPlot);
        plotPhase.setBackground(new Color(255, 255, 255));
        getContentPane().add(plotPhase);
        plotPhase.repaint();
        plotPhase.revalidate();
            
    }

//  ***** createImageIcon *****

    protected static ImageIcon createImageIcon(String path) {
        // Class.getResource resolves a relative path against this class's package, which here is
        // the classpath root. A missing file prints a message and returns null, so a JLabel built
        // from it shows no image.
        java.net.URL imgURL = bode2.class.getResource(path);
        if (imgURL != null) {
            return new ImageIcon(imgURL);
        } else {
            System.err.println("Couldn't find file: " + path);
            return null;
        }
    }

//  ***** main *****

    public static void main(String args[]) {
        // Creates and shows the frame on the Swing event dispatch thread; closing it exits the
        // program because of the EXIT_ON_CLOSE setting.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new bode2().setVisible(true);
            }
        });
    }

//  Calculate magnitude in dB and phase angle in degrees for the exact expressions.

    private void getFunc1() {

        // Fills mag and phase for every omg sample with the exact response: K times the product of
        // (jω - zero) over the product of (jω - pole). Example: K = 1, one zero at -1, one pole at
        // -10, ω = 1: sqrt2 / sqrt101 ≈ 0.1407, which is about -17.0 dB.
        double omega;
        double magn;
        double phaseDeg;
        double phaseRad;
        double deltaPhase;

        deltaPhase = 0.0;
        for (iomg = 0; iomg <= (NOMG - 1); iomg++) {
            omega = omg[iomg];
            // The magnitude starts from |k|; the sign of k is handled in the phase instead.
            magn = Math.abs(k);
            for (int i = 0; i < nZ; i++) {
                 if (imagZero[i] == 0.0) {
                    // A real zero r contributes |jω - r| = sqrt(ω² + r²).
                    magn *= Math.sqrt(omega*omega + realZero[i]*realZero[i]);
                } else {
                    // An entry r + jb with b nonzero contributes its conjugate pair, sqrt((ω - b)²
                    // + r²) times sqrt((ω + b)² + r²). With r = 0 and b equal to a sample ω, magn
                    // becomes 0 and the dB value is negative infinity.
                    magn *= Math.sqrt((omega - imagZero[i])*(omega - imagZero[i]) + realZero[i]*realZero[i]);
                    magn *= Math.sqrt((omega + imagZero[i])*(omega + imagZero[i]) + realZero[i]*realZero[i]);
                }
            }

            for (int i = 0; i < nP; i++) { 
                if (imagPole[i] == 0.0) {
                    magn /= Math.sqrt(omega*omega + realPole[i]*realPole[i]);
                } else {
                    magn /= Math.sqrt((omega - imagPole[i])*(omega - imagPole[i]) + realPole[i]*realPole[i]);
                    magn /= Math.sqrt((omega + imagPole[i])*(omega + imagPole[i]) + realPole[i]*realPole[i]);
                }
            }

            mag[iomg] = 20.0 * Math.log10(magn);

            // Positive k starts at 0 rad; any other k, including 0, starts at π (180 degrees).
            if (k > 0) {
                phaseRad = 0.0;
            } else {
                phaseRad = Math.PI;
            }

            for (int i = 0; i < nZ; i++) {
                if (imagZero[i] == 0.0) {
                    // For a real zero r the factor is -r + s, so getPhaseA0A1(-r, 1, ω) gives the
                    // angle of -r + jω. A zero at -1 with ω = 1 gives atan(1) = 45 degrees.
                    deltaPhase = getPhaseA0A1(-realZero[i], 1, omega);
                    phaseRad += deltaPhase;
                } else {
                    // The conjugate pair multiplies out to s² - 2r s + (r² + b²), passed as a0,
                    // a1, a2. Its angle is that of (a0 - ω²) + j a1 ω. For zeros at -1 ± j with ω
                    // = 2: a0 = 2 and a1 = 2 give -2 + 4j, about 116.6 degrees.
                    deltaPhase = getPhaseA0A1A2((realZero[i]*realZero[i] + imagZero[i]*imagZero[i]), -(realZero[i] + realZero[i]), 1.0, omega);
                    phaseRad += deltaPhase;
                }
            }

            for (int i = 0; i < nP; i++) {
                if (imagPole[i] == 0.0) {
                    deltaPhase = getPhaseA0A1(-realPole[i], 1, omega);
                    // Pole angles use the same factor forms as zeros but are subtracted, just as
                    // pole magnitudes divide.
                    phaseRad -= deltaPhase;
                } else {
                    deltaPhase = getPhaseA0A1A2((realPole[i]*realPole[i] + imagPole[i]*imagPole[i]), -(realPole[i] + realPole[i]), 1.0, omega);
                    phaseRad -= deltaPhase;
                }
            }

            // The sum is not wrapped into ±180 degrees, so several factors can carry it past a
            // full turn.
            phaseDeg = Math.toDegrees(phaseRad);
            phase[iomg] = phaseDeg;
        }
    }
      
//  Calculate magBodeArray and phaseBodeArray using the Bode approach

    private void getFuncBode1() {
        
        // Uses the same factor structure as getFunc1, but each factor is replaced by its
        // straight-line approximation from bode1A or bode2B, read back from magBode and phaseBode.
        // Example: a zero at -1 with ω = 1 gives asymptotic magnitude max(1, 1) = 1 (0 dB, against
        // 3 dB exact) and phase π/4.
        double omega;
        double magn;
        double phaseDeg;
        double phaseRad;
        double deltaPhase;

        deltaPhase = 0.0;
        for (iomg = 0; iomg <= (NOMG - 1); iomg++) {
            omega = omg[iomg];
            magn = Math.abs(k);
            if (k > 0) {
                phaseRad = 0.0;
            } else {
                phaseRad = Math.PI;
            }

            for (int i = 0; i < nZ; i++) {
                if (imagZero[i] == 0.0) {
                    bode1A(-realZero[i], 1.0, omega);
                    magn *= magBode;
                    phaseRad += phaseBode;
                } else {
                    // Complex entries pass the same quadratic coefficients as getFunc1. There a1²
                    // - 4a0 = -4b², which is negative, so bode2B sends them to bode2A unless a0 is
                    // under epsCoef.
                    bode2B((realZero[i]*realZero[i] + imagZero[i]*imagZero[i]), -(realZero[i] + realZero[i]), 1.0, omega);
                    magn *= magBode;
                    phaseRad += phaseBode;
                }
            }

            for (int i = 0; i < nP; i++) {
                if (imagPole[i] == 0.0) {
                    bode1A(-realPole[i], 1.0, omega);
                    // Divides and subtracts, the mirror of the zero loop; magBode and phaseBode
                    // are read immediately because the next call overwrites them.
                    magn /= magBode;
                    phaseRad -= phaseBode;
                } else {
                    bode2B((realPole[i]*realPole[i] + imagPole[i]*imagPole[i]), -(realPole[i] + realPole[i]), 1.0, omega);
                    magn /= magBode;
                    phaseRad -= phaseBode;
                }
            }

            magBodeArray[iomg] = 20.0 * Math.log10(magn);

            phaseDeg = Math.toDegrees(phaseRad);
            phaseBodeArray[iomg] = phaseDeg;
        }
    }

//  Calculate the phase angle (in radians) for the problem a0 + a1*s = 0

    public static double getPhaseA0A1(double a0, double a1, double omega) {
        // Returns the angle, in radians, of a0 + j a1 ω. A near-zero a0 gives ±π/2 by the sign of
        // a1. Otherwise atan gives a right-half-plane angle, and ±π moves it into the left
        // half-plane when a0 is negative. Example: a0 = -1, a1 = 1, ω = 1 (a zero at +1): atan(-1)
        // = -π/4, plus π gives 3π/4, or 135 degrees.
        double phase;
        double eps = 10.0e-21;

        if (Math.abs(a0) <= eps) {
            if (a1 >= 0) {
                phase = Math.PI / 2.0;
            } else {
                phase = -Math.PI / 2.0;
            }
        } else {
            phase = Math.atan((a1 * omega) / a0);
            if (a0 < 0.0 && a1 >= 0.0) {            // Figure out the correct quadrant for the phase.
                phase = Math.PI + phase;
            } else if (a0 < 0.0 && a1 <= 0.0) {
                phase = -Math.PI + phase;
            }
        }
        return phase;
    }

//  Calculate the phase angle (in radians) for the problem a0 + a1*s + a2*s^2 = 0

    public static double getPhaseA0A1A2(double a0, double a1, double a2, double omega) {
        // Returns the angle, in radians, of (a0 - a2ω²) + j a1 ω. The quadrant comes from the
        // signs of a0 and a2 where those fix the sign of the real part for every ω, and from the
        // sign of den otherwise.
        double phase;
        double eps = 10.0e-21;

        phase = 0.0;
            
        // a0 = 0 factors as s(a1 + a2 s), so jω adds π/2 to the first-order angle. This reads the
        // static piB2, so initComponents must already have run.
        if (a0 == 0.0) {
            if (a1 == 0.0) {
                if (a2 >= 0.0) {
                    phase = Math.PI;
                } else {
                    phase = 0;
                }
            } else {
                phase = piB2 + getPhaseA0A1(a1, a2, omega);
            }
        } else if (a0 > 0.0 && a2 < 0.0) {
            if (a1 == 0.0) {
                phase = 0.0;
            } else {
                phase = Math.atan((a1 * omega) / (a0 - a2*omega*omega));
            }
        } else if (a0 < 0.0 && a2 > 0.0) {
            if (a1 == 0.0) {
                phase = Math.PI;
            } else {
                if (a1 > 0.0) {
                    phase = Math.PI + Math.atan((a1 * omega) / (a0 - a2*omega*omega));
                } else {
                    phase = -Math.PI + Math.atan((a1 * omega) / (a0 - a2*omega*omega));
                }
            }
        } else {
            // With a0 and a2 of the same sign, or a2 = 0, the real part can change sign (at ω² =
            // a0/a2), so the quadrant follows den. A den under eps is treated as lying on the
            // imaginary axis, giving ±π/2 by the sign of a1.
            if (a1 == 0.0) {
                if ((a0 - a2*omega*omega) >= 0.0) {
                    phase = 0.0;
                } else {
                    phase = Math.PI;
                }
            } else if (a1 > 0.0) {
                double num = a1 * omega;
                double den = a0 - a2*omega*omega;
                if (Math.abs(den) < eps) {
                    phase = piB2;
                } else {
                    if (den > 0.0) {
                        phase = Math.atan(num / den);
                    } else {
                        phase = Math.PI + Math.atan(num / den);
                    }
                }
            } else if (a1 < 0.0) {
                double num = a1 * omega;
                double den = a0 - a2*omega*omega;
                if (Math.abs(den) < eps) {
                    phase = -piB2;
                } else {
                    if (den > 0.0) {
                        phase = Math.atan(num / den);
                    } else {
                        phase = -Math.PI + Math.atan(num / den);
                    }
                }
            } 
        } 
        return phase;
    }

//  The "approximate" Bode plot: Mag (linear) and phase (radians)
//  a0 + a1*s = 0

    private void bode1A(double a0, double a1, double omega) {
        // Asymptotic form of a0 + a1 s. The magnitude is the larger of |a0| and |a1 ω|. The phase
        // moves from the angle of a0 (phase1) to that of a1 jω (phase2) along a straight line in
        // log ω between ratio 0.1 and 10, where ratio = |a1 ω| / |a0|. Results go to magBode and
        // phaseBode.
        double ratio;
        double phase1;
        double phase2;
        // This local shadows the static piB2, so bode1A works even before initComponents has run.
        double piB2 = Math.PI /2.0;

        double a1omega = a1 * omega;

        if (Math.abs(a0) > Math.abs(a1omega)) {
            magBode = Math.abs(a0);
        } else {
            magBode = Math.abs(a1omega);
        }

        // phase1 is the angle of the constant term alone (0 or ±π), and phase2 is the angle of the
        // a1 jω term alone (±π/2).
        if ((a0 >= 0) && (a1 >= 0)) {
            phase1 = 0.0;
            phase2 = piB2;
        } else if ((a0 < 0) && (a1 >= 0)) {
            phase1 = Math.PI;
            phase2 = piB2;
        } else if ((a0 >= 0) && (a1 < 0)) {
            phase1 = 0.0;
            phase2 = -piB2;
        } else {
            phase1 = -Math.PI;
            phase2 = -piB2;
        }

        // A near-zero a0 leaves only the a1 s term, so the ratio is forced large and the phase
        // becomes phase2.
        if (Math.abs(a0) < epsCoef) {
            ratio = 1E10;
        } else {
            ratio = Math.abs(a1 * omega) / Math.abs(a0);
        }

        if (ratio >= 10.0) {
            phaseBode = phase2;
        } else if (ratio <= (1 / 10.0)) {
            phaseBode = phase1;
        } else {
            // With phase1 = 0, phase2 = π/2 and ratio = 1: ln 10 / ln 100 = 0.5, giving π/4. Ratio
            // 0.1 gives ln 1 = 0 and ratio 10 gives ln 100, which match the end values.
            phaseBode = phase1 + (phase2 - phase1) / Math.log(100.0) * Math.log(10.0*ratio);
        }
    }

//  The "approximate" Bode plot: mag (linear) and phase (radians)
//  a0 + a1*s + a2*s^2 = 0, complex roots

    private void bode2A(double a0, double a1, double a2, double omega) {
        // Asymptotic form of a0 + a1 s + a2 s² with complex roots; the magnitude is the larger of
        // |a0| and |a2 ω²|. omegaN = sqrt(a0/a2) and zeta = 0.5 omegaN a1 / a0, which for a2 = 1
        // is a1 / (2 omegaN). Example: a0 = 2, a1 = 2, a2 = 1 give omegaN ≈ 1.414 and zeta ≈
        // 0.707.
        double ratio;
        double phase1;
        double phase2;

        double a2omega2 = a2 * omega * omega;

        if (Math.abs(a0) > Math.abs(a2omega2)) {
            magBode = Math.abs(a0);
        } else {
            magBode = Math.abs(a2omega2);
        }

        double omegaN = Math.sqrt(a0 / a2);
        double zeta = 0.5 * omegaN * a1 / a0;

        // With a1 near zero or |zeta| at most 0.02, the phase steps from 0 to π at omegaN instead
        // of ramping.
        if ((Math.abs(a1) < 10e-21) || (Math.abs(zeta) <= 0.02)) {
            phaseBode = Math.PI;
            if (omega < omegaN) {
                phaseBode = 0.0;
            } else {
                phaseBode = Math.PI;
            }
        } else {
            phase1 = 0.0;
            if (zeta > 0.0) {
                phase2 = Math.PI;
            } else {
                phase2 = -Math.PI;
            }

            // Otherwise the phase ramps from 0 to ±π (following the sign of zeta) over two decades
            // centred on omegaN. At omega = omegaN the ratio is 1, so the phase is halfway, at
            // ±π/2.
            ratio = omega / omegaN;

            if (ratio >= 10.0) {
                phaseBode = phase2;
            } else if (ratio <= (1 / 10.0)) {
                phaseBode = phase1;
            } else {
                phaseBode = phase1 + (phase2 - phase1) / Math.log(100.0) * Math.log(10.0*ratio);
            }
       }

       // A negative constant term contributes its own angle of π on top of the ramp or step.
       if (a0 < 0) {
            phaseBode += Math.PI;
        }
    }

//  The "approximate" Bode plot: Mag (linear) and phase (radians)
//  a0 + a1*s + a2*s^2 = 0

    private void bode2B(double a0, double a1, double a2, double omega) {
        // Sends a quadratic to first-order or complex handling, and leaves its result in magBode
        // and phaseBode like the other two approximation methods.
        double disc;                        // Discriminant

        // When a0 is near zero the quadratic factors as s(a1 + a2 s). bode1A handles the bracket,
        // then the jω factor multiplies the magnitude by ω and adds π/2 (the static piB2).
        if (Math.abs(a0) < epsCoef) {                   // Only one zero
            bode1A(a1, a2, omega);
            this.magBode *= omega;
            this.phaseBode += piB2;
        } else {
            disc = a1*a1 - 4.0*a2*a0;
            // Real roots give a2(s - s1)(s - s2), and bode1A(-s1, 1, ω) handles s - s1. Each
            // result is saved before the next call overwrites the fields. Example: a0 = 2, a1 = 3,
            // a2 = 1 give disc = 1, s1 = -1 and s2 = -2.
            if (disc >= 0.0) {
                double s1 = (-a1 + Math.sqrt(disc))/(2.0*a2);
                double s2 = (-a1 - Math.sqrt(disc))/(2.0*a2);
                bode1A(-s1, 1.0, omega);
                double z1m = this.magBode;
                double z1p = this.phaseBode;
                bode1A(-s2, 1.0, omega);
                double z2m = this.magBode;
                double z2p = this.phaseBode;
                
                magBode = Math.abs(z1m * z2m * a2);
                // A negative a2 contributes its own angle of π to the sum of the two factor
                // phases.
                if (a2 > 0.0) {
                    phaseBode = z1p + z2p;
                } else {
                    phaseBode = z1p + z2p + Math.PI;
                }
            } else {
                // A negative discriminant means complex roots, which bode2A approximates as a
                // single second-order factor.
                bode2A(a0, a1, a2, omega);
            }
        }
    }

}
