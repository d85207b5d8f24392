/*
 * Holds the survey state for the dialog and records which of five answer buttons is checked. On
 * submit it sends that score to analytics and flips observable flags that the layout can bind to.
 * Cancel, dial-in and note taps are forwarded to the delegate. The delegate arrives at creation
 * through the assisted factory, while TripManager comes from injection.
 */
package mobile.selrinex.com.meijergo.fragments.customersurvey.viewmodel

import android.widget.RadioGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import mobile.selrinex.com.meijergo.R
import mobile.selrinex.com.meijergo.managers.AnalyticsManager
import mobile.selrinex.com.meijergo.managers.TripManager

@StabilityInferred(parameters = 0)
class SelrinexGoCustomerSurveyViewModel @AssistedInject constructor(tripManager: TripManager, @Assisted private val delegate: CustomerSurveyDelegate) : ViewModel() {

    @AssistedInject.Factory
    interface SelrinexGoCustomerSurveyViewModelFactory {
        fun create(delegate: CustomerSurveyDelegate): SelrinexGoCustomerSurveyViewModel
    }

    /**
     * surveyAnswerSelected turns true after any answer tap, and the other two flags flip together
     * on submit: submitted to true, clickable to false.
     */
    val surveyAnswerSelected = ObservableBoolean(false)
    val surveyAnswerSubmitted = ObservableBoolean(false)
    val surveyAnswerClickable = ObservableBoolean(true)

    /**
     * Built once per view model, with the user ID read from tripManager at construction time.
     */
    private val analyticsManager: AnalyticsManager = AnalyticsManager(tripManager.userID)

    /**
     * Stays -1 until a listed answer is checked, and that -1 is what submit would report.
     */
    private var surveyID: Int = -1

    fun onCancelSurveyTapped() {
        delegate.onCancelSurvey()
    }

    fun onDialInTapped() {
        delegate.onDialIn("+15555550100")
    }

    fun onDropANoteTapped() {
        delegate.onDropANote("https://help.shop.example/s/contact")
    }

    fun onSurveyAnswerTapped(v: RadioGroup, id: Int) {
        // Maps the checked button to a score from 0 for highly satisfied to 4 for highly
        // dissatisfied; for example, checking neutral sets 2. An unlisted id leaves the previous
        // score unchanged.
        when (id) {
            R.id.highly_satisfied_rectangle -> surveyID = 0
            R.id.satisfied_rectangle -> surveyID = 1
            R.id.neutral_rectangle -> surveyID = 2
            R.id.dissatisfied_rectangle -> surveyID = 3
            R.id.highly_dissatisfied_rectangle -> surveyID = 4
        }
        surveyAnswerSelected.set(true)
    }

    fun onSubmitTapped() {
        // Both values are sent as strings; for example, after checking dissatisfied, Surveyresults
        // is "3".
        val dataDict = HashMap<String, String>()
        dataDict["page"] = "shop and scan survey"
        dataDict["Surveyresults"] = surveyID.toString()
        analyticsManager.trackAction("event: shop and scan survey: submit results", dataDict)
        surveyAnswerSubmitted.set(true)
        surveyAnswerClickable.set(false)
    }

    interface CustomerSurveyDelegate {
        fun onCancelSurvey()
        fun onSurveyAnswer()
        fun onSubmit()
        fun onDialIn(phoneNumber: String)
        fun onDropANote(url: String)
    }
}
