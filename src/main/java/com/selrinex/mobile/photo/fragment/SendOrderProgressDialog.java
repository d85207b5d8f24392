package com.selrinex.mobile.photo.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.selrinex.mobile.selrinex.activity.dialog.BaseDialogFragment;
import com.selrinex.mobile.selrinex.photo.R;
import com.selrinex.mobile.photo.databinding.PhotoUploadProgressBinding;
import com.selrinex.mobile.photo.di.PhotoFeatureComponent;
import com.selrinex.mobile.photo.manager.PhotoManager;
import com.selrinex.mobile.photo.model.PhotoOrder;

/**
 * Displays transmission progress indicator.
 */
public class SendOrderProgressDialog extends BaseDialogFragment {

    /**
     * Listener that will receive messages from this dialog.
     */
    public interface CancelListener {
        /**
         * Callback to be executed when the upload and ordering process
         * is cancelled from the dialog UI.
         */
        void onCancel();

    }

    /**
     * Photo order model.
     */
    PhotoManager orderManager;

    /**
     * Taken from the hosting context in onAttach; onAttach throws if the context does not
     * implement CancelListener.
     */
    private CancelListener listener;

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    @Nullable
    private PhotoUploadProgressBinding binding;

    /**
     * Constructor.
     */
    public SendOrderProgressDialog() {
        // Back and outside touches cannot close the dialog; the only way to cancel is the cancel
        // button.
        setCancelable(false);
    }

    @NonNull
    private PhotoUploadProgressBinding getBinding() {
        // The @NonNull here holds only while the view exists; calling updateUi after onDestroyView
        // fails.
        return binding;
    }

    /**
     * Callback for cancel button.
     *
     * @param v the clicked view
     */
    private void onCancelClick(View v) {
        notifyCancel();
    }

    /**
     * Use this factory method to create a new instance of this fragment.
     *
     * @return A new instance of fragment SendOrderProgressDialog.
     */
    @NonNull
    public static SendOrderProgressDialog newInstance() {
        SendOrderProgressDialog fragment = new SendOrderProgressDialog();
        return fragment;
    }

    /**
     * Notifies the listener that cancel has been requested.
     */
    private void notifyCancel() {
        listener.onCancel();
    }

    /**
     * Update progress messages based on order state.
     */
    public void updateUi() {
        // orderManager must have been injected in onAttach before the first updateUi call from
        // onCreateView.
        PhotoOrder.TransmissionState sendState = orderManager.getSendState();
        // Cancelling is possible only during upload; INVISIBLE keeps the button's space in the
        // layout.
        if (sendState == PhotoOrder.TransmissionState.Uploading) {
            getBinding().cancelButton.setVisibility(View.VISIBLE);
            getBinding().cancelButton.setEnabled(true);
        } else {
            getBinding().cancelButton.setVisibility(View.INVISIBLE);
            getBinding().cancelButton.setEnabled(false);
        }

        // A state that none of these cases covers leaves the earlier text as it was.
        switch (sendState) {
            case Uploading: {
                getBinding().photoLoadingMessage.setText(R.string.photo_send_order_uploading_photos);
                // Shows the uploaded count against the total number of prints, for example "3 of
                // 10".
                getBinding().photoLoadingSubmessage.setText(getString(
                        R.string.photo_send_order_uploading_photos_detail_format,
                        orderManager.getPhotoUploadCount(),
                        orderManager.getPrints().size()));
                break;
            }
            case UploadComplete:
            case AddingToCart: {
                getBinding().photoLoadingMessage.setText(R.string.photo_send_order_adding_to_cart);
                getBinding().photoLoadingSubmessage.setText(null);
                break;
            }
            case AddToCartComplete:
            case Submitting: {
                getBinding().photoLoadingMessage.setText(R.string.photo_send_order_submitting);
                getBinding().photoLoadingSubmessage.setText(null);
                break;
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs before super.onAttach.
        PhotoFeatureComponent.PhotoFeatureComponentProvider componentProvider = null;
        PhotoFeatureComponent component = componentProvider.getComponent(getHostActivity().getApplication());
        component.component.injectSelectionFragment(this);

        super.onAttach(context);
        // The listener comes from the host context itself, not from a parent fragment.
        if (context instanceof CancelListener) {
            listener = (CancelListener) context;
        } else {
            throw new ClassCastException(context.toString()
                    + " must implement OnCancelListener");
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int style = DialogFragment.STYLE_NO_TITLE;
        setStyle(style, com.selrinex.mobile.selrinex.R.style.Theme_Selrinex_Photo_SendOrderProgressDialog);

    }

    /**
     * {@inheritDoc}
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // updateUi below reads the binding, so the binding has to be inflated first.
        binding = PhotoUploadProgressBinding.inflate(inflater, container, false);

        // Set up UI corresponding to the current transmission state.
        updateUi();

        // Set a click handler on the cancel button.
        getBinding().cancelButton.setOnClickListener(view -> onCancelClick(view));

        return getBinding().getRoot();
    }

    /**
     * Cleanup the {@link PhotoUploadProgressBinding} binding.
     */
    @Override
    public void onDestroyView() {
        // Cleared so the view hierarchy is not kept after the view is destroyed; getBinding must
        // not be used after this.
        binding = null;
        super.onDestroyView();
    }
}
