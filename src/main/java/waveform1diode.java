/*******************************************************************************

 Waveforms of the two-diode clipper:

   vi -- R -- vo,   vo -- D1 -- R1 -- VS1 -- ground,   vo -- D2 -- R2 -- VS2 -- ground

 The diodes are ideal switches: D1 conducts when vo > VS1, D2 when vo < -VS2.
 Resistances in kOhm, so currents in mA. R1 or R2 above 1.e5 ("INF") is an
 open branch.

 *******************************************************************************/
class waveform1diode {
    double R, R1, R2, VS1, VS2, viPeak;
    int viType;                     // 0 - sine, 1 - triangle
    double ViEnd = 5.0;             // half range of every voltage axis
    double period = 0.02;           // period of vi in seconds
    /**
     * tEnd is set once from the initial period and does not follow later changes to period.
     */
    double tEnd = period;           // length of the time axes: one period
    int n = 401;                    // number of points in every array
    double ViArray[] = new double[n];
    double VoArray[] = new double[n];
    double tArray[] = new double[n];
    double ViArrayTime[] = new double[n];
    double VoArrayTime[] = new double[n];
    double ID1ArrayTime[] = new double[n];
    double ID2ArrayTime[] = new double[n];
    int circuit_typeArrayTime[] = new int[n];

    // results of solve()
    double vo, ID1, ID2;
    int circuitType;

    waveform1diode(double R, double R1, double R2, double VS1, double VS2, int viType, double viPeak) {
        this.R = R;
        this.R1 = R1;
        this.R2 = R2;
        this.VS1 = VS1;
        this.VS2 = VS2;
        this.viType = viType;
        this.viPeak = viPeak;
    }

    // Vi from -ViEnd to ViEnd for the transfer characteristic
    void defineViArray() {
        for (int i = 0; i < n; i++) {
            // From -5 to 5 inclusive in steps of 10/400 = 0.025 V.
            ViArray[i] = -ViEnd + 2.0 * ViEnd * i / (n - 1);
        }
    }

    void getViVo() {
        for (int i = 0; i < n; i++) {
            solve(ViArray[i]);
            VoArray[i] = vo;
        }
    }

    // one period of vi: sine, or triangle rising from 0 to the peak at period/4
    void defineViArrayTime() {
        for (int i = 0; i < n; i++) {
            tArray[i] = tEnd * i / (n - 1);
            double phase = tArray[i] / period;
            if (viType == 0) {
                ViArrayTime[i] = viPeak * Math.sin(2.0 * Math.PI * phase);
            } else if (phase <= 0.25) {
                ViArrayTime[i] = viPeak * 4.0 * phase;
            } else if (phase <= 0.75) {
                ViArrayTime[i] = viPeak * (2.0 - 4.0 * phase);
            } else {
                ViArrayTime[i] = viPeak * (4.0 * phase - 4.0);
            }
        }
    }

    void getViVoTime() {
        for (int i = 0; i < n; i++) {
            solve(ViArrayTime[i]);
            VoArrayTime[i] = vo;
            ID1ArrayTime[i] = ID1;
            ID2ArrayTime[i] = ID2;
            circuit_typeArrayTime[i] = circuitType;
        }
    }

    // Find the one consistent on/off state of D1 (a1) and D2 (a2) for input vi;
    // "up" when the current in R flows from vi to vo
    void solve(double vi) {
        // A resistance of 1.e5 or more marks an open branch, whose diode is only ever tried off.
        boolean branch1 = R1 < 1.e5, branch2 = R2 < 1.e5;
        for (int a1 = 0; a1 <= (branch1 ? 1 : 0); a1++) {
            for (int a2 = 0; a2 <= (branch2 ? 1 : 0); a2++) {
                // KCL at vo: (vi - vo)/R = a1 (vo - VS1)/R1 + a2 (vo + VS2)/R2. For R = R1 = 1,
                // VS1 = 2, vi = 5 with only D1 on: vo = 7/2 = 3.5 and ID1 = 1.5 mA.
                vo = (vi / R + a1 * VS1 / R1 - a2 * VS2 / R2) / (1.0 / R + a1 / R1 + a2 / R2);
                ID1 = (a1 == 1) ? (vo - VS1) / R1 : 0.0;
                ID2 = (a2 == 1) ? (-VS2 - vo) / R2 : 0.0;
                // An on diode needs non-negative forward current; an off diode needs no forward
                // voltage across it.
                boolean d1ok = (a1 == 1) ? ID1 >= 0 : (!branch1 || vo <= VS1);
                boolean d2ok = (a2 == 1) ? ID2 >= 0 : (!branch2 || vo >= -VS2);
                // States are tried off/off first, and the first consistent one wins. If none is
                // consistent, vo, ID1 and ID2 keep the last trial and circuitType keeps its
                // previous value.
                if (d1ok && d2ok) {
                    circuitType = circuitType(branch1, branch2, a1 == 1, a2 == 1, vi >= vo);
                    return;
                }
            }
        }
    }

    // Schematic code, as the constants of ImagePanelH1B number them
    int circuitType(boolean branch1, boolean branch2, boolean d1on, boolean d2on, boolean up) {
        // m1 and m2 are 1 when the source is negative; they select the p or m variant.
        int m1 = VS1 < 0 ? 1 : 0, m2 = VS2 < 0 ? 1 : 0;
        if (branch1 && branch2) {
            // Codes 1 to 8. For example, VS1 < 0, VS2 >= 0, down gives 1 + 4 + 0 + 1 = 6.
            if (d1on && d2on) return 1 + 4 * m1 + 2 * m2 + (up ? 0 : 1);    // d1ond2onppup ... d1ond2onmmdn
            if (d1on) return 9 + 2 * m1 + m2;                                // d1ond2offpp ... d1ond2offmm
            if (d2on) return 13 + 2 * m1 + m2;                               // d1offd2onpp ... d1offd2onmm
            return 17 + 2 * m1 + m2;                                         // d1offd2offpp ... d1offd2offmm
        }
        // Only one branch present: codes 21 to 24 for D1, 25 to 28 for D2; 29 when neither branch
        // is present.
        if (branch1) return 21 + (d1on ? 0 : 2) + m1;                        // d1onp, d1onm, d1offp, d1offm
        if (branch2) return 25 + (d2on ? 0 : 2) + m2;                        // d2onp, d2onm, d2offp, d2offm
        return 29;                                                           // dnone
    }
}
