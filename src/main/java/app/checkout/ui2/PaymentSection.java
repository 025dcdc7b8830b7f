/*
 * Builds and drives one collapsible payment section, in a net-banking, pay-later or wallet layout
 * chosen by which constructor runs; sectionType records the choice. Several Object fields hold
 * different things per layout (see their comments), so every cast that reads them assumes the
 * matching constructor. Each constructor inflates its layout into the parent, themes it, fills a
 * three-column grid with option cards, leaves pay disabled until a choice, and hooks click, text
 * and checkbox listeners back to this section. The selection helpers clear card outlines, C()
 * opens the section and tells the activity its payment mode, and z() reports whether it is open.
 */
package app.checkout.ui2;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.W0_2;
import androidx.core.view.P_2;
import androidx.gridlayout.widget.GridLayout;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.view.CFNetworkImageView;
import com.cashfree.pg.core.hidden.network.response.models.config.Customer;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.cashfree.pg.core.hidden.network.response.models.config.PaymentOption;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.ktor.utils.io.z_2;

import java.util.ArrayList;
import java.util.List;

import arrows.ExpandArrow;
import checks.DispatchingCheckedListener;
import colors.ContextColors;
import grid.GridItemParams;
import logos.LogoUrls;
import paybutton.PayButtonStyle;
import text.StringUtils;
import tint.ButtonTint;
import tint.ImageTint;

public final class PaymentSection extends z_2 {
    // 0: net banking, 1: pay later, 2: wallet
    public final int sectionType;
    /**
     * Supplies the colour strings parsed in each constructor and read again by
     * PaymentOptionClickListener when it outlines a card.
     */
    public final CFTheme theme;
    /**
     * The tappable header row. It gets toggleListener for net banking and moreListener for the
     * other two layouts.
     */
    public final RelativeLayout header;
    /**
     * Container shown or hidden when the section opens or closes. Its visibility is kept in step
     * with expanded.
     */
    public final LinearLayoutCompat expandable;
    public final TextView titleView;
    /**
     * Wraps the arrow image; open and close are called on it together with every change of
     * expanded.
     */
    public final ExpandArrow expandController;
    // "more options" text view for net banking, the host for pay later and wallet
    public final Object secondaryHost;
    /**
     * Starts true. Net-banking pay requests copy it into the initiation data.
     */
    public boolean saveMethod = true;
    /**
     * Starts false in every constructor and is set by C() and by the net-banking toggle. z()
     * returns it.
     */
    public boolean expanded;
    /**
     * Kept as passed in. The net-banking "more options" dialog sorts a copy of it, so this list's
     * order decides which banks reach the grid.
     */
    public final List<PaymentOption> options;
    // option card list, or the wallet number layout for wallets
    public final Object optionCards;
    /**
     * inflate with a non-null parent attaches the layout and returns the parent itself, so
     * findViewById on this view searches the whole parent.
     */
    public final View view;

    // pay listener for net banking, the phone layout for pay later, the wallet number field for wallets
    public final Object payListener;
    // host for net banking, the phone field for pay later, the option grid for wallets
    public final Object host;
    /**
     * Net banking puts it on the "more options" text, while pay later and wallet put it on the
     * header.
     */
    public final View.OnClickListener moreListener;
    /**
     * Net banking puts it on the header, while pay later and wallet put it on every option card.
     */
    public final View.OnClickListener toggleListener;
    // order details for net banking, the pay listener for pay later and wallets
    public final Object details;
    /**
     * Disabled by every constructor. For net banking only a card click turns it back on, and
     * selecting with -1 or null turns it off again.
     */
    public final MaterialButton payButton;
    public final MaterialCheckBox saveCheckBox;

    /**
     * Net-banking constructor (sectionType 0). Its three PaymentActionListener instances cover pay
     * (0), more options (1) and toggle (2). The host must be a CashfreeNativeCheckoutActivity,
     * because those listeners and C() cast it to one.
     */
    public PaymentSection(LinearLayoutCompat parent, List<PaymentOption> options, OrderDetails details, CFTheme theme, CheckoutHost host) {
        this.sectionType = 0;
        this.payListener = new PaymentActionListener(this, 0);
        this.expanded = false;
        this.optionCards = new ArrayList<View>();
        this.moreListener = new PaymentActionListener(this, 1);
        this.toggleListener = new PaymentActionListener(this, 2);
        // The listeners above are created before the views exist, which works because they only
        // read the section's fields when clicked.
        this.view = LayoutInflater.from(parent.getContext()).inflate(R.layout.payment_section_native_layout, parent);
        this.theme = theme;
        this.options = options;
        this.host = host;
        this.details = details;
        titleView = view.findViewById(R.id.title_text_view);
        LinearLayoutCompat title = view.findViewById(R.id.title);
        AppCompatImageView payLabelImageView = view.findViewById(R.id.arrow_image_view);
        header = view.findViewById(R.id.header);
        expandable = view.findViewById(R.id.expanded_container);
        GridLayout slots = view.findViewById(R.id.card_slots);
        AppCompatImageView expandLabelImageView = view.findViewById(R.id.label_image_view);
        expandController = new ExpandArrow(expandLabelImageView, theme);
        TextView action1TextView = view.findViewById(R.id.action1_text_view);
        // secondaryHost holds the "more options" text here, while for the other layouts it holds
        // the activity.
        this.secondaryHost = action1TextView;
        payButton = view.findViewById(R.id.pay_button);
        saveCheckBox = view.findViewById(R.id.save_method_checkbox);
        PayButtonStyle.apply(payButton, details, theme);
        // Theme colours are strings parsed by Color.parseColor, which throws
        // IllegalArgumentException on a malformed value, so a bad theme stops construction here.
        int primaryColor = Color.parseColor(theme.getNavigationBarBackgroundColor());
        int primaryTextColor = Color.parseColor(theme.getPrimaryTextColor());
        P_2.q(title, ColorStateList.valueOf(primaryColor));
        ImageTint.setImageTintList(payLabelImageView, ColorStateList.valueOf(primaryColor));
        action1TextView.setTextColor(primaryColor);
        titleView.setTextColor(primaryTextColor);
        // The checkbox takes the primary colour while enabled and grey while disabled.
        ButtonTint.setButtonTintList(saveCheckBox, new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_enabled},
                        new int[]{-android.R.attr.state_enabled}
                },
                new int[]{
                        primaryColor,
                        Color.GRAY,
                }
        ));
        // Three columns by two rows give exactly six slots, matching the cap on banks in the loop
        // below.
        slots.setColumnCount(3);
        slots.setRowCount(2);
        payButton.setEnabled(false);
        ((ArrayList<View>) optionCards).clear();
        LayoutInflater inflater = LayoutInflater.from(view.getContext());
        // At most six banks are shown in the grid
        for (PaymentOption option : options.subList(0, Math.min(options.size(), 6))) {
            // Inflated with a null root, so the item stays unattached until addView places it with
            // the grid parameters set below.
            View itemView = inflater.inflate(R.layout.pay_by_card_slot, null);
            MaterialCardView card = itemView.findViewById(R.id.card_view);
            // The same URL is loaded into the card and stored in the tag, so the payment request
            // carries the logo the user saw.
            String logoUrl = LogoUrls.bankLogoUrl(option.getNick(), "128/");
            TextView optionTextView = itemView.findViewById(R.id.option_text_view);
            CFNetworkImageView logoView = itemView.findViewById(R.id.logo_image_view);
            String sanitizedName = option.getSanitizedName();
            // The tag's code links the card to selection: selectByIndex compares it with the index
            // it is given, and the pay listener sends it as the bank code.
            OptionTag tag = new OptionTag(option.getCode(), logoUrl, sanitizedName);
            card.setTag(tag);
            card.setOnClickListener(new PaymentOptionClickListener(this, tag, card, option));
            optionTextView.setText(sanitizedName);
            ((ArrayList<View>) optionCards).add(card);
            GridItemParams params = new GridItemParams();
            params.height = LinearLayoutCompat.LayoutParams.WRAP_CONTENT;
            params.width = LinearLayoutCompat.LayoutParams.WRAP_CONTENT;
            params.topMargin = 8;
            params.applyDefaults();
            // A column weight of 1.0 on each item lets the three columns share the row width
            // evenly.
            params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, GridLayout.z, 1.0f);
            itemView.setLayoutParams(params);
            slots.addView(itemView);
            logoView.loadUrl(logoUrl, R.drawable.pay_by_card);
        }
        // The link appears only when some banks were left out of the grid. For example, 6 options
        // hide it and 7 show it.
        if (options.size() > 6) {
            action1TextView.setVisibility(View.VISIBLE);
        } else {
            action1TextView.setVisibility(View.GONE);
        }
        header.setOnClickListener(toggleListener);
        action1TextView.setOnClickListener(moreListener);
        // payListener always holds a PaymentActionListener in this constructor, so the cast
        // succeeds.
        payButton.setOnClickListener((PaymentActionListener) payListener);
        saveCheckBox.setOnCheckedChangeListener(new DispatchingCheckedListener(this, 1));
        // The listener is attached before setChecked(true), so if the box starts unchecked this
        // first check passes through it.
        saveCheckBox.setChecked(true);
    }

    /**
     * Pay-later constructor (sectionType 1). SectionListener instances take the pay (0), header
     * (1) and card (2) roles. The phone field goes into host, its layout into payListener and the
     * activity into secondaryHost, which C() casts.
     */
    public PaymentSection(LinearLayoutCompat parent, List<PaymentOption> options, OrderDetails details, Customer customer, CFTheme theme, PayLaterHost host) {
        this.sectionType = 1;
        this.expanded = false;
        this.optionCards = new ArrayList<View>();
        this.details = new SectionListener(this, 0);
        this.moreListener = new SectionListener(this, 1);
        this.toggleListener = new SectionListener(this, 2);
        this.view = LayoutInflater.from(parent.getContext()).inflate(R.layout.payment_section_pay_later_layout, parent);
        this.theme = theme;
        this.options = options;
        this.secondaryHost = host;
        LinearLayoutCompat title = view.findViewById(R.id.pay_later_title);
        AppCompatImageView labelImageView = view.findViewById(R.id.pay_later_label_image_view);
        titleView = view.findViewById(R.id.pay_later_title_text_view);
        header = view.findViewById(R.id.pay_later_header);
        expandable = view.findViewById(R.id.pay_later_expanded_container);
        GridLayout slots = view.findViewById(R.id.pay_later_option_grid);
        TextInputEditText phoneEditText = view.findViewById(R.id.phone_edit_text);
        this.host = phoneEditText;
        TextInputLayout phoneEditTextLayout = view.findViewById(R.id.phone_edit_text_layout);
        this.payListener = phoneEditTextLayout;
        AppCompatImageView expandLabelImageView = view.findViewById(R.id.expand_arrow_image_view);
        expandController = new ExpandArrow(expandLabelImageView, theme);
        payButton = view.findViewById(R.id.pay_now_button);
        saveCheckBox = view.findViewById(R.id.save_details_check_box);
        // The phone field is prefilled only when the customer has a non-empty phone number.
        if (!StringUtils.isEmpty(customer.getPhone())) {
            phoneEditText.setText(customer.getPhone());
        }
        PayButtonStyle.apply(payButton, details, theme);
        int primaryColor = Color.parseColor(theme.getNavigationBarBackgroundColor());
        int primaryTextColor = Color.parseColor(theme.getPrimaryTextColor());
        P_2.q(title, ColorStateList.valueOf(primaryColor));
        ImageTint.setImageTintList(labelImageView, ColorStateList.valueOf(primaryColor));
        // One state list is shared by the hint text and the checkbox: primary colour while
        // enabled, grey while disabled.
        ColorStateList stateList = new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_enabled},
                        new int[]{-android.R.attr.state_enabled}
                },
                new int[]{
                        primaryColor,
                        Color.GRAY,
                }
        );
        titleView.setTextColor(primaryTextColor);
        phoneEditTextLayout.setBoxStrokeColor(primaryColor);
        phoneEditTextLayout.setHintTextColor(stateList);
        ButtonTint.setButtonTintList(saveCheckBox, stateList);
        // No row count is set, so the grid grows with the option count.
        slots.setColumnCount(3);
        payButton.setEnabled(false);
        ((ArrayList<View>) optionCards).clear();
        LayoutInflater inflater = LayoutInflater.from(view.getContext());
        // Every option gets a card, with no six-card cap and no "more options" link.
        for (PaymentOption option : options) {
            View itemView = inflater.inflate(R.layout.pay_by_pay_later_slot, null);
            View card = itemView.findViewById(R.id.card_view);
            // The tag is the PaymentOption itself, which selectOption compares by reference.
            card.setTag(option);
            card.setOnClickListener(toggleListener);
            CFNetworkImageView logoImageView = itemView.findViewById(R.id.pay_later_logo_image_view);
            String logoUrl = LogoUrls.payLaterLogoUrl(option.getNick());
            logoImageView.loadUrl(logoUrl, R.drawable.pay_by_pay_later);
            TextView textView = itemView.findViewById(R.id.option_text_view);
            textView.setText(option.getSanitizedName());
            ((ArrayList<View>) optionCards).add(card);
            GridItemParams params = new GridItemParams();
            params.height = LinearLayoutCompat.LayoutParams.WRAP_CONTENT;
            params.width = LinearLayoutCompat.LayoutParams.WRAP_CONTENT;
            params.topMargin = 8;
            params.applyDefaults();
            params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, GridLayout.z, 1.0f);
            itemView.setLayoutParams(params);
            slots.addView(itemView);
        }
        // The header gets moreListener, and toggleListener goes on each card.
        header.setOnClickListener(moreListener);
        // details holds the SectionListener created at the top of this constructor, so the cast
        // succeeds.
        payButton.setOnClickListener((SectionListener) this.details);
        phoneEditText.addTextChangedListener(new W0_2(this, 7));
        saveCheckBox.setOnCheckedChangeListener(new DispatchingCheckedListener(this, 2));
        saveCheckBox.setChecked(true);
    }

    /**
     * Wallet constructor (sectionType 2). WalletListener instances take the pay (0), header (1)
     * and card (2) roles. host holds the option grid, payListener the number field and optionCards
     * its wrapper layout, so wallet selection is cleared by selectOptionInGrid, which walks the
     * grid.
     */
    public PaymentSection(LinearLayoutCompat parent, List<PaymentOption> options, OrderDetails details, Customer customer, CFTheme theme, WalletHost host) {
        this.sectionType = 2;
        this.expanded = false;
        this.details = new WalletListener(this, 0);
        this.moreListener = new WalletListener(this, 1);
        this.toggleListener = new WalletListener(this, 2);
        this.view = LayoutInflater.from(parent.getContext()).inflate(R.layout.payment_section_wallet_layout, parent);
        this.theme = theme;
        this.options = options;
        this.secondaryHost = host;
        LinearLayoutCompat title = view.findViewById(R.id.wallet_title);
        AppCompatImageView payLabelImageView = view.findViewById(R.id.pay_with_image_view);
        header = view.findViewById(R.id.wallet_header);
        expandable = view.findViewById(R.id.wallet_expanded_container);
        GridLayout slots = view.findViewById(R.id.wallet_option_grid);
        this.host = slots;
        TextInputEditText textInputEditText = view.findViewById(R.id.wallet_number);
        this.payListener = textInputEditText;
        TextInputLayout textInputLayout = view.findViewById(R.id.wallet_number_wrapper);
        this.optionCards = textInputLayout;
        titleView = view.findViewById(R.id.wallet_title_text_view);
        AppCompatImageView expandLabelImageView = view.findViewById(R.id.wallet_expand_arrow_image_view);
        expandController = new ExpandArrow(expandLabelImageView, theme);
        payButton = view.findViewById(R.id.wallet_pay_now_button);
        saveCheckBox = view.findViewById(R.id.wallet_save_details_check_box);
        // Prefills the wallet number with the customer's phone when there is one.
        if (!StringUtils.isEmpty(customer.getPhone())) {
            textInputEditText.setText(customer.getPhone());
        }
        PayButtonStyle.apply(payButton, details, theme);
        int primaryColor = Color.parseColor(theme.getNavigationBarBackgroundColor());
        int primaryTextColor = Color.parseColor(theme.getPrimaryTextColor());
        P_2.q(title, ColorStateList.valueOf(primaryColor));
        ImageTint.setImageTintList(payLabelImageView, ColorStateList.valueOf(primaryColor));
        ColorStateList stateList = new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_enabled},
                        new int[]{-android.R.attr.state_enabled}
                },
                new int[]{
                        primaryColor,
                        Color.GRAY,
                }
        );
        titleView.setTextColor(primaryTextColor);
        textInputLayout.setBoxStrokeColor(primaryColor);
        textInputLayout.setHintTextColor(stateList);
        ButtonTint.setButtonTintList(saveCheckBox, stateList);
        slots.setColumnCount(3);
        // The grid is emptied before cards are added, so only this list's cards remain in it.
        slots.removeAllViews();
        payButton.setEnabled(false);
        LayoutInflater inflater = LayoutInflater.from(view.getContext());
        for (PaymentOption option : options) {
            View itemView = inflater.inflate(R.layout.pay_by_wallet_slot, null);
            View card = itemView.findViewById(R.id.card_view);
            // Each card's tag is its PaymentOption, and the card is not added to optionCards,
            // which for wallets holds the number layout.
            card.setTag(option);
            card.setOnClickListener(toggleListener);
            ((CFNetworkImageView)itemView.findViewById(R.id.wallet_logo_image_view)).loadUrl(LogoUrls.walletLogoUrl(option.getNick()), R.drawable.pay_by_wallet);
            ((TextView)itemView.findViewById(R.id.option_text_view)).setText(option.getDisplay());
            GridItemParams params = new GridItemParams();
            params.height = LinearLayoutCompat.LayoutParams.WRAP_CONTENT;
            params.width = LinearLayoutCompat.LayoutParams.WRAP_CONTENT;
            params.topMargin = 8;
            params.applyDefaults();
            params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, GridLayout.z, 1.0f);
            itemView.setLayoutParams(params);
            slots.addView(itemView);
        }
        header.setOnClickListener(moreListener);
        payButton.setOnClickListener((WalletListener) this.details);
        textInputEditText.addTextChangedListener(new W0_2(this, 9));
        saveCheckBox.setOnCheckedChangeListener(new DispatchingCheckedListener(this, 4));
        // As in the other constructors, the checked listener is attached before the initial check.
        saveCheckBox.setChecked(true);
    }

    /**
     * Clears the outline of every net-banking card whose OptionTag code differs from index,
     * leaving the matching card for PaymentOptionClickListener to outline. The cast needs
     * optionCards to be the list of MaterialCardViews filled by the net-banking constructor.
     */
    public void selectByIndex(int index) {
        for (MaterialCardView cardView : (ArrayList<MaterialCardView>) optionCards) {
            if (index != ((OptionTag) cardView.getTag()).code) {
                cardView.setStrokeColor(ContextColors.getColor(cardView.getContext(), android.R.color.transparent));
            }
        }
        // -1 is the "nothing selected" call made by the toggle: it clears every card whose code
        // isn't -1 and also disables pay. Any other index leaves the pay button as it is.
        if (index == -1) {
            payButton.setEnabled(false);
        }
    }

    /**
     * Like selectByIndex, but it matches cards whose tag is the PaymentOption object, by
     * reference, as the pay-later cards are tagged. Null clears every such card and disables pay.
     */
    public void selectOption(PaymentOption option) {
        for (MaterialCardView cardView : (ArrayList<MaterialCardView>) optionCards) {
            if (cardView.getTag() != option) {
                cardView.setStrokeColor(ContextColors.getColor(cardView.getContext(), android.R.color.transparent));
            }
        }
        if (option == null) {
            payButton.setEnabled(false);
        }
    }

    /**
     * Walks the GridLayout held in host, skipping children that are not FrameLayouts. It clears
     * the card_view outline inside each child whose own tag is not the given option, by reference,
     * and null also disables pay.
     */
    public void selectOptionInGrid(PaymentOption option) {
        GridLayout grid = (GridLayout) host;
        for (int i = 0; i < grid.getChildCount(); i++) {
            View child = grid.getChildAt(i);
            if (!(child instanceof FrameLayout)) continue;
            if (child.getTag() != option) {
                MaterialCardView cardView = child.findViewById(R.id.card_view);
                cardView.setStrokeColor(ContextColors.getColor(cardView.getContext(), android.R.color.transparent));
            }
        }
        if (option == null) {
            payButton.setEnabled(false);
        }
    }

    @Override
    public final boolean z() {
        return expanded;
    }

    @Override
    public final void C() {
        PaymentMode mode;
        switch (sectionType) {
            case 0:
                expandable.setVisibility(View.VISIBLE);
                expanded = true;
                expandController.open();
                mode = PaymentMode.NET_BANKING;
                ((CashfreeNativeCheckoutActivity) host).o0(mode);
                return;
            case 1:
                expandable.setVisibility(View.VISIBLE);
                expanded = true;
                expandController.open();
                mode = PaymentMode.PAY_LATER;
                ((CashfreeNativeCheckoutActivity) secondaryHost).o0(mode);
                return;
            default:
                expandable.setVisibility(View.VISIBLE);
                expanded = true;
                expandController.open();
                mode = PaymentMode.WALLET;
                ((CashfreeNativeCheckoutActivity) secondaryHost).o0(mode);
                return;
        }
    }
}
