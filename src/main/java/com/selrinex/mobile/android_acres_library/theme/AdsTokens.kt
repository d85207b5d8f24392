/*
 * The design tokens that AdsThemeScope hands to the screens: colors and text styles drawn from the
 * Material 3 theme, and the spacing steps of the layouts.
 */
package com.selrinex.mobile.android_acres_library.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Immutable
class ColorReference(val color: Color)

@Immutable
class TypographyReference(val style: TextStyle)

@Immutable
class SpacingReference(val size: Dp)

@Immutable
class AdsColors(scheme: ColorScheme) {
    val surface = ColorReference(scheme.surface)
    val textPrimary = ColorReference(scheme.onSurface)
    val textSecondary = ColorReference(scheme.onSurfaceVariant)
    val textOnAction = ColorReference(scheme.onPrimary)
    val brandPrimary = ColorReference(scheme.primary)
    val tabIndicator = ColorReference(scheme.primary)
    val neutral100 = ColorReference(scheme.surfaceVariant)
    val background = Background(scheme.background, scheme.surface)
    val text = Text(scheme.onSurface, scheme.onSurfaceVariant)
    val divider = Divider(scheme.outlineVariant)

    @Immutable
    class Background(val primary: Color, val base: Color)

    @Immutable
    class Text(val primary: Color, val secondary: Color)

    @Immutable
    class Divider(val base: Color)
}

@Immutable
class AdsTypography(styles: Typography) {
    val base = Base(TypographyReference(styles.titleSmall))
    val title = Title(TypographyReference(styles.titleLarge))
    val body = Body(TypographyReference(styles.bodyMedium), TypographyReference(styles.bodyMedium))
    val label = Label(TypographyReference(styles.labelMedium))
    val primary = Primary(TypographyReference(styles.labelLarge), TypographyReference(styles.bodyLarge), TypographyReference(styles.titleMedium))
    val secondary = Secondary(TypographyReference(styles.bodySmall))

    @Immutable
    class Base(val titleLabel: TypographyReference)

    @Immutable
    class Title(val large: TypographyReference)

    @Immutable
    class Body(val regular: TypographyReference, val medium: TypographyReference)

    @Immutable
    class Label(val medium: TypographyReference)

    @Immutable
    class Primary(val action: TypographyReference, val paragraph: TypographyReference, val emphasis: TypographyReference)

    @Immutable
    class Secondary(val caption: TypographyReference)
}

@Immutable
class AdsSpacing {
    val small = SpacingReference(8.dp)
    val medium = SpacingReference(16.dp)
    val large = SpacingReference(24.dp)
    val inset = SpacingReference(8.dp)
    val gap = SpacingReference(8.dp)
    val stack = SpacingReference(12.dp)
    val padding = SpacingReference(16.dp)
    val titleTop = SpacingReference(24.dp)
    val titleHorizontal = SpacingReference(16.dp)
    val titleBottom = SpacingReference(8.dp)
}

@Immutable
class AdsDimensions {
    val spacing = Spacing(8.dp, 16.dp, 24.dp)

    @Immutable
    class Spacing(val small: Dp, val medium: Dp, val large: Dp)
}
