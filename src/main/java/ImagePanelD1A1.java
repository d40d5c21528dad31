/*
 * Draws a faint grid and a pair of arrowed axes, with the vertical axis on the left margin and
 * three vertical grid lines. It also draws a closed curve as 200 straight segments. The curve is a
 * circle of diameter 1 centred at x = 0.5, on an x range of 0 to 1 and a y range of -0.5 to 0.5,
 * mapped onto the margin-reduced area. It therefore touches the vertical axis and spans the whole
 * area.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

class ImagePanelD1A1 extends JPanel {

    int xLeft;
    int yTop;
    int xRight;
    int yBottom;
    int delX;
    int delY;
    int ticDistance;

    ImagePanelD1A1(int xLeft, int yTop, int xRight, int yBottom, int delX, int delY, int ticDistance) {

        this.xLeft = xLeft;
        this.yTop = yTop;
        this.xRight = xRight;
        this.yBottom = yBottom;
        this.delX = delX;
        this.delY = delY;
        this.ticDistance = ticDistance;
    }

    double delTheta;
    double thetaStart;
    double thetaEnd;

    /**
     * Sample count along the curve, giving NTHETA - 1 = 200 segments.
     */
    final int NTHETA = 201;

    double[] theta = new double[NTHETA];

    double xScale;
    double xLength;
    double xmin0;
    double xmax0;

    double yScale;
    double yLength;
    double ymin0;
    double ymax0;

    double x1;
    double y1;
    double x2;
    double y2;

    int xCentre;

    int xPlot;
    int yPlot;
    int xPlot2;
    int yPlot2;
    int r0 = 1;
    int diaCircle = 2;

    int xL;
    int xR;
    int yT;
    int yB;
    int x0;
    int y0;

    int xTemp;
    int yTemp;
    int xTemp2;
    int yTemp2;

    int nXTics;
    int nYTics;

    public void paintComponent(Graphics g) {

        Graphics2D g2 = (Graphics2D) g;

        xR = this.xRight - this.xLeft;
        xL = 0;
        yB = this.yBottom - this.yTop;
        yT = 0;

        // The vertical axis sits on the left margin, where the curve's leftmost point also lies.
        x0 = xL + delX;
        y0 = yT + delY + (yB - yT - 2 * delY) / 2;

//--- number of X & Y grid lines
        nXTics = 3;
        // Same count rule as the grid height: with a plot height of 200 and ticDistance 40 there
        // are 6 horizontal lines.
        nYTics = (int) Math.round((double) (yB - yT - 2 * delY) / (double) ticDistance) + 1;

//-----draw faint vertical grid lines
        g2.setPaint(new Color(240, 240, 240));

        xTemp = xL + delX;

        for (int i = 0; i < nXTics; i++) {
            g2.drawLine(xTemp, yT + delY, xTemp, yB - delY);
            xTemp = xTemp + ticDistance;
        }

//-----draw faint horizontal grid lines
        yTemp = yB - delY;

        for (int i = 0; i < nYTics; i++) {
            g2.drawLine(xL + delX, yTemp, xR - delX, yTemp);
            yTemp = yTemp - ticDistance;
        }

//------draw the circle
        g2.setPaint(new Color(230, 230, 230));

        thetaStart = 0.0;
        thetaEnd = 2.0 * Math.PI;
        delTheta = (thetaEnd - thetaStart) / (double) (NTHETA - 1);

        // Angles are accumulated step by step, then the last one is set exactly to 2π so the final
        // segment closes on the first point despite rounding drift.
        theta[0] = thetaStart;
        for (int i = 1; i < NTHETA - 1; i++) {
            theta[i] = theta[i - 1] + delTheta;
        }
        theta[NTHETA - 1] = thetaEnd;

        xmin0 = 0.0;
        xmax0 = 1.0;

        ymin0 = -0.5;
        ymax0 = 0.5;

        xLength = xR - xL - 2 * delX;
        yLength = yB - yT - 2 * delY;
        // x and y use separate scales, so a non-square area gives an ellipse: width 200 and height
        // 100 give a horizontal radius of 100 and a vertical radius of 50 pixels.
        xScale = xLength / (xmax0 - xmin0);
        yScale = yLength / (ymax0 - ymin0);

        // The centre lies half the scaled width to the right of the vertical axis, the midpoint of
        // the 0 to 1 range.
        xCentre = x0 + (int) (xScale * 0.5);

//-----draw the circle as line segments
        for (int i = 0; i < NTHETA - 1; i++) {
            x1 = 0.5 * Math.cos(theta[i]);
            y1 = 0.5 * Math.sin(theta[i]);

            x2 = 0.5 * Math.cos(theta[i + 1]);
            y2 = 0.5 * Math.sin(theta[i + 1]);

            // Offsets are truncated to whole pixels separately from the centre; y is subtracted
            // below because screen y grows downward.
            xPlot = (int) (xScale * x1);
            yPlot = (int) (yScale * y1);

            xPlot2 = (int) (xScale * x2);
            yPlot2 = (int) (yScale * y2);

            xTemp = xCentre + xPlot;
            yTemp = y0 - yPlot;
            xTemp2 = xCentre + xPlot2;
            yTemp2 = y0 - yPlot2;

            g2.drawLine(xTemp, yTemp, xTemp2, yTemp2);

        }

//-----draw horizontal axis
        g2.setPaint(new Color(180, 180, 180));
        g2.drawLine(xL, y0, xR, y0);

//-----draw arrow head 
        g2.drawLine(xR - 6, y0 - 3, xR, y0);
        g2.drawLine(xR - 6, y0 + 3, xR, y0);

//-----draw vertical axis
        g2.drawLine(x0, yB, x0, yT);

//-----draw arrow head 
        g2.drawLine(x0 - 3, yT + 6, x0, yT);
        g2.drawLine(x0 + 3, yT + 6, x0, yT);
    }

}
