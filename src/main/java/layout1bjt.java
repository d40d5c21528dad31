/**
 * Holds fixed pixel sizes for a display layout as public integer fields. The constructor derives
 * the large size and the panel geometry from them once, using the field defaults because
 * initializers run before the constructor body. Changing a field later leaves these derived values
 * stale.
 */
class layout1bjt {

	// layout for display

	public int xTotal = 1150;
	public int yTotal = 770;

	public int xLarge;
	public int yLarge;

	public int xOffset = 0;
	public int yOffset = 0;

	public int delY1 = 50;
	public int delY2 = 35;
	public int delY3 = 35;
	public int delY4 = 60;
	public int delY5 = 0;
	public int delY6 = 35;
	public int delY7 = 37;
	public int delY8 = 240;
	public int delY9 = 20;
	public int delY10 = 250;
	public int delY11 = 20;
	public int delY12 = 20;
	public int delY13 = 300;
	public int delY14 = 20;
	public int delY15 = 10;
	public int delY16 = 20;
	public int delY17 = 300;
	public int delY18 = 20;
	public int delY19 = 20;
	public int delY20 = 300;
	public int delY21 = 20;

	public int delX1 = 40;
	public int delX2 = 30;
	public int delX3 = 160;
	public int delX4 = -6;
	public int delX5 = 6;
	public int delX6 = 50;
	public int delX7 = 15;
	public int delX8 = 380;
	public int delX9 = 20;
	public int delX10 = 300;
	public int delX11 = 20;
	public int delX12 = 40;
	public int delX13 = 20;
	public int delX14 = 300;
	public int delX15 = 20;

	// panel offsets

	public int xOffsetPanel;
	public int yOffsetPanel;

	public int xLengthPanel;
	public int yLengthPanel;

	layout1bjt() {

		// Both large dimensions add a fixed 200 to the totals, giving 1350 by 970 with the
		// defaults.
		xLarge = xTotal + 200;
		yLarge = yTotal + 200;

		// panel settings

		xOffsetPanel = xOffset;
		yOffsetPanel = yOffset;

		// Only delX8 to delX15 enter the width: 380 + 20 + 300 + 20 + 40 + 20 + 300 + 20 = 1100,
		// within xTotal of 1150.
		xLengthPanel = delX8 + delX9 + delX10 + delX11 + delX12 + delX13 + delX14 + delX15;
		// Height is the total less the top offset and a fixed 35: 770 - 0 - 35 = 735.
		yLengthPanel = yTotal - yOffsetPanel - 35;
	}

}
