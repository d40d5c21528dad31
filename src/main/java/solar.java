/*
 * Builds a fixed-size Swing window where each model parameter is picked from a combo box, then
 * computes and draws voltage, current and power curves from those values. Every position comes
 * from offsets on one shared layout1Solar, and the plot origins come from a scale1Solar built from
 * that layout and the VMax, IMax and PMax limits. "Single plot" reads every box, builds one
 * waveform1Solar and overlays two static panels with axis label images. "Start" sweeps the
 * parameter chosen in boxParm over its whole list, copies the arrays for each value into 2-D
 * tables, and runs an ImagePanelJ1B on its own thread. Pause and Continue only flip that panel's
 * animate flag.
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

public class solar extends JFrame {

    /**
     * All components are built here; main makes the frame visible afterwards.
     */
    public solar() {
        initComponents();
    }    
    
    /**
     * Places every component at absolute coordinates, which the null layout set at the end keeps.
     * xTemp and yTemp are running cursors: a row often adds a delta to the previous row's yTemp
     * instead of starting again from yOffset, so inserting a row shifts everything below it.
     */
    private void initComponents() {

        // l1[0] must exist before scale1Solar is built, because the scaler receives the same l1
        // array. The scaling step runs once here, and the sc1[0] origin fields (X1I, Y1I, X1P,
        // Y1P) are read later by the single-plot handler.
        l1[0] = new layout1Solar();
        sc1[0] = new scale1Solar(l1, VMax, IMax, PMax); 
        sc1[0].getScalingFactors();
        xTemp = l1[0].xOffset;
        yTemp = l1[0].yOffset;        
        picture = new JLabel(createImageIcon("images/solartitle.png"));
        picture.setBounds(xTemp,yTemp,517,58);
        add(picture);
        
        xTemp = l1[0].xOffset + l1[0].delX1;
        yTemp = l1[0].yOffset + l1[0].delY1;
        picture = new JLabel(createImageIcon("images/solar1.png"));
        picture.setBounds(xTemp,yTemp,341,166);
        add(picture);
        
        xTemp = l1[0].xOffset + l1[0].delX2;
        yTemp = l1[0].yOffset + l1[0].delY1 + l1[0].delY2;
        picture = new JLabel(createImageIcon("images/osc555l.png"));
        picture.setBounds(xTemp,yTemp,112,31);
        add(picture);
        
        xTemp = l1[0].xOffset + l1[0].delX2 + l1[0].delX3;
        // This continues from the yTemp of the image row above, so the first parameter box sits
        // delY3 below that image.
        yTemp += l1[0].delY3;
        // These labels must equal IphString1 and IphString2 character for character, because the
        // handlers compare them with equals. A label with no matching field leaves Iph[0] at its
        // previous value, which is 0.0 before any match.
        boxIph.setModel(
                new DefaultComboBoxModel(
                        new String[] {"4.5","2.5"}));
        boxIph.setBackground(new Color(255,255,255));
        boxIph.setSelectedIndex(0);
        getContentPane().add(boxIph);
        boxIph.setBounds(xTemp,yTemp,80,25);        
        // The symbol image sits 30 px left of the box and 6 px above it, so the 35-px-high icon
        // spans the 25-px-high box. The unit image at xTemp + 78 starts 2 px inside the box's
        // 80-px width.
        xTemp1 = xTemp - 30;
        yTemp1 = yTemp - 6;        
        picture = new JLabel(createImageIcon("images/solar3.png"));
        picture.setBounds(xTemp1,yTemp1,35,35);
        add(picture);
        xTemp1 = xTemp + 78;
        picture = new JLabel(createImageIcon("images/rlc1i1.png"));
        picture.setBounds(xTemp1,yTemp1,26,35);
        add(picture);
        
        // Each further parameter row is placed delY4 below the previous one, using the same x
        // column.
        yTemp += l1[0].delY4;
        boxIs1.setModel(
                new DefaultComboBoxModel(
                        new String[] {"1e-9","1e-8","1e-7"}));
        boxIs1.setBackground(new Color(255,255,255));
        boxIs1.setSelectedIndex(0);
        getContentPane().add(boxIs1);
        boxIs1.setBounds(xTemp,yTemp,80,25);
        xTemp1 = xTemp - 30;
        yTemp1 = yTemp - 6;        
        picture = new JLabel(createImageIcon("images/solar4.png"));
        picture.setBounds(xTemp1,yTemp1,35,35);
        add(picture);
        xTemp1 = xTemp + 78;
        picture = new JLabel(createImageIcon("images/rlc1i1.png"));
        picture.setBounds(xTemp1,yTemp1,26,35);
        add(picture);
        
        yTemp += l1[0].delY4;
        boxIs2.setModel(
                new DefaultComboBoxModel(
                        new String[] {"1e-6","1e-5","1e-4","1e-3","1e-2"}));
        boxIs2.setBackground(new Color(255,255,255));
        boxIs2.setSelectedIndex(0);
        getContentPane().add(boxIs2);
        boxIs2.setBounds(xTemp,yTemp,80,25);
        xTemp1 = xTemp - 30;
        yTemp1 = yTemp - 6;       
        picture = new JLabel(createImageIcon("images/solar5.png"));
        picture.setBounds(xTemp1,yTemp1,35,35);
        add(picture);
        xTemp1 = xTemp + 78;
        picture = new JLabel(createImageIcon("images/rlc1i1.png"));
        picture.setBounds(xTemp1,yTemp1,26,35);
        add(picture);
        
        yTemp += l1[0].delY4;
        boxEta1.setModel(
                new DefaultComboBoxModel(
                        new String[] {"1.0","1.1","1.2"}));
        boxEta1.setBackground(new Color(255,255,255));
        boxEta1.setSelectedIndex(0);
        getContentPane().add(boxEta1);
        boxEta1.setBounds(xTemp,yTemp,80,25);
        // The two eta rows have only a symbol image at 27 px to the left, with no unit image on
        // the right.
        xTemp1 = xTemp - 27;
        yTemp1 = yTemp - 6;        
        picture = new JLabel(createImageIcon("images/solar6.png"));
        picture.setBounds(xTemp1,yTemp1,35,35);
        add(picture);
        
        yTemp += l1[0].delY4;
        // Only one choice is offered here, and both handlers set Eta2[0] to 2.0 without reading
        // this box.
        boxEta2.setModel(
                new DefaultComboBoxModel(
                        new String[] {"2.0"}));
        boxEta2.setBackground(new Color(255,255,255));
        boxEta2.setSelectedIndex(0);
        getContentPane().add(boxEta2);
        boxEta2.setBounds(xTemp,yTemp,80,25);
        xTemp1 = xTemp - 27;
        yTemp1 = yTemp - 6;        
        picture = new JLabel(createImageIcon("images/solar7.png"));
        picture.setBounds(xTemp1,yTemp1,35,35);
        add(picture);
        
        yTemp += l1[0].delY4;
        boxTmpr.setModel(
                new DefaultComboBoxModel(
                        new String[] {"27","40","50","60"}));
        boxTmpr.setBackground(new Color(255,255,255));
        boxTmpr.setSelectedIndex(0);
        getContentPane().add(boxTmpr);
        boxTmpr.setBounds(xTemp,yTemp,80,25);
        xTemp1 = xTemp - 30;
        yTemp1 = yTemp - 6;        
        picture = new JLabel(createImageIcon("images/solar10.png"));
        picture.setBounds(xTemp1,yTemp1,35,35);
        add(picture);
        // The temperature unit image is 26 px high, so it is raised only 2 px instead of 6 px to
        // line up with the box.
        xTemp1 = xTemp + 78;
        yTemp1 = yTemp - 2;        
        picture = new JLabel(createImageIcon("images/solar11.png"));
        picture.setBounds(xTemp1,yTemp1,35,26);
        add(picture);

        yTemp += l1[0].delY4;
        boxRs.setModel(
                new DefaultComboBoxModel(
                        new String[] {"0.0001","0.001","0.01","0.1","1"}));
        boxRs.setBackground(new Color(255,255,255));
        boxRs.setSelectedIndex(0);
        getContentPane().add(boxRs);
        boxRs.setBounds(xTemp,yTemp,80,25);
        xTemp1 = xTemp - 28;
        yTemp1 = yTemp - 6;        
        picture = new JLabel(createImageIcon("images/solar8.png"));
        picture.setBounds(xTemp1,yTemp1,31,35);
        add(picture);
        // The resistance rows use a wider 44-px unit image, started at xTemp + 81, just past the
        // box.
        xTemp1 = xTemp + 81;
        picture = new JLabel(createImageIcon("images/rlc1c1.png"));
        picture.setBounds(xTemp1,yTemp1,44,35);
        add(picture);
        
        yTemp += l1[0].delY4;
        boxRp.setModel(
                new DefaultComboBoxModel(
                        new String[] {"10000","1000","100","10","1","0.1"}));
        boxRp.setBackground(new Color(255,255,255));
        boxRp.setSelectedIndex(0);
        getContentPane().add(boxRp);
        boxRp.setBounds(xTemp,yTemp,80,25);
        xTemp1 = xTemp - 28;
        yTemp1 = yTemp - 6;        
        picture = new JLabel(createImageIcon("images/solar9.png"));
        picture.setBounds(xTemp1,yTemp1,31,35);
        add(picture);
        xTemp1 = xTemp + 81;
        picture = new JLabel(createImageIcon("images/rlc1c1.png"));
        picture.setBounds(xTemp1,yTemp1,44,35);
        add(picture);

        // The separator restarts at xOffset and is measured from the top block through delY5A, not
        // from the row cursor.
        xTemp = l1[0].xOffset;
        yTemp = l1[0].yOffset + l1[0].delY1 + l1[0].delY5A;        
        picture = new JLabel(createImageIcon("images/solarsep1.png"));
        picture.setBounds(xTemp,yTemp,517,13);
        add(picture);
        
        // The right-hand controls are all anchored at xOffset + delX4, with a per-item x delta
        // added on top.
        xTemp = l1[0].xOffset + l1[0].delX4 + l1[0].delX4A;
        yTemp = l1[0].yOffset + l1[0].delY1 + l1[0].delY5;
        jButtonSinglePlot.setText("Single plot");
        getContentPane().add(jButtonSinglePlot);
        jButtonSinglePlot.setBounds(xTemp,yTemp,110,30);        
        jButtonSinglePlot.addActionListener(new ActionListener() {
                public void actionPerformed(final ActionEvent evt) {
                jButtonSinglePlotActionPerformed(evt);
            }
        });
        
        xTemp = l1[0].xOffset + l1[0].delX4 + l1[0].delX5;
        yTemp = l1[0].yOffset + l1[0].delY1 + l1[0].delY5 + l1[0].delY6;        
        picture = new JLabel(createImageIcon("images/solarsep.png"));
        picture.setBounds(xTemp,yTemp,292,13);
        add(picture);
        
        xTemp = l1[0].xOffset + l1[0].delX4 + l1[0].delX6;
        yTemp += l1[0].delY7;        
        picture = new JLabel(createImageIcon("images/rect1g.png"));
        picture.setBounds(xTemp,yTemp,98,31);
        add(picture);
        
        xTemp = l1[0].xOffset + l1[0].delX4 + l1[0].delX7;
        yTemp += l1[0].delY8;
        picture = new JLabel(createImageIcon("images/solar2.png"));
        picture.setBounds(xTemp,yTemp,202,31);
        add(picture);

        xTemp = l1[0].xOffset + l1[0].delX4 + l1[0].delX8;
        yTemp += l1[0].delY9;
        // These labels are matched literally in jButtonStartAniActionPerformed, and any label not
        // matched there leaves the sweep count at 1.
        boxParm.setModel(
                new DefaultComboBoxModel(
                        new String[] {"Iph","Is1","Is2","eta1","eta2","T","Rs","Rp"}));
        boxParm.setBackground(new Color(255,255,255));
        boxParm.setSelectedIndex(0);    
        getContentPane().add(boxParm);
        boxParm.setBounds(xTemp,yTemp,60,25); 
        
        xTemp = l1[0].xOffset + l1[0].delX4 + l1[0].delX7;
        yTemp += l1[0].delY10;        
        picture = new JLabel(createImageIcon("images/solar18.png"));
        picture.setBounds(xTemp,yTemp,125,31);
        add(picture);        

        xTemp = l1[0].xOffset + l1[0].delX4 + l1[0].delX8A;        
        // A new field replaces the one from the field initializer; this is the instance later
        // handed to ImagePanelJ1B.
        jTextParm = new JTextField(10);
        jTextParm.setBorder(new LineBorder(new Color(grey1Level, grey1Level, grey1Level), 1, true));
        jTextParm.setBounds(xTemp, yTemp+4, 90, 25);
        jTextParm.setText(" ");
        jTextParm.setVisible(true);
        getContentPane().add(jTextParm);      
        
        xTemp = l1[0].xOffset + l1[0].delX4 + l1[0].delX9;
        yTemp += l1[0].delY11;
        jButtonStartAni.setText("Start");
        getContentPane().add(jButtonStartAni);
        jButtonStartAni.setBounds(xTemp,yTemp,100,30);        
        jButtonStartAni.addActionListener(new ActionListener() {
                public void actionPerformed(final ActionEvent evt) {
                jButtonStartAniActionPerformed(evt);
            }
        });
        
        yTemp += l1[0].delY12;
        jButtonPauseAni.setText("Pause");
        getContentPane().add(jButtonPauseAni);
        jButtonPauseAni.setBounds(xTemp,yTemp,100,30);        
        jButtonPauseAni.addActionListener(new ActionListener() {
                public void actionPerformed(final ActionEvent evt) {
                jButtonPauseAniActionPerformed(evt);
            }
        });
        yTemp += l1[0].delY12;
        jButtonContinueAni.setText("Continue");
        getContentPane().add(jButtonContinueAni);
        jButtonContinueAni.setBounds(xTemp,yTemp,100,30);        
        jButtonContinueAni.addActionListener(new ActionListener() {
                public void actionPerformed(final ActionEvent evt) {
                jButtonContinueAniActionPerformed(evt);
            }
        });
        
        // The ten axis label images are created and parked at xLarge, yLarge but not added yet.
        // The single-plot handler adds them and moves them next to the plot origins.
        xTemp = l1[0].xLarge;
        yTemp = l1[0].yLarge;         
        picture1[0] = new JLabel(createImageIcon("images/osctic00.png"));   
        picture1[0].setBounds(xTemp,yTemp,13,22);       
        picture1[1] = new JLabel(createImageIcon("images/solar15.png"));   
        picture1[1].setBounds(xTemp,yTemp,53,22);       
        picture1[2] = new JLabel(createImageIcon("images/solar16.png"));   
        picture1[2].setBounds(xTemp,yTemp,35,22);       
        picture1[3] = new JLabel(createImageIcon("images/solar12.png"));   
        picture1[3].setBounds(xTemp,yTemp,22,31);
        picture1[4] = new JLabel(createImageIcon("images/solar13.png"));   
        picture1[4].setBounds(xTemp,yTemp,22,31);
        picture1[5] = new JLabel(createImageIcon("images/osctic00.png"));   
        picture1[5].setBounds(xTemp,yTemp,13,22);       
        picture1[6] = new JLabel(createImageIcon("images/solar15.png"));   
        picture1[6].setBounds(xTemp,yTemp,53,22);
        picture1[7] = new JLabel(createImageIcon("images/solar17.png"));   
        picture1[7].setBounds(xTemp,yTemp,53,22);
        picture1[8] = new JLabel(createImageIcon("images/solar12.png"));   
        picture1[8].setBounds(xTemp,yTemp,22,31);
        picture1[9] = new JLabel(createImageIcon("images/solar14.png"));   
        picture1[9].setBounds(xTemp,yTemp,22,31);        

        // The window size comes from the layout, and the bottom image is placed relative to it:
        // 180 px from the right edge and 50 px from the bottom.
        this.setSize(l1[0].xTotal, l1[0].yTotal); 

        picture = new JLabel(createImageIcon("images/bodembp.png"));
        picture.setBounds(l1[0].xTotal-180,l1[0].yTotal-50,146,18);
        add(picture);
        
        this.setDefaultLookAndFeelDecorated(true);
        this.setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        getContentPane().setBackground(new Color(255,255,255));
        // With a null layout, the setBounds calls above decide where every component appears.
        getContentPane().setLayout(null);
    }

    /**
     * Maps every combo selection to its double value, builds one waveform, swaps in fresh static
     * panels and repositions the axis labels. The sc1[0] origins it uses were fixed once in
     * initComponents.
     */
    private void jButtonSinglePlotActionPerformed(ActionEvent evt) {
        DecimalFormat df = new DecimalFormat();
        
        IphString = new String();
        IphString = (String)boxIph.getSelectedItem();
        // Each chain tests the selection against the string fields. If nothing matches, the array
        // slot keeps the value left by the previous click.
        if(IphString.equals(IphString1))       {Iph[0] = 4.5;}
        else if(IphString.equals(IphString2))  {Iph[0] = 2.5;}
        
        Is1String = new String();
        Is1String = (String)boxIs1.getSelectedItem();
        if(Is1String.equals(Is1String1))       {Is1[0] = 1.0e-9;}
        else if(Is1String.equals(Is1String2))  {Is1[0] = 1.0e-8;}
        else if(Is1String.equals(Is1String3))  {Is1[0] = 1.0e-7;}
        
        Is2String = new String();
        Is2String = (String)boxIs2.getSelectedItem();
        if(Is2String.equals(Is2String1))       {Is2[0] = 1.0e-6;}
        else if(Is2String.equals(Is2String2))  {Is2[0] = 1.0e-5;}
        else if(Is2String.equals(Is2String3))  {Is2[0] = 1.0e-4;}
        else if(Is2String.equals(Is2String4))  {Is2[0] = 1.0e-3;}
        else if(Is2String.equals(Is2String5))  {Is2[0] = 1.0e-2;}

        Eta1String = new String();
        Eta1String = (String)boxEta1.getSelectedItem();
        if(Eta1String.equals(Eta1String1))       {Eta1[0] = 1.0;}
        else if(Eta1String.equals(Eta1String2))  {Eta1[0] = 1.1;}        
        else if(Eta1String.equals(Eta1String3))  {Eta1[0] = 1.2;}
        
        // Eta2 is fixed at 2.0 and boxEta2 is not read.
        Eta2[0] = 2.0;        

        TmprString = new String();
        TmprString = (String)boxTmpr.getSelectedItem();
        if(TmprString.equals(TmprString1))       {Tmpr[0] = 27.0;}
        else if(TmprString.equals(TmprString2))  {Tmpr[0] = 40.0;}
        else if(TmprString.equals(TmprString3))  {Tmpr[0] = 50.0;}
        else if(TmprString.equals(TmprString4))  {Tmpr[0] = 60.0;}
        
        RsString = new String();
        RsString = (String)boxRs.getSelectedItem();
        if(RsString.equals(RsString1))       {Rs[0] = 0.0001;}
        else if(RsString.equals(RsString2))  {Rs[0] = 0.001;}
        else if(RsString.equals(RsString3))  {Rs[0] = 0.01;}
        else if(RsString.equals(RsString4))  {Rs[0] = 0.1;}
        else if(RsString.equals(RsString5))  {Rs[0] = 1.0;}
        
        RpString = new String();
        RpString = (String)boxRp.getSelectedItem();
        if(RpString.equals(RpString1))       {Rp[0] = 10000.0;}
        else if(RpString.equals(RpString2))  {Rp[0] = 1000.0;}
        else if(RpString.equals(RpString3))  {Rp[0] = 100.0;}
        else if(RpString.equals(RpString4))  {Rp[0] = 10.0;}
        else if(RpString.equals(RpString5))  {Rp[0] = 1.0;}
        else if(RpString.equals(RpString6))  {Rp[0] = 0.1;}
        
        // defineRLArray is called before getVIPArrays. Replacing w1[0] in the shared one-element
        // array means panels built from w1 see this new waveform.
        w1[0] = new waveform1Solar(Iph[0], Is1[0], Is2[0], Eta1[0], Eta2[0],
                                   Rs[0], Rp[0], Tmpr[0]); 
        w1[0].defineRLArray();         
        w1[0].getVIPArrays();
        
        // All three plot panels are taken off, including a running dynamic panel, so a single plot
        // hides any animation.
        if(plot1Dynamic != null){getContentPane().remove(plot1Dynamic); getContentPane().repaint();}
        if(plot1AStatic != null){getContentPane().remove(plot1AStatic); getContentPane().repaint();}       
        if(plot1BStatic != null){getContentPane().remove(plot1BStatic); getContentPane().repaint();}

        // Both static panels get identical bounds and are non-opaque, so they overlay each other.
        // B is added before A, which puts it earlier in the child order and therefore painted
        // above A.
        plot1AStatic = new ImagePanelJ1A1(l1, sc1, w1);
                plot1AStatic.setLayout(null);
                plot1AStatic.setBounds(l1[0].xOffsetPanel, l1[0].yOffsetPanel,
                                       l1[0].xLengthPanel, l1[0].yLengthPanel);
                plot1AStatic.setBackground(new Color(255,255,255));
                plot1AStatic.setOpaque(false);
        plot1BStatic = new ImagePanelJ1A2(l1, sc1, w1);
                plot1BStatic.setLayout(null);
                plot1BStatic.setBounds(l1[0].xOffsetPanel, l1[0].yOffsetPanel,
                                       l1[0].xLengthPanel, l1[0].yLengthPanel);
                plot1BStatic.setBackground(new Color(255,255,255));
                plot1BStatic.setOpaque(false);
                getContentPane().add(plot1BStatic);
                plot1BStatic.repaint();
                plot1BStatic.revalidate();                
        getContentPane().add(plot1AStatic);
        plot1AStatic.repaint();
        plot1AStatic.revalidate();

        // The labels are reset to the parking spot before being added. Adding a component that is
        // already in this container moves it rather than duplicating it, so repeated clicks keep
        // exactly ten labels.
        xTemp = l1[0].xLarge;
        yTemp = l1[0].yLarge;         
        picture1[0].setBounds(xTemp,yTemp,13,22);       
        picture1[1].setBounds(xTemp,yTemp,53,22);       
        picture1[2].setBounds(xTemp,yTemp,35,22);       
        picture1[3].setBounds(xTemp,yTemp,22,31);
        picture1[4].setBounds(xTemp,yTemp,22,31);
        picture1[5].setBounds(xTemp,yTemp,13,22);       
        picture1[6].setBounds(xTemp,yTemp,53,22); 
        picture1[7].setBounds(xTemp,yTemp,53,22); 
        picture1[8].setBounds(xTemp,yTemp,22,31);
        picture1[9].setBounds(xTemp,yTemp,22,31);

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
        
        // Labels 0–4 are placed around the current-plot origin (X1I, Y1I) and labels 5–9 around
        // the power-plot origin (X1P, Y1P). For example, label 0 is 13 px wide and starts at X1I −
        // 13, so its right edge touches the origin.
        xTemp = l1[0].xOffsetPanel + sc1[0].X1I - 13;
        yTemp = l1[0].yOffsetPanel + sc1[0].Y1I + 0;
        picture1[0].setBounds(xTemp,yTemp,13,22);
        // The horizontal-axis labels sit about delX13 to the right of the origin, shifted back by
        // a fixed number of pixels so their centre falls there.
        xTemp = l1[0].xOffsetPanel + sc1[0].X1I + l1[0].delX13 - 32;
        yTemp = l1[0].yOffsetPanel + sc1[0].Y1I + 2;
        picture1[1].setBounds(xTemp,yTemp,53,22);        
        xTemp = l1[0].xOffsetPanel + sc1[0].X1I - 33;
        yTemp = l1[0].yOffsetPanel + sc1[0].Y1I - l1[0].delY15 - 9;
        picture1[2].setBounds(xTemp,yTemp,35,22);
        // The end-of-axis images go past delX13 + delX14, and the vertical-axis images go above
        // delY15 + delY14 (or delY19 + delY18 for the power plot).
        xTemp = l1[0].xOffsetPanel + sc1[0].X1I + l1[0].delX13 + l1[0].delX14 + 2;
        yTemp = l1[0].yOffsetPanel + sc1[0].Y1I - 15;
        picture1[3].setBounds(xTemp,yTemp,22,31);
        xTemp = l1[0].xOffsetPanel + sc1[0].X1I + 2;
        yTemp = l1[0].yOffsetPanel + sc1[0].Y1I - l1[0].delY15 - l1[0].delY14 - 13;
        picture1[4].setBounds(xTemp,yTemp,22,31);
        xTemp = l1[0].xOffsetPanel + sc1[0].X1P - 13;
        yTemp = l1[0].yOffsetPanel + sc1[0].Y1P + 0;
        picture1[5].setBounds(xTemp,yTemp,13,22);
        xTemp = l1[0].xOffsetPanel + sc1[0].X1P + l1[0].delX13 - 32;
        yTemp = l1[0].yOffsetPanel + sc1[0].Y1P + 2;
        picture1[6].setBounds(xTemp,yTemp,53,22);
        xTemp = l1[0].xOffsetPanel + sc1[0].X1P - 52;
        yTemp = l1[0].yOffsetPanel + sc1[0].Y1P - l1[0].delY19 - 9;
        picture1[7].setBounds(xTemp,yTemp,53,22);
        xTemp = l1[0].xOffsetPanel + sc1[0].X1P + l1[0].delX13 + l1[0].delX14 + 2;
        yTemp = l1[0].yOffsetPanel + sc1[0].Y1P - 15;
        picture1[8].setBounds(xTemp,yTemp,22,31);
        xTemp = l1[0].xOffsetPanel + sc1[0].X1P + 5;
        yTemp = l1[0].yOffsetPanel + sc1[0].Y1P - l1[0].delY19 - l1[0].delY18 - 13;
        picture1[9].setBounds(xTemp,yTemp,22,31);
    }
    
    /**
     * Builds one curve set per value of the parameter chosen in boxParm; all other parameters come
     * from their boxes. The sets are handed to a new animated panel on its own thread.
     */
    private void jButtonStartAniActionPerformed(ActionEvent evt) {
        int code1 = 1; int code2 = 2; int code3 = 3; int code4 = 4;
        int code5 = 5; int code6 = 6; int code7 = 7; int code8 = 8;
        
        // These counts equal the number of choices in each parameter's combo box: 2, 3, 5, 3, 1,
        // 4, 5 and 6. x holds the sweep values and has room for 10.
        int iPh = 2; int iS1 = 3; int iS2 = 5; int eta1 = 3; int eta2 = 1;
        int tmpr = 4; int rS = 5; int rP = 6;
        
        int xIP=0; int xI1=0; int xI2=0; int xEta1=0; int xEta2=0;
        int xTmp=0; int xRs=0; int xRp=0;
        
        // If boxParm matches no branch, jCount stays 1 and no flag is set. The loop then runs once
        // with the box values, and x[0] stays 0.0.
        int jCount = 1;
        // The tables hold up to 10 sweep values by 501 samples. Each row is filled from index 0 to
        // N2, so N2 + 1 must not exceed 501.
        double x[] = new double[10];
        double [][] VAni = new double[10][(501)];
        double [][] IAni = new double[10][(501)];
        double [][] PAni = new double[10][(501)];
       
        String xParm = new String();
        xParm = (String)boxParm.getSelectedItem();
        if(xParm.equals("Iph"))         {jCount = iPh;   xIP=1;
            x[0] = 4.5; x[1] = 2.5;}
        else if(xParm.equals("Is1"))    {jCount = iS1;   xI1=1;
            x[0] = 1e-09; x[1] = 1e-08; x[2] = 1e-07;}
        else if(xParm.equals("Is2"))    {jCount = iS2;   xI2=1;
            x[0] = 1.0e-6; x[1] = 1.0e-5; x[2] = 1.0e-4; x[3] = 1.0e-3; x[4] = 1.0e-2;}
        else if(xParm.equals("eta1"))   {jCount = eta1;  xEta1=1;
            x[0] = 1.0; x[1] = 1.1; x[2] = 1.2;}
        else if(xParm.equals("eta2"))   {jCount = eta2;  xEta2=1;
            x[0] = 2.0;}
        else if(xParm.equals("T"))      {jCount = tmpr;  xTmp=1;
            x[0] = 27.0; x[1] = 40.0; x[2] = 50.0; x[3] = 60.0;}
        else if(xParm.equals("Rs"))     {jCount = rS;    xRs=1;
            x[0] = 0.0001; x[1] = 0.001; x[2] = 0.01; x[3] = 0.1; x[4] = 1;}
        else if(xParm.equals("Rp"))     {jCount = rP;    xRp=1;
            x[0] = 10000.0; x[1] = 1000.0; x[2] = 100.0;
            x[3] = 10.0; x[4] = 1.0; x[5] = 0.1;}

        IphString = new String();
        IphString = (String)boxIph.getSelectedItem();
        if(IphString.equals(IphString1))       {Iph[0] = 4.5;}
        else if(IphString.equals(IphString2))  {Iph[0] = 2.5;}
        
        Is1String = new String();
        Is1String = (String)boxIs1.getSelectedItem();
        if(Is1String.equals(Is1String1))       {Is1[0] = 1.0e-9;}
        else if(Is1String.equals(Is1String2))  {Is1[0] = 1.0e-8;}
        else if(Is1String.equals(Is1String3))  {Is1[0] = 1.0e-7;}
        
        Is2String = new String();
        Is2String = (String)boxIs2.getSelectedItem();
        if(Is2String.equals(Is2String1))       {Is2[0] = 1.0e-6;}
        else if(Is2String.equals(Is2String2))  {Is2[0] = 1.0e-5;}
        else if(Is2String.equals(Is2String3))  {Is2[0] = 1.0e-4;}
        else if(Is2String.equals(Is2String4))  {Is2[0] = 1.0e-3;}
        else if(Is2String.equals(Is2String5))  {Is2[0] = 1.0e-2;}

        Eta1String = new String();
        Eta1String = (String)boxEta1.getSelectedItem();
        if(Eta1String.equals(Eta1String1))       {Eta1[0] = 1.0;}
        else if(Eta1String.equals(Eta1String2))  {Eta1[0] = 1.1;}        
        else if(Eta1String.equals(Eta1String3))  {Eta1[0] = 1.2;}
        
        Eta2[0] = 2.0;        

        TmprString = new String();
        TmprString = (String)boxTmpr.getSelectedItem();
        if(TmprString.equals(TmprString1))       {Tmpr[0] = 27.0;}
        else if(TmprString.equals(TmprString2))  {Tmpr[0] = 40.0;}
        else if(TmprString.equals(TmprString3))  {Tmpr[0] = 50.0;}
        else if(TmprString.equals(TmprString4))  {Tmpr[0] = 60.0;}
        
        RsString = new String();
        RsString = (String)boxRs.getSelectedItem();
        if(RsString.equals(RsString1))       {Rs[0] = 0.0001;}
        else if(RsString.equals(RsString2))  {Rs[0] = 0.001;}
        else if(RsString.equals(RsString3))  {Rs[0] = 0.01;}
        else if(RsString.equals(RsString4))  {Rs[0] = 0.1;}
        else if(RsString.equals(RsString5))  {Rs[0] = 1.0;}
        
        RpString = new String();
        RpString = (String)boxRp.getSelectedItem();
        if(RpString.equals(RpString1))       {Rp[0] = 10000.0;}
        else if(RpString.equals(RpString2))  {Rp[0] = 1000.0;}
        else if(RpString.equals(RpString3))  {Rp[0] = 100.0;}
        else if(RpString.equals(RpString4))  {Rp[0] = 10.0;}
        else if(RpString.equals(RpString5))  {Rp[0] = 1.0;}
        else if(RpString.equals(RpString6))  {Rp[0] = 0.1;}

        // Only the flagged parameter is overwritten on each pass, and the shared slot keeps the
        // last sweep value afterwards. Sweeping Rs, for example, leaves Rs[0] at 1.0 until the
        // next click reads the boxes again.
        for(int j=0; j<jCount; j++){
            if(xIP!=0){         Iph[0] = x[j];}
               else if(xI1!=0){ Is1[0] = x[j];}
               else if(xI2!=0){ Is2[0] = x[j];}  
               else if(xEta1!=0){ Eta1[0] = x[j];}                
               else if(xEta2!=0){ Eta2[0] = x[j];}
               else if(xTmp!=0){ Tmpr[0] = x[j];}
               else if(xRs!=0){ Rs[0] = x[j];}
               else if(xRp!=0){ Rp[0] = x[j];}
               
            // A fresh waveform is built for every sweep value; w1[0] ends up holding the last one,
            // whose N2 sets the sample count passed below.
            w1[0] = new waveform1Solar(Iph[0], Is1[0], Is2[0], Eta1[0], Eta2[0],      
                                           Rs[0], Rp[0], Tmpr[0]);
                    w1[0].defineRLArray();

                    w1[0].getVIPArrays();
                    // The arrays are copied value by value into row j, so the next waveform's
                    // arrays cannot change rows already filled.
                    for(int i=0; i<(w1[0].N2+1); i++){VAni[j][i] = w1[0].VArray[i];   
                                                      IAni[j][i] = w1[0].IArray[i];
                                                      PAni[j][i] = w1[0].PArray[i];};
        } //  for(int j..
       
         // The dynamic panel and panel B are removed, but panel A is kept.
         if(plot1Dynamic != null){getContentPane().remove(plot1Dynamic); getContentPane().repaint();}        
         if(plot1BStatic != null){getContentPane().remove(plot1BStatic); getContentPane().repaint();} 
      // The panel receives the tables, the number of filled rows, the samples per row, the sweep
      // values and the text field.
      plot1Dynamic = new ImagePanelJ1B(l1, sc1, VAni, IAni, PAni, jCount,
                                               (w1[0].N2+1), x, jTextParm);
            plot1Dynamic.setLayout(null);
            plot1Dynamic.setBounds(l1[0].xOffsetPanel, l1[0].yOffsetPanel,
                                   l1[0].xLengthPanel, l1[0].yLengthPanel);
            plot1Dynamic.setBackground(new Color(255,255,255));

        getContentPane().add(plot1Dynamic);
        plot1Dynamic.repaint();
        plot1Dynamic.revalidate();
        // Re-adding panel A moves it to the end of the child order, so the newly added dynamic
        // panel is painted above it.
        if(plot1AStatic != null){
            getContentPane().add(plot1AStatic);
            plot1AStatic.repaint();
            plot1AStatic.revalidate();
        }
        // The panel is run as a Runnable on a new thread. The loop spins until that thread reports
        // alive. Dropping the local reference does not stop the thread. A later Start builds a new
        // panel and thread, while the old panel is only removed from the content pane.
        Thread waveAnim = new Thread(plot1Dynamic);
            waveAnim.start();
            // wait until the animation thread is running
            while(!(waveAnim.isAlive())){}
            waveAnim = null;        
    }
    
    private void jButtonPauseAniActionPerformed(ActionEvent evt) {
        // Only the animate field is changed, so the running thread is neither stopped nor
        // restarted. The null check covers clicks before the first Start.
        if(plot1Dynamic != null){plot1Dynamic.animate = false;}
    }
    
    /**
     * This sets the flag back to true on the same panel; if Start has never run, nothing happens.
     */
    private void jButtonContinueAniActionPerformed(ActionEvent evt) {
        if(plot1Dynamic != null){plot1Dynamic.animate = true;}
    }    
 
    /**
     * The path is resolved by Class.getResource relative to this class's package. A missing
     * resource prints a message and returns null, and the JLabel built from it then shows no
     * image.
     */
    protected static ImageIcon createImageIcon(String pathAndName) {            
        URL imgURL = solar.class.getResource(pathAndName);

        if (imgURL != null) {
            return new ImageIcon(imgURL);
        } else {
            System.err.println("Couldn't find file: " + pathAndName);
            return null;
        }
    }    
    
    /**
     * The frame is built and shown on the event dispatch thread via invokeLater.
     */
    public static void main(String args[]) {
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                new solar().setVisible(true);
            }
        });
    }    

    /**
     * These are one-element arrays, so the scaler and panels given the array see any later
     * replacement of element 0.
     */
    layout1Solar l1[] = new layout1Solar[1];
    scale1Solar sc1[] = new scale1Solar[1];    
    waveform1Solar w1[] = new waveform1Solar[1];

    /**
     * Each parameter box is read by both plot handlers through the string fields below.
     */
    private JComboBox boxIph = new JComboBox();    
    private JComboBox boxIs1 = new JComboBox();
    private JComboBox boxIs2 = new JComboBox();
    private JComboBox boxEta1 = new JComboBox();
    private JComboBox boxEta2 = new JComboBox();
    private JComboBox boxTmpr = new JComboBox();
    private JComboBox boxRs = new JComboBox();
    private JComboBox boxRp = new JComboBox();
    private JComboBox boxParm = new JComboBox();    
    
    private JTextField jTextParm = new JTextField();
    private JButton jButtonSinglePlot = new JButton();
    private JButton jButtonStartAni = new JButton();
    private JButton jButtonPauseAni = new JButton();
    private JButton jButtonContinueAni = new JButton();
    
    /**
     * grey1Level sets the colour of the text field's border.
     */
    private int grey1Level = 180;
    private int grey2Level = 235;
    
    /**
     * Each one-element array holds the value currently chosen for a parameter; both handlers write
     * it before building a waveform.
     */
    double Iph[] = new double[1];   double Is1[] = new double[1];
    double Is2[] = new double[1];   double Eta1[] = new double[1];      
    double Eta2[] = new double[1];  double Tmpr[] = new double[1];
    double Rs[] = new double[1];    double Rp[] = new double[1]; 
    
    /**
     * These limits are passed to scale1Solar once, when the window is built.
     */
    double VMax = .700; double IMax = 5.0; double PMax = 2.500;
    
    String IphString;
    /**
     * Each string here must equal the matching combo label exactly; the handlers map a selection
     * to its number through these comparisons.
     */
    String IphString1 = "4.5"; String IphString2 = "2.5";
    String Is1String;
    String Is1String1 = "1e-9"; String Is1String2 = "1e-8"; String Is1String3 = "1e-7";
    String Is2String;
    String Is2String1 = "1e-6"; String Is2String2 = "1e-5"; String Is2String3 = "1e-4";
    String Is2String4 = "1e-3"; String Is2String5 = "1e-2";
    String Eta1String;
    String Eta1String1= "1.0"; String Eta1String2= "1.1"; String Eta1String3= "1.2";
    String Eta2String;
    String Eta2String1 = "2.0";
    String TmprString;
    String TmprString1 = "27"; String TmprString2 = "40";
    String TmprString3 = "50"; String TmprString4 = "60";
    String RsString;
    String RsString1 = "0.0001"; String RsString2 = "0.001"; String RsString3 = "0.01";
    String RsString4 = "0.1";    String RsString5 = "1";
    String RpString;
    String RpString1 = "10000"; String RpString2 = "1000"; String RpString3 = "100";
    String RpString4 = "10";    String RpString5 = "1";    String RpString6 = "0.1";

    JLabel picture;
    /**
     * There are 30 slots, but only indices 0 to 9 are created and positioned.
     */
    JLabel[] picture1 = new JLabel[30];
    /**
     * These panel fields stay null until the first Single plot or Start click; the handlers
     * null-check them before removing.
     */
    ImagePanelJ1A1 plot1AStatic;
    ImagePanelJ1A2 plot1BStatic;
    ImagePanelJ1B plot1Dynamic;
    double x1, x2, y1, y2, x, y;
    int X1, X2, Y1, Y2, X, Y;    
    /**
     * Scratch cursors shared by initComponents and the handlers; each use overwrites them before
     * reading.
     */
    int xTemp1, xTemp2, yTemp1, yTemp2, xTemp, yTemp;
    double mx, my;
}
