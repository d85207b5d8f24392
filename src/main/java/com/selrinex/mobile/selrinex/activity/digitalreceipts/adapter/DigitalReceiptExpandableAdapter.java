/*
 * Backs an expandable list of receipts grouped by month. Groups are created in first-seen order,
 * by addReceipt or getOrCreateGroup, and live in three structures that must change together: the
 * ordered groups list, which gives group positions; groupsByKey, for lookup by month key; and
 * receiptsByMonthKey, which holds each month's children. Those children are a savings header at
 * index 0 followed by receipts in the order they were added. A group with no child list shows a
 * single placeholder child. setGroupSavings updates a group's savings and rebuilds its header, and
 * the view methods read these structures to bind header, receipt, placeholder and month-row view
 * models.
 */
package com.selrinex.mobile.selrinex.activity.digitalreceipts.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.selrinex.mobile.core.util.dates.DateFormats;
import com.selrinex.mobile.core.util.dates.DateUtils;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.digitalreceipts.viewmodel.DigitalReceiptsSavingsViewModel;
import com.selrinex.mobile.selrinex.activity.digitalreceipts.viewmodel.EmptyReceiptsViewModel;
import com.selrinex.mobile.selrinex.activity.digitalreceipts.viewmodel.ReceiptItemViewModel;
import com.selrinex.mobile.selrinex.activity.digitalreceipts.viewmodel.SavingsRowViewModel;
import com.selrinex.mobile.selrinex.databinding.DigitalReceiptBinding;
import com.selrinex.mobile.selrinex.databinding.DigitalReceiptBinding2;
import com.selrinex.mobile.selrinex.databinding.DigitalReceiptDetailBinding;
import com.selrinex.mobile.selrinex.databinding.DigitalReceiptItemBinding;
import com.selrinex.mobile.models.DigitalReceipt;
import com.selrinex.mobile.utils.ListUtils;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import timber.log.Timber;

public class DigitalReceiptExpandableAdapter extends BaseExpandableListAdapter {

    /**
     * Returned by indexOfGroup when the key is null or matches no group.
     */
    public static int NO_POSITION = -1;

    /**
     * There are two child view types, one per ReceiptViewType constant; getChildType returns their
     * ordinals, which stay within 0 to this count minus one as the list view requires.
     */
    private final int childTypeCount = ReceiptViewType.values().length;

    /**
     * One type is the placeholder for a month with no child list, and the other covers the header
     * and receipt rows of a month that has one.
     */
    private enum ReceiptViewType {
        noReceiptsView,
        hasReceiptsView
    }

    private final ReceiptListener listener;
    /**
     * Maps a month key to that month's children. A key is present only once addReceipt has seen a
     * receipt for the month, and its list then always starts with the savings header.
     */
    private final HashMap<String, ArrayList<ReceiptChild>> receiptsByMonthKey = new HashMap<>();
    /**
     * Groups in creation order; a group's index here is both its list position and its id.
     */
    private final ArrayList<MonthGroup> groups = new ArrayList<>();
    /**
     * Holds the same MonthGroup objects as groups, keyed by month key, so lookups don't scan the
     * list.
     */
    private final HashMap<String, MonthGroup> groupsByKey = new HashMap<>();

    /**
     * One child row holding either a receipt or a savings header view model; each of the two
     * one-argument constructors sets exactly one of them.
     */
    static class ReceiptChild {
        public final DigitalReceipt receipt;
        public final DigitalReceiptsSavingsViewModel viewModel;

        ReceiptChild(@NonNull DigitalReceipt receipt) {
            this(receipt, null);
        }

        /**
         * False marks the savings header, which getChildView and setGroupSavings use to tell the
         * header from receipt rows.
         */
        public boolean hasReceipt() {
            return receipt != null;
        }

        ReceiptChild(@NonNull DigitalReceiptsSavingsViewModel viewModel) {
            this(null, viewModel);
        }

        private ReceiptChild(@Nullable DigitalReceipt receipt,
                @Nullable DigitalReceiptsSavingsViewModel viewModel) {
            this.receipt = receipt;
            this.viewModel = viewModel;
        }
    }

    public interface ReceiptListener {
        void onMonthClicked(@Nullable String receiptGroup);

        void onCollapsed();

        void onExpanded(@Nullable String receiptGroup);

        void onReceiptClicked(int groupPosition, int itemPosition);

        void onListCleared();
    }

    public DigitalReceiptExpandableAdapter(@NonNull ReceiptListener listener) {
        this.listener = listener;
    }

    /**
     * Files the receipt under its month key, creating the group and its header on the month's
     * first receipt, and adds the amount spent to the group total. For example, receipts of 10.50
     * and 4.25 in the same month give children header, first, second and a total of 14.75.
     */
    public void addReceipt(@NonNull DigitalReceipt receipt) {
        String receiptGroup = DateUtils.formatDateWithPattern(receipt.getTransactionDate(),
                DateFormats.MONTH_YEAR, "");
        ArrayList<ReceiptChild> childList = receiptsByMonthKey.get(receiptGroup);
        if (childList != null) {
            //we have an existing group
            childList.add(new ReceiptChild(receipt));
        } else {
            //create a new group
            childList = new ArrayList<>();
            // The first receipt of a month creates the group and puts the savings header at child
            // index 0. The header takes the group's savings value at this moment, and later
            // setGroupSavings calls replace it.
            MonthGroup currentGroup = getOrCreateGroup(receiptGroup);
            childList.add(new ReceiptChild(
                    new DigitalReceiptsSavingsViewModel(currentGroup.title, currentGroup.savings)));
            childList.add(new ReceiptChild(receipt));
            receiptsByMonthKey.put(receiptGroup, childList);
        }
        //add total
        MonthGroup group = groupsByKey.get(receiptGroup);
        if (group != null) {
            group.total += receipt.getTotalSpent();
        }
    }

    /**
     * This method checks bounds, unlike the adapter methods below. Out-of-range positions and
     * groups that exist only through getOrCreateGroup both report false.
     */
    public boolean isGroupWithReceipts(int groupPosition) {
        if (groupPosition >= 0 && groupPosition < groups.size()) {
            String groupName = groups.get(groupPosition).key;
            return receiptsByMonthKey.containsKey(groupName);
        }
        return false;
    }

    /**
     * Empties all three structures together so that groups and their lookups stay consistent.
     */
    public void clear() {
        receiptsByMonthKey.clear();
        groups.clear();
        groupsByKey.clear();
    }

    /**
     * One month row: key is the month key, such as "03/2024", and title is the month name shown
     * for it. total and savings feed the row's view model.
     */
    public class MonthGroup {
        @NonNull
        public String key;
        @NonNull
        public String title;
        /** Total spent that month */
        public double total = 0.0;
        /** Total savings that month */
        public double savings = 0.0;

        public MonthGroup(@NonNull String key) {
            super();
            this.key = key;
            // The key must be number, slash, number. For "03/2024" the parts are "03" and "2024",
            // and parseInt turns "03" into 3, giving the March title in the default locale. A key
            // without a slash, or with a non-numeric part, throws here.
            String[] keyParts = key.split("/");
            title = getMonthName(Integer.parseInt(keyParts[0]));
            int index = Integer.parseInt(keyParts[1]);
        }
    }

    /**
     * Returns the group for the key, appending a new one to the end of groups when the key is new,
     * so group positions follow the order keys are first seen. A group made here without a receipt
     * has no child list and shows the placeholder.
     */
    public MonthGroup getOrCreateGroup(String key) {
        if (!groupsByKey.containsKey(key)) {
            MonthGroup group = new MonthGroup(key);
            groups.add(group);
            groupsByKey.put(key, group);
            return group;
        } else {
            return groupsByKey.get(key);
        }
    }

    /**
     * Scans linearly, comparing keys by content, and returns the first match's position, which is
     * also its group id.
     */
    public int indexOfGroup(@Nullable String key) {
        if (key == null) {
            return NO_POSITION;
        }
        for (int i = 0; i < groups.size(); i++) {
            if (groups.get(i).key.contentEquals(key)) {
                return i;
            }
        }
        return NO_POSITION;
    }

    /**
     * Maps 1 to 12 onto the locale's month names, whose array has January at index 0. So 3 gives
     * March, while 0 or a negative month throws.
     */
    @NonNull
    protected String getMonthName(int month) {
        return new DateFormatSymbols().getMonths()[month - 1];
    }

    /**
     * Stores savings only on a group that already exists; this method never creates one.
     */
    public void setGroupSavings(int month, int year, double theSavings) {
        // Must produce the same "month/year" text as the receipt date key (MM/yyyy), for example
        // 3 and 2024 giving "03/2024", or the lookup misses.
        String monthKey = String.format(Locale.US, "%02d/%d", month, year);
        MonthGroup group = groupsByKey.get(monthKey);
        if (group != null) {
            group.savings = theSavings;
            ArrayList<ReceiptChild> childList = receiptsByMonthKey.get(monthKey);
            // Index 0 is the header for any month built by addReceipt, and the check keeps a
            // receipt from being overwritten. getChildView reads the list on each call, so the new
            // header is bound the next time that child is drawn.
            if (childList != null && !childList.isEmpty() && !childList.get(0).hasReceipt()) {
                childList.set(0, new ReceiptChild(
                        new DigitalReceiptsSavingsViewModel(group.title, theSavings)));
            }
        } else {
            Timber.e("Summary not found for key \"%s\" which means we have a savings summary for a " +
                    "month with no receipts.  This should not happen, potential service issue.",
                    monthKey);
        }
    }

    /// BaseExpandableListAdapter Contract

    @Override
    public void onGroupCollapsed(int groupPosition) {
        super.onGroupCollapsed(groupPosition);
        // The listener is told of the collapse without the group position.
        listener.onCollapsed();
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        super.onGroupExpanded(groupPosition);
        // Passes the expanded group's month key, not its position, to the listener.
        listener.onExpanded(groups.get(groupPosition).key);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        MonthGroup group = groups.get(groupPosition);
        String groupTitle = group.key;
        ArrayList<ReceiptChild> childList = receiptsByMonthKey.get(groupTitle);
        // For a month with receipts the count includes the header, so one receipt gives 2.
        if (childList != null) {
            return childList.size();
        }
        // "No Receipts View" is displayed in this group
        return 1; // single child when we have no receipts
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    @Nullable
    public Object getChild(int groupPosition, int childPosition) {
        MonthGroup group = groups.get(groupPosition);
        String groupTitle = group.key;
        ArrayList<ReceiptChild> childList = receiptsByMonthKey.get(groupTitle);
        // Returns the ReceiptChild, or null for the placeholder child of a month with no receipts.
        if (childList != null) {
            return childList.get(childPosition);
        }
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are positions, and because hasStableIds is false, ids are not expected to survive
        // changes to the data.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public int getChildTypeCount() {
        return childTypeCount;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        MonthGroup group = groups.get(groupPosition);
        String groupTitle = group.key;
        // All children of a month share one type, so every row of a month with receipts, header
        // included, is hasReceiptsView.
        if (receiptsByMonthKey.containsKey(groupTitle)) {
            return ReceiptViewType.hasReceiptsView.ordinal();
        } else {
            return ReceiptViewType.noReceiptsView.ordinal();
        }
    }

    @Override
    @NonNull
    public View getChildView(int groupPosition, int childPosition,
            boolean isLastChild, @Nullable View convertView, @NonNull ViewGroup parent) {
        View viewToReturn;
        LayoutInflater inflater;
        MonthGroup group = groups.get(groupPosition);
        String groupTitle = group.key;
        if (receiptsByMonthKey.containsKey(groupTitle)) {
            ArrayList<ReceiptChild> childList = receiptsByMonthKey.get(groupTitle);
            ReceiptChild receiptChild = childList.get(childPosition);
            // convertView is not used for receipt or header rows, which share one view type but
            // use different layouts, so each call inflates a new binding.
            if (receiptChild.hasReceipt()) {
                //show the receipt detail view
                DigitalReceipt digitalReceipt = receiptChild.receipt;
                DigitalReceiptDetailBinding binding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.list_item_digital_receipt_detail, parent, false);
                // The row's view model gets the listener and a child position that counts the
                // header, so a month's first receipt is at position 1.
                ReceiptItemViewModel viewModel =
                        new ReceiptItemViewModel(listener, digitalReceipt, childPosition,
                                isLastChild);
                viewToReturn = binding.getRoot();
                binding.setViewModel(viewModel);
            } else {
                //show the header/savings
                inflater = LayoutInflater.from(parent.getContext());
                DigitalReceiptBinding2 digitalReceiptHeaderBinding = DataBindingUtil.inflate(inflater,
                        R.layout.list_item_digital_receipt_header, parent, false);
                viewToReturn = digitalReceiptHeaderBinding.getRoot();
                digitalReceiptHeaderBinding.setDigitalReceiptViewModel(receiptChild.viewModel);
            }
        } else { // "No Receipts View" is displayed in this group
            // Try to reuse the view if possible
            DigitalReceiptItemBinding binding;
            // In this branch getChildType always returns the placeholder type, so any non-null
            // convertView is reused through its existing binding.
            if (convertView != null && getChildType(groupPosition,
                    childPosition) == ReceiptViewType.noReceiptsView.ordinal()) {
                binding = DataBindingUtil.getBinding(convertView);
                viewToReturn = convertView;
            } else {
                binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.list_item_digital_receipt_empty_detail, parent, false);
                viewToReturn = binding.getRoot();
            }
            EmptyReceiptsViewModel viewModel =
                    new EmptyReceiptsViewModel(groups.get(groupPosition).key, new Date());
            binding.setReceiptItemViewModel(viewModel);
        }
        return viewToReturn;
    }

    @Override
    @NonNull
    public View getGroupView(int groupPosition, boolean isExpanded, @Nullable View convertView,
            @NonNull ViewGroup parent) {
        DigitalReceiptBinding groupBinding;
        View groupView;
        // All group rows share one layout, so any convertView can be reused through its binding.
        if (convertView == null) {
            groupBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.list_item_digital_receipt_group, parent, false);
            groupView = groupBinding.getRoot();
        } else {
            groupBinding = DataBindingUtil.getBinding(convertView);
            groupView = convertView;
        }
        MonthGroup group = groups.get(groupPosition);
        ArrayList<ReceiptChild> childList = receiptsByMonthKey.get(group.key);
        // Besides title and amounts, the row is told whether the month has receipts, whether it is
        // expanded and whether it is the last group.
        SavingsRowViewModel viewModel =
                new SavingsRowViewModel(group.title, group.total, group.savings,
                        !ListUtils.isNullOrEmpty(childList), isExpanded, groupPosition == groups.size() - 1);
        groupBinding.setReceiptViewModel(viewModel);
        return groupView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Only children of months with receipts are selectable; the placeholder child is not.
        MonthGroup group = groups.get(groupPosition);
        String groupTitle = group.key;
        return receiptsByMonthKey.containsKey(groupTitle);
    }
}
