package com.selrinex.mobile.models;

import androidx.annotation.ArrayRes;
import androidx.annotation.NonNull;

import com.selrinex.mobile.selrinex.R;

/**
 * The app's walkthroughs: each has the tutorial key under which its having been shown is kept and
 * the three arrays of its pages (titles, descriptions and images, read by the same index).
 */
public enum WalkThroughType {
    MAIN_APP_FIRST_LAUNCH(TutorialEnum.MAIN_APP_FIRST_LAUNCH, R.array.walkthrough_main_app_first_launch_titles, R.array.walkthrough_main_app_first_launch_descriptions,
            R.array.walkthrough_main_app_first_launch_images),
    REWARDS_AUTO_START(TutorialEnum.REWARDS_AUTO_START, R.array.walkthrough_rewards_auto_start_titles, R.array.walkthrough_rewards_auto_start_descriptions,
            R.array.walkthrough_rewards_auto_start_images),
    REWARDS(TutorialEnum.REWARDS, R.array.walkthrough_rewards_titles, R.array.walkthrough_rewards_descriptions,
            R.array.walkthrough_rewards_images),
    PHARMACY(TutorialEnum.PHARMACY_REWARDS, R.array.walkthrough_pharmacy_titles, R.array.walkthrough_pharmacy_descriptions,
            R.array.walkthrough_pharmacy_images),
    PHARMACY_TERMS_AGREEMENT(TutorialEnum.PHARMACY_REWARDS, R.array.walkthrough_pharmacy_terms_agreement_titles, R.array.walkthrough_pharmacy_terms_agreement_descriptions,
            R.array.walkthrough_pharmacy_terms_agreement_images),
    MCARD(TutorialEnum.MCARD, R.array.walkthrough_mcard_titles, R.array.walkthrough_mcard_descriptions,
            R.array.walkthrough_mcard_images),
    PHOTO_LANDING(TutorialEnum.PHOTO, R.array.walkthrough_photo_landing_titles, R.array.walkthrough_photo_landing_descriptions,
            R.array.walkthrough_photo_landing_images),
    SHOPPING_LIST(TutorialEnum.SHOPPING_LIST, R.array.walkthrough_shopping_list_titles, R.array.walkthrough_shopping_list_descriptions,
            R.array.walkthrough_shopping_list_images);

    private final TutorialEnum tutorialEnum;
    private final int titlesArrayResourceId;
    private final int descriptionsArrayResourceId;
    private final int imagesArrayResourceId;

    WalkThroughType(@NonNull TutorialEnum tutorialEnum, @ArrayRes int titlesArrayResourceId,
                    @ArrayRes int descriptionsArrayResourceId, @ArrayRes int imagesArrayResourceId) {
        this.tutorialEnum = tutorialEnum;
        this.titlesArrayResourceId = titlesArrayResourceId;
        this.descriptionsArrayResourceId = descriptionsArrayResourceId;
        this.imagesArrayResourceId = imagesArrayResourceId;
    }

    @NonNull
    public TutorialEnum getTutorialEnum() {
        return tutorialEnum;
    }

    @ArrayRes
    public int getTitlesArrayResourceId() {
        return titlesArrayResourceId;
    }

    @ArrayRes
    public int getDescriptionsArrayResourceId() {
        return descriptionsArrayResourceId;
    }

    @ArrayRes
    public int getImagesArrayResourceId() {
        return imagesArrayResourceId;
    }
}
