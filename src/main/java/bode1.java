/*
 * Builds a Swing window that plots the magnitude in decibels and the phase in degrees of seven
 * transfer-function forms, and compares each exact curve with a straight-line asymptotic
 * approximation. The forms are built from first- and second-order polynomials in jω: a0 + a1·jω +
 * a2·(jω)² on top and the b terms below. Picking a radio button sets iEqn and marks which
 * coefficient fields apply. Each plot button then reads the six coefficients and the axis limits,
 * fills a 601-point logarithmic ω grid, and calls getFunc for the exact values and getFuncBode for
 * the approximation. Both handlers share the grid, the result arrays and many scratch fields on
 * the instance, so each one recomputes everything before it draws. The asymptotic helpers return
 * their results through the magBode and phaseBode fields, so a caller must copy them before the
 * next helper call.
 */
import java.awt.Font;
import java.net.URL;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;

public class bode1 extends JFrame {

    /**
     * Number of transfer-function forms; there is one radio button and one flagParm row for each
     * form.
     */
    final int NEQN=7;
    /**
     * Number of coefficients, kept in the order a0, a1, a2, b0, b1, b2 in both coeffBode and
     * jTextParm.
     */
    final int NPARM=6;
    /**
     * Count of coefficients each form uses; each entry equals the number of true cells in the
     * matching flagParm row.
     */
    private int nParmsEqn[]=new int[NEQN];
    /**
     * flagParm[form][coefficient] is true when that form's formula reads the coefficient;
     * equBtnActionPerformed uses it to give those fields the darker border.
     */
    private boolean flagParm[][]=new boolean[NEQN][NPARM];
    private double coeffBode[]=new double[NPARM];
    private JRadioButton btnEqn[]=new JRadioButton[8];
    private ButtonGroup eqnGroup=new ButtonGroup();
    /**
     * Start and end of the ω range, each chosen from eleven decades; the handlers parse the
     * selected text with Double.parseDouble.
     */
    private JComboBox btnWStart=new JComboBox ();
    private JComboBox btnWEnd=new JComboBox();
    /**
     * Axis limit fields. The exact text Default means the range is taken from the data; any other
     * text must parse as a number.
     */
    private JTextField jTextMinMag=new JTextField();
    private JTextField jTextMaxMag=new JTextField();
    private JTextField jTextMinPhase=new JTextField();
    private JTextField jTextMaxPhase=new JTextField();
    private JTextField jTextParm[]=new JTextField[NPARM];
    private JButton jButton_plot1=new JButton();
    private JButton jButton_plot2=new JButton();
    /**
     * Pixel positions for the components, which are all placed by setBounds because the content
     * pane has a null layout.
     */
    private int x0Title=40;
    private int x0RadioButton=40;
    private int x0RadioImage=60;
    private int x0AxisLimts=200;
    private int x0Parameters=420;
    private int y0Title=20;
    private int y0RadioButton=150;
    private int y0Offset=50;
    private int y0Plot;
    private int delYRadioButton=55;
    private int delYAxisLimits=140;
    private int delYAxisLimits1=40;
    private int delYAxisLimits2=35;
    private int delYAxisLimits3=32;
    private int delYParms=40;
    /**
     * Magnitude plot area: top-left corner at (630, 50), 500 by 250 pixels. The phase area is
     * placed below it in initComponents.
     */
    private int x0Plot1=630;
    private int y0Plot1=50;
    private int xRectPlot1=500;
    private int yRectPlot1=250;
    private int delYPlot1Plot2=60;
    private int delXPlot=10;
    private int delYPlot=10;
    /**
     * Frame size. xLarge and yLarge are set 200 pixels beyond it and serve as an off-screen spot
     * where labels not in use are parked.
     */
    private int xTotal=1180;
    private int yTotal=700;
    private int xLarge;
    private int yLarge;
    private int x0Plot2;
    private int y0Plot2;
    private int xRectPlot2;
    private int yRectPlot2;
    private int xDummy, yDummy;
    /**
     * Grey levels for field borders: 180 marks a coefficient the chosen form uses, 235 one it
     * ignores.
     */
    private int grey1Level=180;
    private int grey2Level=235;
    int nxdiv;
    int nydiv;
    int mxdiv;
    int mydiv;
    long n1xdiv;
    long n1ydiv;
    double xdiv;
    double ydiv;
    double xdivm;
    double ydivm;
    int ixtic, iytic, imxtic, imytic;
    double xLength, yLength;
    double x0, y0;
    double x1, y1, x2, y2;
    double x1m, y1m, x2m, y2m;
    double xmin0, xmax0, ymin0, ymax0;
    double wStart, wEnd;
    /**
     * Number of ω samples. omg holds the grid, mag and phase hold the exact dB and degree values,
     * and the two Bode arrays hold the asymptotic ones, all indexed alike.
     */
    final int NOMG=601;
    double	omg[]=new double[NOMG];
    double mag[]=new double[NOMG];
    double phase[]=new double[NOMG];
    double magBodeArray[]=new double[NOMG];
    double phaseBodeArray[]=new double[NOMG];
    /**
     * Shared loop index. getFunc, getFuncBode and both handlers all reuse it, so none of them may
     * be called from inside another's iomg loop.
     */
    int iomg;
    double deltaW, yminExact, ymaxExact;
    double yminBode, ymaxBode;
    double ymin, ymax;
    int iymin, iymax, iy;
    /**
     * Working copies of coeffBode, read by getFunc and getFuncBode.
     */
    double a0, a1, a2, b0, b1, b2;
    /**
     * Tolerance for snapping an axis end to a grid line: a remainder under 0.1 dB or 1 degree
     * counts as already on the line.
     */
    double eps_mag=0.1;
    double eps_phase=1.;
    /**
     * Sentinels that seed the min/max scans of the plotted curves.
     */
    double dBmin=-500., dBmax=500., degmin=-720., degmax=720.;
    double k1, k2, ik1;
    /**
     * Below this size a coefficient is treated as zero by bode1A and bode2B.
     */
    double epsCoef=1.e-20;
    double epsPi=1.e-5;
    /**
     * Written in initComponents, so static users such as getPhaseA0A1A2 see π/2 only after a bode1
     * has been constructed.
     */
    static double piB2;
    static double pi2, pi2Deg;
	double num, den;
	int iEqn;
    /**
     * Output slots of bode1A, bode2A and bode2B: the magnitude as a plain ratio and the phase in
     * radians.
     */
    double magBode=0., phaseBode=0.;
    double diff1, diff2;
	int zero=0;
    /**
     * Image base names for the seven form pictures, the six coefficient captions and the eleven ω
     * tick labels.
     */
    String pName[], pName1[], wName[];
    JLabel picture, yLabel;
    /**
     * pictureOmgMag[k] and pictureOmgPhase[k] are the tick images for decade exponent k-2,
     * matching the eleven combo entries. Two sets are needed because a Swing component has only
     * one position at a time.
     */
    JLabel pictureOmgMag[], pictureOmgPhase[];
    /**
     * Twenty y-axis labels per plot; the handlers fill indexes 1 to nydiv+1 and park the rest
     * off-screen.
     */
    JLabel yLabelMag[], yLabelPhase[];
	int iyLabel, valueLabel;
	String yLabelString;
    int omgTickBegin, omgTickEnd;
    /**
     * Size of an ω tick image in pixels; omgLabelDeltaX is the pixel step between decades.
     */
    int omgLabelSizeX=44;
    int omgLabelSizeY=32, omgLabelDeltaX;
    int omgLabelX, omgLabelY;
    /**
     * plot1 and plot2 are added empty at start with the plot sizes; plotMag and plotPhase are
     * replaced by a new panel on every plot request.
     */
    ImagePanelA1A plot1, plot2;
    ImagePanelA1 plotMag;
    ImagePanelA2 plotPhase;

	/**
	 * Builds the whole window; main calls this on the event dispatch thread.
	 */
	public bode1()
    {
        initComponents();
    }

	
	private void initComponents()
    {
		// Static constants used by the phase helpers; they are written here rather than in a
		// static initializer.
		piB2=Math.PI/2.;
		pi2=2*Math.PI;
		pi2Deg=360.;
        
        pName=new String[NEQN];
        pName[0]="z1p0";
        pName[1]="z0p1";
        pName[2]="z1p1";
        pName[3]="z2p0";
        pName[4]="z0p2";
        pName[5]="z1p2";
        pName[6]="z2p2";

        pName1=new String[NPARM];
        pName1[0]="bodea0";
        pName1[1]="bodea1";
        pName1[2]="bodea2";
        pName1[3]="bodeb0";
        pName1[4]="bodeb1";
        pName1[5]="bodeb2";

        wName=new String[11];
        wName[0]="bode10m2";
        wName[1]="bode10m1";
        wName[2]="bode10m0";
        wName[3]="bode10p1";
        wName[4]="bode10p2";
        wName[5]="bode10p3";
        wName[6]="bode10p4";
        wName[7]="bode10p5";
        wName[8]="bode10p6";
        wName[9]="bode10p7";
        wName[10]="bode10p8";

        pictureOmgMag=new JLabel[11];
        pictureOmgPhase=new JLabel[11];
		// iomg runs over the decade exponents -2..8, and each image is stored at index iomg+2.
		for (iomg=-2; iomg<=8; iomg++) {
        pictureOmgMag[iomg+2]=new JLabel(createImageIcon("images/"+wName[iomg+2]+".png"));
        pictureOmgPhase[iomg+2]=new JLabel(createImageIcon("images/"+wName[iomg+2]+".png"));
		}

        yLabelMag=new JLabel[20];
        yLabelPhase=new JLabel[20];
		for (iyLabel=0; iyLabel<=19; iyLabel++) {
		yLabelMag[iyLabel]=new JLabel();
		yLabelPhase[iyLabel]=new JLabel();
		}
		
        nParmsEqn[0]=2;
		nParmsEqn[1]=3;
		nParmsEqn[2]=4;
		nParmsEqn[3]=3;
		nParmsEqn[4]=4;
		nParmsEqn[5]=5;
		nParmsEqn[6]=6;

		// Rows follow the forms in radio-button order. For example, row 1 (a0 over b0 + b1·jω)
		// flags a0, b0 and b1.
		flagParm[0][0]=true;
		flagParm[0][1]=true;
		flagParm[0][2]=false;
		flagParm[0][3]=false;
		flagParm[0][4]=false;
		flagParm[0][5]=false;

		flagParm[1][0]=true;
		flagParm[1][1]=false;
		flagParm[1][2]=false;
		flagParm[1][3]=true;
		flagParm[1][4]=true;
		flagParm[1][5]=false;

		flagParm[2][0]=true;
		flagParm[2][1]=true;
		flagParm[2][2]=false;
		flagParm[2][3]=true;
		flagParm[2][4]=true;
		flagParm[2][5]=false;

		flagParm[3][0]=true;
		flagParm[3][1]=true;
		flagParm[3][2]=true;
		flagParm[3][3]=false;
		flagParm[3][4]=false;
		flagParm[3][5]=false;

		flagParm[4][0]=true;
		flagParm[4][1]=false;
		flagParm[4][2]=false;
		flagParm[4][3]=true;
		flagParm[4][4]=true;
		flagParm[4][5]=true;

		flagParm[5][0]=true;
		flagParm[5][1]=true;
		flagParm[5][2]=false;
		flagParm[5][3]=true;
		flagParm[5][4]=true;
		flagParm[5][5]=true;

		flagParm[6][0]=true;
		flagParm[6][1]=true;
		flagParm[6][2]=true;
		flagParm[6][3]=true;
		flagParm[6][4]=true;
		flagParm[6][5]=true;

        // The phase plot shares its x position and size with the magnitude plot and starts 60
        // pixels below it: 50 + 250 + 60 = 360.
        x0Plot2=x0Plot1;
        y0Plot2=y0Plot1+yRectPlot1+delYPlot1Plot2;
        xRectPlot2=xRectPlot1;
        yRectPlot2=yRectPlot1;
        // Off-screen park position (1380, 900), outside the 1180 by 700 frame.
        xLarge=xTotal+200;
        yLarge=yTotal+200;

        picture=new JLabel(createImageIcon("images/bode1f.png"));
        picture.setBounds(x0Title, y0Title, 526, 67);
        this.add(picture);

        picture=new JLabel(createImageIcon("images/bode1a.png"));
        picture.setBounds(x0RadioButton, y0RadioButton-y0Offset, 119, 26);
        this.add(picture);

        int i;
        int dummyX1=x0RadioButton;
        int dummyY1=y0RadioButton;
        // One radio button per form, stacked 55 pixels apart from y = 150, each with its picture
        // beside it. The shared ButtonGroup keeps only one selected, and the action command
        // equ0..equ6 tells equBtnActionPerformed which form was picked.
        for (i=0; i<NEQN; i++) {
        btnEqn[i]=new JRadioButton();
        btnEqn[i].setActionCommand("equ"+i);
        btnEqn[i].addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                equBtnActionPerformed(evt);
            }
        });
        btnEqn[i].setBorder(new LineBorder(new java.awt.Color(0, 0, 0),1,true));
        btnEqn[i].setBackground(new java.awt.Color(255, 255, 255));
        btnEqn[i].setBounds(dummyX1, dummyY1, 15, 15);
        eqnGroup.add(btnEqn[i]);
        getContentPane().add(btnEqn[i]);
        picture=new JLabel(createImageIcon("images/"+pName[i]+".png"));
        picture.setBounds(x0RadioImage, dummyY1-23, 121, 58);
        this.add(picture);
        dummyY1+=delYRadioButton;
        }

        picture=new JLabel(createImageIcon("images/bodemag.png"));
        // Titles are centred over each plot: half of the 500-pixel width, minus half of the image
        // width.
        x1=x0Plot1+xRectPlot1/2-67;
        y1=y0Plot1-30;
        picture.setBounds((int) x1, (int) y1, 133, 26);
        this.add(picture);

        picture=new JLabel(createImageIcon("images/bodephase.png"));
        x1=x0Plot2+xRectPlot2/2-50;
        y1=y0Plot2-30;
        picture.setBounds((int) x1, (int) y1, 100, 26);
        this.add(picture);

       picture=new JLabel(createImageIcon("images/bode1b.png"));
       picture.setBounds(x0AxisLimts, y0RadioButton-y0Offset, 198, 26);
       this.add(picture);

       picture=new JLabel(createImageIcon("images/bodemin.png"));
       picture.setBounds(x0AxisLimts, y0RadioButton-y0Offset+delYAxisLimits1, 28, 15);
       this.add(picture);

       picture=new JLabel(createImageIcon("images/bodemax.png"));
       picture.setBounds(x0AxisLimts, y0RadioButton-y0Offset+2*delYAxisLimits1, 33, 11);
       this.add(picture);

       picture=new JLabel(createImageIcon("images/bode1c.png"));
       picture.setBounds(x0AxisLimts, y0RadioButton-y0Offset+delYAxisLimits, 189, 26);
       this.add(picture);

       picture=new JLabel(createImageIcon("images/bodemin.png"));
       picture.setBounds(x0AxisLimts, y0RadioButton-y0Offset+delYAxisLimits+delYAxisLimits1, 28, 15);
       this.add(picture);

       picture=new JLabel(createImageIcon("images/bodemax.png"));
       picture.setBounds(x0AxisLimts, y0RadioButton-y0Offset+delYAxisLimits+2*delYAxisLimits1, 33, 11);
       this.add(picture);

       picture=new JLabel(createImageIcon("images/bode1d.png"));
       picture.setBounds(x0AxisLimts, y0RadioButton-y0Offset+2*delYAxisLimits, 194, 26);
       this.add(picture);

       picture=new JLabel(createImageIcon("images/bodemin.png"));
       picture.setBounds(x0AxisLimts, y0RadioButton-y0Offset+2*delYAxisLimits+delYAxisLimits1, 28, 15);
       this.add(picture);

       picture=new JLabel(createImageIcon("images/bodemax.png"));
       picture.setBounds(x0AxisLimts, y0RadioButton-y0Offset+2*delYAxisLimits+2*delYAxisLimits1, 33, 11);
       this.add(picture);

        // Eleven decades from 1e-2 to 1e8. The start defaults to index 2 (1e0) and the end to
        // index 8 (1e6).
        btnWStart.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "1e-2","1e-1","1e0","1e1","1e2","1e3","1e4","1e5","1e6","1e7","1e8" }));
        btnWStart.setBackground(new java.awt.Color(255, 255, 255));
        btnWStart.setSelectedIndex(2);
        getContentPane().add(btnWStart);
        btnWStart.setBounds(x0AxisLimts+40, y0RadioButton-y0Offset+delYAxisLimits2, 100, 25);

        btnWEnd.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "1e-2","1e-1","1e0","1e1","1e2","1e3","1e4","1e5","1e6","1e7","1e8" }));
        btnWEnd.setBackground(new java.awt.Color(255, 255, 255));
		btnWEnd.setSelectedIndex(8);
        getContentPane().add(btnWEnd);
        btnWEnd.setBounds(x0AxisLimts+40, y0RadioButton-y0Offset+delYAxisLimits1+delYAxisLimits3, 100, 25);

		// The four limit fields start as Default, which lets the handlers take the range from the
		// data.
		jTextMinMag=new JTextField(10);
		jTextMinMag.setBorder(new LineBorder(new java.awt.Color(grey1Level, grey1Level, grey1Level),1,true));
		xDummy=x0AxisLimts+40;
		yDummy=y0RadioButton-y0Offset+delYAxisLimits+delYAxisLimits2;
		jTextMinMag.setBounds(xDummy, yDummy, 100, 25);
		jTextMinMag.setText("Default");
		jTextMinMag.setVisible(true);
		getContentPane().add(jTextMinMag);
		
		jTextMaxMag=new JTextField(10);
		jTextMaxMag.setBorder(new LineBorder(new java.awt.Color(grey1Level, grey1Level, grey1Level),1,true));
		xDummy=x0AxisLimts+40;
		yDummy=y0RadioButton-y0Offset+delYAxisLimits+delYAxisLimits1+delYAxisLimits3;
		jTextMaxMag.setBounds(xDummy, yDummy, 100, 25);
		jTextMaxMag.setText("Default");
		jTextMaxMag.setVisible(true);
		getContentPane().add(jTextMaxMag);
		
		jTextMinPhase=new JTextField(10);
		jTextMinPhase.setBorder(new LineBorder(new java.awt.Color(grey1Level, grey1Level, grey1Level),1,true));
		xDummy=x0AxisLimts+40;
		yDummy=y0RadioButton-y0Offset+2*delYAxisLimits+delYAxisLimits2;
		jTextMinPhase.setBounds(xDummy, yDummy, 100, 25);
		jTextMinPhase.setText("Default");
		jTextMinPhase.setVisible(true);
		getContentPane().add(jTextMinPhase);
		
		jTextMaxPhase=new JTextField(10);
		jTextMaxPhase.setBorder(new LineBorder(new java.awt.Color(grey1Level, grey1Level, grey1Level),1,true));
		xDummy=x0AxisLimts+40;
		yDummy=y0RadioButton-y0Offset+2*delYAxisLimits+delYAxisLimits1+delYAxisLimits3;
		jTextMaxPhase.setBounds(xDummy, yDummy, 100, 25);
		jTextMaxPhase.setText("Default");
		jTextMaxPhase.setVisible(true);
		getContentPane().add(jTextMaxPhase);
		
        picture=new JLabel(createImageIcon("images/bode1e.png"));
        picture.setBounds(x0Parameters, y0RadioButton-y0Offset, 146, 26);
        this.add(picture);

        i=0;
        dummyX1=x0Parameters;
        dummyY1=y0RadioButton+10;
        // Coefficient fields are stacked 40 pixels apart from y = 143, each preset to 1, with its
        // caption image to the left.
        while (i<NPARM) {
        picture=new JLabel(createImageIcon("images/"+pName1[i]+".png"));
        picture.setBounds(x0Parameters, dummyY1-23, 31, 35);
        this.add(picture);
		jTextParm[i]=new JTextField(10);
		jTextParm[i].setBorder(new LineBorder(new java.awt.Color(grey2Level, grey2Level, grey2Level),1,true));
		xDummy=x0Parameters+30;
		yDummy=y0RadioButton+i*delYParms-7;
		jTextParm[i].setBounds(xDummy, yDummy, 100, 25);
		jTextParm[i].setText("1");
		jTextParm[i].setVisible(true);
		getContentPane().add(jTextParm[i]);
        dummyY1+=delYParms;
        i++;
        }

        y0Plot=y0RadioButton+250;
		jButton_plot1.setText("Plot magnitude");
		getContentPane().add(jButton_plot1);
		jButton_plot1.setBounds(x0Parameters+5, y0Plot, 130, 35);
		jButton_plot1.addActionListener(new java.awt.event.ActionListener() {
            @Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jButton_plot1ActionPerformed(evt);
			}
		});
		
		jButton_plot2.setText("Plot phase");
		getContentPane().add(jButton_plot2);
		jButton_plot2.setBounds(x0Parameters+5, y0Plot+50, 130, 35);
		jButton_plot2.addActionListener(new java.awt.event.ActionListener() {
            @Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jButton_plot2ActionPerformed(evt);
			}
		});
		// Both plot buttons stay disabled until equBtnActionPerformed runs for a picked form.
		jButton_plot1.setEnabled(false);
		jButton_plot2.setEnabled(false);

        this.setSize(xTotal, yTotal);
		
        picture=new JLabel(createImageIcon("images/bodelegend.png"));
        picture.setBounds(x0Parameters-90, y0Plot+150, 230, 57);
        this.add(picture);

        picture=new JLabel(createImageIcon("images/bodembp.png"));
        picture.setBounds(xTotal-180, yTotal-50, 146, 18);
        this.add(picture);

        setDefaultLookAndFeelDecorated(true);
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        getContentPane().setBackground(new java.awt.Color(255, 255, 255));
        // Null layout, so every component keeps the bounds set above.
        getContentPane().setLayout(null);
		
		// Blank panels of plot size, shown before any plot is requested.
		plot1=new ImagePanelA1A(zero, zero, xRectPlot1, yRectPlot1);
		plot1.setLayout(null);
		plot1.setBounds(x0Plot1, y0Plot1, xRectPlot1+1, yRectPlot1+1);
		plot1.setBackground(new java.awt.Color(255, 255, 255));
		getContentPane().add(plot1);
		plot1.repaint();
		plot1.revalidate();

		plot2=new ImagePanelA1A(zero, zero, xRectPlot2, yRectPlot2);
		plot2.setLayout(null);
		plot2.setBounds(x0Plot2, y0Plot2, xRectPlot2+1, yRectPlot2+1);
		plot2.setBackground(new java.awt.Color(255, 255, 255));
		getContentPane().add(plot2);
		plot2.repaint();
		plot2.revalidate();

       }

    /**
     * Handles a form choice. It sets iEqn from the action command, re-borders the coefficient
     * fields by flagParm, resets every coefficient to 1 and every limit to Default, and clears
     * plots from an earlier form so old curves do not sit beside new settings.
     */
    private void equBtnActionPerformed(java.awt.event.ActionEvent evt) {
		jButton_plot1.setEnabled(true);
		jButton_plot2.setEnabled(true);
        String ae=evt.getActionCommand();
        // Command equ<i> maps to form i.
        if (ae.equals("equ0")) {iEqn=0;}
        else if (ae.equals("equ1")) {iEqn=1;}
        else if (ae.equals("equ2")) {iEqn=2;}
        else if (ae.equals("equ3")) {iEqn=3;}
        else if (ae.equals("equ4")) {iEqn=4;}
        else if (ae.equals("equ5")) {iEqn=5;}
        else if (ae.equals("equ6")) {iEqn=6;}
		else {iEqn=7;}
		int i=0;
		int dummyX1=x0Parameters;
		int dummyY1=y0RadioButton+10;
		// Used coefficients get the darker grey border and unused ones the lighter one. All fields
		// are reset to 1 so that unused terms still parse.
		while (i<NPARM) {
		if (flagParm[iEqn][i]) {jTextParm[i].setBorder(new LineBorder(new java.awt.Color(grey1Level, grey1Level, grey1Level),1,true));}
		else {jTextParm[i].setBorder(new LineBorder(new java.awt.Color(grey2Level, grey2Level, grey2Level),1,true));}
		xDummy=x0Parameters+30;
		yDummy=y0RadioButton+i*delYParms-7;
		jTextParm[i].setBounds(xDummy, yDummy, 100, 25);
		jTextParm[i].setText("1");
		getContentPane().add(jTextParm[i]);
        dummyY1+=delYParms;
        i++;
        }

        jTextMinMag.setText("Default");
        jTextMaxMag.setText("Default");
        jTextMinPhase.setText("Default");
        jTextMaxPhase.setText("Default");

		// Removes the old magnitude panel and parks its y labels and tick images at the off-screen
		// spot.
		if (plotMag!=null) {
		getContentPane().remove(plotMag);
		getContentPane().repaint();
		for (iyLabel=0; iyLabel<=19; iyLabel++) {
		yLabelMag[iyLabel].setBounds(xLarge, yLarge, 50, 20);
		}
		for (iomg=-2; iomg<=8; iomg++) {
        pictureOmgMag[iomg+2].setBounds(xLarge, yLarge, omgLabelSizeX, omgLabelSizeY);
		this.add(pictureOmgMag[iomg+2]);
		}
		getContentPane().repaint();
		}
		
		if (plotPhase!=null) {
    	getContentPane().remove(plotPhase);
		getContentPane().repaint();
		for (iyLabel=0; iyLabel<=19; iyLabel++) {
		yLabelPhase[iyLabel].setBounds(xLarge, yLarge, 50, 20);
		}
		for (iomg=-2; iomg<=8; iomg++) {
        pictureOmgPhase[iomg+2].setBounds(xLarge, yLarge, omgLabelSizeX, omgLabelSizeY);
		this.add(pictureOmgPhase[iomg+2]);
		}
		getContentPane().repaint();
		}
	}

    /**
     * Draws the magnitude plot. It reads the inputs, builds the ω grid, computes the exact and
     * asymptotic curves, picks a y range snapped to 20 dB lines, places the axis labels and adds a
     * new ImagePanelA1 holding the data.
     */
    private void jButton_plot1ActionPerformed(java.awt.event.ActionEvent evt) {

		String na="Default";
	    boolean flagMin, flagMax;
		double minMagValue=0.;
		double maxMagValue=0.;
		double minPhaseValue=0.;
		double maxPhaseValue=0.;
		boolean minMagDefault;
        boolean maxMagDefault;
        boolean minPhaseDefault;
        boolean maxPhaseDefault;

		// Equal choices would also make omgTickEnd-omgTickBegin zero in the tick spacing below.
		if (btnWStart.getSelectedItem().equals(btnWEnd.getSelectedItem())) {return;} // no omega range to plot
		if (plotMag!=null) {
    	getContentPane().remove(plotMag);
		getContentPane().repaint();
		}

		// All six fields are parsed whether the form uses them or not; non-numeric text throws
		// NumberFormatException and ends the handler.
		for (int i=0; i<NPARM; i++) {
		String s=new String();
		s=jTextParm[i].getText();
		coeffBode[i]=Double.parseDouble(s);
		}	
		a0=coeffBode[0];
		a1=coeffBode[1];
		a2=coeffBode[2];
		b0=coeffBode[3];
		b1=coeffBode[4];
		b2=coeffBode[5];
		
		String s=new String();
		s=(String) btnWStart.getSelectedItem();
		wStart=Double.parseDouble(s);

		s=new String();
		s=(String) btnWEnd.getSelectedItem();
		wEnd=Double.parseDouble(s);

		s=new String();
		s=jTextMinMag.getText();
		flagMin=s.equals(na);
		if (!flagMin) {
		minMagValue=Double.parseDouble(s);
		minMagDefault=false;
		}
		else {minMagDefault=true;}

		s=new String();
		s=jTextMaxMag.getText();
		flagMax=s.equals(na);
		if (!flagMax) {
		maxMagValue=Double.parseDouble(s);
		maxMagDefault=false;
		}
		else {maxMagDefault=true;}
		
		// The phase limit fields are parsed here too, so non-numeric text in them also stops this
		// handler.
		s=new String();
		s=jTextMinPhase.getText();
		flagMin=s.equals(na);
		if (!flagMin) {
		minPhaseValue=Double.parseDouble(s);
		minPhaseDefault=false;
		}
		else {minPhaseDefault=true;}

		s=new String();
		s=jTextMaxPhase.getText();
		flagMax=s.equals(na);
		if (!flagMax) {
		maxPhaseValue=Double.parseDouble(s);
		maxPhaseDefault=false;
		}
		else {maxPhaseDefault=true;}

		// Logarithmic grid: deltaW = ln(wEnd/wStart)/600 and omg[i] = wStart·e^(i·deltaW). For 1
		// to 1e6, deltaW ≈ 13.816/600 ≈ 0.0230, which gives 100 samples per decade. The last point
		// is set to wEnd directly so that exp rounding cannot move it.
		omg[0]=wStart;
		deltaW=Math.log(wEnd/wStart)/(float) (NOMG-1);
		for (iomg=1; iomg<=NOMG-2; iomg++) {
		omg[iomg]=omg[0]*Math.exp((float) iomg*deltaW);
		}
		omg[NOMG-1]=wEnd;
		// getFunc fills mag and phase, and getFuncBode fills the two Bode arrays; both read iEqn,
		// a0..b2 and omg.
		getFunc();
		getFuncBode();
		
        // Ticks go at each whole decade between the rounded log10 of the two ends. For 1 to 1e6
        // that is exponents 0..6, spaced 500/6 = 83 pixels apart by integer division, starting at
        // x = 630 - 22 + 10 = 618.
        omgTickBegin=(int) Math.round(Math.log10(wStart));
        omgTickEnd=(int) Math.round(Math.log10(wEnd));
        omgLabelDeltaX=xRectPlot2/(omgTickEnd-omgTickBegin);
        omgLabelY=y0Plot1+yRectPlot1-8;
        omgLabelX=x0Plot1-omgLabelSizeX/2+10;
		// Every tick image is parked off-screen first, so decades from an earlier range do not
		// linger.
		for (iomg=-2; iomg<=8; iomg++) {
        pictureOmgMag[iomg+2].setBounds(xLarge, yLarge, omgLabelSizeX, omgLabelSizeY);
		this.add(pictureOmgMag[iomg+2]);
		}
        // Index iomg+2 maps a decade exponent to its image; the combo choices keep the exponent
        // within -2..8.
        for (iomg=omgTickBegin; iomg<=omgTickEnd; iomg++) {
        pictureOmgMag[iomg+2].setBounds(omgLabelX, omgLabelY, omgLabelSizeX, omgLabelSizeY);
		this.add(pictureOmgMag[iomg+2]);
		omgLabelX+=omgLabelDeltaX;
        }
		// Range scan seeded with inverted sentinels (minimum 500, maximum -500), so any sample
		// inside ±500 dB replaces them.
		yminExact=dBmax;
		ymaxExact=dBmin;
		for (iomg=0; iomg<=NOMG-1; iomg++) {
		if (mag[iomg]>ymaxExact) {ymaxExact=mag[iomg];}
		if (mag[iomg]<yminExact) {yminExact=mag[iomg];}
		}
		
		yminBode=dBmax;
		ymaxBode=dBmin;
		for (iomg=0; iomg<=NOMG-1; iomg++) {
		if (magBodeArray[iomg]>ymaxBode) {ymaxBode=magBodeArray[iomg];}
		if (magBodeArray[iomg]<yminBode) {yminBode=magBodeArray[iomg];}
		}

        // The y range covers both curves; user limits then override either end.
        if (yminBode<yminExact) {ymin=yminBode;}
        else {ymin=yminExact;}
        if (ymaxBode>ymaxExact) {ymax=ymaxBode;}
        else {ymax=ymaxExact;}
		
		if (!minMagDefault) {ymin=minMagValue;}
		if (!maxMagDefault) {ymax=maxMagValue;}
		// Rounds ymax up to a multiple of 20 dB unless it is within 0.1 dB above one. For 37, k1 =
		// 1.85 and k2 = 17, so ymax0 = 40; 40 stays 40. A negative ymax moves toward zero: -45 has
		// two whole steps and gives -40, and -15 gives 0.
		if (ymax>0) {
		k1=ymax/20.;
		k2=ymax%20.;
		ik1=Math.floor(k1);
		if (k2<eps_mag) {ymax0=ik1*20.;}
		else {ymax0=ik1*20.+20.;}
		}
		else {
		k1=Math.abs(ymax)/20.;
		ik1=Math.floor(k1);
		ymax0=-ik1*20;
		}
		
		// Rounds ymin down in the same way: -37 gives -40, -40 stays -40, and a positive 15 gives
		// 0.
		if (ymin<=0) {
		k1=Math.abs(ymin)/20.;
		k2=Math.abs(ymin)%20.;
		ik1=Math.floor(k1);
		if (k2<eps_mag) {ymin0=-ik1*20.;}
		else {ymin0=-ik1*20-20;}
		}
		else {
		k1=ymin/20.;
		ik1=Math.floor(k1);
		ymin0=ik1*20;
		}
		// A flat range, with both ends on one line, is widened by one 20 dB step each way so that
		// nydiv is never zero.
		if (Math.abs(ymin0-ymax0)<1.) {
		ymin0-=20.;
		ymax0+=20.;
		}
		// The top end is kept and the bottom is raised, so a range of 0 down to -400 becomes 0
		// down to -360.
		if ((ymax0-ymin0)>360.) {ymin0=ymax0-360.;} // no more divisions than labels, yLabelMag[1..19]
		// Divisions of 20 dB and their pixel height: -40 to 40 gives nydiv = 4 and ydiv = 250/4 =
		// 62.5.
		n1ydiv=Math.round((ymax0-ymin0)/20.);
		nydiv=(int) n1ydiv;
		ydiv=((float) yRectPlot1)/((float) nydiv);
        // All labels are parked first, so labels above nydiv+1 left over from an earlier plot are
        // hidden.
        for (iyLabel=0; iyLabel<=19; iyLabel++) {
        yLabelMag[iyLabel].setBounds(xLarge, yLarge, 50, 20);
        }
		// Labels start at ymin0 at the bottom of the plot (y = 50 + 250 - 12 = 288) and climb by
		// one ydiv and 20 dB per label.
		valueLabel=(int) ymin0;
		x1=x0Plot1-38;
		y1=y0Plot1+yRectPlot1-12;
		for (iytic=1; iytic<=nydiv+1; iytic++) {
		yLabelString=Integer.toString(valueLabel);
		// Pads each label to four characters so the monospaced labels line up on the right: -40
		// becomes ' -40'.
		if (yLabelString.length()==1) {
		yLabelString="   "+yLabelString;
		}
		else if (yLabelString.length()==2) {
		yLabelString="  "+yLabelString;
		}
		else if (yLabelString.length()==3) {
		yLabelString=" "+yLabelString;
		}
		yLabelMag[iytic].setText(yLabelString);
        yLabelMag[iytic].setFont(new Font("Lucida Sans Typewriter",Font.BOLD, 14));
        yLabelMag[iytic].setForeground(new java.awt.Color(150, 150, 150));
        yLabelMag[iytic].setBounds((int) x1, (int) y1, 60, 20);
		this.add(yLabelMag[iytic]);
		y1-=ydiv;
		valueLabel+=20;
		}
		getContentPane().repaint();
		
		// The new panel receives the grid, both magnitude arrays, the ω range, and the user limits
		// with their Default flags. It is 10 pixels larger than the plot area on every side.
		plotMag=new ImagePanelA1(NOMG, zero, zero, xRectPlot1, yRectPlot1, delXPlot, delYPlot, wStart, wEnd, minMagDefault, maxMagDefault, minMagValue, maxMagValue, omg, mag, magBodeArray);
		plotMag.setLayout(null);
		plotMag.setBounds(x0Plot1-delXPlot, y0Plot1-delXPlot, xRectPlot1+2*delXPlot, yRectPlot1+2*delYPlot);
		plotMag.setBackground(new java.awt.Color(255, 255, 255));
        getContentPane().add(plotMag);
        plotMag.repaint();
        plotMag.revalidate();
	}

	/**
	 * Phase version of the magnitude handler, with the same input reading and grid. Here the range
	 * snaps to 90-degree lines, the asymptotic curve may first be shifted by a full turn, and an
	 * ImagePanelA2 is built.
	 */
	private void jButton_plot2ActionPerformed(java.awt.event.ActionEvent evt) {
		
		String na="Default";
	    boolean flagMin, flagMax;
		double minMagValue=0.;
		double maxMagValue=0.;
		double minPhaseValue=0.;
		double maxPhaseValue=0.;
		boolean minMagDefault;
        boolean maxMagDefault;
        boolean minPhaseDefault;
        boolean maxPhaseDefault;

		if (btnWStart.getSelectedItem().equals(btnWEnd.getSelectedItem())) {return;} // no omega range to plot
		if (plotPhase!=null) {
    	getContentPane().remove(plotPhase);
		getContentPane().repaint();
		}

		for (int i=0; i<NPARM; i++) {
		String s=new String();
		s=jTextParm[i].getText();
		coeffBode[i]=Double.parseDouble(s);
		}	
		a0=coeffBode[0];
		a1=coeffBode[1];
		a2=coeffBode[2];
		b0=coeffBode[3];
		b1=coeffBode[4];
		b2=coeffBode[5];
		
		String s=new String();
		s=(String) btnWStart.getSelectedItem();
		wStart=Double.parseDouble(s);

		s=new String();
		s=(String) btnWEnd.getSelectedItem();
		wEnd=Double.parseDouble(s);

		// The magnitude limit fields are parsed here too, so non-numeric text in them also stops
		// the phase plot.
		s=new String();
		s=jTextMinMag.getText();
		flagMin=s.equals(na);
		if (!flagMin) {
		minMagValue=Double.parseDouble(s);
		minMagDefault=false;
		}
		else {minMagDefault=true;}

		s=new String();
		s=jTextMaxMag.getText();
		flagMax=s.equals(na);
		if (!flagMax) {
		maxMagValue=Double.parseDouble(s);
		maxMagDefault=false;
		}
		else {maxMagDefault=true;}
		
		s=new String();
		s=jTextMinPhase.getText();
		flagMin=s.equals(na);
		if (!flagMin) {
		minPhaseValue=Double.parseDouble(s);
		minPhaseDefault=false;
		}
		else {minPhaseDefault=true;}

		s=new String();
		s=jTextMaxPhase.getText();
		flagMax=s.equals(na);
		if (!flagMax) {
		maxPhaseValue=Double.parseDouble(s);
		maxPhaseDefault=false;
		}
		else {maxPhaseDefault=true;}

		omg[0]=wStart;
		deltaW=Math.log(wEnd/wStart)/(float) (NOMG-1);
		for (iomg=1; iomg<=NOMG-2; iomg++) {
		omg[iomg]=omg[0]*Math.exp((float) iomg*deltaW);
		}
		omg[NOMG-1]=wEnd;
		getFunc();
		getFuncBode();
		
        omgTickBegin=(int) Math.round(Math.log10(wStart));
        omgTickEnd=(int) Math.round(Math.log10(wEnd));
        omgLabelDeltaX=xRectPlot2/(omgTickEnd-omgTickBegin);
        // Tick images go under the phase plot, at y = 360 + 250 - 8 = 602.
        omgLabelY=y0Plot2+yRectPlot2-8;
        omgLabelX=x0Plot2-omgLabelSizeX/2+10;
		for (iomg=-2; iomg<=8; iomg++) {
        pictureOmgPhase[iomg+2].setBounds(xLarge, yLarge, omgLabelSizeX, omgLabelSizeY);
		this.add(pictureOmgPhase[iomg+2]);
		}
        for (iomg=omgTickBegin; iomg<=omgTickEnd; iomg++) {
        pictureOmgPhase[iomg+2].setBounds(omgLabelX, omgLabelY, omgLabelSizeX, omgLabelSizeY);
		this.add(pictureOmgPhase[iomg+2]);
		omgLabelX+=omgLabelDeltaX;
        }
		yminExact=degmax;
		ymaxExact=degmin;
		for (iomg=0; iomg<=NOMG-1; iomg++) {
		if (phase[iomg]>ymaxExact) {ymaxExact=phase[iomg];}
		if (phase[iomg]<yminExact) {yminExact=phase[iomg];}
		}
		
		yminBode=degmax;
		ymaxBode=degmin;
		for (iomg=0; iomg<=NOMG-1; iomg++) {
		if (phaseBodeArray[iomg]>ymaxBode) {ymaxBode=phaseBodeArray[iomg];}
		if (phaseBodeArray[iomg]<yminBode) {yminBode=phaseBodeArray[iomg];}
		}

		// The two curves can land on branches a full turn apart. If either end differs by more
		// than 300 degrees, the whole asymptotic array moves 360 degrees toward the exact one. An
		// exact minimum of -90 against an asymptotic -450 differs by 360, and since -90 > -450 the
		// array is raised by 360. The next request recomputes the array, so shifts do not build
		// up.
		diff1=Math.abs(yminExact-yminBode);
		diff2=Math.abs(ymaxExact-ymaxBode);
		if ((diff1>300) || (diff2>300)) {
		if (yminExact>yminBode) {
		                for (iomg=0; iomg<=NOMG-1; iomg++) {
						phaseBodeArray[iomg]=phaseBodeArray[iomg]+pi2Deg;
						}
		}
		else {
		                for (iomg=0; iomg<=NOMG-1; iomg++) {
						phaseBodeArray[iomg]=phaseBodeArray[iomg]-pi2Deg;
						}
		}
		}
		// Rescans after the shift so the range reflects the moved curve.
		yminBode=degmax;
		ymaxBode=degmin;
		for (iomg=0; iomg<=NOMG-1; iomg++) {
		if (phaseBodeArray[iomg]>ymaxBode) {ymaxBode=phaseBodeArray[iomg];}
		if (phaseBodeArray[iomg]<yminBode) {yminBode=phaseBodeArray[iomg];}
		}

		if (yminBode<yminExact) {ymin=yminBode;}
        else {ymin=yminExact;}
        if (ymaxBode>ymaxExact) {ymax=ymaxBode;}
        else {ymax=ymaxExact;}

      if (yminBode<yminExact) {ymin=yminBode;}
        else {ymin=yminExact;}
        if (ymaxBode>ymaxExact) {ymax=ymaxBode;}
        else {ymax=ymaxExact;}
		
		if (!minPhaseDefault) {ymin=minPhaseValue;}
  		if (!maxPhaseDefault) {ymax=maxPhaseValue;}
		// Same snapping as for magnitude, with 90-degree steps and a 1-degree tolerance. A ymax of
		// 100 gives k2 = 10, so ymax0 = 180; a ymin of -200 gives -180 - 90 = -270.
		if (ymax>0) {
		k1=ymax/90.;
		k2=ymax%90.;
		ik1=Math.floor(k1);
		if (k2<eps_phase) {ymax0=ik1*90.;}
		else {ymax0=ik1*90.+90.;}
		}
		else {
		k1=Math.abs(ymax)/90.;
		ik1=Math.floor(k1);
		ymax0=-ik1*90;
		}
		
		if (ymin<=0) {
		k1=Math.abs(ymin)/90.;
		k2=Math.abs(ymin)%90.;
		ik1=Math.floor(k1);
		if (k2<eps_phase) {ymin0=-ik1*90.;}
		else {ymin0=-ik1*90-90;}
		}
		else {
		k1=ymin/90.;
		ik1=Math.floor(k1);
		ymin0=ik1*90;
		}
		if (Math.abs(ymin0-ymax0)<1.) {
		ymin0-=90.;
		ymax0+=90.;
		}
		if ((ymax0-ymin0)>1620.) {ymin0=ymax0-1620.;} // no more divisions than labels, yLabelPhase[1..19]
		
		// For example, -270 to 180 gives nydiv = 5 and ydiv = 250/5 = 50 pixels.
		n1ydiv=Math.round((ymax0-ymin0)/90.);
		nydiv=(int) n1ydiv;
		ydiv=((float) yRectPlot2)/((float) nydiv);
        for (iyLabel=0; iyLabel<=19; iyLabel++) {
        yLabelPhase[iyLabel].setBounds(xLarge, yLarge, 50, 20);
        }
		valueLabel=(int) ymin0;
		x1=x0Plot2-38;
		y1=y0Plot2+yRectPlot2-12;
		for (iytic=1; iytic<=nydiv+1; iytic++) {
		yLabelString=Integer.toString(valueLabel);
		if (yLabelString.length()==1) {
		yLabelString="   "+yLabelString;
		}
		else if (yLabelString.length()==2) {
		yLabelString="  "+yLabelString;
		}
		else if (yLabelString.length()==3) {
		yLabelString=" "+yLabelString;
		}
		yLabelPhase[iytic].setText(yLabelString);
        yLabelPhase[iytic].setFont(new Font("Lucida Sans Typewriter",Font.BOLD, 14));
        yLabelPhase[iytic].setForeground(new java.awt.Color(150, 150, 150));
        yLabelPhase[iytic].setBounds((int) x1, (int) y1, 60, 20);
		this.add(yLabelPhase[iytic]);
		y1-=ydiv;
		valueLabel+=90;
		}
		getContentPane().repaint();
		
		// Same layout as the magnitude panel, but it receives the exact and asymptotic phase
		// arrays and the phase limits.
		plotPhase=new ImagePanelA2(NOMG, zero, zero, xRectPlot2, yRectPlot2, delXPlot, delYPlot, wStart, wEnd, minPhaseDefault, maxPhaseDefault, minPhaseValue, maxPhaseValue, omg, phase, phaseBodeArray);
		plotPhase.setLayout(null);
		plotPhase.setBounds(x0Plot2-delXPlot, y0Plot2-delYPlot, xRectPlot2+2*delXPlot, yRectPlot2+2*delYPlot);
		plotPhase.setBackground(new java.awt.Color(255, 255, 255));
        getContentPane().add(plotPhase);
        plotPhase.repaint();
        plotPhase.revalidate();
	}
	
    /**
     * Loads an image from the classpath relative to this class. A missing resource is reported on
     * standard error and yields null, and a JLabel built from null shows no icon.
     */
    protected static ImageIcon createImageIcon(String path) {
    URL imgURL=bode1.class.getResource(path);
    if (imgURL != null) {
    return new ImageIcon(imgURL);
    } else {
    System.err.println("Couldn't find file: " + path);
    return null;
    }
    }

	/**
	 * Creates and shows the window on the event dispatch thread.
	 */
	public static void main(String args[]) {

        java.awt.EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {new bode1().setVisible(true);}
        });
	}

    /**
     * Computes the exact magnitude, 20·log10|H(jω)|, and the phase in degrees at every grid point
     * for form iEqn. Each polynomial is treated as a complex number with real part a0 - a2ω² and
     * imaginary part a1ω.
     */
    private void getFunc() {

   		// Form 0 is a0 + a1·jω. For example, a0 = a1 = 1 at ω = 1 gives |H| = √2, about 3.01 dB,
   		// and 45 degrees.
   		if (iEqn==0) {
 		for (iomg=0; iomg<=NOMG-1; iomg++) {
		double magExact=Math.sqrt(a0*a0+a1*omg[iomg]*(a1*omg[iomg]));
		// A zero magnitude makes Math.log10 return negative infinity.
		mag[iomg]=20.*Math.log10(magExact);
		double phaseExact=getPhaseA0A1(a0, a1, omg[iomg]);
        phase[iomg]=Math.toDegrees(phaseExact);
		}
		}

		else if (iEqn==1) {
 		// Form 1 is a0 over b0 + b1·jω. The denominator's angle is subtracted, and because only
 		// |a0| enters the magnitude, a negative a0 adds 180 degrees.
 		for (iomg=0; iomg<=NOMG-1; iomg++) {
		double magExact=Math.abs(a0)/Math.sqrt(b0*b0+b1*omg[iomg]*(b1*omg[iomg]));
		mag[iomg]=20.*Math.log10(magExact);
		double phaseExact=-getPhaseA0A1(b0, b1, omg[iomg]);
		if (a0<0.) {phaseExact+=Math.PI;}
        phase[iomg]=Math.toDegrees(phaseExact);
		}
		}
		
		else if (iEqn==2) {
 		// Form 2 is a ratio of two first-order terms: magnitudes divide and angles subtract.
 		for (iomg=0; iomg<=NOMG-1; iomg++) {

		double magExact=Math.sqrt(a0*a0+a1*omg[iomg]*(a1*omg[iomg]))/Math.sqrt(b0*b0+b1*omg[iomg]*(b1*omg[iomg]));
		mag[iomg]=20.*Math.log10(magExact);
		double phaseExact=getPhaseA0A1(a0, a1, omg[iomg])-getPhaseA0A1(b0, b1, omg[iomg]);
        phase[iomg]=Math.toDegrees(phaseExact);
		}
		}
		
		else if (iEqn==3) {
		// Form 3 is the second-order term a0 - a2ω² + j·a1ω on its own.
		double magExact, phaseExact;
 		for (iomg=0; iomg<=NOMG-1; iomg++) {
		magExact=Math.sqrt((a0-a2*omg[iomg]*omg[iomg])*(a0-a2*omg[iomg]*omg[iomg])+a1*omg[iomg]*(a1*omg[iomg]));
		mag[iomg]=20.*Math.log10(magExact);
		phaseExact=getPhaseA0A1A2(a0, a1, a2, omg[iomg]);
        phase[iomg]=Math.toDegrees(phaseExact);
		}
		}
		
		else if (iEqn==4) {
		// Form 4 is a0 over a second-order denominator, with the same sign handling as form 1.
		double magExact, phaseExact;
 		for (iomg=0; iomg<=NOMG-1; iomg++) {
		magExact=Math.abs(a0)/Math.sqrt((b0-b2*omg[iomg]*omg[iomg])*(b0-b2*omg[iomg]*omg[iomg])+b1*omg[iomg]*(b1*omg[iomg]));
		mag[iomg]=20.*Math.log10(magExact);
		phaseExact=-getPhaseA0A1A2(b0, b1, b2, omg[iomg]);
		if (a0<0.) {phaseExact+=Math.PI;}
        phase[iomg]=Math.toDegrees(phaseExact);		
		}
		}
		
		else if (iEqn==5) {
		// Form 5 is a first-order numerator over a second-order denominator.
		double magExact, phaseExact;
 		for (iomg=0; iomg<=NOMG-1; iomg++) {
		magExact=Math.sqrt(a0*a0+a1*omg[iomg]*(a1*omg[iomg]))/Math.sqrt((b0-b2*omg[iomg]*omg[iomg])*(b0-b2*omg[iomg]*omg[iomg])+b1*omg[iomg]*(b1*omg[iomg]));
		mag[iomg]=20.*Math.log10(magExact);
		phaseExact=getPhaseA0A1(a0, a1, omg[iomg])-getPhaseA0A1A2(b0, b1, b2, omg[iomg]);
        phase[iomg]=Math.toDegrees(phaseExact);		
		}
		}
		
		else if (iEqn==6) {
		// Form 6 is second-order over second-order and uses all six coefficients.
		double magExact, phaseExact;
 		for (iomg=0; iomg<=NOMG-1; iomg++) {
		magExact=Math.sqrt((a0-a2*omg[iomg]*omg[iomg])*(a0-a2*omg[iomg]*omg[iomg])+a1*omg[iomg]*(a1*omg[iomg]))/Math.sqrt((b0-b2*omg[iomg]*omg[iomg])*(b0-b2*omg[iomg]*omg[iomg])+b1*omg[iomg]*(b1*omg[iomg]));
		mag[iomg]=20.*Math.log10(magExact);
		phaseExact=getPhaseA0A1A2(a0, a1, a2, omg[iomg])-getPhaseA0A1A2(b0, b1, b2, omg[iomg]);
        phase[iomg]=Math.toDegrees(phaseExact);
		}
		}
	}
	
	/**
	 * Fills magBodeArray and phaseBodeArray with the straight-line approximation of the same form.
	 * It uses bode1A for first-order terms and bode2B for second-order ones, and then converts to
	 * dB and degrees.
	 */
	private void getFuncBode() {
		
   		if (iEqn==0) {
 		for (iomg=0; iomg<=NOMG-1; iomg++) {
		bode1A(a0, a1, omg[iomg]);
		magBodeArray[iomg]=20.*Math.log10(magBode);
		phaseBodeArray[iomg]=Math.toDegrees(phaseBode);
		}
		}

		else if (iEqn==1) {
 		// Only the denominator is approximated. |a0| is exact, and a negative a0 adds 180 degrees
 		// as in getFunc.
 		for (iomg=0; iomg<=NOMG-1; iomg++) {
		bode1A(b0, b1, omg[iomg]);
		double magExact=Math.abs(a0)/magBode;
		magBodeArray[iomg]=20.*Math.log10(magExact);
		double phaseExact=-(phaseBode);
		if (a0<0.) {phaseExact+=Math.PI;}
		phaseBodeArray[iomg]=Math.toDegrees(phaseExact);
		}
		}
		
		else if (iEqn==2) {
 		for (iomg=0; iomg<=NOMG-1; iomg++) {
		bode1A(a0, a1, omg[iomg]);
		// The numerator's pair is copied into locals before the denominator call overwrites
		// magBode and phaseBode.
		double magExact1=magBode;
		double phaseExact1=phaseBode;
		bode1A(b0, b1, omg[iomg]);
		double magExact2=magBode;
		double phaseExact2=phaseBode;	
		magBodeArray[iomg]=20.*Math.log10(magExact1/magExact2);
		phaseBodeArray[iomg]=Math.toDegrees(phaseExact1-phaseExact2);
		}
		}
		
		else if (iEqn==3) {
 		for (iomg=0; iomg<=NOMG-1; iomg++) {
        bode2B(a0, a1, a2, omg[iomg]);
		magBodeArray[iomg]=20.*Math.log10(magBode);
		phaseBodeArray[iomg]=Math.toDegrees(phaseBode);
		}
		}
		
		else if (iEqn==4) {
		double magExact, phaseExact;
 		for (iomg=0; iomg<=NOMG-1; iomg++) {
		bode2B(b0, b1, b2, omg[iomg]);
		magExact=Math.abs(a0)/magBode;
		magBodeArray[iomg]=20.*Math.log10(magExact);
		phaseExact=-(phaseBode);
		if (a0<0.) {phaseExact+=Math.PI;}
		phaseBodeArray[iomg]=Math.toDegrees(phaseExact);
		}
		}
		
		else if (iEqn==5) {
 		for (iomg=0; iomg<=NOMG-1; iomg++) {
		bode1A(a0, a1, omg[iomg]);
		double magExact1=magBode;
		double phaseExact1=phaseBode;
		bode2B(b0, b1, b2, omg[iomg]);
		double magExact2=magBode;
		double phaseExact2=phaseBode;	
		magBodeArray[iomg]=20.*Math.log10(magExact1/magExact2);
		phaseBodeArray[iomg]=Math.toDegrees(phaseExact1-phaseExact2);
		}
		}
		
		else if (iEqn==6) {
 		for (iomg=0; iomg<=NOMG-1; iomg++) {
		bode2B(a0, a1, a2, omg[iomg]);
		double magExact1=magBode;
		double phaseExact1=phaseBode;
		bode2B(b0, b1, b2, omg[iomg]);
		double magExact2=magBode;
		double phaseExact2=phaseBode;	
		magBodeArray[iomg]=20.*Math.log10(magExact1/magExact2);
		phaseBodeArray[iomg]=Math.toDegrees(phaseExact1-phaseExact2);
		}
		}
	}

	/**
	 * Returns the angle in radians of A0 + j·A1·w for w > 0. When A0 is effectively zero the value
	 * lies on the imaginary axis, and the sign of A1 alone picks ±π/2. For a negative A0 the atan
	 * result is moved into the left half plane: A0 = -1, A1 = 1, w = 1 gives atan(-1) = -π/4, and
	 * then π - π/4 = 3π/4.
	 */
	public static double getPhaseA0A1(double A0, double A1, double w) {

		double phase;
        if (Math.abs(A0)<=1.e-20)  {
		  if (A1>=0.)         { phase=Math.PI/2.;}
		  else                { phase=-Math.PI/2.;}
		}
		else {
		phase=Math.atan(A1*w/A0);
		if ((A0<0.) &(A1>=0)) {phase=Math.PI+phase;}
		else if ((A0<0.) &(A1<=0)) {phase=-Math.PI+phase;}
		}
		return phase;
	}

	/**
	 * Returns the angle in radians of (A0 - A2·w²) + j·A1·w, which is A0 + A1·s + A2·s² at s = jw.
	 * The branch is chosen by the signs of the coefficients and of the real part, using
	 * single-argument atan.
	 */
	public static double getPhaseA0A1A2(double A0, double A1, double A2, double w) {

		double eps=1.e-20;
		double phase=0.;

        // With A0 exactly zero the value is jw·(A1 + j·A2·w), so its angle is π/2 plus that of the
        // first-order factor. With A1 also zero, only -A2·w² remains, which is taken as π for A2 ≥
        // 0 and 0 otherwise.
        if (A0==0.) {
		if (A1==0.) {
		if (A2>=0) {phase=Math.PI;}
		else       {phase=0.;}
		}
		else phase=piB2+getPhaseA0A1(A1, A2, w);
		}
		
		else if ((A0>0.) && (A2<0.)) {
		// A0 > 0 with A2 < 0 makes the real part positive for every w, so plain atan gives the
		// angle.
		if (A1==0.) {phase=0.;}
		else {phase=Math.atan(A1*w/(A0-A2*w*w));}
		}

		else if ((A0<0.) && (A2>0.)) {
		// A0 < 0 with A2 > 0 makes the real part negative for every w, so atan is moved by ±π
		// according to the sign of A1.
		if (A1==0.) {phase=Math.PI;}
		else {
		double num=A1*w;
		double den=A0-A2*w*w;
		if (A1>0.) {phase=Math.PI+Math.atan(num/den);}
		else {phase=-Math.PI+Math.atan(num/den);}
		}
		}
		else {
		// Otherwise the real part can change sign: a near-zero real part gives ±π/2, and a
		// negative one shifts atan by ±π. For A0 = A2 = 1 and A1 = 0.2, w = 1 gives π/2, and w = 2
		// gives atan(0.4/-3) + π ≈ 3.01 rad.
		if (A1==0.) {
		if (A0-A2*w*w>=0) {phase=0.;}
		else {phase=Math.PI;}
		}
		else if (A1>0) {
		double num=A1*w;
		double den=A0-A2*w*w;
		if (Math.abs(den)<eps) {phase=piB2;}
		else if (den>0) {phase=Math.atan(num/den);}
		else {phase=Math.PI+Math.atan(num/den);}
		}
		else if (A1<0) {
		double num=A1*w;
		double den=A0-A2*w*w;
		if (Math.abs(den)<eps) {phase=-piB2;}
		else if (den>0) {phase=Math.atan(num/den);}
		else {phase=-Math.PI+Math.atan(num/den);}
		}
		}
		return phase;
	}

    /**
     * Straight-line approximation of A0 + j·A1·w. The magnitude is the larger of |A0| and |A1·w|.
     * The phase holds phaseL up to a tenth of the corner, holds phaseH from ten times the corner,
     * and is linear in log w between.
     */
    private void bode1A(double A0, double A1, double w) {

		double phaseH=piB2, phaseL=0.;
		double termA1w=A1*w;
		if (Math.abs(A0)>Math.abs(termA1w)) {magBode=Math.abs(A0);}
		else {magBode=Math.abs(termA1w);}
		// End phases are set by quadrant; for example, A0 < 0 with A1 ≥ 0 runs from π down to π/2.
		if ((A0>=0) && (A1>=0)) {phaseL=0.; phaseH=piB2;}
		else if ((A0<0) && (A1>=0)) {phaseL=Math.PI; phaseH=piB2;}
		else if ((A0>=0) && (A1<0)) {phaseL=0.; phaseH=-piB2;}
		else {phaseL=-Math.PI; phaseH=-piB2;}

		double frequencyRatio;
		// A near-zero A0 puts every w past the corner, so the phase is phaseH.
		if (Math.abs(A0)<epsCoef) {frequencyRatio=1.e10;}
		else {
		frequencyRatio=Math.abs(A1*w)/Math.abs(A0);
		}
		// At the corner (ratio 1) the factor ln(10)/ln(100) = 0.5 gives the midpoint. A0 = A1 = w
		// = 1 yields magnitude 1 (0 dB) and phase π/4, against an exact 3.01 dB and π/4.
		if (frequencyRatio>=10.) {phaseBode=phaseH;}
		else if (frequencyRatio<=0.1) {phaseBode=phaseL;}
		else {phaseBode=phaseL+(phaseH-phaseL)/Math.log(100.)*Math.log(10*frequencyRatio);}
	}

    /**
     * Approximation for a second-order term with complex roots. bode2B calls it only when A1² <
     * 4·A0·A2, so A0/A2 > 0 and wn is real. The magnitude is the larger of |A0| and |A2·w²|.
     */
    private void bode2A(double A0, double A1, double A2, double w) {

        double termA2w=A2*w*w;
		double phaseZero=0., phase180=Math.PI;
		if (Math.abs(A0)>Math.abs(termA2w)) {magBode=Math.abs(A0);}
		else {magBode=Math.abs(termA2w);}
		// wn and zeta follow from A2·(s² + 2·zeta·wn·s + wn²). For example, A0 = A2 = 1 and A1 =
		// 0.2 give wn = 1 and zeta = 0.1.
		double wn=Math.sqrt(A0/A2);
		double zeta=0.5*wn*A1/A0;
		// When the term is nearly undamped (|zeta| ≤ 0.02, or A1 near zero), the phase jumps from
		// 0 to π at wn.
		if ((Math.abs(A1)<1.e-20) || (Math.abs(zeta)<=0.02)) {phaseBode=Math.PI;
		 if (w<wn) {phaseBode=phaseZero;}
		 else {phaseBode=Math.PI;}
		}

		else {
		double phaseH, phaseL;
		// Otherwise the phase runs from 0 to ±π, with the sign taken from zeta, over two decades
		// centred on wn, using the same log-linear ramp as bode1A.
		if (zeta>0.) {phase180=Math.PI;}
		else {phase180=-Math.PI;}
		phaseL=phaseZero;
		phaseH=phase180;
		double frequencyRatio=w/wn;
		if (frequencyRatio>=10.) {phaseBode=phaseH;}
		else if (frequencyRatio<=0.1) {phaseBode=phaseL;}
		else {phaseBode=phaseL+(phaseH-phaseL)/Math.log(100.)*Math.log(10*frequencyRatio);}
		}
		// A negative A0 (with A2 then also negative) adds π for the overall sign.
		if (A0<0.) {phaseBode+=Math.PI;}
	}

    /**
     * Approximation of A0 + A1·s + A2·s² at s = jw. It reduces the term to first-order factors
     * where it can, and passes the complex-root case to bode2A.
     */
    private void bode2B(double A0, double A1, double A2, double w) {

		// With A0 near zero the term is jw·(A1 + j·A2·w), so the factor's magnitude is scaled by w
		// and its phase raised by π/2.
		if (Math.abs(A0)<epsCoef) {
		    bode1A(A1, A2, w);
		    magBode=magBode*w;
		    phaseBode+=piB2;
		}
		
		else if (Math.abs(A2)<epsCoef) {
		    bode1A(A0, A1, w); // no s^2 term: a first-order factor
		}

		else {
		double tb1s=A1*A1;
		double tb1=4.*(A2*A0);

		// Real roots give A2·(s - root1)·(s - root2), and bode1A handles each factor as -root +
		// j·w. For A0 = 2, A1 = 3, A2 = 1 the roots are -1 and -2, giving the factors 1 + jw and 2
		// + jw. A negative A2 adds π.
		if ((tb1s-tb1)>=0.) {
			    double root1, root2;
		        root1=(-A1+Math.sqrt(tb1s-tb1))/(2.*A2);
		        root2=(-A1-Math.sqrt(tb1s-tb1))/(2.*A2);
	        	bode1A(-root1, 1., w);
		        double magExact1=magBode;
		        double phaseExact1=phaseBode;
		        bode1A(-root2, 1., w);
		        double magExact2=magBode;
		        double phaseExact2=phaseBode;
				magBode=Math.abs(magExact1*magExact2*A2);
				if (A2>0.) {phaseBode=(phaseExact1+phaseExact2);}
				else {phaseBode=(phaseExact1+phaseExact2+Math.PI);}
		}
		else {
		 bode2A(A0, A1, A2, w);
		}
		}
	}
	
}
