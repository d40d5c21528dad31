import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

class ImagePanelH1A extends JPanel { // Making an Image class to use for plotting vin vs
                                    // vout for one diode
    int r0 = 1; // r0 is radius of point on image
    int diaCircle = 2; // diaCircle is 2*r0, diameter of circle on image
    int delY16, delY17, delY18, delY19, delY20, delY21, delY22, delY23, delY24, delX10, delX11A, delX12, delX13, delX14,
    delX14A, delX15, xLengthPanel, yLengthPanel, X1Vo, X1ViTime, X1tt, Y1Vo, Y1ViTime, Y1tt, X1VoTime, Y1VoTime;
    double mxVo, myVo, mxViTime, myViTime, mxVoTime, myVoTime, mxtt, mytt, x1Vo, y1Vo, x1ViTime, y1ViTime, x1VoTime,
    y1VoTime, x1tt, y1tt, x1, y1, x2, y2, x, y;
    int xTemp1, xTemp1A, xTemp2, xTemp2A, yTemp1, yTemp2, xTemp, yTemp, X1, X2, Y1, Y2, X, Y;
    waveform1diode w1[];

    /**
     * Keeps the caller's array itself, so changes to its waveforms show on the next repaint.
     */
    ImagePanelH1A(int y16, int y17, int y18, int y19, int y20, int y21, int y22, int y23, int y24, int x10, int x11A,
            int x12, int x13, int x14, int x14A, int x15, int xLengthP, int yLengthP, waveform1diode[] w1) {
        delY16 = y16;
        delY17 = y17;
        delY18 = y18;
        delY19 = y19;
        delY20 = y20;
        delY21 = y21;
        delY22 = y22;
        delY23 = y23;
        delY24 = y24;
        delX10 = x10;
        delX11A = x11A;
        delX12 = x12;
        delX13 = x13;
        delX14 = x14;
        delX14A = x14A;
        delX15 = x15;
        xLengthPanel = xLengthP;
        yLengthPanel = yLengthP;
        this.w1 = w1;
    }

    @Override
    public void paintComponent(Graphics g) {

        Graphics2D g2 = (Graphics2D) g;

        int color1 = 180, color2 = 230, color3 = 245; // Colors for grid

        g2.setPaint(new Color(color1, color1, color1));

        // Pixels per volt: ViEnd volts span delX13 pixels right of the origin. With delX13 = 100
        // and ViEnd = 5, mxVo is 20, so 5 V lands 100 px right and -5 V lands 100 px left. ViEnd
        // must be nonzero, and every scale here is recomputed on each repaint.
        mxVo = (float) delX13 / w1[0].ViEnd; // Values for linear transformation coefficients and constants
        x1Vo = 0;
        X1Vo = delX10 + delX11A + delX12 + delX13;

        myVo = (float) delY20 / w1[0].ViEnd;
        y1Vo = 0;
        Y1Vo = delY18 + delY19 + delY20;

        // Same horizontal scale and origin as the Vo-vs-Vin graph, so a Vin value lines up
        // vertically on both graphs.
        mxViTime = mxVo;
        x1ViTime = x1Vo;
        X1ViTime = X1Vo;

        // Y1ViTime - myViTime*t becomes Y1ViTime + (2*delY23/tEnd)*t, so 0..tEnd fills 2*delY23
        // pixels going down. With delY23 = 50 and tEnd = 4, t = 4 sits 100 px below the axis.
        myViTime = -(float) (2 * delY23) / w1[0].tEnd; // Negative scale so that time increases downward on this
                                                      // graph.
        y1ViTime = 0;
        // Equals Y1Vo + delY19 + delY20 + delY21 + delY22, which places this row below the first.
        Y1ViTime = delY18 + 2 * (delY19 + delY20) + delY21 + delY22;

        mxVoTime = (float) (2 * delY23) / w1[0].tEnd;
        x1VoTime = 0;
        // The right-hand column starts past the left graph's positive half, with delX12 and delX14
        // as the gap.
        X1VoTime = X1Vo + delX13 + delX12 + delX14;

        // Same vertical scale and origin row as the Vo-vs-Vin graph, so a voltage sits at the same
        // height on both.
        myVoTime = myVo;
        y1VoTime = y1Vo;
        Y1VoTime = Y1Vo;

        // The time-vs-time graph takes its x mapping from the Vo-vs-time graph and its y mapping
        // from the Vin-vs-time graph, so it sits where that column and that row cross.
        mxtt = mxVoTime;
        x1tt = x1VoTime;
        X1tt = X1VoTime;

        mytt = myViTime;
        y1tt = y1ViTime;
        Y1tt = Y1ViTime;

        // Grid lines, also the lines for Vin and Vo
        double xincTempA = w1[0].ViEnd / 5.0;
        double xincTempC = w1[0].ViEnd / 10.0;
        double xincV = w1[0].tEnd / 4.0;
        g2.setPaint(new Color(color3, color3, color3));

        x1 = -w1[0].ViEnd; // starting point for grid lines is left and bottom. Given transformations, 'x1'
                           // just needs to be -ViEnd here.
        y1 = -w1[0].ViEnd;
        // Twenty-one steps of ViEnd/10 from -ViEnd reach exactly +ViEnd, which is why the count is
        // 21 and not 20.
        for (int i = 0; i < 21; i++) {
            xTemp = X1Vo + (int) (mxVo * (x1 - x1Vo));
            g2.drawLine(xTemp, Y1Vo - delY20, xTemp, Y1Vo + delY20);
            x1 += xincTempC;
        }

        for (int i = 0; i < 21; i++) {
            yTemp = Y1Vo - (int) (myVo * (y1 - y1Vo));
            g2.drawLine(X1Vo - delY20, yTemp, X1Vo + delY20, yTemp);
            y1 += xincTempC;
        }

        // The darker lines at ViEnd/5 are drawn after the light ones, so they stay visible where
        // the two sets overlap.
        g2.setPaint(new Color(color2, color2, color2));

        x1 = -w1[0].ViEnd; // starting point for grid lines is left and bottom. Given transformations, 'x1'
                           // just needs to be -ViEnd here.
        y1 = -w1[0].ViEnd;
        for (int i = 0; i < 11; i++) {
            xTemp = X1Vo + (int) (mxVo * (x1 - x1Vo));
            g2.drawLine(xTemp, Y1Vo - delY20, xTemp, Y1Vo + delY20);
            x1 += xincTempA;
        }

        for (int i = 0; i < 11; i++) {
            yTemp = Y1Vo - (int) (myVo * (y1 - y1Vo));
            g2.drawLine(X1Vo - delY20, yTemp, X1Vo + delY20, yTemp);
            y1 += xincTempA;
        }

        // Tick marks
        g2.setPaint(new Color(color1, color1, color1));

        x1 = -w1[0].ViEnd; // starting point for grid lines is left and bottom. Given transformations, 'x1'
                           // just needs to be -ViEnd here.
        y1 = -w1[0].ViEnd;
        for (int i = 0; i < 11; i++) {
            xTemp = X1Vo + (int) (mxVo * (x1 - x1Vo));
            g2.drawLine(xTemp, Y1Vo - 2, xTemp, Y1Vo + 2);
            x1 += xincTempA;
        }

        for (int i = 0; i < 11; i++) {
            yTemp = Y1Vo - (int) (myVo * (y1 - y1Vo));
            g2.drawLine(X1Vo - 2, yTemp, X1Vo + 2, yTemp);
            y1 += xincTempA;
        }

        g2.setPaint(new Color(color1, color1, color1));

        x1 = -w1[0].ViEnd; // starting point for grid lines is left and bottom. Given transformations, 'x1'
                           // just needs to be -ViEnd here.
        for (int i = 0; i < 11; i++) {
            xTemp = X1ViTime + (int) (mxViTime * (x1 - x1ViTime));
            g2.drawLine(xTemp, Y1ViTime - 2, xTemp, Y1ViTime + 2);
            x1 += xincTempA;
        }
        y1 = 0; // starting point for grid lines is left and bottom. Given transformations, 'y1'
        // just needs to be 0 here.
        for (int i = 0; i < 5; i++) {
            yTemp = Y1ViTime - (int) (myViTime * (y1 - y1ViTime));
            g2.drawLine(X1ViTime - 2, yTemp, X1ViTime + 2, yTemp);
            y1 += xincV;
        }

        g2.setPaint(new Color(color1, color1, color1));

        y1 = -w1[0].ViEnd;
        for (int i = 0; i < 11; i++) {
            yTemp = Y1VoTime - (int) (myVoTime * (y1 - y1VoTime)); // starting point for grid lines is left and
                                                                   // bottom. Given transformations, 'y1'
            // just needs to be -ViEnd here.
            g2.drawLine(X1VoTime - 2, yTemp, X1VoTime + 2, yTemp);
            y1 += xincTempA;
        }

        g2.setPaint(new Color(color1, color1, color1));

        x1 = 0; // starting point for grid lines is left and bottom. Given transformations, 'x1'
                // just needs to be 0 here.

        for (int i = 0; i < 5; i++) {
            xTemp = X1VoTime + (int) (mxVoTime * (x1 - x1VoTime));
            g2.drawLine(xTemp, Y1VoTime - 2, xTemp, Y1VoTime + 2);
            x1 += xincV;
        }

        g2.setPaint(new Color(color1, color1, color1));

        x1 = 0; // starting point for grid lines is left and bottom. Given transformations, 'x1'
                // just needs to be 0 here.
        for (int i = 0; i < 5; i++) {
            xTemp = X1tt + (int) (mxtt * (x1 - x1tt));
            g2.drawLine(xTemp, Y1tt - 2, xTemp, Y1tt + 2);
            x1 += xincV;
        }

        y1 = 0; // starting point for grid lines is left and bottom. Given transformations, 'y1'
                // just needs to be 0 here.
        for (int i = 0; i < 5; i++) {
            yTemp = Y1tt - (int) (mytt * (y1 - y1tt));
            g2.drawLine(X1tt - 2, yTemp, X1tt + 2, yTemp);
            y1 += xincV;
        }

        // Arrows

        g2.setPaint(new Color(color1, color1, color1));

        // This equals X1Vo - delX12 - delX13, so the axis reaches the same distance on both sides
        // of the origin.
        xTemp1 = delX10 + delX11A;
        xTemp2 = xTemp1 + 2 * (delX12 + delX13);
        g2.drawLine(xTemp1, Y1Vo, xTemp2, Y1Vo);
        // Arrowhead barbs run 7 px back and 4 px to each side of the tip.
        g2.drawLine(xTemp2 - 7, Y1Vo - 4, xTemp2, Y1Vo);
        g2.drawLine(xTemp2 - 7, Y1Vo + 4, xTemp2, Y1Vo);

        xTemp1 = X1Vo;
        yTemp1 = Y1Vo + delY19 + delY20;
        xTemp2 = X1Vo;
        yTemp2 = Y1Vo - delY19 - delY20;
        g2.drawLine(xTemp1, yTemp1, xTemp2, yTemp2);
        // The barbs sit below the tip because screen y grows downward, so this arrow points up.
        g2.drawLine(xTemp2, yTemp2, xTemp2 - 4, yTemp2 + 7);
        g2.drawLine(xTemp2, yTemp2, xTemp2 + 4, yTemp2 + 7);

        xTemp1 = X1Vo + delX13 + delX12 + delX14 - delX14A;
        // The axis runs past the time span (2*delY23 px) by delX15, which leaves room for the
        // arrowhead.
        xTemp2 = X1Vo + delX13 + delX12 + delX14 + 2 * delY23 + delX15;
        g2.drawLine(xTemp1, Y1VoTime, xTemp2, Y1VoTime);
        g2.drawLine(xTemp2 - 7, Y1VoTime - 4, xTemp2, Y1VoTime);
        g2.drawLine(xTemp2 - 7, Y1VoTime + 4, xTemp2, Y1VoTime);

        xTemp1 = X1VoTime;
        yTemp1 = Y1VoTime + delY19 + delY20;
        xTemp2 = X1VoTime;
        yTemp2 = Y1VoTime - delY19 - delY20;
        g2.drawLine(xTemp1, yTemp1, xTemp2, yTemp2);
        g2.drawLine(xTemp2, yTemp2, xTemp2 - 4, yTemp2 + 7);
        g2.drawLine(xTemp2, yTemp2, xTemp2 + 4, yTemp2 + 7);

        xTemp1 = delX10 + delX11A;
        xTemp2 = xTemp1 + 2 * (delX12 + delX13);
        g2.drawLine(xTemp1, Y1ViTime, xTemp2, Y1ViTime);
        g2.drawLine(xTemp2 - 7, Y1ViTime - 4, xTemp2, Y1ViTime);
        g2.drawLine(xTemp2 - 7, Y1ViTime + 4, xTemp2, Y1ViTime);

        xTemp1 = X1ViTime;
        yTemp1 = Y1ViTime - delY22;
        xTemp2 = X1ViTime;
        yTemp2 = Y1ViTime + 2 * delY23 + delY24;
        g2.drawLine(xTemp1, yTemp1, xTemp2, yTemp2);
        // The barbs sit above the tip, so the arrow points down, the way time increases on this
        // graph.
        g2.drawLine(xTemp2, yTemp2, xTemp2 - 4, yTemp2 - 7);
        g2.drawLine(xTemp2, yTemp2, xTemp2 + 4, yTemp2 - 7);

        xTemp1 = X1Vo + delX13 + delX12 + delX14 - delX14A;
        xTemp2 = X1Vo + delX13 + delX12 + delX14 + 2 * delY23 + delX15;
        g2.drawLine(xTemp1, Y1tt, xTemp2, Y1tt);
        g2.drawLine(xTemp2 - 7, Y1tt - 4, xTemp2, Y1tt);
        g2.drawLine(xTemp2 - 7, Y1tt + 4, xTemp2, Y1tt);

        xTemp1 = X1tt;
        yTemp1 = Y1tt - delY22;
        xTemp2 = X1tt;
        yTemp2 = Y1tt + 2 * delY23 + delY24;
        g2.drawLine(xTemp1, yTemp1, xTemp2, yTemp2);
        g2.drawLine(xTemp2, yTemp2, xTemp2 - 4, yTemp2 - 7);
        g2.drawLine(xTemp2, yTemp2, xTemp2 + 4, yTemp2 - 7);

        // Vo vs. Vin plot
        g2.setPaint(new Color(28, 207, 234));

        // Here we are taking values for x and y from class waveform1diode (an object in
        // the form of an array), and transforming these values to values
        // on the graph that we will fill on the Image that is a 2D surface.
        // The x and y here will change by iterating over the n timepoints.
        for (int i = 0; i < w1[0].n; i++) {
            // Only w1[0] is drawn, and each array must hold at least n entries.
            x = w1[0].ViArray[i];
            xTemp = X1Vo + (int) (mxVo * (x - x1Vo));
            y = w1[0].VoArray[i];
            yTemp = Y1Vo - (int) (myVo * (y - y1Vo));
            // Offsetting by r0 centres the dot, which holds only while diaCircle stays 2*r0.
            g2.fillOval(xTemp - r0, yTemp - r0, diaCircle, diaCircle);
        }

        // Vin vs. time plot

        g2.setPaint(new Color(245, 174, 93));

        for (int i = 0; i < w1[0].n; i++) {
            x = w1[0].ViArrayTime[i];
            xTemp = X1ViTime + (int) (mxViTime * (x - x1ViTime));
            y = w1[0].tArray[i];
            yTemp = Y1ViTime - (int) (myViTime * (y - y1ViTime));
            g2.fillOval(xTemp - r0, yTemp - r0, diaCircle, diaCircle);
        }

        // time vs. time plot

        g2.setPaint(new Color(172, 194, 255));

        for (int i = 0; i < w1[0].n; i++) {
            // Plotting t against t draws the diagonal that carries each time from the downward
            // axis of the Vin graph to the rightward axis of the Vo graph.
            x = w1[0].tArray[i];
            xTemp = X1tt + (int) (mxtt * (x - x1tt));
            y = w1[0].tArray[i];
            yTemp = Y1tt - (int) (mytt * (y - y1tt));
            g2.fillOval(xTemp - r0, yTemp - r0, diaCircle, diaCircle);
        }

        // Vin vs. time plot on Vo vs. time graph
        g2.setPaint(new Color(245, 174, 93));

        // Uses the same colour as the Vin-vs-time plot, so the input overlays the output on a
        // shared voltage scale.
        for (int i = 0; i < w1[0].n; i++) {
            x = w1[0].tArray[i];
            xTemp = X1VoTime + (int) (mxVoTime * (x - x1VoTime));
            y = w1[0].ViArrayTime[i];
            yTemp = Y1VoTime - (int) (myVoTime * (y - y1VoTime));
            g2.fillOval(xTemp - r0, yTemp - r0, diaCircle, diaCircle);
        }

        // Vo vs. time plot
        g2.setPaint(new Color(231, 115, 115));

        for (int i = 0; i < w1[0].n; i++) {
            x = w1[0].tArray[i];
            xTemp = X1VoTime + (int) (mxVoTime * (x - x1VoTime));
            y = w1[0].VoArrayTime[i];
            yTemp = Y1VoTime - (int) (myVoTime * (y - y1VoTime));
            g2.fillOval(xTemp - r0, yTemp - r0, diaCircle, diaCircle);
        }

    }

}
