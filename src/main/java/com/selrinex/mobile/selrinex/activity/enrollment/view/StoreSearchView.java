/*
 * Store picker that shows either a region list or a RecyclerView of store results, switching
 * visibility between binding.root and storeList. Editor actions, the back button, region taps,
 * store taps and retry clicks all go to one StoreSearchListener. That listener must be set with
 * setListener before any input, because each handler calls it directly. setStoreData builds a new
 * StoreListAdapter whose selection and footer callbacks come back through this view's
 * onStoreSelected and onFooterClicked.
 */
package com.selrinex.mobile.selrinex.activity.enrollment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.selrinex.mobile.selrinex.activity.enrollment.RegionSearchCenter;
import com.selrinex.mobile.selrinex.activity.enrollment.adapter.StoreListAdapter;
import com.selrinex.mobile.selrinex.databinding.ViewEnrollmentStoreBinding;
import com.selrinex.mobile.models.StoreDetails;
import com.selrinex.mobile.utils.StringUtils;

import java.util.List;

public class StoreSearchView extends FrameLayout implements StoreListAdapter.StoreSelectionListener {
	public interface StoreSearchListener {

		void onStoreChosen( StoreDetails details );

		void onRegionSelected( LatLng latLng );

		void onSearchSubmitted( String search );

		void onRetryRequested();
	}

	private final ViewEnrollmentStoreBinding binding;
	/**
	 * Null when the region list is shown or before any results; setSearchEnabled and scrollToStore
	 * check it first.
	 */
	protected StoreListAdapter adapter;
	StoreSearchListener listener;

	public StoreSearchView(@NonNull Context context ) {
		this( context, null );
	}

	public StoreSearchView(@NonNull Context context, @Nullable AttributeSet attrs ) {
		super( context, attrs );
		binding = ViewEnrollmentStoreBinding.inflate( LayoutInflater.from( context ), this, true );
		binding.storeList.setLayoutManager( new LinearLayoutManager( getContext() ) );
		binding.searchEditText.setOnEditorActionListener( this::onEditorAction );
		// This button submits whatever text is in the search field.
		binding.backButton.setOnClickListener( this::onSearchClicked );
		// The header button and the adapter footer both lead to onRetryRequested.
		binding.headerView.button.setOnClickListener( this::onRetryButtonClicked );
		binding.listView.setOnItemClickListener( this::onRegionItemSelected );
	}

	private boolean onEditorAction( TextView v, int actionId, KeyEvent event ) {
		// Submits on key down, or on an IME action that has no key event, so one Enter press
		// submits once; the action id is not checked.
		if ( event == null || event.getAction() == KeyEvent.ACTION_DOWN ) {
			listener.onSearchSubmitted( v.getText().toString() );
			return true;
		}
		return false;
	}

	private void onSearchClicked( View cb ) {
		searchFromInput();
	}

	private void onRetryButtonClicked( View cb ) {
		onFooterClicked();
	}

	private void onRegionItemSelected( AdapterView parent, View row, int position, long id ) {
		selectRegion( position );
	}

	private void selectRegion(int position ) {
		// The tapped position indexes RegionSearchCenter.values() directly, so the order of
		// names() shown in the list must match the enum order.
		RegionSearchCenter source = RegionSearchCenter.values()[position];
		setSearchText( source.search );
		listener.onRegionSelected( source.latLng );
	}

	private void searchFromInput() {
		listener.onSearchSubmitted( binding.searchEditText.getText().toString() );
	}

	@Override
	public void onStoreSelected( StoreDetails storeDetails ) {
		listener.onStoreChosen( storeDetails );
	}

	@Override
	public void onFooterClicked() {
		listener.onRetryRequested();
	}

	/**
	 * Toggles both the header button and, when results are shown, the adapter's footer.
	 */
	public void setSearchEnabled( boolean enabled ) {
		binding.headerView.button.setEnabled( enabled );
		StoreListAdapter currentAdapter = adapter;
		if ( currentAdapter != null ) {
			currentAdapter.setFooterEnabled( enabled );
		}
	}

	/**
	 * Returns false when no results are shown, when storeId is 0, or when the adapter cannot find
	 * the store. Otherwise the adapter marks the store and the list scrolls to its position.
	 */
	public boolean scrollToStore( int storeId ) {
		StoreListAdapter currentAdapter = adapter;
		if ( currentAdapter == null ) {
			return false;
		}

		if ( storeId == 0 ) {
			return false;
		}

		int position = currentAdapter.selectStoreById( storeId );

		if ( position == RecyclerView.NO_POSITION ) {
			return false;
		}

		binding.storeList.scrollToPosition( position );
		return true;
	}

	public void showRegions() {

		// Dropping the adapter reference makes scrollToStore and setSearchEnabled skip the store
		// list until new results arrive.
		adapter = null;

		binding.storeList.setVisibility( GONE );
		binding.root.setVisibility( VISIBLE );

		binding.listView.setAdapter( new ArrayAdapter<String>( getContext(),
				android.R.layout.simple_list_item_1, RegionSearchCenter.names() ) );

	}

	public void setListener( @NonNull StoreSearchListener listener ) {
		this.listener = listener;
	}

	public void setSearchText(@Nullable String zip ) {
		binding.searchEditText.setText( zip );
		// The cursor moves to the end of the text only when there is text to place it after.
		if ( !StringUtils.isNullOrEmpty( zip ) ) {
			binding.searchEditText.setSelection( binding.searchEditText.getText().length() );
		}
	}

	public void setStoreData(@Nullable List<StoreDetails> storeDetails ) {
		// An empty or null result shows the region container; a non-empty one gets a fresh adapter
		// on every call, with this view as its listener.
		if ( storeDetails == null || storeDetails.isEmpty() ) {
			binding.storeList.setVisibility( GONE );
			binding.root.setVisibility( VISIBLE );
		} else {
			binding.storeList.setVisibility( VISIBLE );
			binding.root.setVisibility( GONE );
			adapter = new StoreListAdapter( storeDetails, this );
			binding.storeList.setAdapter( adapter );
		}

	}
}
