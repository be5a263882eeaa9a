/*
 * Draws a small flag image for a two-letter code and supplies a display name for the same code, so
 * a screen can show a flag beside a name. Both lookups are long if/else chains over the same codes
 * in the same order, so the flag position on the sheet and the name stay paired by their place in
 * the chains. The flag method binds one texture sheet from the miterex domain and then draws the
 * single 17 by 11 cell that belongs to the code. The class holds no state, so calls can come in
 * any order. A third method returns a fixed string and does not use the other two.
 */
package miterex;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.ResourceLocation;

/**
 * The class has no fields, so every instance behaves the same and the methods depend only on their
 * arguments and on the Minecraft and GuiScreen objects passed in.
 */
public class DataAdress {
	
	/**
	 * Binds the flag sheet and then, if code matches one of the listed codes, calls
	 * gui.func_73729_b once with the screen point (mouseX, mouseY + 129) followed by that code's
	 * two sheet offsets and the fixed 17 and 11. The match is exact and case-sensitive through
	 * String.equals, so "us" draws nothing. An unlisted code also draws nothing but still leaves
	 * the sheet bound. A null code throws NullPointerException at the first equals call, after the
	 * texture has already been bound. The chain can take up to 193 comparisons, and later codes
	 * cost more.
	 */
	public void flag(int mouseX, int mouseY, Minecraft mc, GuiScreen gui, String code){
		// Binding comes before the chain so that the draw call below reads from this sheet rather
		// than whatever texture was bound last. Because it runs without any check on code, it
		// happens even when no branch matches.
		mc.func_110434_K().func_110577_a(new ResourceLocation("miterex:textures/gui/from_region.png"));
		// Each branch passes a sheet cell to func_73729_b. The third argument walks the columns 0,
		// 20, 40, 60, 80, 100, 120, 140, 159, 179, 199, 219 and 239, which gives 13 codes per row.
		// The fourth argument is the row, and it is the same for every branch in a row. This first
		// row uses 0.
		if(code.equals("AF")){
			// The y argument is written as mouseY-31+160, which is always mouseY + 129. For
			// example, mouseX 40 and mouseY 50 draw AF at (40, 179) from sheet offset (0, 0) with
			// the 17 and 11 size.
			gui.func_73729_b((mouseX), (mouseY-31+160), 0, 0, 17, 11);
		}else if(code.equals("AL")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 20, 0, 17, 11);
		}else if(code.equals("DZ")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 40, 0, 17, 11);
		}else if(code.equals("AD")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 60, 0, 17, 11);
		}else if(code.equals("AO")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 80, 0, 17, 11);
		}else if(code.equals("AG")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 100, 0, 17, 11);
		}else if(code.equals("AR")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 120, 0, 17, 11);
		}else if(code.equals("AM")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 140, 0, 17, 11);
		}else if(code.equals("AU")){
			// From here the column offsets step by 19 once (140 to 159) and then by 20 again, so
			// the four columns that follow sit one unit left of a strict multiple of 20. With a
			// cell width of 17, the gap between cells is 3 in most places but 2 between the 140
			// and 159 columns.
			gui.func_73729_b((mouseX), (mouseY-31+160), 159, 0, 17, 11);
		}else if(code.equals("AT")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 179, 0, 17, 11);
		}else if(code.equals("AZ")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 199, 0, 17, 11);
		}else if(code.equals("BS")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 219, 0, 17, 11);
		}else if(code.equals("BH")){
			// BH is the last entry of the first row at column 239, and 239 plus the 17 width ends
			// at 256. Every full row stops at this same column.
			gui.func_73729_b((mouseX), (mouseY-31+160), 239, 0, 17, 11);
		}else if(code.equals("BD")){
			// The second row starts again at column 0. The fourth argument moves from 0 to 14, and
			// 14 minus the 11 height leaves a 3-unit gap between rows.
			gui.func_73729_b((mouseX), (mouseY-31+160), 0, 14, 17, 11);
		}else if(code.equals("BB")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 20, 14, 17, 11);
		}else if(code.equals("BY")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 40, 14, 17, 11);
		}else if(code.equals("BE")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 60, 14, 17, 11);
		}else if(code.equals("BZ")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 80, 14, 17, 11);
		}else if(code.equals("BJ")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 100, 14, 17, 11);
		}else if(code.equals("BT")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 120, 14, 17, 11);
		}else if(code.equals("BO")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 140, 14, 17, 11);
		}else if(code.equals("BA")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 159, 14, 17, 11);
		}else if(code.equals("BW")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 179, 14, 17, 11);
		}else if(code.equals("BR")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 199, 14, 17, 11);
		}else if(code.equals("BN")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 219, 14, 17, 11);
		}else if(code.equals("BG")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 239, 14, 17, 11);
		}else if(code.equals("BF")){
			// Third row, fourth argument 28. The row offsets run 0, 14, 28, 41, 55, 69, 83, 97,
			// 110, 124, 138, 151, 165, 179 and 193. Most steps are 14, but three of them (28 to
			// 41, 97 to 110, 138 to 151) are 13, so a new row cannot be placed by adding 14 to the
			// one before it.
			gui.func_73729_b((mouseX), (mouseY-31+160), 0, 28, 17, 11);
		}else if(code.equals("BI")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 20, 28, 17, 11);
		}else if(code.equals("KH")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 40, 28, 17, 11);
		}else if(code.equals("CM")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 60, 28, 17, 11);
		}else if(code.equals("CA")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 80, 28, 17, 11);
		}else if(code.equals("CV")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 100, 28, 17, 11);
		}else if(code.equals("CF")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 120, 28, 17, 11);
		}else if(code.equals("TD")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 140, 28, 17, 11);
		}else if(code.equals("CL")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 159, 28, 17, 11);
		}else if(code.equals("CN")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 179, 28, 17, 11);
		}else if(code.equals("CO")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 199, 28, 17, 11);
		}else if(code.equals("KM")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 219, 28, 17, 11);
		}else if(code.equals("CD")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 239, 28, 17, 11);
		}else if(code.equals("CG")){
			// This row is at 41, which is 13 below the previous row rather than 14. An entry added
			// here must use the row value already in this group.
			gui.func_73729_b((mouseX), (mouseY-31+160), 0, 41, 17, 11);
		}else if(code.equals("CR")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 20, 41, 17, 11);
		}else if(code.equals("CI")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 40, 41, 17, 11);
		}else if(code.equals("HR")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 60, 41, 17, 11);
		}else if(code.equals("CU")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 80, 41, 17, 11);
		}else if(code.equals("CY")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 100, 41, 17, 11);
		}else if(code.equals("CZ")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 120, 41, 17, 11);
		}else if(code.equals("DK")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 140, 41, 17, 11);
		}else if(code.equals("DJ")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 159, 41, 17, 11);
		}else if(code.equals("DM")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 179, 41, 17, 11);
		}else if(code.equals("DO")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 199, 41, 17, 11);
		}else if(code.equals("TL")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 219, 41, 17, 11);
		}else if(code.equals("EC")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 239, 41, 17, 11);
		}else if(code.equals("EG")){
			// Fifth row, offset 55, back to a 14 step. EG through DE fill its 13 columns in the
			// same column order as the rows above.
			gui.func_73729_b((mouseX), (mouseY-31+160), 0, 55, 17, 11);
		}else if(code.equals("SV")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 20, 55, 17, 11);
		}else if(code.equals("GQ")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 40, 55, 17, 11);
		}else if(code.equals("ER")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 60, 55, 17, 11);
		}else if(code.equals("EE")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 80, 55, 17, 11);
		}else if(code.equals("ET")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 100, 55, 17, 11);
		}else if(code.equals("FJ")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 120, 55, 17, 11);
		}else if(code.equals("FI")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 140, 55, 17, 11);
		}else if(code.equals("FR")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 159, 55, 17, 11);
		}else if(code.equals("GA")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 179, 55, 17, 11);
		}else if(code.equals("GM")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 199, 55, 17, 11);
		}else if(code.equals("GE")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 219, 55, 17, 11);
		}else if(code.equals("DE")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 239, 55, 17, 11);
		}else if(code.equals("GH")){
			// Sixth row, offset 69, running GH through ID.
			gui.func_73729_b((mouseX), (mouseY-31+160), 0, 69, 17, 11);
		}else if(code.equals("GR")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 20, 69, 17, 11);
		}else if(code.equals("GD")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 40, 69, 17, 11);
		}else if(code.equals("GT")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 60, 69, 17, 11);
		}else if(code.equals("GW")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 80, 69, 17, 11);
		}else if(code.equals("GN")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 100, 69, 17, 11);
		}else if(code.equals("GY")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 120, 69, 17, 11);
		}else if(code.equals("HT")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 140, 69, 17, 11);
		}else if(code.equals("HN")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 159, 69, 17, 11);
		}else if(code.equals("HU")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 179, 69, 17, 11);
		}else if(code.equals("IS")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 199, 69, 17, 11);
		}else if(code.equals("IN")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 219, 69, 17, 11);
		}else if(code.equals("ID")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 239, 69, 17, 11);
		}else if(code.equals("IR")){
			// Seventh row, offset 83, running IR through KR.
			gui.func_73729_b((mouseX), (mouseY-31+160), 0, 83, 17, 11);
		}else if(code.equals("IQ")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 20, 83, 17, 11);
		}else if(code.equals("IE")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 40, 83, 17, 11);
		}else if(code.equals("IL")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 60, 83, 17, 11);
		}else if(code.equals("IT")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 80, 83, 17, 11);
		}else if(code.equals("JM")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 100, 83, 17, 11);
		}else if(code.equals("JP")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 120, 83, 17, 11);
		}else if(code.equals("JO")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 140, 83, 17, 11);
		}else if(code.equals("KZ")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 159, 83, 17, 11);
		}else if(code.equals("KE")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 179, 83, 17, 11);
		}else if(code.equals("KI")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 199, 83, 17, 11);
		}else if(code.equals("KP")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 219, 83, 17, 11);
		}else if(code.equals("KR")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 239, 83, 17, 11);
		}else if(code.equals("KW")){
			// Eighth row, offset 97, running KW through MG.
			gui.func_73729_b((mouseX), (mouseY-31+160), 0, 97, 17, 11);
		}else if(code.equals("KG")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 20, 97, 17, 11);
		}else if(code.equals("LA")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 40, 97, 17, 11);
		}else if(code.equals("LV")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 60, 97, 17, 11);
		}else if(code.equals("LB")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 80, 97, 17, 11);
		}else if(code.equals("LS")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 100, 97, 17, 11);
		}else if(code.equals("LR")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 120, 97, 17, 11);
		}else if(code.equals("LY")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 140, 97, 17, 11);
		}else if(code.equals("LI")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 159, 97, 17, 11);
		}else if(code.equals("LT")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 179, 97, 17, 11);
		}else if(code.equals("LU")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 199, 97, 17, 11);
		}else if(code.equals("MK")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 219, 97, 17, 11);
		}else if(code.equals("MG")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 239, 97, 17, 11);
		}else if(code.equals("MW")){
			// Ninth row, offset 110, another 13 step from 97. It runs MW through MN.
			gui.func_73729_b((mouseX), (mouseY-31+160), 0, 110, 17, 11);
		}else if(code.equals("MY")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 20, 110, 17, 11);
		}else if(code.equals("MV")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 40, 110, 17, 11);
		}else if(code.equals("ML")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 60, 110, 17, 11);
		}else if(code.equals("MT")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 80, 110, 17, 11);
		}else if(code.equals("MH")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 100, 110, 17, 11);
		}else if(code.equals("MR")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 120, 110, 17, 11);
		}else if(code.equals("MU")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 140, 110, 17, 11);
		}else if(code.equals("MX")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 159, 110, 17, 11);
		}else if(code.equals("FM")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 179, 110, 17, 11);
		}else if(code.equals("MD")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 199, 110, 17, 11);
		}else if(code.equals("MC")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 219, 110, 17, 11);
		}else if(code.equals("MN")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 239, 110, 17, 11);
		}else if(code.equals("ME")){
			// Tenth row, offset 124, running ME through NO.
			gui.func_73729_b((mouseX), (mouseY-31+160), 0, 124, 17, 11);
		}else if(code.equals("MA")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 20, 124, 17, 11);
		}else if(code.equals("MZ")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 40, 124, 17, 11);
		}else if(code.equals("MM")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 60, 124, 17, 11);
		}else if(code.equals("NA")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 80, 124, 17, 11);
		}else if(code.equals("NR")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 100, 124, 17, 11);
		}else if(code.equals("NP")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 120, 124, 17, 11);
		}else if(code.equals("NL")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 140, 124, 17, 11);
		}else if(code.equals("NZ")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 159, 124, 17, 11);
		}else if(code.equals("NI")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 179, 124, 17, 11);
		}else if(code.equals("NE")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 199, 124, 17, 11);
		}else if(code.equals("NG")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 219, 124, 17, 11);
		}else if(code.equals("NO")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 239, 124, 17, 11);
		}else if(code.equals("OM")){
			// Eleventh row, offset 138, running OM through RU.
			gui.func_73729_b((mouseX), (mouseY-31+160), 0, 138, 17, 11);
		}else if(code.equals("PK")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 20, 138, 17, 11);
		}else if(code.equals("PW")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 40, 138, 17, 11);
		}else if(code.equals("PA")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 60, 138, 17, 11);
		}else if(code.equals("PG")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 80, 138, 17, 11);
		}else if(code.equals("PY")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 100, 138, 17, 11);
		}else if(code.equals("PE")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 120, 138, 17, 11);
		}else if(code.equals("PH")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 140, 138, 17, 11);
		}else if(code.equals("PL")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 159, 138, 17, 11);
		}else if(code.equals("PT")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 179, 138, 17, 11);
		}else if(code.equals("QA")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 199, 138, 17, 11);
		}else if(code.equals("RO")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 219, 138, 17, 11);
		}else if(code.equals("RU")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 239, 138, 17, 11);
		}else if(code.equals("RW")){
			// Twelfth row, offset 151, the third 13 step. It runs RW through SK.
			gui.func_73729_b((mouseX), (mouseY-31+160), 0, 151, 17, 11);
		}else if(code.equals("KN")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 20, 151, 17, 11);
		}else if(code.equals("LC")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 40, 151, 17, 11);
		}else if(code.equals("VC")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 60, 151, 17, 11);
		}else if(code.equals("SM")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 80, 151, 17, 11);
		}else if(code.equals("ST")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 100, 151, 17, 11);
		}else if(code.equals("SA")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 120, 151, 17, 11);
		}else if(code.equals("SN")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 140, 151, 17, 11);
		}else if(code.equals("RS")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 159, 151, 17, 11);
		}else if(code.equals("SC")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 179, 151, 17, 11);
		}else if(code.equals("SL")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 199, 151, 17, 11);
		}else if(code.equals("SG")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 219, 151, 17, 11);
		}else if(code.equals("SK")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 239, 151, 17, 11);
		}else if(code.equals("SI")){
			// Thirteenth row, offset 165, running SI through SY.
			gui.func_73729_b((mouseX), (mouseY-31+160), 0, 165, 17, 11);
		}else if(code.equals("SB")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 20, 165, 17, 11);
		}else if(code.equals("SO")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 40, 165, 17, 11);
		}else if(code.equals("ZA")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 60, 165, 17, 11);
		}else if(code.equals("SS")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 80, 165, 17, 11);
		}else if(code.equals("ES")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 100, 165, 17, 11);
		}else if(code.equals("LK")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 120, 165, 17, 11);
		}else if(code.equals("SD")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 140, 165, 17, 11);
		}else if(code.equals("SR")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 159, 165, 17, 11);
		}else if(code.equals("SZ")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 179, 165, 17, 11);
		}else if(code.equals("SE")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 199, 165, 17, 11);
		}else if(code.equals("CH")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 219, 165, 17, 11);
		}else if(code.equals("SY")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 239, 165, 17, 11);
		}else if(code.equals("TJ")){
			// Fourteenth row, offset 179, running TJ through AE. Fourteen full rows of 13 make 182
			// codes before the last row.
			gui.func_73729_b((mouseX), (mouseY-31+160), 0, 179, 17, 11);
		}else if(code.equals("TZ")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 20, 179, 17, 11);
		}else if(code.equals("TH")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 40, 179, 17, 11);
		}else if(code.equals("TG")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 60, 179, 17, 11);
		}else if(code.equals("TO")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 80, 179, 17, 11);
		}else if(code.equals("TT")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 100, 179, 17, 11);
		}else if(code.equals("TN")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 120, 179, 17, 11);
		}else if(code.equals("TR")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 140, 179, 17, 11);
		}else if(code.equals("TM")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 159, 179, 17, 11);
		}else if(code.equals("TV")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 179, 179, 17, 11);
		}else if(code.equals("UG")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 199, 179, 17, 11);
		}else if(code.equals("UA")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 219, 179, 17, 11);
		}else if(code.equals("AE")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 239, 179, 17, 11);
		}else if(code.equals("GB")){
			// The last row, at offset 193, holds only 11 codes (GB through ZW) and ends at column
			// 199. That brings the total to 193 codes, and the columns 219 and 239 of this row are
			// never used.
			gui.func_73729_b((mouseX), (mouseY-31+160), 0, 193, 17, 11);
		}else if(code.equals("US")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 20, 193, 17, 11);
		}else if(code.equals("UY")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 40, 193, 17, 11);
		}else if(code.equals("UZ")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 60, 193, 17, 11);
		}else if(code.equals("VU")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 80, 193, 17, 11);
		}else if(code.equals("VE")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 100, 193, 17, 11);
		}else if(code.equals("VN")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 120, 193, 17, 11);
		}else if(code.equals("WS")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 140, 193, 17, 11);
		}else if(code.equals("YE")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 159, 193, 17, 11);
		}else if(code.equals("ZM")){
			gui.func_73729_b((mouseX), (mouseY-31+160), 179, 193, 17, 11);
		}else if(code.equals("ZW")){
			// The chain has no final else, so an unmatched code returns without drawing and
			// without any signal to the caller.
			gui.func_73729_b((mouseX), (mouseY-31+160), 199, 193, 17, 11);
		}
	}
	 /**
	  * Maps a code to its display name using a chain in the same order as flag, so the nth branch
	  * here names the nth cell there. The comparison is exact and case-sensitive. A null code
	  * throws NullPointerException at the first equals call, and any unlisted code gets the empty
	  * string from the final else.
	  */
	 public String name(String code){
		 // Because equals is called on code itself, the caller must pass a non-null value. There
		 // is no trimming or case folding, so " AF" and "af" both fall through to the empty
		 // result.
		 if(code.equals("AF")){
			return "Afghanistan";
		 }else if(code.equals("AL")){
			return "Albania";
		}else if(code.equals("DZ")){
			return "Algeria";
		}else if(code.equals("AD")){
			return "Andorra";
		}else if(code.equals("AO")){
			return "Angola";
		}else if(code.equals("AG")){
			// Several names are short forms rather than full names, such as Antigua, Bosnia,
			// Czech, Dominican, Salvador, Trinidad and Saint Kitts. The text shown is exactly the
			// literal returned here.
			return "Antigua";
		}else if(code.equals("AR")){
			return "Argentina";
		}else if(code.equals("AM")){
			return "Armenia";
		}else if(code.equals("AU")){
			return "Australia";
		}else if(code.equals("AT")){
			return "Austria";
		}else if(code.equals("AZ")){
			return "Azerbaijan";
		}else if(code.equals("BS")){
			return "Bahamas";
		}else if(code.equals("BH")){
			return "Bahrain";
		}else if(code.equals("BD")){
			return "Bangladesh";
		}else if(code.equals("BB")){
			return "Barbados";
		}else if(code.equals("BY")){
			return "Belarus";
		}else if(code.equals("BE")){
			return "Belgium";
		}else if(code.equals("BZ")){
			return "Belize";
		}else if(code.equals("BJ")){
			return "Benin";
		}else if(code.equals("BT")){
			return "Bhutan";
		}else if(code.equals("BO")){
			return "Bolivia";
		}else if(code.equals("BA")){
			return "Bosnia";
		}else if(code.equals("BW")){
			return "Botswana";
		}else if(code.equals("BR")){
			return "Brazil";
		}else if(code.equals("BN")){
			return "Brunei";
		}else if(code.equals("BG")){
			return "Bulgaria";
		}else if(code.equals("BF")){
			return "Burkina Faso";
		}else if(code.equals("BI")){
			return "Burundi";
		}else if(code.equals("KH")){
			return "Cambodia";
		}else if(code.equals("CM")){
			return "Cameroon";
		}else if(code.equals("CA")){
			return "Canada";
		}else if(code.equals("CV")){
			return "Cape Verde";
		}else if(code.equals("CF")){
			// Longer names are cut and marked with "...". Each cut entry, such as "Central Af...",
			// is 13 characters, and uncut names like "Guinea-Bissau", "Liechtenstein" and "United
			// States" are also 13. This keeps every returned name within 13 characters.
			return "Central Af...";
		}else if(code.equals("TD")){
			return "Chad";
		}else if(code.equals("CL")){
			return "Chile";
		}else if(code.equals("CN")){
			return "China";
		}else if(code.equals("CO")){
			return "Colombia";
		}else if(code.equals("KM")){
			return "Comoros";
		}else if(code.equals("CD")){
			// CD and CG are different codes with different results: CD gives the cut text
			// "Democratic..." while CG gives "Congo". Callers that show only the name may display
			// them quite differently.
			return "Democratic...";
		}else if(code.equals("CG")){
			return "Congo";
		}else if(code.equals("CR")){
			return "Costa Rica";
		}else if(code.equals("CI")){
			// Code CI returns "Ivory Coast", so the name string does not begin with the letters of
			// the code. Sorting by name and sorting by code give different orders.
			return "Ivory Coast";
		}else if(code.equals("HR")){
			return "Croatia";
		}else if(code.equals("CU")){
			return "Cuba";
		}else if(code.equals("CY")){
			return "Cyprus";
		}else if(code.equals("CZ")){
			return "Czech";
		}else if(code.equals("DK")){
			return "Denmark";
		}else if(code.equals("DJ")){
			return "Djibouti";
		}else if(code.equals("DM")){
			return "Dominica";
		}else if(code.equals("DO")){
			return "Dominican";
		}else if(code.equals("TL")){
			return "East Timor";
		}else if(code.equals("EC")){
			return "Ecuador";
		}else if(code.equals("EG")){
			return "Egypt";
		}else if(code.equals("SV")){
			return "Salvador";
		}else if(code.equals("GQ")){
			return "Equatorial...";
		}else if(code.equals("ER")){
			return "Eritrea";
		}else if(code.equals("EE")){
			return "Estonia";
		}else if(code.equals("ET")){
			return "Ethiopia";
		}else if(code.equals("FJ")){
			return "Fiji";
		}else if(code.equals("FI")){
			return "Finland";
		}else if(code.equals("FR")){
			return "France";
		}else if(code.equals("GA")){
			return "Gabon";
		}else if(code.equals("GM")){
			return "Gambia";
		}else if(code.equals("GE")){
			return "Georgia";
		}else if(code.equals("DE")){
			return "Germany";
		}else if(code.equals("GH")){
			return "Ghana";
		}else if(code.equals("GR")){
			return "Greece";
		}else if(code.equals("GD")){
			return "Grenada";
		}else if(code.equals("GT")){
			return "Guatemala";
		}else if(code.equals("GW")){
			// GW comes before GN here and in flag. The chains follow their own fixed order rather
			// than strict alphabetical order of code or name, so a new code must be added at the
			// matching place in both.
			return "Guinea-Bissau";
		}else if(code.equals("GN")){
			return "Guinea";
		}else if(code.equals("GY")){
			return "Guyana";
		}else if(code.equals("HT")){
			return "Haiti";
		}else if(code.equals("HN")){
			return "Honduras";
		}else if(code.equals("HU")){
			return "Hungary";
		}else if(code.equals("IS")){
			return "Iceland";
		}else if(code.equals("IN")){
			return "India";
		}else if(code.equals("ID")){
			return "Indonesia";
		}else if(code.equals("IR")){
			return "Iran";
		}else if(code.equals("IQ")){
			return "Iraq";
		}else if(code.equals("IE")){
			return "Ireland";
		}else if(code.equals("IL")){
			return "Israel";
		}else if(code.equals("IT")){
			return "Italy";
		}else if(code.equals("JM")){
			return "Jamaica";
		}else if(code.equals("JP")){
			return "Japan";
		}else if(code.equals("JO")){
			return "Jordan";
		}else if(code.equals("KZ")){
			return "Kazakhstan";
		}else if(code.equals("KE")){
			return "Kenya";
		}else if(code.equals("KI")){
			return "Kiribati";
		}else if(code.equals("KP")){
			return "North Korea";
		}else if(code.equals("KR")){
			return "South Korea";
		}else if(code.equals("KW")){
			return "Kuwait";
		}else if(code.equals("KG")){
			return "Kyrgyzstan";
		}else if(code.equals("LA")){
			return "Laos";
		}else if(code.equals("LV")){
			return "Latvia";
		}else if(code.equals("LB")){
			return "Lebanon";
		}else if(code.equals("LS")){
			return "Lesotho";
		}else if(code.equals("LR")){
			return "Liberia";
		}else if(code.equals("LY")){
			return "Libya";
		}else if(code.equals("LI")){
			return "Liechtenstein";
		}else if(code.equals("LT")){
			return "Lithuania";
		}else if(code.equals("LU")){
			return "Luxembourg";
		}else if(code.equals("MK")){
			return "Macedonia";
		}else if(code.equals("MG")){
			return "Madagascar";
		}else if(code.equals("MW")){
			return "Malawi";
		}else if(code.equals("MY")){
			return "Malaysia";
		}else if(code.equals("MV")){
			return "Maldives";
		}else if(code.equals("ML")){
			return "Mali";
		}else if(code.equals("MT")){
			return "Malta";
		}else if(code.equals("MH")){
			// "Marshall I..." is another 13-character cut form. Any new long name should follow
			// the same length if the display space is sized for it.
			return "Marshall I...";
		}else if(code.equals("MR")){
			return "Mauritania";
		}else if(code.equals("MU")){
			return "Mauritius";
		}else if(code.equals("MX")){
			return "Mexico";
		}else if(code.equals("FM")){
			return "Micronesia";
		}else if(code.equals("MD")){
			return "Moldova";
		}else if(code.equals("MC")){
			return "Monaco";
		}else if(code.equals("MN")){
			return "Mongolia";
		}else if(code.equals("ME")){
			return "Montenegro";
		}else if(code.equals("MA")){
			return "Morocco";
		}else if(code.equals("MZ")){
			return "Mozambique";
		}else if(code.equals("MM")){
			return "Myanmar";
		}else if(code.equals("NA")){
			return "Namibia";
		}else if(code.equals("NR")){
			return "Nauru";
		}else if(code.equals("NP")){
			return "Nepal";
		}else if(code.equals("NL")){
			return "Netherlands";
		}else if(code.equals("NZ")){
			return "New Zealand";
		}else if(code.equals("NI")){
			return "Nicaragua";
		}else if(code.equals("NE")){
			return "Niger";
		}else if(code.equals("NG")){
			return "Nigeria";
		}else if(code.equals("NO")){
			return "Norway";
		}else if(code.equals("OM")){
			return "Oman";
		}else if(code.equals("PK")){
			return "Pakistan";
		}else if(code.equals("PW")){
			return "Palau";
		}else if(code.equals("PA")){
			return "Panama";
		}else if(code.equals("PG")){
			// "Papua New ..." keeps the space before the dots, which counts toward its 13
			// characters.
			return "Papua New ...";
		}else if(code.equals("PY")){
			return "Paraguay";
		}else if(code.equals("PE")){
			return "Peru";
		}else if(code.equals("PH")){
			return "Philippines";
		}else if(code.equals("PL")){
			return "Poland";
		}else if(code.equals("PT")){
			return "Portugal";
		}else if(code.equals("QA")){
			return "Qatar";
		}else if(code.equals("RO")){
			return "Romania";
		}else if(code.equals("RU")){
			return "Russia";
		}else if(code.equals("RW")){
			return "Rwanda";
		}else if(code.equals("KN")){
			return "Saint Kitts";
		}else if(code.equals("LC")){
			return "Saint Lucia";
		}else if(code.equals("VC")){
			return "Saint Vincent";
		}else if(code.equals("SM")){
			return "San Marino";
		}else if(code.equals("ST")){
			return "Sao Tome";
		}else if(code.equals("SA")){
			return "Saudi Arabia";
		}else if(code.equals("SN")){
			return "Senegal";
		}else if(code.equals("RS")){
			return "Serbia";
		}else if(code.equals("SC")){
			return "Seychelles";
		}else if(code.equals("SL")){
			return "Sierra Leone";
		}else if(code.equals("SG")){
			return "Singapore";
		}else if(code.equals("SK")){
			return "Slovakia";
		}else if(code.equals("SI")){
			return "Slovenia";
		}else if(code.equals("SB")){
			// "Solomon Is..." is cut the same way. Its flag is the second cell of the row at
			// offset 165.
			return "Solomon Is...";
		}else if(code.equals("SO")){
			return "Somalia";
		}else if(code.equals("ZA")){
			return "South Africa";
		}else if(code.equals("SS")){
			return "South Sudan";
		}else if(code.equals("ES")){
			return "Spain";
		}else if(code.equals("LK")){
			return "Sri Lanka";
		}else if(code.equals("SD")){
			return "Sudan";
		}else if(code.equals("SR")){
			return "Suriname";
		}else if(code.equals("SZ")){
			// SZ returns "Eswatini", and its flag is the cell at column 179 on the row at offset
			// 165.
			return "Eswatini";
		}else if(code.equals("SE")){
			return "Sweden";
		}else if(code.equals("CH")){
			return "Switzerland";
		}else if(code.equals("SY")){
			return "Syria";
		}else if(code.equals("TJ")){
			return "Tajikistan";
		}else if(code.equals("TZ")){
			return "Tanzania";
		}else if(code.equals("TH")){
			return "Thailand";
		}else if(code.equals("TG")){
			return "Togo";
		}else if(code.equals("TO")){
			return "Tonga";
		}else if(code.equals("TT")){
			return "Trinidad";
		}else if(code.equals("TN")){
			return "Tunisia";
		}else if(code.equals("TR")){
			return "Turkey";
		}else if(code.equals("TM")){
			return "Turkmenistan";
		}else if(code.equals("TV")){
			return "Tuvalu";
		}else if(code.equals("UG")){
			return "Uganda";
		}else if(code.equals("UA")){
			return "Ukraine";
		}else if(code.equals("AE")){
			// AE and GB both return cut names, "United Ara..." and "United Kin...". So the two cut
			// entries begin with the same seven characters, while US returns the full "United
			// States".
			return "United Ara...";
		}else if(code.equals("GB")){
			return "United Kin...";
		}else if(code.equals("US")){
			return "United States";
		}else if(code.equals("UY")){
			return "Uruguay";
		}else if(code.equals("UZ")){
			return "Uzbekistan";
		}else if(code.equals("VU")){
			return "Vanuatu";
		}else if(code.equals("VE")){
			return "Venezuela";
		}else if(code.equals("VN")){
			return "Vietnam";
		}else if(code.equals("WS")){
			// WS returns "Samoa", which is listed between Vietnam and Yemen in step with flag's
			// order, not in alphabetical order of the name.
			return "Samoa";
		}else if(code.equals("YE")){
			return "Yemen";
		}else if(code.equals("ZM")){
			return "Zambia";
		}else if(code.equals("ZW")){
			// ZW is the last listed code, matching the last flag cell at column 199 on row 193.
			return "Zimbabwe";
		}else{
			return "";
		}
	 }
	 /**
	  * Always returns the same literal and takes no input. It does not depend on flag or name and
	  * has no state to set up first.
	  */
	 public String guild(){
		 return "GMFF";
		}
}
