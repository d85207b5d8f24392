package com.selrinex.mobile.products.models

fun List<Image>.selectImage(): Image? {
    // Invalid images are dropped first; with none left the result is null.
    val validImages = filterTo(mutableListOf()) { it.isValid() }
    val comparator =
        Comparator<Image> { lft, rgt -> compareValues(lft.primaryOrder(), rgt.primaryOrder()) }
            .thenComparator { lft, rgt -> compareValues(lft.secondaryOrder(), rgt.secondaryOrder()) }
    // Stable re-sort by size keeps the order above among images of equal size
    val (preferred, fallbacks) = validImages
        .sortedWith(comparator)
        .sortedBy { it.size() }
        .partition { it.size() <= 200 }
    // Picks the largest image of size 200 or less; if every image is larger, the smallest one is
    // resized to 200.
    return preferred.lastOrNull() ?: fallbacks.firstOrNull()?.withSize(200)
}
