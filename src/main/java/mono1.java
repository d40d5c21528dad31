/*
 * Builds a fixed-layout Swing window for a monostable timing demo. Two combo boxes choose R and C;
 * Compute derives the pulse length T = ln(3)·R·C, shows it, and fills sampled trigger, capacitor
 * and output waveforms. Start animates those waveforms. The handlers share state through fields:
 * Compute writes the sample arrays, nTime and the one-element value arrays, then passes them to a
 * new static plot panel, and Start builds a dynamic panel from the same fields and runs it on its
 * own thread. Labels are placed by setBounds from sums of the delX/delY constants and parked off
 * screen at (xLarge, yLarge) while hidden. Pause and Continue only flip the dynamic panel's
 * animate flag, so they do nothing before Start.
 */
import java.awt.Color;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.text.DecimalFormat;

import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;

public class mono1 extends JFrame
{
    /**
     * The strings in these models must match the rOption/cOption strings in the Compute handler
     * exactly, because values are chosen by string comparison.
     */
    private JComboBox boxR = new JComboBox();
    private JComboBox boxC = new JComboBox();

    private JTextField jTextT = new JTextField();
 
    private JButton jButtonCompute = new JButton();
    private JButton jButtonStartAni = new JButton();
    private JButton jButtonPauseAni = new JButton();
    private JButton jButtonContinueAni = new JButton();

    // Position variables
    
    private int xTotal = 1200;
    private int yTotal = 770;
    /**
     * Off-screen parking spot, 200 px past the frame size in each direction (1400, 970), used to
     * hide labels without removing them.
     */
    private int xLarge;
    private int yLarge;
    
    private int xOffset = 50;
    private int yOffset = -10;
    
    /**
     * Vertical spacing constants; their running sums give the y positions of the controls and of
     * the image rows.
     */
    private int delY2 = 35;    // R
    private int delY2A = 60;
  	private int delY3 = 35;    // C
  	private int delY4 = 80;
  	private int delY5 = 35;    // T
    private int delY6 = 38;
    private int delY7 = 60;
    private int delY8 = 35;
  	private int delY9 = 30;
  	private int delY10 = 60;
  	private int delY11 = 190;
  	private int delY12 = 20;
  	private int delY13 = 0;

    /**
     * These describe the three stacked plots inside the panel: each plot is delY16 = 120 px tall,
     * and the other values are the gaps between the plots and their labels.
     */
    private int delY14 = 4;
  	private int delY15 = 20;
    private int delY16 = 120;  // Vcc
    private int delY17 = 18;
    private int delY18 = 2;
    private int delY19 = 10;
    private int delY20 = 20;
    private int delY21 = 18;
    private int delY22 = 2;
    private int delY23 = 10;
    private int delY24 = 20;
    private int delY25 = 10;
    private int delY26 = 18;
    
    /**
     * Horizontal spacing constants; delX8 through delX11 add up to the plot's left edge inside the
     * panel (1 + 530 + 20 + 20 = 571 px), and delX12 = 420 px is the width of the time axis.
     */
    private int delX1 = 60;    // R, C
    private int delX1A = 30;
    private int delX2 = 200;
    private int delX3 = 0;
  	private int delX5 = 230;  // Start
    private int delX6 = 5;
    private int delX7 = 200;
	private int delX8 = 1;
    private int delX9 = 530;
    private int delX10 = 20;
  	private int delX11 = 20;
  	private int delX12 = 420;
    private int delX13 = 20;
    private int delX14 = 10;
    private int delX15 = 40;
    private int delX16 = 40;

    /**
     * The trigger goes low at t0 = 0.5 and stays low for Delta = 0.1, and the waveform runs to
     * tEnd = 4.0. epsTime is the tiny time step inserted after each jump so that step edges are
     * drawn almost vertically.
     */
    double t0 = 0.5;
    double tEnd = 4.0;
    double Delta = 0.1;
    double epsTime = 0.0002;
    
    private int index1 = 0;
    String[] ticFile = new String[1];
    
    private int xOffsetPanel;
    private int yOffsetPanel;
    private int xLengthPanel;
	private int yLengthPanel;
    
    private int grey1Level = 180;
  	private int grey2Level = 235;

    /**
     * With 401 points the sample spacing is tEnd/400 = 0.01. The arrays get 20 spare slots because
     * each segment boundary adds two extra samples beyond the regular grid.
     */
    final int NTIME = 401;

    int nTime;

    double t1;

    double delt;

    /**
     * Parallel per-sample arrays: index k holds the time and the trigger, capacitor and output
     * voltages of the k-th sample. Only indices below nTime are filled.
     */
    double[] t = new double[NTIME + 20];

    double[] vc = new double[NTIME + 20];

    double[] vo = new double[NTIME + 20];

    double[] vTrig = new double[NTIME + 20];

    /**
     * Per-sample 0/1 flags. SInt is 1 while the trigger is low, and RInt is 1 only on the sample
     * at t0 + T.
     */
    int[] RInt = new int[NTIME + 20];

    int[] SInt = new int[NTIME + 20];

    /**
     * One-element arrays that each hold a single value, handed as-is to both plot panel
     * constructors.
     */
    double[] RArray = new double[1];

    double[] CArray = new double[1];

    double[] T = new double[1];

    double[] tauCharge = new double[1];

    double[] Vcc = new double[1];

    double[] Vccb3 = new double[1];

    double[] Vcc2b3 = new double[1];

    int[] iR = new int[1];

    int[] iC = new int[1];

    /**
     * Passed through to both plot panels unchanged.
     */
    int nDiv = 8;

    // JLabel	variables
    JLabel picture;
    /**
     * Slot 0 holds the circuit picture and slots 1–24 hold plot labels; the remaining slots stay
     * empty.
     */
    JLabel[] picture1 = new JLabel[30];

    // ImagePanelG1 variables
    ImagePanelG1A plot1Static;
    /**
     * Rebuilt on every Start. It is run as a Runnable on a separate thread, and its animate field
     * is toggled by Pause and Continue.
     */
    ImagePanelG1B plot1Dynamic;
    
    // Temp variables
    double x1, x2, y1, y2, x, y;
    /**
     * Scratch coordinates shared by the layout code; each block overwrites them before use.
     */
    int X1, X2, Y1, Y2, X, Y;
    int xTemp1, xTemp2, yTemp1, yTemp2, xTemp, yTemp; 
    double mx, my;

    public mono1()
    {
        initComponents();
    }

    /**
     * Places every control and picture with absolute bounds, so the null layout set at the end is
     * what makes these setBounds calls take effect.
     */
    private void initComponents()
    {
        // Initialize variables
        
        xLarge = xTotal + 200;
        yLarge = yTotal + 200;
        
        xOffsetPanel = xOffset;
		yOffsetPanel = yOffset + delY11 + delY12;
		        
        // Panel width is the sum of the horizontal plot spacings plus 5 px: 1 + 530 + 20 + 20 +
        // 420 + 20 + 10 + 40 + 40 + 5 = 1106 px.
        xLengthPanel = delX8 + delX9 + delX10 + delX11 + delX12 + delX13 + delX14 + delX15 + delX16 + 5;    	
    	// The panel starts at y = -10 + 190 + 20 = 200, so its height is 770 - 200 - 50 = 520 px.
    	yLengthPanel = yTotal - yOffsetPanel 
				- 50; 

        // Entire Circuit   
        
    	xTemp = xOffset;
        yTemp = yOffset;
   		picture = new JLabel(createImageIcon("images/mono1a1.png"));
   		picture.setBounds(xTemp, yTemp, 1102, 58);
   		add(picture);

        // Monostable heading  
    	      
        xTemp = xOffset + delX1A;
        yTemp = yOffset + delY2A;
    	picture = new JLabel(createImageIcon("images/osc555l.png"));
    	picture.setBounds(xTemp, yTemp, 112, 31);
   		add(picture);

        // R menu
        
   		xTemp = xOffset + delX1;
        yTemp += delY2;
		boxR.setModel(new DefaultComboBoxModel(new String[] {"1" , "1.5", "1.8"}));
        boxR.setBackground(new Color(255, 255, 255));
		// Index 1 preselects "1.5", so Compute works without the user changing anything.
		boxR.setSelectedIndex(1);			
	   	getContentPane().add(boxR);
   		boxR.setBounds(xTemp, yTemp, 60, 25);

        // R picture
        
   		picture = new JLabel(createImageIcon("images/mono1c.png"));
   		picture.setBounds(xTemp -27, yTemp -4, 26, 35);
   		add(picture); 
   		picture = new JLabel(createImageIcon("images/osc555d.png"));
   		picture.setBounds(xTemp +60, yTemp -4, 44, 35);
   		add(picture);  
   		      
        // C menu

        yTemp += delY3;
		boxC.setModel(new DefaultComboBoxModel(new String[] {"1" , "1.2", "1.5"}));
        boxC.setBackground(new Color(255, 255, 255));
		boxC.setSelectedIndex(0);			
	   	getContentPane().add(boxC);
   		boxC.setBounds(xTemp, yTemp, 60, 25);

        // C pictures
        
   		picture = new JLabel(createImageIcon("images/osc555c1.png"));
   		picture.setBounds(xTemp -27, yTemp -4, 26, 35);
   		add(picture); 
   		picture = new JLabel(createImageIcon("images/osc555e.png"));
   		picture.setBounds(xTemp +60, yTemp -4, 44, 35);
   		add(picture); 

        // Compute button
        	            
        xTemp = xOffset + delX1 + delX2;
        yTemp = yOffset + delY4;
        jButtonCompute.setText("Compute");
        getContentPane().add(jButtonCompute);
        jButtonCompute.setBounds(xTemp, yTemp, 100, 25);
        jButtonCompute.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
            	jButtonComputeActionPerformed(evt);
            }
        });
                	            
        // Compute box
        	            
        xTemp = xOffset + delX1 + delX2 + delX3;
        yTemp += delY5;

		// Replaces the field's initial text field; only this instance is added to the window and
		// receives the computed T.
		jTextT = new JTextField(10);
		jTextT.setBorder(new LineBorder(new Color(grey1Level ,grey1Level
				, grey1Level), 1, true)); 
		jTextT.setBounds(xTemp, yTemp + 4, 90, 25);   
		// Shows a blank until the first Compute writes the formatted T.
		jTextT.setText( " ");
		jTextT.setVisible(true);
		getContentPane().add(jTextT); 

        // Compute pictures
        
   		picture = new JLabel(createImageIcon("images/mono1i.png"));
   		picture.setBounds(xTemp -26, yTemp -1, 26, 35);
   		add(picture); 
   		picture = new JLabel(createImageIcon("images/osc555f.png"));
   		picture.setBounds(xTemp+90, yTemp -1, 53, 35);
   		add(picture);  
   		      
        // Trigger a picture
        
        xTemp = xOffset + delX1 + delX2 + delX5;
        yTemp = yOffset + delY7;
   		picture = new JLabel(createImageIcon("images/rect1g.png"));
   		picture.setBounds(xTemp, yTemp, 98, 31);
   		add(picture);
   		       
        // Start button
        
        xTemp += delX6;
        yTemp += delY8;
        jButtonStartAni.setText("Start");
        getContentPane().add(jButtonStartAni);
        jButtonStartAni.setBounds(xTemp, yTemp, 100, 25);
        jButtonStartAni.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
            	jButtonStartAniActionPerformed(evt);
            }
        });
                	            
        // Pause button
        
        yTemp += delY9;
        jButtonPauseAni.setText("Pause");
        getContentPane().add(jButtonPauseAni);
        jButtonPauseAni.setBounds(xTemp, yTemp, 100, 25);
        jButtonPauseAni.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
            	jButtonPauseAniActionPerformed(evt);
            }
        });
                	            
        // Continue button
        
        yTemp += delY9;
        jButtonContinueAni.setText("Continue");
        getContentPane().add(jButtonContinueAni);
        jButtonContinueAni.setBounds(xTemp, yTemp, 100, 25);
        jButtonContinueAni.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
            	jButtonContinueAniActionPerformed(evt);
            }
        });

        // Heading picture
        
        xTemp = xOffset + delX1 + delX2 + delX5 + delX7;
        yTemp = yOffset + delY10;
   		picture = new JLabel(createImageIcon("images/mono1b1.png"));
   		picture.setBounds(xTemp, yTemp, 379, 113);
   		add(picture); 

        // 555 box

    	xTemp =  xOffset;
        yTemp = yOffset + delY11;
		picture = new JLabel(createImageIcon("images/osc555a1.png"));
		picture.setBounds(xTemp, yTemp, 1102, 13);
		add(picture);
        			
        // 555 circuit picture
        
   		xTemp = xOffset + delX8;
        yTemp = yOffset + delY11 + delY12 +  delY13;
   		picture1[0] = new JLabel(createImageIcon("images/ic555c2a.png"));
   		picture1[0].setBounds(xTemp, yTemp, 521, 517);
   		add(picture1[0]);

		// Plot label pictures, parked off screen
        
		xTemp = xLarge;
        yTemp = yLarge;
   		picture1[1] = new JLabel(createImageIcon("images/mono1d.png"));
   		picture1[1].setBounds(xTemp, yTemp, 64, 26); 
   		picture1[2] =  new JLabel(createImageIcon("images/osc555m1.png"));
   		picture1[2].setBounds(xTemp, yTemp, 44, 26);
   		picture1[3] = new JLabel(createImageIcon("images/osctic00.png"));
   		picture1[3].setBounds(xTemp, yTemp, 13, 22);  
   		picture1[4] =  new JLabel(createImageIcon("images/osc555m2.png"));
   		picture1[4].setBounds(xTemp, yTemp, 62, 26); 
   		picture1[5] = new JLabel(createImageIcon("images/osc555t1.png"));
   		picture1[5].setBounds(xTemp, yTemp, 17, 22);
   		picture1[6] = new JLabel(createImageIcon("images/osc555t2.png"));
   		picture1[6].setBounds(xTemp, yTemp, 17, 22);
		picture1[7] = new JLabel(createImageIcon("images/osc555s.png"));
		picture1[7].setBounds(xTemp, yTemp, 17, 22);
		picture1[8] = new JLabel(createImageIcon("images/osc555o.png"));
		picture1[8].setBounds(xTemp, yTemp, 35, 26); 
		picture1[9] =  new JLabel(createImageIcon("images/osc555m1.png"));
		picture1[9].setBounds(xTemp, yTemp, 44, 26);
		picture1[10] = new JLabel(createImageIcon("images/osctic00.png"));
		picture1[10].setBounds(xTemp, yTemp, 13, 22);	
 		picture1[11] = new JLabel(createImageIcon("images/osctic00.png"));
		picture1[11].setBounds(xTemp, yTemp, 13, 22);
		picture1[12] = new JLabel(createImageIcon("images/osc555p.png"));
		picture1[12].setBounds(xTemp, yTemp, 35, 26);  
   		picture1[13] =  new JLabel(createImageIcon("images/osc555m1.png"));
   		picture1[13].setBounds(xTemp, yTemp, 44, 26);
   		picture1[14] =  new JLabel(createImageIcon("images/osc555m2.png"));
   		picture1[14].setBounds(xTemp, yTemp, 62, 26);
 		picture1[15] = new JLabel(createImageIcon("images/osc555m3.png"));
 		picture1[15].setBounds(xTemp, yTemp, 76, 26); 
		picture1[16] = new JLabel(createImageIcon("images/osc555n.png"));
		picture1[16].setBounds(xTemp, yTemp, 76, 26); 
		picture1[17] = new JLabel(createImageIcon("images/mono1q.png"));
		picture1[17].setBounds(xTemp, yTemp, 26, 26); 
		picture1[18] = new JLabel(createImageIcon("images/osc555t1.png"));
		picture1[18].setBounds(xTemp, yTemp, 17, 22);
		picture1[19] = new JLabel(createImageIcon("images/osc555t2.png"));
		picture1[19].setBounds(xTemp, yTemp, 17, 22);
		picture1[20] = new JLabel(createImageIcon("images/osc555r.png"));
		picture1[20].setBounds(xTemp, yTemp, 17, 22);
		picture1[21] = new JLabel(createImageIcon("images/monotic40.png"));
		picture1[21].setBounds(xTemp, yTemp, 40, 22);
		picture1[22] = new JLabel(createImageIcon("images/osctic30.png"));
		picture1[22].setBounds(xTemp, yTemp, 40, 22);
		picture1[23] = new JLabel(createImageIcon("images/osctic20.png"));
		picture1[23].setBounds(xTemp, yTemp, 40, 22);
		picture1[24] = new JLabel(createImageIcon("images/osctic10.png"));
		picture1[24].setBounds(xTemp, yTemp, 40, 22);
       		   		
 		// JFrame

   		setSize(xTotal, yTotal);
      		   			
        // Logo picture
        
   		picture = new JLabel(createImageIcon("images/bodembp.png"));
   		picture.setBounds(xTotal-180, yTotal-50, 146, 18);
   		add(picture); 
		        	            
        setDefaultLookAndFeelDecorated(true);
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        getContentPane().setBackground(new Color(255,255,255));
        // A null layout is needed so the absolute setBounds positions above are honored.
        getContentPane().setLayout(null);
}

    /**
     * Reads R and C, fills the waveform arrays segment by segment, repositions the labels, and
     * replaces both plot panels. Each run overwrites the shared arrays, so a running animation may
     * see the new values.
     */
    private void jButtonComputeActionPerformed(ActionEvent evt)
    {
        String rOption1 = "1";
        String rOption2 = "1.5";
        String rOption3 = "1.8";
        String cOption1 = "1";
        String cOption2 = "1.2";
         
        String cOption3 = "1.5";
        DecimalFormat digits;
        digits = new DecimalFormat();
        
        int spareInt1 = 0;
        int spareInt2 = 0;
        int lastIndex = 0;
       
        String spareString = new String();
        
       	// Monostable Resistor Value
       	
        spareString = (String)boxR.getSelectedItem();

        if (spareString.equals(rOption1))
        {
                    RArray[0] = 1;
                    iR[0] = 0;
                    
           }
        else if (spareString.equals(rOption2))
        {
                  RArray[0] = 1.5;
                     iR[0] = 1;
                   
        }
        else if (spareString.equals(rOption3))
        {
               RArray[0] = 1.8;
               
                     iR[0] = 2;
                   
        }

       	// Monostable Capacitor Value
       	
        spareString = (String)boxC.getSelectedItem();

        if (spareString.equals(cOption1))
        {
            CArray[0] = 1;
           
            iC[0] = 0;
           
         }
        else  if (spareString.equals(cOption2))
        {
            CArray[0] = 1.2;
            
            iC[0] = 1;
           
        }  
        else  if (spareString.equals(cOption3))
        {
            CArray[0] = 1.5;
           
            iC[0] = 2;
           
        }  
        
        // Time constant T
           		
     	T[0] = Math.log(3) * RArray[0] * CArray[0]; 
     	tauCharge[0] = RArray[0] * CArray[0]; 
     	
    	// Scientific format with up to three decimals; 1.6479 is shown as "1.648E0".
    	String tText = new DecimalFormat("0.###E0").format(T[0]);
    	jTextT.setText(tText);                
        
        // Time t
        
        Vcc[0] = 5.0;
        Vccb3[0] = Vcc[0] / 3.0;
        Vcc2b3[0] = Vcc[0] * 2.0 / 3.0;

        // 4.0 / 400 = 0.01 time units between regular samples.
        delt = (tEnd/((double) (NTIME-1))); 

        t[0] = 0;
        vTrig[0] = Vcc[0];
        vo[0] = 0;
        vc[0] = 0;;
        RInt[0] = 0;
        SInt[0] = 0;
        
        t1 = 0.0;    
        
        // Segment 1, before the trigger: steps t1 by delt and stores samples until t1 reaches t0.
        // lastIndex ends at the last stored index, so about 49 samples follow index 0.
        for (int i=0; i< 10000; i++)
        {
        	t1 += delt;
        	
        	if (t1 >= t0) {break;}
        	else
        	{
        		lastIndex = i + 1; 
                t[lastIndex] = t1;
                vTrig[lastIndex] = Vcc[0];
                vo[lastIndex] = 0;
                vc[lastIndex] = 0;
                RInt[lastIndex] = 0;
                SInt[lastIndex] = 0;                
        	}
         }

        // Two samples mark the trigger edge: one at exactly t0 with the old levels, and one at t0
        // + epsTime with the new levels. Together they draw the jump as a near-vertical line.
        t[lastIndex+1] = t0;
        vTrig[lastIndex+1] = Vcc[0];
        vo[lastIndex+1] = 0;
        vc[lastIndex+1] = 0;
        RInt[lastIndex+1] = 0;
        SInt[lastIndex+1] = 0;                

        t[lastIndex+2] = t0 + epsTime;
        vTrig[lastIndex+2] = 0;
        vo[lastIndex+2] = Vcc[0];
        vc[lastIndex+2] = 0;
        RInt[lastIndex+2] = 0;
        // SInt turns on at the trigger edge and the output goes high.
        SInt[lastIndex+2] = 1;                

        t1 = t0;    
  
        // The loop starts at lastIndex + 2, so the first write (i + 1) lands just after the two
        // edge samples.
        for (int i=lastIndex+2; i< 10000; i++)
        {
        	t1 += delt;
        		
        	if (t1 >= (t0+Delta)) {break;}
        	else
        	{
                lastIndex = i + 1; 
                t[lastIndex] = t1;
                vTrig[lastIndex] = 0.0;
                vo[lastIndex] = Vcc[0];
                // The capacitor charges from 0 with time constant R·C, measured from the trigger
                // instant t0.
                vc[lastIndex] = Vcc[0] * (1.0 - Math.exp(-(t1-t0)
                		/tauCharge[0]));
                RInt[lastIndex] = 0;
                SInt[lastIndex] = 1;                
        	}
        }

        // Closes the trigger-low window at t0 + Delta. The trigger then returns high while the
        // output stays high.
        t[lastIndex+1] = t0 + Delta;
        vTrig[lastIndex+1] = 0.0;
        vo[lastIndex+1] = Vcc[0];
        vc[lastIndex+1] = Vcc[0] * (1.0 - Math.exp(-(t[lastIndex+1]-t0) 
                		/tauCharge[0]));
        RInt[lastIndex+1] = 0;
        SInt[lastIndex+1] = 1;                

        t[lastIndex+2] = t0 + Delta + epsTime;
        vTrig[lastIndex+2] = Vcc[0];
        vo[lastIndex+2] = Vcc[0];
        vc[lastIndex+2] = Vcc[0] * (1.0 - Math.exp(-(t[lastIndex+2]-t0) 
        						/tauCharge[0]));
        RInt[lastIndex+2] = 0;
        SInt[lastIndex+2] = 0;                

        t1 = t0 + Delta;    
  
        for (int i=lastIndex+2; i<10000; i++)
        {
        	t1 += delt;
        		
        	// Segment 3 runs until t0 + T. T is at least ln(3) ≈ 1.099, which is always larger
        	// than Delta = 0.1, so this segment comes after the trigger window.
        	if (t1 >= (t0+T[0])) {break;}
        	else
            {
                 lastIndex = i + 1; 
                 t[lastIndex] = t1;
                 vTrig[lastIndex] = Vcc[0];
                 vo[lastIndex] = Vcc[0];
                 vc[lastIndex] = Vcc[0] * (1.0 - Math.exp(-(t1-t0) 
                                            /tauCharge[0]));
                 RInt[lastIndex] = 0;
                 SInt[lastIndex] = 0;                
            }
         }

        // At t0 + T, vc = Vcc·(1 − e^(−ln 3)) = 5 × 2/3 ≈ 3.333, which is the level Vcc2b3.
        t[lastIndex+1] = t0 + T[0];
        vTrig[lastIndex+1] = Vcc[0];
        vo[lastIndex+1] = Vcc[0];
        vc[lastIndex+1] = Vcc[0] * (1.0 - Math.exp(-(t[lastIndex+1]-t0) 
                                		/tauCharge[0]));
        // The only sample with RInt = 1; it marks the end of the pulse.
        RInt[lastIndex+1] = 1;
        SInt[lastIndex+1] = 0;                

        t[lastIndex+2] = t0 + T[0] + epsTime;
        vTrig[lastIndex+2] = Vcc[0];
        // Just after the end of the pulse, the output and the capacitor voltage both drop to 0.
        vo[lastIndex+2] = 0;
        vc[lastIndex+2] = 0;
        RInt[lastIndex+2] = 0;
        SInt[lastIndex+2] = 0;                

        t1 = t0 + T[0];
  
        // Segment 4 fills idle samples up to tEnd. The largest T (R = 1.8, C = 1.5) is about
        // 2.966, so t0 + T ≈ 3.466 still ends before tEnd.
        for (int i=lastIndex+2; i<10000; i++)
        {
            t1 += delt;
            	
            if (t1 >= tEnd) {break;}
            else
            {
            	lastIndex = i + 1; 
            	t[lastIndex] = t1;
            	vTrig[lastIndex] = Vcc[0];
            	vo[lastIndex] = 0;
            	vc[lastIndex] = 0;
            	RInt[lastIndex] = 0;
            	SInt[lastIndex] = 0;                
            }
        }

        t[lastIndex+1] = tEnd;
        vTrig[lastIndex+1] = Vcc[0];
        vo[lastIndex+1] = 0;
        vc[lastIndex+1] = 0;
        RInt[lastIndex+1] = 0;
        SInt[lastIndex+1] = 0;                
        
        // Count of filled samples: the regular grid of about 400 points plus the extra edge
        // samples, which stays under the 421-slot array size.
        nTime = lastIndex + 1;

        // Erasing all previous pictures on 555 box
        
        xTemp = xLarge;
        yTemp = yLarge;
   		picture1[0].setBounds(xTemp, yTemp, 521, 517);
    	add(picture1[0]);

		xTemp = xOffset + delX8;
        yTemp = yOffset + delY11 + delY12 +  delY13;
   		picture1[0].setBounds(xTemp, yTemp, 521, 517);
    	add(picture1[0]);

    	// Parks every label first, so none is left at a stale position before the repositioning
    	// below.
    	xTemp = xLarge;
        yTemp = yLarge;
       	picture1[1].setBounds(xTemp, yTemp, 64, 26);
  		picture1[2].setBounds(xTemp, yTemp, 44, 26);
  		picture1[3].setBounds(xTemp, yTemp, 13, 22);
  		picture1[4].setBounds(xTemp, yTemp, 62, 26); 
  		picture1[5].setBounds(xTemp, yTemp, 17, 22);
  		picture1[6].setBounds(xTemp, yTemp, 17, 22);
		picture1[7].setBounds(xTemp, yTemp, 17, 22);
		picture1[8].setBounds(xTemp, yTemp, 35, 26); 
		picture1[9].setBounds(xTemp, yTemp, 44, 26);
		picture1[10].setBounds(xTemp, yTemp, 13, 22);	
		picture1[11].setBounds(xTemp, yTemp, 13, 22);
		picture1[12].setBounds(xTemp, yTemp, 35, 26);
  		picture1[13].setBounds(xTemp, yTemp, 44, 26);
  		picture1[14].setBounds(xTemp, yTemp, 62, 26);
 		picture1[15].setBounds(xTemp, yTemp, 76, 26); 
		picture1[16].setBounds(xTemp, yTemp, 76, 26); 
		picture1[17].setBounds(xTemp, yTemp, 26, 26); 
		picture1[18].setBounds(xTemp, yTemp, 17, 22);
		picture1[19].setBounds(xTemp, yTemp, 17, 22);
		picture1[20].setBounds(xTemp, yTemp, 17, 22);
		picture1[21].setBounds(xTemp, yTemp, 40, 22);
		picture1[22].setBounds(xTemp, yTemp, 40, 22);
		picture1[23].setBounds(xTemp, yTemp, 40, 22);
		picture1[24].setBounds(xTemp, yTemp, 40, 22);

      	this.add(picture1[1]);
      	this.add(picture1[2]);
      	this.add(picture1[3]);
      	this.add(picture1[4]);
      	this.add(picture1[5]);
      	this.add(picture1[6]);
      	this.add(picture1[7]);
      	this.add(picture1[8]);
      	this.add(picture1[9]);
      	this.add(picture1[10]);
      	this.add(picture1[11]);
      	this.add(picture1[12]);
      	this.add(picture1[13]);
      	this.add(picture1[14]);
      	this.add(picture1[15]);
      	this.add(picture1[16]);
      	this.add(picture1[17]);
      	this.add(picture1[18]);
      	this.add(picture1[19]);
      	this.add(picture1[20]);
      	this.add(picture1[21]);
      	this.add(picture1[22]);
      	this.add(picture1[23]);
      	this.add(picture1[24]);

      	// Repositioning figures
      	// Scales and pixel origins of the three plots
      	
		double mx = (((float) delX12)/ tEnd);
    	double xMin = 0;
    	int x0 = delX8 + delX9 + delX10 + delX11;
    	double mx1 = (((float) delX12)/(tEnd));
    	double xMin1 = 0;
    	int x01 = delX8 + delX9 + delX10 + delX11;
    	double mx2 = (((float) delX12)/(tEnd));
    	double xMin2 = 0;
    	int x02 = delX8 + delX9 + delX10 + delX11;

		// Voltage scale is 120 / 5.0 = 24 px per volt. The first plot's zero line is at y01 = 4 +
		// 20 + 120 = 144.
		double my = (((float)delY16) / Vcc[0]);
	    double yMin = 0; 
	    int y01 = delY14+delY15+delY16;

		double my1 = (((float)delY16) / Vcc[0]);
	    double yMin1 = 0; 
	    // Zero lines of the second and third plots: y011 = 144 + 18 + 2 + 10 + 20 + 120 = 314, and
	    // y012 = 314 + 18 + 2 + 10 + 20 + 120 = 484.
	    int y011 = delY14+delY15+delY16+delY17+delY18+delY19+delY20+delY16;

		double my2 = (((float)delY16) / Vcc[0]);
	    double yMin2 = 0; 
	    int y012 = delY14+delY15+delY16+delY17+delY18+delY19+delY20+delY16
    	+delY21+delY22+delY23+delY24+delY16;

	    xTemp = xOffsetPanel + delX8 + delX9 + delX10 + delX11 - 70;
        yTemp = yOffsetPanel + delY14 - 3;
   		picture1[1].setBounds(xTemp, yTemp, 64, 26);

	    xTemp = xOffsetPanel + delX8 + delX9 + delX10 + delX11 + delX12 + delX13 - 55;
        yTemp = yOffsetPanel + y01 - delY16 - 28;
	    picture1[2].setBounds(xTemp, yTemp, 44, 26);

	    xTemp = xOffsetPanel +  delX8 + delX9 + delX10 + delX11 -13;
        yTemp = yOffsetPanel + y01 + 1 ;
   		picture1[3].setBounds(xTemp, yTemp, 13, 22);

    	y = Vccb3[0];
    	// Height of Vcc/3 on the first plot: 144 − (int)(24 × 1.667) = 144 − 40 = 104. The label
    	// is placed 28 px above that line.
    	Y = y01 - (int) (my * (y - yMin));
    	
    	xTemp = xOffsetPanel + delX8 + delX9 + delX10 + delX11 + delX12 + delX13 -77;
        yTemp = yOffsetPanel + Y - 28;
    	picture1[4].setBounds(xTemp, yTemp, 62, 26); 

   		yTemp = yOffsetPanel + y01 - delY16 - 23;
   		xTemp = xOffsetPanel +  delX8 + delX9 + delX10 + delX11 + delX12 + delX13 + delX14;
   		picture1[5].setBounds(xTemp - 6, yTemp, 17, 22); 
   		xTemp +=  delX15;
   		picture1[6].setBounds(xTemp - 6, yTemp, 17, 22); 

    	xTemp = xOffsetPanel + delX8 + delX9 + delX10 + delX11 + delX12 + delX13 + delX14+ delX15 + 4;
        yTemp = yOffsetPanel + y01 - delY16/3 + 10;
		picture1[7].setBounds(xTemp, yTemp, 17, 22);

	    xTemp = xOffsetPanel +  delX8 + delX9 + delX10 + delX11 -35;
        yTemp = yOffsetPanel + y011 - delY16 -delY15 - 8;
		picture1[8].setBounds(xTemp, yTemp, 35, 26); 

	    xTemp = xOffsetPanel + delX8 + delX9 + delX10 + delX11 + delX12 + delX13  -55;
        yTemp = yOffsetPanel + y011- delY16 -  28;
	    picture1[9].setBounds(xTemp, yTemp, 44, 26);

	    xTemp = xOffsetPanel + delX8 + delX9 + delX10 + delX11 -13;
        yTemp = yOffsetPanel + y011 + 1 ;
   		picture1[10].setBounds(xTemp, yTemp, 13, 22);

    	xTemp = xOffsetPanel + delX8 + delX9 + delX10 + delX11 -13;
        yTemp = yOffsetPanel + y012 + 1;
   		picture1[11].setBounds(xTemp, yTemp, 13, 22);    	

	    xTemp = xOffsetPanel + delX8 + delX9 + delX10 + delX11  -35;
        yTemp = yOffsetPanel + y012 - delY16 -  delY15 - 8 ;
 		picture1[12].setBounds(xTemp, yTemp, 35, 26); 

	    xTemp = xOffsetPanel +  delX8 + delX9 + delX10 + delX11 + delX12 + delX13 - 55;
        yTemp = yOffsetPanel + y012 - delY16 -  28;
	    picture1[13].setBounds(xTemp, yTemp, 44, 26);

   		y = Vcc2b3[0];
   		// Height of 2Vcc/3 on the third plot: 484 − (int)(24 × 3.333) = 484 − 80 = 404.
   		Y = y012 - (int) (my2 * (y - yMin2));
	    xTemp = xOffsetPanel + delX8+ delX9 + delX10 + delX11 + delX12 + delX13 -90;
        yTemp = yOffsetPanel + Y- 28 ;
		picture1[15].setBounds(xTemp, yTemp, 76, 26);
		
	    xTemp = xOffsetPanel + delX8 + delX9 + delX10 + (delX11 + delX12 + delX13)/2 -35;
        yTemp = yOffsetPanel + y012 + 20;
 		picture1[16].setBounds(xTemp, yTemp, 76, 26); 

 		// Centers this label under the pulse on the second plot. With T ≈ 1.648, the edges are at
 		// 571 + 52 = 623 and 571 + 225 = 796, so the label sits at 50 + 709 − 10 = 749.
 		yTemp = yOffsetPanel + y011 + 15;
	    x = t0;
	    xTemp1 = x0 + (int) (mx * (x - xMin));
	    x = t0 + T[0];
	    xTemp2 = x0 + (int) (mx * (x - xMin));
	    xTemp = xOffsetPanel + (xTemp1 + xTemp2)/2 - 10;
 		picture1[17].setBounds(xTemp, yTemp, 26, 26); 
	
	    yTemp = yOffsetPanel + y012 - delY16 - 23;
	    xTemp = xOffsetPanel + delX8 + delX9 + delX10 + delX11 + delX12 + delX13 + delX14;
   		picture1[18].setBounds(xTemp - 6, yTemp, 17, 22); 
   		xTemp +=  delX15;
   		picture1[19].setBounds(xTemp - 6, yTemp, 17, 22); 
   		
		xTemp = xOffsetPanel + delX8 + delX9 + delX10 + delX11 + delX12 + delX13 + delX14+ delX15 + 4;
	    yTemp = yOffsetPanel + y012 - 2*(delY16/3) -30;
		picture1[20].setBounds(xTemp, yTemp, 17, 22);
	
		// At 105 px per time unit, offsets of delX12, 3/4, 1/2 and 1/4 of delX12 fall at times 4,
		// 3, 2 and 1. Each label is shifted 18 px left to center it on its tick.
		xTemp = xOffsetPanel + delX8 + delX9 + delX10 + delX11 + delX12 - 18;
        yTemp = yOffsetPanel + y012 + 2;
		picture1[21].setBounds(xTemp, yTemp, 40, 22);

        xTemp = xOffsetPanel + delX8 + delX9 + delX10 + delX11 + 3*(delX12/4)-18;
        yTemp = yOffsetPanel + y012 + 2;
 		picture1[22].setBounds(xTemp, yTemp, 40, 22);

        xTemp = xOffsetPanel + delX8 + delX9 + delX10+ delX11 + delX12/2 - 18;
        yTemp = yOffsetPanel + y012 + 2;
 		picture1[23].setBounds(xTemp, yTemp, 40, 22);

        xTemp = xOffsetPanel + delX8 + delX9 + delX10 + delX11 + delX12/4 - 18;
        yTemp = yOffsetPanel + y012 + 2;
 		picture1[24].setBounds(xTemp, yTemp, 40, 22);

   		// Removes the previous panels so repeated Computes do not stack old plots. Removing the
   		// dynamic panel drops its component, but it does not stop a thread already running it.
   		if (plot1Dynamic != null)
   		{
   			getContentPane().remove(plot1Dynamic); //Dynamic
   			getContentPane().repaint();
 		}
   		if (plot1Static != null)
   		{
   			getContentPane().remove(plot1Static); // Static
   			getContentPane().repaint();
   		}
 		
   		// Re-creating Static part of ImagePanelG1
		   				
        plot1Static = new ImagePanelG1A(
    			delX8, delX9, delX10, delX11, delX12, delX13, 
    			delX14, delX15, delX16,
    			delY13, delY14, delY15, delY16, 
    			delY17, delY18, delY19, delY20, delY21, delY22, 
    			delY23, delY24, delY25, delY26,
    			xLengthPanel, yLengthPanel,
    			RArray, CArray, iR, iC, T, tauCharge, 
    			Vcc, Vccb3, Vcc2b3, 
    			nTime, t, vTrig, vc, vo, RInt, SInt, t0, tEnd, nDiv);
           	    
        plot1Static.setLayout(null);
        plot1Static.setBounds(xOffsetPanel, yOffsetPanel,
				xLengthPanel, yLengthPanel);
        plot1Static.setBackground(new Color(255,255,255));
        // A transparent panel lets the components beneath it show through where it paints nothing.
        plot1Static.setOpaque(false);
        this.getContentPane().add(plot1Static);    
        plot1Static.repaint();
        plot1Static.revalidate();
        
   	}

    /**
     * Rebuilds the animated panel from the current arrays and starts it on a new thread each time
     * Start is pressed.
     */
    private void jButtonStartAniActionPerformed(ActionEvent evt)
    {
        // Runs Compute first if no data has been computed yet, so the arrays and nTime are filled
        // before the panel is built.
        if (plot1Static == null) {jButtonComputeActionPerformed(evt);}
        
        // Move circuit picture off screen

   		picture1[0].setBounds(xLarge, yLarge, 521, 517);
    	add(picture1[0]);

   		if (plot1Dynamic != null)
   		{
   			getContentPane().remove(plot1Dynamic); //Dynamic
   			getContentPane().repaint();
 		}
   		
   		// Creating ImagePanelG1
		
		plot1Dynamic = new ImagePanelG1B(
				delX8, delX9, delX10, delX11, delX12, delX13, 
                delX14, delX15, delX16, 
	 			delY13, delY14, delY15, delY16, 
	 			delY17, delY18, delY19, delY20, 
				delY21, delY22, delY23, delY24, 
				delY25, delY26,
	 			xLengthPanel, yLengthPanel, RArray, CArray, 
	 			iR, iC, T, tauCharge, Vcc, Vccb3, Vcc2b3, 
	 			nTime, t, vTrig, vc, vo, RInt, SInt, t0, 
	 			tEnd, nDiv);
	    
		plot1Dynamic.setLayout(null);
		plot1Dynamic.setBounds(xOffsetPanel, yOffsetPanel,
	 			xLengthPanel, yLengthPanel);
	    plot1Dynamic.setBackground(new Color(255,255,255));
	    plot1Dynamic.setOpaque(false);
		this.getContentPane().add(plot1Dynamic);	    
		plot1Dynamic.repaint();
		plot1Dynamic.revalidate();
		// Re-adding the static panel places it after the dynamic one in the content pane's order,
		// while both keep the same bounds.
		this.getContentPane().add(plot1Static); // Static Panel
        plot1Static.repaint();
        plot1Static.revalidate();

        Thread thread = new Thread(plot1Dynamic);
        thread.start();
        // Spins until the new thread reports itself alive before dropping the local reference.
        while (!thread.isAlive()){}
   		thread = null;
	}
    
    private void jButtonPauseAniActionPerformed(ActionEvent evt)
    {
    	// Only clears the flag that the panel's thread reads; the thread itself keeps running.
    	if (plot1Dynamic != null) {plot1Dynamic.animate = false;}
    		
    }
    
    private void jButtonContinueAniActionPerformed(ActionEvent evt)
    {
    	if (plot1Dynamic != null) {plot1Dynamic.animate = true;}    		
    }

    /**
     * Looks up the path relative to this class's location. A missing file prints a message and
     * returns null, and the JLabel then shows no image.
     */
    protected static ImageIcon createImageIcon(String path)
    {
        URL imgURL = mono1.class.getResource(path);

        if (imgURL != null)
        {return new ImageIcon(imgURL);}
        else
        {
            System.err.println("Couldn't find file: " + path);

            return null;
        }
    }

    public static void main(String args[])
    {
        // Builds and shows the window on the Swing event dispatch thread.
        EventQueue.invokeLater(new Runnable()
        {
            public void run()
            {
                new mono1().setVisible(true);
            }
        });
    }
}
