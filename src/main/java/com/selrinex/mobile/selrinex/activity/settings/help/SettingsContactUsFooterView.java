/*
 * Footer view that inflates ContactUsFooterBinding into itself and forwards taps: footerTitle goes
 * to the listener's onFirstAction and footerPhone to onSecondAction. Both constructors reach the
 * three-argument one, and the binding exists only after it runs.
 */
package com.selrinex.mobile.selrinex.activity.settings.help;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.databinding.ContactUsFooterBinding;

public class SettingsContactUsFooterView extends RelativeLayout {

	private ContactUsFooterBinding binding;
	private FooterActionListener listener;

	public SettingsContactUsFooterView(@NonNull Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	private void setupClickListeners() {
		// Inflates with attachToRoot true, so the footer's views become children of this layout.
		this.binding = ContactUsFooterBinding.inflate(LayoutInflater.from(this.getContext()), this, true);
		this.binding.footerTitle.setOnClickListener(view -> onFirstActionClick(view));
		this.binding.footerPhone.setOnClickListener(view -> onSecondActionClick(view));
	}

	private void onFirstActionClick(View view) {
		dispatchFirstAction();
	}

	private void onSecondActionClick(View view) {
		dispatchSecondAction();
	}

	private void dispatchSecondAction() {
		// The listener is called without a null check, so setListener must run before either
		// footer view can be tapped.
		this.listener.onSecondAction();
	}

	private void dispatchFirstAction() {
		this.listener.onFirstAction();
	}

	public void setListener(FooterActionListener footerActionListener) {
		this.listener = footerActionListener;
	}

	public void setVersionText(@Nullable String versionText) {
		// The text goes into footerEmail; passing null clears it.
		this.binding.footerEmail.setText(versionText);
	}

	public SettingsContactUsFooterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setupClickListeners();
	}

	public interface FooterActionListener {

		void onFirstAction();

		void onSecondAction();
	}
}
