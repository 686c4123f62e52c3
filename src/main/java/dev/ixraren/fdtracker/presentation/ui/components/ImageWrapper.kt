/*
 * Thin wrappers that load a drawable by resource id and draw it, either as a plain image with an
 * optional color filter or as a Material icon with a tint.
 */
package dev.ixraren.fdtracker.presentation.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource

@Composable
fun ImageWrapper(@DrawableRes resId: Int, modifier: Modifier = Modifier, filter: ColorFilter? = null) {
    // A null contentDescription marks the image as decorative for accessibility services.
    Image(painter = painterResource(resId), contentDescription = null, modifier, colorFilter = filter)
}

@Composable
fun IconWrapper(@DrawableRes resId: Int, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) {
    // The default Color.Unspecified leaves the drawable's own colors untinted, and every icon gets
    // the same description.
    Icon(painter = painterResource(resId), contentDescription = "icon", modifier, tint)
}
