package com.nordarex.map.configs

import com.nordarex.map.R

/**
 *
 * Map colors configuration to be changed according to the key needed.
 * To configure the colors of the map just replace the int key with the desired key.
 **/

class ColorsMap {

    //All the keys below are default. if you want to change the color of any of them, just replace with the new color key.

    // Divider color
    var divider = R.color.map_default_divider

    // Text color
    var mapColorText = R.color.map_default_color_text

    // Color of all the icons in the home view
    var mapColorIconsHome = R.color.map_default_icon_home_color

    // Color of the icons
    var mapColorIcons = R.color.map_default_icon_color

    // Marker color unity
    var mapColorMarkerUnity = R.color.map_default_marker_color

    // Color of the action text in the alert dialog
    var textActionAlertDialog = R.color.map_default_color_text_action_alert_dialog

    // Title color in the snapshot box
    var mapTextActionTitleSnapShot = R.color.map_default_color_title_snap_shot

    // Alpha background when selected
    var mapSelectedBackgroundAlpha = R.color.map_default_color_map_selected_background_alpha

    // Alpha background when unselected
    var mapUnselectedBackgroundAlpha = R.color.map_default_color_map_unselected_background_alpha

    // Text color when selected
    var mapTextSelected = R.color.map_default_color_map_text_selected

    // Text color when unselected
    var mapTextUnselected = R.color.map_default_color_map_text_unselected

    // Toolbar text color
    var mapToolbarTextColor = R.color.map_default_color_map_toolbar_text_color

    // Toolbar background color
    var mapToolbarBackgroundColor = R.color.map_default_color_map_toolbar_background_color

    // Map loader color
    var mapLoaderColor = R.color.map_default_color_map_loader

    // Map background color
    var mapBackgroundColor = android.R.color.white
}
