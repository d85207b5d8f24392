/*
 * Renders DiscretePreferenceChoice entries in a spinner: getView and getDropDownView both delegate
 * to bindView, so the selected item and the dropdown rows share the spinner_item_account layout.
 * bindView inflates a row only when no recycled view is given, caching a ViewHolder in the view's
 * tag, and then writes the choice's value text into the label.
 */
package com.selrinex.mobile.selrinex.activity.settings.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.databinding.SpinnerItemAccountBinding;
import com.selrinex.mobile.models.preferences.DiscretePreferenceChoice;

import java.util.List;

public class AccountSpinnerAdapter extends ArrayAdapter<DiscretePreferenceChoice>
{
    public AccountSpinnerAdapter(@NonNull final Context context, @NonNull final List<DiscretePreferenceChoice> categories) {
        super(context, R.layout.spinner_item_account, categories);
    }

    @NonNull
    @Override
    public View getDropDownView(final int position, @Nullable final View convertView, @NonNull final ViewGroup parent) {
        return bindView(position, convertView, parent);
    }

    @NonNull
    @Override
    public View getView(final int position, @Nullable final View convertView, @NonNull final ViewGroup parent) {
        return bindView(position, convertView, parent);
    }

    @NonNull
    public View bindView(final int position, @Nullable final View convertView, @NonNull final ViewGroup parent) {
        final DiscretePreferenceChoice choice = getItem(position);
        final ViewHolder holder;
        View view;

        if(convertView == null) {
            // attachToRoot is false because the spinner adds the returned view to the parent
            // itself; the parent is still passed so the layout parameters resolve.
            view = LayoutInflater.from(getContext()).inflate(R.layout.spinner_item_account, parent, false);

            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        else {
            view = convertView;
            // A recycled view carries the holder tagged at inflation, so the binding lookup is not
            // repeated.
            holder = (ViewHolder)view.getTag();
        }

        // The label shows digitalPreferenceDiscreteChoiceValue, the same text for the closed and
        // dropdown states.
        holder.label.setText(choice.digitalPreferenceDiscreteChoiceValue);

        return view;
    }

    protected static class ViewHolder {
        private final SpinnerItemAccountBinding binding;

        @NonNull
        final TextView label;

        public ViewHolder(@NonNull final View view) {
            binding = SpinnerItemAccountBinding.bind(view);

            label = binding.label;
        }
    }
}
