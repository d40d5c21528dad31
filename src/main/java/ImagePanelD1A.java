/*
 * Draws a sketch background: a faint square grid of lines ticDistance apart inside the margins
 * delX and delY, plus a horizontal and a vertical axis, each ending in an arrow head, that cross
 * at the centre of the area. Coordinates are taken relative to (xLeft, yTop), so the panel's own
 * origin stands for that corner.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

class ImagePanelD1A extends JPanel {

    int xLeft;
    int yTop;
    int xRight;
    int yBottom;
    int delX;
    int delY;
    int ticDistance;

    ImagePanelD1A(int xLeft, int yTop, int xRight, int yBottom, int delX, int delY, int ticDistance) {

        this.xLeft = xLeft;
        this.yTop = yTop;
        this.xRight = xRight;
        this.yBottom = yBottom;
        this.delX = delX;
        this.delY = delY;
        this.ticDistance = ticDistance;
    }

    int xL;
    int xR;
    int yT;
    int yB;
    int x0;
    int y0;

    int xTemp;
    int yTemp;

    int nXTics;
    int nYTics;

    public void paintComponent(Graphics g) {

        Graphics2D g2 = (Graphics2D) g;

        xR = this.xRight - this.xLeft;
        xL = 0;
        yB = this.yBottom - this.yTop;
        yT = 0;

        x0 = xL + (xR - xL) / 2;
        y0 = yT + delY + (yB - yT - 2 * delY) / 2;

//--- number of X & Y grid lines
        nXTics = 5;
        // Horizontal lines cover the margin-reduced height plus one for the bottom edge: height
        // 220, delY 10 and ticDistance 40 give 200 / 40 = 5, so 6 lines from y = 210 up to 10.
        nYTics = (int) Math.round((double) (yB - yT - 2 * delY) / (double) ticDistance) + 1;

//-----draw faint vertical grid lines
        g2.setPaint(new Color(240, 240, 240));

        xTemp = xL + delX;

        // Five vertical lines from x = delX rightward; how far they reach depends only on
        // ticDistance, not on the width.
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

//-----draw horizontal axis
        g2.setPaint(new Color(180, 180, 180));
        // The axis spans the full width, margins included; the two 6-pixel strokes after it form
        // the arrow head at the right end.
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
