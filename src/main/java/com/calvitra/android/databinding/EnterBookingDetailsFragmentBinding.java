package com.calvitra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import com.calvitra.android.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/** View binding of layout/enter_booking_details_fragment.xml (MainFragment's tab shell). */
public final class EnterBookingDetailsFragmentBinding {
    private final FrameLayout rootView;

    public final BottomNavigationView bottomNav;

    /** The same view as bottomNav, under the name that MainFragment's helpers use. */
    public final BottomNavigationView bottomNavigation;

    public final ComposeView lorriraComposable;

    public final FragmentContainerView navHostFragment;

    private EnterBookingDetailsFragmentBinding(FrameLayout rootView, BottomNavigationView bottomNav,
            ComposeView lorriraComposable, FragmentContainerView navHostFragment) {
        this.rootView = rootView;
        this.bottomNav = bottomNav;
        this.bottomNavigation = bottomNav;
        this.lorriraComposable = lorriraComposable;
        this.navHostFragment = navHostFragment;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static EnterBookingDetailsFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EnterBookingDetailsFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.enter_booking_details_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EnterBookingDetailsFragmentBinding bind(View rootView) {
        int id = R.id.bottom_nav;
        BottomNavigationView bottomNav = rootView.findViewById(id);
        if (bottomNav != null) {
            id = R.id.lorrira_composable;
            ComposeView lorriraComposable = rootView.findViewById(id);
            if (lorriraComposable != null) {
                id = R.id.nav_host_fragment;
                FragmentContainerView navHostFragment = rootView.findViewById(id);
                if (navHostFragment != null) {
                    return new EnterBookingDetailsFragmentBinding((FrameLayout) rootView, bottomNav, lorriraComposable, navHostFragment);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
