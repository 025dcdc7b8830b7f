/*
 * Radio button that can tint its button from theme colors. The constructor reads two styled
 * attributes: index 0 is an explicit tint, applied at once, and index 1 is the theme-color flag.
 * If the flag is set and no tint exists at attach time, a four-state tint list made from three
 * theme colors is applied. setUseMaterialThemeColors applies that list or clears the tint
 * directly. The list is built once and cached in tintList for later calls.
 */
package widget;

import app.ui.screens.ComposeScreens;

import theming.DiscountTier;

import app.util.CommonUtils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import compat.ButtonTints;

public final class MaterialRadioButton extends AppCompatRadioButton {
    /**
     * Each row pairs with the same index in the colors array built below. A negative attribute
     * means that state must be absent.
     */
    public static final int[][] STATE_LIST = {new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context, AttributeSet attributeSet) {
        // The wrapped context goes to super, so the getContext call below returns it rather than
        // the raw context.
        super(overlay.AddressCreator.wrap(context, attributeSet, 2130969958, 2132084143), attributeSet, 2130969958);
        Context context2 = getContext();
        TypedArray attributes = DiscountTier.obtainStyledAttributes(context2, attributeSet, styleable.AddressCreator.RADIO_BUTTON_ATTRS, 2130969958, 2132084143);
        if (attributes.hasValue(0)) {
            ButtonTints.setButtonTintList(this, ComposeScreens.resolveColorStateList(context2, attributes, 0));
        }
        this.useMaterialThemeColors = attributes.getBoolean(1, false);
        // Both values are read before recycling, since the array must not be used afterwards.
        attributes.recycle();
    }

    // Layers theme colors at fixed alphas, one color per entry of STATE_LIST.
    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.tintList == null) {
            int[] colors = new int[4];
            int resolveThemeColor = CommonUtils.resolveThemeColor(2130968880, this);
            int resolveThemeColor2 = CommonUtils.resolveThemeColor(2130968899, this);
            int resolveThemeColor3 = CommonUtils.resolveThemeColor(2130968922, this);
            // Alpha factors follow STATE_LIST order: 1.0 when enabled and checked, 0.54 when
            // enabled and unchecked, and 0.38 for both disabled states, which also use the second
            // color.
            colors[0] = CommonUtils.applyAlphaFactor(1.0f, resolveThemeColor3, resolveThemeColor);
            colors[1] = CommonUtils.applyAlphaFactor(0.54f, resolveThemeColor3, resolveThemeColor2);
            colors[2] = CommonUtils.applyAlphaFactor(0.38f, resolveThemeColor3, resolveThemeColor2);
            colors[3] = CommonUtils.applyAlphaFactor(0.38f, resolveThemeColor3, resolveThemeColor2);
            this.tintList = new ColorStateList(STATE_LIST, colors);
        }
        return this.tintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A tint already set in XML or code takes precedence; the theme colors apply only when
        // none exists.
        if (this.useMaterialThemeColors && ButtonTints.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            ButtonTints.setButtonTintList(this, getMaterialThemeColorsTintList());
        } else {
            // Turning the flag off clears every tint, including one set explicitly.
            ButtonTints.setButtonTintList(this, null);
        }
    }
}
