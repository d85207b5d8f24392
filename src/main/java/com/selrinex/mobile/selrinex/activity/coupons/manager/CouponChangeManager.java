/*
 * Tracks pending coupon actions (clip, unclip, dismiss, add to list), with one per offer, together
 * with a registration state for each tag string. registerTag flags every known tag missing from
 * the given list as FORCE_REFRESH, marks the new tag REGISTERED and drops pending actions.
 * consumeForceRefresh lets a tag read that flag once and resets it. unregisterTag marks a tag
 * CLEAR and, when no tag is REGISTERED any more, drops pending actions and registers every tag
 * again. Presenters record actions with updateCoupon and read them back with findByOffer.
 */
package com.selrinex.mobile.selrinex.activity.coupons.manager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.models.Coupon;
import com.selrinex.mobile.utils.couponslist.CouponAction;
import com.selrinex.mobile.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class CouponChangeManager {

    /**
     * Pending actions, one per offer id when added through updateCoupon; the list is public, so
     * callers can also change it directly.
     */
    public final List<CouponAction> couponItems = new ArrayList<>();
    private final Map<String, RegistrationState> tagStates = new HashMap<>();
    /**
     * Offer id lists per tag as last passed to setCouponIds; a second call for the same tag
     * replaces the earlier list.
     */
    private final Map<String, List<String>> couponIds = new HashMap<>();

    /**
     * Offer ids are compared with ==, which matches by value only if getSelrinexOfferId returns a
     * primitive. Returns -1 when no pending action has this offer.
     */
    private int indexOfOffer(Coupon offer) {
        for (int x = 0; x < couponItems.size(); x++) {
            CouponAction action = couponItems.get(x);
            if (action.coupon.getSelrinexOfferId() == offer.getSelrinexOfferId()) {
                return x;
            }
        }
        return -1;
    }

    /**
     * Replaces the action for the same offer in place, keeping its position, or appends it; a clip
     * followed by an unclip of one offer leaves only the UNCLIP action.
     */
    public void updateCoupon(CouponAction item) {
        int index = indexOfOffer(item.coupon);
        if (index > -1) {
            couponItems.set(index, item);
        } else {
            couponItems.add(item);
        }
    }

    public void unregisterTag(String id) {
        tagStates.put(id, RegistrationState.CLEAR);
        boolean updateTags = true;
        // Example: A REGISTERED and B CLEAR; unregisterTag("A") leaves no REGISTERED tag, so the
        // actions are cleared and both A and B become REGISTERED. If B were REGISTERED, only A
        // changes.
        for (RegistrationState state : tagStates.values()) {
            if (state == RegistrationState.REGISTERED) {
                updateTags = false;
            }
        }
        // Once no tag is registered any more, drop the pending changes and start every tag over.
        if (updateTags) {
            couponItems.clear();
            // Only values of existing keys are replaced, so the map's structure does not change
            // while its key set is iterated.
            for (String tag : tagStates.keySet()) {
                tagStates.put(tag, RegistrationState.REGISTERED);
            }
        }
    }

    /**
     * Example: known tags A, B and C; registerTag("D", [A]) flags B and C as FORCE_REFRESH and
     * registers D. An empty otherTags flags nothing, and pending actions are cleared either way.
     */
    public void registerTag(@NonNull String id, @NonNull List<String> otherTags) {
        if (StringUtils.isNullOrEmpty(id)) {
            Timber.e("CouponChangeManager: null or empty tag passed into register. Must specify a tag");
            return;
        }
        if (!otherTags.isEmpty()) {
            for (String tag : tagStates.keySet()) {
                if (!otherTags.contains(tag) && tagStates.get(tag) != RegistrationState.FORCE_REFRESH) {
                    tagStates.put(tag, RegistrationState.FORCE_REFRESH);
                }
            }
        }
        tagStates.put(id, RegistrationState.REGISTERED);
        couponItems.clear();
    }

    /**
     * Keeps the offer ids that the list under this tag shows.
     */
    public void setCouponIds(@NonNull String tag, @NonNull List<String> ids) {
        couponIds.put(tag, ids);
    }

    /**
     * Removes only the registration state; ids stored by setCouponIds for the tag stay.
     */
    public void removeTag(String tag) {
        tagStates.remove(tag);
    }

    @Nullable
    public CouponAction findByOffer(@NonNull Coupon coupon) {
        for (CouponAction action : couponItems) {
            if (coupon.getSelrinexOfferId() == action.getOfferId()) {
                return action;
            }
        }
        return null;
    }

    public boolean hasChanges() {
        return !couponItems.isEmpty();
    }

    /**
     * Returns true at most once per FORCE_REFRESH, because the flag is reset to REGISTERED. An
     * unknown tag returns false and is not added.
     */
    public boolean consumeForceRefresh(String id) {
        RegistrationState state = tagStates.get(id);
        if (state == RegistrationState.FORCE_REFRESH) {
            tagStates.put(id, RegistrationState.REGISTERED);
            return true;
        }
        return false;
    }

    private enum RegistrationState {
        REGISTERED, CLEAR, FORCE_REFRESH,
    }
}
