package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;
import com.calvitra.android.R;

/** View binding of layout/upload_document.xml (the document capture screen). */
public final class UploadDocumentBinding {
    private final FrameLayout rootView;
    public final ComposeView composeContent;
    public final ComposeView composeView;
    public final ImageView ivBackButton;
    public final ImageView ivHomeButton;
    public final ImageView ivSelectedPhoto;
    public final ImageView ivToggleCamera;
    public final LinearLayout llCancelButton;
    public final LinearLayout llCancelConfirmButtons;
    public final LinearLayout llCaptureUploadButtons;
    public final LinearLayout llChoosePhotoButton;
    public final LinearLayout llConfirmButton;
    public final LinearLayout llSkipButton;
    public final LinearLayout llTakePhotoButton;
    public final ProgressBar pbLoading;
    public final TextView tvSubTitle;
    public final TextView tvTitle;

    private UploadDocumentBinding(FrameLayout rootView) {
        this.rootView = rootView;
        composeContent = find(rootView, R.id.compose_content);
        composeView = find(rootView, R.id.compose_view);
        ivBackButton = find(rootView, R.id.iv_back_button);
        ivHomeButton = find(rootView, R.id.iv_home_button);
        ivSelectedPhoto = find(rootView, R.id.iv_selected_photo);
        ivToggleCamera = find(rootView, R.id.iv_toggle_camera);
        llCancelButton = find(rootView, R.id.ll_cancel_button);
        llCancelConfirmButtons = find(rootView, R.id.ll_cancel_confirm_buttons);
        llCaptureUploadButtons = find(rootView, R.id.ll_capture_upload_buttons);
        llChoosePhotoButton = find(rootView, R.id.ll_choose_photo_button);
        llConfirmButton = find(rootView, R.id.ll_confirm_button);
        llSkipButton = find(rootView, R.id.ll_skip_button);
        llTakePhotoButton = find(rootView, R.id.ll_take_photo_button);
        pbLoading = find(rootView, R.id.pb_loading);
        tvSubTitle = find(rootView, R.id.tv_sub_title);
        tvTitle = find(rootView, R.id.tv_title);
    }

    private static <T extends View> T find(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static UploadDocumentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UploadDocumentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.upload_document, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UploadDocumentBinding bind(View rootView) {
        return new UploadDocumentBinding((FrameLayout) rootView);
    }
}
