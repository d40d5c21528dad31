import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

/**
 * Plots magnitude against frequency on a linear frequency axis over a grey grid. paintComponent
 * recomputes every scaling field, so they hold only the latest paint's values.
 */
class ImagePanelC1 extends JPanel {

	int NOMG;		    //number of frequency data points in omg and mag arrays

	double wStart;		// frequency, radians per second, for start of plot graphics

	double wEnd;		// frequency, radians per second, for end of plot graphics

	boolean magMinLinDefault;		//true to use the calculated linear amplitude minimum; false to use magMinLin

	boolean magMaxLinDefault;		//true to use the calculated linear amplitude maximum; false to use magMaxLin

	double magMinLin;				//linear amplitude minimum set in constructor by user (unless using default)

	double magMaxLin;				//linear amplitude maximum set in constructor by user (unless using default)

	boolean magMinLogDefault;		//true to use the calculated logarithmic amplitude minimum; false to use magMinLog

	boolean magMaxLogDefault;		//true to use the calculated logarithmic amplitude maximum; false to use magMaxLog

	double magMinLog;				//logarithmic  amplitude minimum set in constructor by user (unless using default)

	double magMaxLog;				//logarithmic  amplitude maximum set in constructor by user (unless using default)

	double delXPlot;			//starting offset for graphics in horizontal direction within frame

	double delYPlot;			//starting offset for graphics in vertical direction within frame

	double omg[];	// frequency, radians per second, for corresponding amplitude on ordinate axis

	double mag[];	// amplitude, dB or linear, plotted on the ordinate axis

	boolean flagMagLin;	//true if graphs amplitude on ordinate axis on a linear scale; false if on logarithmic scale

	int nxdiv;

	int nydiv;

	int mxdiv = 3;

	int mydiv;

	long n1xdiv;

	long n1ydiv;

	double xdiv;

	double ydiv;

	double xdivm;

	double ydivm;

	double ymin;	//current scaled minimum of mag; later replaced by ymin0

	double ymax;	//current scaled maximum of mag; later replaced by ymax0

	double dBmin  = -500.0;	//lowest vertical dB value allowed in plot

	double dBmax  =  500.0;	//highest vertical dB value allowed in plot

	double degmin = -720.0;	//lowest vertical degree value allowed in plot

	double degmax =  720.0;	//highest vertical degree value allowed in plot

	int iomg;

	double eps_mag = 0.1;

	double k1, k2, ik1;

	double xmin0;

	double xmax0;

	double ymin0;

	double ymax0;

	double x0;

	double y0;

	double x1;

	double y1;

	double x2;

	double y2;

	double xLength;

	double yLength;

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

	int diaCircle;

	double r0;

	double linMin = -1.0;

	double linMax = 1.0e30;


	double magLinFactorPower;

	double magLinFactor;

	double ymaxOrder;

	boolean yminSmall;

	boolean ymaxSmall;


	/**
	 * omg and mag are kept by reference, not copied, so later changes to them show on the next
	 * repaint. Both need at least nOmg entries.
	 */
	ImagePanelC1(	int nOmg,
					double x0,
					double y0,
					double xLength,
					double yLength,
					double delXPlot,
					double delYPlot,
					double wStart,
					double wEnd,
					boolean magMinLinDefault,
					boolean magMaxLinDefault,
					double magMinLin,
					double magMaxLin,
					boolean magMinLogDefault,
					boolean magMaxLogDefault,
					double magMinLog,
					double magMaxLog,
					double omg[],
					double mag[],
					boolean flagMagLin) {


		this.NOMG = nOmg;
		this.x0 = x0;
		this.y0 = y0;
		this.xLength = xLength;
		this.yLength = yLength;
		this.delXPlot = delXPlot;
		this.delYPlot = delYPlot;
		this.wStart = wStart;
		this.wEnd = wEnd;
		this.magMinLinDefault = magMinLinDefault;
		this.magMaxLinDefault = magMaxLinDefault;
		this.magMinLin = magMinLin;
		this.magMaxLin = magMaxLin;
		this.magMinLogDefault = magMinLogDefault;
		this.magMaxLogDefault = magMaxLogDefault;
		this.magMinLog = magMinLog;
		this.magMaxLog = magMaxLog;
		this.omg = omg;
		this.mag = mag;
		this.flagMagLin = flagMagLin;

	} //ImagePanelC1 constructor


	public void paintComponent(Graphics g) {

		super.paintComponent(g);
		Graphics2D g2d = (Graphics2D) g;

		nxdiv = 4;

		if(flagMagLin == false) {

// 		logarithmic magnitude, so calculate the minimum and maximum in dB

			mydiv = 4;

			// Each bound starts at the opposite end of the ±500 dB range, so the first sample
			// replaces it. With nOmg zero and no overrides, the bounds stay crossed.
			ymin = dBmax;

			ymax = dBmin;


			for(iomg = 0; iomg <= NOMG - 1; iomg++) {

			      if(mag[iomg] > ymax) {

			          ymax = mag[iomg];

			      }//if(mag[iomg] > ymax)

			      if(mag[iomg] < ymin) {

			         ymin = mag[iomg];

			      }//if(mag[iomg] < ymin)

			} //for(iomg = 0; iomg <= NOMG - 1; iomg++)


// 		if magMinLogDefault is true then use internally calculated ymin; otherwise use externally defined magMinLog in dB

   	        if(magMinLogDefault == false) {

   	          ymin = magMinLog;

   	        } // if(magMinLogDefault == false)

// 		if magMaxLogDefault is true then use internally calculated ymax; otherwise use externally defined magMaxLog in dB

       	    if(magMaxLogDefault == false) {

       	     ymax = magMaxLog;

       	    }// if(magMaxLogDefault == false)


			// Rounds ymax up to a multiple of 20 dB. 37 gives 40, but 40.05 gives 40, because a
			// remainder under eps_mag is ignored. A negative ymax rounds toward zero: -37 gives
			// -20.
			if(ymax > 0.0) {

				 k1 = ymax/20.0;

				 k2 = ymax % 20.0;

				 ik1 = Math.floor(k1);

				 if(k2 < eps_mag) {

				    ymax0 = ik1*20.0;

				}//if(k2 < eps_mag)

				else {

				     ymax0 = ik1*20 + 20.0;

				}//else

			}//if(ymax > 0.0)

			else {

				 k1 = Math.abs(ymax)/20.0;

				 ik1 = Math.floor(k1);

				 ymax0 = -ik1*20.0;

			}//else


			// Rounds ymin down to a multiple of 20 dB. -37 gives -40, and a positive 37 gives 20.
			if(ymin <= 0.0) {

				 k1 = Math.abs(ymin)/20.0;

				 k2 = Math.abs(ymin) % 20.0;

				 ik1 = Math.floor(k1);

				 if(k2 < eps_mag) {

				    ymin0 = -ik1*20.0;

				 } //if(k2 < eps_mag)

				 else {

				      ymin0 = -ik1*20.0 - 20.0;

				 }//else

			}//if(ymin <= 0.0)

			else {

				 k1 = ymin/20;

				 ik1 = Math.floor(k1);

				 ymin0 = ik1*20.0;

			}//else


			// If both bounds round to the same value, the axis is widened to 40 dB. For example,
			// -40 and -40 become -60 to -20.
			if(Math.abs(ymin0 - ymax0) < 1.0) {

				ymin0 = ymin0 - 20.0;

				ymax0 = ymax0 + 20.0;

			}//if(Math.abs(ymin0 - ymax0) < 1.0)

			// Keeps only the top 200 dB. For example, 20 and -300 become -180 to 20.
			if((ymax0 - ymin0) > 200.0) {

				ymin0 = ymax0 - 200.0;

			}//the top 200 dB, as plotHZ labels it


			// The span is a whole number of 20 dB steps. Rounding absorbs floating error before
			// the step count is taken.
			n1ydiv = Math.round((ymax0 - ymin0)/20.0);

		}//if(flagMagLin == false)

		if(flagMagLin == true) {

// 		linear magnitude, so calculate the minimum and maximum in native units of magnitude (linear)

			ymin = linMax;

			ymax = linMin;


			for(iomg = 0; iomg <= NOMG - 1; iomg++) {

			      if(mag[iomg] > ymax) {

			          ymax = mag[iomg];

			      }//if(mag[iomg] > ymax)

			      if(mag[iomg] < ymin) {

			         ymin = mag[iomg];

			      }//if(mag[iomg] < ymin)

			} //for(iomg = 0; iomg <= NOMG - 1; iomg++)


// 		if magMinLinDefault is true then use internally calculated ymin; otherwise use externally defined magMinLin

		    if(magMinLinDefault == false) {

   	          ymin = magMinLin;

   	        } // if( magMinLinDefault == false)

// 		if magMaxLinDefault is true then use internally calculated ymax; otherwise use externally defined magMaxLin

       	    if(magMaxLinDefault == false) {

       	     ymax = magMaxLin;

       	    }// if(magMaxLinDefault == false)


			// Values at or below 1e-20 count as zero or negative. This keeps log10 below from
			// seeing them.
			if(ymin > 1.0e-20) {
				yminSmall = false;
				}
			else {
				yminSmall = true;
				}


		    if(ymax > 1.0e-20) {
				ymaxSmall = false;
				}
			else {
				ymaxSmall = true;
				}


			// Normalized axis from -1 to 1, with three major and two minor divisions.
			if (ymaxSmall) { /* maximum amplitude is effectively zero or below, so just put out a normalized plot */
			    ymin0 = -1.0;
				ymax0 =  1.0;
				magLinFactorPower = 0.0;
				magLinFactor = 1.0;
				n1ydiv = 3;
			    mydiv = 2;
				}
			else {

				// A near-zero or negative minimum pins the axis start at 0.
				if(yminSmall) {//first part of if(ymaxSmall)
						//calulate the exponent for the normalization factor (division) from ymax
					ymaxOrder = Math.log10(ymax);
					// Dividing by 10^floor(log10 ymax) puts ymax in [1,10). For example, 0.037
					// gives a factor of 0.01, and ymax0 = ceil(3.7) = 4.
					ik1 = Math.floor(ymaxOrder);
					magLinFactorPower = ik1;
					magLinFactor = Math.pow(10.0, magLinFactorPower);
					ymin0 = 0.0;
					ymax0 = Math.ceil(ymax/magLinFactor);
					if(ymax0 < 1.0) {
					magLinFactorPower = magLinFactorPower - 1.0;
					magLinFactor = Math.pow(10.0, magLinFactorPower);
					ymax0 = Math.floor(ymax/magLinFactor);
					}

				}//if(yminSmall)

				else { //first part of if(ymaxSmall) and second part of if( yminSmall)
					//calulate the exponent for the normalization factor (division) from ymax
					ymaxOrder = Math.log10(ymax);
					ik1 = Math.floor(ymaxOrder);
					magLinFactorPower = ik1;
					magLinFactor = Math.pow(10.0, magLinFactorPower);
					//Now divide ymin and ymax by that power of 10
					ymin0 = ymin/magLinFactor;
					ymax0 = ymax/magLinFactor;
					// Rounds outward to whole scaled units. For example, 2.3 to 7.8 gives 2 to 8,
					// with a factor of 1.
					ymin0 = Math.floor(ymin0);
					ymax0 = Math.ceil(ymax0);

					if(ymax0 < 1.0) {
					magLinFactorPower = magLinFactorPower - 1.0;
					magLinFactor = Math.pow(10.0, magLinFactorPower);
					// This retry at one power of ten lower rounds inward, ceil for the minimum and
					// floor for the maximum.
					ymin0 = Math.ceil(ymin/magLinFactor);
					ymax0 = Math.floor(ymax/magLinFactor);
					}

					// A flat trace, such as 5 to 5, becomes 4 to 6.
					if(ymin0 == ymax0) { //a flat magnitude still gets divisions
					ymin0 = ymin0 - 1.0;
					ymax0 = ymax0 + 1.0;
					}

					if ( ymin0 < 0.0 ) {
				   			ymin0 = 0.0; //if ymin0 < 0, ymin0 = 0
					}

				} //else

			// Scaled bounds are whole numbers here, so truncation gives the count of major
			// divisions.
			n1ydiv = (long)(ymax0 - ymin0);
			nydiv = (int)n1ydiv;
			// Fewer major divisions get more minor ones. One major division gets 10 minor, two get
			// 5, and three to five get 2.
			if(nydiv == 1) {
			mydiv = 10;
			}
			else if( nydiv == 2 ) {
			mydiv = 5;
			}
			else if (nydiv == 3) {
			mydiv = 2;
			}
			else if (nydiv == 4) {
			mydiv = 2;
			}
			else if (nydiv == 5) {
			mydiv = 2;
			}
			else { //all other numbers of major divisions get no minor divisions
			mydiv = 1;
			}

			} //second part of if(ymaxSmall)


   	      }; //if(flagMagLin == true)

	        nydiv = (int)n1ydiv;
			// Pixels per major division. ydivm below is pixels per minor division.
			ydiv = yLength/(float)nydiv;
			ydivm = ydiv/(float)mydiv;

			xmin0 = wStart;

			xmax0 = wEnd;

			xdiv = xLength/(float)nxdiv;

			xdivm = xdiv/(float)mxdiv;

			// The grid is drawn first so the curve paints over it.
			drawAxes(g2d);

			// y0New is the bottom edge of the plot. Screen y grows downward, so the data is
			// subtracted from it.
			y0New = y0 + yLength;

			g2d.setPaint(new Color( 0, 179, 54)); //Green

			// Pixels per rad/s. For example, xLength 400 over 0 to 100 rad/s gives 4.
			xScale = xLength/(xmax0 - xmin0);

			yScale = yLength/(ymax0 - ymin0);

			xMin = x0 + delXPlot;

			xMax = x0 + xLength + delXPlot;

			yMin = y0 + delYPlot;

			yMax = y0 + yLength + delYPlot;

			diaCircle = 2;

			r0 = 0.5*(double)diaCircle;

			g2d.setPaint(new Color( 255, 51, 0)); //Red


			// The loop starts at 1 because each step joins the previous point to this one. Only
			// points 0 to NOMG-2 get a dot.
			for(iomg = 1; iomg <= NOMG - 1; iomg++) {

		        x1 = x0 + delXPlot + xScale*(omg[iomg-1] - xmin0);

			    x2 = x0 + delXPlot + xScale*(omg[iomg] - xmin0);



		        if(flagMagLin == false) {

				 	y1 = y0New + delYPlot - yScale*(mag[iomg-1] - ymin0);

				 	y2 = y0New + delYPlot - yScale*(mag[iomg] - ymin0);


		        }//if(flagMagLin == false)


		        if(flagMagLin == true) {

				 	// The data is divided by magLinFactor to match the scaled ymin0 and ymax0.
				 	y1 = y0New + delYPlot - yScale*(mag[iomg-1]/magLinFactor - ymin0);

				 	y2 = y0New + delYPlot - yScale*(mag[iomg]/magLinFactor - ymin0);


		        }//if(flagMagLin == true)


				 // A segment is drawn only if both ends lie inside the plot rectangle, allowing 1
				 // pixel of slack. Otherwise the whole segment is dropped, not clipped.
				 if(x1 <= xMax + 1.0 && x1 >= xMin - 1.0 && x2 <= xMax + 1.0 && x2 >= xMin - 1.0 &&
					y1 <= yMax + 1.0 && y1 >= yMin - 1.0 && y2 <= yMax + 1.0 && y2 >= yMin - 1.0) {

					g2d.fillOval( (int)(x1 - r0), (int)(y1 - r0), diaCircle, diaCircle);

					g2d.drawLine( (int)x1, (int)y1, (int)x2, (int)y2 );

					}


			}//for(iomg = 1; iomg <= NOMG - 1; iomg++)

	}//public void paintComponent(Graphics g

	/**
	 * Draws the grid first, then the edge tics, then the frame, so each darker layer overlays the
	 * lighter one. originX and originY are the bottom-left corner.
	 */
	public void drawAxes(Graphics2D g2d) {

		double originX = x0 + delXPlot;

		double originY = y0 + delYPlot + yLength;

		g2d.setPaint(new Color( 230, 230, 230)); //Light Grey



		// Each major x division is split into three minor divisions.
		mxdiv = 3;

		for(ixtic = 1; ixtic <= nxdiv; ixtic++) {

	    	x1 = originX + (((double)ixtic -1)*xdiv);

    	//draw the additional tic marks every mxdiv

			    for (imxtic = 1; imxtic < mxdiv; imxtic++) {

	   	            x1m = x1 + xdiv*((double)imxtic/(double)mxdiv);

	    	        x2m = x1m;

	    	        y1 = originY - mticheightb2;

	   	            y2 = originY - yLength + mticheightb2;

	   	            g2d.drawLine( (int)x1m, (int)y1, (int)x2m, (int)y2 );

	    	  }


			}//for(ixtic = 1; ixtic <= nxdiv; ixtic++)



		for(iytic = 1; iytic <= nydiv; iytic++) {

	    	y1 =  originY - (((double)iytic -1)*ydiv);

   	 		//draw the additional tic marks every mydiv

			    for (imytic = 1; imytic < mydiv; imytic++) {

    	   	        y1m = y1 - imytic*ydivm;

	   	            y2m = y1m;

	   	            x1 = originX  + mticheightb2;

	    	        x2 = originX + xLength-mticheightb2;

	   	            g2d.drawLine( (int)x1, (int)y1m, (int)x2, (int)y2m );

	    	  }

			}//for(iytic = 1; iytic <= nydiv; iytic++)

 // draw the lighter grey tic marks

		g2d.setPaint(new Color( 215, 215, 215)); //Light Grey

		// The end lines are skipped because the frame covers them.
		for(ixtic = 1; ixtic < nxdiv; ixtic++) { //skip the two end tic markers

	    	x1 = originX + ixtic*xdiv;

	    	x2 = x1;

	    	y1 = originY - ticheightb2;

	   	    y2 = originY - yLength + ticheightb2;

	   	    g2d.drawLine( (int)x1, (int)y1, (int)x2, (int)y2 );

		}//for(ixtic = 1; ixtic < nxdiv; ixtic++)


		for(iytic = 1; iytic < nydiv; iytic++) {

	    	y1 =  originY - iytic*ydiv;

	   	 	y2 = y1;

	   	    x1 = originX  + ticheightb2;

	    	x2 = originX + xLength-ticheightb2;

	   	    g2d.drawLine( (int)x1, (int)y1, (int)x2, (int)y2 );

		}//for(iytic = 1; iytic < nydiv; iytic++)


 // draw the darker grey tic marks

		g2d.setPaint(new Color( 180, 180, 180)); //Dark Grey


		// Runs up to nxdiv so the right-hand edge also gets tics.
		for(ixtic = 1; ixtic <= nxdiv; ixtic++) {


	        x1 = originX + ixtic*xdiv;

	   	    x2 = x1;

	    	y1 = originY - ticheightb2; //lower set of tic markers

	   	    y2 = originY;

	   	    g2d.drawLine( (int)x1, (int)y1, (int)x2, (int)y2 );

	       	y1 =  originY - yLength + ticheightb2; //upper set of tic markers

	   	    y2 = originY - yLength;

	   	    g2d.drawLine( (int)x1, (int)y1, (int)x2, (int)y2 );

		}//for(ixtic = 1; ixtic <= nxdiv; ixtic++)


		// Runs up to nydiv so the top edge also gets tics.
		for(iytic = 1; iytic <= nydiv; iytic++) {

	    	y1 =  originY - iytic*ydiv;

	   	 	y2 = y1;

	   	    x1 = originX  + ticheightb2; //left set of tic markers

	    	x2 = originX;

	   	    g2d.drawLine( (int)x1, (int)y1, (int)x2, (int)y2 );

			x1 = originX + xLength - ticheightb2; //right set of tic markers

	    	x2 = originX +xLength;

	   	    g2d.drawLine( (int)x1, (int)y1, (int)x2, (int)y2 );


		}//for(iytic = 1; iytic <= nydiv; iytic++)

	    g2d.setPaint(new Color( 180, 180, 180)); //Dark Grey

 		//draw the additional tic marks every mxdiv

		mxdiv = 3;

		for(ixtic = 1; ixtic <= nxdiv; ixtic++) {

		 	x1 = originX + (((double)ixtic -1)*xdiv);

    	//draw the additional tic marks every mxdiv

		    for (imxtic = 1; imxtic < mxdiv; imxtic++) {

   	            x1m = x1 + xdiv*((double)imxtic/(double)mxdiv);

    	        x2m = x1m;

    	        y1 = originY - mticheightb2; // lower set of tic markers

   	            y2 = originY;

	            g2d.drawLine( (int)x1m, (int)y1, (int)x2m, (int)y2 );

	            y1 = originY - yLength + mticheightb2; // upper set of tic markers

   	            y2 = originY - yLength;

   	            g2d.drawLine( (int)x1m, (int)y1, (int)x2m, (int)y2 );

    	    }//for(imxtic = 1; imxtic < mxdiv; imxtic++)


		}//for(ixtic = 1; ixtic <= nxdiv; ixtic++)


		for(iytic = 1; iytic <= nydiv; iytic++) {

	    	y1 =  originY - (((double)iytic -1)*ydiv);

   	 		//draw the additional tic marks every mydiv

		    for (imytic = 1; imytic < mydiv; imytic++) {

    	        y1m = y1 - imytic*ydivm;

	   	 	        y2m = y1m;

					x1 = originX  + mticheightb2; // left set of tic markers

					x2 = originX ;

	   	 	        g2d.drawLine( (int)x1, (int)y1m, (int)x2, (int)y2m );

				   	x1 = originX  + xLength - mticheightb2; // right set of tic markers

					x2 = originX + xLength;

					g2d.drawLine( (int)x1, (int)y1m, (int)x2, (int)y2m );

			}//for(imytic = 1; imytic < mydiv; imytic++)

		}//for(iytic = 1; iytic <= nydiv; iytic++)

//draw frame
		g2d.drawLine( (int)originX, (int)originY, (int)(originX + xLength), (int)originY );//bottom frame

		g2d.drawLine( (int)originX, (int)(originY-yLength), (int)(originX + xLength), (int)(originY - yLength) );//top frame

		g2d.drawLine( (int)originX, (int)originY, (int)originX, (int)(originY - yLength) );//left frame

		g2d.drawLine( (int)(originX + xLength), (int)originY, (int)(originX + xLength), (int)(originY - yLength) );//Right frame


	}//public void drawAxes(Graphics2D g2d)


} //class ImagePanelC1
