import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

/**
 * Draws three stacked time graphs (vTrig, vo, vc) and a two-column schematic beside the vTrig and
 * vc graphs. All positions come from the delX/delY offsets. Only index 0 of T, Vcc, Vccb3 and
 * Vcc2b3 is read.
 */
class ImagePanelG1A extends JPanel{
    
    // following variables set painter's variables
    int delX8,delX9,delX10,delX11,delX12,delX13,delX14,delX15,delX16;
    int delY13,delY14,delY15,delY16,delY17,delY18,delY19,delY20;
    int delY21,delY22,delY23,delY24,delY25, delY26;
    int xLengthPanel, yLengthPanel;
    
    // following are input variables
    double[] RArray,CArray;
    int[] iR,iC;
    double[] T,tauCharge,Vcc, Vccb3, Vcc2b3;
    int nTime;
    
    // following are computed output variables
    double[] t,vTrig,vc,vo;
    int[] RInt,SInt;
    
    // following are other variables from computations
    double t0,tEnd;
    int nDiv;
    double x1,x2,y1,y2,x,y;
    int X1,X2,Y1,Y2,X,Y;
    int xTemp1, xTemp2,yTemp1,yTemp2,xTemp,yTemp; // for xTemp, in some cases may not equal X
    int xTemp1A,xTemp2A;
    double mx,my;

    /**
     * diaCircle is computed once from r0 when the panel is built, so changing r0 later leaves the
     * dot size at 2 px.
     */
    int r0 = 1; 
    int diaCircle = 2*r0;
    int jTime, kTime, N1=201;
    double yDummy, vTrigPrevious, voPrevious, vcPrevious, deltaVcc;
    double mxVc, myVc, x1Vc, y1Vc;
    int X1Vc, Y1Vc;
    double mxVTrig, myVTrig, x1VTrig, y1VTrig;
    int X1VTrig, Y1VTrig;
    double mxVo, myVo, x1Vo, y1Vo;
    int X1Vo, Y1Vo;
    double mxR, myR, x1R, y1R;
    int X1R, Y1R;
    double mxS, myS, x1S, y1S;
    int X1S, Y1S;
    
    
    ImagePanelG1A(
        int ldelX8,int ldelX9,int ldelX10,int ldelX11,int ldelX12,int ldelX13, int ldelX14,int ldelX15, int ldelX16, 
        int ldelY13,int ldelY14,int ldelY15,int ldelY16,int ldelY17,int ldelY18,int ldelY19,int ldelY20, int ldelY21, int ldelY22, int ldelY23, int ldelY24, int ldelY25, int ldelY26, 
        int lxLengthPanel, int lyLengthPanel,
        double[] lRArray, double[] lCArray, int[] liR, int[] liC, double[] lT, double[] ltauCharge,double[] lVcc, double[] lVccb3, double[] lVcc2b3,
        int lnTime,
        double[] lt, double[] lvTrig, double[] lvc, double[] lvo,
        int[] lRInt, int[] lSInt,
        double lt0,double ltEnd,int lnDiv
    )
    {
        // The arrays are kept by reference, not copied, so changes the caller makes to them show
        // up on the next repaint.
        delX8 = ldelX8;delX9 = ldelX9;delX10 = ldelX10;delX11 = ldelX11;delX12 = ldelX12;
        delX13 = ldelX13;delX14 = ldelX14;delX15 = ldelX15;delX16 = ldelX16;delY13 = ldelY13;
        delY14 = ldelY14;delY15 = ldelY15;delY16 = ldelY16;delY17 = ldelY17;delY18 = ldelY18;
        delY19 = ldelY19;delY20 = ldelY20;  delY21 = ldelY21;  delY22 = ldelY22;  delY23 = ldelY23;
        delY24 = ldelY24;  delY25 = ldelY25;  delY26 = ldelY26;
        xLengthPanel = lxLengthPanel;yLengthPanel = lyLengthPanel;
        RArray = lRArray; CArray = lCArray; iR=liR;iC=liC;T=lT;tauCharge=ltauCharge;Vcc=lVcc; Vccb3 = lVccb3; Vcc2b3 = lVcc2b3;
        nTime=lnTime;
        t=lt;vTrig=lvTrig;vc=lvc;vo=lvo;
        RInt=lRInt;SInt=lSInt;
        t0=lt0;tEnd=ltEnd;nDiv=lnDiv;
     }
    
     @Override
     public void paintComponent(Graphics g) {
         Graphics2D g2 = (Graphics2D)g;

       // 180 dark 230 light
       int darkGray = 180;
       int lightGray = 230;
 
        // scales and origins for the three graphs
        g2.setPaint(new Color(darkGray,darkGray,darkGray));
        // Pixels per time unit. For example, delX12=400 and tEnd=2.0 give 200 px per unit, so
        // t=0.5 lands 100 px right of X1VTrig. This is double division, so tEnd of zero gives an
        // infinite scale rather than an exception.
        mxVTrig = (float)delX12/tEnd; x1VTrig = 0.0; X1VTrig = delX8+delX9+delX10+delX11;
        mxVo = mxVTrig; x1Vo = x1VTrig; X1Vo = X1VTrig;
        mxVc = mxVTrig; x1Vc = x1VTrig; X1Vc = X1VTrig;
 
        // Pixels per volt. For example, delY16=100 and Vcc[0]=5 give 20 px/V. Screen y grows
        // downward, so values are subtracted from the baseline: 2 V plots 40 px above Y1VTrig.
        myVTrig = (float)delY16/Vcc[0]; y1VTrig = 0.0; Y1VTrig = delY14+delY15+delY16;
        // The vo baseline sits below the vTrig baseline by the gaps delY17..delY20 plus one more
        // graph height delY16. The vc baseline adds delY21..delY24 and another delY16 in the same
        // way.
        myVo = (float)delY16/Vcc[0]; y1Vo = 0.0; Y1Vo = delY14+delY15+delY16+delY17+delY18+delY19+delY20+delY16;
        myVc = (float)delY16/Vcc[0]; y1Vc = 0.0; Y1Vc = delY14+delY15+delY16+delY17+delY18+delY19+delY20+delY16+delY21+delY22+delY23+delY24+delY16;
        g2.setPaint(new Color(lightGray,lightGray,lightGray));

        
        // vertical tick mark lines in light color for pulse width 
        yTemp1 = delY14+delY15;
        // These verticals run from above the vTrig graph down to the vc baseline, so the
        // pulse-width bounds cross all three graphs.
        yTemp2 = Y1Vc;
       // draw vertical tick marks
        x = t0;
        xTemp = X1VTrig+(int)(mxVTrig*(x-x1VTrig)); 
        g2.drawLine(xTemp,yTemp1,xTemp,yTemp2);

        x = t0+T[0];
        xTemp = X1VTrig+(int)(mxVTrig*(x-x1VTrig));
        g2.drawLine(xTemp,yTemp1,xTemp,yTemp2);    
             
        // horizontal Tw line with arrows in dark color
        
        g2.setPaint(new Color(darkGray,darkGray,darkGray));
        // This is the dimension line for T[0], 15 px below the vo axis. The short strokes below
        // put arrowheads at each end, pointing outward to the end bars.
        yTemp = Y1Vo+15; 
        x = t0;
        xTemp1 = X1VTrig+(int)(mxVTrig*(x-x1VTrig));
        x = t0+T[0];
        xTemp2 = X1VTrig+(int)(mxVTrig*(x-x1VTrig));
        g2.drawLine(xTemp1,yTemp,xTemp2,yTemp);   
        g2.drawLine(xTemp1,yTemp-7,xTemp1,yTemp+7);   
        g2.drawLine(xTemp2,yTemp-7,xTemp2,yTemp+7);
        g2.drawLine(xTemp1+5,yTemp-3,xTemp1,yTemp);
        g2.drawLine(xTemp1+5,yTemp+3,xTemp1,yTemp);
        g2.drawLine(xTemp2-5,yTemp-3,xTemp2,yTemp);
        g2.drawLine(xTemp2-5,yTemp+3,xTemp2,yTemp);
        
        
        // horizontal reference lines in light color
        g2.setPaint(new Color(lightGray,lightGray,lightGray));

        // horizontal Vcc line for VTrig graph
        yTemp1 = Y1VTrig-delY16;
        // xTemp2 is the time-axis end, including the delX13 margin. It stays unchanged through the
        // Vccb3 lines and the axis drawn below, which rely on it.
        xTemp2 = X1VTrig+delX12+delX13;
        xTemp1 = X1VTrig;
        yTemp2 = yTemp1;                // same level as +Vcc label
        g2.drawLine(xTemp1,yTemp1,xTemp2-10,yTemp2);  // between +Vcc labels
        // Left schematic column. Its right partner is delX15 further; the same sum is used for the
        // vc graph and the schematic below.
        xTemp1A = delX8+delX9+delX10+delX11+delX12+delX13+delX14;
        xTemp2A = xTemp1A+delX15+5;
        g2.drawLine(xTemp1A-10,yTemp1,xTemp2A+10,yTemp2);  // between Vcc/3 verticals

        // horizontal Vccb3 line
        xTemp1 = X1VTrig;
        y = Vccb3[0];
        Y = Y1VTrig - (int)(myVTrig*(y-y1VTrig));
        g2.drawLine(xTemp1,Y,xTemp2-10,Y);  // between +Vcc labels
        g2.drawLine(xTemp1A-10,Y,xTemp2A+10,Y);  // between Vcc/3 verticals
        g2.drawLine(xTemp1A-5,Y1VTrig,xTemp2A+10,Y1VTrig);  // between Vcc/3 verticals
         
        // horizontal axis
        g2.setPaint(new Color(darkGray,darkGray,darkGray));
        xTemp1 = X1VTrig-delX11;
        g2.drawLine(xTemp1,Y1VTrig,xTemp2,Y1VTrig);    // final argument is for arrow on t axis
        g2.drawLine(xTemp2-7,Y1VTrig-4,xTemp2,Y1VTrig); //  arrow points in each direction
        g2.drawLine(xTemp2-7,Y1VTrig+4,xTemp2,Y1VTrig);
        
        // vertical axes
        xTemp1 = X1VTrig; yTemp1 = Y1VTrig+delY17; xTemp2=X1VTrig; yTemp2 = Y1VTrig-delY16-delY15;
        g2.drawLine(xTemp1,yTemp1,xTemp2,yTemp2);
        g2.drawLine(xTemp2,yTemp2,xTemp2-4,yTemp2+7);
        g2.drawLine(xTemp2,yTemp2,xTemp2+4,yTemp2+7);
        

        // draw vertical tick marks on VTrig for total time
        for(int iDiv = 0;iDiv<nDiv;iDiv++){
            // Ticks fall at (iDiv+1)/nDiv of tEnd, so there is none at t=0. For example, nDiv=4
            // and tEnd=2 give ticks at 0.5, 1, 1.5 and 2. An nDiv of zero or less draws no ticks.
            x = tEnd*(float)(iDiv+1)/(float)nDiv;
            xTemp = X1VTrig+(int)(mxVTrig*(x-x1VTrig)); 
            g2.drawLine(xTemp,Y1VTrig-2,xTemp,Y1VTrig+2);
        }
        
        // plot vTrig
        // vTrig plotted in color 
        g2.setPaint(new Color(28,207,234));
       // The bound is inclusive, so t and vTrig need nTime+1 entries.
       for(int iTime = 0; iTime<=nTime;iTime++){
           x = t[iTime]; xTemp = X1VTrig+(int)(mxVTrig*(x-x1VTrig)); y = vTrig[iTime]; yTemp = Y1VTrig-(int)(myVTrig*(y-y1VTrig));
           g2.fillOval(xTemp-r0,yTemp-r0,diaCircle,diaCircle);
           // complete line, i.e. plot any missing points up to Vcc
           // check if y=vTrig[iTime] is different number and if it is different, plot lines  
           if(iTime != 0){if(y != vTrigPrevious){
               x = t[iTime]; xTemp = X1VTrig+(int)(mxVTrig*(x-x1VTrig)); 
               yDummy = 0.0; yTemp1 = Y1VTrig-(int)(myVTrig*(yDummy-y1VTrig));
               yDummy = Vcc[0];yTemp2 = Y1VTrig-(int)(myVTrig*(yDummy-y1VTrig));
               // The Vcc row has the smaller screen y, so the loop fills top to bottom. It draws
               // nothing if Vcc[0] is not positive.
               for(int yTempDummy = yTemp2;yTempDummy<=yTemp1;yTempDummy++){g2.fillOval(xTemp-r0,yTempDummy-r0,diaCircle,diaCircle);}
           }}
           // This is kept as a field, but it is only read after iTime 0 has overwritten it, so
           // values from earlier paints have no effect.
           vTrigPrevious = y; 
       }

        // horizontal Vcc line for Vo
        g2.setPaint(new Color(lightGray,lightGray,lightGray));
      yTemp1 = Y1Vo-delY16;
      xTemp2 = X1Vo+delX12+delX13;
      xTemp1 = X1Vo;
      yTemp2 = yTemp1;                // same level as +Vcc label
      g2.drawLine(xTemp1,yTemp1,xTemp2-10,yTemp2);  // between +Vcc labels
        
    // horizontal axis for Vo 
    g2.setPaint(new Color(darkGray,darkGray,darkGray));
    xTemp1 = X1Vo-delX11; 
    g2.drawLine(xTemp1,Y1Vo,xTemp2,Y1Vo);    // final argument used for arrow on t-axis
    g2.drawLine(xTemp2-7,Y1Vo-4,xTemp2,Y1Vo);  // the four arguments are the two sets of x and y points that are joined by the line, i.e. x1,y1 and x2,y2
    g2.drawLine(xTemp2-7,Y1Vo+4,xTemp2,Y1Vo);  // these set of commands provide the arrow at the Vo axis
    
    // vertical axis for Vo
    xTemp1 = X1Vo;yTemp1=Y1Vo+delY21;xTemp2=X1Vo;yTemp2=Y1Vo-delY16-delY20;        
    g2.drawLine(xTemp1,yTemp1,xTemp2,yTemp2);
    g2.drawLine(xTemp2,yTemp2,xTemp2-4,yTemp2+7);
    g2.drawLine(xTemp2,yTemp2,xTemp2+4,yTemp2+7);

        // Draw ticks mark on Time axis for Vo
        for(int iDiv = 0;iDiv<nDiv;iDiv++){
            x = tEnd*(float)(iDiv+1)/(float)nDiv;
            xTemp = X1Vo+(int)(mxVo*(x-x1Vo));
          g2.drawLine(xTemp,Y1Vo-2,xTemp,Y1Vo+2);
        }

        // plot vo
        g2.setPaint(new Color(231,115,115));
       for(int iTime = 0; iTime<=nTime;iTime++){
         x = t[iTime]; xTemp = X1Vo+(int)(mxVo*(x-x1Vo)); y = vo[iTime]; yTemp = Y1Vo-(int)(myVo*(y-y1Vo));
         g2.fillOval(xTemp-r0,yTemp-r0,diaCircle,diaCircle);
         // check if y=vo[iTime] is different number and if it is different, plot lines  
         if(iTime != 0){if(y != voPrevious){
             x = t[iTime]; xTemp = X1Vo+(int)(mxVo*(x-x1Vo)); 
             yDummy = 0.0; yTemp1 = Y1Vo-(int)(myVo*(yDummy-y1Vo));
             yDummy = Vcc[0]; yTemp2 = Y1Vo-(int)(myVo*(yDummy-y1Vo));
             for(int yTempDummy = yTemp2;yTempDummy<=yTemp1;yTempDummy++){g2.fillOval(xTemp-r0,yTempDummy-r0,diaCircle,diaCircle);}
            }}
       voPrevious = y;
      }
        
        // horizontal Vcc line for Vc
        g2.setPaint(new Color(lightGray,lightGray,lightGray));
       yTemp1 = Y1Vc-delY16;
      xTemp2 = X1Vc+delX12+delX13;
      xTemp1 = X1Vc;
      yTemp2 = yTemp1;                // same level as +Vcc label
      g2.drawLine(xTemp1,yTemp1,xTemp2-10,yTemp2);  // between +Vcc labels
        xTemp1A = delX8+delX9+delX10+delX11+delX12+delX13+delX14;
        xTemp2A = xTemp1A+delX15+5;
        g2.drawLine(xTemp1A-10,yTemp1,xTemp2A+10,yTemp2);  // between Vcc/3 verticals

        // horizontal Vcc2b3 line
        xTemp1 = X1Vc;
        y = Vcc2b3[0];
        Y = Y1Vc - (int)(myVc*(y-y1Vc));
        g2.drawLine(xTemp1,Y,xTemp2-10,Y);  // between +Vcc labels
        g2.drawLine(xTemp1A-10,Y,xTemp2A+10,Y);  // between Vcc/3 verticals
        g2.drawLine(xTemp1A-5,Y1Vc,xTemp2A+10,Y1Vc);  // between Vcc/3 verticals
        
    // horizontal axis for Vc 
    g2.setPaint(new Color(darkGray,darkGray,darkGray));
    xTemp1 = X1Vc-delX11;
    g2.drawLine(xTemp1,Y1Vc,xTemp2,Y1Vc);  // final value sets arrow on x axis
    g2.drawLine(xTemp2-7,Y1Vc-4,xTemp2,Y1Vc);  // direction of arrow upper portion
    g2.drawLine(xTemp2-7,Y1Vc+4,xTemp2,Y1Vc);  // direction of arrow lower portion
    
    // vertical line for Vc 
    xTemp1 = X1Vc;yTemp1=Y1Vc+delY26;xTemp2=X1Vc;yTemp2=Y1Vc-delY16-delY24;
     g2.drawLine(xTemp1,yTemp1,xTemp2,yTemp2);
     g2.drawLine(xTemp2,yTemp2,xTemp2-4,yTemp2+7); //lower left portion is arrow direction
     g2.drawLine(xTemp2,yTemp2,xTemp2+4,yTemp2+7); // lower right portion is arrow direction

        // Draw ticks mark on Time axis for Vc
        for(int iDiv = 0;iDiv<nDiv;iDiv++){
            x = tEnd*(float)(iDiv+1)/(float)nDiv;
            xTemp = X1Vc+(int)(mxVc*(x-x1Vc));
            g2.drawLine(xTemp,Y1Vc-2,xTemp,Y1Vc+2);
        }
 
        // plot Vc
        g2.setPaint(new Color(245,174,93));
        for(int iTime = 0; iTime<=nTime;iTime++){
            x = t[iTime];
            xTemp = X1Vc+(int)(mxVc*(x-x1Vc)); 
            y = vc[iTime]; 
            yTemp = Y1Vc-(int)(myVc*(y-y1Vc));
            g2.fillOval(xTemp-r0,yTemp-r0,diaCircle,diaCircle);
             // check if y-vcPrevious < -1.0, i.e. if it dropped by more than 1
            if(iTime != 0){if(y - vcPrevious < -1.0){ 
                x = t[iTime];xTemp = X1Vc+(int)(mxVc*(x-x1Vc));
                yDummy = 0.0; yTemp1 = Y1Vc-(int)(myVc*(yDummy-y1Vc));
                yDummy = Vcc2b3[0]; yTemp2 = Y1Vc-(int)(myVc*(yDummy-y1Vc));
               for(int yTempDummy = yTemp2;yTempDummy<=yTemp1;yTempDummy++){
                   g2.fillOval(xTemp-r0,yTempDummy-r0,diaCircle,diaCircle);}
            }}
           vcPrevious = y; 
       }

        // start switch schematic
        g2.setPaint(new Color(lightGray,lightGray,lightGray));

        // two vertical lines beside VTrig graph
        xTemp = delX8+delX9+delX10+delX11+delX12+delX13+delX14;
        yTemp1 = Y1VTrig; yTemp2 = Y1VTrig-delY16;
        g2.drawLine(xTemp,yTemp1,xTemp,yTemp2);
        xTemp+=delX15;
        g2.drawLine(xTemp,yTemp1,xTemp,yTemp2);


        // two vertical lines beside Vc graph
        g2.setPaint(new Color(lightGray,lightGray,lightGray));
        xTemp = delX8+delX9+delX10+delX11+delX12+delX13+delX14;
        yTemp1 = Y1Vc; yTemp2 = Y1Vc-delY16;
        g2.drawLine(xTemp,yTemp1,xTemp,yTemp2);
        xTemp+=delX15;
        g2.drawLine(xTemp,yTemp1,xTemp,yTemp2);

        // line in schematic
        // 0 to Vcc2b3
        g2.setPaint(new Color(82,224,125));
        // The left column runs 0 to Vcc2b3 and the right column runs Vcc2b3 to Vcc, both on the vc
        // scale.
        xTemp = delX8+delX9+delX10+delX11+delX12+delX13+delX14;
        yDummy = 0.0;yTemp1 = Y1Vc - (int)(myVc*(yDummy-y1Vc));
        yDummy = Vcc2b3[0]; yTemp2 = Y1Vc - (int)(myVc*(yDummy-y1Vc));
        for(int yTempDummy = yTemp2;yTempDummy<=yTemp1;yTempDummy++){
            g2.fillOval(xTemp-r0,yTempDummy-r0,diaCircle,diaCircle);
        }
        // Vcc2b3 to Vcc (up way)
        xTemp=xTemp+delX15;
        yDummy = Vcc2b3[0]; yTemp1 = Y1Vc - (int)(myVc*(yDummy-y1Vc));
        yDummy = Vcc[0]; yTemp2 = Y1Vc - (int)(myVc*(yDummy-y1Vc));
        for(int yTempDummy = yTemp2;yTempDummy<=yTemp1;yTempDummy++){
            g2.fillOval(xTemp-r0,yTempDummy-r0,diaCircle,diaCircle);
        }
        // horizontal line at Vcc2b3
        yTemp = yTemp1;
        xTemp1 = xTemp-delX15;xTemp2 = xTemp;
        for(int xTempDummy = xTemp1;xTempDummy<=xTemp2;xTempDummy++){
            g2.fillOval(xTempDummy-r0,yTemp-r0,diaCircle,diaCircle);
        }


        // Vccb3 to Vcc, then 0 to Vccb3, for VTrig graph
        g2.setPaint(new Color(15,170,62));
        // The left column runs Vccb3 to Vcc and the right column runs 0 to Vccb3, on the vTrig
        // scale.
        xTemp = delX8+delX9+delX10+delX11+delX12+delX13+delX14;
        yDummy = Vccb3[0]; yTemp1 = Y1VTrig - (int)(myVTrig*(yDummy-y1VTrig));
        yDummy = Vcc[0]; yTemp2 = Y1VTrig - (int)(myVTrig*(yDummy-y1VTrig));
        for(int yTempDummy = yTemp2;yTempDummy<=yTemp1;yTempDummy++){
            g2.fillOval(xTemp-r0,yTempDummy-r0,diaCircle,diaCircle);
        }
        xTemp+=delX15;
        yDummy = 0.0; yTemp1 = Y1VTrig - (int)(myVTrig*(yDummy-y1VTrig));
        yDummy = Vccb3[0]; yTemp2 = Y1VTrig - (int)(myVTrig*(yDummy-y1VTrig));
        for(int yTempDummy = yTemp2;yTempDummy<=yTemp1;yTempDummy++){
            g2.fillOval(xTemp-r0,yTempDummy-r0,diaCircle,diaCircle);
        }
        
        // horizontal line at Vccb3
        yTemp = yTemp2;
        // xTemp is on the right column here, so subtracting delX15 brings the line back to the
        // left column.
        xTemp1 = xTemp-delX15;xTemp2 = xTemp;
        for(int xTempDummy = xTemp1;xTempDummy<=xTemp2;xTempDummy++){
            g2.fillOval(xTempDummy-r0,yTemp-r0,diaCircle,diaCircle);
        }

    }  
    
}
