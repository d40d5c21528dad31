/*
 * Plots magnitude samples as unconnected dots over a logarithmic frequency axis, using the same
 * margins and coordinate origin as the axis panels. Frequencies are divided by w0. Four decades,
 * 0.01 to 100 times w0, span the width between the delX margins, while magnitude 0 maps to the
 * bottom margin and 1 to the top margin.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

class ImagePanelD3 extends JPanel {

    int xLeft;
    int yTop;
    int xRight;
    int yBottom;
    int delX;
    int delY;

    int ticLengthB2 = 2;
    int delX1 = 3;

    int NOMG;
    double[] omg;
    double[] magI;
    double w0;

    ImagePanelD3(int xLeft, int yTop, int xRight, int yBottom, int delX, int delY, int NOMG,
            double[] omg, double[] magI, double w0) {

        this.xLeft = xLeft;
        this.yTop = yTop;
        this.xRight = xRight;
        this.yBottom = yBottom;
        this.delX = delX;
        this.delY = delY;

        this.NOMG = NOMG;
        this.omg = omg;
        this.magI = magI;
        this.w0 = w0;

    }

    double mX;
    double cX;
    double mY;
    double cY;

    int xL;
    int xR;
    int yT;
    int yB;
    int x0;
    int y0;
    int xTemp;
    int yTemp;

    int delXTic;

    int xTemp2;
    int yTemp2;

    int r0 = 1;
    int diaCircle = 2;

    public void paintComponent(Graphics g) {

        Graphics2D g2 = (Graphics2D) g;
        setOpaque(false);

        xR = this.xRight - this.xLeft;
        xL = 0;
        yB = this.yBottom - this.yTop;
        yT = 0;

        x0 = xL + (xR - xL) / 2;
        y0 = yB - delY;

        // Pixels per natural-log unit; ln 10000 covers the four decades.
        mX = (xR - xL - 2 * delX) / Math.log(10000.0);
        // Anchors the ratio 100 at the right margin, which puts ratio 1 at mid-width and 0.01 at x
        // = delX.
        cX = (double) xR - delX - mX * Math.log(100.0);
        // The slope is negative: magI 0 gives cY = yB - delY and magI 1 gives yT + delY, because
        // screen y grows downward.
        mY = yT - yB + 2 * delY;
        cY = yB - delY;

        g2.setPaint(new Color(191, 207, 254));  // make pale blue

// draw the points 
        for (int i = 0; i < NOMG - 1; i++) {
            xTemp = (int) (mX * Math.log(omg[i] / w0) + cX);
            xTemp2 = (int) (mX * Math.log(omg[i + 1] / w0) + cX);

            xTemp++;
            xTemp2++;

            yTemp = (int) (mY * magI[i] + cY);
            yTemp2 = (int) (mY * magI[i + 1] + cY);

            // Each pass dots both ends of a pair, so interior samples are painted twice and no
            // line joins them; the loop stops at NOMG - 2 so that i + 1 stays in range.
            g2.fillOval(xTemp - r0, yTemp - r0, diaCircle, diaCircle);
            g2.fillOval(xTemp2 - r0, yTemp2 - r0, diaCircle, diaCircle);

        }

    }

}
