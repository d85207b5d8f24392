/*
 * Help menu list built on InjectableRecyclerView. At construction it picks which HelpItem values
 * to show, listing login-only ones just for a signed-in user, and binds each to a row. A tap on a
 * row comes back to onItemSelected, which routes it to the matching HelpListener method. The
 * adapter reads the items list through getItems, so the list built in setupRecycler supplies both
 * the count and the rows.
 */
package com.selrinex.mobile.selrinex.activity.settings.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.databinding.HelpNavigationItemBinding;
import com.selrinex.mobile.persistence.UserManager;
import com.selrinex.mobile.widget.ListDividerDecoration;
import com.selrinex.mobile.widget.SectionDividerDecoration;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class HelpView extends InjectableRecyclerView {

	/**
	 * setupRecycler reads this during construction whenever it checks a login-only item, so it
	 * must already be set by then.
	 */
	UserManager persistence;
	private HelpListener listener;
	private List<HelpItem> items;
	private final RecyclerView.Adapter<HelpItemViewHolder> adapter = new RecyclerView.Adapter<HelpItemViewHolder>() {
		@Override
		public int getItemCount() {
			return HelpView.getItems(HelpView.this).size();
		}

		@Override
		public void onBindViewHolder(@NonNull HelpItemViewHolder helpItemViewHolder, int position) {
			helpItemViewHolder.bind(HelpView.getItems(HelpView.this).get(position));
		}

		@Override
		@NonNull
		public HelpItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
			View inflate = LayoutInflater.from(HelpView.this.getContext()).inflate(R.layout.list_item_help_navigation_view, viewGroup, false);
			return new HelpItemViewHolder(HelpView.this, inflate);
		}
	};

	public HelpView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
		this(context, attributeSet, 0);
	}

	private void setupRecycler() {
		setLayoutManager(new LinearLayoutManager(getContext()));
		setAdapter(this.adapter);
		// The list is built once here, so signing in or out later doesn't change the rows shown.
		this.items = new ArrayList<>();
		// Items that need a login are only listed for signed-in users.
		for (HelpItem helpItem : HelpItem.values()) {
			// Enum order is kept. Signed out, the list is FAQ, FEEDBACK, TERMS, PRIVACY and
			// SELRINEX_ACCESSIBILITY_STATEMENT; signed in adds WALKTHROUGH at index 1 and
			// ADD_RECEIPT at index 6.
			if (!helpItem.loginRequired()) {
				this.items.add(helpItem);
			} else if (HelpItem.isLoginRequired(helpItem) && this.persistence.isLoggedIn()) {
				this.items.add(helpItem);
			}
		}
		addItemDecoration(new ListDividerDecoration(getContext(), 1));
		// The section divider goes at ADD_RECEIPT's position, 6 when signed in; when signed out,
		// indexOf returns -1 and no section divider is added.
		int indexOf = this.items.indexOf(HelpItem.ADD_RECEIPT);
		if (indexOf >= 0) {
			addItemDecoration(new SectionDividerDecoration(ContextCompat.getDrawable(getContext(), R.drawable.list_linear_divider), getContext(), new SectionDividerDecoration.Config(indexOf, 12.0f)));
		}
	}

	protected void onItemSelected(HelpItem helpItem) {
		HelpListener helpListener = this.listener;
		// With no listener set, taps are ignored.
		if (helpListener == null) {
			return;
		}
		switch (helpItem) {
			case FAQ:
				helpListener.onFaq();
				return;
			case WALKTHROUGH:
				helpListener.onWalkthrough();
				return;
			case FEEDBACK:
				helpListener.onFeedback();
				return;
			case TERMS:
				helpListener.onTerms();
				return;
			case PRIVACY:
				helpListener.onPrivacy();
				return;
			case SELRINEX_ACCESSIBILITY_STATEMENT:
				helpListener.onAccessibilityStatement();
				return;
			case ADD_RECEIPT:
				helpListener.onAddReceipt();
				return;
			default:
				Timber.e("Unknown item in help menu");
				return;
		}
	}

	public void setListener(@Nullable HelpListener helpListener) {
		this.listener = helpListener;
	}

	public HelpView(@NonNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
		super(context, attributeSet, defStyleAttr);
		setupRecycler();
	}

	static List<HelpItem> getItems(HelpView helpView) {
		return helpView.items;
	}

	/**
	 * Columns: the title string resource, whether the item needs a login to be listed, and whether
	 * its row shows iconImage.
	 */
	private enum HelpItem {
		FAQ(R.string.help_faq, false, true),
		WALKTHROUGH(R.string.help_mperks_walkthroughs, true, false),
		FEEDBACK(R.string.help_feedback, false, false),
		TERMS(R.string.help_terms, false, true),
		PRIVACY(R.string.help_privacy, false, true),
		SELRINEX_ACCESSIBILITY_STATEMENT(R.string.accessibility_statement, false, true),
		ADD_RECEIPT(R.string.help_add_receipt, true, false);

		private final boolean requiresLogin;
		private final int resourceID;
		private final boolean isWebPunchout;

		HelpItem(int id, boolean requiresLogin, boolean webPunchout) {
			this.requiresLogin = requiresLogin;
			resourceID = id;
			isWebPunchout = webPunchout;
		}

		public int getResourceID() {
			return resourceID;
		}

		public boolean isWebPunchout() {
			return isWebPunchout;
		}

		public boolean loginRequired() {
			return requiresLogin;
		}

		/**
		 * Static twin of loginRequired, used by setupRecycler.
		 */
		static boolean isLoginRequired(HelpItem helpItem) {
			return helpItem.requiresLogin;
		}
	}

	public interface HelpListener {

		void onAccessibilityStatement();

		void onFeedback();

		void onPrivacy();

		void onAddReceipt();

		void onWalkthrough();

		void onFaq();

		void onTerms();
	}

	protected static class HelpItemViewHolder extends RecyclerView.ViewHolder {

		private HelpItem item;
		private final HelpNavigationItemBinding binding;
		private HelpView helpView;

		/**
		 * Keeps its HelpView so a tap can call onItemSelected with the item bound last.
		 */
		public HelpItemViewHolder(HelpView helpView, View view) {
			super(view);
			binding = HelpNavigationItemBinding.bind(view);
			this.helpView = helpView;
			binding.frameLayout.setOnClickListener(v -> onItemClick(v));
		}

		private void onItemClick(View view) {
			dispatchClick();
		}

		private void dispatchClick() {
			this.helpView.onItemSelected(this.item);
		}

		public void bind(HelpItem helpItem) {
			// Runs on each rebind, so item always matches the row's current data and a recycled
			// holder reports the right item on tap.
			this.item = helpItem;
			this.binding.titleText.setText(helpItem.getResourceID());
			// iconImage shows only for FAQ, TERMS, PRIVACY and SELRINEX_ACCESSIBILITY_STATEMENT,
			// the items flagged as web punchouts.
			this.binding.iconImage.setVisibility(helpItem.isWebPunchout() ? View.VISIBLE : View.GONE);
		}
	}
}
