/*
 * Simulates a half-wave rectifier with a capacitor filter over one source period and shows it in a
 * Swing frame with fixed positions. initComponents places three menus and four buttons by absolute
 * coordinates. Compute reads the menus, fills the shared t, vs and vo arrays, and replaces the
 * static plot with a new ImagePanelE1B built from them. Start builds an ImagePanelE1A from the
 * same fields and runs it on its own thread, computing first if no static plot exists yet. Pause
 * and Continue only flip that panel's animate flag, so they do nothing before the first Start.
 */
import java.awt.Color;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;

/*******************************************************************************

 Half-wave rectifier with a capacitor filter and a load R, shown as water
 tanks: the source tank, the diode as a one-way wall, the capacitor tank.
 R in kOhm and C in uF, so R*C and the period are in ms.

 *******************************************************************************/
public class rectifier2 extends JFrame
{
    /**
     * Each menu holds its values as strings, and the handlers parse the selected one with
     * Double.parseDouble, so every entry must be a plain decimal number.
     */
    private JComboBox boxR = new JComboBox();
    private JComboBox boxC = new JComboBox();
    private JComboBox boxVm = new JComboBox();

    private JButton jButtonCompute = new JButton();
    private JButton jButtonStartAni = new JButton();
    private JButton jButtonPauseAni = new JButton();
    private JButton jButtonContinueAni = new JButton();

    // Position variables

    private int xTotal = 1200;
    /**
     * The plot panel spans y = 220 to 220 + 480 = 700, which fits inside this 770 pixel frame
     * height.
     */
    private int yTotal = 770;

    private int xOffset = 50;
    private int yOffset = 20;

    private int delX1 = 10;     // circuit picture from the panel's left border
    private int delX2 = 150;    // menus from their labels
    private int delX3 = 300;    // buttons from the menus
    private int delX7 = 20;
    private int delX8 = 20;     // plot from xOffsetPlot
    private int delX9 = 400;    // two periods of the plot
    private int delX10 = 40;    // plot to the source tank
    private int delX11 = 100;   // source tank width
    private int delX12 = 160;   // capacitor tank width at CMax
    private int delX13 = 16;    // drain width
    private int delY2 = 40;     // between menus and between buttons
    private int delY11 = 200;   // panel from the top
    private int delY13 = 380;   // plot bottom line
    private int delY14 = 40;    // plot top margin
    private int delY15 = 40;    // plot bottom margin
    private int delY16 = 100;   // drain length
    private int delY17 = 20;    // tank walls above the peak
    private int xOffsetPlot = 330;

    /**
     * Set in initComponents to (50, 220), which puts the panel delY11 below the top row of menus.
     */
    private int xOffsetPanel;
    private int yOffsetPanel;
    private int xLengthPanel = 1100;
    private int yLengthPanel = 480;

    // Circuit values

    final int NTIME = 401;
    /**
     * With NTIME points the time step is period/(NTIME - 1) = 20/400 = 0.05 ms.
     */
    double period = 20.0;       // ms, one cycle of the source
    double R, RMin = 1.0, RMax = 5.0;
    double Vm, VmMin = 5.0, VmMax = 10.0;
    double CMax = 20.0;
    /**
     * C is held at index 0 of a one-element array, and the panels receive this array object rather
     * than a number.
     */
    double[] CARRAY = new double[1];
    double[] t = new double[NTIME];
    double[] vs = new double[NTIME];
    double[] vo = new double[NTIME];
    /**
     * voLimit[0] ends as the lowest and voLimit[1] as the highest vo over the period.
     */
    double[] voLimit = new double[2];

    JLabel picture;

    /**
     * Null until the first Compute; Start checks it to decide whether to compute first.
     */
    ImagePanelE1B plot1Static;
    /**
     * Null until the first Start; Pause and Continue ignore clicks while it is null.
     */
    ImagePanelE1A plot1Dynamic;

    /**
     * A running position shared by the layout steps in initComponents; each new row moves it down
     * by delY2.
     */
    int xTemp, yTemp;

    public rectifier2()
    {
        initComponents();
    }

    private void initComponents()
    {
        // The menus sit at x = 50, y = 20, 60 and 100, and Compute at y = 140; the animation
        // column starts delX3 = 300 further right.
        xOffsetPanel = xOffset;
        yOffsetPanel = yOffset + delY11;

        // R, C and Vm menus

        xTemp = xOffset;
        yTemp = yOffset;
        picture = new JLabel("R (kOhm)");
        picture.setBounds(xTemp, yTemp, delX2, 25);
        add(picture);
        boxR.setModel(new DefaultComboBoxModel(new String[] {"1", "2", "5"}));
        boxR.setBackground(new Color(255, 255, 255));
        // Index 0 makes 1 kOhm, 5 uF and 5 V the values that a first Compute uses.
        boxR.setSelectedIndex(0);
        getContentPane().add(boxR);
        boxR.setBounds(xTemp + delX2, yTemp, 60, 25);

        yTemp += delY2;
        picture = new JLabel("C (uF)");
        picture.setBounds(xTemp, yTemp, delX2, 25);
        add(picture);
        boxC.setModel(new DefaultComboBoxModel(new String[] {"5", "10", "20"}));
        boxC.setBackground(new Color(255, 255, 255));
        boxC.setSelectedIndex(0);
        getContentPane().add(boxC);
        boxC.setBounds(xTemp + delX2, yTemp, 60, 25);

        yTemp += delY2;
        picture = new JLabel("Vm (V)");
        picture.setBounds(xTemp, yTemp, delX2, 25);
        add(picture);
        boxVm.setModel(new DefaultComboBoxModel(new String[] {"5", "7.5", "10"}));
        boxVm.setBackground(new Color(255, 255, 255));
        boxVm.setSelectedIndex(0);
        getContentPane().add(boxVm);
        boxVm.setBounds(xTemp + delX2, yTemp, 60, 25);

        // Compute button

        yTemp += delY2;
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

        // Animation picture, Start, Pause and Continue buttons

        xTemp = xOffset + delX3;
        yTemp = yOffset;
        // createImageIcon may return null; the label then has no icon and the frame still opens.
        picture = new JLabel(createImageIcon("images/rect1g.png"));
        picture.setBounds(xTemp, yTemp, 98, 31);
        add(picture);

        yTemp += delY2;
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

        yTemp += delY2;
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

        yTemp += delY2;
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

        // A null layout lets the setBounds calls above fix every position; the content pane's
        // default layout would otherwise rearrange the components.
        setSize(xTotal, yTotal);
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        getContentPane().setBackground(new Color(255, 255, 255));
        getContentPane().setLayout(null);
    }

    private void jButtonComputeActionPerformed(ActionEvent evt)
    {
        // The menus are read only here, so a changed menu takes effect at the next Compute, or at
        // a Start that finds no static plot.
        R = Double.parseDouble((String) boxR.getSelectedItem());
        CARRAY[0] = Double.parseDouble((String) boxC.getSelectedItem());
        Vm = Double.parseDouble((String) boxVm.getSelectedItem());

        // Source from its peak; the capacitor follows it while the diode
        // conducts, else discharges through R

        for (int i = 0; i < NTIME; i++)
        {
            // t runs from 0 to period inclusive: t[0] = 0 and t[400] = 20 ms.
            t[i] = i * period / (NTIME - 1);
            // The cosine starts the source at its peak, so vs[0] = Vm and vs[200] = -Vm.
            vs[i] = Vm * Math.cos(2.0 * Math.PI * t[i] / period);
        }
        // The capacitor starts charged to the peak, where the source is at its maximum.
        vo[0] = Vm;
        voLimit[0] = Vm;
        voLimit[1] = Vm;
        for (int i = 1; i < NTIME; i++)
        {
            // Each step takes the larger of the source and the previous vo decayed by exp(-dt/RC);
            // the source wins while the diode conducts. With R = 1 and C = 5, RC = 5 ms, so each
            // 0.05 ms step multiplies vo by exp(-0.01), about 0.990.
            vo[i] = Math.max(vs[i], vo[i - 1] * Math.exp(-(t[i] - t[i - 1]) / (R * CARRAY[0])));
            // vs never exceeds Vm and the decay only shrinks a positive vo, so vo stays at or
            // below Vm: voLimit[1] remains Vm, and voLimit[0] ends at the bottom of the ripple.
            voLimit[0] = Math.min(voLimit[0], vo[i]);
            voLimit[1] = Math.max(voLimit[1], vo[i]);
        }

        // Old panels are removed before new ones are added, so repeated Computes do not stack
        // plots.
        if (plot1Dynamic != null)
        {
            getContentPane().remove(plot1Dynamic);
            getContentPane().repaint();
        }
        if (plot1Static != null)
        {
            getContentPane().remove(plot1Static);
            getContentPane().repaint();
        }

        // The arrays are fields that are filled in place, so a later Compute changes the contents
        // of the same arrays already handed to earlier panels.
        plot1Static = new ImagePanelE1B(delX7, delX8, delX9, delX10, delX11, delX12, delX13,
                delY13, delY14, delY15, delY16, delY17, xOffsetPlot,
                CARRAY, CMax, R, RMin, RMax, Vm, VmMin, VmMax, period, NTIME, t, vs, vo, voLimit);
        plot1Static.setLayout(null);
        plot1Static.setBounds(xOffsetPanel, yOffsetPanel, xLengthPanel, yLengthPanel);
        plot1Static.setBackground(new Color(255, 255, 255));
        // A panel that is not opaque lets the white frame show through, so both panels can share
        // the same bounds.
        plot1Static.setOpaque(false);
        getContentPane().add(plot1Static);
        plot1Static.repaint();
        plot1Static.revalidate();
    }

    private void jButtonStartAniActionPerformed(ActionEvent evt)
    {
        // A Start before any Compute runs Compute with the current menu values, so the arrays and
        // the static panel exist.
        if (plot1Static == null)
        {
            jButtonComputeActionPerformed(evt);
        }
        if (plot1Dynamic != null)
        {
            getContentPane().remove(plot1Dynamic);
            getContentPane().repaint();
        }

        plot1Dynamic = new ImagePanelE1A(delX1, delX7, delX8, delX9, delX10, delX11, delX12, delX13,
                delY13, delY14, delY15, delY16, delY17, xOffsetPlot,
                CARRAY, CMax, R, RMin, RMax, Vm, VmMin, VmMax, period, NTIME, t, vs, vo, voLimit);
        plot1Dynamic.setLayout(null);
        plot1Dynamic.setBounds(xOffsetPanel, yOffsetPanel, xLengthPanel, yLengthPanel);
        plot1Dynamic.setBackground(new Color(255, 255, 255));
        plot1Dynamic.setOpaque(false);
        getContentPane().add(plot1Dynamic);
        plot1Dynamic.repaint();
        plot1Dynamic.revalidate();
        // Adding plot1Static again moves it after plot1Dynamic among the children, and Swing
        // paints lower-index children on top, so the animation is drawn over the static plot.
        getContentPane().add(plot1Static);
        plot1Static.repaint();
        plot1Static.revalidate();

        // The panel runs as a Runnable on a new thread, so the handler returns and the buttons
        // stay usable during the animation.
        Thread thread = new Thread(plot1Dynamic);
        thread.start();
        while (!thread.isAlive()) {}
    }

    private void jButtonPauseAniActionPerformed(ActionEvent evt)
    {
        if (plot1Dynamic != null) {plot1Dynamic.animate = false;}
    }

    private void jButtonContinueAniActionPerformed(ActionEvent evt)
    {
        if (plot1Dynamic != null) {plot1Dynamic.animate = true;}
    }

    /**
     * Looks up path through Class.getResource relative to this class. When the resource is
     * missing, it prints the path to standard error and returns null.
     */
    protected static ImageIcon createImageIcon(String path)
    {
        URL imgURL = rectifier2.class.getResource(path);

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
        // invokeLater builds and shows the frame on the event dispatch thread.
        EventQueue.invokeLater(new Runnable()
        {
            public void run()
            {
                new rectifier2().setVisible(true);
            }
        });
    }
}
