/*
 * Draws a pair of arrowed axes, the vertical one centred and the horizontal one on the bottom
 * margin. It adds five evenly spaced tick marks across the margin-reduced width and a short dashed
 * line near the top that starts at the vertical axis.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

class ImagePanelD1B extends JPanel {

    int xLeft;
    int yTop;
    int xRight;
    int yBottom;
    int delX;
    int delY;

    /**
     * Half the tick length; each tick extends this far above and below the axis.
     */
    int ticLengthB2 = 2;
    int delX1 = 3;

    ImagePanelD1B(int xLeft, int yTop, int xRight, int yBottom, int delX, int delY) {

        this.xLeft = xLeft;
        this.yTop = yTop;
        this.xRight = xRight;
        this.yBottom = yBottom;
        this.delX = delX;
        this.delY = delY;
    }

    int xL;
    int xR;
    int yT;
    int yB;
    int x0;
    int y0;

    int xTemp;
    int yTemp;

    int delXTic;

    public void paintComponent(Graphics g) {

        Graphics2D g2 = (Graphics2D) g;

        xR = this.xRight - this.xLeft;
        xL = 0;
        yB = this.yBottom - this.yTop;
        yT = 0;

        x0 = xL + (xR - xL) / 2;
        y0 = yB - delY;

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

//------draw solid xtics
        xTemp = xL + delX;

        // Integer division into four gaps: width 200 and delX 20 give 160 / 4 = 40, so ticks fall
        // at 20, 60, 100, 140 and 180; any remainder leaves the last tick short of the right
        // margin.
        delXTic = (xR - xL - 2 * delX) / 4;

        for (int i = 0; i < 5; i++) {
            g2.drawLine(xTemp, y0 - ticLengthB2, xTemp, y0 + ticLengthB2);
            xTemp = xTemp + delXTic;
        }

//------draw short dashed line near the top, starting at the vertical axis
        xTemp = x0 - delX1 / 2;
        yTemp = yT + delY;

        for (int i = 0; i < 5; i++) {

            g2.drawLine(xTemp, yTemp, xTemp + delX1, yTemp);

            xTemp = xTemp + 2 * delX1;

        }

    }

}
