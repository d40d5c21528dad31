import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

/*******************************************************************************

 This panel displays the empty plot frame shown before anything is plotted.

 *******************************************************************************/
class ImagePanelA1A extends JPanel {
    int x0, y0, xLength, yLength;

    /***************************************************************************

    (x0, y0)            Upper left corner of plot
    (xLength, yLength)  Lengths of axes

    ***************************************************************************/

    ImagePanelA1A(int x0, int y0, int xLength, int yLength) {
        this.x0 = x0;
        this.y0 = y0;
        this.xLength = xLength;
        this.yLength = yLength;
        // The panel does not fill its background, so whatever lies beneath it stays visible and
        // only the outline is drawn.
        setOpaque(false);
    }

    /***************************************************************************

    * Plots the outline of the plot rectangle.

    ***************************************************************************/

    public void paintComponent(Graphics g) {
        Graphics2D g2 = (Graphics2D) g;
        g2.setPaint(new Color(180, 180, 180));
        // drawRect covers xLength + 1 by yLength + 1 pixels, so the right and bottom edges land
        // one pixel past x0 + xLength and y0 + yLength.
        g2.drawRect(x0, y0, xLength, yLength);
    }

}
