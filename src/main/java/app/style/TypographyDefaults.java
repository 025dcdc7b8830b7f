/*
 * Builds shared fonts and text styles once, when the class loads, and exposes them as constants.
 * Four font families are created first, and the four base styles, one per weight, are all built
 * with TextStyles.create on fontFamily. Each sized style is TextStyles.a called on a base with a
 * c_2.P value. Each Accent or Muted style is TextStyles.a called on a sized style with O_2.z() or
 * AddressCreator.mutedColor() as its first argument. Alias fields then name those same instances,
 * so order inside the static block matters: a base comes before the styles derived from it, and
 * sized styles come before the aliases that read them.
 */
package app.style;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import Eb.AddressUtils;

import Gg.FontFactory;

import U0.O_2;

import com.bumptech.glide.c_2;

import androidx.compose.ui.text.TextStyle;
import v1.TextStyles;

public abstract class TypographyDefaults {
    /**
     * Holds four Fonts, one each for normal, medium, semi-bold and bold weight; the four base
     * styles below select from it by weight.
     */
    public static final FontFamily fontFamily;
    public static final FontFamily secondaryFontFamily;
    public static final FontFamily tertiaryFontFamily;
    public static final FontFamily quaternaryFontFamily;
    /**
     * Sized styles are named by weight and by the number passed to c_2.P, with a few exceptions:
     * bodyMedium is regular 14, bodyLarge is regular 16, displayLarge is medium 20, displayMedium
     * is medium 22 and labelLarge is semi-bold 14.
     */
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
    // The names the screens use for the sized styles above.
    public static final TextStyle headlineLarge;
    public static final TextStyle headlineMedium;
    public static final TextStyle headlineSmall;
    public static final TextStyle headline;
    public static final TextStyle heading;
    public static final TextStyle displaySmall;
    public static final TextStyle titleLarge;
    public static final TextStyle title;
    public static final TextStyle titleMedium;
    public static final TextStyle titleStyle;
    public static final TextStyle titleSmall;
    public static final TextStyle stepTitle;
    public static final TextStyle cardTitle;
    public static final TextStyle cardSubtitle;
    public static final TextStyle emphasis;
    public static final TextStyle body;
    public static final TextStyle bodyStyle;
    public static final TextStyle bodySmall;
    public static final TextStyle bodySmallMuted;
    public static final TextStyle input;
    public static final TextStyle hintStyle;
    public static final TextStyle labelMedium;
    public static final TextStyle labelMediumMuted;
    public static final TextStyle labelSmall;
    public static final TextStyle labelLargeMuted;
    public static final TextStyle LabelStyle;
    public static final TextStyle HelpLabel;
    public static final TextStyle caption;
    public static final TextStyle captionRegular;
    public static final TextStyle captionSmall;
    public static final TextStyle captionMedium;
    public static final TextStyle captionLarge;
    public static final TextStyle captionXLarge;
    public static final TextStyle tagSmall;
    public static final TextStyle tagMedium;
    public static final TextStyle tagLarge;
    public static final TextStyle tagXLarge;
    public static final TextStyle overlineSmall;
    public static final TextStyle overlineXXLarge;
    public static final TextStyle badge;
    public static final TextStyle button;
    public static final TextStyle buttonLabel;
    public static final TextStyle dateLabel;
    public static final TextStyle passportTextStyle;
    public static final TextStyle headlineSmallAccent;
    public static final FontFamily defaultFontFamily;

    static {
        // Each weight is read once and used both to create its Font and to build the matching base
        // style, so a font and the style that selects it always agree on weight.
        FontWeight normalWeight = FontWeight.Companion.getNormal();
        Font normalFont = FontFactory.createFont(2131296258, normalWeight, 0, 12);
        FontWeight mediumWeight = FontWeight.Companion.getMedium();
        Font mediumFont = FontFactory.createFont(2131296257, mediumWeight, 0, 12);
        FontWeight semiBoldWeight = FontWeight.Companion.getSemiBold();
        Font semiBoldFont = FontFactory.createFont(2131296259, semiBoldWeight, 0, 12);
        FontWeight boldWeight = FontWeight.Companion.getBold();
        fontFamily = AddressUtils.createFontFamily(normalFont, mediumFont, semiBoldFont, FontFactory.createFont(2131296256, boldWeight, 0, 12));
        // These three families each wrap a single Font created with a null weight and 14 as the
        // last argument, where the four weighted fonts pass their weight and 12.
        secondaryFontFamily = AddressUtils.createFontFamily(FontFactory.createFont(2131296266, null, 0, 14));
        tertiaryFontFamily = AddressUtils.createFontFamily(FontFactory.createFont(2131296260, null, 0, 14));
        quaternaryFontFamily = AddressUtils.createFontFamily(FontFactory.createFont(2131296267, null, 0, 14));

        // One base style per weight; the sized styles are copies of these bases.
        long regularBaseValue = c_2.P(18);
        // The regular and medium bases pass c_2.P(18) as the seventh argument with 16646107 as the
        // last argument. The semi-bold and bold bases pass 0L there with 16777179.
        TextStyle regularBase = TextStyles.create(0L, 0L, normalWeight, fontFamily, 0L, 0, regularBaseValue, 16646107);
        TextStyles.a(TextStyles.a(regularBase, 0L, c_2.P(10), null, null, 0L, null, 0, 0L, null, null, 16777213), AddressCreator.mutedColor(), 0L, null, null, 0L, null, 0, 0L, null, null, 16777214);
        // Across the calls here, the last argument follows which slots are filled: 16777213 when
        // only the second (the c_2.P value) is given, 16777214 when only the first, 16777212 when
        // both, and 16646141 when the second and ninth are given.
        regular12 = TextStyles.a(regularBase, 0L, c_2.P(12), null, null, 0L, null, 0, 0L, null, null, 16777213);
        // Accent and Muted variants are called on regular12 rather than on regularBase, so they
        // share its inputs, the regular base and c_2.P(12), and differ only in the first argument.
        regular12Accent = TextStyles.a(regular12, O_2.z(), 0L, null, null, 0L, null, 0, 0L, null, null, 16777214);
        regular12Muted = TextStyles.a(regular12, AddressCreator.mutedColor(), 0L, null, null, 0L, null, 0, 0L, null, null, 16777214);
        bodyMedium = TextStyles.a(regularBase, 0L, c_2.P(14), null, null, 0L, null, 0, 0L, null, null, 16777213);
        bodyMediumMuted = TextStyles.a(bodyMedium, AddressCreator.mutedColor(), 0L, null, null, 0L, null, 0, 0L, null, null, 16777214);
        bodyLarge = TextStyles.a(regularBase, 0L, c_2.P(16), null, null, 0L, null, 0, 0L, null, null, 16777213);
        bodyLargeAccent = TextStyles.a(bodyLarge, O_2.z(), 0L, null, null, 0L, null, 0, 0L, null, null, 16777214);
        bodyLargeMuted = TextStyles.a(bodyLarge, AddressCreator.mutedColor(), 0L, null, null, 0L, null, 0, 0L, null, null, 16777214);
        regular18 = TextStyles.a(regularBase, 0L, c_2.P(18), null, null, 0L, null, 0, 0L, null, null, 16777213);
        regular22 = TextStyles.a(regularBase, 0L, c_2.P(22), null, null, 0L, null, 0, 0L, null, null, 16777213);
        TextStyles.a(regularBase, 0L, c_2.P(24), null, null, 0L, null, 0, 0L, null, null, 16777213);

        long mediumBaseValue = c_2.P(18);
        // Same call as regularBase except for mediumWeight, so a medium style and a regular style
        // of the same size differ in their inputs only by weight.
        TextStyle mediumBase = TextStyles.create(0L, 0L, mediumWeight, fontFamily, 0L, 0, mediumBaseValue, 16646107);
        medium10 = TextStyles.a(mediumBase, 0L, c_2.P(10), null, null, 0L, null, 0, 0L, null, null, 16777213);
        medium12 = TextStyles.a(mediumBase, 0L, c_2.P(12), null, null, 0L, null, 0, 0L, null, null, 16777213);
        medium12Accent = TextStyles.a(medium12, O_2.z(), 0L, null, null, 0L, null, 0, 0L, null, null, 16777214);
        medium12Muted = TextStyles.a(medium12, AddressCreator.mutedColor(), 0L, null, null, 0L, null, 0, 0L, null, null, 16777214);
        medium14 = TextStyles.a(mediumBase, 0L, c_2.P(14), null, null, 0L, null, 0, 0L, null, null, 16777213);
        medium14Muted = TextStyles.a(medium14, AddressCreator.mutedColor(), 0L, null, null, 0L, null, 0, 0L, null, null, 16777214);
        medium14Accent = TextStyles.a(medium14, O_2.z(), 0L, null, null, 0L, null, 0, 0L, null, null, 16777214);
        // medium16, medium18 and medium24 are the only styles here that also fill the ninth
        // argument, each with a c_2.P value four above the size: 16 with 20, 18 with 22, 24 with
        // 28. That is why their last argument is 16646141.
        medium16 = TextStyles.a(mediumBase, 0L, c_2.P(16), null, null, 0L, null, 0, c_2.P(20), null, null, 16646141);
        medium16Accent = TextStyles.a(medium16, O_2.z(), 0L, null, null, 0L, null, 0, 0L, null, null, 16777214);
        medium16Muted = TextStyles.a(medium16, AddressCreator.mutedColor(), 0L, null, null, 0L, null, 0, 0L, null, null, 16777214);
        medium18 = TextStyles.a(mediumBase, 0L, c_2.P(18), null, null, 0L, null, 0, c_2.P(22), null, null, 16646141);
        displayLarge = TextStyles.a(mediumBase, 0L, c_2.P(20), null, null, 0L, null, 0, 0L, null, null, 16777213);
        displayMedium = TextStyles.a(mediumBase, 0L, c_2.P(22), null, null, 0L, null, 0, 0L, null, null, 16777213);
        medium24 = TextStyles.a(mediumBase, 0L, c_2.P(24), null, null, 0L, null, 0, c_2.P(28), null, null, 16646141);
        medium26 = TextStyles.a(mediumBase, 0L, c_2.P(26), null, null, 0L, null, 0, 0L, null, null, 16777213);

        // Unlike regularBase and mediumBase, this base passes 0L as the seventh argument, so the
        // c_2.P(18) those two receive has no counterpart for semi-bold or bold.
        TextStyle semiBoldBase = TextStyles.create(0L, 0L, semiBoldWeight, fontFamily, 0L, 0, 0L, 16777179);
        semiBold10 = TextStyles.a(semiBoldBase, 0L, c_2.P(10), null, null, 0L, null, 0, 0L, null, null, 16777213);
        semiBold12 = TextStyles.a(semiBoldBase, 0L, c_2.P(12), null, null, 0L, null, 0, 0L, null, null, 16777213);
        // Named labelLarge rather than semiBold14; tagLarge reuses it.
        labelLarge = TextStyles.a(semiBoldBase, 0L, c_2.P(14), null, null, 0L, null, 0, 0L, null, null, 16777213);
        TextStyles.a(labelLarge, O_2.z(), 0L, null, null, 0L, null, 0, 0L, null, null, 16777214);
        semiBold16 = TextStyles.a(semiBoldBase, 0L, c_2.P(16), null, null, 0L, null, 0, 0L, null, null, 16777213);
        long semiBoldSize16 = c_2.P(16);
        TextStyles.a(semiBoldBase, O_2.z(), semiBoldSize16, null, null, 0L, null, 0, 0L, null, null, 16777212);
        semiBold18 = TextStyles.a(semiBoldBase, 0L, c_2.P(18), null, null, 0L, null, 0, 0L, null, null, 16777213);
        semiBold20 = TextStyles.a(semiBoldBase, 0L, c_2.P(20), null, null, 0L, null, 0, 0L, null, null, 16777213);
        semiBold24 = TextStyles.a(semiBoldBase, 0L, c_2.P(24), null, null, 0L, null, 0, 0L, null, null, 16777213);
        semiBold26 = TextStyles.a(semiBoldBase, 0L, c_2.P(26), null, null, 0L, null, 0, 0L, null, null, 16777213);
        semiBold28 = TextStyles.a(semiBoldBase, 0L, c_2.P(28), null, null, 0L, null, 0, 0L, null, null, 16777213);

        // Same call as semiBoldBase except for boldWeight; the named bold sizes run from 12 to 34.
        TextStyle boldBase = TextStyles.create(0L, 0L, boldWeight, fontFamily, 0L, 0, 0L, 16777179);
        TextStyles.a(boldBase, 0L, c_2.P(10), null, null, 0L, null, 0, 0L, null, null, 16777213);
        bold12 = TextStyles.a(boldBase, 0L, c_2.P(12), null, null, 0L, null, 0, 0L, null, null, 16777213);
        bold14 = TextStyles.a(boldBase, 0L, c_2.P(14), null, null, 0L, null, 0, 0L, null, null, 16777213);
        bold16 = TextStyles.a(boldBase, 0L, c_2.P(16), null, null, 0L, null, 0, 0L, null, null, 16777213);
        TextStyles.a(bold16, AddressCreator.mutedColor(), 0L, null, null, 0L, null, 0, 0L, null, null, 16777214);
        bold18 = TextStyles.a(boldBase, 0L, c_2.P(18), null, null, 0L, null, 0, 0L, null, null, 16777213);
        TextStyles.a(bold18, O_2.z(), 0L, null, null, 0L, null, 0, 0L, null, null, 16777214);
        long boldSize18 = c_2.P(18);
        TextStyles.a(bold18, AddressCreator.headingColor, boldSize18, null, null, 0L, null, 0, 0L, null, null, 16777212);
        bold20 = TextStyles.a(boldBase, 0L, c_2.P(20), null, null, 0L, null, 0, 0L, null, null, 16777213);
        TextStyles.a(boldBase, 0L, c_2.P(22), null, null, 0L, null, 0, 0L, null, null, 16777213);
        bold24 = TextStyles.a(boldBase, 0L, c_2.P(24), null, null, 0L, null, 0, 0L, null, null, 16777213);
        bold26 = TextStyles.a(boldBase, 0L, c_2.P(26), null, null, 0L, null, 0, 0L, null, null, 16777213);
        bold34 = TextStyles.a(boldBase, 0L, c_2.P(34), null, null, 0L, null, 0, 0L, null, null, 16777213);
        TextStyles.a(boldBase, 0L, c_2.P(40), null, null, 0L, null, 0, 0L, null, null, 16777213);

        // Aliases are plain references to the sized instances, so several names share one object.
        // For example, semiBold16 backs titleMedium, titleStyle, stepTitle, cardTitle, emphasis,
        // tagXLarge, button and buttonLabel. Redirecting one alias affects only its users, while
        // changing semiBold16 reaches all eight.
        headlineLarge = bold24;
        // headline and headlineMedium are both bold20, while headlineSmall is semi-bold 18, so the
        // headline names mix weights.
        headlineMedium = bold20;
        headlineSmall = semiBold18;
        headline = bold20;
        heading = semiBold20;
        // displaySmall is medium18, one of the three sizes that also fill the ninth argument, here
        // with c_2.P(22).
        displaySmall = medium18;
        titleLarge = semiBold20;
        title = semiBold18;
        titleMedium = semiBold16;
        titleStyle = semiBold16;
        titleSmall = medium14;
        stepTitle = semiBold16;
        cardTitle = semiBold16;
        // cardSubtitle and hintStyle are the same bodyMediumMuted instance: regular weight, size
        // 14, with AddressCreator.mutedColor() as the first argument.
        cardSubtitle = bodyMediumMuted;
        emphasis = semiBold16;
        body = bodyMedium;
        bodyStyle = bodyMedium;
        bodySmall = regular12;
        bodySmallMuted = regular12Muted;
        input = bodyLarge;
        hintStyle = bodyMediumMuted;
        labelMedium = medium12;
        labelMediumMuted = medium12Muted;
        labelSmall = medium10;
        labelLargeMuted = medium14Muted;
        LabelStyle = medium14;
        HelpLabel = medium12Accent;
        // caption and captionRegular both alias regular12, the same instance as bodySmall.
        caption = regular12;
        captionRegular = regular12;
        captionSmall = medium10;
        captionMedium = medium12;
        captionLarge = medium14;
        captionXLarge = medium16;
        // semiBold10 backs tagSmall, overlineSmall and badge.
        tagSmall = semiBold10;
        tagMedium = semiBold12;
        tagLarge = labelLarge;
        tagXLarge = semiBold16;
        overlineSmall = semiBold10;
        overlineXXLarge = semiBold20;
        badge = semiBold10;
        button = semiBold16;
        buttonLabel = semiBold16;
        dateLabel = medium12;
        passportTextStyle = medium16;
        // The only alias that is built rather than assigned: TextStyles.a is called on
        // headlineSmall (semiBold18) with O_2.z() as the first argument, so this line must stay
        // below the headlineSmall assignment.
        headlineSmallAccent = TextStyles.a(headlineSmall, O_2.z(), 0L, null, null, 0L, null, 0, 0L, null, null, 16777214);
        // The same instance as fontFamily, not a separate family.
        defaultFontFamily = fontFamily;
    }
}
