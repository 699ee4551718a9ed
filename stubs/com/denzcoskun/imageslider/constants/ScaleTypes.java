// Stand-in for com.denzcoskun.imageslider.constants.ScaleTypes (ImageSlideshow, not served): how a
// slide's image fills the slider, named as in ImageView.ScaleType.
package com.denzcoskun.imageslider.constants;

public enum ScaleTypes {
    /**
     * Only CENTER_CROP here; the library's enum also has others, such as FIT.
     */
    CENTER_CROP
}
