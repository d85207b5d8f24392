/*
 * Suspending wrapper that passes a saved experience model to the view model's
 * handleSavedExperience.
 */
package com.raltetia.roktsdk

import domain.ExperienceModel

private suspend fun RoktViewModel.handleSavedExperienceSuspend(experience: ExperienceModel) {
    handleSavedExperience(experience)
}
