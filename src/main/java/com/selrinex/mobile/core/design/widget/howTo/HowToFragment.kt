package com.selrinex.mobile.core.design.widget.howTo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import com.selrinex.mobile.selrinex.R

/**
 * Shows one walkthrough page ([HowToItem]).
 */
class HowToFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.walkthrough_page, container, false)
        val item = BundleCompat.getParcelable(requireArguments(), ARG_ITEM, HowToItem::class.java) ?: return view
        view.findViewById<ImageView>(R.id.walkthrough_page_image).setImageResource(item.iconRes)
        view.findViewById<TextView>(R.id.walkthrough_page_title).setText(item.titleRes)
        view.findViewById<TextView>(R.id.walkthrough_page_description).setText(item.descriptionRes)
        return view
    }

    companion object {
        private const val ARG_ITEM = "how_to_item"

        @JvmStatic
        fun newInstance(item: HowToItem): HowToFragment = HowToFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_ITEM, item) }
        }
    }
}
