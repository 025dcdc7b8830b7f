package app.style;

import A1.Font;
import A1.FontFamily;
import A1.FontWeight;

import Eb.AddressUtils;

import Gg.FontFactory;

import U0.O_2;
import U0.v_2;

import com.bumptech.glide.c_2;

import v1.TextStyle;

/**
 * Fonts and text styles built once at class load. Variants are copies of earlier styles, so each
 * base or parent must be assigned above the lines that copy it.
 */
public abstract class TypographyDefaults {
    public static final FontFamily fontFamily;
    public static final FontFamily secondaryFontFamily;
    public static final FontFamily tertiaryFontFamily;
    public static final FontFamily quaternaryFontFamily;
    public static final TextStyle regular12;
    public static final TextStyle regular12Accent;
    public static final TextStyle regular12Muted;
    public static final TextStyle bodyMedium;
    public static final TextStyle bodyMediumMuted;
    public static final TextStyle bodyLarge;
    public static final TextStyle bodyLargeAccent;
    public static final TextStyle bodyLargeMuted;
    public static final TextStyle regular18;
    public static final TextStyle regular22;
    public static final TextStyle medium10;
    public static final TextStyle medium12;
    public static final TextStyle medium12Accent;
    public static final TextStyle medium12Muted;
    public static final TextStyle medium14;
    public static final TextStyle medium14Muted;
    public static final TextStyle medium14Accent;
    public static final TextStyle medium16;
    public static final TextStyle medium16Accent;
    public static final TextStyle medium16Muted;
    public static final TextStyle medium18;
    public static final TextStyle displayLarge;
    public static final TextStyle displayMedium;
    public static final TextStyle medium24;
    public static final TextStyle medium26;
    public static final TextStyle semiBold10;
    public static final TextStyle semiBold12;
    public static final TextStyle labelLarge;
    public static final TextStyle semiBold16;
    public static final TextStyle semiBold18;
    public static final TextStyle semiBold20;
    public static final TextStyle semiBold24;
    public static final TextStyle semiBold26;
    public static final TextStyle semiBold28;
    public static final TextStyle bold12;
    public static final TextStyle bold14;
    public static final TextStyle bold16;
    public static final TextStyle bold18;
    public static final TextStyle bold20;
    public static final TextStyle bold24;
    public static final TextStyle bold26;
    public static final TextStyle bold34;

    static {
        // The four weight faces go into one fontFamily; the weight given to each font is what
        // selects it within the family.
        FontWeight normalWeight = FontWeight.m;
        Font normalFont = FontFactory.createFont(2131296258, normalWeight, 0, 12);
        FontWeight mediumWeight = FontWeight.n;
        Font mediumFont = FontFactory.createFont(2131296257, mediumWeight, 0, 12);
        FontWeight semiBoldWeight = FontWeight.o;
        Font semiBoldFont = FontFactory.createFont(2131296259, semiBoldWeight, 0, 12);
        FontWeight boldWeight = FontWeight.p;
        fontFamily = AddressUtils.createFontFamily(normalFont, mediumFont, semiBoldFont, FontFactory.createFont(2131296256, boldWeight, 0, 12));
        // These three families each hold a single font with no weight given.
        secondaryFontFamily = AddressUtils.createFontFamily(FontFactory.createFont(2131296266, null, 0, 14));
        tertiaryFontFamily = AddressUtils.createFontFamily(FontFactory.createFont(2131296260, null, 0, 14));
        quaternaryFontFamily = AddressUtils.createFontFamily(FontFactory.createFont(2131296267, null, 0, 14));

        // One base style per weight; the sized styles are copies of these bases.
        long regularBaseValue = c_2.P(18);
        // The regular and medium bases pass c_2.P(18) in this slot; the semi-bold and bold bases
        // pass 0L with a different mask.
        TextStyle regularBase = new TextStyle(0L, 0L, normalWeight, fontFamily, 0L, 0, regularBaseValue, 16646107);
        TextStyle.a(TextStyle.a(regularBase, 0L, c_2.P(10), null, null, 0L, null, 0, 0L, null, null, 16777213), AddressCreator.mutedColor(), 0L, null, null, 0L, null, 0, 0L, null, null, 16777214);
        // Each copy changes one argument and passes the mask used elsewhere for that same kind of
        // change. Keep argument and mask together when editing.
        regular12 = TextStyle.a(regularBase, 0L, c_2.P(12), null, null, 0L, null, 0, 0L, null, null, 16777213);
        int colorFlags = v_2.l;
        // Accent copies take O_2.z() and Muted copies take mutedColor(); both inherit size 12 from
        // regular12.
        regular12Accent = TextStyle.a(regular12, O_2.z(), 0L, null, null, 0L, null, 0, 0L, null, null, 16777214);
        regular12Muted = TextStyle.a(regular12, AddressCreator.mutedColor(), 0L, null, null, 0L, null, 0, 0L, null, null, 16777214);
        // bodyMedium is regular weight at 14, bodyLarge regular at 16.
        bodyMedium = TextStyle.a(regularBase, 0L, c_2.P(14), null, null, 0L, null, 0, 0L, null, null, 16777213);
        bodyMediumMuted = TextStyle.a(bodyMedium, AddressCreator.mutedColor(), 0L, null, null, 0L, null, 0, 0L, null, null, 16777214);
        bodyLarge = TextStyle.a(regularBase, 0L, c_2.P(16), null, null, 0L, null, 0, 0L, null, null, 16777213);
        bodyLargeAccent = TextStyle.a(bodyLarge, O_2.z(), 0L, null, null, 0L, null, 0, 0L, null, null, 16777214);
        bodyLargeMuted = TextStyle.a(bodyLarge, AddressCreator.mutedColor(), 0L, null, null, 0L, null, 0, 0L, null, null, 16777214);
        regular18 = TextStyle.a(regularBase, 0L, c_2.P(18), null, null, 0L, null, 0, 0L, null, null, 16777213);
        regular22 = TextStyle.a(regularBase, 0L, c_2.P(22), null, null, 0L, null, 0, 0L, null, null, 16777213);
        TextStyle.a(regularBase, 0L, c_2.P(24), null, null, 0L, null, 0, 0L, null, null, 16777213);

        long mediumBaseValue = c_2.P(18);
        TextStyle mediumBase = new TextStyle(0L, 0L, mediumWeight, fontFamily, 0L, 0, mediumBaseValue, 16646107);
        medium10 = TextStyle.a(mediumBase, 0L, c_2.P(10), null, null, 0L, null, 0, 0L, null, null, 16777213);
        medium12 = TextStyle.a(mediumBase, 0L, c_2.P(12), null, null, 0L, null, 0, 0L, null, null, 16777213);
        medium12Accent = TextStyle.a(medium12, O_2.z(), 0L, null, null, 0L, null, 0, 0L, null, null, 16777214);
        medium12Muted = TextStyle.a(medium12, AddressCreator.mutedColor(), 0L, null, null, 0L, null, 0, 0L, null, null, 16777214);
        medium14 = TextStyle.a(mediumBase, 0L, c_2.P(14), null, null, 0L, null, 0, 0L, null, null, 16777213);
        medium14Muted = TextStyle.a(medium14, AddressCreator.mutedColor(), 0L, null, null, 0L, null, 0, 0L, null, null, 16777214);
        medium14Accent = TextStyle.a(medium14, O_2.z(), 0L, null, null, 0L, null, 0, 0L, null, null, 16777214);
        // medium16, medium18 and medium24 also set a second value, size plus four (20, 22, 28),
        // and need mask 16646141 for it; the other medium sizes leave it 0L.
        medium16 = TextStyle.a(mediumBase, 0L, c_2.P(16), null, null, 0L, null, 0, c_2.P(20), null, null, 16646141);
        medium16Accent = TextStyle.a(medium16, O_2.z(), 0L, null, null, 0L, null, 0, 0L, null, null, 16777214);
        medium16Muted = TextStyle.a(medium16, AddressCreator.mutedColor(), 0L, null, null, 0L, null, 0, 0L, null, null, 16777214);
        medium18 = TextStyle.a(mediumBase, 0L, c_2.P(18), null, null, 0L, null, 0, c_2.P(22), null, null, 16646141);
        // displayLarge is medium weight at 20, displayMedium medium at 22.
        displayLarge = TextStyle.a(mediumBase, 0L, c_2.P(20), null, null, 0L, null, 0, 0L, null, null, 16777213);
        displayMedium = TextStyle.a(mediumBase, 0L, c_2.P(22), null, null, 0L, null, 0, 0L, null, null, 16777213);
        medium24 = TextStyle.a(mediumBase, 0L, c_2.P(24), null, null, 0L, null, 0, c_2.P(28), null, null, 16646141);
        medium26 = TextStyle.a(mediumBase, 0L, c_2.P(26), null, null, 0L, null, 0, 0L, null, null, 16777213);

        // No value is passed in the slot the regular and medium bases fill, so sized copies carry
        // only their own size.
        TextStyle semiBoldBase = new TextStyle(0L, 0L, semiBoldWeight, fontFamily, 0L, 0, 0L, 16777179);
        semiBold10 = TextStyle.a(semiBoldBase, 0L, c_2.P(10), null, null, 0L, null, 0, 0L, null, null, 16777213);
        semiBold12 = TextStyle.a(semiBoldBase, 0L, c_2.P(12), null, null, 0L, null, 0, 0L, null, null, 16777213);
        // labelLarge is the semi-bold style at size 14.
        labelLarge = TextStyle.a(semiBoldBase, 0L, c_2.P(14), null, null, 0L, null, 0, 0L, null, null, 16777213);
        TextStyle.a(labelLarge, O_2.z(), 0L, null, null, 0L, null, 0, 0L, null, null, 16777214);
        semiBold16 = TextStyle.a(semiBoldBase, 0L, c_2.P(16), null, null, 0L, null, 0, 0L, null, null, 16777213);
        long semiBoldSize16 = c_2.P(16);
        TextStyle.a(semiBoldBase, O_2.z(), semiBoldSize16, null, null, 0L, null, 0, 0L, null, null, 16777212);
        semiBold18 = TextStyle.a(semiBoldBase, 0L, c_2.P(18), null, null, 0L, null, 0, 0L, null, null, 16777213);
        semiBold20 = TextStyle.a(semiBoldBase, 0L, c_2.P(20), null, null, 0L, null, 0, 0L, null, null, 16777213);
        semiBold24 = TextStyle.a(semiBoldBase, 0L, c_2.P(24), null, null, 0L, null, 0, 0L, null, null, 16777213);
        semiBold26 = TextStyle.a(semiBoldBase, 0L, c_2.P(26), null, null, 0L, null, 0, 0L, null, null, 16777213);
        semiBold28 = TextStyle.a(semiBoldBase, 0L, c_2.P(28), null, null, 0L, null, 0, 0L, null, null, 16777213);

        // Built like semiBoldBase, differing only in weight.
        TextStyle boldBase = new TextStyle(0L, 0L, boldWeight, fontFamily, 0L, 0, 0L, 16777179);
        TextStyle.a(boldBase, 0L, c_2.P(10), null, null, 0L, null, 0, 0L, null, null, 16777213);
        bold12 = TextStyle.a(boldBase, 0L, c_2.P(12), null, null, 0L, null, 0, 0L, null, null, 16777213);
        bold14 = TextStyle.a(boldBase, 0L, c_2.P(14), null, null, 0L, null, 0, 0L, null, null, 16777213);
        bold16 = TextStyle.a(boldBase, 0L, c_2.P(16), null, null, 0L, null, 0, 0L, null, null, 16777213);
        TextStyle.a(bold16, AddressCreator.mutedColor(), 0L, null, null, 0L, null, 0, 0L, null, null, 16777214);
        bold18 = TextStyle.a(boldBase, 0L, c_2.P(18), null, null, 0L, null, 0, 0L, null, null, 16777213);
        TextStyle.a(bold18, O_2.z(), 0L, null, null, 0L, null, 0, 0L, null, null, 16777214);
        long boldSize18 = c_2.P(18);
        TextStyle.a(bold18, AddressCreator.headingColor, boldSize18, null, null, 0L, null, 0, 0L, null, null, 16777212);
        bold20 = TextStyle.a(boldBase, 0L, c_2.P(20), null, null, 0L, null, 0, 0L, null, null, 16777213);
        TextStyle.a(boldBase, 0L, c_2.P(22), null, null, 0L, null, 0, 0L, null, null, 16777213);
        bold24 = TextStyle.a(boldBase, 0L, c_2.P(24), null, null, 0L, null, 0, 0L, null, null, 16777213);
        bold26 = TextStyle.a(boldBase, 0L, c_2.P(26), null, null, 0L, null, 0, 0L, null, null, 16777213);
        bold34 = TextStyle.a(boldBase, 0L, c_2.P(34), null, null, 0L, null, 0, 0L, null, null, 16777213);
        TextStyle.a(boldBase, 0L, c_2.P(40), null, null, 0L, null, 0, 0L, null, null, 16777213);
    }
}
