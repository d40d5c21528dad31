/*
 * Draws a phase-versus-frequency plot. paintComponent scans the phase samples for their range,
 * snaps that range outward to whole 90-degree steps and derives the division sizes. It then calls
 * drawAxes to paint the grid and frame, and plots each sample as a dot joined to the next by a
 * line. drawAxes reads nxdiv, nydiv, xdiv, ydiv and ydivm from fields that paintComponent sets
 * just before the call, so it must run after them. Both methods reuse the same coordinate and loop
 * fields (x1, y1, ixtic and others) as scratch, so those fields hold nothing meaningful between
 * steps.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

class ImagePanelC2 extends JPanel {

    /**
     * Number of samples read from omg and phase; both arrays need at least this many entries.
     */
    int NOMG;
    double wStart;
    double wEnd;

    /**
     * When a flag is true the limit comes from the data; when false, phaseMin or phaseMax replaces
     * it before rounding to 90 degrees.
     */
    boolean phaseMinDefault;
    boolean phaseMaxDefault;
    double phaseMin;
    double phaseMax;

    /**
     * Top-left corner and size of the plot box in pixels, before the delXPlot and delYPlot offsets
     * are added.
     */
    double x0;
    double y0;
    double xLength;
    double yLength;
    double delXPlot;
    double delYPlot;

    double[] omg;
    double[] phase;

    /**
     * Minor subdivisions per division; each division gets mxdiv - 1 minor lines, so 3 gives two.
     */
    int mxdiv = 3;
    int mydiv = 3;

    long n1xdiv;
    long n1ydiv;

    ImagePanelC2(int NOMG, double x0, double y0, double xLength,
            double yLength, double delXPlot, double delYPlot, double wStart,
            double wEnd, boolean phaseMinDefault, boolean phaseMaxDefault,
            double phaseMin, double phaseMax, double[] omg, double[] phase) {

        this.NOMG = NOMG;
        this.x0 = x0;
        this.y0 = y0;
        this.xLength = xLength;
        this.yLength = yLength;
        this.delXPlot = delXPlot;
        this.delYPlot = delYPlot;
        this.wStart = wStart;
        this.wEnd = wEnd;
        this.phaseMinDefault = phaseMinDefault;
        this.phaseMaxDefault = phaseMaxDefault;
        this.phaseMin = phaseMin;
        this.phaseMax = phaseMax;
        this.omg = omg;
        this.phase = phase;

    }

    double xdiv;
    double ydiv;
    double xdivm;
    double ydivm;

    int nxdiv;
    int nydiv;

    double ymin;
    double ymax;

    double dBmin = -500.0;
    double dBmax = 500.0;

    /**
     * Starting values for the phase scan: ymin begins at degmax and ymax at degmin, so any sample
     * inside plus or minus 720 replaces them.
     */
    double degmin = -720.0;
    double degmax = 720.0;

    int iomg;

    double eps_mag = 0.1;

    double k1;
    double k2;
    double ik1;

    double xmin0;
    double xmax0;
    double ymin0;
    double ymax0;

    double x1;
    double y1;
    double x2;
    double y2;

    // used in creating both axes and the labels plus grid
    int ixtic;
    int iytic;
    int imxtic;
    int imytic;

    double ticheightb2 = 5.0;
    double mticheightb2 = 2.0;

    double x1m;
    double y1m;
    double x2m;
    double y2m;

    double xScale;
    double xScale1;
    double yScale;

    double y0New;

    double xMin;
    double xMax;
    double yMin;
    double yMax;

    double diff1;
    double diff2;

    /**
     * Tolerance in degrees: a limit no more than this far past a multiple of 90 snaps back to that
     * multiple instead of moving on to the next one.
     */
    double eps_phase = 1.0;

    int diaCircle;
    double r0;

    public void paintComponent(Graphics g) {

        super.paintComponent(g);
        Graphics2D g2 = (Graphics2D) g;

//------calculate the number of y-axis divisions = nydiv
//   equals the number of 90 degree intervals
        nxdiv = 4;

// determine ymin & ymax of the phase vector
        ymin = degmax;
        ymax = degmin;

        // Scan all NOMG samples for the actual phase extent.
        for (iomg = 0; iomg <= NOMG - 1; iomg++) {
            if (phase[iomg] > ymax) {
                ymax = phase[iomg];
            }
            if (phase[iomg] < ymin) {
                ymin = phase[iomg];
            }
        }

        if (!phaseMinDefault) {
            ymin = phaseMin;
        }
        if (!phaseMaxDefault) {
            ymax = phaseMax;
        }

        // Round ymax up to a multiple of 90: 135 gives k1 = 1.5 and k2 = 45, so ymax0 = 180, while
        // 90.5 leaves k2 = 0.5, below eps_phase, and gives 90.
        if (ymax > 0) {
            k1 = ymax / 90.0;
            k2 = ymax % 90.0;
            ik1 = Math.floor(k1);

            if (k2 < eps_phase) {
                ymax0 = ik1 * 90.0;
            } else {
                ymax0 = ik1 * 90.0 + 90.0;
            }
        } else {
            // A non-positive ymax is rounded toward zero, which is upward here: -135 gives ik1 = 1
            // and ymax0 = -90.
            k1 = Math.abs(ymax) / 90.0;
            ik1 = Math.floor(k1);
            ymax0 = -ik1 * 90.0;
        }

        // The lower limit mirrors this: -100 gives k2 = 10 and ymin0 = -180, while a positive ymin
        // such as 100 is floored to 90.
        if (ymin <= 0) {
            k1 = Math.abs(ymin) / 90.0;
            k2 = Math.abs(ymin) % 90.0;
            ik1 = Math.floor(k1);

            if (k2 < eps_phase) {
                ymin0 = -ik1 * 90.0;
            } else {
                ymin0 = -ik1 * 90.0 - 90.0;
            }
        } else {
            k1 = ymin / 90.0;
            ik1 = Math.floor(k1);
            ymin0 = ik1 * 90.0;
        }

        // A flat trace would leave zero divisions and a zero divisor in yScale, so widen it by one
        // 90-degree step on each side.
        if (Math.abs(ymin0 - ymax0) < 1.0) {
            ymin0 = ymin0 - 90.0;
            ymax0 = ymax0 + 90.0;
        }
        // Cap the span at 18 divisions of 90 degrees by raising the lower limit.
        if ((ymax0 - ymin0) > 1620.0) {
            ymin0 = ymax0 - 1620.0; // no more divisions than plotHZ labels
        }

        // The span is a multiple of 90, so rounding only absorbs floating error; -90 to 180 gives
        // 3 divisions.
        n1ydiv = Math.round((ymax0 - ymin0) / 90.0);
        nydiv = (int) n1ydiv;

        // With xLength 400 and four x divisions, xdiv is 100 and xdivm is about 33.3 pixels.
        xdiv = xLength / (float) nxdiv;
        ydiv = yLength / (float) nydiv;
        xdivm = xdiv / (float) mxdiv;
        ydivm = ydiv / (float) mydiv;

//-----set new phase graph maxima & minima
        xmin0 = wStart;
        xmax0 = wEnd;

//-----draw axes and grid
        drawAxes(g2);

        // Bottom edge of the box; phase is measured upward from here, so larger angles get smaller
        // screen y.
        y0New = y0 + yLength;

//------plot phase
        g2.setPaint(new Color(0, 179, 54));  // make green

        // Pixels per unit of frequency on the linear x axis from wStart to wEnd.
        xScale = xLength / (xmax0 - xmin0);
        xScale1 = xLength / (Math.log(wEnd / wStart));

        yScale = yLength / (ymax0 - ymin0);

        // Box bounds including the offsets, used below to reject segments that fall outside.
        xMin = x0 + delXPlot;
        xMax = x0 + xLength + delXPlot;
        yMin = y0 + delYPlot;
        yMax = y0 + yLength + delYPlot;

        diaCircle = 2;
        r0 = (0.5) * diaCircle;

        g2.setPaint(new Color(255, 51, 0));

        // Starting at 1 lets each pass join sample iomg - 1 to iomg; the dot is drawn only at a
        // segment's start, so the last sample gets no dot.
        for (iomg = 1; iomg <= NOMG - 1; iomg++) {
            x1 = x0 + delXPlot + (xScale * (omg[iomg - 1] - xmin0));
            x2 = x0 + delXPlot + (xScale * (omg[iomg] - xmin0));

            // With ymin0 = -90, ymax0 = 180 and yLength 360, yScale is 4/3, so phase 0 lands 120
            // pixels above the bottom edge.
            y1 = y0New + delYPlot - (yScale * (phase[iomg - 1] - ymin0));
            y2 = y0New + delYPlot - (yScale * (phase[iomg] - ymin0));

            // Both endpoints must lie within the box plus one pixel of slack; a segment with
            // either end outside is skipped whole, not clipped.
            if ((x1 <= xMax + 1.0) && (x1 >= xMin - 1.0)
                    && (x2 <= xMax + 1.0) && (x2 >= xMin - 1.0)
                    && (y1 <= yMax + 1.0) && (y1 >= yMin - 1.0)
                    && (y2 <= yMax + 1.0) && (y2 >= yMin - 1.0)) {

                g2.fillOval((int) (x1 - r0), (int) (y1 - r0), diaCircle, diaCircle);
                g2.drawLine((int) x1, (int) y1, (int) x2, (int) y2);

            }

        }

    }

    /**
     * Paints a light minor grid, a darker major grid, boundary ticks and the frame of the box
     * whose lower-left corner is (x0 + delXPlot, y0 + delYPlot + yLength).
     */
    public void drawAxes(Graphics2D g2) {

        double originX;
        double originY;

        originX = x0 + delXPlot;
        originY = y0 + delYPlot + yLength;

//-----draw faint grid lines
        g2.setPaint(new Color(230, 230, 230));

//   draw vertical mini ticks and short dashes
        mxdiv = 3;

        // Minor vertical lines at one and two thirds of every division, spanning the box height
        // less mticheightb2 at each end.
        for (ixtic = 1; ixtic <= nxdiv; ixtic++) {
            x1 = originX + ((ixtic - 1) * xdiv);
            for (imxtic = 1; imxtic < mxdiv; imxtic++) {
                x1m = x1 + (xdiv * (imxtic / (double) mxdiv));
                x2m = x1m;
                y1 = originY - mticheightb2;
                y2 = originY - yLength + mticheightb2;
                g2.drawLine((int) x1m, (int) y1, (int) x2m, (int) y2);

            }
        }

//-----draw horizontal mini tics and short dashes
        for (iytic = 1; iytic <= nydiv; iytic++) {
            // Minor horizontal lines at thirds of each y division, counted upward from the bottom
            // edge.
            y1 = originY - ((iytic - 1) * ydiv);
            for (imytic = 1; imytic < mydiv; imytic++) {
                y1m = y1 - (imytic * ydivm);
                y2m = y1m;
                x1 = originX + mticheightb2;
                x2 = originX + xLength - mticheightb2;
                g2.drawLine((int) x1, (int) y1m, (int) x2, (int) y2m);
            }
        }

//-----draw main grid
        g2.setPaint(new Color(215, 215, 215));

//----vertical
        for (ixtic = 1; ixtic < nxdiv; ixtic++) {
            // Only interior lines are drawn here (ixtic < nxdiv), since the frame supplies the
            // outer edges.
            x1 = originX + (ixtic * xdiv);
            x2 = x1;
            y1 = originY - ticheightb2;
            y2 = originY - yLength + ticheightb2;
            g2.drawLine((int) x1, (int) y1, (int) x2, (int) y2);
        }

//----horizontal
        for (iytic = 1; iytic < nydiv; iytic++) {
            y1 = originY - (iytic * ydiv);
            y2 = y1;
            x1 = originX + ticheightb2;
            x2 = originX + xLength - ticheightb2;
            g2.drawLine((int) x1, (int) y1, (int) x2, (int) y2);
        }

//------draw axes bottom and top boundary ticks
        g2.setPaint(new Color(180, 180, 180));
        // Major ticks run up to nxdiv, so the last one sits on the right edge; each tick is drawn
        // inward from both the bottom and the top edge.
        for (ixtic = 1; ixtic <= nxdiv; ixtic++) {
            x1 = originX + (ixtic * xdiv);
            x2 = x1;

            y1 = originY - ticheightb2;
            y2 = originY;
            g2.drawLine((int) x1, (int) y1, (int) x2, (int) y2);

            y1 = originY - yLength + ticheightb2;
            y2 = originY - yLength;
            g2.drawLine((int) x1, (int) y1, (int) x2, (int) y2);
        }

//------draw axes side boundary ticks
        for (iytic = 1; iytic <= nydiv; iytic++) {
            // Side ticks go inward from both the left and the right edge at every y division, the
            // topmost landing on the top edge.
            y1 = originY - (iytic * ydiv);
            y2 = y1;

            x1 = originX + ticheightb2;
            x2 = originX;
            g2.drawLine((int) x1, (int) y1, (int) x2, (int) y2);

            x1 = originX + xLength - ticheightb2;
            x2 = originX + xLength;
            g2.drawLine((int) x1, (int) y1, (int) x2, (int) y2);
        }

//------draw remaining bottom and top boundary mini ticks
        g2.setPaint(new Color(180, 180, 180));
        // mxdiv is set to 3 again as in the first grid loop, so the minor boundary ticks line up
        // with the minor grid lines.
        mxdiv = 3;
        for (ixtic = 1; ixtic <= nxdiv; ixtic++) {
            x1 = originX + ((ixtic - 1) * xdiv);
            for (imxtic = 1; imxtic < mxdiv; imxtic++) {
                x1m = x1 + (xdiv * (imxtic / (double) mxdiv));
                x2m = x1m;
                y1 = originY - mticheightb2;
                y2 = originY;
                g2.drawLine((int) x1m, (int) y1, (int) x2m, (int) y2);

                y1 = originY - yLength + mticheightb2;
                y2 = originY - yLength;
                g2.drawLine((int) x1m, (int) y1, (int) x2m, (int) y2);
            }
        }

//------draw remaining side boundary ticks
        for (iytic = 1; iytic <= nydiv; iytic++) {
            y1 = originY - ((iytic - 1) * ydiv);
            for (imytic = 1; imytic < mydiv; imytic++) {
                y1m = y1 - (imytic * ydivm);
                y2m = y1m;

                x1 = originX + mticheightb2;
                x2 = originX;
                g2.drawLine((int) x1, (int) y1m, (int) x2, (int) y2m);

                x1 = originX + xLength - mticheightb2;
                x2 = originX + xLength;
                g2.drawLine((int) x1, (int) y1m, (int) x2, (int) y2m);
            }
        }

//-----baseline
        g2.drawLine((int) originX, (int) originY, (int) (originX + xLength), (int) originY);

//-----top boundary
        g2.drawLine((int) originX, (int) (originY - yLength), (int) (originX + xLength), (int) (originY - yLength));

//-----draw left axis
        g2.drawLine((int) originX, (int) originY, (int) originX, (int) (originY - yLength));

//-----draw right axis
        g2.drawLine((int) (originX + xLength), (int) originY, (int) (originX + xLength), (int) (originY - yLength));

    }

}
