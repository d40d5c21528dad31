import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

/*******************************************************************************

 This panel displays exact magnitude and Bode approximation.

 *******************************************************************************/
class ImagePanelA1 extends JPanel {
    int NOMG;
    double wStart, wEnd;

    boolean magMinDefault, magMaxDefault;
    double magMin, magMax;
    double delXPlot, delYPlot;
    double[] omg, mag, magBodeArray;
    int nxdiv, nydiv, mxdiv = 10, mydiv = 4;
    long n1xdiv, n1ydiv;
    double xdiv, ydiv, xdivm, ydivm, yminExact, ymaxExact, yminBode, ymaxBode, ymin, ymax,
           dBmin = -500d, dBmax = 500d,
           degmin = -720d, degmax = 720d;
    int iomg;
    double eps_mag = 0.1d;
    double k1, k2, ik1, xmin0, xmax0, ymin0, ymax0, x0, y0, x1, y1, x2, y2,
          xLength, yLength;
    double piB2, pi2, pi2Deg;
    int ixtic, iytic, imxtic, imytic;
    double ticheightb2 = 5d, mticheightb2 = 2d;
    double x1m, y1m, x2m, y2m;
    double xScale, xScale1, yScale, y0New;
    double xMin, xMax, yMin, yMax;
    int diaCircle;
    double r0;

    /***************************************************************************

    NOMG                Number of 'omg' values
    (x0, y0)            Upper left corner of plot
    (xLength, yLength)  Lengths of axes
    delXPlot, delYPlot  Displacements by which to shift plot right and down

    (wStart, wEnd)      Minimum and maximum 'omg' values to plot
    magMinDefault       If false, 'magMin' is used as minimum 'mag' value in plot.
    magMaxDefault       (Similarly for 'magMax'.)
    magMin, magMax      Minimum and maximum magnitude values

    omg                 Radian frequency array
    mag                 Magnitude array in dB
    magBodeArray        Corresponding magnitude Bode approximation array in dB

    ***************************************************************************/

    ImagePanelA1(int nOmg, double x0, double y0, double xLength, double yLength,
                 double delXPlot, double delYPlot, double wStart, double wEnd,
                 boolean magMinDefault, boolean magMaxDefault, double magMin, double magMax,
                 double[] omg, double[] mag, double[] magBodeArray) {
        NOMG = nOmg;
        this.x0 = x0;
        this.y0 = y0;
        this.xLength = xLength;
        this.yLength = yLength;
        this.delXPlot = delXPlot;
        this.delYPlot = delYPlot;
        this.wStart = wStart;
        this.wEnd = wEnd;
        this.magMinDefault = magMinDefault;
        this.magMaxDefault = magMaxDefault;
        this.magMin = magMin;
        this.magMax = magMax;
        this.omg = omg;
        this.mag = mag;
        this.magBodeArray = magBodeArray;
    }

    /***************************************************************************

    * Plots the Bode magnitude approximation and the exact magnitude.

     **************************************************************************/

    @Override
    public void paintComponent(Graphics g) {
        super.paintComponent(g);
        Graphics2D g2 = (Graphics2D) g;

        piB2 = Math.PI / 2d;
        pi2 = 2d * Math.PI;
        pi2Deg = Math.toDegrees(pi2);

        // Number of x divisions is the decade count rounded to a whole number. For wStart = 0.1
        // and wEnd = 1000, log10(10000) = 4 decades.
        n1xdiv = Math.round(Math.log10(wEnd / wStart));
        nxdiv = (int) n1xdiv;

        // Find maximum & minimum magnitudes
        yminExact = dBmax;
        ymaxExact = dBmin;

        for (iomg = 0; iomg <= NOMG - 1; iomg++) {

            if (mag[iomg] > ymaxExact) {
                ymaxExact = mag[iomg];
            }

            if (mag[iomg] < yminExact) {
                yminExact = mag[iomg];
            }
        }

        // Find maximum & minimum values from Bode magnitude approx.
        yminBode = dBmax;
        ymaxBode = dBmin;

        for (iomg = 0; iomg <= NOMG - 1; iomg++) {

            if (magBodeArray[iomg] > ymaxBode) {
                ymaxBode = magBodeArray[iomg];
            }

            if (magBodeArray[iomg] < yminBode) {
                yminBode = magBodeArray[iomg];
            }
        }

        // Select minimum & maximum magnitudes
        if (yminBode < yminExact) {
           ymin = yminBode;
        } else {
           ymin = yminExact;
        }

        if (ymaxBode > ymaxExact) {
           ymax = ymaxBode;
        } else {
           ymax = ymaxExact;
        }

        // If 'magMinDefault' false, the given 'magMin' is the minimum in plot;
        // similarly for 'magMaxDefault'.
        if (!magMinDefault) {
            ymin = magMin;
        }
        if (!magMaxDefault) {
            ymax = magMax;
        }

        // ymax0 = nice value above ymax
        if (ymax > 0d) {
            k1 = ymax / 20d;
            k2 = ymax % 20d;
            ik1 = Math.floor(k1);
            if (k2 < eps_mag) {
                ymax0 = ik1 * 20.;
            } else {
                ymax0 = ik1 * 20. + 20.;
            }
        } else {
            // For ymax <= 0, dropping the fraction of |ymax|/20 rounds toward zero, which is
            // upward. -35 gives -20.
            k1 = Math.abs(ymax) / 20.;
            ik1 = Math.floor(k1);
            ymax0 = -ik1 * 20.;
        }

        // ymin0 = nice value below ymin
        if (ymin <= 0.) {
            k1 = Math.abs(ymin) / 20.;
            k2 = Math.abs(ymin) % 20.;
            ik1 = Math.floor(k1);
            if (k2 < eps_mag) {
                ymin0 = -ik1 * 20.;
            } else {
                ymin0 = -ik1 * 20. - 20.;
            }
        } else {
            // For positive ymin, flooring rounds down. 35 gives 20.
            k1 = ymin / 20.;
            ik1 = Math.floor(k1);
            ymin0 = ik1 * 20.;
        }

        // A flat curve makes both limits equal (ymin = ymax = 40 gives 40..40). Widening to 20..60
        // keeps nydiv above zero so ydiv and yScale are finite.
        if (Math.abs(ymin0 - ymax0) < 1.) {
            ymin0 = ymin0 - 20.;
            ymax0 = ymax0 + 20.;
        }
        // Caps the span at 360 dB, 18 divisions, keeping the top. Samples below the new floor are
        // left out by the bounds test when drawing.
        if ((ymax0 - ymin0) > 360.) {
            ymin0 = ymax0 - 360.; // no more divisions than bode1 labels
        }

        // Both limits are multiples of 20, so this is a whole count. The rounding absorbs floating
        // error.
        n1ydiv = Math.round((ymax0 - ymin0) / 20d);
        nydiv = (int) n1ydiv;
        xdiv = xLength / (float) nxdiv;
        ydiv = yLength / (float) nydiv;

        // Left end of (xmin0,xmax0) is wStart, right end is wEnd.
        xmin0 = wStart;
        xmax0 = wEnd;

        // Prepare to plot -----------------------------------------------------
        xdivm = xdiv / (float) mxdiv;
        ydivm = ydiv / (float) mydiv;

        // The grid is drawn before the curves so the curves sit on top. drawAxes reads nxdiv,
        // nydiv, xdiv, ydiv and ydivm, which must be set first.
        drawAxes(g2);

        // Bottom edge of the plot. Screen y grows downward, so magnitudes above ymin0 are
        // subtracted from it.
        y0New = y0 + yLength;

        // Plot magBodeArray (green)
        g2.setPaint(new Color(0, 179, 54));
        xScale = xLength / (xmax0 - xmin0);
        // Pixels per natural-log unit. A frequency lands at log(omg/wStart) * xScale1, so wStart
        // maps to the left edge and wEnd to the right.
        xScale1 = xLength / Math.log(wEnd / wStart);
        // Pixels per dB, with ymin0 on the bottom edge.
        yScale = yLength / (ymax0 - ymin0);

        xMin = x0 + delXPlot;
        xMax = x0 + xLength + delXPlot;
        yMin = y0 + delYPlot;
        yMax = y0 + yLength + delYPlot;

        diaCircle = 2;
        r0 = 0.5 * (double) diaCircle;

        // Each pass draws the segment from the previous sample, so NOMG below 2 draws nothing. A
        // non-positive omg makes log return NaN, every comparison fails, and that segment is
        // skipped.
        for (iomg = 1; iomg <= NOMG - 1; iomg++) {
            x1 = x0 + delXPlot + xScale1 * Math.log(omg[iomg - 1] / wStart);
            x2 = x0 + delXPlot + xScale1 * Math.log(omg[iomg] / wStart);
            y1 = y0New + delYPlot - yScale * (magBodeArray[iomg - 1] - ymin0);
            y2 = y0New + delYPlot - yScale * (magBodeArray[iomg] - ymin0);
            // Plot only if within bounds
            if ((x1 <= (xMax + 1.)) && (x1 >= (xMin - 1.)) &&
                    (x2 <= (xMax + 1.)) && (x2 >= (xMin - 1.)) &&
                    (y1 <= (yMax + 1.)) && (y1 >= (yMin - 1.)) &&
                    (y2 <= (yMax + 1.)) && (y2 >= (yMin - 1.))) {
                // The dot marks the segment's start, so the last sample gets no dot.
                g2.fillOval((int) (x1 - r0), (int) (y1 - r0), diaCircle, diaCircle);
                g2.drawLine((int) x1, (int) y1, (int) x2, (int) y2);
            }
        }

        // Plot exact magn (red)
        g2.setPaint(new Color(255, 51, 0));

        // Drawn after the green curve, so the exact magnitude covers the approximation where they
        // overlap.
        for (iomg = 1; iomg <= NOMG - 1; iomg++) {
            x1 = x0 + delXPlot + xScale1 * Math.log(omg[iomg - 1] / wStart);
            x2 = x0 + delXPlot + xScale1 * Math.log(omg[iomg] / wStart);
            y1 = y0New + delYPlot - yScale * (mag[iomg - 1] - ymin0);
            y2 = y0New + delYPlot - yScale * (mag[iomg] - ymin0);
            // Plot only if within bounds
            if ((x1 <= (xMax + 1.)) && (x1 >= (xMin - 1.)) &&
                    (x2 <= (xMax + 1.)) && (x2 >= (xMin - 1.)) &&
                    (y1 <= (yMax + 1.)) && (y1 >= (yMin - 1.)) &&
                    (y2 <= (yMax + 1.)) && (y2 >= (yMin - 1.))) {
                g2.fillOval((int) (x1 - r0), (int) (y1 - r0), diaCircle, diaCircle);
                g2.drawLine((int) x1, (int) y1, (int) x2, (int) y2);
            }
        }

    }

    /**************************************************************************

     This method draws minor tic marks and general tic marks for
     a semi-log coordinate system (logarithmic x-axis).
     
     **************************************************************************/

    public void drawAxes(Graphics2D g2) {
        // Origin is the bottom-left corner of the plot, shifted by delXPlot and delYPlot.
        double originX = x0 + delXPlot, originY = y0 + delYPlot + yLength;

        //Prepare to plot minor tics
        g2.setPaint(new Color(230, 230, 230));
        // The minor x loop runs mxdiv - 1 = 9 times per decade.
        mxdiv = 10;

        //Plot minor tic marks on x-axis
        ixtic = 1;
        while (ixtic <= nxdiv) {
            x1 = originX + (ixtic - 1) * xdiv;
            imxtic = 1;

            while (imxtic < mxdiv) {
                // Minor x tics sit at log10(k) of a decade for k = 2..10. For example, 2 is at
                // 0.301 * xdiv. The k = 10 tic falls on the next decade line.
                x1m = x1 + Math.log10((float) (imxtic + 1)) * xdiv;
                x2m = x1m;
                y1 = originY - mticheightb2;
                y2 = originY - yLength + mticheightb2;
                g2.drawLine((int) x1m, (int) y1, (int) x2m, (int) y2);
                imxtic++;
            }

            ixtic++;
        }

        //Plot minor tic marks on y-axis
        iytic = 1;
        while (iytic <= nydiv) {
            y1 = originY - (iytic - 1) * ydiv;
            imytic = 1;

            while (imytic < mydiv) {
                // Minor y tics are linear, mydiv - 1 = 3 per 20 dB division, so they are 5 dB
                // apart.
                y1m = y1 - imytic * ydivm;
                y2m = y1m;
                x1 = originX + mticheightb2;
                x2 = originX + xLength - mticheightb2;
                g2.drawLine((int) x1, (int) y1m, (int) x2, (int) y2m);
                imytic++;
            }

            iytic++;
        }

        g2.setPaint(new Color(215, 215, 215));

        //Plot general tic marks on x-axis
        ixtic = 1;
        // The strict bound limits full-length grid lines to interior divisions. The outline drawn
        // last covers the edges.
        while (ixtic < nxdiv) {
            x1 = originX + ixtic * xdiv;
            x2 = x1;
            y1 = originY - ticheightb2;
            y2 = originY - yLength + ticheightb2;
            g2.drawLine((int) x1, (int) y1, (int) x2, (int) y2);
            ixtic++;
        }

        //Plot general tic marks on y-axis
        iytic = 1;
        while (iytic < nydiv) {
            y1 = originY - iytic * ydiv;
            y2 = y1;
            x1 = originX + ticheightb2;
            x2 = originX + xLength - ticheightb2;
            g2.drawLine((int) x1, (int) y1, (int) x2, (int) y2);

            iytic++;
        }

        g2.setPaint(new Color(180, 180, 180));

        //Plot line inward at each general x-tic
        ixtic = 1;
        // Inward stubs include ixtic = nxdiv, which lands on the right border.
        while (ixtic <= nxdiv) {
            x1 = originX + ixtic * xdiv;
            x2 = x1;
            y1 = originY - ticheightb2;
            y2 = originY;
            g2.drawLine((int) x1, (int) y1, (int) x2, (int) y2);
            y1 = originY - yLength + ticheightb2;
            y2 = originY - yLength;
            g2.drawLine((int) x1, (int) y1, (int) x2, (int) y2);
            ixtic++;
        }

        //Plot line inward at each general y-tic
        iytic = 1;
        while (iytic <= nydiv) {
            y1 = originY - iytic * ydiv;
            y2 = y1;
            x1 = originX + ticheightb2;
            x2 = originX;
            g2.drawLine((int) x1, (int) y1, (int) x2, (int) y2);
            x1 = originX + xLength - ticheightb2;
            x2 = originX + xLength;
            g2.drawLine((int) x1, (int) y1, (int) x2, (int) y2);
            iytic++;
        }

        g2.setPaint(new Color(180, 180, 180));

        //Plot line inward at each x minor tic
        mxdiv = 10;
        ixtic = 1;
        while (ixtic <= nxdiv) {
            x1 = originX + (ixtic - 1) * xdiv;
            imxtic = 1;

            while (imxtic < mxdiv) {
                x1m = x1 + Math.log10((float) (imxtic + 1)) * xdiv;
                x2m = x1m;
                y1 = originY - mticheightb2;
                y2 = originY;
                g2.drawLine((int) x1m, (int) y1, (int) x2m, (int) y2);
                y1 = originY - yLength + mticheightb2;
                y2 = originY - yLength;
                g2.drawLine((int) x1m, (int) y1, (int) x2m, (int) y2);
                imxtic++;
            }

            ixtic++;
        }

        //Plot line inward at each y minor tic
        iytic = 1;
        while (iytic <= nydiv) {
            y1 = originY - (iytic - 1) * ydiv;
            imytic = 1;

            while (imytic < mydiv) {
                y1m = y1 - imytic * ydivm;
                y2m = y1m;
                x1 = originX + mticheightb2;
                x2 = originX;
                g2.drawLine((int) x1, (int) y1m, (int) x2, (int) y2m);
                x1 = originX + xLength - mticheightb2;
                x2 = originX + xLength;
                g2.drawLine((int) x1, (int) y1m, (int) x2, (int) y2m);
                imytic++;
            }

            iytic++;
        }

        //Plot axes outline
        g2.drawLine((int) originX, (int) originY, (int) (originX + xLength), (int) originY);
        g2.drawLine((int) originX, (int) (originY - yLength), (int) (originX + xLength), (int) (originY - yLength));
        g2.drawLine((int) originX, (int) originY, (int) originX, (int) (originY - yLength));
        g2.drawLine((int) (originX + xLength), (int) originY, (int) (originX + xLength), (int) (originY - yLength));
    }

}
