/*
 * Full-screen FAQ list backed by a vertical RecyclerView with FAQAdapter, plus a close menu item
 * that pops the parent fragment manager's back stack. The options menu is enabled in onCreate so
 * that the menu callbacks are invoked. The binding lives only between onCreateView and
 * onDestroyView.
 */
package mobile.selrinex.com.meijergo.fragments.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import mobile.selrinex.com.meijergo.R
import mobile.selrinex.com.meijergo.databinding.FragmentFaqBinding
import mobile.selrinex.com.meijergo.fragments.home.adapters.FAQAdapter

@StabilityInferred(parameters = 0)
class FAQFragment : Fragment() {

    private var _binding: FragmentFaqBinding? = null
    private val binding: FragmentFaqBinding
        get() = _binding!!

    companion object {
        const val tag = "SelrinexGoLibFaqFragment"

        fun newInstance(): Fragment {
            return FAQFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this flag, onCreateOptionsMenu and onOptionsItemSelected are never called for
        // this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentFaqBinding.inflate(inflater, container, false)
        // setupRecyclerView reads binding, so it has to come after inflate assigns _binding.
        setupRecyclerView()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.meijergolib_faq_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.meijergolib_faq_close_menu_item) {
            // Pops the top transaction of the parent manager, which returns to the previous screen
            // when this fragment was shown through a back-stack entry.
            parentFragmentManager.popBackStack()

            return true
        }

        // Any other item falls through to the default handling, which reports it as not consumed.
        return super.onOptionsItemSelected(item)
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.faqRecyclerView.layoutManager = layoutManager

        // The fragment is attached while its view is being created, so requireContext does not
        // throw here.
        binding.faqRecyclerView.adapter = FAQAdapter(requireContext())
    }
}
