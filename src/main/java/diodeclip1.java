/*
 * Builds a fixed 1202 by 750 window with absolutely placed drop-downs for R, R1, R2, VS1, VS2,
 * input type and input peak, plus image labels, four output text fields and four buttons. Compute
 * reads every selection into one-element arrays, builds a waveform1diode from them, runs its four
 * set-up methods in a fixed order, positions 28 axis label images and lays an ImagePanelH1A over
 * the plot area. Start needs that static panel and calls Compute itself when none exists. It then
 * adds an ImagePanelH1B that shares the w1 array and the text fields, and runs it on a new thread.
 * Pause and Continue only flip that panel's animate flag. The delX/delY offset fields drive the
 * layout and are handed to both panels, so the labels and the panels share one coordinate scheme.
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

/**
 * Top-level window whose fields are shared between initComponents, which builds and places every
 * component, and the button handlers, which read the drop-downs and rebuild the plot panels.
 */
public class diodeclip1 extends JFrame {

    // -----------------------------
    // Variable definitions **********
    // -----------------------------
    
    int flagSine=0;
    /**
     * Codes stored in viType[0]: Compute maps the "sine" entry to flagSine (0) and "triangle" to
     * flagTriangle (1) before passing it to waveform1diode.
     */
    int flagTriangle=1;
    /**
     * Single-slot holder for the current model; Compute replaces the element, and both plot panels
     * are handed this array itself rather than its element.
     */
    waveform1diode w1[] = new waveform1diode[1];
    /**
     * Drop-downs whose display strings are matched exactly in jButtonComputeActionPerformed;
     * changing an entry here needs the matching string there, or the corresponding value keeps its
     * previous setting.
     */
    private JComboBox boxR;
    private JComboBox boxR1;
    private JComboBox boxR2;
    private JComboBox boxVS1;
    private JComboBox boxVS2;
    private JComboBox boxViType;
    private JComboBox boxViPeak;
    /**
     * Output fields placed in initComponents and passed to ImagePanelH1B on each Start; this class
     * itself only sets them to a single space.
     */
    private JTextField jTextVi;
    private JTextField jTextVo;
    private JTextField jTextID1;
    private JTextField jTextID2;
    private JButton jButtonCompute;
    private JButton jButtonStartAni;
    private JButton jButtonPauseAni;
    private JButton jButtonContinueAni;
    /**
     * Moving layout cursor: each block of initComponents and the label code in Compute sets these
     * and places components relative to them, so the order of the statements decides every
     * position.
     */
    private int xTemp;
    private int yTemp; // temporary coordinates
    /**
     * Also used for the frame size and to anchor the bottom-right image at (xTotal-180,
     * yTotal-50).
     */
    private int xTotal = 1202; // total width of display area
    private int yTotal = 750;  // total height of display area
    /**
     * Set to xTotal+200 and yTotal+200 (1402, 950), a spot outside the 1202 by 750 frame where
     * labels are parked until Compute places them.
     */
    private int xLarge; // large coordinate -- item out of sight
    private int yLarge; // large coordinate -- item out of sight
    /**
     * Origin of the whole layout; yOffset also sets the plot panels' top edge at yOffset+70.
     */
    private int xOffset = 0;
    private int yOffset = 5; // specified offset of equation block
    /*
     Note: items are placed using the y coordinate of their top, as shown in the
     drawing below.
     
        |%:%:%:%:%:%:%:%|  y coordinate of top of item <-----
        |               |                                    |
        |               |                                    |
        |               |                                    |
        |               |  vertical height of item           |
        |               |                                    |
        |               |                                    |    
        |               |  y coordinate of bottom of item <---
       
    */
    private int delY1 = 60; // y offset between equation block and row 1
    private int delY3 = 80; // y offset between equation block and row 3
    private int delY4 = 30; // y offset between equation block and row 3 values
    private int delY5 = 37; // y offset between equation block rows
    private int delY6 = 80; // y offset between equation block and row 2
    private int delY7 = 3;  // y offset between equation block and row 2 value boxes
    private int delY8 = 30;  // y offset between equation block rows
    private int delY9 = 35;  // y offset between equation block and bottom button
    private int delY9A = 50;  // y offset between equation block and bottom button 
    private int delY10 = 30; // y offset between button 3D and button 1A
    private int delY10A = 80; // y offset between button 3D and button set
    private int delY10B = 180; // y offset between button 1A and drop-down boxes
    private int delY11 = 32; // y offset between button 1A and bottom buttons
    private int delY12 = 90; // y offset between button 1A and bottom buttons
    private int delY13 = 45; // y offset between button 1A and text boxes
    /**
     * Base for the lower-left block: the Vi controls, animation buttons and text fields are all
     * placed at yOffset+delY14 plus further offsets, e.g. the input-type label at 5+320+50 = 375.
     */
    private int delY14 = 320; // y offset between text boxes and bottom part of image panels
    private int delY15 = 8; // y offset between bottom part of image panels and xaxis false V
    private int delY16 = 30; // y offset between bottom part of image panels and xaxis false V
    private int delY17 = 20; // y offset between xaxis false V and xaxis label B
    private int delY18 = 10; // y offset between xaxis false V and xaxis label B
    private int delY19 = 15; // y offset between xaxis label B and xaxis label A false u
    /**
     * Half-height in pixels of the first plot's axes (tick labels at origin plus or minus 140)
     * and, through delX13, its half-width too, so both axes use the same pixels per unit.
     */
    private int delY20 = 140; // y offset between xaxis of Vp1 and xaxis of Vp9
    private int delY21 = 10; // y offset between xaxis label A false u and lower xaxis
    private int delY22 = 10; // y offset between xaxis label B false V and lower xaxis
    /**
     * Half-length of each time axis; time tick labels sit at one and two multiples (130 and 260
     * px) from an origin, and the time scales divide 2*delY23 by tEnd.
     */
    private int delY23 = 130; // y offset between top and bottom of image panels
    private int delY24 = 20; // y offset between bottom of image panels and bottom label B false u
    private int delX1 = 0; // x offset between equation block and row 1
    private int delX2 = 340; // x offset between equation block and row 2
    private int delX3 = 30; // x offset between left side of row 2 and dropdown box
    private int delX4 = 125; // x offset between left side of dropdown box and dropdown button
    private int delX5 = 90; // x offset between panel 1 text box and text
    private int delX6 = 40; // x offset between panel 2 text box and text
    private int delX7 = 0; // x offset between panel 3 text box and text
    private int delX8 = 7; // x offset between panel 1 bottom label and panel 2 bottom label
    private int delX9 = 200; // x offset between panel border and panel 7 bottom text
    private int delX10 = 0; // x offset between panel border and panel 1 border
    private int delX11 = 400; // x offset between panel border and panel 2 border
    private int delX11A = 520; // x offset between panel border and panel 3 border
    private int delX12 = 20; // x offset between panel border and panel 4 border
    /**
     * Copied from delY20 in initComponents before any layout sum uses it; it enters xLengthPanel
     * twice and every x origin in Compute.
     */
    private int delX13; // x offset between original zero and new zero (and later other offsets)
    private int delX14 = 50; // x offset between panel border and panel 6 x axis
    private int delX14A = 10; // x offset between panel border and panel 8&9 x axis
    private int delX15 = 20; // x offset between panel border and panel 8&9 text
    private int grey1Level = 180;
    private int grey2Level = 235;
    /**
     * Position and size shared by both plot panels; since the axis label images are added to the
     * frame rather than a panel, Compute adds xOffsetPanel and yOffsetPanel to panel-relative
     * origins when placing them.
     */
    private int xOffsetPanel;  // x coordinate of image panel
    private int yOffsetPanel;  // y coordinate of image panel
    private int xLengthPanel;  // image panel width
    private int yLengthPanel;  // image panel height
    /**
     * Parsed drop-down values, each held in slot 0; they start at 0.0 and are overwritten on every
     * Compute from the current selection.
     */
    double R[]=new double[1]; //choose from {0.5, 1.0, 2.0, 5.0};
    double R1[]=new double[1]; //choose from {0.01, 0.1, 0.5, 1.0, 2.0, 5.0, INF};
    double R2[]=new double[1]; //choose from {0.01, 0.1, 0.5, 1.0, 2.0, 5.0, INF};
    double VS1[]=new double[1]; //choose from {-5.0 to 5.0 in incr 1.0};
    double VS2[]=new double[1]; //choose from {-5.0 to 5.0 in incr 1.0};
    double viPeak[]=new double[1];
    int viType[]=new int[1];
    double period = 0.02; //period of input Vi in seconds;
    JLabel picture;
    /**
     * Axis and annotation images; slots 0 to 28 are created in initComponents, then added to the
     * frame and positioned in Compute.
     */
    JLabel [] picture1 = new JLabel[30];
    /**
     * Null until the first Compute; Start tests it to decide whether to run Compute first, and
     * Compute removes the old instance before building a new one.
     */
    ImagePanelH1A plot1Static;
    /**
     * Null until the first Start; Pause and Continue do nothing while it is null.
     */
    ImagePanelH1B plot1Dynamic;


    // -----------------------------
    // End Variable definitions ****
    // -----------------------------

    public diodeclip1() {
        // All construction happens in initComponents; main calls this constructor on the event
        // dispatch thread.
        initComponents();
    }

    // -----------------------------
    // Construct frame for equations
    // -----------------------------
    
    private void initComponents() {

        // Components are only created here; their models, sizes and bounds are set further down in
        // layout order.
        boxR = new JComboBox();
        boxR1 = new JComboBox();
        boxR2 = new JComboBox();
        boxVS1 = new JComboBox();
        boxVS2 = new JComboBox();
        boxViPeak = new JComboBox();
        boxViType = new JComboBox();

        jTextVi = new JTextField();
        jTextVo = new JTextField();
        jTextID1 = new JTextField();
        jTextID2 = new JTextField();

        jButtonCompute = new JButton();
        
        jButtonStartAni = new JButton();
        jButtonPauseAni = new JButton();
        jButtonContinueAni = new JButton();

        // Must run before xLengthPanel is computed, since delX13 starts at 0 and the sum below
        // uses it twice.
        delX13 = delY20;
        xLarge = xTotal + 200;
        yLarge = yTotal + 200;
        xOffsetPanel=xOffset; // x coordinate of left edge of image panel
        // Panel top at 5+70 = 75, just below the 67 px high top picture placed at yOffset.
        yOffsetPanel=yOffset+70; // y coordinate of top of image panel
        // Width summed from the layout offsets: 0+520+20+140+140+20+50+130+130+20+10 = 1180 px,
        // covering the first plot (twice delX13) and the time plot to its right (twice delY23)
        // with their gaps.
        xLengthPanel=delX10+delX11A+delX12+delX13+delX13+delX12+delX14+delY23+delY23+delX15+10;
        // 750-75-35 = 640 px, leaving 35 px free at the bottom of the frame.
        yLengthPanel=yTotal-yOffsetPanel-35; // image panel height

        // ******************
        // Create components
        // ******************
        
        // create equations and row 1 labels ***********************************

        // topbar picture *****************************************************
        xTemp = xOffset; yTemp = yOffset;  // left edge and y coordinate
  
            // createImageIcon returns null for a file it cannot find, and a JLabel built with a
            // null icon shows nothing, so such an image leaves a blank gap instead of stopping
            // construction.
            picture = new JLabel(createImageIcon("images/clip1a1.png"));
            // Top picture spans nearly the full 1202 px frame width at (0, 5).
            picture.setBounds(xTemp,yTemp,1201,67);
            add(picture);
            
        // row 1 picture ******************************************************
        xTemp = xOffset + delX1;
        // Row 1 picture sits 60 px below the origin, at (0, 65).
        yTemp = yOffset + delY1; 
        
            picture = new JLabel(createImageIcon("images/clip2generic.png"));
            picture.setBounds(xTemp,yTemp,319,247);
            add(picture);
            
        // R ******************************************************************
        xTemp = xTemp + delX2;
        // x moves 340 px right of the row 1 picture; the R label lands at (340, 85).
        yTemp = yOffset + delY3; 
        
            // RBox label ****************************************************
            picture = new JLabel(createImageIcon("images/osc555l.png"));
            picture.setBounds(xTemp,yTemp,112,31);
            add(picture);

            // RBox value ****************************************************       
            xTemp = xTemp + delX3;
            // Drop-downs sit 30 px right of and 30 px below the label, at (370, 115); the images
            // for every row hang off this x.
            yTemp = yTemp + delY4; 
            
            boxR.setModel(new DefaultComboBoxModel(new String[] { "0.5", "1.0", "2.0", "5.0" }));
            boxR.setBackground(new Color(255, 255, 255));
            // Index 1 selects "1.0" as the default.
            boxR.setSelectedIndex(1);
            getContentPane().add(boxR);
            boxR.setBounds(xTemp, yTemp, 55, 25);
            
            // RBox image 1***************************************************
            picture = new JLabel(createImageIcon("images/clip2e.png"));
            // Left image ends one pixel inside the box (x-25 plus width 26) and the right image
            // starts at the box's right edge (x+55), so each row reads image, box, image.
            picture.setBounds(xTemp-25,yTemp-3,26,35);
            add(picture);
            
            // RBox image 2***************************************************
            picture = new JLabel(createImageIcon("images/osc555d.png"));
            picture.setBounds(xTemp+55,yTemp-4,44,35);
            add(picture);
            
        // R1 ****************************************************************
        yTemp = yTemp + delY5; 
        
            // R1Box value ***************************************************    
            boxR1.setModel(new DefaultComboBoxModel(new String[] { "0.01", "0.1", "0.5", "1.0", "2.0", "5.0", "INF" }));
            boxR1.setBackground(new Color(255, 255, 255));
            // Index 3 selects "1.0"; the last entry "INF" is turned into 1E10 by Compute.
            boxR1.setSelectedIndex(3);
            getContentPane().add(boxR1);
            boxR1.setBounds(xTemp, yTemp, 55, 25);
            
            // R1Box image 1***************************************************
            picture = new JLabel(createImageIcon("images/clip2a.png"));
            picture.setBounds(xTemp-30,yTemp-3,31,35);
            add(picture);
            
            // R1Box image 2***************************************************
            picture = new JLabel(createImageIcon("images/osc555d.png"));
            picture.setBounds(xTemp+55,yTemp-4,44,35);
            add(picture);            
            
        // R2 ****************************************************************
        yTemp = yTemp + delY5; 

            // R2Box value ***************************************************    
            boxR2.setModel(new DefaultComboBoxModel(new String[] { "0.01", "0.1", "0.5", "1.0", "2.0", "5.0", "INF" }));
            boxR2.setBackground(new Color(255, 255, 255));
            // Same list and default as R1, with rows 37 px apart (delY5), so this row is at y 189.
            boxR2.setSelectedIndex(3);
            getContentPane().add(boxR2);
            boxR2.setBounds(xTemp, yTemp, 55, 25);
            
            // R2Box image 1***************************************************
            picture = new JLabel(createImageIcon("images/clip2b.png"));
            picture.setBounds(xTemp-30,yTemp-3,31,35);
            add(picture);
            
            // R2Box image 2***************************************************
            picture = new JLabel(createImageIcon("images/osc555d.png"));
            picture.setBounds(xTemp+55,yTemp-4,44,35);
            add(picture);
            
        // VS1 ****************************************************************
        yTemp = yTemp + delY5; 

            // VS1Box value ***************************************************    
            boxVS1.setModel(new DefaultComboBoxModel(new String[] {"-5", "-4", "-3", "-2" , "-1", "0", "1", "2", "3", "4", "5" }));
            boxVS1.setBackground(new Color(255, 255, 255));
            // Index 6 selects "1" in the -5 to 5 list.
            boxVS1.setSelectedIndex(6);
            getContentPane().add(boxVS1);
            boxVS1.setBounds(xTemp, yTemp, 55, 25);
            
            // VS1Box image 1***************************************************
            picture = new JLabel(createImageIcon("images/clip2c.png"));
            picture.setBounds(xTemp-39,yTemp-3,40,35);
            add(picture);
            
            // VS1Box image 2***************************************************
            picture = new JLabel(createImageIcon("images/clip2i2.png"));
            picture.setBounds(xTemp+55,yTemp-4,26,35);
            add(picture);

        // VS2 ****************************************************************
        yTemp = yTemp + delY5; 

            // VS2Box value ***************************************************    
            boxVS2.setModel(new DefaultComboBoxModel(new String[] {"-5", "-4", "-3", "-2" , "-1", "0", "1", "2", "3", "4", "5" }));
            boxVS2.setBackground(new Color(255, 255, 255));
            boxVS2.setSelectedIndex(6);
            getContentPane().add(boxVS2);
            boxVS2.setBounds(xTemp, yTemp, 55, 25);
            
            // VS2Box image 1***************************************************
            picture = new JLabel(createImageIcon("images/clip2d.png"));
            picture.setBounds(xTemp-39,yTemp-3,40,35);
            add(picture);
            
            // VS2Box image 2***************************************************
            picture = new JLabel(createImageIcon("images/clip2i2.png"));
            picture.setBounds(xTemp+55,yTemp-4,26,35);
            add(picture);


            // viType
        xTemp = xOffset + delX11 - 80;
        // Lower controls start at (320, 375), 80 px left of delX11 and 50 px under delY14.
        yTemp = yOffset + delY14+50;
            // bottom label for viType ****************************************************
            picture = new JLabel(createImageIcon("images/clip2f1.png"));
            picture.setBounds(xTemp,yTemp,89,31);
            add(picture);

            // ViType drop down box ********************************************************
        xTemp = xTemp + delX5;
        yTemp = yTemp + delY7; 

            // Entry strings must match viTypeSine and viTypeTriangle in Compute exactly.
            boxViType.setModel(new DefaultComboBoxModel(new String[] {"sine", "triangle" }));
            boxViType.setBackground(new Color(255, 255, 255));
            boxViType.setSelectedIndex(0);
            getContentPane().add(boxViType);
            boxViType.setBounds(xTemp, yTemp, 80, 25);

            // viPeak
        xTemp = xOffset + delX11 - 80;
        // y continues from the input-type box (378) rather than from its label, so the peak label
        // lands at 408.
        yTemp = yTemp + delY8;
            // bottom label for viPeak ****************************************************
            picture = new JLabel(createImageIcon("images/clip2g1.png"));
            picture.setBounds(xTemp,yTemp,89,31);
            add(picture);

            // ViPeak drop down box ********************************************************
        xTemp = xTemp + delX5;
        yTemp = yTemp + delY7; 

            boxViPeak.setModel(new DefaultComboBoxModel(new String[] {"1", "2", "3", "4", "5" }));
            boxViPeak.setBackground(new Color(255, 255, 255));
            // Index 4 selects the largest peak, "5".
            boxViPeak.setSelectedIndex(4);
            getContentPane().add(boxViPeak);
            boxViPeak.setBounds(xTemp, yTemp, 80, 25);

            // compute button *****************************************************
        xTemp = xOffset + delX11 - 30;
        // Compute button 40 px below the peak box, at (370, 451).
        yTemp = yTemp + delY9 + 5;
        jButtonCompute.setText("Compute");
        getContentPane().add(jButtonCompute);
        jButtonCompute.setBounds(xTemp, yTemp, 100, 25);
        // Each button forwards to a private handler; Swing calls these listeners on the event
        // dispatch thread.
        jButtonCompute.addActionListener(
            new ActionListener() {
                public void actionPerformed(ActionEvent event){
                    jButtonComputeActionPerformed(event);
                }
            }
        );

            // bottom2a picture ***************************************************
        xTemp = 20;
        // Picture at y = 5+320+8 = 333, shifted 8 px left of x = 20.
        yTemp = yOffset + delY14 + delY15 + 0;
            // bottom2a1 picture *************************************************
            picture = new JLabel(createImageIcon("images/clip2j.png"));
            picture.setBounds(xTemp-8,yTemp,485,35);
            add(picture);
            
            // animation buttons **************************************************
        xTemp = xOffset + delX11 - 80;
        // Animation group label at (320, 480); Start, Pause and Continue follow 30 then 32 px
        // apart, at y 510, 542 and 574.
        yTemp = yOffset + delY14 + 155;
            // bottom label for rect **********************************************
            picture = new JLabel(createImageIcon("images/rect1g.png"));
            picture.setBounds(xTemp,yTemp,98,31);
            add(picture);

            // start animation button *********************************************************
        xTemp = xOffset + delX11 - 30;
        yTemp = yTemp + delY10;

        jButtonStartAni.setText("Start");
        getContentPane().add(jButtonStartAni);
        jButtonStartAni.setBounds(xTemp, yTemp, 100, 25);
        jButtonStartAni.addActionListener(
            new ActionListener() {
                public void actionPerformed(ActionEvent event){
                    jButtonStartAniActionPerformed(event);
                }
            }
        );

        yTemp = yTemp + delY11;

        jButtonPauseAni.setText("Pause");
        getContentPane().add(jButtonPauseAni);
        jButtonPauseAni.setBounds(xTemp, yTemp, 100, 25);
        jButtonPauseAni.addActionListener(
            new ActionListener() {
                public void actionPerformed(ActionEvent event){
                    jButtonPauseAniActionPerformed(event);
                }
            }
        );

        yTemp = yTemp + delY11;

        jButtonContinueAni.setText("Continue");
        getContentPane().add(jButtonContinueAni);
        jButtonContinueAni.setBounds(xTemp, yTemp, 100, 25);
        jButtonContinueAni.addActionListener(
            new ActionListener() {
                public void actionPerformed(ActionEvent event){
                    jButtonContinueAniActionPerformed(event);
                }
            }
        );

            // bottom2b picture ***************************************************
        xTemp = xOffset + 50;
        yTemp = yOffset + delY14 + delY15 + delY16 + 260;
        
        // This instance replaces the one made at the top of initComponents and is the one later
        // handed to ImagePanelH1B; setBounds fixes its width at 90 px regardless of the 10-column
        // hint.
        jTextVi = new JTextField(10);
        // Thin rounded grey border (level 180) shared by all four output fields.
        jTextVi.setBorder(new LineBorder(new Color(grey1Level, grey1Level, grey1Level), 1, true));
        jTextVi.setBounds(xTemp, yTemp+4, 90, 25);
        jTextVi.setText(" ");
        jTextVi.setVisible(true);
        getContentPane().add(jTextVi);
        
            // text field image 1 *************************************
            picture = new JLabel(createImageIcon("images/clip2h1.png"));
            picture.setBounds(xTemp-31,yTemp+1,35,31);
            add(picture);
            picture = new JLabel(createImageIcon("images/clip2i2.png"));
            picture.setBounds(xTemp+89,yTemp-1,26,35);
            add(picture);

        // Vo row 45 px below Vi: its field sits at y 672 against 627.
        yTemp = yTemp + delY13;
        jTextVo = new JTextField(10);
        jTextVo.setBorder(new LineBorder(new Color(grey1Level, grey1Level, grey1Level), 1, true));
        jTextVo.setBounds(xTemp, yTemp+4, 90, 25);
        jTextVo.setText(" ");
        jTextVo.setVisible(true);
        getContentPane().add(jTextVo);
        
            // text field image 1 *************************************
            picture = new JLabel(createImageIcon("images/clip2h2.png"));
            picture.setBounds(xTemp-31,yTemp+1,35,31);
            add(picture);
            picture = new JLabel(createImageIcon("images/clip2i2.png"));
            picture.setBounds(xTemp+89,yTemp-1,26,35);
            add(picture);

        // Second column 170 px to the right, at x 220.
        xTemp = xTemp + 170;
        // Reset to the Vi row's y of 623 rather than carried on from the Vo row, so the ID1 field
        // lines up with Vi.
        yTemp = yOffset + delY14 + delY15 + delY16 + 260;
        
        jTextID1 = new JTextField(10);
        jTextID1.setBorder(new LineBorder(new Color(grey1Level, grey1Level, grey1Level), 1, true));
        jTextID1.setBounds(xTemp, yTemp+4, 90, 25);
        jTextID1.setText(" ");
        jTextID1.setVisible(true);
        getContentPane().add(jTextID1);
        
            // text field image 1 *************************************
            picture = new JLabel(createImageIcon("images/clip2h3.png"));
            picture.setBounds(xTemp-33,yTemp+1,35,31);
            add(picture);
            picture = new JLabel(createImageIcon("images/clip2i1.png"));
            picture.setBounds(xTemp+87,yTemp-1,44,35);
            add(picture);

        yTemp = yTemp + delY13;
        jTextID2 = new JTextField(10);
        jTextID2.setBorder(new LineBorder(new Color(grey1Level, grey1Level, grey1Level), 1, true));
        jTextID2.setBounds(xTemp, yTemp+4, 90, 25);
        jTextID2.setText(" ");
        jTextID2.setVisible(true);
        getContentPane().add(jTextID2);
        
            // text field image 1 *************************************
            picture = new JLabel(createImageIcon("images/clip2h4.png"));
            picture.setBounds(xTemp-33,yTemp+1,35,31);
            add(picture);
            picture = new JLabel(createImageIcon("images/clip2i1.png"));
            picture.setBounds(xTemp+87,yTemp-1,44,35);
            add(picture);

            // bottom2a1 picture ***************************************************
        xTemp = xOffset;
        // Strip at (0, 325), just above the picture at y 333.
        yTemp = yOffset + delY14;
            picture = new JLabel(createImageIcon("images/clip1a2.png"));
            picture.setBounds(xTemp,yTemp,499,13);
            add(picture);

        // Frame size fixed to xTotal by yTotal; with a null layout nothing is resized when the
        // frame changes size.
        setSize(xTotal, yTotal);

        // axis labels, created out of sight
        // ***********************************
        
        xTemp = xLarge; yTemp = yLarge; // out of sight
        
            // A picture1[0] **************************************
            picture1[0] = new JLabel(createImageIcon("images/osctic00.png"));
            // Each label is created with the size it keeps later and parked at (1402, 950); none
            // is added to the frame here, so they only show after Compute adds them.
            picture1[0].setBounds(xTemp,yTemp,13,22);
            // Vi picture1[1] **************************************
            picture1[1] = new JLabel(createImageIcon("images/clip2ticp5.png"));
            picture1[1].setBounds(xTemp,yTemp,13,22);
            // Vib picture1[2] **************************************
            picture1[2] = new JLabel(createImageIcon("images/clip2ticm5.png"));
            picture1[2].setBounds(xTemp,yTemp,31,22);

            // B picture1[3] **************************************
            picture1[3] = new JLabel(createImageIcon("images/clip2ticp5.png"));
            picture1[3].setBounds(xTemp,yTemp,13,22);
            // Vo picture1[4] **************************************
            picture1[4] = new JLabel(createImageIcon("images/clip2ticm5.png"));
            picture1[4].setBounds(xTemp,yTemp,31,22);

            // Vi picture1[5] **************************************
            picture1[5] = new JLabel(createImageIcon("images/clip2h1.png"));
            picture1[5].setBounds(xTemp,yTemp,35,31);

            // Vo picture1[6] **************************************
            picture1[6] = new JLabel(createImageIcon("images/clip2h2.png"));
            picture1[6].setBounds(xTemp,yTemp,35,31);

            // C picture1[7] **************************************
            picture1[7] = new JLabel(createImageIcon("images/osctic00.png"));
            picture1[7].setBounds(xTemp,yTemp,13,22);
            // Vi picture1[8] **************************************
            picture1[8] = new JLabel(createImageIcon("images/clip2ticp5.png"));
            picture1[8].setBounds(xTemp,yTemp,13,22);
            // Vis picture1[9] **************************************
            picture1[9] = new JLabel(createImageIcon("images/clip2ticm5.png"));
            picture1[9].setBounds(xTemp,yTemp,31,22);
            // Vin picture1[10] **************************************
            picture1[10] = new JLabel(createImageIcon("images/clip2k2.png"));
            picture1[10].setBounds(xTemp,yTemp,29,22);
            // u picture1[11] **************************************
            picture1[11] = new JLabel(createImageIcon("images/clip2k1.png"));
            picture1[11].setBounds(xTemp,yTemp,13,22);
            // t picture1[12] **************************************
            picture1[12] = new JLabel(createImageIcon("images/clip2l1.png"));
            picture1[12].setBounds(xTemp,yTemp,22,26);
            // Vi picture1[13] **************************************
            picture1[13] = new JLabel(createImageIcon("images/clip2h1.png"));
            picture1[13].setBounds(xTemp,yTemp,35,31);

            // D picture1[14] **************************************
            picture1[14] = new JLabel(createImageIcon("images/osctic00.png"));
            picture1[14].setBounds(xTemp,yTemp,13,22);
            // Vi picture1[15] **************************************
            picture1[15] = new JLabel(createImageIcon("images/clip2ticp5.png"));
            picture1[15].setBounds(xTemp,yTemp,13,22);
            // Vib picture1[16] **************************************
            picture1[16] = new JLabel(createImageIcon("images/clip2ticm5.png"));
            picture1[16].setBounds(xTemp,yTemp,31,22);
            // Vin picture1[17] **************************************
            picture1[17] = new JLabel(createImageIcon("images/clip2k2.png"));
            picture1[17].setBounds(xTemp,yTemp,29,22);
            // u picture1[18] **************************************
            picture1[18] = new JLabel(createImageIcon("images/clip2k1.png"));
            picture1[18].setBounds(xTemp,yTemp,13,22);
            // t picture1[19] **************************************
            picture1[19] = new JLabel(createImageIcon("images/clip2l1.png"));
            picture1[19].setBounds(xTemp,yTemp,22,26);
            // Vo picture1[20] **************************************
            picture1[20] = new JLabel(createImageIcon("images/clip2h2.png"));
            picture1[20].setBounds(xTemp,yTemp,35,31);

            // E picture1[21] **************************************
            picture1[21] = new JLabel(createImageIcon("images/osctic00.png"));
            picture1[21].setBounds(xTemp,yTemp,13,22);
            // Vin picture1[22] **************************************
            picture1[22] = new JLabel(createImageIcon("images/clip2k2.png"));
            picture1[22].setBounds(xTemp,yTemp,29,22);
            // u picture1[23] **************************************
            picture1[23] = new JLabel(createImageIcon("images/clip2k1.png"));
            picture1[23].setBounds(xTemp,yTemp,13,22);
            // Vin picture1[24] **************************************
            picture1[24] = new JLabel(createImageIcon("images/clip2k2.png"));
            picture1[24].setBounds(xTemp,yTemp,29,22);
            // u picture1[25] **************************************
            picture1[25] = new JLabel(createImageIcon("images/clip2k1.png"));
            picture1[25].setBounds(xTemp,yTemp,13,22);
            // t picture1[26] **************************************
            picture1[26] = new JLabel(createImageIcon("images/clip2l1.png"));
            picture1[26].setBounds(xTemp,yTemp,22,26);
            // t picture1[27] **************************************
            picture1[27] = new JLabel(createImageIcon("images/clip2l1.png"));
            picture1[27].setBounds(xTemp,yTemp,22,26);

           // Notes1 picture1[28] **************************************
            picture1[28] = new JLabel(createImageIcon("images/clip2notes1.png"));
            // Notes image, 354 by 170, the largest label; Compute adds it but never moves it from
            // the parking spot.
            picture1[28].setBounds(xTemp,yTemp,354,170);

            // bodembp picture
            picture = new JLabel(createImageIcon("images/bodembp.png"));
            // Anchored to the bottom-right corner, at (1022, 700).
            picture.setBounds(xTotal-180, yTotal-50, 146, 18);
            add(picture);

        setDefaultLookAndFeelDecorated(true);
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        getContentPane().setBackground(new Color(255, 255, 255));
        // The null layout is set after the components are added but before the frame is first
        // validated in main, so the setBounds values above are used as given instead of being
        // rearranged by the content pane's default layout.
        getContentPane().setLayout(null);

    }
    
    /**
     * Reads all seven drop-downs, builds a fresh model, moves the axis labels into place and
     * replaces the static plot panel; Start also runs it when pressed before any Compute.
     */
    private void jButtonComputeActionPerformed(ActionEvent evt) {

        // Literal copies of the drop-down entries; matching uses String.equals, so spelling and
        // format must be identical, e.g. "1.0" and not "1".
        String rValue1="0.5";
        String rValue2="1.0";
        String rValue3="2.0";
        String rValue4="5.0";

        String r1Value1="0.01";
        String r1Value2="0.1";
        String r1Value3="0.5";
        String r1Value4="1.0";
        String r1Value5="2.0";
        String r1Value6="5.0";
        String r1Value7="INF";

        String r2Value1="0.01";
        String r2Value2="0.1";
        String r2Value3="0.5";
        String r2Value4="1.0";
        String r2Value5="2.0";
        String r2Value6="5.0";
        String r2Value7="INF";

        String vs1Value1="-5";
        String vs1Value2="-4";
        String vs1Value3="-3";
        String vs1Value4="-2";
        String vs1Value5="-1";
        String vs1Value6="0";
        String vs1Value7="1";
        String vs1Value8="2";
        String vs1Value9="3";
        String vs1Value10="4";
        String vs1Value11="5";

        String vs2Value1="-5";
        String vs2Value2="-4";
        String vs2Value3="-3";
        String vs2Value4="-2";
        String vs2Value5="-1";
        String vs2Value6="0";
        String vs2Value7="1";
        String vs2Value8="2";
        String vs2Value9="3";
        String vs2Value10="4";
        String vs2Value11="5";

        String viTypeSine="sine";
        String viTypeTriangle="triangle";

        String viPeakValue1="1";
        String viPeakValue2="2";
        String viPeakValue3="3";
        String viPeakValue4="4";
        String viPeakValue5="5";

        DecimalFormat nx1 = new DecimalFormat();
        String aString = new String();
        String aString1 = new String();
        String aString2 = new String();
        String aString3 = new String();
        String aString4 = new String();
        String aString5 = new String();
        String aString6 = new String();
        
        // Each if/else chain leaves its target unchanged when no string matches, which cannot
        // happen while the models hold only these entries.
        aString=(String) boxR.getSelectedItem();
        if (aString.equals(rValue1))
            R[0]=0.5;
        else if (aString.equals(rValue2))
            R[0]=1.0;
        else if (aString.equals(rValue3))
            R[0]=2.0;
        else if (aString.equals(rValue4))
            R[0]=5.0;

        aString1=(String) boxR1.getSelectedItem();
        // The "INF" entry becomes the finite value 1E10 rather than an infinity.
        if (aString1.equals(r1Value1))
            R1[0]=0.01;
        else if (aString1.equals(r1Value2))
            R1[0]=0.1;
        else if (aString1.equals(r1Value3))
            R1[0]=0.5;
        else if (aString1.equals(r1Value4))
            R1[0]=1.0;
        else if (aString1.equals(r1Value5))
            R1[0]=2.0;
        else if (aString1.equals(r1Value6))
            R1[0]=5.0;
        else if (aString1.equals(r1Value7))
            R1[0]=1E10;

        aString2=(String) boxR2.getSelectedItem();
        if (aString2.equals(r2Value1))
            R2[0]=0.01;
        else if (aString2.equals(r2Value2))
            R2[0]=0.1;
        else if (aString2.equals(r2Value3))
            R2[0]=0.5;
        else if (aString2.equals(r2Value4))
            R2[0]=1.0;
        else if (aString2.equals(r2Value5))
            R2[0]=2.0;
        else if (aString2.equals(r2Value6))
            R2[0]=5.0;
        else if (aString2.equals(r2Value7))
            R2[0]=1E10;

        // Both sources take whole values from -5 to 5; the entry "0" maps to 0.0.
        aString3=(String) boxVS1.getSelectedItem();
        if (aString3.equals(vs1Value1))
            VS1[0]=-5.0;
        else if (aString3.equals(vs1Value2))
            VS1[0]=-4.0;
        else if (aString3.equals(vs1Value3))
            VS1[0]=-3.0;
        else if (aString3.equals(vs1Value4))
            VS1[0]=-2.0;
        else if (aString3.equals(vs1Value5))
            VS1[0]=-1.0;
        else if (aString3.equals(vs1Value6))
            VS1[0]=0.0;
        else if (aString3.equals(vs1Value7))
            VS1[0]=1.0;
        else if (aString3.equals(vs1Value8))
            VS1[0]=2.0;
        else if (aString3.equals(vs1Value9))
            VS1[0]=3.0;
        else if (aString3.equals(vs1Value10))
            VS1[0]=4.0;
        else if (aString3.equals(vs1Value11))
            VS1[0]=5.0;

        aString4=(String) boxVS2.getSelectedItem();
        if (aString4.equals(vs2Value1))
            VS2[0]=-5.0;
        else if (aString4.equals(vs2Value2))
            VS2[0]=-4.0;
        else if (aString4.equals(vs2Value3))
            VS2[0]=-3.0;
        else if (aString4.equals(vs2Value4))
            VS2[0]=-2.0;
        else if (aString4.equals(vs2Value5))
            VS2[0]=-1.0;
        else if (aString4.equals(vs2Value6))
            VS2[0]=0.0;
        else if (aString4.equals(vs2Value7))
            VS2[0]=1.0;
        else if (aString4.equals(vs2Value8))
            VS2[0]=2.0;
        else if (aString4.equals(vs2Value9))
            VS2[0]=3.0;
        else if (aString4.equals(vs2Value10))
            VS2[0]=4.0;
        else if (aString4.equals(vs2Value11))
            VS2[0]=5.0;

        // Input type becomes flagSine (0) or flagTriangle (1).
        aString5=(String) boxViType.getSelectedItem();
        if (aString5.equals(viTypeSine))
            viType[0]=flagSine;
        else if (aString5.equals(viTypeTriangle))
            viType[0]=flagTriangle;

        // Peak takes whole values 1 to 5 from the entry text.
        aString6=(String) boxViPeak.getSelectedItem();
        if (aString6.equals(viPeakValue1))
            viPeak[0]=1.0;
        else if (aString6.equals(viPeakValue2))
            viPeak[0]=2.0;
        else if (aString6.equals(viPeakValue3))
            viPeak[0]=3.0;
        else if (aString6.equals(viPeakValue4))
            viPeak[0]=4.0;
        else if (aString6.equals(viPeakValue5))
            viPeak[0]=5.0;

        // ****************************************
        // create waveform analysis *****************
        // ****************************************
        w1[0] = new waveform1diode(R[0], R1[0], R2[0], VS1[0], VS2[0], viType[0], viPeak[0]);
        // The model is built from slot 0 of each array; its four set-up methods run in this
        // sequence before ViEnd and tEnd are read below and before either panel receives w1.
        w1[0].defineViArray();
        w1[0].getViVo();
        w1[0].defineViArrayTime();
        w1[0].getViVoTime();

//-----------------------------------------------
// relabel axes
//-----------------------------------------------

        xTemp = xLarge; yTemp = yLarge; // out of sight
        
            // A picture1[0] **************************************
            picture1[0].setBounds(xTemp,yTemp,13,22);
            // Vi picture1[1] **************************************
            picture1[1].setBounds(xTemp,yTemp,13,22);
            // Vib picture1[2] **************************************
            picture1[2].setBounds(xTemp,yTemp,31,22);

            // B picture1[3] **************************************
            picture1[3].setBounds(xTemp,yTemp,13,22);
            // Vo picture1[4] **************************************
            picture1[4].setBounds(xTemp,yTemp,31,22);

            // Vi picture1[5] **************************************
            picture1[5].setBounds(xTemp,yTemp,35,31);

            // Vo picture1[6] **************************************
            picture1[6].setBounds(xTemp,yTemp,35,31);

            // C picture1[7] **************************************
            picture1[7].setBounds(xTemp,yTemp,13,22);
            // Vi picture1[8] **************************************
            picture1[8].setBounds(xTemp,yTemp,13,22);
            // Vis picture1[9] **************************************
            picture1[9].setBounds(xTemp,yTemp,31,22);
            // Vin picture1[10] **************************************
            picture1[10].setBounds(xTemp,yTemp,29,22);
            // u picture1[11] **************************************
            picture1[11].setBounds(xTemp,yTemp,13,22);
            // t picture1[12] **************************************
            picture1[12].setBounds(xTemp,yTemp,22,26);
            // Vi picture1[13] **************************************
            picture1[13].setBounds(xTemp,yTemp,35,31);

            // D picture1[14] **************************************
            picture1[14].setBounds(xTemp,yTemp,13,22);
            // Vi picture1[15] **************************************
            picture1[15].setBounds(xTemp,yTemp,13,22);
            // Vib picture1[16] **************************************
            picture1[16].setBounds(xTemp,yTemp,31,22);
            // Vin picture1[17] **************************************
            picture1[17].setBounds(xTemp,yTemp,29,22);
            // u picture1[18] **************************************
            picture1[18].setBounds(xTemp,yTemp,13,22);
            // t picture1[19] **************************************
            picture1[19].setBounds(xTemp,yTemp,22,26);
            // Vo picture1[20] **************************************
            picture1[20].setBounds(xTemp,yTemp,35,31);

            // E picture1[21] **************************************
            picture1[21].setBounds(xTemp,yTemp,13,22);
            // Vin picture1[22] **************************************
            picture1[22].setBounds(xTemp,yTemp,29,22);
            // u picture1[23] **************************************
            picture1[23].setBounds(xTemp,yTemp,13,22);
            // Vin picture1[24] **************************************
            picture1[24].setBounds(xTemp,yTemp,29,22);
            // u picture1[25] **************************************
            picture1[25].setBounds(xTemp,yTemp,13,22);
            // t picture1[26] **************************************
            picture1[26].setBounds(xTemp,yTemp,22,26);
            // t picture1[27] **************************************
            picture1[27].setBounds(xTemp,yTemp,22,26);

            // Notes1 picture1[28] **************************************
            picture1[28].setBounds(xTemp,yTemp,354,170);
        
        // All 29 labels were first parked at (1402, 950); adding them puts them in the content
        // pane, and on a later Compute Container.add first removes each one from its current
        // parent, so they are not duplicated.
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
        add(picture1[21]);
        add(picture1[22]);
        add(picture1[23]);
        add(picture1[24]);
        add(picture1[25]);
        add(picture1[26]);
        add(picture1[27]);
        add(picture1[28]);

//------------------------------------------------------------
// ******************** plot of vi-vo *************************
//------------------------------------------------------------
        
        // compute coordinate conversions
        double xScale1 = (float)delX13/w1[0].ViEnd;
        double xBase1 = 0.0;
        // First plot's origin in panel coordinates: 0+520+20+140 = 680 px across; with xScale1 =
        // 140/ViEnd, a ViEnd of 5 would give 28 px per unit.
        int xOrigin1 = delX10 + delX11A + delX12 + delX13;
        // Same 140 px over ViEnd vertically as horizontally, because delX13 equals delY20.
        double yScale1 = (float)delY20/w1[0].ViEnd;
        double yBase1 = 0.0;
        // Vertical origin 10+15+140 = 165 px down the panel, leaving 140 px above it for the
        // positive half.
        int yOrigin1 = delY18 + delY19 + delY20;
        
        // x-axis labels on panel
        xTemp = xOffsetPanel + xOrigin1 - 13; yTemp = yOffsetPanel + yOrigin1 + 0;
        // Labels live in the frame, not the panel, so panel origins are shifted by the panel
        // offset: this one lands at (0+680-13, 75+165) = (667, 240), just left of and below the
        // origin.
        picture1[0].setBounds(xTemp, yTemp, 13, 22);
        xTemp = xOffsetPanel + xOrigin1 + delX13 - 4; yTemp = yOffsetPanel + yOrigin1 + 0;
        // Tick label at the right end of the horizontal axis, 140 px right of the origin.
        picture1[1].setBounds(xTemp, yTemp, 13, 22);
        xTemp = xOffsetPanel + xOrigin1 - delX13 - 13; yTemp = yOffsetPanel + yOrigin1 + 0;
        // Wider (31 px) label at the left end, 140 px left of the origin.
        picture1[2].setBounds(xTemp, yTemp, 31, 22);
        // y-axis labels on panel
        xTemp = xOffsetPanel + xOrigin1 - 16; yTemp = yOffsetPanel + yOrigin1 - delY20 - 9;
        // y-axis tick labels at the origin minus and plus delY20, i.e. the top and bottom ends.
        picture1[3].setBounds(xTemp, yTemp, 13, 22);
        xTemp = xOffsetPanel + xOrigin1 - 28; yTemp = yOffsetPanel + yOrigin1 + delY20 - 10;
        picture1[4].setBounds(xTemp, yTemp, 31, 22);
        xTemp = xOffsetPanel + xOrigin1 + delX13 + delX12 - 3; yTemp = yOffsetPanel + yOrigin1 - 13;
        // Axis-name label past the right end of the horizontal axis, delX12 beyond the 140 px
        // half-width.
        picture1[5].setBounds(xTemp, yTemp, 35, 31);
        xTemp = xOffsetPanel + xOrigin1 + 0; yTemp = yOffsetPanel + yOrigin1 - delY20 - delY19 - 10;
        picture1[6].setBounds(xTemp, yTemp, 35, 31);

        //------------------------------------------------------------
        // ********************* plot of vis ***************************
        //------------------------------------------------------------
        
        // compute coordinate conversions
        double xScale2 = xScale1;
        double xBase2 = xBase1;
        int xOrigin2 = xOrigin1;
        
        // Same magnitude as tScale1 below, 260/tEnd pixels per unit of time, but with the opposite
        // sign.
        double tScaleNeg1 = -(float)(2*delY23)/w1[0].tEnd;
        double tBase1 = 0.0;
        // Second plot's origin sits below the first: 10 + 2*(15+140) + 10 + 10 = 340 px.
        int yOrigin2 = delY18 + 2*(delY19 + delY20) + delY21 + delY22;
        
        double tScale1 = (float)(2*delY23)/w1[0].tEnd;
        double tBase2 = 0.0;
        // Third plot's origin 680+140+20+50 = 890 px across, to the right of the first plot's
        // right end.
        int xOrigin3 = xOrigin1 + delX13 + delX12 + delX14;
        
        double yScale2 = yScale1;
        double yBase2 = yBase1;
        int yOrigin3 = yOrigin1;
        
        // The fourth plot reuses the third plot's x origin and the second plot's y origin, so the
        // four origins form a 2 by 2 grid: (680,165), (680,340), (890,165), (890,340).
        double tScale2 = tScale1;
        double tBase3 = tBase2;
        int xOrigin4 = xOrigin3;

        double tScaleNeg2 = tScaleNeg1;
        double tBase4 = tBase1;
        int yOrigin4 = yOrigin2;
        
        // x-axis labels on panel
        xTemp = xOffsetPanel + xOrigin2 - 13; yTemp = yOffsetPanel + yOrigin2 - 19;
        // Tick labels sit 19 to 23 px above the second plot's horizontal axis at y 340, because
        // its time labels run downward from there.
        picture1[7].setBounds(xTemp, yTemp, 13, 22);
        xTemp = xOffsetPanel + xOrigin2 + delX13 - 5; yTemp = yOffsetPanel + yOrigin2 - 23;
        picture1[8].setBounds(xTemp, yTemp, 13, 22);
        xTemp = xOffsetPanel + xOrigin2 - delX13 - 16; yTemp = yOffsetPanel + yOrigin2 - 23;
        picture1[9].setBounds(xTemp, yTemp, 31, 22);
        // y-axis labels on panel
        xTemp = xOffsetPanel + xOrigin2 - 34; yTemp = yOffsetPanel + yOrigin2 + delY23 - 10;
        // Time tick labels at one and two multiples of delY23 below the origin (130 and 260 px),
        // with the axis name delY24 further down.
        picture1[10].setBounds(xTemp, yTemp, 29, 22);
        xTemp = xOffsetPanel + xOrigin2 - 16; yTemp = yOffsetPanel + yOrigin2 + 2 * delY23 - 11;
        picture1[11].setBounds(xTemp, yTemp, 13, 22);
        xTemp = xOffsetPanel + xOrigin2 - 1; yTemp = yOffsetPanel + yOrigin2 + 2 * delY23 + delY24 - 15;
        picture1[12].setBounds(xTemp, yTemp, 22, 26);
        xTemp = xOffsetPanel + xOrigin2 + delX13 + delX12 - 4; yTemp = yOffsetPanel + yOrigin2 - 13;
        picture1[13].setBounds(xTemp, yTemp, 35, 31);

        //------------------------------------------------------------
        // ********************* plot of vo-vi *************************
        //------------------------------------------------------------
        
        // x-axis labels on panel
        xTemp = xOffsetPanel + xOrigin3 - 13; yTemp = yOffsetPanel + yOrigin3 + 0;
        // Third plot shares the first plot's vertical layout, so its y labels copy the first
        // plot's offsets, now around origin (890, 165).
        picture1[14].setBounds(xTemp, yTemp, 13, 22);
        xTemp = xOffsetPanel + xOrigin3 - 16; yTemp = yOffsetPanel + yOrigin3 - delY20 - 9;
        picture1[15].setBounds(xTemp, yTemp, 13, 22);
        xTemp = xOffsetPanel + xOrigin3 - 28; yTemp = yOffsetPanel + yOrigin3 + delY20 - 9;
        picture1[16].setBounds(xTemp, yTemp, 31, 22);
        // y-axis labels on panel
        xTemp = xOffsetPanel + xOrigin3 + delY23 - 12; yTemp = yOffsetPanel + yOrigin3 + 2;
        // Here time runs to the right: tick labels 130 and 260 px right of x 890, the axis name
        // another delX15 beyond.
        picture1[17].setBounds(xTemp, yTemp, 29, 22);
        xTemp = xOffsetPanel + xOrigin3 + 2 * delY23 - 5; yTemp = yOffsetPanel + yOrigin3 + 2;
        picture1[18].setBounds(xTemp, yTemp, 13, 22);
        xTemp = xOffsetPanel + xOrigin3 + 2 * delY23 + delX15 - 3; yTemp = yOffsetPanel + yOrigin3 - 13;
        picture1[19].setBounds(xTemp, yTemp, 22, 26);
        xTemp = xOffsetPanel + xOrigin3 + 0; yTemp = yOffsetPanel + yOrigin3 - delY20 - delY19 - 10;
        picture1[20].setBounds(xTemp, yTemp, 35, 31);

        //------------------------------------------------------------
        // ********************* plot of vis ***************************
        //------------------------------------------------------------

        xTemp = xOffsetPanel + xOrigin4 - 13; yTemp = yOffsetPanel + yOrigin4 - 21;
        // Fourth plot carries time ticks along both its top edge and its left side, at the same
        // 130 and 260 px steps.
        picture1[21].setBounds(xTemp, yTemp, 13, 22);
        xTemp = xOffsetPanel + xOrigin4 + delY23 - 12; yTemp = yOffsetPanel + yOrigin4 - 22;
        picture1[22].setBounds(xTemp, yTemp, 29, 22);
        xTemp = xOffsetPanel + xOrigin4 + 2 * delY23 - 12; yTemp = yOffsetPanel + yOrigin4 - 22;
        picture1[23].setBounds(xTemp, yTemp, 13, 22);
        xTemp = xOffsetPanel + xOrigin4 - 34; yTemp = yOffsetPanel + yOrigin4 + delY23 - 10;
        picture1[24].setBounds(xTemp, yTemp, 29, 22);
        xTemp = xOffsetPanel + xOrigin4 - 16; yTemp = yOffsetPanel + yOrigin4 + 2 * delY23 - 11;
        picture1[25].setBounds(xTemp, yTemp, 13, 22);
        xTemp = xOffsetPanel + xOrigin4 + 2 * delY23 + delX15 - 3; yTemp = yOffsetPanel + yOrigin4 - 13;
        picture1[26].setBounds(xTemp, yTemp, 22, 26);
        xTemp = xOffsetPanel + xOrigin4 - 1; yTemp = yOffsetPanel + yOrigin4 + 2 * delY23 + delY24 - 15;
        picture1[27].setBounds(xTemp, yTemp, 22, 26);

        // ********************* picture for animation ***************************

        // remove panels if they exist
        if (plot1Dynamic != null) {
            // Old panels are taken out so the new static panel is not stacked on a stale one;
            // plot1Dynamic keeps its reference, so Pause and Continue still reach that removed
            // panel.
            this.getContentPane().remove(plot1Dynamic);
            this.getContentPane().repaint();
        }
        if (plot1Static != null) {
            this.getContentPane().remove(plot1Static);
            this.getContentPane().repaint();
        }
        
        // create class ImagePanelH1A
        plot1Static = new ImagePanelH1A(delY16, delY17, delY18, delY19, delY20, delY21, delY22, delY23, delY24, delX10, delX11A, delX12, delX13, delX14, delX14A, delX15, xLengthPanel, yLengthPanel, w1);
        // The panel gets every offset it needs to draw in the same coordinates as the labels
        // placed above, plus the w1 array, and uses a null layout of its own.
        plot1Static.setLayout(null);
        // Same rectangle, (0, 75, 1180, 640), that the dynamic panel receives in Start, so the two
        // overlay exactly.
        plot1Static.setBounds(xOffsetPanel, yOffsetPanel, xLengthPanel, yLengthPanel);
        plot1Static.setBackground(new Color(255, 255, 255));
        // Not opaque, so whatever lies beneath it in the content pane stays visible through it.
        plot1Static.setOpaque(false);
        // Added at the end of the child list; Swing paints later children first, so this panel
        // lies under the images and controls added in initComponents.
        this.getContentPane().add(plot1Static);
        plot1Static.repaint();
        plot1Static.revalidate();
        
        // this paints static axes unless another ploti panel is created on the top
        // later, it is removed up at the top of Compute
    
    }

// ******************** animation processing *************************
    private void jButtonStartAniActionPerformed(ActionEvent evt) {
        // compute first if the user has not
        if (plot1Static == null) {
            // Start needs a model in w1 and a static panel; the same event is forwarded to
            // Compute.
            jButtonComputeActionPerformed(evt);
        }
        // remove panels if they exist
        if (plot1Dynamic != null) {
            // Each Start replaces the animated panel instead of reusing the previous one.
            this.getContentPane().remove(plot1Dynamic);
            this.getContentPane().repaint();
        }

        // create class ImagePanelH1B
        plot1Dynamic = new ImagePanelH1B(delY16, delY17, delY18, delY19, delY20, delY21, delY22, delY23, delY24, delX10, delX11A, delX12, delX13, delX14, delX14A, delX15,
                                         xLengthPanel, yLengthPanel, jTextVi, jTextVo, jTextID1, jTextID2, w1);
        // Built with the same offsets and w1 as the static panel, plus the four output fields, so
        // both panels share one coordinate scheme.
        plot1Dynamic.setLayout(null);
        plot1Dynamic.setBounds(xOffsetPanel, yOffsetPanel, xLengthPanel, yLengthPanel);
        plot1Dynamic.setBackground(new Color(255, 255, 255));
        plot1Dynamic.setOpaque(false);
        // Added before the static panel is re-added, which keeps it earlier in the child list and
        // so painted above the static axes.
        this.getContentPane().add(plot1Dynamic);
        plot1Dynamic.repaint();
        plot1Dynamic.revalidate();

        // add static component and repaint
        this.getContentPane().add(plot1Static);
        // plot1Static cannot be null here, since Compute ran above when it was; re-adding it first
        // moves it to the end of the child list, under the new dynamic panel.
        plot1Static.repaint();
        plot1Static.revalidate();

        // The panel is the thread's Runnable, so its run method executes on this new thread rather
        // than on the event dispatch thread.
        Thread thread = new Thread(plot1Dynamic);
        thread.start();
        // wait until the animation thread is running
        while (!thread.isAlive()) {
        }
        thread = null;
    }

    /**
     * Clears the public animate field of the current dynamic panel; before the first Start there
     * is no panel and nothing happens.
     */
    private void jButtonPauseAniActionPerformed(ActionEvent evt) {
        if (plot1Dynamic != null) {
            plot1Dynamic.animate = false;
        }
    }

    /**
     * Sets the same field back to true, again only when a dynamic panel exists.
     */
    private void jButtonContinueAniActionPerformed(ActionEvent evt) {
        if (plot1Dynamic != null) {
            plot1Dynamic.animate = true;
        }
    }

    // *************************************
    //  end of animation processing
    // *************************************
   
    /** Returns an ImageIcon, or null if the path was invalid. */
    protected static ImageIcon createImageIcon(String path) {
        // Resolved by Class.getResource relative to this class's package, so the images folder has
        // to be on the class path beside diodeclip1.
        URL imgURL = diodeclip1.class.getResource(path);
        if (imgURL != null) {
            return new ImageIcon(imgURL);
        } else {
            // A file that cannot be found is reported on stderr, and callers pass the null result
            // straight to JLabel.
            System.err.println("Couldn't find file: " + path);
            return null;
        }
    }

    /**
     * Entry point; it only schedules construction and does no other set-up.
     */
    public static void main(String args[]) {
        // The frame is built and shown on the event dispatch thread, as Swing expects for creating
        // components.
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                new diodeclip1().setVisible(true);
            }
        });
    }
}
