/*
 * Mutable, nullable question and answer pair for one FAQ row.
 */
package mobile.selrinex.com.meijergo.fragments.home.viewmodels

data class FAQItem(
  var faqQuery: String? = null,
  var faqSolution: String? = null
)
